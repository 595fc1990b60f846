/*
 * Drives trailer autoplay for the home screen's hero promotion carousel. When the carousel reports
 * a selected page, the code finds the hero section's view holder and tears down the previous
 * trailer. It then either attaches a shared player to the page's surface and requests a stream
 * through the concurrency controller, or falls back to timed auto-scroll. Stream callbacks load
 * the returned URL into the player, and player callbacks drive the seek bar and trailer UI and
 * restart auto-scroll on failure or disposal. Process lifecycle events pause playback in the
 * background and resume it when the banner is still near the top.
 */
package net.telmeria.rockettv.view.home.refactor.clickListeners

import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.KochavaTracker
import app.api.UserClient
import app.dialogs.StreamConcurrencyController
import app.home.carousel2.PromoCarouselViewHolder
import app.home2.SelectableItems
import app.navigation2.AppUiHelper
import com.bitmovin.player.api.Player
import sections.SectionType
import playback.PlayerListener
import app.network.NetworkError
import net.telmeria.rockettv.model.MPXSmilResponse
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.player.StreamConcFlowData
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.home.refactor.HomeMainFragmentRefactored
import net.telmeria.rockettv.view.player.AbstractPlayerController
import net.telmeria.rockettv.view.player.BitmovinPlayerPlugin
import app.util.hide
import app.util.show
import ui.PromotionViewHolder
import app.util.AppUtils
import java.util.concurrent.TimeUnit

/**
 * One object is the carousel's selection callback, the player listener, the stream concurrency
 * listener and the lifecycle observer, so the fields below are shared across all those callback
 * paths.
 */
