/*
 * Wraps the renderer in an observable delegate, so each assignment reports the old and new
 * renderer to onRendererChanged.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrRenderer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Holds the current [VrRenderer] and notifies a listener whenever it changes.
 */
internal class VrRendererHolder(renderer: VrRenderer?) {
    /**
     * The constructor's initial value does not trigger the callback; only later assignments do.
     */
    var renderer: VrRenderer? by RendererChangeProperty(
        initialValue = renderer,
        holder = this,
    )

    var onRendererChanged: ((oldRenderer: VrRenderer?, newRenderer: VrRenderer?) -> Unit)? = null

    private class RendererChangeProperty(
        initialValue: VrRenderer?,
        private val holder: VrRendererHolder,
    ) : ObservableProperty<VrRenderer?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: VrRenderer?, newValue: VrRenderer?) {
            // This runs on every assignment, even when the same renderer is set again, and does
            // nothing while no callback is set.
            holder.onRendererChanged?.invoke(oldValue, newValue)
        }
    }
}
