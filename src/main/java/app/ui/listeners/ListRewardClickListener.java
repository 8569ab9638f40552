package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener to show the rewarded ad, if loaded, and cancel the watch ad dialog.
 */
public final class ListRewardClickListener implements View.OnClickListener {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public ListRewardClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no ad loaded this only logs. The watch-ad dialog is cancelled in both cases.
        if (activity.rewardedAd == null) {
            Log.i("mytag", "showRewardVideoAd: is null.");
        } else {
            // The content callback is set before show() so it receives every full-screen event.
            activity.rewardedAd.setFullScreenContentCallback(new InterstitialAdListener(activity));
            activity.rewardedAd.show(activity, new ListRewardListener(activity));
        }
        activity.watchAdDialog.cancel();
    }
}
