/*
 * Click handler that cancels the video activity's reward dialog and then finishes the activity, so
 * the dialog is closed before the activity goes.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.VideoActivity;

public final class VideoExitClickListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoExitClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rewardDialog.cancel();
        activity.finish();
    }
}
