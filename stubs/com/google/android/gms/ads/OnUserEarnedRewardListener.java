// Stand-in for Google Mobile Ads OnUserEarnedRewardListener under its real name (the obfuscated twin
// is g.d.b.d.a.o; RewardedAd.show hands on to RewardedAd.c).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
