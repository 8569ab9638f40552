/*
 * Validates a sign-up form and, when every check passes, sends a registration request through the
 * activity's repository. It then observes the result with RegisterResultObserver and shows the
 * progress bar. Checks run in a fixed order and stop at the first failure, each with its own
 * toast: email, username, password length, confirmation present, then password and confirmation
 * matching.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.outline.text.support.TextBuilders;
import app.api.ApiRepository;
import app.api.UserCallback;
import com.selverel.app.ui.activities.ListActivity;

public final class SignUpClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    public final EditText confirmPasswordInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ProgressBar progressBar;
    public final EditText usernameInput;

    /**
     * The four text fields arrive as email, username, password and confirm password, and callers
     * must pass them in that order.
     */
    public SignUpClickListener(final ListActivity listActivity, final EditText editText, final EditText editText2, final EditText editText3, final EditText editText4, final ProgressBar progressBar) {
        this.activity = listActivity;
        this.emailInput = editText;
        this.usernameInput = editText2;
        this.passwordInput = editText3;
        this.confirmPasswordInput = editText4;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(final View view) {
        // Only emptiness is checked here; no email format is enforced.
        if (TextUtils.isEmpty(emailInput.getText())) {
            Toast.makeText(activity, "Enter a valid Email.", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(usernameInput.getText())) {
            Toast.makeText(activity, "Enter a username.", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(passwordInput.getText()) && passwordInput.getText().toString().length() >= 8) {
            if (TextUtils.isEmpty(confirmPasswordInput.getText())) {
                Toast.makeText(activity, "Enter confirm password.", Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.equals(passwordInput.getText().toString(), confirmPasswordInput.getText().toString())) {
                Toast.makeText(activity, "Passwords don't match.", Toast.LENGTH_SHORT).show();
            } else {
                // Sending IME_ACTION_DONE to the password field runs its editor action handling
                // before the request goes out.
                passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
                final String username = usernameInput.getText().toString();
                final String email = emailInput.getText().toString();
                final String password = passwordInput.getText().toString();
                final ApiRepository repository = activity.viewModel.repository;
                final MutableLiveData result = TextBuilders.newLiveData(repository);
                repository.apiService.register(username, email, password).enqueue(new UserCallback(repository, result));
                // The observer is tied to the activity's lifecycle and is given the username,
                // password and progress bar.
                result.observe(activity, new RegisterResultObserver(activity, username, password, progressBar));
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, "Enter a password with length more than 8 characters.", Toast.LENGTH_LONG).show();
        }
    }
}
