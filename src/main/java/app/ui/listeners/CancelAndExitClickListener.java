/*
 * On click, cancels the activity's login dialog and then finishes the activity, so backing out of
 * sign-in also closes the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class CancelAndExitClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    
    public CancelAndExitClickListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        activity.loginDialog.cancel();
        activity.finish();
    }
}
