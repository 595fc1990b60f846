/*
 * DRM settings holding a list of Stream entries, empty by default.
 */
package net.telmeria.rockettv.model.config

data class Drm(
        val stream: List<Stream> = emptyList()


)
