/*
 * Shows a swipeable, optionally auto-scrolling promotion banner for one layout section, and pauses
 * scrolling while a page with a playable trailer is shown. onCreate reads the section from the
 * arguments and starts loading both view models. onViewCreated first tries the repository's cached
 * promotions, then waits for DATA_LOADED to build the pager from fresh data. setupPromotions
 * creates the adapter and, once per view, the AutoScroller. Its page listener, the lifecycle
 * callbacks and the trailer callbacks share the flags hasTrailer, trailerFinished, lastPageReached
 * and savedScrollPosition to decide when scrolling stops or resumes.
 */
package net.telmeria.rockettv.view.home.promotions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.ui.carousel.AutoScroller
import app.databinding.PromotionsFragmentBinding
import kotlin.jvm.JvmStatic
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.PromoBannerConfig
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.view.content.ContentSectionFragment
import app.network.NetworkError
import promotion.PromotionsViewModel
import app.api.PromotionRepository
import app.api.VodRepository
import app.dialogs.RequestCallback
import app.events.ViewState
import app.network.ViewClickTracker
import app.navigation2.AppUiHelper
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator
import watchlist.RecentWatchlistViewModel

/**
 * This  is the promotion Fragment
 * it  will contains a Promotion Banner implements Auto scrolling
 * and indicator .
 *
 */
class PromotionHomeFragment : Fragment(), AutoPlayTrailerStateListener {
    private lateinit var binding: PromotionsFragmentBinding
    private val promotionViewModel by viewModels<PromotionsViewModel>()
    val dataViewModel by viewModels<RecentWatchlistViewModel>()
    /**
     * Instance field, yet newInstance reads it through the new fragment's apply receiver, so the
     * write key and the read key in onCreate stay the same string.
     */
    private var layoutSectionDataKey = "layoutSectionDataKey"

    private var pagerAdapter: PromotionsPagerAdapter? = null
    /**
     * Page fragments kept from the last destroyed view and merged into the next adapter; they
     * survive view recreation and are dropped only in onDestroy.
     */
    private var savedPages: HashMap<Int, PromotionPageFragment>? = null
    private var layoutSection: LayoutSectionData? = null
    private var sectionId = ""
    private var sectionType: String? = null
    private var sectionTitle: String? = null
    private var promoBannerConfig: PromoBannerConfig? = null
    /**
     * Filled asynchronously by loadSeriesGuids, keyed by programAvailabilityID; the same instance
     * goes to the adapter and to getProgramGuidMap.
     */
    private val programGuidMap = HashMap<String, String>()
    private var autoScroller: AutoScroller? = null
    private var savedScrollPosition = 0
    private var autoScrollDelaySec: Int? = null
    private var isFirstResume = true
    private var stoppedOnStop = false


    private val settings = Translator.getInstance()
    /**
     * -1 means no page has been selected yet; updateTrailerState skips the lookup while it is
     * negative.
     */
    private var currentPosition = -1
    /**
     * Once set, it never resets, so isAutoScrollAllowed stays false and onPageSelected keeps
     * stopping the scroller for the rest of this instance.
     */
    private var trailerFinished = false
    private var lastPageReached = false; // Flag to track if the last page is reached once
    /**
     * Starts true, so onResume keeps the scroller stopped until a page selection runs
     * updateTrailerState.
     */
    private var hasTrailer = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sectionType = arguments?.getString("section_type")
        promoBannerConfig = AppUtils.getPromoBannerConfig(sectionType)
        Log.d("TAG", "sectionType in  $sectionType")

        // Precondition: the arguments must hold the section, as newInstance provides; the non-null
        // cast throws otherwise.
        layoutSection = arguments?.getSerializable(layoutSectionDataKey) as LayoutSectionData
        layoutSection?.let {
            // Both loads use the section's first data source, or null when it has none.
            dataViewModel.loadRecent(it.dataSources?.firstOrNull(), it.id, sectionType)
        }
        layoutSection?.let {
            sectionId = it.id
            promotionViewModel.loadPromotions(it.dataSources?.firstOrNull(), it.id)
        }
        sectionTitle = AppUtils3.toSectionName(sectionType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cached pages live only across view recreation, not across fragment recreation.
        savedPages = null
    }

    override fun onDestroyView() {
        // Save adapter references to restore when view is re-created
        savedPages = pagerAdapter?.getPageFragments()

        // Clear references for new instance
        pagerAdapter = null
        // Clearing this makes setupPromotions build a new scroller bound to the new ViewPager.
        autoScroller = null

        super.onDestroyView()
    }

