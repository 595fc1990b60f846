/*
 * performDelete builds a DASH source from the first URL set through the chained setters (manifest,
 * then content, then plain URL), opens offline content for itemGuid under downloadPath through
 * OfflineManagerProvider, deletes what is stored and releases its licence, then reports success to
 * the chosen listener, or failure when any step throws. The setters return the wrapper, so a
 * caller configures it in one chain before calling performDelete. The content manager is released
 * in every case, and the listener methods do no more than log errors.
 */
package net.telmeria.downloadmanager.download.offline

import android.content.Context
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

/**
 * Removes the stored offline content of one item that no downloader wrapper holds any more: the
 * content is opened at its download folder under the item's guid and everything in it is deleted.
 */
internal class OfflineDeleteWrapper(
    private val context: Context,
    private val itemGuid: String,
    private val deleteCompleteListener: DeleteCompleteListener
) : OfflineContentManagerListener {

    private var downloadPath: String = ""
    private var url: String? = null
    private var contentUrl: String? = null
    private var manifestUrl: String? = null

    /**
     * The setters only record values, which performDelete reads, so they take effect only when
     * called before it.
     */
    fun setDownloadPath(downloadPath: String): OfflineDeleteWrapper {
        this.downloadPath = downloadPath
        return this
    }

    fun setUrl(url: String): OfflineDeleteWrapper {
        this.url = url
        return this
    }

    fun setBootstrapInfo(contentUrl: String, manifestUrl: String): OfflineDeleteWrapper {
        this.contentUrl = contentUrl
        this.manifestUrl = manifestUrl
        return this
    }

    /**
     * The listener given here, or the one given to the constructor when none is, hears the
     * outcome once.
     */
    fun performDelete(listener: DeleteCompleteListener?, showName: String?) {
        val completeListener = listener ?: deleteCompleteListener
        var offlineContentManager: OfflineContentManager? = null
        try {
            // The bootstrap manifest URL wins over the content URL, which wins over the plain URL.
            val sourceUrl = manifestUrl ?: contentUrl ?: url ?: ""
            val sourceConfig = SourceConfig(sourceUrl, SourceType.Dash).apply { title = showName }
            offlineContentManager = OfflineManagerProvider.getOrCreateInstance(context)
                ?.createOfflineContent(sourceConfig, downloadPath, itemGuid, this, context)
            offlineContentManager?.deleteAll()
            offlineContentManager?.releaseLicense()
            DownloadLogger.debug("Deleting Process ", "offline content deleted $itemGuid")
            // Success is reported as soon as deleteAll and releaseLicense return, not from
            // onCompleted.
            completeListener.onDeleteSuccess()
        } catch (e: Exception) {
            DownloadLogger.logError("Deleting Process ", "offline content delete failed $itemGuid ${e.localizedMessage}")
            completeListener.onDeleteFailure()
        } finally {
            // Runs on success and failure alike, so the content manager is freed even when the
            // delete throws.
            offlineContentManager?.release()
        }
    }

    /**
     * The outcome is reported by performDelete itself, so these callbacks do nothing except
     * onError, which logs.
     */
    override fun onCompleted(sourceConfig: SourceConfig?, offlineContentOptions: OfflineContentOptions?) {}

    override fun onError(sourceConfig: SourceConfig?, errorEvent: ErrorEvent?) {
        DownloadLogger.debug("Deleting Process ", "offline content error ${errorEvent?.message} $itemGuid")
    }

    override fun onProgress(sourceConfig: SourceConfig?, progress: Float) {}

    override fun onOptionsAvailable(sourceConfig: SourceConfig?, offlineContentOptions: OfflineContentOptions?) {}

    override fun onDrmLicenseUpdated(sourceConfig: SourceConfig?) {}

    override fun onSuspended(sourceConfig: SourceConfig?) {}

    override fun onResumed(sourceConfig: SourceConfig?) {}

    interface DeleteCompleteListener {
        fun onDeleteSuccess()
        fun onDeleteFailure()
    }
}
