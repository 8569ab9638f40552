/*
 * Sets the given video activity's isTapIdle flag to true each time it runs, and holds no state
 * beyond that activity.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final class EnableVideoFlagRunnable implements Runnable {
    public final VideoActivity activity;

    public EnableVideoFlagRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(){
        activity.isTapIdle = true;
    }

}
