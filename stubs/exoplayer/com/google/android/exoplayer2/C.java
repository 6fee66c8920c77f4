// Stand-in for ExoPlayer 2.9 (no served version has this API): only what the app calls, no decoding or rendering.
package com.google.android.exoplayer2;

public final class C {
    /** A time that is not set; seekTo with it goes to the window's default start. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {}
}
