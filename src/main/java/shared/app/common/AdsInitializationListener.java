/*
 * A stateless singleton listener: the private constructor leaves INSTANCE as the only object, and
 * its one callback override only writes an info line to the log.
 */
package shared.app.common;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has finished starting; ads are loaded on demand, so it only notes it.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    private AdsInitializationListener() {
    }

    @Override
    public void a(InitializationStatus status) {
        Log.i("SelveRel", "Mobile ads initialized");
    }
}
