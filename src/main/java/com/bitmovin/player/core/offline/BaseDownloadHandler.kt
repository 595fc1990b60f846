/*
 * Runs one offline content's download handling on top of the ExoPlayer download stack.
 * Construction builds a caching data source for the content, creates the subclass's download
 * helper, and prepares it on a private handler thread. When preparation succeeds, stored track
 * states and every indexed download are replayed into the subclass hooks. After that, download
 * manager events keep the progress tracker and state current, and the listener receives them. A
 * read/write lock orders all callbacks against release(): callbacks hold the read lock and only
 * act while not released.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import cache.CachingDataSource
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.offline3.OfflineContentSerializer
import com.bitmovin.player.core.offline3.OfflineSourceFactory
import com.bitmovin.player.core.content.createIdentifierResolver
import com.bitmovin.player.core.content.getContentDataFile
import com.bitmovin.player.core.content.getDataFile
import com.bitmovin.player.core.datasource2.ContextDataSourceFactory
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.download.OfflineStateListener
import com.bitmovin.player.core.file.ThumbSerializer
import com.bitmovin.player.core.file.TrackState
import com.bitmovin.player.core.file.createFileStore
import com.bitmovin.player.core.offlineoptions.DownloadSettings
import com.bitmovin.player.core.offlineoptions.ThumbnailOfflineOption
import com.bitmovin.player.core.util.ManifestMimeType
import com.bitmovin.player.core.util.toUri
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.upstream.DataSource
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal abstract class BaseDownloadHandler(
    private val offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    private val downloadType: String,
    warningCallback: SourceWarningHandler
) : OfflineContentManager2 {

    /**
     * Upstream source for the cache below; the null argument is passed through to
     * ContextDataSourceFactory unchanged.
     */
    private val dataSourceFactory = ContextDataSourceFactory(
        context,
        userAgent,
        null,
        warningCallback
    )
    /**
     * Builds cached reads and writes for this content's data file; this factory is what
     * createHelper receives.
     */
    private val downloadManagerBuilder: CachingDataSource.Factory = CachingDataSource.Factory().apply {
        setCache(
            DownloadCacheProvider.getCache(
                offlineContent.getDataFile()
            )
        )
        setUpstreamDataSourceFactory(
            dataSourceFactory
        )
        // Without a resource identifier callback, the factory's default cache keys are used.
        offlineContent.resourceIdentifierCallback?.let { identifierCallback ->
            val identifierResolver = createIdentifierResolver(identifierCallback)
            setCacheKeyFactory { dataSpec -> identifierResolver(dataSpec) }
        }
    }
    private val uri = offlineContent.sourceConfig.url.toUri()
    /**
     * Called during base-class construction, so a subclass's createHelper runs before the
     * subclass's own properties are initialized.
     */
    private val helper = createHelper(
        downloadManagerBuilder,
        context,
    )

    private val trackStateStore = createFileStore(offlineContent.getContentDataFile())
    /**
     * Callbacks take the read lock and release() takes the write lock, so release waits for
     * running callbacks, and later callbacks see released = true and do nothing.
     */
    private val lock = ReentrantReadWriteLock()
    /**
     * True only between a successful prepare and a later prepare error.
     */
    private var initialized: Boolean = false
    private var hasError: Boolean = false
    private var released: Boolean = false
    /**
     * Set and cleared only by notifySuspended/notifyResumed, so each transition is reported once.
     */
    private var suspended: Boolean = false
    private val bitmovinDownloadManager: BitmovinDownloadManager = BitmovinDownloadManagerFactory.createDownloadManager(
        offlineContent,
        context,
        userAgent,
        warningCallback
    )
    private var listener: OfflineContentListener? = null
    private val progressTracker =
        createProgressTracker(bitmovinDownloadManager, 1000L)
    private val progressHandlerThread = HandlerThread("trackStateIOHandler")

    /**
     * The thumbnail/content entry state, updated by the helpers below and reported through
     * getThumbnailSettings.
     */
    @JvmField
    protected var state = OfflineOptionEntryState.NotDownloaded

    private val stateListener = object : OfflineStateListener {
        override fun onSuspended() {
            notifySuspended()
        }

        override fun onResumed() {
            notifyResumed()
        }
    }

    /**
     * Failed downloads go to onDownloadFailed; every other state change, including queued and
     * completed, goes to onDownloadChangedInternal.
     */
    private val downloadManagerListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(
            manager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            if (download.state == Download.STATE_FAILED) {
                onDownloadChangedWithError(download, finalException)
            } else {
                onDownloadChangedLocked(download)
            }
        }

        override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
            onDownloadRemovedLocked(download)
        }

        override fun onInitialized(manager: DownloadManager) {
            handleInitializedRequirements()
        }
    }

    /**
     * When reported progress reaches 100 or more, completion is signalled and the tracker is reset
     * for the next batch.
     */
    private val progressListener = { progress: Float ->
        notifyProgress(progress)
        if (progress >= 100) {
            flushState()
            getProgressTracker().reset()
        }
    }

    private val helperCallback = object : DownloadHelper.Callback {
        override fun onPrepared(helper: DownloadHelper) {
            handlePrepared()
        }

        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            handleError(e)
        }
    }

    private val progressHandler: Handler

    /**
     * Null when the source has no thumbnail track; otherwise the option carries the handler's
     * current state.
     */
    fun getThumbnailSettings(): DownloadSettings? = offlineContent.sourceConfig.thumbnailTrack?.let {
        ThumbnailOfflineOption(
            it.id,
            state = state
        )
    }

    init {
        // The thread must be started before createHandler reads its looper.
        progressHandlerThread.start()
        progressHandler = OfflineStateResolver.createHandler(progressHandlerThread)
        // Listeners are registered before preparation is posted, so no event after prepare is
        // missed.
        bitmovinDownloadManager.addStateListener(stateListener)
        bitmovinDownloadManager.addListener(downloadManagerListener)
        progressTracker.setProgressListener(progressListener)

        // Prepare the download helper on the handler thread
        progressHandler.post {
            // Preparation runs on the handler thread, while onInitialize below runs at once on the
            // constructing thread, possibly before prepare completes.
            prepareHelper(this)
        }
        onInitialize()
    }

    protected open fun onInitializeTracks() {
        // do nothing
    }

    protected fun getOfflineHelper(): DownloadHelper = helper

    protected fun getOfflineContent(): OfflineContent = offlineContent

    protected fun getProgressTracker(): DownloadProgressTracker = progressTracker

    fun getDownloadType() = downloadType

    fun getUri(): Uri = uri

    protected abstract fun createHelper(dataSourceFactory: DataSource.Factory, context: Context): DownloadHelper

    /**
     * Forces the state back to NotDownloaded and returns true only if it was something else
     * before.
     */
    protected fun updateStateChanged(): Boolean {
        val previousState = state
        state = OfflineOptionEntryState.NotDownloaded

        return previousState != state
    }

    /**
     * Queued, downloading and removing tasks are tracked by request id. Completed, failed and
     * stopped tasks are not added here, so the tracker starts or stops depending on whether any
     * tracked task is still active.
     */
    protected open fun onDownloadChangedInternal(download: Download) {
        when (download.state) {
            Download.STATE_QUEUED,
            Download.STATE_DOWNLOADING,
            Download.STATE_REMOVING -> progressTracker.addTask(download.request.id)
        }

        if (progressTracker.hasActiveDownloads()) {
            progressTracker.start()
        } else {
            // With nothing active, the tracker is stopped and one last progress value is computed.
            progressTracker.stop()
            progressTracker.updateProgress()
        }
    }

    private fun onDownloadChangedLocked(download: Download) {
        lock.read {
            if (!released) {
                onDownloadChangedInternal(download)
            }
        }
    }

    private fun onDownloadChangedWithError(download: Download, finalException: Exception?) {
        lock.read {
            if (!released) {
                onDownloadFailed(download, finalException)
            }
        }
    }

    protected open fun onDownloadFailed(download: Download, finalException: Exception?) {
        // 1001 marks a download that failed for lack of storage space
        if (download.failureReason == 1001) {
            onError(OfflineErrorCode.InsufficientStorage)
        } else {
            onError(OfflineErrorCode.DownloadFailed, finalException?.message, finalException)
        }
    }

    /**
     * Removing the last tracked task stops the tracker; the progress value itself is not
     * recomputed here.
     */
    protected open fun onDownloadRemovedInternal(download: Download) {
        val streamKey = download.request.id
        progressTracker.removeTask(streamKey)
        if (!progressTracker.hasActiveDownloads()) {
            progressTracker.stop()
        }
    }

    private fun onDownloadRemovedLocked(download: Download) {
        lock.read {
            if (!released) {
                onDownloadRemovedInternal(download)
            }
        }
    }

    private fun getStreamId(postfix: String): String =
        OfflineStateResolver.createPrefixedId(postfix, offlineContent)

    /**
     * For example, StreamKey(0, 1, 2) gives the content path followed by "0:1:2".
     */
    protected fun getStreamId(streamKey: StreamKey): String =
        getStreamId(OfflineStateResolver.resolveStreamKeyId(streamKey))

    /**
     * Returns whether the progress tracker currently has active download tasks.
     */
    override fun isDownloading(): Boolean = progressTracker.hasActiveDownloads()

    override fun isPrepared(): Boolean = initialized

    /**
     * Only a thumbnail Download action yields a request: one WebVTT request for the thumbnail URL,
     * carrying the serialized offline content as its data. Any other combination returns an empty
     * list.
     */
    override fun getDownloads2(offlineContentOptions: OfflineContentOptions): List<DownloadRequest> {
        val thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack
        val thumbnailOption = offlineContentOptions.thumbnailOption

        return if (thumbnailOption != null && thumbnailTrack != null) {
            val stringData: ByteArray = OfflineContentSerializer.serialize(offlineContent)
            when (thumbnailOption.action) {
                OfflineOptionEntryAction.Download -> listOf(
                    DownloadRequest.Builder(getStreamId("thumb"), Uri.parse(thumbnailTrack.url))
                        .setMimeType(ManifestMimeType.SubtitleMimeType.WebVtt.getMimeType())
                        .setData(stringData)
                        .build()
                )
                else -> listOf()
            }
        } else {
            listOf()
        }
    }

    /**
     * Only a thumbnail Delete action yields an id, and it is the content path plus "thumb", matching
     * the id used when downloading.
     */
    override fun getDownloadIds(offlineContentOptions: OfflineContentOptions): List<String> {
        val thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack
        val thumbnailOption = offlineContentOptions.thumbnailOption

        return if (thumbnailOption != null && thumbnailTrack != null) {
            when (thumbnailOption.action) {
                OfflineOptionEntryAction.Delete -> listOf(getStreamId("thumb"))
                else -> listOf()
            }
        } else {
            listOf()
        }
    }

    protected abstract fun onTrackStatesLoaded(trackStates: Array<TrackState>)

    /**
     * Besides answering, this sets state from a thumbnail track state's stored version, read as a
     * Download state code.
     */
    protected fun isTrackStateThumbnail(trackState: TrackState): Boolean {
        // Handle the thumbnail state
        return if (trackState.serializer is ThumbSerializer) {
            state = OfflineStateResolver.toOfflineState(trackState.version)
            true
        } else {
            false
        }
    }

    /**
     * Returns true only when the mapped state differs. For example, Failed followed by
     * STATE_QUEUED stays Failed and returns false.
     */
    protected fun updateStateFromDownload(download: Download): Boolean {
        val previousState = state
        state = OfflineStateResolver.resolveState(previousState, download.state)
        return previousState != state
    }

    protected abstract fun onInitialize()

    open fun updateDownloadProgress() {
        progressTracker.updateProgress()
    }

    protected fun notifyProgress(progress: Float) {
        listener?.onProgress(progress)
    }

    /**
     * Only signals completion to the listener; no state is written here.
     */
    protected fun flushState() {
        listener?.onCompleted()
    }

    protected fun requestSync() {
        listener?.onSyncRequested()
    }

    protected fun notifySuspended() {
        if (suspended) return

        suspended = true
        listener?.onDownloadSuspended()
    }

    protected fun notifyResumed() {
        if (!suspended) return

        suspended = false
        listener?.onDownloadResumed()
    }

    override fun setListener(downloadHandlerListener: OfflineContentListener?) {
        this.listener = downloadHandlerListener
    }

    protected fun onError(code: OfflineErrorCode, info: String? = null, exception: Exception? = null) {
        listener?.onError(code, info, exception)
    }

    /**
     * Runs when the download manager finishes initializing. Together with the isInitialized check
     * in handlePrepared, whichever of the two finishes second posts the progress update.
     */
    private fun handleInitializedRequirements() {
        lock.read {
            if (released || !isPrepared()) {
                return
            }

            postProgressUpdate()
        }
    }

    private fun handleError(exception: Exception) {
        lock.read {
            // A prepare error after release is dropped silently.
            if (released) return

            initialized = false
            hasError = true
            onError(OfflineErrorCode.General, exception.localizedMessage, exception)
        }
    }

    /**
     * Order matters: tracks are set up first, then stored track states can set state, and only
     * then are downloads replayed against them.
     */
    private fun handlePrepared() {
        lock.read {
            if (released) {
                return
            }

            onInitializeTracks()
            loadTrackStates()
            loadDownloads()

            // Set after the replay, so onDownloadChangedInternal calls made during loadDownloads
            // still see isPrepared() as false.
            initialized = true
            hasError = false

            if (bitmovinDownloadManager.isInitialized()) {
                postProgressUpdate()
            }
        }
    }

    /**
     * Runs on the handler thread and skips the update while the tracker reports zero progress.
     */
    private fun postProgressUpdate() {
        progressHandler.post {
            if (progressTracker.getProgress() > 0.0) {
                updateDownloadProgress()
            }
        }
    }

    /**
     * Feeds each indexed download through the listener with a null exception, so stored failures
     * reach onDownloadFailed without a message. The nested read lock is re-entered on the same
     * thread, which ReentrantReadWriteLock allows.
     */
    private fun loadDownloads() {
        try {
            bitmovinDownloadManager.getDownloadIndex().getDownloads().use { downloadCursor ->
                if (downloadCursor.moveToFirst()) {
                    do {
                        val download = downloadCursor.download
                        downloadManagerListener.onDownloadChanged(
                            bitmovinDownloadManager,
                            download,
                            null
                        )
                    } while (downloadCursor.moveToNext())
                }
            }
        } catch (e: IOException) {
            // A failing index read is only printed; the handler still becomes prepared.
            e.printStackTrace()
        }
    }

    /**
     * A read failure reports FileAccessDenied with the file path and skips onTrackStatesLoaded
     * entirely.
     */
    private fun loadTrackStates() {
        val trackStates = try {
            trackStateStore.readTrackStates(*OfflineSourceFactory.DOWNLOADERS)
        } catch (e: IOException) {
            onError(OfflineErrorCode.FileAccessDenied, trackStateStore.getFile().absolutePath)
            return
        }

        onTrackStatesLoaded(trackStates)
    }

    /**
     * Idempotent. The listener is cleared first so nothing is reported during teardown, and
     * pending handler posts are dropped before the thread quits.
     */
    override fun release() {
        lock.write {
            if (released) return

            released = true
            listener = null
            bitmovinDownloadManager.removeListener(downloadManagerListener)
            bitmovinDownloadManager.removeStateListener(stateListener)
            progressTracker.setProgressListener(null)
            progressTracker.reset()
            progressTracker.release()
            progressHandler.removeCallbacksAndMessages(null)
            progressHandlerThread.quit()
        }
    }

    private fun prepareHelper(self: BaseDownloadHandler) {
        self.helper.prepare(self.helperCallback)
    }
}
