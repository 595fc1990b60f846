/*
 * Callback, usable as a lambda, that receives a SurfaceTexture with a new frame.
 */
package com.bitmovin.player.core.vr

import android.graphics.SurfaceTexture

internal fun interface SurfaceTextureListener {
    fun onFrameAvailable(texture: SurfaceTexture)
}
