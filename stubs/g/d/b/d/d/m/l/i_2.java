// Stand-in for GMS LifecycleFragment (obfuscated g.d.b.d.d.m.l.i_2): a headless fragment in the
// activity that keeps LifecycleCallbacks by tag and passes the activity's stop on to them.
package g.d.b.d.d.m.l;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public class i_2 extends Fragment {
    private static final String TAG = "LifecycleFragmentImpl";
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public static i_2 of(Activity activity) {
        FragmentManager fragments = activity.getFragmentManager();
        i_2 fragment = (i_2) fragments.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new i_2();
            fragments.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragments.executePendingTransactions();
        }
        return fragment;
    }

    public <T extends LifecycleCallback> T b(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, LifecycleCallback callback) {
        // A repeated tag replaces the callback here; the real fragment throws.
        callbacks.put(tag, callback);
    }

    /**
     * Only stop is passed on here; the real fragment forwards every lifecycle event.
     */
    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
