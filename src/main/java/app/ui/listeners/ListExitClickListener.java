/*
 * Click handler that cancels the list activity's login dialog first and then finishes the
 * activity, so the dialog is closed before the activity goes.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class ListExitClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public ListExitClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loginDialog.cancel();
        activity.finish();
    }
}
