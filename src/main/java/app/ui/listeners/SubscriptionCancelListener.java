/*
 * Passes a cancel of the dialog it is attached to on to the session's onDialogCancelled; a plain
 * dismiss does not trigger it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.selverel.app.ui.activities.ListActivity;

public final class SubscriptionCancelListener implements DialogInterface.OnCancelListener {
    public final ListActivity activity;

    public SubscriptionCancelListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.userSession.onDialogCancelled();
    }

}
