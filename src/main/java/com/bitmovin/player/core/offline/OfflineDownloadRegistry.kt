/*
 * Keeps one BitmovinDownloadManager per absolute content folder, building it on first request with
 * a cache, an HTTP source, a download helper and one thread pool shared by all managers, and
 * attaching every registered DownloadManager.Listener to it. Aggregate queries such as idle state,
 * waiting state, not-met requirement bits, downloads and completed counts fold over all managers
 * while holding the downloadManagers monitor. The object also acts as the license and requirements
 * provider for BitmovinDownloadManager, which its init block sets up. It holds a single
 * requirements watcher shared by all callers and fans its state changes out to the registered
 * watcher listeners and then the offline DRM listener. Changing requirements replaces that
 * watcher, resizes the shared pool and restarts each manager's requirements watcher.
 */
package com.bitmovin.player.core.offline

import android.annotation.SuppressLint
import android.content.Context
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.core.provider.LicenseProvider
import com.bitmovin.player.core.provider.RequirementsProvider
import com.bitmovin.player.core.datasource2.HttpDataSourceFactory
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.download.DownloadManagerFactory
import com.bitmovin.player.core.download.TableEscapedDownloadIndex
import com.bitmovin.player.core.download.WebVttAwareDownloadHelper
import com.bitmovin.player.core.files.getContentPath
import com.bitmovin.player.core.files.getCtnFile
import com.bitmovin.player.core.files.getDataFile
import com.bitmovin.player.core.files.getStateFile
import com.bitmovin.player.core.files.getWctnFile
import com.bitmovin.player.core.offlinedrm.OfflineDrmListener
import com.bitmovin.player.core.scheduler.ConstrainedTask
import com.bitmovin.player.core.database.DatabaseProvider
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.offline.service.BitmovinDownloadService
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * [OfflineDownloadRegistry] is a catch-all for offline managers, listener(s) and offline aspects.
 */
internal object OfflineDownloadRegistry : DownloadManager.Listener, LicenseProvider, RequirementsProvider {
    /**
     * Keyed by absolute content folder and accessed under its own monitor.
     */
    private val downloadManagers = HashMap<File, BitmovinDownloadManager>()
    /**
     * Listeners to attach to every manager, present and future. It holds this object from init
     * onward, so its no-op callbacks are registered on each manager too.
     */
    private val downloadManagerListeners = HashSet<DownloadManager.Listener>()
    /**
     * One pool for segment downloads, handed to every manager's download helper. Core and maximum
     * both start at the configured simultaneous limit, and with an unbounded deque, extra tasks
     * queue instead of starting more threads or being rejected.
     */
    private val executor = ThreadPoolExecutor(
        OfflineContentManager.offlineConfig.maxSimultaneousSegmentDownloads,
        OfflineContentManager.offlineConfig.maxSimultaneousSegmentDownloads,
        5,
        TimeUnit.SECONDS,
        LinkedBlockingDeque()
    )

    /**
     * A single watcher shared by all callers of createRequirementsWatcher. It is only written
     * under requirementsWatcherLock and is replaced by setRequirements. It holds an application
     * context.
     */
    @SuppressLint("StaticFieldLeak")
    private var requirementsWatcher: RequirementsWatcher? = null

    /**
     * Notified after the registered watcher listeners on each requirements change. Only code in
     * this module can assign it.
     */
    @SuppressLint("StaticFieldLeak")
    var offlineDrmListener: OfflineDrmListener? = null
        internal set

    private val requirementsWatcherLock = ReentrantLock()

    /**
     * Listeners gathered from each createRequirementsWatcher call. Nothing in this object removes
     * them, so each one receives every later state change.
     */
    private val requirementsWatcherListeners = HashSet<RequirementsWatcher.Listener>()
    /**
     * The listener actually given to each watcher. Because of it, a replaced watcher still reports
     * to the same listener set.
     */
    private val requirementsWatcherListener = RequirementsWatcher.Listener { watcher, notMetRequirements ->
        notifyRequirementsStateChanged(watcher, notMetRequirements)
    }

    private var licenseRequired = false

    /**
     * Runs on first access of the object. It registers this object as license and requirements
     * provider, and as a listener so that new managers also get it.
     */
    init {
        downloadManagerListeners.add(this)
        BitmovinDownloadManager.setLicenseProvider(this)
        BitmovinDownloadManager.setRequirementsProvider(this)
    }

    fun hasDownloads() = synchronized(downloadManagers) {
        downloadManagers.any { (_, downloadManager) -> downloadManager.currentDownloads.isNotEmpty() }
    }

