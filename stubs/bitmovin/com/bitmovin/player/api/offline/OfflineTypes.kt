// Stand-in for the player SDK's public API (not served): the offline configuration, the source
// config of downloaded content and what is left of its DRM licence.
package com.bitmovin.player.api.offline

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.offline.service.BitmovinDownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import java.io.File

data class OfflineConfig @JvmOverloads constructor(
    /** Downloads that run at the same time. */
    val maxSimultaneousDownloads: Int = 1,
    /** Segments of one download fetched at the same time. */
    val maxSimultaneousSegmentDownloads: Int = 1,
    /** What the device must offer (network, charging ...) for downloads to run. */
    val requirements: Requirements = BitmovinDownloadService.DEFAULT_REQUIREMENTS,
    val offlineTweaksConfig: OfflineTweaksConfig = OfflineTweaksConfig(),
)

/** Tweaks of the offline feature; the stand-in reads none of them. */
data class OfflineTweaksConfig @JvmOverloads constructor(
    val isTweakEnabled: Boolean = false,
)

/** Seconds the offline licence stays valid, and seconds of playback it allows once started. */
data class DrmLicenseInformation(
    val licenseDuration: Long,
    val playbackDuration: Long,
)

/** Plays content that was downloaded to [cacheDirectory]. */
class OfflineSourceConfig @JvmOverloads constructor(
    url: String,
    type: SourceType,
    val drmId: ByteArray?,
    val cacheDirectory: File,
    val trackStateFile: File,
    val isRestrictToOffline: Boolean = true,
    val resourceIdentifierCallback: ResourceIdentifierCallback? = null,
) : SourceConfig(url, type)
