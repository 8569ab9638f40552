/*
 * Click handler that, when an ad is loaded, attaches a new VideoAdCallback to it and calls c with
 * a VideoAdLoadedListener, then cancels the reward dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.VideoActivity;

public final class VideoAdClickListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoAdClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        g.d.b.d.a.e0.b rewardedAd = activity.rewardedAd;
        // With no ad loaded, the dialog is still cancelled, so the click only closes it.
        if (rewardedAd != null) {
            rewardedAd.b(new VideoAdCallback(activity));
             activity.rewardedAd.c(activity, new VideoAdLoadedListener(activity));
        }

        activity.rewardDialog.cancel();
    }
}
