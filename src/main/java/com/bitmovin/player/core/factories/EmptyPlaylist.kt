/*
 * Implements BufferPolicy as a no-op for when there is no active session. Each add, remove and
 * seek only passes its operation name to warnNoActiveSession and changes nothing, and sources is
 * always empty.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.cast2.Source2
import com.bitmovin.player.core.deficiency.warnNoActiveSession
import com.bitmovin.player.core.handler.EventEmitter2

internal class EmptyPlaylist(
    private val eventEmitter: EventEmitter2,
) : BufferPolicy {
    override fun add(source: Source) {
        eventEmitter.warnNoActiveSession("add")
    }

    override fun remove(source: Source) {
        eventEmitter.warnNoActiveSession("remove")
    }

    override fun seek(source: Source, time: Double) {
        eventEmitter.warnNoActiveSession("seek")
    }

    /**
     * Both add overloads report the same name, so the index is neither checked nor reported.
     */
    override fun add(source: Source, index: Int) {
        eventEmitter.warnNoActiveSession("add")
    }

    override fun remove(index: Int) {
        eventEmitter.warnNoActiveSession("remove")
    }

    override val sources = emptyList<Source2>()
}
