/*
 * Schedules ad items against content playback and hands each one to the ad player once its content
 * position is reached. Items enter through releaseAdItem, are kept sorted by
 * AdItemPositionComparator relative to the content duration, and leave when they play, fail to
 * load or the schedule is cleared. Time-changed, play, first-frame and playback-finished events
 * drive the same sequence: resort if the duration changed, start loading items in their preload
 * window, then play items that are due. While the connection state is connecting or connected,
 * every handler except the first-frame one returns without acting. Calling release unregisters the
 * handlers, cancels the scope and clears the schedule.
 */
package com.bitmovin.player.core.ads2

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.playback.isPlayingState
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.state.isConnectingOrConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Collections

internal class ProxyState(
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    scopeProvider: ScopeProvider,
    private val timeService: TimeService,
    private val adLoader: AdItemLoaderContract,
    private val adPlayer: AdPlaybackHandler,
    private var adViewGroup: ViewGroup?,
) : ScheduledAdItemReleaser, AdViewGroupListener {

    /**
     * Incremented before each AdScheduled event, so the first scheduled ad reports 1; clear does
     * not reset it.
     */
    private var adIndex = 0
    /**
     * Sorted in place after every add and whenever the duration changes, so both loadDueAds and
     * playDueAds visit items in comparator order.
     */
    private val scheduledAds = Collections.synchronizedList(mutableListOf<AdItemController>())
    /**
     * The comparator's position holds the duration it last sorted against, which lets
     * onDurationChanged skip needless resorts.
     */
    private val scheduleComparator = AdItemPositionComparator(timeService.duration)
    /**
     * Cancelling this scope in release also drops any onTimeChanged work that has not run yet.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    // Items that fail to load are dropped from the schedule
    private val itemStatusCallback = AdItemStatusListener { scheduledAdItem, adItemStatus ->
        if (adItemStatus == AdLoadState.ERROR) {
            removeScheduledAd(scheduledAdItem)
        }
    }

    init {
        // Handlers are registered as function references so that release can pass the same
        // references to off.
        with(eventEmitter) {
            on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
            on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
            on(PlayerEvent.Play::class, ::onPlay)
            on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
            on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        }
    }

    private fun removeScheduledAd(scheduledAdItem: AdItemController) {
        scheduledAdItem.removeStateListener(itemStatusCallback)
        scheduledAds.remove(scheduledAdItem)
    }

    override fun release() {
        with(eventEmitter) {
            off(::onTimeChanged)
            off(::onPlaybackFinished)
            off(::onPlay)
            off(::onRenderFirstFrame)
            off(::onPlaylistTransition)
        }
        scope.cancel()
        // Runs after cancel, so the Info event from clear is still emitted during release.
        clear()
    }

    private fun refreshSchedule(contentDuration: Double) {
        scheduleComparator.position = contentDuration
        Collections.sort(scheduledAds, scheduleComparator)
    }

    private fun playDueAds(currentTime: Double, contentDuration: Double) {
        // Removing through the iterator keeps the traversal valid while due items are taken out.
        val iterator = scheduledAds.iterator()
        while (iterator.hasNext()) {
            val scheduledAdItem = iterator.next()
            val due = scheduledAdItem != null && isContentTimeReached(scheduledAdItem, currentTime, contentDuration)
            if (!due) continue
            // Progressive items play without the isPlayable check; a due item that is not playable
            // stays scheduled and is retried on the next event.
            if ((scheduledAdItem.adSourceTypeOf() == AdSourceType.Progressive) || scheduledAdItem.isPlayable(adViewGroup)) {
                scheduledAdItem.removeStateListener(itemStatusCallback)
                iterator.remove()
                adPlayer.playAdItem(scheduledAdItem)
            }
        }
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        scope.launch {
            // The checks run inside the launched coroutine, so connection state and duration are
            // read when it executes, not when the event fired.
            if (store.connection.connectionState.value.isConnectingOrConnected) return@launch
            val currentTime = event.time
            val contentDuration = timeService.duration
            // A duration of -1.0 ends the tick early, so nothing is resorted, loaded or played.
            if (contentDuration == -1.0) return@launch
            onDurationChanged(contentDuration)
            loadDueAds(currentTime, contentDuration)
            playDueAds(currentTime, contentDuration)
        }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (store.connection.connectionState.value.isConnectingOrConnected) return
        val duration = timeService.duration
        // The duration is passed as the current time, making items positioned at the content end
        // due once playback finishes.
        loadDueAds(duration, duration)
        playDueAds(duration, duration)
    }

    private fun addScheduledAd(scheduledAdItem: AdItemController) {
        scheduledAdItem.addStateListener(itemStatusCallback)
        scheduledAds.add(scheduledAdItem)
        Collections.sort(scheduledAds, scheduleComparator)
        // The event is emitted after sorting, so listeners see the item already in the ordered
        // schedule.
        eventEmitter.emit(PlayerEvent.AdScheduled(++adIndex))
    }

    private fun onPlay(event: PlayerEvent.Play) {
        if (store.connection.connectionState.value.isConnectingOrConnected) return
        val currentTime = event.time
        val contentDuration = timeService.duration
        if (contentDuration == -1.0) return
        onDurationChanged(contentDuration)
        loadDueAds(currentTime, contentDuration)
        playDueAds(currentTime, contentDuration)
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        val currentTime = store.playbackState.playheadTime.value
        val contentDuration = timeService.duration
        onDurationChanged(contentDuration)
        loadDueAds(currentTime, contentDuration)
        // Due items are always loaded here but played only when the status is a playing state.
        if (store.playbackState.status.value.isPlayingState) {
            playDueAds(currentTime, contentDuration)
        }
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        clear()
    }

    override fun onAdViewGroupChanged(oldAdViewGroup: ViewGroup?, newAdViewGroup: ViewGroup?) {
        adViewGroup = newAdViewGroup
    }

    /**
     * Entry point through which ad items join this schedule.
     */
    override fun releaseAdItem(scheduledAdItem: AdItemController) = addScheduledAd(scheduledAdItem)

    fun clear() {
        scheduledAds.clear()
        eventEmitter.emit(PlayerEvent.Info("Cleared ad schedule"))
    }

    private fun onDurationChanged(contentDuration: Double) {
        // For example, with position 0.0 and a duration of 120.0 the list is resorted; later calls
        // with 120.0 leave it unchanged.
        if (contentDuration != scheduleComparator.position) {
            refreshSchedule(contentDuration)
        }
    }

    private fun loadDueAds(currentTime: Double, contentDuration: Double) = scheduledAds.forEach { scheduledAdItem ->
        if (scheduledAdItem.loadState == AdLoadState.NOT_LOADED && isPreloadTime(scheduledAdItem, currentTime, contentDuration)) {
            adLoader.loadAdItem(scheduledAdItem)
        }
    }
}
