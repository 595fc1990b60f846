/*
 * Runs one Bitmovin offline download of a single DASH item with Widevine DRM. It turns the
 * player's offline callbacks into Realm record updates, DownloadStore flags, listener calls and
 * notifications. A caller sets the wrapper up through its chained setters and then runs it;
 * prepareDownload creates an OfflineContentManager with this object as listener, then asks for
 * options, resumes, or fetches only the license, depending on the stored status.
 * onOptionsAvailable picks one video quality plus every audio and text track and passes them to
 * process, and onProgress, onSuspended, onResumed, onCompleted, onDrmLicenseUpdated and onError
 * report back afterwards. The callbacks and the pause methods share the flags downloadingPaused,
 * progressStarted and incompleteDownload, which decide the branch each callback takes, and
 * TaskCompleteListener is told when the task ends or pauses.
 */
package net.telmeria.downloadmanager.download.offline

import android.app.PendingIntent
import android.content.Context
import android.util.Log
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.exception.DrmSessionException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import io.realm.Realm
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.downloads.DownloadStore
import app.download.DownloadListener
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

/**
 * Implements the offline listener, so the manager's callbacks land here, and Runnable, so an
 * executor thread can start the work through run. The setters must be called before run, because
 * prepareDownload reads itemToDownload, itemUrl and downloadPath.
 */
