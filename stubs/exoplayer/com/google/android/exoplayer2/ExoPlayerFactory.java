// Stand-in for ExoPlayer 2.9 (no served version has this API): only what the app calls, no decoding or rendering.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    /**
     * Both arguments go unused, unlike ExoPlayer's.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
