/*
 * Pairs an enable flag with a DRM section defaulting to a fresh Drm.
 */
package net.telmeria.rockettv.model.config

data class Playback(
        val enable: Boolean = false,
        val drm: Drm = Drm()
)
