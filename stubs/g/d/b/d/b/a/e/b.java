// Stand-in for Google Sign-In GoogleSignInResult (obfuscated g.d.b.d.b.a.e.b): a is the status, b
// the account.
package g.d.b.d.b.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b {
    public final Status a;
    public final GoogleSignInAccount b;

    public b(GoogleSignInAccount account, Status status) {
        a = status;
        b = account;
    }
}
