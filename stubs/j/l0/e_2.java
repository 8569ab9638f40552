// Stand-in for OkHttp's okhttp3.internal.Util (obfuscated j.l0.e_2): hands on to checkDuration.
package j.l0;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class e_2 {
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
