/*
 * Makes the video activity's six control views visible, marks controlsVisible, and gives
 * rootLayout a layout transition if it has none.
 */
package app.ui.listeners;

import android.animation.LayoutTransition;
import android.view.View;

import com.selverel.app.ui.activities.VideoActivity;

public final class ShowVideoViewsRunnable implements Runnable {
    public final VideoActivity activity;

    public ShowVideoViewsRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run(){
        activity.seekBar.setVisibility(View.VISIBLE);
        activity.durationText.setVisibility(View.VISIBLE);
        activity.rewindButton.setVisibility(View.VISIBLE);
        activity.playPauseButton.setVisibility(View.VISIBLE);
        activity.fullscreenButton.setVisibility(View.VISIBLE);
        activity.forwardButton.setVisibility(View.VISIBLE);
        activity.controlsVisible = true;
        // The transition is installed after the controls are shown, so it animates later changes
        // in rootLayout rather than this one; an existing transition is kept.
        if (activity.rootLayout.getLayoutTransition() == null) {
            activity.rootLayout.setLayoutTransition(new LayoutTransition());
        }
    }

}
