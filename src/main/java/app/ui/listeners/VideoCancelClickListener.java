/*
 * Closes the video screen's download dialog when the bound view is clicked. It calls cancel, so
 * any cancel listener on the dialog also runs.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.VideoActivity;

/**
 * OnClickListener to cancel the download dialog.
 */
public final class VideoCancelClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoCancelClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.downloadDialog.cancel();
    }
}
