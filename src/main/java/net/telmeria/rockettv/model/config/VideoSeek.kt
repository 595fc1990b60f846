package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Defaults to zero when the "seek_value" key is absent from the config.
 */
data class VideoSeek(
    @c_2("seek_value")
    val seekValue : Long = 0
)
