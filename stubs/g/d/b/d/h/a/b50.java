// Stand-in for the Google Mobile Ads mediation-adapter initializer (obfuscated g.d.b.d.h.a.b50):
// there are no mediation adapters to start.
package g.d.b.d.h.a;

import android.content.Context;

public class b50 {
    public static b50 b;

    public void a(Context context, String appId) {
    }
}
