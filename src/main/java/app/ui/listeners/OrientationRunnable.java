/*
 * Runnable that sets the video activity's requested orientation to full sensor when run, letting
 * the screen turn to any of the four orientations.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;

import com.selverel.app.ui.activities.VideoActivity;

public final class OrientationRunnable implements Runnable {
    public final VideoActivity activity;

    public OrientationRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }
}
