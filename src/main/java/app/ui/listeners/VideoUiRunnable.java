/*
 * Posts an EnableRunnable for the same video activity to the UI thread, so it can be run from any
 * thread.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final
class VideoUiRunnable implements Runnable {

    public final VideoActivity activity;

    public VideoUiRunnable(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void run() {

        VideoActivity videoActivity = activity;
        videoActivity.runOnUiThread(new EnableRunnable(videoActivity));
    }

}
