/*
 * Tracks which cast queue item is current and turns each change of it into a source load. The
 * observable currentItemId reacts to every assignment: if the mapper is initialized and the id
 * changed, it loads the mapped source at once. Otherwise it sets pendingUpdate to whether the
 * mapping was missing, and the mapper's ready callback, onMappingChanged, then loads currentItem.
 * reset clears the id without loading anything.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.core.cast2.InternalSource
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.properties.Delegates

internal class CastItemTracker(
    private val castSourcesMapper: CastSourcesMapper,
    private val castSourcesManager: CastSourceLoader
) : CastMediaClientListener {

    private var pendingUpdate = false

    private var isResetting = false

    private val currentItemIdProperty = Delegates.observable<Int?>(null) { _, oldValue, newValue ->
        if (isResetting) return@observable
        val mappingsInitialized = castSourcesMapper.isInitialized()
        if (oldValue != newValue && mappingsInitialized) {
            pendingUpdate = false
            // A null id is looked up as -1, the same fallback that currentItem uses.
            castSourcesManager.loadSource(castSourcesMapper.getSourceByCastItemId(newValue ?: -1))
        } else {
            pendingUpdate = !mappingsInitialized
        }
    }
    private var currentItemId: Int? by currentItemIdProperty

    private var currentIndex = -1

    val currentItem: InternalSource
        get() = castSourcesMapper.getSourceByCastItemId(currentItemId ?: -1)

    init {
        castSourcesMapper.addReadyCallback(::onMappingChanged)
    }

    fun onMappingChanged() {
        if (castSourcesMapper.isInitialized() && pendingUpdate) {
            pendingUpdate = false
            castSourcesManager.loadSource(currentItem)
        }
    }

    override fun reset() {
        pendingUpdate = false
        // This flag makes the observer return early, so setting the id to null here neither loads
        // a source nor touches pendingUpdate.
        isResetting = true
        currentItemId = null
        isResetting = false
        currentIndex = -1
    }

    override fun onMediaClientChanged(remoteMediaClient: RemoteMediaClient?) {
        currentItemId = remoteMediaClient?.l()?.D()
    }
}
