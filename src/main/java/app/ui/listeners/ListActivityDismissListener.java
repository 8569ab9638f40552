package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final
class ListActivityDismissListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public ListActivityDismissListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Logout runs before the account dialog is cancelled, so its cancel handlers see the state
        // after logout.
        activity.logout();
        activity.accountDialog.cancel();
    }
}
