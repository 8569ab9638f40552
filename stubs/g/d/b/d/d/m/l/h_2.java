// Stand-in for GMS LifecycleActivity (obfuscated g.d.b.d.d.m.l.h_2): wraps an activity.
package g.d.b.d.d.m.l;

import android.app.Activity;

public class h_2 {
    private final Activity activity;

    public h_2(Activity activity) {
        this.activity = activity;
    }

    public Activity asActivity() {
        return activity;
    }
}
