/*
 * Ad callback that drives VideoActivity from its playback flags and thumbnails. b() and d() set
 * isPlaybackReady to false, and while it stays false, a() just finishes the activity.
 */
package app.ui.listeners;

import android.util.Log;

import com.selverel.app.ui.activities.VideoActivity;

public class VideoAdCallback extends g.d.b.d.a.k_2 {

    public final VideoActivity activity;
    public VideoAdCallback(VideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.rewardedAd = null;
        // With isSeekEnabled set, the flag is cleared and currentThumb is reloaded. Otherwise
        // pendingThumb is loaded and then cleared, or, if none is pending, VideoUiRunnable is
        // posted after 500 ms.
        if (activity.isPlaybackReady) {
        if (activity.isSeekEnabled)
        {
            activity.isSeekEnabled=false;
            if (activity.currentThumb!=null){
                activity.loadVideoDetails(String.valueOf(activity.currentThumb.getId()));
                activity.loadVideo(activity.currentThumb.getId());
            }
        }
        else {

        if (activity.pendingThumb!=null) {
            activity.loadVideoDetails(String.valueOf(activity.pendingThumb.getId()));
            activity.loadVideo(activity.pendingThumb.getId());
            activity.pendingThumb=null;
            // This return skips loadRewardedAd below, so after switching to the pending video no
            // new ad is requested.
            return;
        }
        else
        {
            activity.handler.postDelayed(new VideoUiRunnable(activity),500);

        }

        }
        }
        else
        {
            activity.finish();
        }
        this.activity.loadRewardedAd();
    }

    @Override
    public void d() {
        activity.rewardedAd = null;
        activity.isPlaybackReady = false;

            Log.i("mytag", "onAdShowedFullScreenContent: ");
       this.activity.loadRewardedAd();
    }

    @Override
    public void b(g.d.b.d.a.a adError) {

        Log.i("mytag", "onAdFailedToShowFullScreenContent: ");
        this.activity.isPlaybackReady = false;
    }

    @Override
    public void c() {

    }

}