    override fun onPause() {
        autoScroller?.apply {
            // Saved so onResume can restore the page through setCurrentPosition.
            savedScrollPosition = currentPosition
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Reload the section data when coming back to the fragment
        if (!isFirstResume && !sectionId.isBlank()) {
            // viewModels() resolves from this fragment's ViewModelStore, so this yields the same
            // RecentWatchlistViewModel instance as dataViewModel.
            val sectionViewModel: RecentWatchlistViewModel by viewModels()
            layoutSection?.let {
                sectionViewModel.loadRecent(it.dataSources?.firstOrNull(), sectionId, sectionType)
            }
        }

        autoScroller?.apply {
            setCurrentPosition(savedScrollPosition)

            // Stop auto-scroll while the current page has a trailer, otherwise restart it.
            if (hasTrailer) {
                stop()
            } else {
                restartAutoScroll()
                // Only when onStop found the scroller running; after that the flag is cleared so a
                // later resume does not restart it again.
                if (stoppedOnStop) {
                    // restartAutoScroll may have started it already; a second start queues a
                    // second step.
                    if (!isRunning()) start()
                    stoppedOnStop = false
                }
            }
        }

        isFirstResume = false
    }

    override fun onStop() {
        super.onStop()
        // Recorded before stopping, so onResume can tell a running scroller from one the user or a
        // trailer had stopped.
        stoppedOnStop = autoScroller?.isRunning() == true
        autoScroller?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val promotionRepository = PromotionRepository.getInstance()
        val promotionData = promotionViewModel.promotions()
        // The repository cache is consulted only when the view model holds no promotions yet, e.g.
        // on the first view before the network load returns.
        if (promotionData.isNullOrEmpty()) {
            promotionViewModel.cachedPromotions = promotionRepository.getPromotions()
            if (!AppUtils3.isNullOrEmpty(promotionViewModel.cachedPromotions())) {
                loadSeriesGuids(promotionViewModel.cachedPromotions())
                // Passing true makes the adapter receive false as its last argument, unlike the
                // DATA_LOADED path.
                setupPromotions(promotionViewModel.cachedPromotions(), true)
            } else {
                // With nothing to show, contentView stays visible until DATA_LOADED hides it.
                binding.contentView.visibility = View.VISIBLE
            }
        }
        promotionViewModel.viewState().observe(viewLifecycleOwner) { onViewModelState(it) }
        binding.pageIndicator.setOnClickListener(indicatorClickListener)
    }

    /**
     * Sets up the ViewPager with promotional content.
     *
     * @param promotions The list of promotions to display. Can be `null` if no data is available.
     *
     */
    private fun setupPromotions(promotions: List<Promotion>?, isFromCache: Boolean = false) {
        if (AppUtils3.isNullOrEmpty(promotions)) {
            // Hiding also tells the grandparent ContentSectionFragment to change its scroll
            // behavior.
            hideSection()
        } else {
            // in case we previously hide the section
            binding.root.visibility = View.VISIBLE
            // On tablets the banner height goes to headerView; on phones it goes to the ViewPager.
            if (AppUiHelper.isTablet) {
                // Use header view for tablet when we replace the viewPager with the header view
                binding.headerView.layoutParams?.apply {
                    height = AppUiHelper.getBannerHeight()
                }
            } else {
                // Use the viewPager for mobile
                binding.viewPager.layoutParams?.apply {
                    height = AppUiHelper.getBannerHeight()
                }
            }

            // Rebuilt on every call, including the cache call followed by DATA_LOADED, so the
            // later data replaces the cached pages in the pager.
            pagerAdapter = promotions?.let {
                PromotionsPagerAdapter(
                    this,
                    it,
                    programGuidMap,
                    sectionTitle ?: "",
                    this,
                    sectionType,
                    layoutSection?.mixpanelKey,
                    layoutSection?.getTitle(true),
                    !isFromCache
                )
            }

            savedPages?.let { cachedPages ->
                pagerAdapter?.getPageFragments()?.putAll(cachedPages)
            }
            binding.viewPager.adapter = pagerAdapter

            if (settings.isArabic()) {
                // Mirrors the indicator for right-to-left layout.
                binding.pageIndicator?.rotationY = 180f
            }

            // Show promotion indicator
            binding.pageIndicator.setViewPager(binding.viewPager)
            RocketTVApplication.getDetailedConfig().promoBannerConfig
            // Defaults apply when no config exists: auto-scroll enabled with a 5 second delay. A
            // config whose autoScrollEnabled is null turns scrolling off, because only a true
            // value passes the check at construction.
            var autoScrollEnabled: Boolean? = true
            promoBannerConfig?.let {
                autoScrollDelaySec = it.autoScrollDelayInSec
                autoScrollEnabled = it.autoScrollEnabled
            }
            // The scroller is built only once per view, so its listener keeps the promotions list
            // from the call that created it; a later DATA_LOADED call reuses this scroller and
            // that list's size.
            if (autoScroller == null) {
                autoScroller = AutoScroller(
                    binding.viewPager,
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            currentPosition = position

                            // Example with 3 promotions: selecting 1, then 2, sets
                            // lastPageReached; returning to 0 then sets trailerFinished, and
                            // scrolling stops from then on. With a single promotion the last index
                            // is 0, so the flag is never set.
                            if (!lastPageReached && currentPosition != 0 && position == (promotions?.size
                                    ?: 0) - 1
                            ) {
                                lastPageReached = true
                            }

                            if (lastPageReached && currentPosition == 0) {
                                trailerFinished = true
                            }

                            updateTrailerState()

                            // Stops while the current page has a trailer or after a full loop;
                            // otherwise only resets the interval through restartAutoScroll.
                            if (hasTrailer || trailerFinished) {
                                autoScroller?.stop()
                            } else {
                                restartAutoScroll()

                            }


                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                                TrackingManager.getInstance()
                                    .trackEvent(
                                        "Promotions - User Slide",
                                        AnalyticsParam("Screen Name", sectionTitle, 0)
                                    );
                            }
                        }

                    },
                    autoScrollDelaySec ?: 5, autoScrollEnabled == true
                )

                // Restore scroll position and start/stop based on auto-scroll setting
                autoScroller?.apply {
                    setCurrentPosition(savedScrollPosition)
                    if (autoScrollEnabled == true) {
                        start()
                    } else {
                        stop()
                    }
                }
            }
        }
    }

    /**
     * Tapping the indicator 10 times stops the auto scroller if it is running.
     */
    private var tapCount = 0
    /**
     * The counter resets on each tenth tap, so the check fires on taps 10, 20 and so on; when the
     * scroller is not running, only the toast is shown.
     */
    private val indicatorClickListener = View.OnClickListener { view ->
        ViewClickTracker.trackClick(view)
        tapCount++
        if (tapCount >= 10) {
            if (autoScroller?.isRunning() == true) {
                autoScroller?.stop()
                Toast.makeText(context, "Auto Scroller Stopped", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Auto Scroller Started", Toast.LENGTH_SHORT).show()
            }
            tapCount = 0 // Reset click count
        }
    }

    /**
     * A trailer counts only when it is enabled in the config, on a device whose memory allows autoplay,
     * and the first property holds valid trailer data.
     */
    private fun hasTrailerVideo(currentPromotion: Promotion?): Boolean {
        // Each of the four conditions must hold; a missing config, empty properties or invalid
        // trailer data gives false.
        return (
                promoBannerConfig?.trailerEnabled == true && AppUtils.isLowMemoryDevice()
                        && (currentPromotion?.properties?.size ?: 0) > 0 && currentPromotion?.properties?.get(0)?.trailerVideoData?.isValid() == true)

    }


    private fun hideSection() {
        binding.root.visibility = View.GONE
        updateParentContentVisibility(true)
    }

    /**
     * Loads the series details of the series promotions and stores their GUIDs
     * by program availability id.
     */
    fun loadSeriesGuids(promotions: List<Promotion>?) {
        // Each request captures its own i, so each response writes the key of the promotion that
        // made the request.
        promotions?.size?.let {
            for (i in 0 until it) {
                if (promotions[i].type == Promotion.PromotionType.SERIES && !promotions[i].properties.isNullOrEmpty()) {
                    // Each series promotion with properties triggers its own request. The GUID map
                    // fills in asynchronously, so pages may read it before the responses arrive.
                    VodRepository.getInstance().loadSeriesById(promotions[i].properties?.get(0)?.programAvailabilityID, object : RequestCallback {
                        override fun onRequestFinished(requestID: RocketRequestID?) {
                            Log.d("started ", "started")
                        }

                        override fun onRequestResponse(
                            requestID: RocketRequestID?,
                            response: Any?,
                            error: NetworkError?
                        ) {
                            // Responses that are not MovieDetails, including error responses with
                            // a null body, leave the map unchanged.
                            val details = response as? MovieDetails ?: return
                            programGuidMap[promotions[i].properties!![0].programAvailabilityID] =
                                details.guid
                        }

                    },"")
                }
            }
        }
    }

    /**
     * Updates the scroll behavior of the parent ContentSectionFragment.
     */
    private fun updateParentContentVisibility(showNestedScrollViewBelowHeader: Boolean) {
        // Looks two levels up: the direct parent is skipped and only a ContentSectionFragment
        // grandparent is updated.
        val parentFragment = parentFragment?.parentFragment
        if (parentFragment is ContentSectionFragment) {
            parentFragment.setScrollBehavior(showNestedScrollViewBelowHeader)
        }
    }


    // Checks whether the promotion on the current page has a playable trailer
    private fun updateTrailerState() {
        // Reset first, so a position without trailer data leaves the flag false.
        hasTrailer = false

        if (!promotionViewModel.promotions().isNullOrEmpty() && currentPosition >= 0) {
            // Fresh promotions take priority over the cached list; both are indexed by pager
            // position, so the pager must have been built from the same list.
            val currentPromotion = promotionViewModel.promotions()!![currentPosition]
            currentPromotion.properties
                ?.firstOrNull()
                ?.let {
                    if (!it.trailerVideoData?.streamingURL.isNullOrEmpty()) {
                        hasTrailer = hasTrailerVideo(currentPromotion)
                    }
                }
        } else if (!promotionViewModel.cachedPromotions().isNullOrEmpty() && currentPosition >= 0) {
            val currentPromotion = promotionViewModel.cachedPromotions()!![currentPosition]
            currentPromotion.properties
                ?.firstOrNull()
                ?.let {
                    if (!it.trailerVideoData?.streamingURL.isNullOrEmpty()) {
                        hasTrailer = hasTrailerVideo(currentPromotion)
                    }
                }
        }

    }

    // Stops the auto scrolling when the trailer has completed
    override fun onAutoPlayCompleted() {
        // Stops outright, without consulting isAutoScrollAllowed.
        autoScroller?.stop()
    }

    override fun onAutoPlayError() {
        promoBannerConfig?.let {
            // On a failed trailer, when scrolling is allowed, the interval becomes the configured
            // trailer end time instead of the normal delay.
            if (isAutoScrollAllowed()) {
                it.trailerEndTimeInSec?.let { endTime ->
                    autoScroller?.setInterval(endTime.toInt())
                }
            }
        }
    }

    override fun onAutoPlayStarted() {

    }

    override fun onAutoPlayStopped() {
        // Only updates the interval, and only when isAutoScrollAllowed passes.
        restartAutoScroll()
    }

    override fun onAutoPlayResumed() {

    }

    override fun onAutoPlayPaused() {
    }

    /**
     * Checks if auto-scrolling is allowed based on tablet configuration and trailer finished state.
     *
     * @return Boolean indicating if auto-scrolling is allowed.
     */
    private fun isAutoScrollAllowed(): Boolean {
        // All three must hold, so on phones restartAutoScroll and onAutoPlayError never change the
        // interval.
        return RocketTVApplication.isTablet() && !trailerFinished && promoBannerConfig?.autoScrollEnabled == true
    }

    companion object {
        @JvmStatic
        fun newInstance(layoutSectionData: LayoutSectionData, sectionType: String?): PromotionHomeFragment {
            return PromotionHomeFragment().apply {
                arguments = Bundle().apply {

                    // Both values are read back in onCreate.
                    putSerializable(layoutSectionDataKey, layoutSectionData)
                    putString("section_type", sectionType)
                }
            }
        }
    }

    private fun onViewModelState(state: ViewState?) {
        when (state) {
            ViewState.DATA_LOADED -> {
                // GUID requests start before the adapter is built, so pages can be created before
                // any GUID arrives.
                loadSeriesGuids(promotionViewModel.promotions())
                setupPromotions(promotionViewModel.promotions())
                binding.contentView.visibility = View.GONE
            }
            ViewState.ERROR -> {
                // On error the whole fragment is removed by the tag the view model supplies,
                // instead of the section being hidden.
                AppUtils.removeFragment(parentFragmentManager, promotionViewModel.fragmentTag())
            }
            else -> {
                // A null state also falls into this branch.
                Logger.warning("Unhandled when statement", "Unhandled when case in PromotionHomeFragment -> onViewCreated()")
            }
        }
    }

    /**
     * Notifies the adapter that the current page was unselected.
     */
    fun refreshAdapterPosition() {
        // Before any selection this passes -1.
        pagerAdapter?.onPageUnselected(currentPosition)
    }

    /**
     * Restarts the auto-scroll for the ViewPager if configurations allow,
     * using `autoScrollDelayInSec` from the promotional config as the interval.
     */
    fun restartAutoScroll() {
        promoBannerConfig?.let {
            // Skips silently when the config or its delay is missing, leaving the current interval
            // in place.
            if (isAutoScrollAllowed()) {
                // Set auto-scroll delay
                it.autoScrollDelayInSec?.let { delay ->
                    autoScroller?.setInterval(delay.toInt())
                }
            }
        }
    }

    fun getProgramGuidMap() = programGuidMap


}
