package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.SearchActivity;

/**
 * OnClickListener to show the rewarded ad, if loaded, and cancel the watch ad dialog.
 */
public final class SearchWatchAdClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public SearchWatchAdClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ad may not have loaded yet, and the dialog is cancelled either way. The content
        // callback is set before show() so it receives every full-screen event.
        if (activity.rewardedAd != null) {
            activity.rewardedAd.setFullScreenContentCallback(new SearchAdCallback(activity));
            activity.rewardedAd.show(activity, new SearchRewardListener(activity));
        }
        activity.watchAdDialog.cancel();
    }
}
