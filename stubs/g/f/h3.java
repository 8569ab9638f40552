// Stand-in for a OneSignal class (obfuscated g.f.h3): q1 is its hook after a profile change, which
// syncs OneSignal's user state; there is nothing to send here, so it does nothing. (The app's other
// uses of h3 as an open-URL and hide-keyboard helper point at com.utils.ApiClientHolder.)
package g.f;

import android.content.Context;

public class h3 {
    public static void q1(Context context) {
    }
}
