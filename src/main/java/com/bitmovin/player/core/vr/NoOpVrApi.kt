/*
 * Implements VrApi with no effect: every getter returns a fixed default (false, null or 0.0), and
 * every setter and method discards its argument.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

internal class NoOpVrApi : VrApi {
    /**
     * Reads stay false even right after a write, because the setter drops the value.
     */
    override var isStereo: Boolean
        get() = false
        set(_) = Unit

    override var touchOrientationProvider: OrientationProvider?
        get() = null
        set(_) = Unit

    override var gyroscopicOrientationProvider: OrientationProvider?
        get() = null
        set(_) = Unit

    override var isGyroscopeEnabled: Boolean
        get() = false
        set(_) = Unit

    override var isTouchControlEnabled: Boolean
        get() = false
        set(_) = Unit

    override var viewingDirection: ViewingDirection?
        get() = null
        set(_) = Unit

    /**
     * The interval and the threshold both read 0.0, whatever callers assign.
     */
    override var viewingDirectionChangeEventInterval: Double
        get() = 0.0
        set(_) = Unit

    override var viewingDirectionChangeThreshold: Double
        get() = 0.0
        set(_) = Unit

    /**
     * Direction moves are ignored, so viewingDirection keeps reading null.
     */
    override fun moveViewingDirection(direction: Vector3) = Unit
    override fun setVrRenderer(renderer: VrRenderer?) = Unit
}
