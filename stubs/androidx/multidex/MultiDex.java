// Stand-in for AndroidX MultiDex: install has nothing to do on a single-dex host.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
