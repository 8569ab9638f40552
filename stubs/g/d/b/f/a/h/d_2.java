// Stand-in for Play Core TaskExecutors (obfuscated g.d.b.f.a.h.d_2): a posts to the main looper.
package g.d.b.f.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
