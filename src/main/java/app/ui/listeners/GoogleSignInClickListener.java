/*
 * Handles the sign-in button, and nothing proceeds until the EULA box is checked. If an account is
 * already available, it is passed straight to the activity's registerGoogleAccount. Otherwise the
 * listener builds a sign-in intent from the activity's sign-in client and its GoogleSignInOptions.
 * It starts that intent for a result under request code 9001, and the outcome returns through the
 * activity's result callback.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.selverel.app.ui.activities.ListActivity;

public final class GoogleSignInClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    public final CheckBox eulaCheckBox;

    public GoogleSignInClickListener(final ListActivity listActivity, final CheckBox checkBox) {
        this.activity = listActivity;
        this.eulaCheckBox = checkBox;
    }

    @Override
    public final void onClick(final View view) {
        if (!eulaCheckBox.isChecked()) {
            Toast.makeText(activity, "You must agree to EULA.", Toast.LENGTH_SHORT).show();
        } else {
            // Reuse an account that is already signed in
            final g.d.b.d.b.a.e.c.n storage = g.d.b.d.b.a.e.c.n.b(activity);
            final GoogleSignInAccount lastAccount;
            // Only the field read is done while holding the holder's monitor; registration happens
            // after the lock is released.
            synchronized (storage) {
                lastAccount = storage.b_3;
            }
            if (lastAccount != null) {
                activity.registerGoogleAccount(lastAccount);
            } else {
                final g.d.b.d.b.a.e.a client = activity.googleSignInClient;
                final Context context = client.a_4;
                final Intent intent;
                // Build the sign-in intent that fits the client's implementation
                switch (g.d.b.d.b.a.e.h_2.a_4[client.h() - 1]) {
                    case 1: {
                        final GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                        g.d.b.d.b.a.e.c.h_2.a.a("getFallbackSignInIntent()");
                        intent = g.d.b.d.b.a.e.c.h_2.a(context, options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    case 2:
                        intent = g.d.b.d.b.a.e.c.h_2.a(context, (GoogleSignInOptions) client.c);
                        break;
                    default: {
                        final GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                        g.d.b.d.b.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
                        intent = g.d.b.d.b.a.e.c.h_2.a(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }
                // The activity's result handling must match this request code to recognise the
                // result of this sign-in.
                activity.startActivityForResult(intent, 9001);
            }
        }
    }
}
