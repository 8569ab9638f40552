/*
 * When run, shows the processing dialog held by the given activity; nothing here dismisses it or
 * checks whether it is already showing.
 */
package com.selverel.app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Shows the processing dialog while a new purchase is checked and sent to the server.
 */
public final class PurchaseStartedRunnable implements Runnable {
    public final ListActivity activity;

    public PurchaseStartedRunnable(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.processingDialog.show();
    }
}
