// Stand-in for ExoPlayer 2.9 (no served version has this API): only what the app calls, no decoding or rendering.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

/** Its sources play one after another as one timeline, a window each. */
public class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public void addMediaSource(MediaSource mediaSource) {
        // Takes null without a check; ExoPlayer rejects a null source.
        sources.add(mediaSource);
    }

    /** Throws IndexOutOfBoundsException when there is no source at index. */
    public void removeMediaSource(int index) {
        sources.remove(index);
    }

    public int getSize() {
        return sources.size();
    }

    public MediaSource getMediaSource(int index) {
        return sources.get(index);
    }
}
