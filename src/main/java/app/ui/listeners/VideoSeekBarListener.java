/*
 * Keeps the video activity's time label and player position in step with the seek bar.
 * onProgressChanged writes the label and, for user drags, moves the player. Touch start and stop
 * pass false and then true to player.s.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.selverel.app.ui.activities.VideoActivity;
import com.utils.ApiClientHolder;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoActivity activity;

    public VideoSeekBarListener(VideoActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both a player and a video are needed; without either, the label goes back to 00:00/00:00
        // and the bar to 0.
        if (this.activity.player != null && this.activity.video != null)
        {
            // K() and getDuration() are divided by 1000 with integer division before formatting,
            // so 65999 becomes 65.
            String currentTime = ApiClientHolder.formatDuration(this.activity.player.K() / 1000L);
            String totalTime = ApiClientHolder.formatDuration(this.activity.player.getDuration() / 1000L);
            activity.timeLabel.setText(currentTime + "/" + totalTime);
            // Only changes made by the user move the player to the bar's progress and show the
            // controls; other changes just refresh the label and the seek bar.
            if (this.activity.player != null && fromUser) {
                ((g.d.b.b.f0) this.activity.player).a(seekBar.getProgress());
                this.activity.showControlsTemporarily();
            }
            this.activity.updateSeekBar(fromUser,seekBar);
        }
        else
        {
            activity.timeLabel.setText("00:00/00:00");
            seekBar.setProgress(0);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.activity.player != null)
            this.activity.player.s(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.activity.player != null)
            this.activity.player.s(true);
    }
}
