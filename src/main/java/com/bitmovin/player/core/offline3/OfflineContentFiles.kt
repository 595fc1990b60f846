/*
 * Derives the on-disk locations of one offline content item. Every path sits under
 * rootFolder/contentID, and the thumbnail VTT file sits one level deeper, in the thumb directory.
 * Each getter builds a new File on every access.
 */
package com.bitmovin.player.core.offline3

import com.bitmovin.player.offline.OfflineContent
import java.io.File

internal val OfflineContent.contentPath get() = File(rootFolder, contentID).path
internal val OfflineContent.dataFile get() = File(contentPath, "data")
internal val OfflineContent.wctnFile get() = File(contentPath, ".wctn")
internal val OfflineContent.ctnFile get() = File(contentPath, ".ctn")
/**
 * For a contentID of "abc", this resolves to rootFolder/abc/abc-data.
 */
internal val OfflineContent.contentDataFile get() = File(contentPath, "$contentID-data")
internal val OfflineContent.stateFile get() = File(contentPath, "state")
internal val OfflineContent.drmFile get() = File(contentPath, ".drm")
internal val OfflineContent.thumbDir get() = File(contentPath, "thumb")
internal val OfflineContent.thumbVttFile get() = File(thumbDir, "thumb.vtt")