    /**
     * Bitwise OR of each manager's not-met requirement flags. For example, 0b01 from one manager
     * and 0b10 from another give 0b11. With no managers the result is 0.
     */
    val combinedNotMetRequirements: Int
        get() = synchronized(downloadManagers) {
            downloadManagers.values.fold(0) { currentNotMetRequirements, downloadManager ->
                currentNotMetRequirements or downloadManager.notMetRequirements
            }
        }

    /**
     * True when no managers exist yet, because all on an empty collection is true.
     */
    fun isIdle() = synchronized(downloadManagers) {
        downloadManagers.values.all { downloadManager -> downloadManager.isIdle }
    }

    /**
     * False when no managers exist, because any on an empty collection is false.
     */
    fun isWaitingForRequirements() = synchronized(downloadManagers) {
        downloadManagers.values.any { downloadManager -> downloadManager.isWaitingForRequirements }
    }

    fun requestSyncAll() = synchronized(downloadManagers) {
        downloadManagers.values.forEach { downloadManager -> downloadManager.requestSync() }
    }

    fun flushAllStates() = synchronized(downloadManagers) {
        downloadManagers.values.forEach { downloadManager -> downloadManager.flushState() }
    }

    /**
     * Copies the downloads into a new list under the monitor, so the caller can use the result
     * after the lock is released.
     */
    fun getAllDownloads() : List<Download> {
        val allDownloads = ArrayList<Download>();
        synchronized(downloadManagers) {
            for ((_, downloadManager) in downloadManagers) {
                val downloads = downloadManager.currentDownloads
                allDownloads.addAll(downloads)
            }
        }
        return allDownloads
    }

    /**
     * Sums completedTaskCount over all managers, giving 0 when there are none.
     */
    fun getCompletedSegmentCount(): Int {
        return synchronized(downloadManagers) {
            var sum = 0
            for ((_, downloadManager) in downloadManagers) {
                sum += downloadManager.completedTaskCount
            }
            sum
        }
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        // Nothing to do here.
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        // Nothing to do here.
    }

    override fun onIdle(downloadManager: DownloadManager) {
        // Nothing to do here.
    }

    /**
     * Only changes the value that isLicenseRequired reports.
     */
    fun setLicenseRequired(requiresLicense: Boolean) {
        licenseRequired = requiresLicense
    }

    /**
     * Returns the manager for the content's absolute folder and creates one on first request.
     * Later calls for the same folder reuse it, and their userAgent and warningCallback are not
     * used. Creation is given the application context, not the passed one.
     */
    fun getDownloadManager(
        offlineContent: OfflineContent,
        context: Context,
        userAgent: String,
        warningCallback: SourceWarningHandler = SourceWarningHandler { _, _ -> }
    ): BitmovinDownloadManager {
        // Download managers are mapped to their asset folders.
        val assetFolder = contentFolder(offlineContent)
        // The check and the creation happen under one monitor, so two callers asking for the same
        // folder cannot both create a manager.
        return synchronized(downloadManagers) {
            if (!downloadManagers.containsKey(assetFolder)) {
                createDownloadManager(offlineContent, context.applicationContext, userAgent, warningCallback)
            }
            // This return exits getDownloadManager from inside the synchronized block. The entry
            // exists because createDownloadManager stores it under the same contentFolder key.
            return downloadManagers[assetFolder]!!
        }
    }

    /**
     * The absolute form makes the map key independent of whether getContentPath gives a relative
     * or an absolute path.
     */
    private fun contentFolder(offlineContent: OfflineContent) = File(getContentPath(offlineContent)).absoluteFile

    override val isLicenseRequired: Boolean
        get() = licenseRequired

    /**
     * Detaches the listener from existing managers and drops it from the set, so managers created
     * later do not get it.
     */
    fun removeDownloadManagerListener(downloadManagerListener: DownloadManager.Listener) {
        synchronized(downloadManagers) {
            downloadManagerListeners.remove(downloadManagerListener)
            downloadManagers.forEach { (_, downloadManager) -> downloadManager.removeListener(downloadManagerListener) }
        }
    }

    /**
     * Attached to existing managers now, and to later ones by createDownloadManager.
     */
    fun addDownloadManagerListener(downloadManagerListener: DownloadManager.Listener) {
        synchronized(downloadManagers) {
            downloadManagerListeners.add(downloadManagerListener)
            downloadManagers.forEach { (_, downloadManager) -> downloadManager.addListener(downloadManagerListener) }
        }
    }

