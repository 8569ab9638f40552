// Stand-in for the Google Mobile Ads main-thread util (obfuscated g.d.b.d.h.a.ze0): its handler on
// the main looper.
package g.d.b.d.h.a;

import android.os.Handler;
import android.os.Looper;

public class ze0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
