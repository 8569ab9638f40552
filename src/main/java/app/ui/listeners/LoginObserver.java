/*
 * Observes the login request result for the list activity. On success it stores the user's profile
 * and token in the session, loads subscription info, closes both login dialogs and plays the video
 * queued before login. On failure it shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.LoginResponse;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final
class LoginObserver implements Observer {

    public final ListActivity activity;

    public LoginObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * <p>Called when the data is changed.
     *
     * @param obj The new data
     */
    @Override
    public final void onChanged(Object obj) {

        ApiResponse response = (ApiResponse) obj;
        Objects.requireNonNull(activity);

        // A null response closes the login dialog. A response with a null payload, below, keeps
        // the dialog open so the user can correct the credentials.
        if(response==null) {
            Toast.makeText(activity, "Login Failed", Toast.LENGTH_SHORT).show();
            activity.loginDialog.cancel();
            return;
        }

        LoginResponse loginResponse = (LoginResponse)response.payload;
        String picUrl = null;

        if (loginResponse == null) {
            activity.signInProgress.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error while logging in, Check your email and password!.", Toast.LENGTH_LONG).show();
        } else {
            // A picture path containing static/Uploads is a server path and gets the media host
            // prepended. Otherwise the profile's own URL is used, and if both are null picUrl
            // stays null.
            if (loginResponse.getUserProfile().getUserProfileDpImage() != null && loginResponse.getUserProfile().getUserProfileDpImage().contains("static/Uploads")) {
                picUrl = new StringBuilder("https://media.example").append(loginResponse.getUserProfile().getUserProfileDpImage()).toString();
            } else if (loginResponse.getUserProfile().getUserProfileDpUrl() != null) {
                picUrl = loginResponse.getUserProfile().getUserProfileDpUrl();
            }

            // The token is stored with a Bearer prefix, and notifications count as on only when
            // getNotifyOn equals "1". Integer.parseInt throws NumberFormatException if the
            // subscription type is null or not numeric, and the session is then left unsaved.
            activity.userSession.saveSession(loginResponse.getUserProfile().getUserProfileUser(), true, new StringBuilder("Bearer ").append(loginResponse.getToken()).toString(), loginResponse.getUserProfile().getUserProfileDisplayName(), picUrl, false, false, true, loginResponse.getUserProfile().isIsPremium(), loginResponse.getUserProfile().getNotifyOn().equals("1"), loginResponse.getUserProfile().isUserProfileShowDp(), Integer.parseInt(loginResponse.getUserProfile().getSubscriptionType()), loginResponse.getUserProfile().getEmail());
            activity.userSession.setProfileId(loginResponse.getUserProfile().getId());

            // These steps run only after the session and profile id have been saved.
            activity.loadSubscriptionInfo();
            activity.loginDialog.cancel();
            activity.emailLoginDialog.cancel();
            activity.playPendingVideo();
        }

    }

}
