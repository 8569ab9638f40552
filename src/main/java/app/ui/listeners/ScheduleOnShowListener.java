/*
 * When the dialog appears, posts a VideoPostRunnable for the activity to the activity's handler
 * with a 500 ms delay, so that work runs after the dialog is already on screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.selverel.app.ui.activities.VideoActivity;

public final class ScheduleOnShowListener implements DialogInterface.OnShowListener
{
    public final VideoActivity activity;
    
    public ScheduleOnShowListener(final VideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        activity.handler.postDelayed((Runnable)new VideoPostRunnable(activity), 500L);
    }
}
