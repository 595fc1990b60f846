/*
 * Extends the superclass with one extra value, a millisecond offset. The constructor forwards
 * every other argument to the superclass and keeps the offset in its own field.
 */
package com.bitmovin.player.core.dash2;

import com.google.android.exoplayer2.source.dash.manifest.j_2;
import com.google.android.exoplayer2.source.dash.manifest.k_2;
import com.google.android.exoplayer2.z1_2;

import java.util.List;

public class DashManifestWithOffset extends j_2.b_2 {

    private final long offsetMs;

    public DashManifestWithOffset(long revisionId, z1_2 format,
            List<com.google.android.exoplayer2.source.dash.manifest.b_2> baseUrls, k_2.e_2 segmentBase,
            List<com.google.android.exoplayer2.source.dash.manifest.e_2> inbandEventStreams,
            List<com.google.android.exoplayer2.source.dash.manifest.e_2> essentialProperties,
            List<com.google.android.exoplayer2.source.dash.manifest.e_2> supplementalProperties, String cacheKey,
            long contentLength, long offsetMs) {
        // The first nine arguments reach the superclass in their declared order. offsetMs is the
        // only one kept here, and because it is final it cannot change after construction.
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties,
                supplementalProperties, cacheKey, contentLength);
        this.offsetMs = offsetMs;
    }
}
