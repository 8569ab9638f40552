/*
 * Gates Facebook sign-in behind the agreement checkbox. When the box is checked, it sets the login
 * button's read permissions and puts a ListActivityCallback for the activity into the activity's
 * callback manager, keyed by a request code. The callback manager and login manager both come from
 * the activity and its button, so they must exist before the click.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.facebook.login.widget.LoginButton;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Arrays;
import java.util.Objects;

/**
 * Acts only when the EULA box is checked. Otherwise it shows a toast and does nothing else.
 */
public final class FacebookLoginClickListener implements View.OnClickListener {
    public final ListActivity activity;
    public final CheckBox agreementCheckBox;

    public FacebookLoginClickListener(ListActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.agreementCheckBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast with NullPointerException if the listener was built with a null activity,
        // before any field is read.
        Objects.requireNonNull(activity);
        if (agreementCheckBox.isChecked()) {
            // Requests the email and public_profile read permissions.
            activity.facebookLoginButton.setReadPermissions(Arrays.asList("email", "public_profile"));
            LoginButton loginButton = activity.facebookLoginButton;
            g.c.g_2 callbackManager = activity.callbackManager;
            ListActivityCallback callback = new ListActivityCallback(activity);
            g.c.y0.v loginManager = loginButton.getLoginManager();
            // A null login manager from the button throws here, before the wrapper is built.
            Objects.requireNonNull(loginManager);
            // Register the login callback with the callback manager under the login request code
            if (!(callbackManager instanceof g.c.x0.d_2)) {
                // Any other callback manager type ends the click with this exception, so nothing
                // is registered.
                throw new g.c.m_2("Unexpected CallbackManager, please use the provided Factory.");
            }
            // Only a callback manager of type d_2 gets this far. Any other type throws above.
            g.c.x0.d_2 callbackManagerImpl = (g.c.x0.d_2) callbackManager;
            int requestCode = g.c.x0.d_2.b.Login.a();
            // Wraps the activity callback together with the button's login manager, so the stored
            // entry carries both.
            g.c.y0.t loginCallback = new g.c.y0.t(loginManager, callback);
            Objects.requireNonNull(callbackManagerImpl);
            g.c.x0.b0.c(loginCallback, "callback");
            // This listener only registers the callback under the login request code. It does not
            // start a login itself.
            callbackManagerImpl.a.put(requestCode, loginCallback);
        } else {
            // The short toast is the only feedback, and the checkbox state stays as it was.
            Toast.makeText(activity, "You must agree to EULA.", Toast.LENGTH_SHORT).show();
        }
    }
}
