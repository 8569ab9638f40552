package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

/**
 * Runnable that runs {@link VideoMainRunnable} on the UI thread.
 */
public final class VideoPostRunnable implements Runnable {

    public final VideoActivity activity;

    public VideoPostRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // runOnUiThread runs VideoMainRunnable at once if already on the UI thread, otherwise it
        // posts it there.
        activity.runOnUiThread(new VideoMainRunnable(activity));
    }
}
