/*
 * Hides the seek bar, quality selector, fullscreen button, play/pause button, time bar and cast
 * button of the video screen, then clears autoHideControls.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.VideoActivity;

/**
 * Runnable to hide the media player controls
 */
public final class VideoHideControlsRunnable implements Runnable {

    public final VideoActivity activity;

    public VideoHideControlsRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE also frees the space the controls take in the layout.
        activity.seekBar.setVisibility(View.GONE);
        activity.qualityView.setVisibility(View.GONE);
        activity.fullscreenButton.setVisibility(View.GONE);
        activity.playPauseButton.setVisibility(View.GONE);
        activity.timeBar.setVisibility(View.GONE);
        activity.castButton.setVisibility(View.GONE);
        activity.autoHideControls = false;
    }
}
