/*
 * Runnable that starts two independent alpha animations on the activity's forward hint views; it
 * returns at once while the fade runs on.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

/**
 * Fades the forward chevrons and label out over 250 ms. Only alpha changes, so both views keep
 * their layout space.
 */
public final class ForwardHintFadeRunnable implements Runnable {
    public final VideoActivity activity;

    public ForwardHintFadeRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both fades start in the same frame with equal duration, so the chevrons and label vanish
        // together; ViewPropertyAnimator starts on its own without a start() call.
        activity.forwardChevrons.animate().alpha(0.0f).setDuration(250);
        activity.forwardLabel.animate().alpha(0.0f).setDuration(250);
    }
}
