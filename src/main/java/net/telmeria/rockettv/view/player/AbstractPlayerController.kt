/*
 * Base class for video player controllers: subclasses supply the playback engine (surface, play,
 * pause, seek, stream loading, teardown), while this class handles stream error reporting and
 * analytics. Errors take two routes: handleStreamError only records a tracking event and returns a
 * prefixed code, while showErrorDialog also shows a dialog and records two events. Analytics also
 * has two independent paths: a Youbora session created in startTracking, bound by attachPlayer and
 * ended by releaseTracker, and a Bitmovin collector built in setupBitmovinAnalytics and removed by
 * detachCollector. The Youbora session must exist before attachPlayer does anything.
 */
package net.telmeria.rockettv.view.player

import app.analytics2.PlaybackInfo
import app.analytics2.YouboraManager
import app.analytics2.YouboraOptionsBuilder
import android.app.Activity
import android.view.SurfaceView
import androidx.appcompat.app.AlertDialog
import app.api.UserClient
import com.bitmovin.analytics.BitmovinAnalyticsConfig
import com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector
import com.bitmovin.player.api.Player
import net.telmeria.rockettv.RocketTVApplication
import net.jawwy.tv.R
import app.network.NetworkError
import playback.PlayerListener
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.util.AppUtils
import app.util.Translator

abstract class AbstractPlayerController(private val activity: Activity) {

    var playerHolder: PlayerListener? = null

    abstract val playbackType: AbsPlayerFragment.StreamType
    abstract val player: Any?
    abstract val currentPosition: Long

    abstract val videoWidth: Int

    abstract val videoHeight: Int
    abstract fun attachSurfaceView(surfaceView: SurfaceView)

    abstract val isPlaying: Boolean

    abstract fun play()

    abstract fun pause()

    /**
     * Analytics state kept between calls so a later setup can release or detach what an earlier
     * one created.
     */
    private var analyticsSession: YouboraManager? = null
    private var analyticsConfig: BitmovinAnalyticsConfig? = null
    private var playerCollector: BitmovinPlayerCollector? = null

    private val playerTag = "RocketTV_Player"

    var enabled: Boolean = true

    /**
     * Records the failure with its raw code, resource and message, and returns the code with the
     * MPX prefix for the caller to show or report.
     */
    open fun handleStreamError(error: NetworkError, mediaInfo: PlaybackInfo): String {
        val errorCode = YouboraOptionsBuilder.prefixMpx(error.code)

        TrackingManager.getInstance().trackEventList(
            "Error - Stream - MPX",
            AnalyticsProperties.errorDetailsProperties(
                error.code,
                mediaInfo.resource,
                error.message
            )
        )

        return errorCode
    }

    open fun showErrorDialog(
        credentialsErrorCode: String?,
        mediaInfo: PlaybackInfo,
        responseCode: String?
    ) {
        val errorCode = YouboraOptionsBuilder.prefixBr(credentialsErrorCode)
        val message = Translator.getInstance().getErrorMessage(credentialsErrorCode)

        // The generic title is replaced only when the prefixed code is exactly the
        // concurrency-limit one.
        var title = AppUtils.getStringById(R.string.player_dialog_error_title)
        if (errorCode.contentEquals("BR_ConcurrencyLimitViolation"))
            title = AppUtils.getStringById(R.string.err_title_ConcurrencyLimitViolation)

        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                AppUtils.getStringById(R.string.player_dialog_error_button_negative),
                null
            )
            .create()

        dialog.show()

        TrackingManager.getInstance()
            .trackEvent(
                "Live TV - Error Popup",
                AnalyticsParam("Error Code", errorCode, 0)
            )
        // The second event reuses the MPX error name but carries the HTTP-style response code and
        // the raw credentials code as its details.
        TrackingManager.getInstance().trackEventList(
            "Error - Stream - MPX",
            AnalyticsProperties.errorDetailsProperties(
                responseCode,
                mediaInfo.resource,
                credentialsErrorCode
            )
        )
    }

    protected open fun startTracking(mediaInfo: PlaybackInfo?) {
        // Any earlier session is released first, so switching streams does not leave two sessions
        // reporting.
        analyticsSession?.release()
        analyticsSession = YouboraManager.getInstance()
        analyticsSession!!.init(YouboraOptionsBuilder.buildOptions(mediaInfo), activity)
    }

    protected open fun setupBitmovinAnalytics(mediaInfo: PlaybackInfo) {
        val bitmovinAnalyticsConfig = RocketTVApplication.getDetailedConfig().bitmovinAnalyticsConfig
        // With no config, enabled is false and the method returns before the key is ever used.
        val analyticsKey = if (bitmovinAnalyticsConfig != null) bitmovinAnalyticsConfig.analyticsKey!! else ""
        val enabled = if (bitmovinAnalyticsConfig != null) bitmovinAnalyticsConfig.isEnabled!! else false

        if (!enabled) {
            return
        }

        // Detaching first keeps an older collector from reporting alongside the new one when a
        // second stream is set up.
        detachCollector()

        analyticsConfig = BitmovinAnalyticsConfig(
            analyticsKey,
            activity.getString(R.string.bitmovin_app_id)
        )

        analyticsConfig?.apply {
            title = mediaInfo.title
            UserClient.getInstance().getUserDetails()?.let { customUserId = it.userName }

            // VOD reports only the asset id in customData2; live fills customData1 with the
            // channel and customData2 with the listing.
            if (mediaInfo.playType == AbsPlayerFragment.StreamType.VOD) customData2 = mediaInfo.assetId
            else {
                customData1 = mediaInfo.channelName
                customData2 = mediaInfo.listingId
            }
        }

        playerCollector = BitmovinPlayerCollector(analyticsConfig!!, activity)
        // The cast requires subclasses that call this to expose a Bitmovin Player as player.
        playerCollector?.attachPlayer(player as Player)
    }

    protected open fun attachPlayer() {
        // This does nothing until startTracking has created a session, and nothing while player is
        // null.
        if (analyticsSession != null) {
            player?.let { analyticsSession!!.attachPlayer(it) }
        }
    }

    protected open fun detachCollector() {
        playerCollector?.detachPlayer()
    }

    protected open fun releaseTracker() {
        analyticsSession?.release()
    }

    abstract fun seekTo(position: Long)

    abstract fun setAudioEnabled(enabled: Boolean)

    abstract fun loadStream(streamURL: String?, startPosition: Long, mediaInfo: PlaybackInfo?)

    abstract fun destroyPlayer(destroySurfaceView : Boolean = true)

    abstract fun releaseSurfaceView(surfaceView: SurfaceView)
}
