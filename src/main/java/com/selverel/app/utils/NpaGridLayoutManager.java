/*
 * A GridLayoutManager that adds no behavior: its single constructor passes the span count,
 * orientation and reverse flag straight to the superclass.
 */
package com.selverel.app.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager of the app's lists; the screens subclass it to fix its scroll
 * directions.
 */
public class NpaGridLayoutManager extends GridLayoutManager {
    public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
