/*
 * Receives the server's reply to a Google login. On success it saves a session built from the
 * returned profile, the token and fields of the Google account, then closes the sign-up and login
 * dialogs, loads subscription info and plays the pending video. A null payload counts as failure:
 * the sign-in progress indicator is hidden and an error toast is shown.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.outline.text.support.TextBuilders;
import app.api2.ApiResponse;
import com.selverel.app.models.LoginResponse;
import com.selverel.app.ui.activities.ListActivity;

public final class LoginResponseObserver implements Observer
{
    public final GoogleSignInAccount account;
    
    public final ListActivity activity;
    
    public LoginResponseObserver(final ListActivity activity, final GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final ApiResponse response = (ApiResponse) o;
        final LoginResponse loginResponse = (LoginResponse) response.payload;
        if (loginResponse != null) {
            // Accounts without a profile picture have no photo URL
            final String photoUrl = account.f != null ? account.f.toString() : null;
            // The token is stored with a "Bearer " prefix, so token abc becomes "Bearer abc".
            // Notify-on is true only for the exact string "1". The subscription type must parse as
            // an int, or Integer.parseInt throws NumberFormatException.
            activity.userSession.saveSession(loginResponse.getUserProfile().getUserProfileUser(), true,
                    TextBuilders.newBuilder("Bearer ").append(loginResponse.getToken()).toString(), account.e, photoUrl, false, true,
                    false, loginResponse.getUserProfile().isIsPremium(), loginResponse.getUserProfile().getNotifyOn().equals("1"),
                    loginResponse.getUserProfile().isUserProfileShowDp(),
                    Integer.parseInt(loginResponse.getUserProfile().getSubscriptionType()), loginResponse.getUserProfile().getEmail());
            // The image URL, display name and profile id are set again after saveSession, so these
            // setters decide the final stored values.
            activity.userSession.setProfileImageUrl(photoUrl);
            activity.userSession.setDisplayName(account.e);
            activity.userSession.setProfileId(loginResponse.getUserProfile().getId());
            activity.signUpDialog.cancel();
            activity.loginDialog.cancel();
            activity.loadSubscriptionInfo();
            activity.playPendingVideo();
        } else {
            activity.signInProgress.setVisibility(View.INVISIBLE);
            Toast.makeText(activity, "Error while logging in!", Toast.LENGTH_LONG).show();
        }
    }
}
