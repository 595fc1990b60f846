/*
 * Checks whether enough storage is free, using a fixed byte threshold. One check reads free space
 * in the app's files directory. The other queries StorageStatsManager for the first storage volume
 * and caches the free and total bytes in object fields before comparing.
 */
package app.util

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.storage.StorageManager
import java.io.File
import java.util.UUID
import net.telmeria.rockettv.RocketTVApplication

object StorageChecker {
    private const val MIN_FREE_BYTES = 224_288_000L
    fun hasFilesDirSpace(context:Context): Boolean {
        val freeSpace = File(context.filesDir.absoluteFile.toString()).freeSpace
        // Uses the same threshold as MIN_FREE_BYTES, written as a Double literal, so the Long free
        // space is compared as a number.
        return freeSpace  > 224288000.0

    }

    private var totalBytes: Long = 0L
    private var freeBytes: Long = 0L
    /**
     * Refreshes the cached byte counts first; when no stats could be read, it reports false
     * instead of using stale values.
     */
    fun hasEnoughFreeSpace(): Boolean {
        var isSpaceUpdated = updateStorageStats()
        return if(isSpaceUpdated){
            freeBytes > MIN_FREE_BYTES

        }else{
            return false
        }
    }


    // Only the first storage volume is read; a failure there counts as no stats.
    private fun updateStorageStats(): Boolean {
        val storageManager = RocketTVApplication.getCachedContext().applicationContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageStatsManager = RocketTVApplication.getCachedContext().applicationContext.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

        val storageVolumes = storageManager.storageVolumes
        for (storageVolume in storageVolumes) {
            val uuidStr = storageVolume.uuid
            // A volume without a uuid string is the default internal volume, so
            // StorageManager.UUID_DEFAULT is used for it.
            val uuid = if (uuidStr == null) StorageManager.UUID_DEFAULT else UUID.fromString(uuidStr)

            try {
                freeBytes = storageStatsManager.getFreeBytes(uuid)
                totalBytes = storageStatsManager.getTotalBytes(uuid)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        // Reached only when there are no storage volumes, in which case the cached byte counts
        // stay unchanged.
        return false

    }

}
