// Stand-in for Fresco's FLog (obfuscated g.c.n0.f.a): j logs a warning.
package g.c.n0.f;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void j(Class<?> cls, String msg) {
        Log.w(cls.getSimpleName(), msg);
    }
}
