/*
 * On click, passes a fixed social profile URL together with the activity to
 * ApiClientHolder.openUrl; it holds no state besides the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.utils.ApiClientHolder;
import com.selverel.app.ui.activities.ListActivity;

public final class InstagramClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    
    public InstagramClickListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        ApiClientHolder.openUrl("https://instagram.com/sample_profile", this.activity);
    }
}
