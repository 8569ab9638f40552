// Stand-in for AndroidX MultiDex (obfuscated e.r.a): install has nothing to do on a single-dex host.
package e.r;

import android.content.Context;

public final class a {
    private a() {
    }

    public static void e(Context context) {
    }
}
