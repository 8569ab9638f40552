/*
 * Shows the activity's report-bug dialog on every click of the view it is attached to; it holds
 * nothing besides the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final ListActivity activity;

    @Override
    public final void onClick(View v) {
        activity.reportBugDialog.show();
    }

    public ShowDialogClickListener(ListActivity activity) {
        this.activity = activity;
    }
}
