/*
 * Reacts to player state numbers passed to s: every call first refreshes the seek bar, then state
 * 2 copies the seek bar's visibility to the play/pause button, 3 unlocks rotation and sizes the
 * seek bar, and 4 shows the reward dialog or moves on to currentThumb. Every other method passes
 * this and its arguments to a static method of k1, except V, which does nothing.
 */
package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.util.Log;

import com.selverel.app.ui.activities.VideoActivity;

import java.util.List;

public class VideoPlayerListener implements g.d.b.b.l1.a {
    public final VideoActivity activity;

    public VideoPlayerListener(final VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void s(int state){
        // Runs for every state number; one without a case, such as 1, only gets this refresh.
        activity.updateSeekBar(false, activity.seekBar);
        switch (state){
            case 2: // buffering
                // While the seek bar is hidden, the button stays hidden during buffering too.
                activity.playPauseButton.setVisibility(activity.seekBar.getVisibility());
                break;
            case 4: // ended
                Log.i("mytag", "onPlaybackStateChanged: STATE_ENDED");
                // Set before branching: a rewarded ad watched now plays currentThumb next. The
                // activity clears it when the next video starts.
                activity.isSeekEnabled = true;
                // When the reward dialog shows, no next video is loaded here.
                if(activity.shouldShowRewardDialog()){
                    activity.rewardDialog.show();
                }else{
                    // Without a currentThumb, the player is left at its end.
                    if(activity.currentThumb != null){
                        activity.loadVideoDetails(String.valueOf(activity.currentThumb.getId()));
                        activity.loadVideo(activity.currentThumb.getId());
                    }
                }
                break;
            case 3: // ready
                Log.i("mytag", "onPlaybackStateChanged: STATE_READY");
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                // Runs on every ready state, so the range follows the current item's duration,
                // narrowed to int.
                activity.seekBar.setMax((int)activity.player.getDuration());
        }
    }

    /**
     * From here on, each method only hands this and its arguments to k1; no field of this class is
     * touched.
     */
    @Override
    public void C(int value) {
        g.d.b.b.k1.m(this, value);
    }

    @Override
    public void D(g.d.b.b.z0 item, int reason) {
        g.d.b.b.k1.e(this, item, reason);
    }

    @Override
    public void L(boolean flag, int reason) {
        g.d.b.b.k1.f(this, flag, reason);
    }

    @Override
    public void N(g.d.b.b.i2.r0 groups, g.d.b.b.k2.l_2 selections) {
        g.d.b.b.k1.r(this, groups, selections);
    }

    @Override
    public void P(g.d.b.b.i1 parameters) {
        g.d.b.b.k1.g(this, parameters);
    }

    @Override
    public void V(boolean flag) {}

    @Override
    public void a() {
        g.d.b.b.k1.n(this);
    }

    @Override
    public void d(int value) {
        g.d.b.b.k1.i(this, value);
    }

    @Override
    public void i(int value) {
        g.d.b.b.k1.l(this, value);
    }

    @Override
    public void j(List list) {
        g.d.b.b.k1.p(this, list);
    }

    @Override
    public void k(g.d.b.b.o0 error) {
        g.d.b.b.k1.j(this, error);
    }

    @Override
    public void m(boolean flag) {
        g.d.b.b.k1.c(this, flag);
    }

    @Override
    public void r(g.d.b.b.w1 timeline, int reason) {
        g.d.b.b.k1.q(this, timeline, reason);
    }

    @Override
    public void v(boolean flag) {
        g.d.b.b.k1.o(this, flag);
    }

    @Override
    public void w(g.d.b.b.l1 player, g.d.b.b.l1.b events) {
        g.d.b.b.k1.a(this, player, events);
    }

    @Override
    public void y(boolean flag) {
        g.d.b.b.k1.b(this, flag);
    }

    @Override
    public void z(boolean flag, int reason) {
        g.d.b.b.k1.k(this, flag, reason);
    }

}
