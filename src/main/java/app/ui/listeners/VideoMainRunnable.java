/*
 * Runnable that asks the video activity to pause playback each time it runs.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final class VideoMainRunnable implements Runnable {
    public final VideoActivity activity;

    public VideoMainRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pausePlayback();
    }
}
