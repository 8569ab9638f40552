// Stand-in for Google Mobile Ads RewardedAd (obfuscated g.d.b.d.a.e0.b): no ad network is reached.
// load (a) hands a new ad to the callback on the main looper; showing it (c, or show) reports, on the
// main looper and in this order, shown (d), impression (c), the reward and dismissed (a). The
// real-name pair setFullScreenContentCallback/show runs the same code as b/c.
package g.d.b.d.a.e0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import g.d.b.d.a.f_2;
import g.d.b.d.a.k_2;
import g.d.b.d.a.o;
import g.d.b.d.h.a.ze0;

public class b {
    private k_2 contentCallback;

    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        // Loading always succeeds, so the failed-load callback never runs.
        ze0.b.post(() -> loadCallback.b(new b()));
    }

    public void b(k_2 callback) {
        contentCallback = callback;
    }

    public void setFullScreenContentCallback(k_2 callback) {
        b(callback);
    }

    public void c(Activity activity, o rewardListener) {
        k_2 callback = contentCallback;
        ze0.b.post(() -> {
            if (callback != null) {
                callback.d();
                callback.c();
            }
            // Every showing pays the reward, whether or not the ad is watched.
            rewardListener.a(new a());
            if (callback != null) {
                callback.a();
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        c(activity, rewardListener::onUserEarnedReward);
    }
}
