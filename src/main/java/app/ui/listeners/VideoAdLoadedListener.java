/*
 * Sets isPlaybackReady on the video activity whenever a receives an ad object; the object itself
 * is ignored.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.VideoActivity;

public final
class VideoAdLoadedListener implements g.d.b.d.a.o {

    public final VideoActivity activity;

    public VideoAdLoadedListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    public final void a(g.d.b.d.a.e0.a ad) {

        activity.isPlaybackReady = true;
    }

}
