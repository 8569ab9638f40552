/*
 * Fades the video activity's title bar and controls overlay to zero alpha over 250 ms each time it
 * runs.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final class HideVideoViewsRunnable implements Runnable {
    public final VideoActivity activity;

    public HideVideoViewsRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(){
        // Only alpha is animated; both views keep their visibility.
        activity.titleBar.animate().alpha(0.0F).setDuration(250L);
        activity.controlsOverlay.animate().alpha(0.0F).setDuration(250L);
    }

}
