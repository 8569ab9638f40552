/*
 * With a video in the reply, it shows the video, loads related videos by its id, refreshes its
 * status, scrolls the list to the top, registers a view and adds one to the stored view count;
 * with none it only shows an error toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.ApiRepository;
import app.api.AnalyticsCallback;
import app.api2.ApiResponse;
import com.selverel.app.models.Video;
import com.selverel.app.ui.activities.VideoActivity;

public final class VideoLoadObserver implements Observer {
    public final VideoActivity activity;
    public final String videoId;

    public VideoLoadObserver(VideoActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        Video video = (Video) response.payload;
        // Only the payload decides here; the response code is not read.
        if (video != null) {
            activity.displayVideo(video);
            activity.loadRelatedVideos(String.valueOf(video.getId()));
            activity.refreshVideoStatus(video.getId().intValue());
            // Position 0 puts the list back at its start for the new video.
            activity.videoList.smoothScrollToPosition(0);
            String token = activity.userSession.getToken();
            ApiRepository repository = activity.viewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            // Registers the view under the videoId passed in, not video.getId(). The result goes
            // to a fresh live data read by VideoLogObserver.
            repository.apiService.registerView(token, videoId).enqueue(new AnalyticsCallback(repository, liveData));
            liveData.observe(activity, VideoLogObserver.INSTANCE);
            // Counted as soon as the request is queued, before its result arrives: a stored count
            // of 4 becomes 5.
            activity.userSession.editor.putLong("video_view_count", activity.userSession.getVideoViewCount() + 1L).apply();
        } else {
            Toast.makeText(activity, "Error loading video.", Toast.LENGTH_SHORT).show();
        }
    }

}