class PromotionsCarouselListeners(
    private val fragment: HomeMainFragmentRefactored,
    initialPromoPosition: Int,
) : SelectableItems, PlayerListener, StreamConcurrencyController.StreamConcurrencyListener,
    LifecycleEventObserver {
    /**
     * The page whose trailer is loaded now; setSelectedPosition replaces it, and every player
     * callback updates this holder's UI.
     */
    private var viewHolder: PromotionViewHolder? = null
    /**
     * Set only inside setSelectedPosition, so auto-scroll calls made before the first matching
     * selection do nothing.
     */
    private var heroHolder: PromoCarouselViewHolder? = null
    /**
     * Stays null until attachSurface runs for a page with a valid trailer; releasePlayer clears it
     * again.
     */
    private var player: AbstractPlayerController? = null
    private var currentPosition = -1
    /**
     * Set when the selection lands on the wrapped equivalent of initialPromoPosition;
     * initialPromoSeen follows once the selection then returns to initialPromoPosition itself.
     */
    private var initialPositionReached = false
    private var initialPromoSeen = false
    private val initialPromoPosition: Int = initialPromoPosition
    /**
     * Holds the delayed trailer start posted by scheduleResumeCheck; cancelPendingCallbacks clears
     * it.
     */
    private val handler = Handler()
    /**
     * May be null, in which case trailers start after 3 seconds and no auto-scroll is scheduled.
     */
    private val promoConfig = AppUtils.getPromoBannerConfig("home")
    private val streamLoader = StreamConcurrencyController()


    init {
        // The process-wide lifecycle fires on app foreground and background, not on the fragment's
        // lifecycle, which is why ON_RESUME also checks fragment.isResumed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    fun cancelPendingCallbacks() {
        try {
            // Passing null removes every pending runnable, including a scheduled trailer start.
            handler.removeCallbacksAndMessages(null)
        } catch (_: Exception) {
        }
    }

    /**
     * Only startPlayback enables the player, so a loaded stream stays idle until this delay
     * elapses, for example 5 seconds becoming 5000 ms. If the player has been released by then,
     * nothing plays and nothing is tracked.
     */
    fun scheduleResumeCheck(innerViewHolder: PromotionViewHolder) {
        handler.postDelayed({
            player?.let {
                Log.d("TAG", "Video Playback Observation in onResume  of PromotionPageFragment after delay")
                startPlayback()
                innerViewHolder.trackAutoPlayTrailer()
            }
        }, TimeUnit.SECONDS.toMillis(
            promoConfig?.trailerStartTimeInSec?.toLong() ?: 3L))
    }


    fun stopHeroPlayback() {
        try {
            heroHolder?.stopAutoScroll()
        } catch (_: Exception) {
        }
    }

    /**
     * Auto-scroll resumes so the carousel does not stay on a failed page. The error reaches the
     * player only when the current page can build trailer parameters.
     */
    override fun onError(networkError: NetworkError) {
        heroHolder?.startAutoScroll()
        val playbackInfo = viewHolder?.buildTrailerParams(viewHolder?.trailerStreamUrl)
        if (playbackInfo != null) {
            player?.handleStreamError(networkError,playbackInfo)
        }
    }

    override fun onConcurrencyFailed(networkError: NetworkError) {
        heroHolder?.startAutoScroll()
    }

    override fun onSmilReceived(smilResponse: MPXSmilResponse) {
        // The response can arrive after the fragment is detached or the player is released, and is
        // dropped in either case.
        if (fragment.activity != null && fragment.isAdded && player != null) {
            val guid = viewHolder?.trailerVideoData?.guid
            val streamingURL = smilResponse.getStreamingURL(
                true, guid, null,
                UserClient.getInstance().getVideoQuality("vod"), true, false
            )
            player?.loadStream(streamingURL, 0, viewHolder?.buildTrailerParams(viewHolder?.trailerStreamUrl))
        }
    }

    override fun onOtherError(networkError: NetworkError) {
        heroHolder?.startAutoScroll()
    }

    override fun onPlayerPrepared() {
        super.onPlayerPrepared()
    }

    /**
     * Cancelling pending callbacks keeps a queued delayed start from playing the failed trailer.
     */
    override fun onPlaybackError(errorCode: String?) {
        heroHolder?.startAutoScroll()
        viewHolder?.showTrailerUi(false)
        cancelPendingCallbacks()
    }

    override fun onPositionChanged(position: Long) {
        // Uses the same units as the max set in onSourceLoaded; toInt truncates large values.
        viewHolder?.binding?.progressSeekBar?.progress = position.toInt()
    }

    override fun onPlayingChanged(playingState: Boolean) {
        super.onPlayingChanged(playingState)
    }

    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        Log.d("PromotionsCarouselListeners", "onStateChanged $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Only a paused Bitmovin player is resumed, and only while the fragment is
                // resumed.
                if ((player?.player as? Player)?.isPaused == true && fragment.isResumed) {
                    // The phone threshold adds 140 to the banner height. With a banner of 600, a
                    // scrollY of 700 resumes playback and 800 leaves it paused. Tablets use the
                    // banner height alone.
                    val threshold = if (AppUiHelper.isTablet) {
                        AppUiHelper.bannerHeight
                    } else {
                        AppUiHelper.bannerHeight + 140
                    }

                    if ((fragment.scrollView?.scrollY ?: 0) <= threshold) {
                        (player?.player as? Player)?.play()
                    }
                }
                // Pages without a trailer depend on auto-scroll, so it restarts here.
                viewHolder?.let { holder ->
                    if (!holder.hasValidTrailer()) {
                        heroHolder?.startAutoScroll()
                    }
                }
            }

            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                // The delayed start is cancelled before pausing, so a queued runnable cannot
                // restart playback in the background.
                cancelPendingCallbacks()
                (player?.player as? Player)?.pause()
                viewHolder?.let { holder ->
                    if (!holder.hasValidTrailer()) {
                        heroHolder?.stopAutoScroll()
                    }
                }
            }

            else -> {

            }
        }
    }


    override fun getSelectedCount(): Int {
        // Returns the initial promotion position, not a count of selected items.
        return initialPromoPosition
    }

    override fun setSelectedPosition(position: Int) {
        currentPosition = position

        // On the first call heroHolder is still null, so the comparison falls back to position 0.
        if (position != initialPromoPosition && position == (heroHolder?.getWrappedPosition(initialPromoPosition) ?: 0)) {
            initialPositionReached = true
        }

        if (initialPositionReached && currentPosition == initialPromoPosition) {
            initialPromoSeen = true
        }

        val list = fragment.homeState.layoutSections
        Log.d("PromotionsCarouselListeners", "PromotionsCarouselListeners $position")
        // Finds the hero section's index in the layout; without a HERO section indexOf yields -1.
        val item = list?.firstOrNull { it.type == SectionType.HERO.name }

        val indexValue = list?.indexOf(item)

        indexValue?.let { index ->
            val viewHolder = fragment.recyclerView?.findViewHolderForLayoutPosition(index)

            if (viewHolder is PromoCarouselViewHolder) {
                heroHolder = viewHolder
                // The trailer code continues only when the layout manager's p() equals the
                // selected position. Any other selection ends the method after heroHolder is
                // updated.
                val manager = viewHolder.promotionsRecycler.layoutManager as? LinearLayoutManager ?: return
                val first = manager.p()
                if (first != position) return
                val innerViewHolder = viewHolder.promotionsRecycler.findViewHolderForLayoutPosition(position)
                if (innerViewHolder is PromotionViewHolder) {
                    Log.d("PromotionsCarouselListeners", innerViewHolder.promotionTitle)

                    // Clean up old trailer
                    if (this.viewHolder != null) {
                        player?.destroyPlayer()
                        this.viewHolder?.binding?.progressSeekBar?.isEnabled = false
                        this.viewHolder?.showTrailerUi(false, false)
                    }

                    // Set new ViewHolder
                    this.viewHolder = innerViewHolder

                    // Stop autoscroll if we've already seen the initial promo
                    if (initialPromoSeen) {
                        viewHolder.stopAutoScroll()
                    }

                    // Play trailer if valid, else restart autoscroll if enabled
                    if (innerViewHolder.hasValidTrailer()) {
                        viewHolder.stopAutoScroll()
                        val surfaceView = innerViewHolder.binding.surfaceView
                        attachSurface(surfaceView)
                        loadStream(innerViewHolder)
                        scheduleResumeCheck(innerViewHolder)
                    } else {
                        // Nothing is scheduled unless the flag is exactly true and a delay is
                        // configured.
                        if (promoConfig?.autoScrollEnabled == true) {
                            promoConfig.autoScrollDelayInSec?.toInt()
                                ?.let { heroHolder?.scheduleAutoScroll(it) }
                        }
                    }
                }
            }
        }
    }

    override fun onPlaybackStarted() {
        super.onPlaybackStarted()
    }

    override fun onPlaybackEnded() {
        super.onPlaybackEnded()
    }

    override fun onSeeked(position: Long) {
        super.onSeeked(position)
    }

    override fun isInitialPromoSeen(): Boolean {
        return initialPromoSeen
    }

    override fun onSourceLoaded() {
        // The seek bar's max comes from the player's currentPosition at load time.
        val duration = player?.currentPosition ?: 0L

        // SeekBar setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewHolder?.binding?.progressSeekBar?.min = 0
        }
        viewHolder?.binding?.progressSeekBar?.max = duration.toInt()
        viewHolder?.binding?.progressSeekBar?.isEnabled = true

        // UI updates
        viewHolder?.binding?.firstImage?.hide()
        // The first image is swapped for the cover and badge, and the trailer UI appears with the
        // progress reset to 0.
        viewHolder?.binding?.coverImage?.show()
        viewHolder?.binding?.badgeImage?.show()
        viewHolder?.binding?.progressSeekBar?.progress = 0
        viewHolder?.showTrailerUi(true)
    }


    /**
     * Once the player is gone, the seek bar is disabled and auto-scroll takes over again.
     */
    override fun onPlayerDisposed() {
        super.onPlayerDisposed()
        viewHolder?.binding?.progressSeekBar?.isEnabled = false
        viewHolder?.showTrailerUi(false)
        heroHolder?.startAutoScroll()
    }

    override fun onAudioChanged(audioLanguage: String) {
        // SERIES and SEASON both report as "Series"; unknown or missing types send an empty
        // string.
        val contentType = when (viewHolder?.currentPromotion?.type) {
            Promotion.PromotionType.VOD -> "Movie"
            Promotion.PromotionType.SERIES -> "Series"
            Promotion.PromotionType.SEASON -> "Series"
            Promotion.PromotionType.EPISODE -> "Episode"
            else -> ""
        }
        var promotionId = viewHolder?.currentPromotion?.promotionID.toString()
        // The last property with a non-empty programAvailabilityID overrides the promotion ID. For
        // IDs "", "A1" and "B2", "B2" is sent.
        viewHolder?.currentPromotion?.properties?.let {
            for (property in it) {
                if (property.programAvailabilityID?.isEmpty() == false) {
                    promotionId = property.programAvailabilityID?: ""
                }
            }
        }
        KochavaTracker.getInstance().trackViewership(
            promotionId,
            viewHolder?.currentPromotion?.title?.toString(),
            contentType,
            audioLanguage,
            KochavaTracker.getInstance().getStreamTypeName(player?.playbackType2)
        )
    }

    fun releasePlayer() {
        // Exceptions from teardown are swallowed, and player is nulled only when destroyPlayer
        // returns normally.
        try {
            player?.destroyPlayer()
            player = null
        } catch (_: Exception) {
        }
    }

    override fun onMutedChanged(isMuted: Boolean) {
        super.onMutedChanged(isMuted)
    }

    fun attachSurface(surfaceView: SurfaceView) {
        // Inside MainActivity a single playerHost is reused, and the first one created is stored
        // there. Any other activity gets a fresh player that is not stored.
        when (val activity = fragment.activity) {
            is MainActivity -> {
                if (activity.playerHost != null) {
                    player = activity.playerHost
                } else {
                    player = BitmovinPlayerPlugin(fragment.activity!!)
                    (fragment.activity as MainActivity).playerHost = player
                }
            }
            else -> {
                player = BitmovinPlayerPlugin(fragment.activity!!)
            }
        }
        // A player still playing another source is destroyed before it is rebound to this surface.
        if (player?.isPlaying == true) {
            player?.destroyPlayer()
        }
        player?.playerHolder = this
        // The player stays disabled until startPlayback, so attaching and loading do not start
        // audio or video.
        player?.enabled = false
        player?.attachSurfaceView(surfaceView)
        viewHolder?.refreshSoundState()
    }

    /**
     * The error dialog appears only when the current page can build trailer parameters.
     */
    override fun onMpxError(errorMsg: String?, responseCode: String?) {
        val playbackInfo = viewHolder?.buildTrailerParams(viewHolder?.trailerStreamUrl)
        if (playbackInfo != null) {
            player?.showErrorDialog(errorMsg, playbackInfo, responseCode)
        }
    }
    fun startPlayback() {
        player?.enabled = true
        player?.play()
    }

    private fun loadStream(innerViewHolder: PromotionViewHolder) {
        val streamUrl = innerViewHolder.trailerStreamUrl
        // A null or empty trailer URL skips the request, so no stream or SMIL callback follows.
        // Otherwise the VOD concurrency flow reports to this object through onSmilReceived or its
        // error callbacks.
        if (!TextUtils.isEmpty(streamUrl)) {
            val streamConcFlowData = StreamConcFlowData(
                streamUrl, null, StreamConcurrencyController.StreamType.VOD, null,
                false, true
            )
            streamLoader.start(
                streamConcFlowData,
                this
            )
        }
    }
}
