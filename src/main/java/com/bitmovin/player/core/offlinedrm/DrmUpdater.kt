/*
 * Starts offline DRM license updates in response to download progress and download-state changes,
 * and reports failures through a callback. configure must run first, because startDrmUpdate reads
 * the lateinit handler and user agent and would otherwise throw
 * UninitializedPropertyAccessException. Each update builds a task from the content, the user agent
 * and the download request's stream keys, attaches the shared listener and posts the task to the
 * I/O handler. setSkipDrmUpdate switches both entry points off.
 */
package com.bitmovin.player.core.offlinedrm

import android.os.Build
import android.os.Handler
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.StreamKey
import logging.Logger
import java.io.IOException

internal class DrmUpdater {

    private lateinit var ioHandler: Handler
    private lateinit var userAgent: String
    private lateinit var errorCallback: ((String, ErrorCode, Array<String>) -> Unit)
    /**
     * When true, both download callbacks return before any update task is created.
     */
    private var skipDrmUpdate = false

    fun onDownloadUpdated(offlineContent: OfflineContent, download: Download) {
        if (skipDrmUpdate) return

        val streamKeys = download.request.streamKeys
        startDrmUpdate(offlineContent, streamKeys)
    }

    fun configure(ioHandler: Handler, userAgent: String, errorCallback: ((String, ErrorCode, Array<String>) -> Unit)) {
        this.ioHandler = ioHandler
        this.userAgent = userAgent
        this.errorCallback = errorCallback
    }

    /**
     * Only a download in STATE_COMPLETED starts an update; every other state is ignored.
     */
    fun onDownloadStateChanged(offlineContent: OfflineContent, download: Download) {
        if (skipDrmUpdate) return

        val state = download.state
        if (state == Download.STATE_COMPLETED) {
            val streamKeys = download.request.streamKeys
            startDrmUpdate(offlineContent, streamKeys)
        }
    }

    private fun startDrmUpdate(offlineContent: OfflineContent, streamKeys: List<StreamKey?>) {
        // Below API 18 no task is created, so the listener never fires for that download.
        if (EnvironmentUtil.getBuildSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return
        }

        val drmLicenseUpdaterTask = createDownloadTask(offlineContent, userAgent, streamKeys)
        drmLicenseUpdaterTask.setCallback(listener)
        ioHandler.post(drmLicenseUpdaterTask)
    }

    fun setSkipDrmUpdate(skipDrmUpdate: Boolean) {
        this.skipDrmUpdate = skipDrmUpdate
    }

    private val listener = object : DrmLicenseUpdater.UpdateCallback {
        override fun onUpdated(contentId: String, wasUpdated: Boolean) {
            Logger.debug(TAG, "Finished DRM update for $contentId")
        }

        override fun onFailure(contentId: String, exception: Exception) {
            // Maps the failure to an error code and message arguments. For example, an IOException
            // whose message is null yields FileAccessDenied with a single empty-string argument,
            // and any unrecognised exception yields PlayerErrorCode.General with no arguments.
            val (errorCode, messageArgs) = when (exception) {
                is DrmSession.DrmSessionException ->
                    SourceErrorCode.DrmGeneral to arrayOf(exception.message ?: "")
                is IOException ->
                    OfflineErrorCode.FileAccessDenied to arrayOf(exception.message ?: "")
                is UnsupportedDrmException ->
                    SourceErrorCode.DrmUnsupported to emptyArray<String>()
                else ->
                    PlayerErrorCode.General to emptyArray<String>()
            }
            errorCallback(contentId, errorCode, messageArgs)
        }
    }

    private companion object {
        const val TAG = "Bitmovin"
    }
}
