/*
 * Applies a freshly fetched user profile to VideoActivity, once for each profile answer that the
 * activity requests in onResume. The payload is cast to UserProfile, and its fields are written
 * into the PremiumManager session, some through setters and some straight through the shared
 * editor. The profile is then kept on the activity, and if a video is loaded its comments are read
 * again from page 1. A null payload only shows a long toast and leaves the session as it was.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.UserProfile;
import com.selverel.app.models.Video;
import com.selverel.app.ui.activities.VideoActivity;

public final class VideoUserProfileObserver implements Observer {
    public final VideoActivity activity;

    public VideoUserProfileObserver(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value){
        ApiResponse response = (ApiResponse) value;
        UserProfile profile = (UserProfile) response.payload;
        if (profile != null) {
            // An uploaded image takes precedence over an external picture URL
            String dpUrl = null;
            if (profile.getUserProfileDpImage() != null) {
                // The image path is appended to the host with no separator, so it must begin with
                // '/'.
                dpUrl = new StringBuilder("https://media-host.example").append(profile.getUserProfileDpImage()).toString();
            } else if (profile.getUserProfileDpUrl() != null) {
                dpUrl = profile.getUserProfileDpUrl();
            }
            // If the profile has neither an image nor a URL, null is stored.
            activity.userSession.setProfileImageUrl(dpUrl);
            // setProfileId stores the profile's own id under profile_id. The putLong on id just
            // after stores getUserProfileUser, which is the id that getUserId returns and that
            // onResume and onBlockUser send to the server.
            activity.userSession.setProfileId(profile.getId());
            activity.userSession.editor.putString("email", profile.getEmail()).apply();
            // isUserPremium is overwritten on every profile load, so a premium change on the
            // server takes effect at the next resume. refreshContentList reads this flag for the
            // banner and promoted rows.
            activity.userSession.editor.putBoolean("isUserPremium", profile.isIsPremium()).apply();
            activity.userSession.editor.putLong("id", profile.getUserProfileUser()).apply();
            activity.userSession.setShowDp(profile.isUserProfileShowDp());
            activity.userSession.setDisplayName(profile.getUserProfileDisplayName());
            // parseInt throws if subscriptionType is null or not numeric. The fields above are
            // already saved by then.
            activity.userSession.editor.putInt("subscriptionType", Integer.parseInt(profile.getSubscriptionType())).apply();
            activity.userProfile = profile;
            Video video = activity.currentVideo;
            // Runs only when a video is loaded. Comments are cleared first so that updateComments
            // does not add to the old list.
            if (video != null) {
                // refreshVideoStatus resets the page to 1 and starts the request. The clear and
                // updateComments below run before that answer arrives, so the comment rows are
                // empty until the first page comes back.
                activity.refreshVideoStatus(video.getId().intValue());
                activity.comments.clear();
                activity.updateComments();
            }
            // Runs whether or not a video is loaded.
            g.f.h3.q1(activity);
        } else {
            // The toast uses the activity as its context. LiveData delivers only while the
            // activity is started, so it shows on a visible screen.
            Toast.makeText(activity, "Error while communicating with the server, check your connection and try again.", Toast.LENGTH_LONG)
                    .show();
        }
    }

}
