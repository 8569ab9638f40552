/*
 * Observer that, on a 200 response, stores the URL payload on the video activity, increments
 * adCounter, picks the stream for the saved quality preference and starts playing it. Any other
 * response code leaves the activity unchanged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.selverel.app.R;
import app.api2.ApiResponse;
import com.selverel.app.models.URLClass;
import com.selverel.app.ui.activities.VideoActivity;
import com.utils.ApiClientHolder;

import java.util.Objects;

public final class VideoUrlObserver implements Observer {
    public final VideoActivity activity;

    public VideoUrlObserver(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Objects.requireNonNull(activity);
        if (apiResponse.responseCode == 200) {
            URLClass payload = (URLClass) apiResponse.payload;
            activity.urlInfo = payload;
            ++activity.adCounter;
            // A preference of 1 picks the 720p entry and shows the hd string; any other value,
            // such as 0, picks 360p and shows the sd string.
            if (ApiClientHolder.getQualityPreference(activity) == 1) {
                activity.savedVideoId = ApiClientHolder.getVideoForQuality(payload, "720p").getUrl();
                activity.qualityView.setText(activity.getString(R.string.hd));
            } else {
                activity.savedVideoId = ApiClientHolder.getVideoForQuality(payload, "360p").getUrl();
                activity.qualityView.setText(activity.getString(R.string.sd));
            }
            // savedVideoId holds the chosen stream URL at this point; it is built into a media
            // item and played with false as the second argument.
            activity.playMediaItem(activity.buildMediaItem(activity.savedVideoId), false);
        }
    }
}
