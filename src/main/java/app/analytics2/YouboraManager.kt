/*
 * Keeps one shared Youbora Plugin and routes player errors to Youbora and to event tracking. The
 * plugin is created lazily through getInstance, and init must run before the plugin methods do
 * anything. attachPlayer resets the once-per-player error flag and gives Bitmovin players an
 * adapter. reportError reports only the first error after each attach. release removes the
 * adapter. Every public plugin call checks isInitialized before touching the plugin, and logError
 * is reached only from fireFatalError after that check.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.bitmovin.player.api.Player
import com.google.android.exoplayer2.ExoPlayer
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.bitmovin.BitmovinAdapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin
import app.telemetry.AnalyticsSession
import app.telemetry.Logger
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.telmeria.rockettv.RocketTVApplication

class YouboraManager {
    companion object {
        private var instance : YouboraManager? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance() : YouboraManager{
            if(instance == null) {
                instance = YouboraManager()
            }
            return instance!!
        }
    }

    /**
     * Set by reportError after its first report and cleared only by attachPlayer, so further
     * errors for the same player are dropped.
     */
    private var errorReported = false
    private var context : Context? = null
    /**
     * Set only by init; release, fireFatalError and attachPlayer check isInitialized, but
     * logError reads it unguarded.
     */
    lateinit var plugin : Plugin

    private fun logError(errorCode : String) {
        val resource = plugin.resource
        // Uses the plugin resource, or the title when the resource is null or empty.
        var contentTitle = if (TextUtils.isEmpty(resource)) {
            plugin.title
        } else {
            resource
        }
        AnalyticsSession.logStreamError("ERROR_CODE=" + errorCode + " STREAM_MODE=" + plugin.options.contentCustomDimension2 + " STREAM=" + contentTitle)
    }

    fun init(options : Options, context: Activity) {
        plugin = Plugin(options, context)
        this.context = context
        plugin.activity = context
        plugin.applicationContext = context.getApplicationContext()
        val isOffline = RocketTVApplication.isTablet()
        // The tablet check is stored inverted as the offline option, and when the check is true
        // offline events are fired before fireInit.
        plugin.options.offline = !isOffline
        if (isOffline) {
            plugin.fireOfflineEvents()
        }
        plugin.fireInit()
        // Turns on verbose Youbora logging every time init runs.
        YouboraLog.setDebugLevel(YouboraLog.Level.VERBOSE)
    }

    /**
     * Reports a stream error once per attached player: to Youbora when a matching error message is configured,
     * and always to event tracking.
     * */
    fun reportError(errorCode: String, streamUrl: String, errorMetaData: String?) {
        if (!errorReported) {
            // Null when no Youbora integration is configured or no message matches the code, in
            // which case Youbora gets nothing.
            var youboraErrorMessage = detectYouboraErrorMessage(errorCode)
            if (youboraErrorMessage != null) {
                fireFatalError(errorCode, youboraErrorMessage, errorMetaData)
            }
            // DRM codes are tracked with the raw error code, while other codes are tracked with
            // the Youbora message, which may be null.
            if (errorCode.contains("DRM")) {
                TrackingManager.getInstance().trackEventList(
                    "Error - Stream - DRM", AnalyticsProperties.errorDetailsProperties(
                        errorCode, streamUrl, errorMetaData
                    )
                )
            } else {
                TrackingManager.getInstance().trackEventList(
                    "Error - Stream - Generic", AnalyticsProperties.errorDetailsProperties(
                        youboraErrorMessage, streamUrl, errorMetaData
                    )
                )
            }
            errorReported = true
        }
    }

    private fun detectYouboraErrorMessage(errorCode: String): String? {
        // The inner return exits the function directly with the detected message, and a missing
        // youbora config makes the let yield null.
        return RocketTVApplication.getDetailedConfig().externalIntegrations.youbora?.let { return it.detectYouboraErrorMessage(errorCode) }
    }

    fun release() {
        if (this::plugin.isInitialized) {
            plugin.removeAdapter()
        }
    }

    fun fireFatalError(errorCode: String, errorMessage: String, errorMetaData: String?) {
        try {
            if (this::plugin.isInitialized) {
                // A null errorMetaData is sent as the text "null" because of Kotlin's nullable
                // toString.
                plugin.fireFatalError(errorCode, errorMessage, errorMetaData.toString(), null)
                logError(errorCode)
            }
        } catch (e: Exception) {
            Logger.error(
                "RocketTV_Player",
                "Problem happened when trying to send player error to RemoteLogger or Youbora",
                e
            )
        }
    }

    fun attachPlayer(player: Any) {
        if (this::plugin.isInitialized) {
            // The flag is reset for every attached player type, ExoPlayer included, once init has
            // run.
            errorReported = false
            when (player) {
                is ExoPlayer -> {
                    // ExoPlayer instances get no adapter
                }
                is Player -> {
                    // Replaces any previous adapter on the plugin.
                    plugin.adapter = BitmovinAdapter(player)
                }
            }
        }
    }
}
