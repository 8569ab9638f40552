package app.ui.listeners;

import android.content.DialogInterface;

import com.selverel.app.ui.activities.ListActivity;

public final
class ListActivityCancelListener implements DialogInterface.OnCancelListener {

    public final ListActivity activity;

    public ListActivityCancelListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * This method will be invoked when the dialog is canceled.
     *
     * @param dialogInterface The dialog that was canceled will be passed into the
     *                        method.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling while still logged out closes the whole activity, so this screen is not left
        // open without a session.
        if (!activity.userSession.isLoggedIn()) {
            activity.finish();
        }
    }
}
