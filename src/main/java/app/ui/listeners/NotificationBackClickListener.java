/*
 * Back control for the notification dialog; only the activity is captured, and the dialog field is
 * read when the click arrives, so it must already be assigned.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Closes the notification dialog. cancel() also runs that dialog's cancel listener.
 */
public final class NotificationBackClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    
    public NotificationBackClickListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.notificationDialog.cancel();
    }
}
