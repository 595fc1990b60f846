/*
 * Creates a DrmKeyStorage for a given file, giving callers one creation point.
 */
package com.bitmovin.player.core.drm

import java.io.File

internal object FileFactory {

    fun create(file: File): DrmKeyStorage {
        return DrmKeyStorage(file)
    }
}
