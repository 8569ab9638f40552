// Stand-in for GMS statics that R8 merged into g.d.b.d.d.k_2: C makes an ApiException, f is
// checkNotEmpty, b checkArgument, R2 and Y2 the ads info and error logs.
package g.d.b.d.d;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public class k_2 {
    /**
     * This is always a plain ApiException; the real helper gives a ResolvableApiException when the
     * status has a resolution.
     */
    public static Exception C(Status status) {
        return new g.d.b.d.d.m.b(status);
    }

    public static String f(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void R2(String message) {
        Log.i("Ads", message);
    }

    public static void Y2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
