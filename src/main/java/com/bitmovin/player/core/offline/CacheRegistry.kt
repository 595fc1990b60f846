/*
 * Keeps one ContentCache per absolute folder, creating a new one with a fresh CacheEvictor
 * whenever ContentCache reports the folder unused, otherwise returning the stored one.
 */
package com.bitmovin.player.core.offline

import cache.CacheEvictor
import cache.ContentCache

import java.io.File
import java.util.HashMap

internal object CacheRegistry {
    private val caches = HashMap<File, ContentCache>()

    @Synchronized
    fun getCache(file: File): ContentCache {
        if (!ContentCache.isFolderInUse(file)) {
            caches[file.absoluteFile] = ContentCache(file, CacheEvictor())
        }
        return caches[file.absoluteFile]!!
    }
}
