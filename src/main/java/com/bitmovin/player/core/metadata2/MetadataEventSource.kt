/*
 * Callback contract for decoded metadata with its start time and optional window index.
 */
package com.bitmovin.player.core.metadata2

import k7.Metadata

internal interface MetadataEventSource {
    fun onMetadata(metadata: Metadata, startTime: Double, windowIndex: Int?)
}
