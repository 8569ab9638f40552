// Stand-in for ExoPlayer SimpleExoPlayer (extends the obfuscated BasePlayer g.d.b.b.f0). It fetches
// and decodes nothing: every media item lasts DURATION_MS (30 s). prepare() goes BUFFERING (2) at
// once and READY (3) on the next turn of the main looper; while ready with playWhenReady the
// position follows the clock (SystemClock.uptimeMillis, Robolectric's under test), and at the
// duration the player goes ENDED (4). s(playWhenReady) plays or pauses, a(ms) seeks, K() is the
// position in ms. Each state change calls the listeners' s(state), each play/pause L(playWhenReady,
// 1), on the main looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import g.d.b.b.f0;
import g.d.b.b.l1;
import g.d.b.b.z0;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends f0 {
    public static final long DURATION_MS = 30_000;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<l1.a> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private z0 mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long positionSetAt;

    public SimpleExoPlayer(Context context) {
    }

    public void addListener(l1.a listener) {
        listeners.add(listener);
    }

    public void setMediaItem(z0 item) {
        handler.removeCallbacksAndMessages(null);
        mediaItem = item;
        positionMs = 0;
        positionSetAt = SystemClock.uptimeMillis();
        setState(STATE_IDLE);
    }

    public z0 getCurrentMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        // With no media item nothing happens here and the state stays IDLE, while ExoPlayer's
        // prepare() on an empty playlist moves to ENDED.
        if (mediaItem == null || playbackState != STATE_IDLE) {
            return;
        }
        setState(STATE_BUFFERING);
        handler.post(() -> {
            positionSetAt = SystemClock.uptimeMillis();
            setState(STATE_READY);
            scheduleEnd();
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        mediaItem = null;
        playbackState = STATE_IDLE;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    /** setPlayWhenReady. */
    public void s(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        positionMs = K();
        positionSetAt = SystemClock.uptimeMillis();
        playWhenReady = play;
        for (l1.a listener : listeners) {
            listener.L(play, 1);
        }
        scheduleEnd();
    }

    /** getCurrentPosition. */
    public long K() {
        if (!isPlaying()) {
            return positionMs;
        }
        return Math.min(DURATION_MS, positionMs + SystemClock.uptimeMillis() - positionSetAt);
    }

    public long getDuration() {
        return mediaItem == null ? TIME_UNSET : DURATION_MS;
    }

    @Override
    public void a(long positionMs) {
        if (mediaItem == null) {
            return;
        }
        this.positionMs = Math.max(0, Math.min(DURATION_MS, positionMs));
        positionSetAt = SystemClock.uptimeMillis();
        // A seek here never reports BUFFERING: it stays READY, or goes straight from ENDED to
        // READY, while ExoPlayer passes through BUFFERING after a seek.
        if (playbackState == STATE_ENDED && this.positionMs < DURATION_MS) {
            setState(STATE_READY);
        }
        scheduleEnd();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (isPlaying()) {
            handler.postAtTime(endCheck, positionSetAt + DURATION_MS - positionMs);
        }
    }

    private void checkEnded() {
        if (isPlaying() && K() >= DURATION_MS) {
            positionMs = DURATION_MS;
            setState(STATE_ENDED);
        }
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (l1.a listener : listeners) {
            listener.s(state);
        }
    }
}
