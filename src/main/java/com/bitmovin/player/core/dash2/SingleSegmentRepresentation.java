package com.bitmovin.player.core.dash2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.SegmentBase;

import java.util.List;

/**
 * Although it extends MultiSegmentRepresentation, the parser uses this type for multi-segment
 * representations. It also keeps the availability offset resolved during parsing.
 */
public class SingleSegmentRepresentation extends Representation.MultiSegmentRepresentation {
    /**
     * Creates an instance.
     *
     * @param revisionId         Identifies the revision of the content.
     * @param format             The format.
     * @param baseUrls           The base urls.
     * @param segmentBase        The segment base.
     * @param inbandEventStreams The in-band event streams.
     */
    public SingleSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.MultiSegmentBase segmentBase, List<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties, long availabilityOffset) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
        this.availabilityOffset = availabilityOffset;
    }

    /**
     * This is set once in the constructor and has no accessor here.
     */
    private final long availabilityOffset;
}
