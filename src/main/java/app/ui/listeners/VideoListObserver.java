/*
 * Replaces the activity's up-next thumbnails with a non-empty payload, makes the first thumbnail
 * current and redraws the list.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.ui.activities.VideoActivity;

import java.util.List;
import java.util.Objects;

public final
class VideoListObserver  implements Observer {

    public final VideoActivity activity;

    public VideoListObserver(VideoActivity videoActivity) {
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
        Objects.requireNonNull(activity);
        List list = (List) response.payload;

        // A null or empty payload leaves the existing list and current thumbnail untouched.
        // Clearing before addAll makes the new list replace the old one rather than append to it.
        if (list != null && list.size() != 0) {
            activity.upNextThumbs.clear();
            activity.upNextThumbs.addAll(list);
            activity.currentThumb = activity.upNextThumbs.get(0);
            activity.refreshContentList();
        }

    }

}
