/*
 * Extends the parent download manager t_2 with a pause/resume state that survives app restarts and
 * with a license gate on running downloads. On construction it reads the persisted OfflineState
 * from DownloadStateStore, pauses or resumes to match, and then registers itself as its own
 * listener. pauseDownloads and resumeDownloads record a pending request in state. The later onIdle
 * or onDownloadChanged callback confirms that request, persists Suspended or Resumable and
 * notifies the OfflineStateListeners.
 */
package com.bitmovin.player.core.download

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.bitmovin.player.core.downloadsupport.DownloadStateStore
import com.bitmovin.player.core.downloadsupport.LicenseProvider
import com.bitmovin.player.core.downloadsupport.RequirementsProvider
import com.bitmovin.player.core.deficiency.ThrowableUtils
import com.bitmovin.player.core.file.OfflineState
import com.bitmovin.player.core.offline.toOfflineState
import com.google.android.exoplayer2.offline.c0_2
import com.google.android.exoplayer2.offline.d_2
import com.google.android.exoplayer2.offline.j0_2
import com.google.android.exoplayer2.offline.t_2
import com.google.android.exoplayer2.scheduler.a_2
import com.google.android.exoplayer2.scheduler.b_2
import i8.v_2
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet

/**
 * A Wrapper around [t_2] in order to provide additional functionality.
 */
