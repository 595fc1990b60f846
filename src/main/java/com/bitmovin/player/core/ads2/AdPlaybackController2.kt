/*
 * Runs IMA ad items alongside content playback. Items come in through scheduleAdItem and wait in a
 * FIFO queue, and only one of them is current at a time. playNextAd takes the next queued item
 * and, depending on its load state, skips it, waits for it to load, starts it at once or checks it
 * against its cue points. IMA events from subscribed items then start and finish ad breaks and
 * report progress through AdEventSender; finishAdBreak clears the current item, tries the next one
 * and resumes content when nothing is left. Player Play and PlaybackFinished events re-run the
 * queue unless casting. A cast session or a changed ad view group discards the current break.
 */
package com.bitmovin.player.core.ads2

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.ContentPlaybackUtil
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.state.isConnectingOrConnected
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.concurrent.LinkedBlockingQueue

/**
 * Every transition ends in playNextAd, which does nothing while currentAdItem is set, so items are
 * handled strictly one after another.
 */
internal class AdPlaybackController2(
    private val adPlayer: AdPlayer,
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val timeService: TimeService,
    private val playbackService: PlaybackService,
    private val eventSender: AdEventSender,
    private val scheduledAdItemManager: ScheduledAdItemManager,
) : AdPlaybackHandler, AdViewGroupListener {
    /**
     * Null means the next queued item may be taken. It is cleared by finishAdBreak, by load errors
     * and destruction, and by the cue-point check.
     */
    private var currentAdItem: AdItemController? = null
    /**
     * Holds items from scheduleAdItem, and items whose break reports AD_BREAK_READY are enqueued
     * here again.
     */
    private val adItemQueue = LinkedBlockingQueue<AdItemController>()

    /**
     * Set by PlaybackFinished and cleared by Play. While true, resumeContent does nothing, so
     * finishing a break after the content has ended does not restart the content.
     */
    private var hasPlaybackFinished = false
    /**
     * Checked inside the listeners added by subscribeToAdItem, so IMA callbacks that arrive after
     * release are dropped.
     */
    private var released = false

    // An internal flag indicating when an ad is playing. This is set to true as soon as an ad
    // is considered to be playing but the actual ad playback hasn't yet started.
    private var isAdPlaying: Boolean = false

    /**
     * Callers check !isAd right after playNextAd to decide whether content should resume, because
     * a non-empty queue or a current item still counts as an ad.
     */
    override val isAd: Boolean
        get() = isAdPlaying || currentAdItem != null || adItemQueue.isNotEmpty()

    // Whether the current ad is running; toggled when the ad is tapped
    private var isAdRunning: Boolean = false

    /**
     * Attached only to items that were LOADING when taken from the queue, and it detaches itself
     * once a final state arrives. On LOADED the loading item is still currentAdItem, so
     * startCurrentAd acts on it.
     */
    private val adItemListener = object : AdItemStatusListener {
        override fun onAdItemStatusChanged(scheduledAdItem: AdItemController, adItemStatus: AdLoadState) {
            when (adItemStatus) {
                AdLoadState.LOADED -> {
                    scheduledAdItem.removeStateListener(this)
                    subscribeToAdItem(scheduledAdItem)
                    startCurrentAd()
                    if (!isAd) {
                        resumeContent()
                    }
                }
                else -> {
                    // A failed or destroyed load drops the item and advances the queue. Other
                    // intermediate states are ignored.
                    if (AdItemStatusUtils.isErrorOrDestroyed(adItemStatus)) {
                        scheduledAdItem.removeStateListener(this)
                        currentAdItem = null
                        playNextAd()
                        if (!isAd) {
                            resumeContent()
                        }
                    } else {
                        Unit
                    }
                }
            }
        }
    }

    /**
     * finishAdBreak reports onAdBreakFinished only when this is set, so a break that never paused
     * content emits no finished event.
     */
    private var isInAdBreak = false
    /**
     * Set when casting discards a break. The next finishAdBreak then neither advances the queue
     * nor resumes content, and it clears the flag.
     */
    private var playAdWasPrevented = false

    private var adEventListener: ScheduledAdItemHandler? = null
    /**
     * Used to post adsManager.start to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        registerEventListeners()
    }

    /**
     * Items that have already failed or been destroyed are dropped. LOADED items get their IMA
     * listeners here, while LOADING items get them later from adItemListener.
     */
    override fun scheduleAdItem(scheduledAdItem: AdItemController) {
        val currentAdStatus = scheduledAdItem.adItemStatus
        if (AdItemStatusUtils.isErrorOrDestroyed(currentAdStatus)) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        if (scheduledAdItem.adItemStatus == AdLoadState.LOADED) {
            subscribeToAdItem(scheduledAdItem)
        }

        enqueueAdItem(scheduledAdItem)
        playNextAd()
    }

    /**
     * After a skip the linear ad's metadata is cleared. A non-linear ad keeps its metadata.
     */
    override fun skip() {
        val adItem = currentAdItem ?: return
        val adsManager = adItem.adsManager ?: return

        adsManager.skip()

        adItem.ad?.also {
            if (it.isLinear) {
                adItem.ad = null
            }
        }
    }

    override fun pause() {
        val adItem = currentAdItem ?: return
        adItem.adsManager?.pause()
    }

    override fun play() {
        val adItem = currentAdItem ?: return
        adItem.adsManager?.resume()
    }

    /**
     * Listeners are removed first so that no event can start a new item while the queue is being
     * drained.
     */
    override fun release() {
        released = true

        // remove listeners and cleanup all pending ad items
        removeEventListeners()

        currentAdItem?.also {
            scheduledAdItemManager.release(it)
        }

        // Each queued item is taken out and handed to the manager to be released.
        while (adItemQueue.peek() != null) {
            adItemQueue.poll()?.also {
                scheduledAdItemManager.release(it)
            }
        }
    }

    private fun enqueueAdItem(adItem: AdItemController): Boolean {
        return adItemQueue.add(adItem)
    }

    private fun playNextAd() {
        if (currentAdItem != null) return

        if (adItemQueue.peek() == null) return

        // poll can still return null if another thread emptied the queue after the peek.
        val nextAdItem = adItemQueue.poll() ?: return // concurrent branch
        currentAdItem = nextAdItem

        when (nextAdItem.adItemStatus) {
            // Unusable items are skipped by recursion, one call for each failed item in the queue.
            AdLoadState.DESTROYED, AdLoadState.ERROR -> {
                currentAdItem = null
                playNextAd()
            }

            // Content keeps playing while the item loads, and adItemListener continues the process
            // once the load ends.
            AdLoadState.LOADING -> {
                nextAdItem.addStateListener(adItemListener)
                resumeContentPlayback()
            }

            AdLoadState.LOADED -> {
                // Content resumes only if the item is waiting for a cue point that is not ready, in
                // which case content keeps running until the break arrives.
                if (!nextAdItem.hasNoAdCuePoints && !nextAdItem.isAdBreakReady) {
                    resumeContentPlayback()
                }
                startCurrentAd()
            }

            // The item stays current, and nothing more is done with it here.
            AdLoadState.NOT_LOADED -> Unit

            else -> {
                val message = "playNextAd: The ad's current status is not explicitly handled: ${nextAdItem.adItemStatus}"
                InternalLogger.debug(message)
                logger.debug(message)
            }
        }
    }

    /**
     * Items without cue points start right away. Items with cue points go through the playhead
     * check in scheduleAdAtCuePoint.
     */
    private fun startCurrentAd() {
        val adItem = currentAdItem ?: return
        if (adItem.hasNoAdCuePoints) {
            startAdItemPlayback(adItem)
        } else {
            scheduleAdAtCuePoint(adItem)
        }
    }

    fun endAdBreak() {
        finishAdBreak()
    }

    /**
     * Marks a break as active without calling onAdBreakStarted, so only the finished event is
     * reported later.
     */
    fun requestContentPause() {
        isInAdBreak = true
    }

    /**
     * Without an adsManager nothing happens. Otherwise adEventListener hears about the item before
     * the start is posted.
     */
    private fun startAdItem(adItem: AdItemController) {
        if (adItem.adsManager == null) {
            return
        }

        adEventListener?.handleAdItem(adItem)

        val adsManager = adItem.adsManager
        // this call requires to be done on main thread
        ThreadingUtil.runOnMainThread(mainHandler) {
            adsManager?.start()
        }
    }

    private fun startAdItemPlayback(adItem: AdItemController) {
        startAdItem(adItem)
    }

    /**
     * While a cast session is connecting or connected, Play does not touch the ad queue.
     */
    private fun onPlay(event: PlayerEvent.Play) {
        if (store.castState.connectionState.value.isConnectingOrConnected()) {
            return
        }

        hasPlaybackFinished = false
        playNextAd()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (store.castState.connectionState.value.isConnectingOrConnected()) {
            return
        }

        hasPlaybackFinished = true
        playNextAd()
    }

    /**
     * Does nothing unless the current item has an adsManager.
     */
    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        currentAdItem?.adsManager ?: return

        // Ads are not supported while casting, so the current ad break is discarded.
        playAdWasPrevented = true

        discardCurrentAdBreak()

        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started. Ad playback is not supported during casting.",
            ),
        )
    }

    private fun reportAdBreak() {
        eventSender.onAdBreakStarted(currentAdItem?.adBreak)
    }

    /**
     * Respects hasPlaybackFinished. resumeContentPlayback below always resumes and passes
     * isImaEnabled = false.
     */
    private fun resumeContent() {
        if (hasPlaybackFinished) {
            return
        }

        ContentPlaybackUtil.resume(store, eventEmitter)
    }

    private fun resumeContentPlayback() {
        ContentPlaybackUtil.resume(store, eventEmitter, isImaEnabled = false)
    }

    private fun registerEventListeners() {
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
    }

    private fun removeEventListeners() {
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onCastWaitingForDevice)
    }

    /**
     * A break that is already ready clears its flag and starts. Otherwise the cue points are
     * compared with the playhead.
     */
    private fun scheduleAdAtCuePoint(adItem: AdItemController) {
        if (adItem.isAdBreakReady) {
            adItem.clearAdBreakReady().also { startAdItem(adItem) }
            return
        }

        val position = store.playbackState.playheadTime.value
        // A duration of exactly 1.0 is treated as 0.0. In that case a negative cue point maps to 0
        // and counts as reached at any playhead of 0 or more.
        val duration = timeService.duration.takeIf { it != 1.0 }?.toDouble() ?: 0.0
        val adsManager = adItem.adsManager

        // A negative cue point stands for the end of the content
        val matchedCuePoint = adsManager?.adCuePoints?.find {
            val endCue = if (it < 0) {
                duration.toFloat()
            } else {
                it
            }
            endCue <= position
        }

        // When a cue point was reached, the item is let go while the ad flag stays set unless
        // fetching the break failed. AD_BREAK_READY later clears the flag and enqueues the item
        // again.
        if (matchedCuePoint != null) {
            // A cue point has already been reached
            isAdPlaying = !adItem.isAdBreakFetchFailed
            adItem.clearFetchFailure()
            currentAdItem = null
        } else {
            // With no cue point reached, the item is dropped and the next queued one is tried.
            currentAdItem = null
            playNextAd()
        }
    }

    /**
     * A standalone item has its manager destroyed, while a cue-point item discards only its
     * current break. currentAdItem itself stays set.
     */
    private fun discardCurrentAdBreak() {
        val currentAdItem = currentAdItem ?: return
        val currentAdsManager = currentAdItem.adsManager ?: return

        if (currentAdItem.hasNoAdCuePoints) {
            currentAdsManager.destroy()
        } else {
            currentAdsManager.discardAdBreak()
        }

        if (currentAdItem.ad?.isLinear == true) {
            currentAdItem.ad = null
        }

        val message = "The IMA ad break ${currentAdItem.adItem} was discarded."
        logger.warning(message)
        eventEmitter.emit(PlayerEvent.Info(message))
    }

    /**
     * The content-duration replacement is applied before the break is cleared. The break is
     * captured before being nulled so the finished event still carries it.
     */
    private fun finishAdBreak() {
        currentAdItem?.also { adItem ->
            applyReplaceContent(adItem, store, timeService, playbackService) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }
        }

        val adBreak = currentAdItem?.adBreak

        currentAdItem?.adBreak = null
        currentAdItem = null

        if (isInAdBreak) {
            isInAdBreak = false
            eventSender.onAdBreakFinished(adBreak)
        }
        adPlayer.reset()

        if (!playAdWasPrevented) {
            playNextAd()
            // Resume content if the next ad didn't start playing
            if (!isAd) {
                resumeContent()
            }
        } else {
            val message = "Resume after ad was prevented."
            logger.warning(message)
            InternalLogger.debug(message)
            // Reset the flag to avoid the next ad break from being skipped too
            playAdWasPrevented = false
        }
    }

    fun setAdEventListener(callback: ScheduledAdItemHandler) {
        adEventListener = callback
    }

    /**
     * Every call adds a new pair of listeners to the item.
     */
    private fun subscribeToAdItem(adItem: AdItemController) {
        adItem.addAdErrorListener { adErrorEvent ->
            if (!released) {
                handleAdError(adItem, adErrorEvent)
            }
        }
        adItem.addAdEventListener { adEvent ->
            if (!released) {
                handleAdEvent(adItem, adEvent)
            }
        }
    }

    /**
     * Converts the IMA error into a PlayerEvent.AdError, using the item's adBreak as the config.
     */
    fun handleAdError(adItem: AdItemController, adErrorEvent: AdErrorEvent) {
        val convertedAd = adItem.adItem
        val adError = adErrorEvent.error
        eventSender.onAdError(createAdError(convertedAd, adError, adItem.adBreak))
    }

    private fun createAdError(
        adItem: AdItem,
        imaAdError: AdError,
        adConfig: AdConfig?,
    ): PlayerEvent.AdError = PlayerEvent.AdError(
        adItem,
        imaAdError.errorCodeNumber,
        imaAdError.message,
        adConfig,
    )

    /**
     * Receives events from any subscribed item. Most branches act on currentAdItem rather than on
     * the adItem argument, except the tap, completion and error paths.
     */
    fun handleAdEvent(adItem: AdItemController, adEvent: AdEvent) {
        val eventType = adEvent.type
        InternalLogger.debug("AdEvent: $adItem; $eventType")

        when (eventType) {
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                reportAdBreak()
                isInAdBreak = true
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> finishAdBreak()
            AdEvent.AdEventType.AD_BREAK_READY -> {
                // Insert pending ads into queue and check for playable ads
                isAdPlaying = false
                enqueueAdItem(adItem)
                playNextAd()
            }
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                isAdPlaying = false
                finishAdBreak()
            }
            AdEvent.AdEventType.STARTED -> {
                isAdRunning = true

                val adMediaInfo = adEvent.ad

                // Runs before onAdStarted so that currentAdItem.ad already holds the converted ad.
                attachAdMetadata(adEvent)

                val duration = adMediaInfo.duration
                val skipOffset = adMediaInfo.skipTimeOffset
                val correspondingAdItem = currentAdItem
                eventSender.onAdStarted(duration, skipOffset, correspondingAdItem)
            }

            AdEvent.AdEventType.COMPLETED -> {
                eventSender.onAdFinished(currentAdItem)
                currentAdItem?.ad = null
            }

            AdEvent.AdEventType.SKIPPED -> {
                eventSender.onAdSkipped(currentAdItem)
                currentAdItem?.ad = null
            }

            AdEvent.AdEventType.CLICKED -> eventSender.onAdClicked(currentAdItem?.ad?.clickThroughUrl)
            AdEvent.AdEventType.TAPPED -> togglePause(adItem)
            AdEvent.AdEventType.RESUMED -> isAdRunning = true
            AdEvent.AdEventType.PAUSED -> isAdRunning = false
            // Once IMA reports all ads completed, the item is handed back to the manager.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> scheduledAdItemManager.release(adItem)
            AdEvent.AdEventType.MIDPOINT -> eventSender.onAdQuartile(AdQuartile.MidPoint)
            AdEvent.AdEventType.FIRST_QUARTILE -> eventSender.onAdQuartile(AdQuartile.FirstQuartile)
            AdEvent.AdEventType.THIRD_QUARTILE -> eventSender.onAdQuartile(AdQuartile.ThirdQuartile)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Decides from isAdRunning, which RESUMED and PAUSED also update. Example: after a PAUSED
     * event, a tap resumes the ad and sets the flag back to true.
     */
    private fun togglePause(adItem: AdItemController) {
        val wasAdRunning = isAdRunning

        val adsManager = adItem.adsManager
        if (wasAdRunning) {
            adsManager?.pause()
        } else {
            adsManager?.resume()
        }

        isAdRunning = !isAdRunning
    }

    /**
     * If the event carries no ad, the current item's ad is set to null. Conversion warnings are
     * emitted as AdvertisingGeneral warnings.
     */
    private fun attachAdMetadata(adEvent: AdEvent) {
        var adWithMetadata: Ad? = null
        val sourceConfig = currentAdItem?.sourceConfig
        adEvent.ad?.also {
            adWithMetadata = AdFactory.create(it, sourceConfig) { warningMessage: String ->
                eventEmitter.emit(
                    PlayerEvent.Warning(
                        PlayerWarningCode.AdvertisingGeneral,
                        warningMessage,
                    ),
                )
            }
        }

        currentAdItem?.ad = adWithMetadata
    }

    /**
     * Discards the break only when the item cannot play in the new view group. Unlike the cast
     * path it does not set playAdWasPrevented, so the next finishAdBreak still advances the queue.
     */
    override fun onAdViewGroupChanged(oldAdViewGroup: ViewGroup?, newAdViewGroup: ViewGroup?) {
        val adItem = currentAdItem ?: return
        if (adItem.isPlayable(newAdViewGroup)) return
        discardCurrentAdBreak()
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because the ad view group changed since the ad was loaded.",
            ),
        )
    }
}
