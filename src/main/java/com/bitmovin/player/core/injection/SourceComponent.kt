/*
 * Per-source component built from a source id and a SourceEventEmitter, exposing the
 * SourceController for that source.
 */
package com.bitmovin.player.core.injection

import com.bitmovin.player.core.cast2.SourceController
import com.bitmovin.player.core.handler.SourceEventEmitter

interface SourceComponent {

    val sourceController: SourceController

    interface Factory {
        fun create(
            sourceId: String,
            sourceEventEmitter: SourceEventEmitter,
        ): SourceComponent
    }
}
