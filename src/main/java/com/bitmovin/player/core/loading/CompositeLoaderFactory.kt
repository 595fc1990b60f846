/*
 * Builds the composite loader for media periods as a PerTrackCompositeLoader. It applies the
 * rebuffering flag from the player's adaptation config and keeps the latest loader it built, so
 * per-track buffer positions can be read later.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.core.cast2.ConfigService
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.SequenceableLoader

internal class CompositeLoaderFactory(
    private val configService: ConfigService,
) : CompositeSequenceableLoaderFactory {

    private var lastCompositeLoader: PerTrackCompositeLoader? = null
    val compositeLoader: PerTrackCompositeLoader?
        get() = lastCompositeLoader

    override fun createCompositeSequenceableLoader(
        vararg loaders: SequenceableLoader,
    ): SequenceableLoader = createCompositeLoader(loaders).apply {
        setRebufferingAllowed(configService.playerConfig.adaptationConfig.isRebufferingAllowed)
        // Each call replaces the stored reference, so compositeLoader only reaches the most
        // recently created loader.
        lastCompositeLoader = this
    }
}
