/*
 * On click, cancels the activity's bug report dialog. Unlike dismiss, cancel also runs any cancel
 * listener set on that dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class DismissDialogClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    
    public DismissDialogClickListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.reportBugDialog.cancel();
    }
}
