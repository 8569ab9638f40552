// Stand-in for the Google Mobile Ads flag registry (obfuscated g.d.b.d.h.a.av). j3 is the flag
// SelveRel's inlined MobileAds.initialize checks; it is on, so initialization runs through the
// settings manager.
package g.d.b.d.h.a;

import android.content.Context;

public class av {
    public static final ru<Boolean> j3 = new ru<>(true);

    /** Loads the flags; nothing is fetched here. */
    public static void a(Context context) {
    }
}
