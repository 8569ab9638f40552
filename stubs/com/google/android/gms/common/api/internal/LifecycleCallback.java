// Stand-in for GMS LifecycleCallback: a callback tied to an activity's lifecycle through its
// LifecycleFragment (g.d.b.d.d.m.l.i_2); c(activity) finds or adds that fragment.
package com.google.android.gms.common.api.internal;

import g.d.b.d.d.m.l.h_2;
import g.d.b.d.d.m.l.i_2;

public abstract class LifecycleCallback {
    public static i_2 c(h_2 activity) {
        return i_2.of(activity.asActivity());
    }

    public void onStop() {
    }
}
