// Stand-in for ExoPlayer 2.9 (no served version has this API): only what the app calls, no decoding or rendering.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory {
    /** The stand-in fetches nothing, so the user agent goes unused. */
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
