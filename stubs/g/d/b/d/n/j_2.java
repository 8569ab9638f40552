// Stand-in for GMS TaskExecutors (obfuscated g.d.b.d.n.j_2): a is MAIN_THREAD, which posts to the
// main looper.
package g.d.b.d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
