/*
 * Creates players. It picks a license key, then chooses one of five dependency-injection component
 * builders from ad mode, cast availability and device capability. It builds the chosen component
 * and hands that component back to the resulting DefaultPlayer. Helpers here emit warning events,
 * cast playlist sources to InternalSource, and read a license key from the app manifest's
 * metadata.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.ads2.DeviceCapabilities
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.LicenseContext
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.injection.PlayerComponent
import com.bitmovin.player.core.injection.PlayerComponentProvider
import com.bitmovin.player.core.injection.PlayerComponents
import com.bitmovin.player.core.injection.PlayerComponents2
import com.bitmovin.player.core.injection.PlayerComponents3

/**
 * Convenience extension to emit a warning for an incorrect API usage.
 */
fun EventEmitter2.emitIncorrectApiUsage(message: String) =
    emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, message))

/**
 * Convenience extension to emit a warning for an unsupported feature.
 */
fun EventEmitter2.emitFeatureUnsupported(message: String) =
    emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message))

/**
 * The sources of this playlist as [InternalSource]s.
 */
val PlaylistConfig.internalSources: List<InternalSource>
    get() = sources.map { it as InternalSource }

/**
 * isAdPlayer defaults to false; ad players use a fixed key string and their own component
 * provider.
 */
fun createPlayer(context: Context, playerConfig: PlayerConfig, isAdPlayer: Boolean = false): Player {
    // For regular players the key comes from PlayerConfig.key, then from the manifest; if both are
    // null, LicenseKeyMissingException is thrown.
    val licenseKey: String = when {
        isAdPlayer -> "advertising"
        else -> playerConfig.key ?: context.readLicenseKeyFromManifest() ?: throw LicenseKeyMissingException()
    }
    val licenseContext = LicenseContext(licenseKey)
    // Cast counts only when BitmovinCastManager is initialized and the remote control config also
    // enables it.
    val isCastEnabled = BitmovinCastManager.isInitialized() && playerConfig.remoteControlConfig.isCastEnabled

    val isDeviceCapable = DeviceCapabilities.isSupported()

    // Ad mode wins over both flags; otherwise the two booleans select one of four builders, e.g.
    // cast enabled on an incapable device uses PlayerComponent, and both true falls to
    // PlayerComponents3.
    val playerComponent = when {
        isAdPlayer -> {
            PlayerComponentProvider.create()
                .build(context, playerConfig, licenseContext)
        }
        !isCastEnabled && !isDeviceCapable -> {
            PlayerComponents.builder()
                .build(context, playerConfig, licenseContext)
        }
        isCastEnabled && !isDeviceCapable -> {
            PlayerComponent.builder()
                .build(context, playerConfig, licenseContext)
        }
        !isCastEnabled && isDeviceCapable -> {
            PlayerComponents2.builder()
                .build(context, playerConfig, licenseContext)
        }
        else -> {
            PlayerComponents3.builder()
                .build(context, playerConfig, licenseContext)
        }
    }

    // getPlayer must return a DefaultPlayer here or the cast throws ClassCastException, and the
    // player is given its own component only after the component is built.
    return (playerComponent.getPlayer() as DefaultPlayer).apply {
        setPlayerComponent(playerComponent)
    }
}

/**
 * Returns the BITMOVIN_PLAYER_LICENSE_KEY string from the application's manifest metadata. It
 * returns null when there is no metadata or no such key, or when any lookup throws, because
 * runCatching turns the exception into a null result.
 */
fun Context.readLicenseKeyFromManifest(): String? {
    return kotlin.runCatching {
        val applicationInfo = when {
            // From API 33 (TIRAMISU) the metadata flag is passed as ApplicationInfoFlags; lower
            // levels use the int overload, which is deprecated on newer SDKs.
            EnvironmentUtil.getBuildSdkInt() >= Build.VERSION_CODES.TIRAMISU -> {
                packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
                )
            }
            else -> {
                @Suppress("DEPRECATION")
                packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_META_DATA,
                )
            }
        }
        // metaData is null when the manifest declares no meta-data entries, and getString gives
        // null for a missing key.
        applicationInfo.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
    }.getOrNull()
}
