// Stand-in for Google Sign-In's intent helper (obfuscated g.d.b.d.b.a.e.c.h_2): a is its logger;
// a(context, options) makes the intent that opens SignInHubActivity.
package g.d.b.d.b.a.e.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class h_2 {
    public static final g.d.b.d.d.o.a a = new g.d.b.d.d.o.a("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        // The options are ignored here; the real helper packs them into the intent.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setClass(context, SignInHubActivity.class);
    }
}
