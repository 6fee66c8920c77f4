// Stand-in for ExoPlayer 2.9 (no served version has this API): only what the app calls, no decoding or rendering.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

/** One video at a URI; the stand-in keeps the URI and fetches nothing. */
public class ExtractorMediaSource implements MediaSource {
    public interface EventListener {}

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory,
            ExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
        // Only the URI is kept; the other four arguments go unused here.
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
