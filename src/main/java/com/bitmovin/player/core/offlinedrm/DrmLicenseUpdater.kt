/*
 * Keeps the stored Widevine offline license of one OfflineContent in step with its downloaded
 * tracks. It runs as a Runnable and reports the result or any exception through UpdateCallback.
 * updateDrmLicense reads the track states and the stored key. It then clears the key when no
 * tracks remain, keeps it when both reported durations are Long.MAX_VALUE, or releases or restores
 * it and fetches a new one. A new license is requested from a DRM-carrying Format, which is
 * resolved from the DASH, Smooth or HLS manifest. That manifest is loaded through an HTTP data
 * source, wrapped in the offline cache.
 */
package com.bitmovin.player.core.offlinedrm

import android.net.Uri
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.datasource2.HttpDataSourceFactory
import com.bitmovin.player.core.dash2.BitmovinDashManifestParser
import com.bitmovin.player.core.deficiency.MessageSink
import com.bitmovin.player.core.deficiency.OfflineWarningHandler
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.bitmovin.player.core.offline3.OffThreadDownloadHelper
import com.bitmovin.player.core.offline3.OfflineSourceFactory
import com.bitmovin.player.core.offline3.ResourceIdentifierResolver
import com.bitmovin.player.core.download.getContentDataFile
import com.bitmovin.player.core.download.getDataFile
import com.bitmovin.player.core.download.getDrmFile
import com.bitmovin.player.core.drm.DrmKeyStorage
import com.bitmovin.player.core.drm.createDrmKeyStorage
import com.bitmovin.player.core.file.createFileStore
import com.bitmovin.player.core.media.DrmLicenseHelper
import com.bitmovin.player.core.offline.CacheFactory
import com.bitmovin.player.core.util.OffThreadDownloadHelperProvider
import com.bitmovin.player.core.util.toMediaItem
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * deleteKeyIfNoContentIsDownloaded controls whether an empty track-state list clears the stored
 * key; streamKeys selects the track whose format drives a license fetch, and only its first entry
 * is used.
 */
