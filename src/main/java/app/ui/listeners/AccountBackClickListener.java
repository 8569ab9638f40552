/*
 * Click handler that closes the account dialog held by ListActivity. It keeps only the activity
 * and reads the dialog on each click, so it closes whichever dialog the field holds at that
 * moment.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Closes the account dialog with cancel, so any cancel listener set on it also runs.
 */
public final class AccountBackClickListener implements View.OnClickListener {
    public final ListActivity activity;


    @Override
    public final void onClick(View v) {
        activity.accountDialog.cancel();
    }

    public AccountBackClickListener(ListActivity activity) {
        this.activity = activity;
    }
}
