/*
 * When run, turns the video activity's controller back on with setEnabled(true); it holds no state
 * besides the activity.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final class EnableRunnable implements Runnable
{
    public final VideoActivity activity;
    
    public EnableRunnable(final VideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        this.activity.videoController.setEnabled(true);
    }
}
