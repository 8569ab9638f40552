// Stand-in for Google Sign-In Storage (obfuscated g.d.b.d.b.a.e.c.n): b(context) is the storage of
// the application, b_3 the last signed-in account. Nothing here signs in, so it stays null unless a
// test sets it; signOut clears it.
package g.d.b.d.b.a.e.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Map;
import java.util.WeakHashMap;

public class n {
    private static final Map<Context, n> STORAGE = new WeakHashMap<>();

    /**
     * Held only in memory here; the real Storage keeps the account in shared preferences.
     */
    public GoogleSignInAccount b_3;

    public static synchronized n b(Context context) {
        return STORAGE.computeIfAbsent(context.getApplicationContext(), key -> new n());
    }
}
