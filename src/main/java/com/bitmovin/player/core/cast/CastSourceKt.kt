/*
 * Offsets measured from the timeline end become null; any other reference passes startOffset
 * through unchanged.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.TimelineReferencePoint

internal val SourceOptions.castStartOffset: Double?
    get() = if (startOffsetTimelineReference == TimelineReferencePoint.End) null else startOffset
