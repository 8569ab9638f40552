/*
 * Observer for a registration ApiResponse. It either signs the new user in with the username and
 * password captured at construction, or shows a toast about the failure. The progress bar passed
 * in is hidden at the end in both cases.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final class RegisterResultObserver implements Observer {
    public final ListActivity activity;
    public final String username;
    public final String password;
    public final ProgressBar progressBar;

    public RegisterResultObserver(ListActivity activity, String username, String password, ProgressBar progressBar) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.progressBar = progressBar;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = username;
        String str2 = password;
        ApiResponse apiResponse = (ApiResponse) obj;
        Objects.requireNonNull(activity);
        int i = apiResponse.responseCode;
        // Both 200 and 201 count as success. A 500 is read as a taken username, and any other
        // code, such as 400, gets the generic failure toast.
        if (apiResponse.responseCode != 200 && apiResponse.responseCode != 201) {
            if (i == 500) {
                Toast.makeText(activity, "Sorry, username already exists.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Failed To Register, Check Your details!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Sign-in is started with the stored credentials before the sign-up dialog is closed.
            activity.signInWithEmail(str, str2);
            activity.signUpDialog.cancel();
        }
        // This step runs on both branches, so the spinner is hidden whatever the response code.
        progressBar.setVisibility(View.GONE);
    }
}
