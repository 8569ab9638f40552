package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.selverel.app.ui.activities.SearchActivity;

/**
 * OnUserEarnedRewardListener for the rewarded ad.
 */
public final class SearchRewardListener implements OnUserEarnedRewardListener {

    public final SearchActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public SearchRewardListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward callback is separate from the full-screen content callback set before the ad
        // was shown; the flag it sets makes that callback open the video when the ad closes.
        activity.continueAfterAd = true;
        Log.i("mytag", "showRewardVideoAd: ");
    }
}
