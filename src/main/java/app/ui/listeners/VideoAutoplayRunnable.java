/*
 * Runnable that sets the video activity's isTapIdle flag to true when run; nothing here sets it
 * back to false.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final class VideoAutoplayRunnable implements Runnable {
    public final VideoActivity activity;

    public VideoAutoplayRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.isTapIdle=true;
    }
}
