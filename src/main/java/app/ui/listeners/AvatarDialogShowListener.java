/*
 * When a dialog appears, fills the given avatar view from the activity's session: the stored
 * profile image URL if one is set, otherwise a bundled default user drawable.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selverel.app.R;
import com.selverel.app.ui.activities.VideoActivity;

public final class AvatarDialogShowListener implements DialogInterface.OnShowListener
{
    public final VideoActivity activity;

    public final SimpleDraweeView avatarView;
    
    public AvatarDialogShowListener(final VideoActivity activity, final SimpleDraweeView avatarView) {
        this.activity = activity;
        this.avatarView = avatarView;
    }
    
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // A null URL is never handed to the view; the bundled placeholder drawable is shown in its
        // place.
        if (activity.userSession.getProfileImageUrl() != null) {
            avatarView.setImageURI(activity.userSession.getProfileImageUrl());
        } else {
            avatarView.setImageResource(R.drawable.ic_user_dp);
        }
    }
}
