package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener which shows the rate on store dialog and cancels the rate app dialog.
 */
public final class ListShowClickListener implements View.OnClickListener {

    public final ListActivity activity;

    public ListShowClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The store dialog is shown before the rate dialog is cancelled, so there is no gap
        // between them.
        activity.rateOnStoreDialog.show();
        activity.rateAppDialog.cancel();
    }
}
