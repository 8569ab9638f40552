// Stand-in for Material's Snackbar: j (make) puts its text in a bar, k (show) adds the bar at the
// bottom of the screen's content; it stays until dismissed (the app only makes indefinite ones).
// c is the bar, whose first child is the SnackbarContentLayout; s records whether it has an action.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public final ViewGroup c;
    public boolean s;
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        c = new FrameLayout(parent.getContext());
        c.addView(new SnackbarContentLayout(parent.getContext()));
    }

    public static Snackbar j(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof ViewGroup) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        Snackbar snackbar = new Snackbar(parent);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
        return snackbar;
    }

    public void k() {
        if (c.getParent() == null) {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
