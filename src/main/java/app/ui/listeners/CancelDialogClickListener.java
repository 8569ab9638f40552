package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final
class CancelDialogClickListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public CancelDialogClickListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Cancel rather than dismiss, so the payment-failed dialog's cancel listeners also run.
        activity.paymentFailedDialog.cancel();
    }
}
