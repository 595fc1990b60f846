// Stand-in for the player SDK's internals (not served): the offline content manager that
// OfflineContentManager.getOfflineContentManager gives. It reads the download options from the
// source's manifest. Downloading and resuming need the SDK's licence, which the stand-in licence
// server always refuses, so they end in onError with a licence code, and nothing is ever stored:
// every entry stays NotDownloaded. No DRM module is available to it, so licence downloads and
// renewals end in onError too.
package com.bitmovin.player.standin

import android.content.Context
import android.os.Handler
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.exception.IllegalOperationException
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry
import com.bitmovin.player.api.offline.options.ThumbnailOfflineOptionEntry
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry
import com.bitmovin.player.api.source.SourceConfig
import java.io.File
import kotlin.reflect.KClass

internal class PlainOfflineContentManager(
    private val sourceConfig: SourceConfig,
    location: String,
    id: String,
    listener: OfflineContentManagerListener,
    context: Context,
    private val resourceIdentifierCallback: ResourceIdentifierCallback?,
) : OfflineContentManager {
    private val appContext: Context = context.applicationContext ?: context
    private val handler = Handler(context.mainLooper)
    private val registry = EventRegistry<OfflineEvent>()
    private var listener: OfflineContentManagerListener? = listener

    /** Where this content is stored. */
    private val contentDir = File(location, id)

    override val offlineSourceConfig: OfflineSourceConfig
        get() = OfflineSourceConfig(
            url = File(contentDir, MANIFEST_FILE).toURI().toString(),
            type = sourceConfig.type,
            drmId = null,
            cacheDirectory = contentDir,
            trackStateFile = File(contentDir, "track_state"),
            isRestrictToOffline = true,
            resourceIdentifierCallback = resourceIdentifierCallback,
        ).also {
            it.title = sourceConfig.title
            it.drmConfig = sourceConfig.drmConfig
        }

    /** No licence is held: the stand-in has no DRM module to store one with. */
    override val remainingOfflineLicenseDuration: DrmLicenseInformation
        get() = DrmLicenseInformation(0, 0)

    override val usedStorage: Long
        get() = contentDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    override fun getOptions() {
        val worker = Thread({
            try {
                val data = ManifestReader.read(appContext, sourceConfig)
                handler.post { onManifestRead(data) }
            } catch (e: Exception) {
                handler.post {
                    fail(OfflineEvent.Error(OfflineErrorCode.General, "The options could not be read: ${e.message}", e))
                }
            }
        }, "offline-options")
        worker.isDaemon = true
        worker.start()
    }

    private fun onManifestRead(data: ManifestData) {
        val renditions = data.renditions
        if (renditions.isEmpty()) {
            fail(OfflineEvent.Error(OfflineErrorCode.NoOptionsAvailable, "The source offers nothing to download"))
            return
        }
        // A thumbnail option is never offered, even when the source config has a thumbnail track,
        // whereas the SDK offers thumbnails for download.
        val options = Options(
            videoOptions = renditions.filter { it.kind == Rendition.Kind.Video }.map { VideoEntry(it, NOT_STORED) },
            audioOptions = renditions.filter { it.kind == Rendition.Kind.Audio }.map { AudioEntry(it, NOT_STORED) },
            textOptions = renditions.filter { it.kind == Rendition.Kind.Text }.map { TextEntry(it, NOT_STORED) },
        )
        listener?.onOptionsAvailable(sourceConfig, options)
    }

    override fun process(offlineContentOptions: OfflineContentOptions) {
        val entries = offlineContentOptions.videoOptions + offlineContentOptions.audioOptions +
            offlineContentOptions.textOptions + listOfNotNull(offlineContentOptions.thumbnailOption)
        // Nothing is stored, so a Delete has nothing to remove; a Download asks for the licence.
        val download = entries.any { it.action == OfflineOptionEntryAction.Download }
        entries.forEach { it.action = null }
        if (download) refuseLicence()
    }

    /** No download runs, so there is nothing to hold back beyond telling the listener. */
    override fun suspend() {
        handler.post { listener?.onSuspended(sourceConfig) }
    }

    override fun resume() {
        refuseLicence()
    }

    override fun deleteAll() {
        contentDir.deleteRecursively()
    }

    override fun downloadLicense() = noDrmModule()

    override fun renewOfflineLicense() = noDrmModule()

    /** There is no licence to release. */
    override fun releaseLicense() {}

    override fun release() {
        listener = null
        registry.clear()
    }

    /** Downloads run under the SDK's licence, which the stand-in licence server refuses. */
    private fun refuseLicence() {
        val key = LicenceServer.findKey(appContext, null)
        val answer = LicenceServer.ask(key, appContext.packageName)
        val code = if (answer.keyFound) PlayerErrorCode.LicenseAuthenticationFailed else PlayerErrorCode.LicenseKeyNotFound
        handler.post { fail(PlayerEvent.Error(code, answer.message)) }
    }

    private fun noDrmModule() {
        handler.post {
            fail(
                OfflineEvent.Error(
                    OfflineErrorCode.DrmUnsupported,
                    "No DRM module is available to store an offline licence",
                    UnsupportedDrmException("No DRM module is available"),
                ),
            )
        }
    }

    private fun fail(error: ErrorEvent) {
        if (error is OfflineEvent.Error) registry.emit(error)
        listener?.onError(sourceConfig, error)
    }

    override fun <T : OfflineEvent> on(eventClass: KClass<T>, action: (T) -> Unit) = registry.add(eventClass, action, false)

    override fun <T : OfflineEvent> next(eventClass: KClass<T>, action: (T) -> Unit) = registry.add(eventClass, action, true)

    override fun <T : OfflineEvent> off(eventClass: KClass<T>, action: (T) -> Unit) = registry.remove(eventClass, action)

    override fun <T : OfflineEvent> off(action: (T) -> Unit) = registry.remove(action)

    private class Options(
        override val videoOptions: List<VideoOfflineOptionEntry>,
        override val audioOptions: List<AudioOfflineOptionEntry>,
        override val textOptions: List<TextOfflineOptionEntry>,
        override val thumbnailOption: ThumbnailOfflineOptionEntry? = null,
    ) : OfflineContentOptions

    private abstract class Entry(rendition: Rendition, final override val state: OfflineOptionEntryState) : OfflineOptionEntry {
        final override val id: String? = rendition.id
        final override val bitrate: Int = rendition.bitrate
        final override val mimeType: String? = rendition.mimeType
        final override val codecs: String? = rendition.codecs
        final override val language: String? = rendition.language

        /** Download fits an entry that isn't stored; Delete one that is, or is on its way. */
        final override var action: OfflineOptionEntryAction? = null
            @Throws(IllegalOperationException::class)
            set(value) {
                val allowed = when (value) {
                    null -> true
                    OfflineOptionEntryAction.Download -> state == OfflineOptionEntryState.NotDownloaded ||
                        state == OfflineOptionEntryState.Suspended || state == OfflineOptionEntryState.Failed
                    OfflineOptionEntryAction.Delete -> state != OfflineOptionEntryState.NotDownloaded &&
                        state != OfflineOptionEntryState.Deleting
                }
                if (!allowed) throw IllegalOperationException("$value is not allowed for an entry that is $state")
                field = value
            }
    }

    private class VideoEntry(rendition: Rendition, state: OfflineOptionEntryState) :
        Entry(rendition, state), VideoOfflineOptionEntry {
        override val width = rendition.width
        override val height = rendition.height
        override val frameRate = rendition.frameRate
    }

    private class AudioEntry(rendition: Rendition, state: OfflineOptionEntryState) :
        Entry(rendition, state), AudioOfflineOptionEntry {
        override val channelCount = rendition.channelCount
        override val sampleRate = rendition.sampleRate
    }

    private class TextEntry(rendition: Rendition, state: OfflineOptionEntryState) :
        Entry(rendition, state), TextOfflineOptionEntry

    companion object {
        private const val MANIFEST_FILE = "manifest"
        private val NOT_STORED = OfflineOptionEntryState.NotDownloaded
    }
}
