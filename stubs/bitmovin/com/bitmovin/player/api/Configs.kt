// Stand-in for the player SDK's public API (not served): the player's configuration, as the app
// builds it for Player.create.
package com.bitmovin.player.api

import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.api.ui.StyleConfig

data class PlayerConfig @JvmOverloads constructor(
    /** The player licence key; null reads it from the app's manifest meta-data. */
    var key: String? = null,
    var styleConfig: StyleConfig = StyleConfig(),
    var playbackConfig: PlaybackConfig = PlaybackConfig(),
    var licensingConfig: LicensingConfig = LicensingConfig(),
    var advertisingConfig: AdvertisingConfig = AdvertisingConfig(),
    var remoteControlConfig: RemoteControlConfig = RemoteControlConfig(),
    var adaptationConfig: AdaptationConfig = AdaptationConfig(),
    var networkConfig: NetworkConfig = NetworkConfig(),
    var liveConfig: LiveConfig = LiveConfig(),
    var tweaksConfig: TweaksConfig = TweaksConfig(),
    var bufferConfig: BufferConfig = BufferConfig(),
)

enum class SeekMode {
    Exact,
    ClosestSync,
    PreviousSync,
    NextSync,
}

data class PlaybackConfig @JvmOverloads constructor(
    var isAutoplayEnabled: Boolean = false,
    var isMuted: Boolean = false,
    var isTimeShiftEnabled: Boolean = true,
    var videoCodecPriority: List<String> = emptyList(),
    var audioCodecPriority: List<String> = emptyList(),
    var isTunneledPlaybackEnabled: Boolean = false,
    var seekMode: SeekMode = SeekMode.Exact,
    var replayMode: ReplayMode? = null,
    var audioFilter: MediaFilter = MediaFilter.Loose,
    var videoFilter: MediaFilter = MediaFilter.Loose,
)

data class LicensingConfig @JvmOverloads constructor(
    /** Milliseconds to wait before the licence call. */
    var delay: Int = 0,
)

data class TweaksConfig @JvmOverloads constructor(
    /** Seconds between TimeChanged events. */
    var timeChangedInterval: Double = 0.2,
    var bandwidthEstimateWeightLimit: Int = 2000,
    var languagePropertyNormalization: Boolean = true,
    var localDynamicDashWindowUpdateInterval: Double? = null,
    var useFiletypeExtractorFallbackForHls: Boolean = false,
    var useDrmSessionForClearPeriods: Boolean = false,
    var useDrmSessionForClearSources: Boolean = false,
    var shouldApplyTtmlRegionWorkaround: Boolean = true,
    var devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList(),
    var enableImageMediaPlaylistThumbnailParsingForLive: Boolean = false,
    var enableExoPlayerDebugLogging: Boolean = false,
)

/** A device model, or a device of one maker, that needs a workaround. */
sealed class DeviceDescription {
    data class ModelName(val name: String) : DeviceDescription()

    data class DeviceName(val name: String) : DeviceDescription()
}
