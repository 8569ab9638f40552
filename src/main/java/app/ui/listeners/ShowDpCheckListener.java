/*
 * Each toggle builds a new UserProfile from the session's user id, display name and profile id
 * plus the new flag, sends it through updateUserProfile, and stores the flag locally as
 * show_user_dp.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.selverel.app.models.UserProfile;
import com.selverel.app.ui.activities.ListActivity;

public final class ShowDpCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ListActivity activity;

    public ShowDpCheckListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked){
        UserProfile profile = new UserProfile();
        profile.setUserProfileShowDp(isChecked);
        profile.setUserProfileUser((int) activity.userSession.getUserId());
        profile.setUserProfileDisplayName(activity.userSession.getDisplayName());
        profile.setId(activity.userSession.getProfileId());
        activity.viewModel.updateUserProfile(activity.userSession.getToken(), String.valueOf(profile.getId()), profile);
        // Written regardless of the server's answer, which this listener does not read.
        activity.userSession.editor.putBoolean("show_user_dp", isChecked).apply();
    }

}
