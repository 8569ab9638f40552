/*
 * Grid layout manager for the video screen that passes its sizing arguments on to
 * NpaGridLayoutManager and allows vertical scrolling only.
 */
package app.ui.listeners;

import android.content.Context;

import com.selverel.app.ui.activities.VideoActivity;
import com.selverel.app.utils.NpaGridLayoutManager;

public class VideoGridLayoutManager extends NpaGridLayoutManager {

    public VideoGridLayoutManager(VideoActivity activity,Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Scrolling does not follow the orientation argument: vertical is always allowed and
     * horizontal never is, even when a horizontal orientation is passed.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
