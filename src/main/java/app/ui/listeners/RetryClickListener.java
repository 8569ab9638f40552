/*
 * On retry, cancels the server-busy dialog, calls loadPage for the activity's current page with 20
 * as the second argument, and requests the user's subscription again.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class RetryClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    
    public RetryClickListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        activity.serverBusyDialog.cancel();
        activity.loadPage(activity.currentPage, 20);
        activity.loadUserSubscription();
    }
}