internal class DrmLicenseUpdater(
    private val content: OfflineContent,
    private val userAgent: String,
    private val deleteKeyIfNoContentIsDownloaded: Boolean = true,
    private val streamKeys: List<StreamKey>? = null,
    private val sourceWarningCallback: SourceWarningHandler,
    private val sourceInfoCallback: MessageSink,
    private val offlineWarningCallback: OfflineWarningHandler,
) : Runnable {

    /**
     * Set through setCallback before run; while it is null, results and failures are still
     * computed but not delivered.
     */
    private var callback: UpdateCallback? = null

    override fun run() {
        try {
            val updated = updateDrmLicense()
            callback?.onUpdated(content.contentID, updated)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailure(content.contentID, e)
        }
    }

    fun setCallback(callback: UpdateCallback) {
        this.callback = callback
    }

    /**
     * Updates the DRM license for the offline content.
     *
     * Returns true if the stored DRM license has changed.
     */
    fun updateDrmLicense(): Boolean {
        // Any DRM config whose uuid is not Widevine, or no config at all, ends the update with
        // false and touches neither file.
        val drmConfig = content.sourceConfig.drmConfig?.takeIf { it.uuid == WidevineConfig.UUID } ?: return false
        val trackStateStore = getContentDataFile(content).createFileStore()
        val trackStates = trackStateStore.readTrackStates(*OfflineSourceFactory.DOWNLOADERS)
        val drmFile = getDrmFile(content).createDrmKeyStorage()

        // Remove the stored offline license if all tracks have been removed
        val drmLicense = drmFile.load()
        // With the flag set and no track states left, the key is cleared. The result is true only
        // if a license was stored before, since clearing an absent key changes nothing.
        if (deleteKeyIfNoContentIsDownloaded && trackStates.isEmpty()) {
            sourceInfoCallback.log(message = "Removing offline license")
            drmFile.clear()
            return drmLicense != null
        }

        // Lazy so the download cache is only opened on the paths that actually fetch a license,
        // not on the early returns.
        val offlineCacheTask = lazy { CacheFactory.create(getDataFile(content)) }

        // An empty stored array is treated like no license and goes straight to a fresh fetch.
        if (drmLicense != null && drmLicense.isNotEmpty()) {
            val licenseDuration = DrmLicenseHelper.requestKeyStatus(
                drmLicense,
                drmConfig.licenseUrl,
                userAgent,
            )
            // The helpers return null when the key status pair is null. Null never equals
            // Long.MAX_VALUE, so a missing status falls through to renewal or refetch.
            val expirationDate = licenseDuration.nullableFirst()
            val playbackDuration = licenseDuration.nullableSecond()

            if (expirationDate == Long.MAX_VALUE && playbackDuration == Long.MAX_VALUE)
            {
                sourceInfoCallback.log(message = "Skip license update because of enough remaining license duration")
                return false
            }

            // For renewable licenses this branch calls releaseLicense and reports true without
            // storing a new key in drmFile.
            if (drmConfig.isLicenseRenewable) {
                sourceInfoCallback.log(message = "Renew existing DRM license")
                DrmLicenseHelper.releaseLicense(drmLicense, drmConfig, userAgent, sourceWarningCallback)
                return true
            }

            // A DrmSessionException here is reported as an offline warning and swallowed, so the
            // refetch below still runs. Any other exception propagates to run.
            try {
                sourceInfoCallback.log(message = "Release DRM license")
                DrmLicenseHelper.restoreLicense(drmLicense, drmConfig, userAgent, sourceWarningCallback)
            } catch (widevineReleaseException: DrmSession.DrmSessionException) {
                LOG.r(DrmLicenseHelper.RELEASE_FAILED_MESSAGE, widevineReleaseException)
                offlineWarningCallback.handleWarning(
                    OfflineWarningCode.DrmLicenseReleaseFailed,
                    "${DrmLicenseHelper.RELEASE_FAILED_MESSAGE} Reason: ${widevineReleaseException.message}",
                )
                widevineReleaseException.printStackTrace()
            }

            sourceInfoCallback.log(message = "Refetch DRM license")

            // The return value of storeDrmLicense is ignored here, so this path reports true even
            // when no format with DRM data was found.
            storeDrmLicense(
                drmConfig = drmConfig,
                drmFile = drmFile,
                streamKeys = streamKeys,
                dataSourceFactory = createDataSourceFactory(offlineCacheTask.value, content.resourceIdentifierCallback),
            )
            return true
        } else {
            return storeDrmLicense(
                drmConfig = drmConfig,
                drmFile = drmFile,
                streamKeys = streamKeys,
                dataSourceFactory = createDataSourceFactory(offlineCacheTask.value, content.resourceIdentifierCallback),
            )
        }
    }

    /**
     * Loads and parses the manifest synchronously on the calling thread, so run must not be
     * invoked on the main thread.
     */
    private fun loadDashManifest(
        sourceConfig: SourceConfig,
        dataSourceFactory: DataSource.Factory,
    ): DashManifest {
        return ParsingLoadable.load(
            dataSourceFactory.createDataSource(),
            BitmovinDashManifestParser(sourceWarningCallback),
            Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST,
        )
    }

    private fun loadSmoothManifest(
        sourceConfig: SourceConfig,
        dataSourceFactory: DataSource.Factory,
    ): SsManifest {
        return ParsingLoadable.load(
            dataSourceFactory.createDataSource(),
            SsManifestParser(),
            Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST,
        )
    }

    // Prepares an HLS source on a helper that is closed after the action has run
    private fun <T> doWithOffThreadDownloadHelper(
        sourceConfig: SourceConfig,
        streamKeys: List<StreamKey>?,
        dataSourceFactory: DataSource.Factory,
        action: (OffThreadDownloadHelper) -> T,
    ): T {
        // A default PlayerConfig is passed because only the media item's URL, DRM and stream-key
        // data matter for preparation.
        val mediaItem = toMediaItem(sourceConfig, streamKeys, PlayerConfig())
        return OffThreadDownloadHelperProvider.get().create().use { helper ->
            helper.prepare(
                mediaItem,
                HlsMediaSource.Factory(DefaultHlsDataSourceFactory(dataSourceFactory))
                    .setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem),
            )
            action(helper)
        }
    }

    private fun resolveFormat(
        sourceConfig: SourceConfig,
        streamKey: StreamKey?,
        dataSourceFactory: DataSource.Factory,
    ): Format? {
        // Smooth ignores the stream key and takes the first DRM format in the manifest. DASH and
        // HLS honour the key when given. Other source types yield null, and no license is stored
        // then.
        return when (sourceConfig.type) {
            SourceType.Smooth -> {
                val manifest = loadSmoothManifest(sourceConfig, dataSourceFactory)
                manifest.findSmoothFormat()
            }
            SourceType.Dash -> {
                val dashManifest = loadDashManifest(sourceConfig, dataSourceFactory)
                resolveDashFormat(dashManifest, streamKey, dataSourceFactory)
            }
            SourceType.Hls -> doWithOffThreadDownloadHelper(sourceConfig, streamKey?.let(::listOf), dataSourceFactory) {
                // A helper that is not prepared in time produces a General source warning and a
                // null format, not an exception.
                if (it.waitUntilPrepared(DOWNLOAD_HELPER_TIMEOUT_S)) {
                    it.downloadHelper?.findFormatInDownloadHelper()
                } else {
                    val message = "Failed to fetch asset data for DRM download"
                    LOG.c(message)
                    sourceWarningCallback.handleWarning(SourceWarningCode.General, message)
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    private fun resolveDashFormat(
        manifest: DashManifest,
        streamKey: StreamKey?,
        dataSourceFactory: DataSource.Factory,
    ) = if (streamKey != null) {
        resolveDashTrackFormat(manifest, streamKey, dataSourceFactory)
    } else {
        DashUtil.loadFormatWithDrmInitData(dataSourceFactory.createDataSource(), manifest.getPeriod(0))
    }

    private fun resolveDashTrackFormat(
        manifest: DashManifest,
        streamKey: StreamKey,
        dataSourceFactory: DataSource.Factory,
    ): Format? {
        // Indexes period, adaptation set and representation directly, so a stream key that does
        // not fit the manifest throws IndexOutOfBoundsException.
        val representation = manifest.getDashRepresentation(streamKey)
        val manifestFormat = DashUtil.loadSampleFormat(
            dataSourceFactory.createDataSource(),
            manifest.getAdaptationSetType(streamKey),
            representation,
        )
        return if (manifestFormat != null) {
            // The format sampled from the media is merged with the manifest's format info. If
            // either the sample or the merge is null, the manifest format is used alone.
            manifestFormat.withManifestFormatInfo(representation.format) ?: representation.format
        } else {
            representation.format
        }
    }

    private fun storeDrmLicense(
        drmConfig: DrmConfig,
        drmFile: DrmKeyStorage,
        streamKeys: List<StreamKey>?,
        dataSourceFactory: DataSource.Factory,
    ): Boolean {
        // Only the first stream key is used. An empty or null list resolves the format without a
        // key.
        val format = resolveFormat(
            content.sourceConfig,
            streamKeys?.firstOrNull(),
            dataSourceFactory,
        ) ?: return false

        // The license response replaces whatever drmFile held. A failing request throws before
        // save, leaving the old content in place.
        drmFile.save(
            DrmLicenseHelper.getLicenseResponse(
                format,
                drmConfig,
                userAgent,
                sourceWarningCallback,
            ),
        )
        return true
    }

    /**
     * Requests go over HTTP with the given user agent. A non-null cache puts a CacheDataSource in
     * front, so data already in the offline cache is read from it and the rest is fetched
     * upstream.
     */
    private fun createDataSourceFactory(
        cache: Cache?,
        resourceIdentifierCallback: ResourceIdentifierCallback?,
    ): DataSource.Factory {
        var dataSourceFactory: DataSource.Factory = HttpDataSourceFactory(
            userAgent = userAgent,
            defaultRequestProperties = null,
            sourceWarningHandler = sourceWarningCallback,
        )

        if (cache != null) {
            dataSourceFactory = CacheDataSource.Factory().apply {
                setCache(cache)
                setUpstreamDataSourceFactory(dataSourceFactory)

                // Without a resource identifier callback, the CacheDataSource's default cache key
                // factory is used.
                if (resourceIdentifierCallback != null) {
                    val identifierResolver = ResourceIdentifierResolver.createIdentifierResolver(resourceIdentifierCallback)
                    setCacheKeyFactory { dataSpec ->
                        identifierResolver(dataSpec)
                    }
                }
            }
        }

        return dataSourceFactory
    }

    interface UpdateCallback {
        fun onUpdated(contentId: String, updated: Boolean)
        fun onFailure(contentId: String, exception: Exception)
    }
}
