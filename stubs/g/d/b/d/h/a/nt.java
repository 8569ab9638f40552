// Stand-in for the Google Mobile Ads MobileAdsSettingManager (obfuscated g.d.b.d.h.a.nt), whose
// initialize SelveRel.onCreate inlines. No ads service is bound: the settings manager (field c)
// completes initialization on the main looper, through the callback registered with U1.
package g.d.b.d.h.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class nt {
    private static nt instance;

    public final Object b = new Object();
    public final List<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    public boolean d;
    public boolean e;
    public SettingManager c;
    public InitializationStatus g_3;

    public static synchronized nt a() {
        if (instance == null) {
            instance = new nt();
        }
        return instance;
    }

    /** The ads SDK version. */
    public String b() {
        return "20.6.0";
    }

    public InitializationStatus c() {
        return g_3 != null ? g_3 : new kt(this);
    }

    public void d(Context context) {
        if (c == null) {
            c = new SettingManager();
        }
    }

    /** The ads service's settings manager (IMobileAdsSettingManager). */
    public static final class SettingManager {
        private mt initializationCallback;

        public void U1(mt callback) {
            initializationCallback = callback;
        }

        /** Takes the adapter creator; there are no adapters. */
        public void W4(f50 adapterCreator) {
        }

        /** Initializes. */
        public void a() {
            mt callback = initializationCallback;
            ze0.b.post(callback::onInitializationComplete);
        }

        /** The last set-up call of initialize; there is nothing more to set up. */
        public void O1(String value, g.d.b.d.e.b<?> wrapped) {
        }
    }
}
