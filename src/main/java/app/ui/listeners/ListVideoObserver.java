package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.models.Video;
import com.selverel.app.ui.activities.ListActivity;
import com.selverel.app.ui.activities.VideoActivity;

/**
 * Observer to get the data for the Video and Invokes a new {@link VideoActivity} if
 * the data was retrieved successfully.
 */
public final class ListVideoObserver implements Observer<ApiResponse> {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public ListVideoObserver(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        // Shown at most once, because isRefreshing is set on the first failure.
        if (apiResponse.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }
        Video currentVideo = (Video) apiResponse.payload;
        // A non-200 response with a null payload shows this failure toast too, possibly after the
        // server error toast.
        if (currentVideo != null) {
            Intent intent = new Intent(activity, VideoActivity.class);
            intent.putExtra("video_id", currentVideo.getId());
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Failed to get video.", Toast.LENGTH_SHORT).show();
        }
    }
}
