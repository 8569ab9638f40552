/*
 * Runnable that refreshes the video activity's seek bar, passing false where VideoSeekBarListener
 * passes its fromUser value.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final class VideoRefreshRunnable implements Runnable {
    public final VideoActivity activity;

    public VideoRefreshRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateSeekBar(false, activity.seekBar);
    }
}
