/*
 * Bundles a stream URL, channel id, optional stream type and program, and casting and trailer
 * flags.
 */
package net.telmeria.rockettv.model.player

import app.dialogs.StreamConcurrencyController

import net.telmeria.rockettv.model.ChannelProgram

data class StreamConcFlowData @JvmOverloads constructor(
    var url: String? = null,
    val currentChannelId: String?,
    val streamType: StreamConcurrencyController.StreamType? = null,

    val program: ChannelProgram? = null,
    val isCasting: Boolean,
    val isTrailer: Boolean = false
)
