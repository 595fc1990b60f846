/*
 * Loads ad items through the IMA SDK and turns the responses into player ad configs. loadAd marks
 * an item LOADING and builds a request for the item's current source tag that carries an
 * AdsRequestUserContext. It stores a new AdsLoader under that context, and the loader answers
 * through the shared loaded and error listeners. onAdsManagerLoaded initialises the returned
 * AdsManager, attaches it and a VAST or VMAP config to the item, emits AdManifestLoaded and marks
 * the item LOADED; onAdError forwards the failure to the registered callback. Both paths, and
 * release, drop the loader from the map and detach its listeners.
 */
package com.bitmovin.player.core.ads2

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.core.util.doubleToMillis
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

/**
 * adViewGroup is mutable: onAdViewGroupChanged replaces it, and its value when a loader is created
 * decides between a video and an audio display container.
 */
internal class ImaAdsController(
    private val context: Context,
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val timeService: TimeService,
    private val adPlayer: VideoAdPlayer,
    private val dependencyCreator: ComponentFactory,
    private var adViewGroup: ViewGroup?
) : AdItemLoaderContract, AdViewGroupListener {
    private var adErrorCallback: AdErrorListener? = null
    /**
     * Holds one loader per pending request, keyed by its user context; an entry is removed on
     * load, on error or on release.
     */
    private val adsLoaders = mutableMapOf<AdsRequestUserContext, AdsLoader>()
    /**
     * Single listener instances are kept so that the very same objects can be removed from each
     * loader in releaseAdsLoader.
     */
    private val adsLoadedListener = AdsLoader.AdsLoadedListener { onAdsManagerLoaded(it) }
    private val adErrorListener = AdErrorEvent.AdErrorListener { onAdError(it) }
    /**
     * One provider is shared by every ads request built in loadAd.
     */
    val contentProgressProvider = createContentProgressProvider()

    /**
     * Built once during construction, so the beforeInitialization hook runs once and every loader
     * reuses the same settings.
     */
    private val imaSdkSettings = createImaSdkSettings()

    /**
     * The user request context is always the AdsRequestUserContext set in loadAd, so the cast
     * holds for loaders created here.
     */
    fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        val adRequestContext = event.userRequestContext as AdsRequestUserContext
        val scheduledAdItem = adRequestContext.adItem
        // The load delay is the time between request creation and this callback; for example,
        // createdAt 1000 and a current time of 1350 give 350.
        val loadDelayMs = System.currentTimeMillis() - adRequestContext.createdAt

        val adsManager = event.adsManager
        // The configured callback receives the manager before init is called on it below.
        notifyAdsManagerAvailable(adsManager)

        val renderingSettings = dependencyCreator.createAdsRenderingSettings()
        applyRenderingSettings(renderingSettings, configService.config.advertisingConfig.imaUiElements)

        adsManager.init(renderingSettings)

        scheduledAdItem.adsManager = adsManager

        // Without cue points, the response becomes a single VAST ad sized by the content duration,
        // and that config also serves as the source config; otherwise it is treated as a VMAP
        // schedule.
        if (scheduledAdItem.hasNoAdCuePoints()) {
            val duration = timeService.duration
            // an unknown duration (-1.0) is passed on as 0.0
            val adDuration = if (duration == -1.0) 0.0 else duration
            val adConfig = AdConfigInternal(scheduledAdItem, adDuration, AdTagType.Vast)
            scheduledAdItem.adConfig = adConfig
            scheduledAdItem.sourceConfig = adConfig
        } else {
            val adConfig = AdTagConfigInternal(scheduledAdItem, AdTagType.Vmap)
            scheduledAdItem.adConfig = adConfig
        }

        // The config set by emitManifestLoad in loadAd has just been replaced in both branches, so
        // this event carries the typed config.
        eventEmitter.emit(PlayerEvent.AdManifestLoaded(scheduledAdItem.adConfig, scheduledAdItem.adBreak, loadDelayMs))

        // The same source entry whose tag was requested in loadAd.
        val adTag = scheduledAdItem.adItem.sources[scheduledAdItem.currentSourceIndex].tag
        val message = "loaded ad: $adTag"
        InternalLogger.debug(message)
        logger.debugMessage(message)

        scheduledAdItem.loadState = AdLoadState.LOADED

        // The loader is no longer needed once the manager is delivered, so it is removed from the
        // map and its listeners are detached.
        releaseAdsLoader(adRequestContext)
    }

    /**
     * Reads adViewGroup once into a local so that the null check and the factory call see the same
     * value. Companion slots are added only when the config lists containers.
     */
    private fun createAdDisplayContainer(): AdDisplayContainer {
        val adViewGroup = this.adViewGroup

        val adDisplayContainer = if (adViewGroup != null) {
            eventEmitter.emit(PlayerEvent.Info("Prepare IMA for video ads"))
            ImaSdkFactory.createAdDisplayContainer(adViewGroup, adPlayer)
        } else {
            eventEmitter.emit(PlayerEvent.Info("Prepare IMA for audio ads"))
            ImaSdkFactory.createAudioAdDisplayContainer(context, adPlayer)
        }
        configService.config.advertisingConfig.companionAdContainers?.apply {
            adDisplayContainer.setCompanionSlots(this.toCompanionSlots())
        }

        return adDisplayContainer
    }

    private fun createImaSdkSettings(): ImaSdkSettings {
        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // The user hook runs before the fixed fields below, so player type, version, autoplay and
        // debug mode override anything it sets on them.
        configService.config.advertisingConfig.beforeInitialization?.beforeInitialization(imaSdkSettings)
        imaSdkSettings.playerType = "bitmovin-player-android"
        imaSdkSettings.playerVersion = "3.38.2"
        // IMA does not start ad breaks on its own.
        imaSdkSettings.setAutoPlayAdBreaks(false)
        imaSdkSettings.isDebugMode = false

        return imaSdkSettings
    }

    /**
     * Detaches every pending loader, so requests still in flight no longer reach this controller's
     * listeners.
     */
    override fun release() {
        // releasing removes the entry, so iterate over a copy of the keys
        for (adRequestContext in adsLoaders.keys.toList()) {
            releaseAdsLoader(adRequestContext)
        }
    }

    /**
     * An error without a request context is reported with a null item and a null config. Otherwise
     * that request's loader is released and an Unknown-type tag config is built for its item.
     */
    fun onAdError(event: AdErrorEvent) {
        val failedAdItem: AdItemController?
        val failedAdConfig: AdTagConfigInternal?
        val adRequestContext = event.userRequestContext as AdsRequestUserContext?
        if (adRequestContext != null) {
            releaseAdsLoader(adRequestContext)
            failedAdItem = adRequestContext.adItem
            failedAdConfig = AdTagConfigInternal(failedAdItem, AdTagType.Unknown)
        } else {
            failedAdItem = null
            failedAdConfig = null
        }
        adErrorCallback?.onAdError(failedAdItem, event.error.errorCodeNumber, event.error.message, failedAdConfig)
    }

    /**
     * Returns VIDEO_TIME_NOT_READY while the duration is unknown (-1.0); otherwise it reports the
     * current time and the duration, both converted with doubleToMillis.
     */
    private fun createContentProgressProvider(): ContentProgressProvider {
        return ContentProgressProvider {
            if (timeService.duration == -1.0) {
                VideoProgressUpdate.VIDEO_TIME_NOT_READY
            } else {
                VideoProgressUpdate(store.playbackState.currentTime.value.doubleToMillis(), timeService.duration.doubleToMillis())
            }
        }
    }

    /**
     * Does nothing for a context already released, so load, error and release can each call it
     * without conflict.
     */
    private fun releaseAdsLoader(adsRequestUserContext: AdsRequestUserContext) {
        val adsLoader = adsLoaders.remove(adsRequestUserContext)
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(adErrorListener)
            adsLoader.removeAdsLoadedListener(adsLoadedListener)
            InternalLogger.debug("release AdsLoader: $adsLoader, AdItem: ${adsRequestUserContext.adItem.adItem}")
        }
    }

    override fun onAdViewGroupChanged(oldAdViewGroup: ViewGroup?, newAdViewGroup: ViewGroup?) {
        adViewGroup = newAdViewGroup
    }

    /**
     * The item becomes LOADING and AdManifestLoad is emitted before requestAds. The loader is
     * stored in the map before the request starts, so a callback for this context finds the entry
     * it must release.
     */
    override fun loadAd(scheduledAdItem: AdItemController) {
        scheduledAdItem.loadState = AdLoadState.LOADING

        val adRequestContext = AdsRequestUserContext(scheduledAdItem)
        val adsRequest: AdsRequest = ImaSdkFactory.getInstance().createAdsRequest().apply {
            adTagUrl = scheduledAdItem.adItem.sources[scheduledAdItem.currentSourceIndex].tag
            this.userRequestContext = adRequestContext
            contentProgressProvider = this@ImaAdsController.contentProgressProvider
            // Timeout for loading the VAST response, in milliseconds.
            vastLoadTimeout = 8000f
        }

        scheduledAdItem.emitManifestLoad(eventEmitter)

        val adsLoader = createAdsLoader()

        this.adsLoaders[adRequestContext] = adsLoader

        // isReady records whether a view group existed when the request was made, which is the
        // same check that chose a video container in createAdsLoader.
        scheduledAdItem.isReady = adViewGroup != null

        adsLoader.requestAds(adsRequest)
        val message = "request ad: ${adsRequest.adTagUrl} $scheduledAdItem"
        InternalLogger.debug(message)
        logger.debugMessage(message)
    }

    override fun setAdErrorCallback(adErrorCallback: AdErrorListener) {
        this.adErrorCallback = adErrorCallback
    }

    /**
     * Every call builds a new display container and a new loader, both attached to the shared
     * listeners.
     */
    private fun createAdsLoader(): AdsLoader {
        val adDisplayContainer = createAdDisplayContainer()

        val adsLoader = ImaSdkFactory.getInstance().createAdsLoader(
            context,
            imaSdkSettings,
            adDisplayContainer,
        ).apply {
            addAdErrorListener(adErrorListener)
            addAdsLoadedListener(adsLoadedListener)
        }
        InternalLogger.debug("created AdsLoader: $adsLoader")
        return adsLoader
    }

    private fun notifyAdsManagerAvailable(adsManager: AdsManager) {
        // When no callback is configured, nothing is notified.
        configService.config.advertisingConfig.adsManagerAvailableCallback?.onAdsManagerAvailable(adsManager)
    }
}
