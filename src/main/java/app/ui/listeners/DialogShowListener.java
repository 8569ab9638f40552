/*
 * Show listener that asks the list activity to load subscription info each time the dialog it is
 * attached to is shown.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.selverel.app.ui.activities.ListActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ListActivity activity;

    public DialogShowListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.activity.loadSubscriptionInfo();
    }
}
