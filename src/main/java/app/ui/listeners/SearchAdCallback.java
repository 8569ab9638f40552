/*
 * Keeps SearchActivity's ad state in step with ad events: it clears the shown ad, decides whether
 * the search flow goes on, and asks for the next ad. continueAfterAd is the shared flag: a() reads
 * it, while b() and d() set it to false.
 */
package app.ui.listeners;

import android.util.Log;

import com.selverel.app.ui.activities.SearchActivity;

/**
 * Full-screen ad callbacks for SearchActivity. Both a() and d() clear rewardedAd and request a
 * fresh ad.
 */
public class SearchAdCallback extends g.d.b.d.a.k_2 {

    public final SearchActivity activity;
    public SearchAdCallback(SearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.rewardedAd = null;
        // The search only goes on if continueAfterAd is still true here, and it happens before the
        // next ad load is requested.
        if (activity.continueAfterAd) {
            activity.proceedAfterAd();
        }
        this.activity.loadFullScreenAd();
        Log.i("mytag", "onAdDismissedFullScreenContent: ");
    }

    @Override
    public void b(g.d.b.d.a.a adError) {

        // Unlike a() and d(), b() leaves rewardedAd as it is and requests no new ad; it only drops
        // the flag.
        Log.i("mytag", "onAdFailedToShowFullScreenContent: ");
        this.activity.continueAfterAd = false;
    }

    @Override
    public void c() {

        Log.i("mytag", "onAdImpression: ");
    }

    @Override
    public void d() {
        activity.rewardedAd = null;
        activity.continueAfterAd = false;
        Log.i("mytag", "onAdShowedFullScreenContent: ");
        this.activity.loadFullScreenAd();
    }
    
}
