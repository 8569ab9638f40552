package app.ui.listeners;

import android.util.Log;

import com.selverel.app.ui.activities.ListActivity;

public class InterstitialAdListener extends g.d.b.d.a.k_2 {
    public final ListActivity activity;

    @Override
    public void a() {
        // Called when the ad is dismissed.
        activity.rewardedAd = null;
        // A waiting video opens only after the ad is closed. rewardedAd is then cleared and a new
        // ad loaded, so the next request has one ready.
        if (activity.hasPendingAd) {
            activity.openVideo();
        }
        activity.loadRewardedAd();
        Log.i("mytag", "onAdDismissedFullScreenContent: ");
    }

    @Override
    public void b(g.d.b.d.a.a adError) {
        // Called when ad fails to show.
        Log.i("mytag", "onAdFailedToShowFullScreenContent: ");
        // A failed show drops the pending request, and no replacement ad is loaded here.
        activity.hasPendingAd = false;

    }

    @Override
    public void c() {
        // Called when an impression is recorded for an ad.
        Log.i("mytag", "onAdImpression: ");
    }

    @Override
    public void d() {
        // Called when the ad is shown.
        activity.rewardedAd = null;
        activity.hasPendingAd = false;

        Log.i("mytag", "onAdShowedFullScreenContent: ");
        activity.loadRewardedAd();
    }




    public InterstitialAdListener(ListActivity activity){
        this.activity = activity;
    }

}
