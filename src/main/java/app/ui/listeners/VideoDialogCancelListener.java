/*
 * Calls s(true) on the activity's player whenever the dialog this listener is attached to is
 * cancelled; a plain dismiss() does not reach onCancel.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.selverel.app.ui.activities.VideoActivity;

public final class VideoDialogCancelListener implements DialogInterface.OnCancelListener {
    public final VideoActivity activity;

    /*--------------on cancel dialog listener-------------*/
    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.player.s(true);
    }

    public VideoDialogCancelListener(VideoActivity activity) {
        this.activity = activity;
    }
}
