package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.SearchActivity;

/**
 * OnClickListener that cancels the watch ad dialog.
 */
public final class SearchCancelClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public SearchCancelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This only closes the dialog. No ad is shown and no reward flag changes.
        activity.watchAdDialog.cancel();
    }

}
