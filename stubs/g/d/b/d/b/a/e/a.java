// Stand-in for Google Sign-In GoogleSignInClient (obfuscated g.d.b.d.b.a.e.a): a_4 is the
// application context, c the options; g() signs out (clears the stored account) and returns a
// complete Task; h() is the sign-in mode (1, Play services).
package g.d.b.d.b.a.e;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import g.d.b.d.b.a.e.c.n;
import g.d.b.d.n.c0;
import g.d.b.d.n.h_2;

public class a {
    public final Context a_4;
    public final GoogleSignInOptions c;

    public a(Activity activity, GoogleSignInOptions options) {
        a_4 = activity.getApplicationContext();
        c = options;
    }

    /**
     * Only the stored account is cleared here; the real signOut also signs out through Play
     * services.
     */
    public h_2<Void> g() {
        n storage = n.b(a_4);
        synchronized (storage) {
            storage.b_3 = null;
        }
        return new c0<>(null, null);
    }

    public int h() {
        return 1;
    }
}
