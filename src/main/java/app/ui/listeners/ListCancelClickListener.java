package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener that cancels the payment failed dialog and shows the go premium dialog.
 */
public final class ListCancelClickListener implements View.OnClickListener {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public ListCancelClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The payment failed dialog is cancelled before the go premium dialog is shown, so only
        // one is visible at a time.
        activity.paymentFailedDialog.cancel();
        activity.goPremiumDialog.show();
    }
}
