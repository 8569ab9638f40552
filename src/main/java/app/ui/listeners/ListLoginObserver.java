package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.models.LoginResponse;
import com.selverel.app.ui.activities.ListActivity;

/**
 * An Observer which handles the logic when a user logs in.
 * On success the user's session is saved, otherwise an error toast is shown.
 */
public class ListLoginObserver implements Observer<ApiResponse> {

    public final ListActivity activity;
    public final String avatarUrl;
    public final String firstName;
    public final String lastName;

    /**
     * @param activity the activity calling this.
     * @param avatarUrl the avatar to use for the profile picture.
     * @param firstName the user's first name.
     * @param lastName the user's last name.
     */
    public ListLoginObserver(ListActivity activity, String avatarUrl, String firstName, String lastName) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void onChanged(ApiResponse response) {
        // Any non-null payload counts as success; the response code is not checked.
        LoginResponse loginResponse = (LoginResponse) response.payload;
        if (loginResponse != null) {
            // The avatar from the sign-in is put on the profile before that profile is sent in the
            // update.
            loginResponse.getUserProfile().setUserProfileDpUrl(avatarUrl);
            // The update's result is discarded through NoopObserver. It goes with the new login's
            // token: the session still holds the anonymous one until saveSession below.
            activity.viewModel.updateUserProfile(
                    "Bearer " + loginResponse.getToken(),
                    String.valueOf(loginResponse.getUserProfile().getId()),
                    loginResponse.getUserProfile())
                    .observe(activity, NoopObserver.INSTANCE);
            // The token is stored with a "Bearer " prefix. Notifications count as on only when
            // getNotifyOn() is exactly "1", and equals on a null value throws.
            // getSubscriptionType() must be a decimal integer string, e.g. "2", or
            // Integer.parseInt throws NumberFormatException.
            activity.userSession.saveSession(
                    loginResponse.getUserProfile().getUserProfileUser(),
                    true,
                    new StringBuilder("Bearer ").append(loginResponse.getToken()).toString(),
                    firstName + " " + lastName,
                    avatarUrl,
                    true,
                    false,
                    false,
                    loginResponse.getUserProfile().isIsPremium(),
                    loginResponse.getUserProfile().getNotifyOn().equals("1"),
                    loginResponse.getUserProfile().isUserProfileShowDp(),
                    Integer.parseInt(loginResponse.getUserProfile().getSubscriptionType()),
                    loginResponse.getUserProfile().getEmail());
            activity.userSession.setDisplayName(firstName + " " + lastName);
            activity.userSession.setProfileId(loginResponse.getUserProfile().getId());
            activity.loadSubscriptionInfo();
            // Both login dialogs are closed, whichever was used. playPendingVideo runs last, after
            // the session is saved.
            activity.loginDialog.cancel();
            activity.emailLoginDialog.cancel();
            activity.playPendingVideo();
        } else {
            // On failure only the spinner is hidden and the dialogs stay open.
            activity.signInProgress.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error while logging in!", Toast.LENGTH_LONG).show();
        }
    }
}
