// Stand-in for the Google Mobile Ads Runnable (obfuscated g.d.b.d.h.a.jt) that hands a listener the
// status kept in nt.g_3.
package g.d.b.d.h.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class jt implements Runnable {
    private final nt settings;
    private final OnInitializationCompleteListener listener;

    public jt(nt settings, OnInitializationCompleteListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.g_3);
    }
}