    /**
     * Records the caller's listener and returns the shared watcher. The first call creates it with
     * getRequirements(), which at that point yields BitmovinDownloadService.DEFAULT_REQUIREMENTS.
     * Every caller gets the same instance, and their listener is reached through this object's
     * fan-out listener, not passed to the watcher.
     */
    override fun createRequirementsWatcher(
        context: Context,
        requirementsWatcherListener: RequirementsWatcher.Listener
    ): RequirementsWatcher {
        requirementsWatcherLock.withLock {
            requirementsWatcherListeners.add(requirementsWatcherListener)
            if (requirementsWatcher == null) {
                requirementsWatcher = ConstrainedTask(
                    context.applicationContext,
                    this.requirementsWatcherListener,
                    getRequirements()
                )
            }
            return requirementsWatcher!!
        }
    }

    private fun notifyRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        notMetRequirements: Int
    ) {
        // The listener set is copied under the lock and the listeners are called outside it.
        // Listeners added during a notification therefore do not disturb the iteration, and no
        // listener runs while the lock is held.
        requirementsWatcherLock.withLock { requirementsWatcherListeners.toList() }.forEach {
            it.onRequirementsStateChanged(requirementsWatcher, notMetRequirements)
        }
        offlineDrmListener?.onRequirementsStateChanged(requirementsWatcher, notMetRequirements)
    }

    /**
     * Falls back to DEFAULT_REQUIREMENTS before any watcher exists.
     */
    override fun getRequirements(): Requirements = requirementsWatcher?.requirements ?: BitmovinDownloadService.DEFAULT_REQUIREMENTS

    /**
     * Replaces the watcher only when the requirements differ from the current watcher's, stopping
     * the old one first. This also happens when no watcher exists, because a Requirements never
     * equals null.
     */
    override fun setRequirements(requirements: Requirements, context: Context) {
        var requirementsChanged = false
        requirementsWatcherLock.withLock {
            if (requirements != requirementsWatcher?.requirements) {
                requirementsWatcher?.stop()
                requirementsWatcher = ConstrainedTask(
                    context.applicationContext,
                    requirementsWatcherListener,
                    requirements
                )
                requirementsChanged = true
            }
            // The pool is resized on every call, even if requirements are unchanged, so a changed
            // offline config takes effect here. Maximum is set before core when the pool grows,
            // and core before maximum when it shrinks, so that core never exceeds maximum.
            OfflineContentManager.offlineConfig.maxSimultaneousSegmentDownloads.let { maxSegmentDownloads ->
                if (maxSegmentDownloads >= executor.maximumPoolSize) {
                    // Example: growing from 2 to 4 sets maximum 4, then core 4. Setting core to 4
                    // first, while maximum is still 2, would throw IllegalArgumentException.
                    executor.maximumPoolSize = maxSegmentDownloads
                    executor.corePoolSize = maxSegmentDownloads
                } else {
                    // Example: shrinking from 4 to 2 sets core 2, then maximum 2. A maximum of 2
                    // below a core of 4 would throw IllegalArgumentException.
                    executor.corePoolSize = maxSegmentDownloads
                    executor.maximumPoolSize = maxSegmentDownloads
                }
            }
        }
        // The managers are snapshotted under their monitor, and the restarts run outside both that
        // monitor and requirementsWatcherLock.
        if (requirementsChanged) {
            synchronized(downloadManagers) { downloadManagers.values.toList() }.forEach { downloadManager ->
                downloadManager.restartRequirementsWatcher()
            }
        }
    }

    /**
     * The caller must hold the downloadManagers monitor, as getDownloadManager does. Otherwise the
     * put into the plain HashMap would run unsynchronized.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createDownloadManager(offlineContent: OfflineContent, context: Context, userAgent: String, warningCallback: SourceWarningHandler) {
        val databaseProvider = DatabaseProvider(context)

        // The cache comes from CacheRegistry, keyed by the content's data folder.
        val cache = CacheRegistry.getCache(getDataFile(offlineContent))
        val upstreamDataSourceFactory = HttpDataSourceFactory(userAgent, null, warningCallback)
        // The helper receives the shared executor, so segment downloads of all managers draw on
        // one pool sized by setRequirements.
        val downloadHelper = WebVttAwareDownloadHelper(offlineContent, cache, upstreamDataSourceFactory, executor)

        val downloadManager = DownloadManagerFactory.create(context,
            TableEscapedDownloadIndex(databaseProvider, getContentPath(offlineContent)),
            downloadHelper,
            getStateFile(offlineContent),
            getCtnFile(offlineContent),
            getWctnFile(offlineContent))
        (downloadManagers as MutableMap<File, DownloadManager>)[contentFolder(offlineContent)] = downloadManager

        // Every listener registered so far, including this object, is attached to the new manager.
        synchronized(downloadManagerListeners) {
            downloadManagerListeners.forEach { downloadManagerListener ->
                downloadManager.addListener(downloadManagerListener)
            }
        }
    }
}
