/*
 * Fills the avatar view each time its dialog is shown, using the profile image URL from the
 * activity's user session when one exists and the bundled ic_user_dp drawable otherwise.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selverel.app.R;
import com.selverel.app.ui.activities.VideoActivity;

public final class AvatarShowListener implements DialogInterface.OnShowListener {
    public final VideoActivity activity;

    /*-------------simple draweeview(avatar view)-----------*/
    public final SimpleDraweeView avatarView;

    /*-------------on show-------------*/
    @Override
    public final void onShow(DialogInterface dialog) {
        // The URL is read again on every show, so a session change made while the dialog was
        // hidden appears the next time it opens.
        if (activity.userSession.getProfileImageUrl() != null){
            avatarView.setImageURI(activity.userSession.getProfileImageUrl());
        } else {
            avatarView.setImageResource(R.drawable.ic_user_dp);
        }
    }

    public AvatarShowListener(VideoActivity activity, SimpleDraweeView avatarView) {
        this.activity = activity;
        this.avatarView = avatarView;
    }

}
