/*
 * Cancels the activity's payment success dialog and then calls its playPendingVideo, so the dialog
 * is closed before that call runs; nothing else is changed.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class CancelUploadClickListener implements View.OnClickListener {
    public final ListActivity activity;

    @Override
    public final void onClick(View v) {
        activity.paymentSuccessDialog.cancel();
        activity.playPendingVideo();
    }

    public CancelUploadClickListener(ListActivity activity) {
        this.activity = activity;
    }
}