@Suppress("UnstableApiUsage")
internal open class BitmovinDownloadManager(
    context: Context,
    downloadIndex: j0_2,
    downloaderFactory: c0_2,
    downloadStateFile: File,
    completedTaskCountFile: File,
    completedTaskWeightFile: File,
) : t_2(context, downloadIndex, downloaderFactory), t_2.d_2 {
    /**
     * Provides a way to observe the current [OfflineState] so that even if the app
     * is closed the [OfflineState] will still be observable the next time the app is
     * opened.
     */
    private val downloadStateStore: DownloadStateStore = DownloadStateStore(
        downloadStateFile,
        completedTaskCountFile,
        completedTaskWeightFile,
    )

    /**
     * Pending pause or resume request. Paused or Resumed means the parent call was made but the
     * confirming callback (onIdle or onDownloadChanged) has not yet arrived; None means nothing is
     * pending.
     */
    private var state: DownloadPauseState = DownloadPauseState.None

    /**
     * Because this is a HashSet, a listener added twice is stored and notified once, and add and
     * remove return false when nothing changed.
     */
    private val offlineStateListeners: HashSet<OfflineStateListener> = HashSet()

    /**
     * Restores the last persisted state: only a stored Suspended pauses, and any other value
     * resumes. Registering itself afterwards puts the listener in place for the callbacks that
     * confirm this first request.
     */
    init {
        when (downloadStateStore.getState()) {
            OfflineState.Suspended -> pauseDownloads()
            else -> resumeDownloads()
        }
        addListener(this@BitmovinDownloadManager)
    }

    private fun notifySuspended() {
        offlineStateListeners.forEach { it.onSuspended() }
    }

    private fun notifyResumable() {
        offlineStateListeners.forEach { it.onResumable() }
    }

    open fun getCompletedTaskCount(): Int {
        return downloadStateStore.getCompletedTaskCount()
    }

    open fun getCompletedTaskWeight(): Int {
        return downloadStateStore.getCompletedTaskWeight()
    }

    /**
     * Bumps the inherited pendingMessages counter for the one message it posts.
     * LicenseCheckingHandler answers SYNC_MESSAGE by calling syncTasks.
     */
    fun requestSync() {
        pendingMessages++
        internalHandler.sendEmptyMessage(LicenseCheckingHandler.SYNC_MESSAGE)
    }

    override fun createInternalHandler(
        internalThread: HandlerThread,
        downloadIndex: j0_2,
        downloaderFactory: c0_2,
        mainHandler: Handler
    ): t_2.c_2 {
        return LicenseCheckingHandler(
            internalThread,
            downloadIndex,
            downloaderFactory,
            mainHandler,
            maxParallelDownloads,
            minRetryCount,
            downloadsPaused,
            licenseProvider
        )
    }

    /**
     * The requirements argument is ignored. The watcher comes from the shared
     * requirementsProvider, which also backs getRequirements and setRequirements.
     */
    override fun createRequirementsWatcher(
        context: Context,
        requirementsListener: b_2.c_2,
        requirements: a_2
    ): b_2 {
        return requirementsProvider.createWatcher(context, requirementsListener)
    }

    fun flushState() {
        downloadStateStore.flush()
    }

    /**
     * Stops the old watcher before replacing it. It then passes the value start() returns straight
     * into onRequirementsStateChanged, so the new watcher's initial state is applied immediately.
     */
    fun restartRequirementsWatcher() {
        requirementsWatcher.stop()
        requirementsWatcher = createRequirementsWatcher(context, requirementsListener, requirements)
        onRequirementsStateChanged(requirementsWatcher, requirementsWatcher.start())
    }

    override fun getRequirements(): a_2 {
        return requirementsProvider.getRequirements()
    }

    /**
     * Confirms a pending resume: any download change while state is Resumed resets it to None,
     * persists Resumable and notifies listeners. Example: resumeDownloads with the parent paused
     * sets Resumed, and the next download update ends here in None.
     */
    override fun onDownloadChanged(downloadManager: t_2, download: d_2, finalException: Exception?) {
        synchronized(state) {
            if (state == DownloadPauseState.Resumed) {
                state = DownloadPauseState.None
                downloadStateStore.setState(OfflineState.Resumable)
                notifyResumable()
            }
        }

        // 3: download completed
        if (download.b == 3) {
            // Each completed download adds one to the persisted count and stores the OfflineState
            // derived from that download.
            downloadStateStore.incrementCompletedTaskCount()
            downloadStateStore.setState(download.toOfflineState())
        }
    }

    override fun onDownloadRemoved(downloadManager: t_2, download: d_2) {
        super.onDownloadRemoved(downloadManager, download)
    }

    override fun onDownloadsPausedChanged(downloadManager: t_2, downloadsPaused: Boolean) {
        super.onDownloadsPausedChanged(downloadManager, downloadsPaused)
    }

    /**
     * Confirms a pending pause: an idle callback while state is Paused resets it to None, persists
     * Suspended and notifies listeners. Suspended is therefore only stored once the idle callback
     * arrives.
     */
    override fun onIdle(downloadManager: t_2) {
        synchronized(state) {
            if (state == DownloadPauseState.Paused) {
                state = DownloadPauseState.None
                downloadStateStore.setState(OfflineState.Suspended)
                notifySuspended()
            }
        }
    }

    override fun onInitialized(downloadManager: t_2) {
        super.onInitialized(downloadManager)
    }

    override fun onRequirementsStateChanged(downloadManager: t_2, requirements: a_2, notMetRequirements: Int) {
        super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements)
    }

    override fun onWaitingForRequirementsChanged(downloadManager: t_2, waitingForRequirements: Boolean) {
        super.onWaitingForRequirementsChanged(downloadManager, waitingForRequirements)
    }

    /**
     * With state None and the parent running, state becomes Paused, to be confirmed in onIdle. A
     * pending Resumed is cancelled back to None and the parent is paused, with nothing persisted
     * or notified. An already Paused state, or None with the parent paused, returns without
     * calling super.
     */
    override fun pauseDownloads() {
        synchronized(state) {
            val newState = when (state) {
                DownloadPauseState.None -> if (!downloadsPaused) DownloadPauseState.Paused else return
                DownloadPauseState.Resumed -> DownloadPauseState.None
                DownloadPauseState.Paused -> return
            }
            state = newState
            super.pauseDownloads()
        }
    }

    /**
     * Mirror of pauseDownloads. None with the parent paused becomes Resumed, confirmed in
     * onDownloadChanged. A pending Paused is cancelled to None and the parent is resumed silently.
     * Resumed, or None with the parent running, returns.
     */
    override fun resumeDownloads() {
        synchronized(state) {
            val newState = when (state) {
                DownloadPauseState.None -> if (downloadsPaused) DownloadPauseState.Resumed else return
                DownloadPauseState.Resumed -> return
                DownloadPauseState.Paused -> DownloadPauseState.None
            }
            state = newState
            super.resumeDownloads()
        }
    }

    override fun setRequirements(requirements: a_2) {
        requirementsProvider.setRequirements(requirements, context)
    }

    open fun addOfflineStateListener(offlineStateListener: OfflineStateListener): Boolean {
        return offlineStateListeners.add(offlineStateListener)
    }

    open fun removeOfflineStateListener(offlineStateListener: OfflineStateListener): Boolean {
        return offlineStateListeners.remove(offlineStateListener)
    }

    companion object {
        // Shared by all instances; must be set before a manager is created.
        lateinit var licenseProvider: LicenseProvider

        // Shared by all instances; must be set before a manager is created.
        lateinit var requirementsProvider: RequirementsProvider
    }

    /**
     * Internal handler that adds a license check to the run condition, handles SYNC_MESSAGE, and
     * does its own handling of a stopped download task.
     */
    private class LicenseCheckingHandler(
        thread: HandlerThread,
        downloadIndex: j0_2,
        downloaderFactory: c0_2,
        mainHandler: Handler,
        maxParallelDownloads: Int,
        minRetryCount: Int,
        downloadsPaused: Boolean,
        private val licenseProvider: LicenseProvider,
    ) : t_2.c_2(
        thread,
        downloadIndex,
        downloaderFactory,
        mainHandler,
        maxParallelDownloads,
        minRetryCount,
        downloadsPaused
    ) {
        /**
         * Downloads run only while licenseProvider reports licensed and the parent's own
         * conditions hold. When unlicensed, the parent check is not evaluated.
         */
        override fun canDownloadsRun(): Boolean {
            return licenseProvider.isLicensed() && super.canDownloadsRun()
        }

        override fun handleCustomMessage(message: Message) {
            if (message.what == SYNC_MESSAGE) {
                syncTasks()
            } else {
                super.handleCustomMessage(message)
            }
        }

        /**
         * Builds a copy of the download with a new state, the current time and a failure reason,
         * keeping its other fields. A null exception means completed. Otherwise the download is
         * marked failed, with 1001 when ThrowableUtils.isNoSpaceError matches and 1 for anything
         * else.
         */
        override fun onDownloadTaskStopped(download: d_2, finalException: Exception?) {
            val newDownload: d_2
            if (finalException == null) {
                newDownload = d_2(
                    download.a,
                    3, // completed
                    download.c,
                    System.currentTimeMillis(),
                    download.e,
                    download.f,
                    0, // no failure
                    download.h,
                )
            } else {
                newDownload = d_2(
                    download.a,
                    4, // failed
                    download.c,
                    System.currentTimeMillis(),
                    download.e,
                    download.f,
                    if (ThrowableUtils.isNoSpaceError(finalException)) {
                        1001 // no space left
                    } else {
                        1 // unknown failure
                    },
                    download.h,
                )
            }
            // Drops the entry from the in-memory downloads list before the snapshot below is
            // taken, so that snapshot no longer contains it.
            downloads.remove(getDownloadIndex(newDownload.a.h))
            // An index write failure is only logged; the update is still posted to the main
            // handler.
            try {
                downloadIndex.putDownload(newDownload)
            } catch (e: IOException) {
                v_2.d("PlayerSdk", "Failed to update index.", e)
            }
            // The message carries a copy of the remaining downloads list, so later changes on this
            // thread do not alter what the main handler receives.
            val finishedMessage =
                t_2.b_2(newDownload, false, ArrayList(downloads), finalException)
            // 2: download update message for the main handler
            mainHandler.obtainMessage(2, finishedMessage).sendToTarget()
        }

        companion object {
            // Custom message that triggers a sync of the download tasks
            const val SYNC_MESSAGE = 1001
        }
    }
}
