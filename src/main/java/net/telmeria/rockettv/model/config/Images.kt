package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Carries only test_image_key, which is also the first field of ImagesEx.
 */
data class Images(
    @c_2("test_image_key")
    val testImageKey: String = ""
)
