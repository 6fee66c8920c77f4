// Stand-in for ExoPlayer 2.9 (no served version has this API): only what the app calls, no decoding or rendering.
// It keeps the player's state: the prepared source, the current window, playWhenReady and the
// repeat mode.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private MediaSource source;
    private int windowIndex;
    private long positionMs;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;

    SimpleExoPlayer() {}

    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        windowIndex = 0;
        positionMs = 0;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void seekTo(long positionMs) {
        // Negative positions, TIME_UNSET too, clamp to 0; ExoPlayer seeks to the default start for
        // TIME_UNSET.
        this.positionMs = Math.max(0, positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        // No range check here; ExoPlayer throws IllegalSeekPositionException for an index outside
        // a non-empty timeline.
        this.windowIndex = windowIndex;
        seekTo(positionMs);
    }

    /** Lets the prepared source go and stops. */
    public void release() {
        source = null;
        playWhenReady = false;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /** True while playWhenReady is set and the prepared source holds at least one video. */
    public boolean isPlaying() {
        return playWhenReady && windowCount() > 0;
    }

    private int windowCount() {
        if (source instanceof ConcatenatingMediaSource) {
            return ((ConcatenatingMediaSource) source).getSize();
        }
        if (source instanceof ExtractorMediaSource) {
            return ((ExtractorMediaSource) source).getUri() != null ? 1 : 0;
        }
        return 0;
    }
}
