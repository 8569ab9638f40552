// Stand-in for the Google Mobile Ads initialization-complete callback (obfuscated
// g.d.b.d.h.a.mt): it marks the settings manager initialized and reports to every queued listener.
package g.d.b.d.h.a;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class mt {
    private final nt settings;

    public mt(nt settings) {
        this.settings = settings;
    }

    public void onInitializationComplete() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (settings.b) {
            settings.d = false;
            settings.e = true;
            listeners = new ArrayList<>(settings.a_4);
            settings.a_4.clear();
        }
        InitializationStatus status = settings.c();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.a(status);
        }
    }
}
