// Stand-in for Retrofit's Platform (obfuscated m.x): the Android platform, whose callback executor
// posts to the main looper, so results arrive on the main thread.
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class x {
    public static final x c = new x();
    /** hasJava8Types */
    public final boolean a = true;

    public Executor a() {
        return task -> new Handler(Looper.getMainLooper()).post(task);
    }
}
