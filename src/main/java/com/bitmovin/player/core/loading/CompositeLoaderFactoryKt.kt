/*
 * Wraps the given loaders in a PerTrackCompositeLoader, which groups them by track type when it is
 * constructed.
 */
package com.bitmovin.player.core.loading

import com.google.android.exoplayer2.source.SequenceableLoader

internal fun createCompositeLoader(loaders: Array<out SequenceableLoader>): PerTrackCompositeLoader =
    PerTrackCompositeLoader(loaders)