class DownloaderWrapper(
    private val context: Context,
    itemGuid: String,
    private val taskCompleteListener: TaskCompleteListener,
    private val isBitmovin: Boolean
) : OfflineContentManagerListener, Runnable {

    /**
     * The item whose fields the callbacks rewrite inside Realm transactions. prepareDownload
     * dereferences its guid with !!, so it must be set before run.
     */
    private var itemToDownload: DownloadItem? = null
    private var pendingIntent: PendingIntent? = null
    /**
     * True from a pause request or onSuspended until the next run or onResumed. While it is true,
     * onProgress does nothing and needsResume refuses to resume.
     */
    private var downloadingPaused: Boolean = false
    /**
     * Handed back unchanged to the listener in onSuspended, together with nextItem, so the owner
     * knows what to start after this item suspends. Only pauseDownload sets it.
     */
    private var nextIsListing: Boolean = false
    /**
     * The last options received. onDrmLicenseUpdated reads its video entries to find the bitrate
     * of the chosen quality.
     */
    private var offlineOptions: OfflineContentOptions? = null
    /**
     * False until the first onProgress after a start or suspension. It marks that first progress
     * callback for the listener and feeds needsResume.
     */
    private var progressStarted: Boolean = false
    private var nextItem: DownloadItem? = null
    /**
     * Created in prepareDownload. Every control call goes through ?., so calls made before run
     * have no effect.
     */
    private var offlineContentManager: OfflineContentManager? = null
    private var downloadPath: String = ""
    private var itemUrl: String = ""
    private var notificationBridge: DownloadNotifier? = null
    private var downloadListener: DownloadListener? = null
    private var resolutionProfile = 0
    /**
     * Set by prepareDownload when the stored status is INCOMPLETE, and cleared when
     * onOptionsAvailable starts a fresh selection. While it is set, onError ignores every error,
     * and needsResume allows a resume even after progress has started.
     */
    private var incompleteDownload: Boolean = false

    fun setDownloadPath(downloadPath: String): DownloaderWrapper {
        try {
            this.downloadPath = downloadPath
        } catch (e: Exception) {
            DownloadLogger.logError(TAG, "error setDownloadPath: ${e.localizedMessage}")
        }

        return this
    }

    /**
     * Builds a one-line diagnostic string that is used only for logging. It always starts with the
     * error code. For HTTP failures it adds the method, URI, position, and either the response
     * code or a socket-timeout cause. For DRM session failures caused by a
     * MediaDrmCallbackException it adds the request details plus a timeout, or the response code,
     * message and UTF-8 body. Any other non-null payload is appended with toString, and a null
     * event gives "Error Code=null".
     */
    private fun describeError(errorEvent: ErrorEvent?): String {
        val sb = StringBuilder()
        sb.append("Error Code=").append(errorEvent?.code)
        when (val data = errorEvent?.data) {
            is HttpDataSource.HttpDataSourceException -> {
                sb.append(" Message=").append(data.message)
                val dataSpec = data.dataSpec
                sb.append(" HTTP Method= ").append(dataSpec.httpMethodString)
                sb.append(" URI= ").append(dataSpec.uri)
                sb.append(" Position= ").append(dataSpec.position)
                when {
                    data is HttpDataSource.InvalidResponseCodeException -> {
                        sb.append(" Response Code= ").append(data.responseCode)
                        sb.append(" Response Message= ").append(data.responseMessage)
                        sb.append(HttpDataSource.InvalidResponseCodeException::class.java.name)
                    }
                    data.cause != null -> {
                        val cause = data.cause
                        if (cause != null && cause is SocketTimeoutException) {
                            sb.append(" Cause Message= ").append(cause.message)
                            sb.append(" Cause Exception= ")
                                .append(SocketTimeoutException::class.java.name)
                        }
                    }
                }
            }
            is DrmSessionException -> {
                val cause = data.cause
                if (cause != null && cause is MediaDrmCallbackException) {
                    sb.append(" Message= ").append(cause.message)
                    val dataSpec = cause.dataSpec
                    sb.append(" HTTP Method= ").append(dataSpec.httpMethodString)
                    sb.append(" URI= ").append(dataSpec.uri)
                    sb.append(" Position= ").append(dataSpec.position)
                    if (cause.cause != null) {
                        val causeCause = cause.cause
                        if (causeCause != null && causeCause is SocketTimeoutException) {
                            sb.append(" Cause Message= ").append(causeCause.message)
                            sb.append(" Cause Exception= ")
                                .append(SocketTimeoutException::class.java.name)
                        } else if (causeCause != null && causeCause is HttpDataSource.InvalidResponseCodeException) {
                            sb.append(" Response Code= ").append(causeCause.responseCode)
                            sb.append(" Response Message= ").append(causeCause.responseMessage)
                            sb.append(" Response Body= ")
                                .append(causeCause.responseBody?.toString(Charsets.UTF_8))
                        }
                    }
                }
            }
            else -> {
                if (errorEvent?.data != null) {
                    sb.append(errorEvent.data.toString())
                }
            }
        }
        return sb.toString()
    }

    /**
     * Flattens the video, audio and text entries in that order, so the state checks below treat
     * all track kinds alike.
     */
    private fun collectOptionEntries(options: OfflineContentOptions): List<OfflineOptionEntry> {
        val entries = mutableListOf<OfflineOptionEntry>()
        entries.addAll(options.videoOptions)
        entries.addAll(options.audioOptions)
        entries.addAll(options.textOptions)
        return entries
    }

    /**
     * True if any entry is Failed or Deleting. onOptionsAvailable then treats such options like
     * fresh ones and issues Download actions again.
     */
    private fun hasFailedEntries(options: OfflineContentOptions): Boolean {
        return collectOptionEntries(options).any {
            it.state == OfflineOptionEntryState.Failed || it.state == OfflineOptionEntryState.Deleting
        }
    }

    /**
     * True only when every entry is NotDownloaded, which means nothing has started yet; an empty
     * option set also gives true. Each entry's state is logged before the loop stops at the first
     * other state.
     */
    private fun isSafeToDownload(offlineContentOptions: OfflineContentOptions): Boolean {
            var safeToDownload = true
            for (entry in collectOptionEntries(offlineContentOptions)) {
                DownloadLogger.log(DOWNLOAD, "safeToDownload  entry ${entry.id}  state ${entry.state.name}")

                if (entry.state != OfflineOptionEntryState.NotDownloaded) {
                    safeToDownload = false
                    break
                }
            }
        return safeToDownload
    }

    /**
     * return@forEach only ends the current lambda call, so every entry is visited. The result is
     * true when at least one video entry is Downloaded: [Downloaded, NotDownloaded] gives true,
     * and an empty video list gives false.
     */
    private fun allVideoDownloaded(offlineContentOptions: OfflineContentOptions): Boolean {
        var isVideoCompleted =false
        offlineContentOptions.videoOptions.forEach { entry ->
            if (entry.state == OfflineOptionEntryState.Downloaded) {
                isVideoCompleted =true
                return@forEach
            }
        }
        return isVideoCompleted
    }



    /**
     * Starts at true and becomes false at any audio or text entry not in Downloaded. With no audio
     * or text tracks the result stays true.
     */
    private fun allAudioTextDownloaded(offlineContentOptions: OfflineContentOptions): Boolean {
       var audioCompleted = true
        collectAudioAndTextEntries(offlineContentOptions).forEach { entry ->
            if (entry.state != OfflineOptionEntryState.Downloaded) {
                audioCompleted = false
                return@forEach
            }
        }
        return audioCompleted
    }

    fun collectAudioAndTextEntries(offlineContentOptions: OfflineContentOptions): List<OfflineOptionEntry> {
        val entries = mutableListOf<OfflineOptionEntry>()
        entries.addAll(offlineContentOptions.audioOptions)
        entries.addAll(offlineContentOptions.textOptions)
        return entries
    }

    /**
     * A resume is needed only when the user has not paused, some entry is Suspended, and either no
     * progress has arrived in this run or an incomplete download is being restored. For example,
     * right after run progressStarted is false, so one Suspended entry with downloadingPaused
     * false triggers a resume.
     */
    private fun needsResume(offlineOptions: OfflineContentOptions): Boolean {
        val anySuspended = collectOptionEntries(offlineOptions).any { it.state == OfflineOptionEntryState.Suspended }
        return !downloadingPaused && (!progressStarted || incompleteDownload) && anySuspended
    }

    private fun isDownloading(optionEntry: OfflineOptionEntry): Boolean {
        return optionEntry.state == OfflineOptionEntryState.Downloading
    }

    // Rough size estimate from the bitrate and the item's duration in minutes
    private fun getEstimatedSize(bitrate: Int?): String {
        // Returns "not available" unless the bitrate, the duration and the rounded minutes are all
        // positive. For example, a bitrate of 2,000,000 and a 10-minute item give 2,000,000 × 10 ×
        // 0.0075 / 1000 = 150.0, shown as "150.0 Mb".
        if (bitrate != null && bitrate > 0) {
            if (itemToDownload != null) {
                val duration = itemToDownload?.duration
                if (duration != null && duration > 0L) {
                    val minutes = millisToMinutes(duration)
                    if (minutes != null && minutes > 0L) {
                        return "${bitrate * minutes * 0.0075 / 1000} Mb"
                    }
                }
            }
        }
        return "not available"
    }

    fun setItemToDownload(itemToDownload: DownloadItem): DownloaderWrapper {
        // The stored downloadStatus logged here later decides which branch prepareDownload takes.
        DownloadLogger.log(DOWNLOAD, "DownloaderWrapper setItemToDownload :  ${itemToDownload.itemGuid}" +
                "   download status  :  ${itemToDownload.downloadStatus}")
        this.itemToDownload = itemToDownload

        return this
    }

    fun setItemUrl(url: String): DownloaderWrapper {
        try {
            this.itemUrl = url
        } catch (e: Exception) {
            DownloadLogger.logError(TAG, "error setItemUrl: ${e.localizedMessage}")
        }

        return this
    }

    fun setDownloadListener(downloadListener: DownloadListener?): DownloaderWrapper {
        this.downloadListener = downloadListener

        return this
    }

    fun setNotificationBridge(bridge: DownloadNotifier?): DownloaderWrapper {
        this.notificationBridge = bridge

        return this
    }

    fun setPendingIntent(pendingIntent: PendingIntent?): DownloaderWrapper {
        this.pendingIntent = pendingIntent

        return this
    }


    /**
     * @param resolutionProfile Preferred video height; 0 selects the highest available height.
     * @return Returns this wrapper.
     */
    fun setResolutionProfile(resolutionProfile: Int): DownloaderWrapper {
        // Read only in onOptionsAvailable, so it must be set before the options arrive.
        this.resolutionProfile = resolutionProfile

        return this
    }

    /**
     * Unlike pauseDownload alone, this also clears progressStarted before suspending, so the first
     * progress after a later resume is again reported as the first one.
     */
    fun scheduleNextDownload(nextItem: DownloadItem?, listing: Boolean) {
        this.downloadingPaused = true
        this.progressStarted = false
        pauseDownload(nextItem, listing)
    }

    /**
     * Marks the task paused and then splits on the cause. Network failures report through
     * onComplete with a retry notification, and other failures through onFailed with an incomplete
     * notification. Both paths mark the item incomplete and suspend the manager.
     */
    fun forcefullyPauseDownload(isNetworkError: Boolean) {
        Log.d(DOWNLOAD, "DownloaderWrapper  forcefullyPauseTheDownloading  isNetworkError $isNetworkError")
        downloadingPaused =true
        this.progressStarted = false
        if(isNetworkError){
            pauseOnNetworkFailure()
        } else {
            pauseOnError()
        }
    }

    /**
     * The store is marked incomplete before suspend is called, so the record stays incomplete even
     * if suspend throws. Any exception becomes an onFailed with code 0.
     */
    private fun pauseOnError() {
        try {
            itemToDownload?.let {
                DownloadStore.markIncomplete(it.userId, it.itemGuid)
                downloadListener?.onFailed(it, "paused due to task removed",0)
                notificationBridge?.onDownloadIncomplete(it, pendingIntent)

            }
            DownloadLogger.log(DOWNLOAD, "pauseOnError suspend  download ${itemToDownload?.itemGuid}")

            offlineContentManager?.suspend()
        } catch (eop: Exception) {
            DownloadLogger.log(DOWNLOAD, "pauseOnError exception ${eop.printStackTrace()} download ${itemToDownload?.itemGuid}")

            downloadListener?.onFailed(itemToDownload,"error occurred on stopping download",0)
            DownloadLogger.log(TAG, "error occurred on stopping download")
        }

    }
    /**
     * Follows the same order as pauseOnError, but the listener receives onComplete instead of
     * onFailed, and the notification offers a retry.
     */
    private fun pauseOnNetworkFailure() {
        Log.d(DOWNLOAD, "DownloaderWrapper  pauseOnNetworkFailure")
        try {
            itemToDownload?.let {
                DownloadStore.markIncomplete(it.userId, it.itemGuid)
                downloadListener?.onComplete(it)
                notificationBridge?.onDownloadIncompleteRetry(it, pendingIntent)
            }

            DownloadLogger.log(DOWNLOAD, "DownloaderWrapper pauseOnNetworkFailure suspend download ${itemToDownload?.itemGuid}")
            offlineContentManager?.suspend()

        } catch (eop: Exception) {
            DownloadLogger.log(DOWNLOAD, "DownloaderWrapper pauseOnNetworkFailure exception ${eop.printStackTrace()} download ${itemToDownload?.itemGuid}")

            downloadListener?.onFailed(itemToDownload, "error occurred on stopping download",0)
            DownloadLogger.log(TAG, "error occurred on stopping download ")

        }
    }

    /**
     * Runs after getOptions and has three outcomes. If nothing has started or some entry failed,
     * it chooses tracks and calls process. Otherwise it resumes when needsResume holds. Otherwise,
     * if everything is already downloaded, it finishes through handleCompleted. A null options
     * object is stored and nothing else happens.
     */
    override fun onOptionsAvailable(sourceConfig: SourceConfig?,
        offlineOptions: OfflineContentOptions?
    ) {
        DownloadLogger.log(DOWNLOAD, "DownloaderWrapper  onOptionsAvailable   ${itemToDownload?.itemGuid}")
        this.offlineOptions = offlineOptions
        offlineOptions?.let {
            DownloadLogger.log(DOWNLOAD, "DownloaderWrapper  onOptionsAvailable   offlineContentOptions not  null ${itemToDownload?.itemGuid} safeToDownload ${isSafeToDownload(it)}   failedToDownload ${hasFailedEntries(it)}")
            // Failed entries take the same path as a fresh download. Clearing incompleteDownload
            // turns error handling in onError back on.
            if (isSafeToDownload(it) || hasFailedEntries(it)) {
                incompleteDownload = false
                logCaller("onOptionsAvailable Starting -> ", sourceConfig)
                // Index of the chosen video entry. It defaults to 0, which is used unchanged when
                // there is exactly one video option.
                var option: Int = 0

                // Picks the tallest rendition. The strict comparison keeps the first of equal
                // heights, so heights [720, 1080, 1080] give index 1.
                fun selectHighDefinitionVideo(videoOptions: List<VideoOfflineOptionEntry>) {
                    var highestResolution = 0
                    videoOptions.forEachIndexed { index, videoOfflineOptionEntry ->
                        if (videoOfflineOptionEntry.height > highestResolution) {
                            highestResolution = videoOfflineOptionEntry.height
                            option = index
                        }
                    }
                }

                // Picks the entry whose height matches exactly if there is one, and otherwise the
                // closest height; ties keep the earlier index. For example, profile 720 with
                // heights [360, 480, 1080] gives differences 360, 240 and 360, so index 1 (480) is
                // chosen.
                fun selectPreferredVideoOption(videoOptions: List<VideoOfflineOptionEntry>) {
                    var largerResolutionDiff = 99999
                    for ((index, videoOfflineOptionEntry) in videoOptions.withIndex()) {
                        if (resolutionProfile == videoOfflineOptionEntry.height) {
                            option = index
                            largerResolutionDiff = 0
                            break
                        }
                        val resolutionDiff =
                            abs(resolutionProfile - videoOfflineOptionEntry.height)
                        if (resolutionDiff < largerResolutionDiff) {
                            largerResolutionDiff = resolutionDiff
                            option = index
                        }
                    }

                    if (largerResolutionDiff == 99999) {
                        return
                    }

                }
                val video = it.videoOptions
                // Zero means the highest height, and any other value means the height closest to
                // it. A single option is never re-selected.
                if (resolutionProfile != 0) {
                    if (video.size != 1) {
                        selectPreferredVideoOption(video)
                    }
                } else if (video.size != 1) {
                    selectHighDefinitionVideo(video)
                }

                // The index is read directly, so at least one video option must be present.
                val videoEntry = it.videoOptions[option]

                // Skip entries that are already downloading
                if (!isDownloading(videoEntry)) {
                    // Only the chosen video entry gets an action, and the other qualities are left
                    // untouched.
                    it.videoOptions[option].action = OfflineOptionEntryAction.Download

                }

                // Reports the chosen index to the listener. onDrmLicenseUpdated later uses the
                // item's selectedQualityIndex as an index into this same video list to find a
                // bitrate.
                downloadListener?.onQualityChanged(itemToDownload, option)

                // Start audio and text downloads too
                val audioOptions = it.audioOptions
                // Every audio track is queued, not just one; the text tracks below are handled the
                // same way.
                audioOptions?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { audioEntry ->
                            // Skip entries that are already downloading
                            if (!isDownloading(audioEntry)) {
                                audioEntry.action = OfflineOptionEntryAction.Download
                            }
                        }
                    }

                }
                val textOptions = it.textOptions
                textOptions?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { textOption ->
                            // Skip entries that are already downloading
                            if (!isDownloading(textOption)) {
                                textOption.action = OfflineOptionEntryAction.Download
                            }
                        }
                    }
                }
                // process applies the actions set above. If it throws, the notification shows the
                // item as cancelled, the listener gets onFailed, and the task is closed so the
                // owner can move on.
                offlineContentManager?.let { offlineContentManager ->
                    try {
                        DownloadLogger.log(DOWNLOAD, "process download   ${itemToDownload?.itemGuid}")
                        offlineContentManager.process(it)
                    } catch (eop: Exception) {
                        DownloadLogger.log(DOWNLOAD, "process download  failed  ${itemToDownload?.itemGuid}  exception ${eop.printStackTrace()}")
                        itemToDownload?.let {
                            notificationBridge?.onDownloadCanceled(it, pendingIntent)
                        }
                        eop.printStackTrace()
                        downloadListener?.onFailed(itemToDownload, "error occurred on starting download", 0)
                        taskCompleteListener.onTaskCompleted(itemToDownload?.itemGuid)
                    }
                }
            } else {
                // Reached when the options show work already started and none of it failed.
                if (needsResume(it)) {
                    logCaller("onOptionsAvailable will be resumed -> ", sourceConfig)
                    offlineContentManager?.let { offlineContentManager ->
                        try {
                            DownloadLogger.log(DOWNLOAD, "needToResume download   ${itemToDownload?.itemGuid}")

                            // If resume throws, it is handled the same way as a failed process
                            // above: cancel notification, onFailed, then task completion.
                            offlineContentManager.resume()
                        } catch (eop: Exception) {
                            DownloadLogger.log(DOWNLOAD, "needToResume download  failed  ${itemToDownload?.itemGuid}  exception ${eop.printStackTrace()}")

                            itemToDownload?.let {
                                notificationBridge?.onDownloadCanceled(it, pendingIntent)
                            }
                            eop.printStackTrace()
                            downloadListener?.onFailed(itemToDownload, "error occurred on resuming download ", 0)
                            taskCompleteListener.onTaskCompleted(itemToDownload?.itemGuid)
                        }

                    }
                } else if(allVideoDownloaded(it) && allAudioTextDownloaded(it)) {
                    // Reached when nothing is fresh, failed or resumable. If all tracks are
                    // already downloaded, the completion steps run here instead of waiting for
                    // onCompleted.
                    handleCompleted(it)
                }
            }

        }
    }

    override fun onCompleted(sourceConfig: SourceConfig?,
        offlineContentOptions: OfflineContentOptions?
    ) {
       logCaller("onCompleted", null)
        // The manager calls this after the tracks finish. The actual work is shared with the
        // onOptionsAvailable path through handleCompleted.
        handleCompleted(offlineContentOptions)
    }

    /**
     * Completes only when the video and audio/text checks pass. It sets isMediaDownloaded on the
     * item, sets the completed and downloaded flags in DownloadStore, and then requests the
     * license, whose result arrives in onDrmLicenseUpdated.
     */
    private fun handleCompleted(offlineContentOptions:OfflineContentOptions?){
    offlineContentOptions?.let {
        if((allVideoDownloaded(it) && allAudioTextDownloaded(it))){
            logCaller("onCompleted -> isMediaCompleted(offline) -> ${allVideoDownloaded(it)}", null)
            itemToDownload?.isMediaDownloaded = true
            DownloadStore.markCompleted(itemToDownload?.userId,itemToDownload?.itemGuid)
            DownloadStore.markDownloaded(itemToDownload?.userId,itemToDownload?.itemGuid)
            DownloadLogger.log(DOWNLOAD, "onCompleteWork downloadLicense download ${itemToDownload?.itemGuid}")
            offlineContentManager?.downloadLicense()
            licenseDownloadRequested = true
            notificationBridge?.onDownloadFinished(itemToDownload, pendingIntent)
        }
    }
    }
    private var licenseDownloadRequested: Boolean = false

    /**
     * This is the final step of a download. It reads the remaining license duration and stores it,
     * with FINISHED status, in Realm. If the duration is positive and both the listener and the
     * item exist, it estimates the size from the chosen quality's bitrate, persists the size,
     * reports it through onInfoKnown and marks the license downloaded. A null or non-positive
     * duration is reported as failure code 107, or as incomplete when there is no listener. Every
     * path ends with onTaskCompleted.
     */
    @Throws(IOException::class)
    override fun onDrmLicenseUpdated(sourceConfig: SourceConfig?) {
        logCaller("onDrmLicenseUpdated  -> ${itemToDownload?.itemGuid}", sourceConfig)
        val licenseDuration = offlineContentManager?.remainingOfflineLicenseDuration?.licenseDuration?.toInt()
        // runBlocking waits for its launched child, so the transaction finishes before this method
        // continues, and use closes the Realm instance afterwards. FINISHED is written even when
        // the duration is null.
        runBlocking(Dispatchers.IO) {
            launch {
                getDefaultRealm()?.use { realm ->
                    realm.executeTransaction {
                        if (licenseDuration != null) {
                            itemToDownload?.offlineKeysExpiration = licenseDuration
                            logCaller("onDrmLicenseUpdated for this seconds -> $licenseDuration   ${itemToDownload?.itemGuid}", null)
                        }
                        itemToDownload?.downloadStatus = DownloadStatus.FINISHED.toString()
                    }
                }
            }
        }
        if (licenseDuration != null && licenseDuration > 0) {
            DownloadLogger.log(DOWNLOAD, "onDrmLicenseUpdated downloadListener is null ${downloadListener == null}")
            val listener = downloadListener
            val item = itemToDownload
            if (listener != null && item != null) {
                // When the item has no selected quality index, nothing is reported or marked, but
                // the task still completes below.
                item.selectedQualityIndex?.let { qualityIndex ->
                    val bitrate = offlineOptions?.videoOptions?.get(qualityIndex.toInt())?.bitrate
                    val downloadSize = getEstimatedSize(bitrate)
                    runBlocking(Dispatchers.IO) {
                        launch {
                            getDefaultRealm()?.use { realm ->
                                realm.executeTransaction {
                                    itemToDownload?.size = downloadSize
                                    itemToDownload?.bitrateEstimate = bitrate
                                }
                            }
                        }
                    }
                    listener.onInfoKnown(itemToDownload, downloadSize, bitrate)
                    DownloadStore.markLicenseDownloaded(itemToDownload?.userId, itemToDownload?.itemGuid)
                }
            } else {
                DownloadStore.markIncomplete(itemToDownload?.userId, itemToDownload?.itemGuid)
            }
        } else {
            val listener = downloadListener
            if (listener != null && itemToDownload != null) {
                listener.onFailed(itemToDownload, " This asset can not be played offline", 107)
            } else {
                DownloadStore.markIncomplete(itemToDownload?.userId, itemToDownload?.itemGuid)
            }
        }
        taskCompleteListener.onTaskCompleted(itemToDownload?.itemGuid)
    }

    /**
     * The first callback after run or a suspension passes true as the last listener argument, and
     * later ones pass false. Float progress is truncated, so 42.9 becomes 42 out of 100. Each call
     * blocks on a Realm write that also sets the status to DOWNLOADING.
     */
    override fun onProgress(sourceConfig: SourceConfig?, progress: Float) {
        DownloadLogger.log(DOWNLOAD, "onProgress downloadingPaused $downloadingPaused")

        // Progress that arrives after a pause request is ignored; otherwise the DOWNLOADING write
        // below would replace the PAUSED status written by onSuspended.
        if(!downloadingPaused) {
            licenseDownloadRequested = false
            if(!progressStarted) {
                downloadListener?.onProgress(itemToDownload, itemToDownload?.itemGuid, progress.toInt(), 100, true)
            } else{
                downloadListener?.onProgress(itemToDownload, itemToDownload?.itemGuid, progress.toInt(), 100, false)
            }
            progressStarted = true
            runBlocking(Dispatchers.IO) {
                launch {
                    getDefaultRealm()?.use { realm ->
                        realm.executeTransaction {
                            DownloadLogger.log(DOWNLOAD, "DownloaderWrapper  onProgress  $progress  downloadStatus   ${itemToDownload?.downloadStatus}")

                            itemToDownload?.downloadMaxProgress = 100
                            itemToDownload?.downloadProgress = progress.toInt()
                                itemToDownload?.downloadStatus = DownloadStatus.DOWNLOADING.toString()
                        }
                    }
                }
            }
            itemToDownload?.let {
                notificationBridge?.onDownloadProgress(it, pendingIntent)
            }
        }
    }

    override fun onError(sourceConfig: SourceConfig?, error: ErrorEvent?) {
        DownloadLogger.log(DOWNLOAD, " -> onError -> code ${error?.code?.value}   code name ${error?.code}  " +
                "message ${error?.message}  ${itemToDownload?.itemGuid}    error details  ${describeError(error)}")

        // Errors are ignored while an incomplete download is being restored
        if (!incompleteDownload) {
            // DRM failures are reported with their code and close the task without deleting data.
            // Every other error goes to handleError, which deletes all downloaded content.
            if (error?.code == SourceErrorCode.DrmGeneral || error?.code == SourceErrorCode.DrmRequestFailed || error?.code== SourceErrorCode.DrmUnsupported) {
                val offlineContent = itemToDownload
                val download = downloadListener
                if (download != null && offlineContent != null) {
                    download.onFailed(offlineContent,"Downloader info offline keys renewal interrupted",error?.code?.value)
                } else {
                    DownloadStore.markIncomplete(itemToDownload?.userId,itemToDownload?.itemGuid)
                }
                taskCompleteListener.onTaskCompleted(itemToDownload?.itemGuid)
            } else {
                handleError(error)
            }
        }
    }


    /**
     * Deletes everything the manager downloaded for this item, closes the task, and then notifies.
     * The listener receives the player's message and numeric code.
     */
    private fun handleError(error: ErrorEvent?) {
        DownloadLogger.log(DOWNLOAD, " -> onErrorWork -> code ${error?.code}  message ${error?.message}  ${itemToDownload?.itemGuid}")
        offlineContentManager?.deleteAll()
        taskCompleteListener.onTaskCompleted(itemToDownload?.itemGuid)
        notificationBridge?.onDownloadIncomplete(itemToDownload, pendingIntent)
        downloadListener?.onFailed(itemToDownload,error?.message,error?.code?.value)
    }

    /**
     * Clears the pause flag so onProgress reports again, and records DOWNLOADING before showing
     * the downloading notification.
     */
    override fun onResumed(sourceConfig: SourceConfig?) {
        logCaller("onResumed state-> ", sourceConfig)
        try {
            downloadingPaused = false
            runBlocking(Dispatchers.IO) {
                launch {
                    getDefaultRealm()?.use { realm ->
                        realm.executeTransaction {
                            itemToDownload?.downloadStatus = DownloadStatus.DOWNLOADING.toString()
                        }
                    }
                }
            }
            itemToDownload?.let {
                notificationBridge?.onDownloading(it, pendingIntent)
            }
        } catch (eop: Exception) {
            downloadListener?.onFailed(itemToDownload, "error occurred on resuming download ", 0)
            DownloadLogger.log(TAG, "error occurred on resuming download")
        }
    }

    /**
     * Sets both flags, writes PAUSED, and then gives the listener the stored progress together
     * with the next item saved by pauseDownload. Finally it tells the task listener that the task
     * paused, which hands control back to the owner to start the next item.
     */
    override fun onSuspended(sourceConfig: SourceConfig?) {
        logCaller("onSuspended state-> ", sourceConfig)
        DownloadLogger.log(DOWNLOAD, "onSuspended ${itemToDownload?.itemGuid}")
        downloadingPaused = true
        progressStarted = false
        try {
            runBlocking(Dispatchers.IO) {
                launch {
                    getDefaultRealm()?.use { realm ->
                        realm.executeTransaction {
                            itemToDownload?.downloadStatus = DownloadStatus.PAUSED.toString()
                        }
                    }
                }
            }
            itemToDownload?.let {
                notificationBridge?.onDownloadPaused(it, pendingIntent)
                val progress = it.downloadProgress
                downloadListener?.onItemProgress(it,progress,it.downloadMaxProgress,nextItem, nextIsListing)
            }
            taskCompleteListener.onTaskPaused(itemToDownload?.itemGuid)
        } catch (eop: Exception) {
            downloadListener?.onFailed(itemToDownload,"error occurred on stopping download ",0 )
            Log.d(TAG, "error occurred on stopping download")
        }
    }

    /**
     * Only requests suspension; the state changes and listener calls happen when onSuspended
     * arrives. nextItem and nextIsListing are saved here for that callback.
     */
    fun pauseDownload(nextItem: DownloadItem?, nextIsListing: Boolean) {
        logCaller("pauseDownload -> ", null)
        this.nextItem = nextItem
        this.nextIsListing = nextIsListing
        downloadingPaused = true
        DownloadLogger.log(DOWNLOAD, "pauseDownload suspend  download ${itemToDownload?.itemGuid}")

        offlineContentManager?.suspend()
    }

    /**
     * Entry point for an executor thread. It resets both flags so the run starts unpaused with no
     * progress seen. Any exception from prepareDownload, including a missing item guid, is
     * reported through onFailed with code 0 instead of escaping the thread.
     */
    override fun run() {
        DownloadLogger.log(TAG, "current thread ${Thread.currentThread()}")
        downloadingPaused = false
        progressStarted = false
        try {
             prepareDownload()
        } catch (e: Exception) {
            downloadListener?.onFailed(itemToDownload, "error performDownload: ${e.localizedMessage}",0)
            DownloadLogger.logError(TAG, "error performDownload: ${e.localizedMessage}")
        }
    }

    /**
     * Removes the downloaded data and the offline license, marks the task paused and cancels the
     * notification. It returns false only if one of these calls throws; with no manager created it
     * still returns true.
     */
    fun performDelete(): Boolean {
        return try {
            offlineContentManager?.deleteAll()
            offlineContentManager?.releaseLicense()
            downloadingPaused = true
            progressStarted = false
            notificationBridge?.onDownloadCanceled(itemToDownload, pendingIntent)
            logCaller("performDelete() true", null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            logCaller("performDelete() false", null)
            false
        }
    }

    fun logCaller(caller: String, sourceConfig: SourceConfig?) {
        DownloadLogger.log("OfllineMediaCheck ", " caller = $caller")
    }

    fun releaseOfflineManager() {
        DownloadLogger.log(DOWNLOAD, "releaseOfflineManager release download   ${itemToDownload?.itemGuid}")

        offlineContentManager?.release()
    }

    /**
     * A failure to resume ends the task: the listener gets onFailed with code 0, and the task
     * listener is told the task completed.
     */
    fun resumeDownload(caller: String) {
        DownloadLogger.log(DOWNLOAD, "resumeDownload caller $caller download   ${itemToDownload?.itemGuid}")

        try {
            offlineContentManager?.resume()
        } catch (eop: Exception) {
            DownloadLogger.log(DOWNLOAD, "resumeDownload error   ${eop.printStackTrace()}  download ${itemToDownload?.itemGuid}")

            downloadListener?.onFailed(itemToDownload,"error occurred on resuming download ",0)
            taskCompleteListener.onTaskCompleted(itemToDownload?.itemGuid)
            DownloadLogger.log(TAG, "error occurred on resuming download")
        }
    }

    /**
     * Log tags; DOWNLOAD groups the flow logs from every method under one tag.
     */
    companion object {
        private const val TAG = "DownloaderWrapper"
        private const val DOWNLOAD = "DOWNLOAD"
    }


    /**
     * Builds a DASH source with a non-renewable Widevine config taken from the item's license URL.
     * It creates the offline content through the shared provider with this wrapper as listener,
     * and then picks a start path from the stored status.
     */
    @Throws(NoConnectionException::class)
    fun prepareDownload(): DownloaderWrapper {
        val widevineConfig = WidevineConfig(itemToDownload?.licenseUrL)
        widevineConfig.setLicenseRenewable(false) // No renewal for offline playback
        // Create an SourceConfig from an url and a type.
        val downloadUrl = itemUrl
        DownloadLogger.log(DOWNLOAD, "setBitmovinPlayer downloadUrl $downloadUrl  ")

        val sourceConfig = SourceConfig(downloadUrl, SourceType.Dash).apply {
            drmConfig = widevineConfig
        }
        DownloadLogger.log(DOWNLOAD, "init offlineContentManager licenseUrL ${itemToDownload?.licenseUrL}  ")

        // Init the Singleton Manager provider
        val manager = OfflineManagerProvider.getOrCreateInstance(context)

        // Create the offline content manager.
        offlineContentManager = manager?.createOfflineContent(sourceConfig, downloadPath,itemToDownload?.itemGuid!!,this, context)
            logCaller("GetOptionsCalled itemToDownload?.downloadStatus -> ${itemToDownload?.downloadStatus}", sourceConfig)
                val downloadStatus =  itemToDownload?.downloadStatus
                // RESUMED, PAUSED, INCOMPLETE and DOWNLOADING count as already started. If the
                // media is already downloaded, only the license is fetched. INCOMPLETE re-reads
                // the options with incompleteDownload set, so onOptionsAvailable can resume, and
                // the other statuses resume directly. Any other status, including null, asks for
                // options as a fresh download.
                if (downloadStatus == DownloadStatus.RESUMED.toString() || downloadStatus == DownloadStatus.PAUSED.toString() || downloadStatus == DownloadStatus.INCOMPLETE.toString() || downloadStatus == DownloadStatus.DOWNLOADING.toString()){

                logCaller("GetOptionsCalled Resumeddd", sourceConfig)
                if(itemToDownload?.isMediaDownloaded==true){
                    logCaller("Media is completed and license we have to download ${itemToDownload?.downloadStatus}", sourceConfig)
                    offlineContentManager?.downloadLicense()
                } else {
                    if(itemToDownload?.downloadStatus==DownloadStatus.INCOMPLETE.toString()){
                        DownloadLogger.log(DOWNLOAD,"setBitmovinPlayer incomplete download")
                        // Resume case
                        incompleteDownload = true
                        offlineContentManager?.getOptions()

                    } else{
                        resumeDownload("DWrapper -> ")
                    }
                }
            } else {
                logCaller("GetOptionsCalled Started", sourceConfig)
                offlineContentManager?.getOptions()
            }

        return this
    }



    /*
     HELPERS
     */

    private fun getDefaultRealm(): Realm? {
        // Opens a Realm instance on each call, and callers close it through use.
        return Realm.getDefaultInstance()
    }
    /**
     * Rounds to the nearest minute, with exactly 30 leftover seconds rounding down. For example,
     * 95,000 ms is 95 s, which gives 1 minute plus 1 because 35 > 30, so 2; 90,000 ms gives 1.
     * Null or non-positive input gives null.
     */
    private fun millisToMinutes(milliSec: Long?): Long? {
        if (milliSec != null) {
            if (milliSec > 0) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSec)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSec) + if (seconds % 60 > 30) 1 else 0

                return minutes
            }

        }

        return null
    }
    /**
     * Callback to the owner of this wrapper. onTaskCompleted follows a finished license step, a
     * DRM or other error, or a failed start or resume, and onTaskPaused follows a suspension. Both
     * receive the item guid, or null when no item was set.
     */
    interface TaskCompleteListener {
        fun onTaskCompleted(itemGuid: String?)
        fun onTaskPaused(itemGuid: String?)
    }


}
