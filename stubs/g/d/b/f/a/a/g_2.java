// Stand-in for the Play Core app-update module's context holder (obfuscated g.d.b.f.a.a.g_2); the
// stand-in manager needs no context.
package g.d.b.f.a.a;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
