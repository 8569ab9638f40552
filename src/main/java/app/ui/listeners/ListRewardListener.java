package app.ui.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnUserEarnedRewardListener for the rewarded ad.
 * Sets the hasPendingAd flag to true when the user earns the reward.
 */
public final class ListRewardListener implements OnUserEarnedRewardListener {
    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public ListRewardListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // This only sets the flag. Acting on hasPendingAd is left to the activity, so this
        // callback starts nothing itself.
        activity.hasPendingAd = true;
    }
}
