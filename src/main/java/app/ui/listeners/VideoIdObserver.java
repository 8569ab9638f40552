/*
 * Reacts to any change by reloading comments for the activity's current video, passing its id as a
 * string. The response value is not read, and nothing happens while the activity has no video.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.Video;
import com.selverel.app.ui.activities.VideoActivity;

public final
class VideoIdObserver implements Observer {

    public final VideoActivity activity;

    public VideoIdObserver(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    /**
     * <p>Called when the data is changed.
     *
     * @param obj The new data
     */
    @Override
    public final void onChanged(Object obj) {

        ApiResponse response = (ApiResponse) obj;

        Video tempVideo = activity.video;
        if (tempVideo != null) {
            activity.loadComments(String.valueOf(tempVideo.getId()));
        }

    }

}
