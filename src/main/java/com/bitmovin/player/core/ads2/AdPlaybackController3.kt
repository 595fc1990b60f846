/*
 * Plays scheduled ad items one at a time through a separate ad player and keeps the rest in a
 * first-in, first-out queue. An item becomes current when it is polled from the queue. Once its
 * load state is LOADED, its source tag is loaded into the ad player on the main handler. The ad
 * player's source-load event then attaches a generated ad and ad break, starts playback and sends
 * the ad break start. Playback end, skip or a cast session stop the ad, send the finish event,
 * release the item and reset the ad player, after which the next queued item is tried.
 */
package com.bitmovin.player.core.ads2

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.ContentPlaybackUtil
import com.bitmovin.player.core.provider.PlayerStore2
import java.util.Queue
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

internal class AdPlaybackController3(
    private val adPlayer: AdPlayer,
    private val mainHandler: Handler,
    private val playerStore: PlayerStore2,
    private val timeService: TimeService,
    private val playbackService: PlaybackService,
    private val adEventSender: PlayerAdListener,
    private val eventEmitter: EventEmitter2,
    private val scheduledAdItemManager: ScheduledAdItemManager,
) : AdPlaybackHandler {

    /**
     * Runs on load-state changes of the items it is attached to; the second argument is ignored
     * and the item's current status is read instead.
     */
    private val adItemStatusListener = AdItemStatusListener { scheduledAdItem, _ ->
        handleAdItemStatus(scheduledAdItem)
    }

    /**
     * Items wait here while another item is current; poll returns null when the queue is empty,
     * which ends playNextAdItem.
     */
    private val pendingAdItems: Queue<AdItemController> = LinkedBlockingQueue()
    /**
     * At most one item is handled at a time; a non-null value stops playNextAdItem from taking
     * another.
     */
    private var currentAdItem: AdItemController? = null

    /**
     * True only after sendAdBreakInfo has attached a pseudo ad, so pause, play, skip and the cast
     * handler do nothing while the current item is still loading.
     */
    override val isAd: Boolean
        get() = currentAdItem?.ad != null

    init {
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
    }

    /**
     * Items already in ERROR or DESTROYED are dropped before queuing; otherwise the item is queued
     * and started at once if no other item is current.
     */
    override fun schedule(scheduledAdItem: AdItemController) {
        if (AdItemStatusUtils.isErrorOrDestroyed(scheduledAdItem.adItemStatus)) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }
        this.enqueue(scheduledAdItem)
        this.playNextAdItem()
    }

    override fun pause() {
        if (!this.isAd) {
            return
        }
        pauseOnHandler(this.adPlayer, this.mainHandler)
    }

    override fun play() {
        if (!this.isAd) {
            return
        }
        playOnHandler(this.adPlayer, this.mainHandler)
    }

    /**
     * Pausing first halts the ad player before stopAd resets it and moves on to the next queued
     * item.
     */
    override fun skip() {
        if (!this.isAd) {
            return
        }
        pauseOnHandler(this.adPlayer, this.mainHandler)
        this.stopAd()
    }

    /**
     * Only the cast listener is removed here; ad player listeners are removed as each ad loads or
     * stops.
     */
    override fun release() {
        this.eventEmitter.off(::onCastWaitingForDevice)
    }

    private fun startAd(adPlayer: AdPlayer, adItem: AdItemController) {
        // Listener registration and load are posted together, so the source-load listener is
        // already in place when the load runs on the handler's thread.
        this.mainHandler.post {
            adPlayer.on(SourceEvent.Load::class, ::onSourceLoad)
            adPlayer.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
            adPlayer.on(PlayerEvent.Error::class.java, adItem.playbackErrorListener)
            adPlayer.load(adItem.getSourceTag())
        }
    }

    private fun playNextAdItem() {
        if (this.currentAdItem != null) {
            return
        }

        val nextAdItem = this.pendingAdItems.poll() ?: return
        val loadState = nextAdItem.adItemStatus
        // A loading item becomes current and waits for its listener, and a loaded item starts at
        // once. A failed item is skipped by recursion, so with a queue of [ERROR, LOADED] the
        // first is discarded and the second becomes current.
        when (loadState) {
            AdLoadState.NOT_LOADED, AdLoadState.LOADING -> {
                nextAdItem.addStateListener(this.adItemStatusListener)
            }

            AdLoadState.LOADED -> {
                nextAdItem.addStateListener(this.adItemStatusListener)
                this.dispatchStoreUpdate()
                this.startAd(this.adPlayer, nextAdItem)
            }

            AdLoadState.ERROR, AdLoadState.DESTROYED -> {
                nextAdItem.removeStateListener(this.adItemStatusListener)
                // recursively try to find a valid item to play
                this.playNextAdItem()
                return
            }

            else -> {}
        }
        // Reached for every state except ERROR and DESTROYED, so a loading item holds the slot
        // until handleAdItemStatus sees it loaded or failed.
        this.currentAdItem = nextAdItem
    }

    private fun enqueue(scheduledAdItem: AdItemController) {
        this.pendingAdItems.add(scheduledAdItem)
    }

    private fun handleAdItemStatus(scheduledAdItem: AdItemController) {
        val loadState = scheduledAdItem.adItemStatus
        // A late LOADED status starts the item that playNextAdItem left waiting.
        if (loadState === AdLoadState.LOADED) {
            this.dispatchStoreUpdate()
            this.startAd(this.adPlayer, scheduledAdItem)
        } else if (AdItemStatusUtils.isErrorOrDestroyed(loadState)) {
            // On failure the current item is released and the next one is tried; the store state
            // is updated only when isAd is false afterwards.
            this.releaseCurrentAdItem()
            this.playNextAdItem()
            if (!this.isAd) {
                this.updateStoreState()
            }
        }
    }

    private fun onSourceLoad(event: SourceEvent.Load) {
        this.resetOnSourceLoad()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (!this.isAd) {
            return
        }
        this.stopAd()
    }

    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        // Discard ad if cast session is started
        if (!this.isAd) {
            return
        }
        // The ad is paused, an AdDiscarded warning is emitted and the ad stops without resuming,
        // so queued items stay pending and updateStoreState is not called.
        pauseOnHandler(this.adPlayer, this.mainHandler)
        val warning = PlayerEvent.Warning(PlayerWarningCode.AdDiscarded, CAST_SESSION_AD_WARNING_MESSAGE)
        this.eventEmitter.emit(warning)
        this.stopAd(resumeMainContentOrAd = false)
    }

    private fun dispatchStoreUpdate() {
        ContentPlaybackUtil.dispatchStoreUpdate(this.playerStore, this.eventEmitter, false)
    }

    private fun updateStoreState() {
        ContentPlaybackUtil.updateStoreState(this.playerStore, this.eventEmitter)
    }

    private fun stopAd(resumeMainContentOrAd: Boolean = true) {
        val currentAdItem = this.currentAdItem ?: return
        this.adPlayer.off(currentAdItem.playbackErrorListener)
        this.adPlayer.off(::onPlaybackFinished)
        // The content replacement runs before the finish event and the release; its callback emits
        // an Info event.
        currentAdItem.applyReplaceContent(this.playerStore, this.timeService, this.playbackService) {
            this.eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
        }

        // The finish events are sent before the release, which clears the item's ad and ad break
        // that they carry.
        this.adEventSender.finishAdBreak(currentAdItem)
        this.releaseCurrentAdItem()
        // The reset comes after the release, so the ad player is empty before the next item's load
        // is posted.
        this.adPlayer.reset()

        if (resumeMainContentOrAd) {
            this.playNextAdItem()
            if (!this.isAd) {
                updateStoreState()
            }
        }
    }

    private fun releaseCurrentAdItem() {
        val currentAdItem = this.currentAdItem ?: return
        currentAdItem.removeStateListener(this.adItemStatusListener)
        this.adPlayer.off(currentAdItem.playbackErrorListener)
        currentAdItem.clearPlayerErrorListeners()
        // This must run while currentAdItem is still set, because clearCurrentAd reads it; setting
        // the field to null last lets playNextAdItem take a new item afterwards.
        this.clearCurrentAd()
        this.scheduledAdItemManager.release(currentAdItem)
        this.currentAdItem = null
    }

    // drops the ad and ad break that were attached to the current ad item
    private fun clearCurrentAd() {
        val currentAdItem = this.currentAdItem ?: return
        currentAdItem.setAd(null)
        currentAdItem.setAdBreak(null)
    }

    private fun resetOnSourceLoad() {
        this.sendAdBreakInfo()
        // Unsubscribing after the first load means the ad info and the ad break start are sent
        // once for each startAd.
        this.adPlayer.off(::onSourceLoad)
        playOnHandler(this.adPlayer, this.mainHandler)
        this.currentAdItem?.let { this.adEventSender.startAdBreak(it) }
    }

    private fun sendAdBreakInfo() {
        // create a pseudo ad and ad break for the current ad item
        if (this.currentAdItem == null) {
            return
        }

        // The same random ID is used for both the pseudo ad and its ad break.
        val adId = UUID.randomUUID().toString()
        // Read inside the source-load handling, after the ad source has loaded.
        val adDuration = this.adPlayer.getDuration()

        val pseudoAd = DefaultLinearAd(
            duration = adDuration,
            adId = adId,
            mediaFileUrl = this.currentAdItem!!.getSourceTag(),
        )

        this.currentAdItem!!.setAd(pseudoAd)

        // The schedule time is derived by the item from the main content duration, and the ad list
        // holds only the pseudo ad set just above.
        this.currentAdItem!!.setAdBreak(
            DefaultAdBreak(
                id = adId,
                scheduleTime = this.currentAdItem!!.getAdPositionSeconds(this.timeService.getDuration()),
                ads = listOf(this.currentAdItem!!.ad),
                replaceContentDuration = this.currentAdItem!!.getAdConfig().replaceContentDuration,
            ),
        )
    }

    private companion object {
        const val CAST_SESSION_AD_WARNING_MESSAGE =
            "Discarding current ad because a cast session is started. Ad playback is not supported during casting."
    }
}
