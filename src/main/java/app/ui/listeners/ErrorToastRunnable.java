/*
 * Runnable that shows the activity's payment-failed dialog, read from the activity when it runs;
 * it has to run on the main thread, where dialogs are shown.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

/**
 * When the server did not take a purchase: the payment-failed dialog, whose "try again" goes back
 * to going premium.
 */
public final class ErrorToastRunnable implements Runnable {
    public final ListActivity activity;

    public ErrorToastRunnable(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.paymentFailedDialog.show();
    }
}
