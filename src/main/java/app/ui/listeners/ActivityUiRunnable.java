/*
 * Runnable that shows the activity's payment-success dialog; as a Runnable it can be posted to the
 * UI thread, where Android shows dialogs.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

/**
 * After the server has taken a purchase: the payment-successful dialog, which reloads the user's
 * premium state as it shows.
 */
public final class ActivityUiRunnable implements Runnable {
    public final ListActivity activity;

    public ActivityUiRunnable(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.paymentSuccessDialog.show();
    }
}
