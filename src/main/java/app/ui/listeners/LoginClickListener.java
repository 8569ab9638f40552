package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener for the login button.
 * If the fields are empty, then errors will be shown.
 * Otherwise the user is logged in.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final ListActivity activity;
    public final EditText usernameField;
    public final EditText passwordField;

    /**
     * @param usernameField the field where the user will enter their username.
     * @param passwordField the field where the user will enter their password.
     * @param activity the activity calling this.
     */
    public LoginClickListener(ListActivity activity, EditText usernameField, EditText passwordField) {
        this.activity = activity;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View view) {
        // The username is checked before the password, so at most one error toast shows per click.
        // isEmpty only rejects zero length, so whitespace passes.
        if (TextUtils.isEmpty(usernameField.getText())) {
            Toast.makeText(activity, "Enter a username.", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passwordField.getText())) {
            Toast.makeText(activity, "Enter a password.", Toast.LENGTH_LONG).show();
        } else {
            // This triggers whatever editor action is set on the password field before sign-in
            // starts.
            passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
            activity.signInWithEmail(usernameField.getText().toString(), passwordField.getText().toString());
            // The spinner is shown after the sign-in call. ListLoginObserver hides it again on
            // failure.
            activity.signInProgress.setVisibility(View.VISIBLE);
        }
    }
}
