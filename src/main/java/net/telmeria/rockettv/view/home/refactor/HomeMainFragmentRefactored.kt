/*
 * Builds the home screen as a vertical RecyclerView of sections, each filled from its own view
 * model. When the view is created, the layout sections held by HomeViewModel are filtered and
 * handed to HomeSectionsAdapter. One coroutine per section then collects a SectionState flow and
 * either fills that section or removes it. Scrolling the outer NestedScrollView sets the toolbar
 * scrim height and pauses or resumes hero videos. Lifecycle callbacks set up Braze messages,
 * announcements and analytics, save carousel positions into HomeViewModel, and reload LIVETV_EPG
 * sections after the app returns from background.
 */
package net.telmeria.rockettv.view.home.refactor

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentHomeMainBinding
import braze.BrazeContentCardsActionListener
import braze.BrazeInAppMessageListener
import app.channels.ChannelsViewModel
import com.braze.ui.contentcards.managers.BrazeContentCardsManager
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import data.ChannelsRepository
import data.UserSession
import app.api.WatchlistManager
import directions.MainDirections
import epg.EpgViewModel
import app.util.AnnouncementManager
import helpers.DeepLinkHelper
import helpers.JuniorModeManager
import app.util.Translator
import helpers.UserSegmentManager
import hero.HeroViewModel
import app.viewmodel.HomeViewModel
import viewmodel.SubscriptionsViewModel
import items.HeroItemViewHolder
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import listeners.AddonCarouselListeners
import listeners.AddonPackageUpdateListener
import listeners.BannerCarouselListeners
import listeners.CastCarouselListeners
import listeners.ChannelCarouselListeners
import listeners.ContentCardListeners
import listeners.ContentCarouselListeners
import listeners.DiveCarouselListeners
import listeners.EpgCarouselListeners
import listeners.FilterCarouselListeners
import listeners.LiveTvCarouselListeners
import listeners.ProgressCarouselListeners
import listeners.ProviderCarouselListeners
import listeners.RewindCarouselListeners
import listeners.SeasonCarouselListeners
import listeners.WatchlistCarouselListeners
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.Providers
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.telmeria.rockettv.utils.AppLifeCycleObserver
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.home.addons.AddonItem
import net.telmeria.rockettv.view.home.addons.AddonsViewModel
import net.telmeria.rockettv.view.home.refactor.clickListeners.PromotionsCarouselListeners
import addons.AddonsHelper
import progress.ProgressViewModel
import promotions.PromotionsViewModel
import recommendations.CastViewModel
import recommendations.DiveViewModel
import recommendations.RecommendationsViewModel
import app.rewind.RewindViewModel
import sections.SectionKey
import sections.SectionType
import app.home.state.SectionState
import app.api.SubscriptionManager
import app.filters.HomeToolbarManager
import toolbar.navigateToExplore
import ui.UiUtils
import viewholders.HeroViewHolder

/**
 * Also listens for add-on package updates: AddonCarouselListeners receives this fragment as its
 * AddonPackageUpdateListener, so onAddonPackageUpdated is called back from the add-on carousel.
 */
class HomeMainFragmentRefactored : Fragment(), AddonPackageUpdateListener {

    /**
     * Set when the app-wide lifecycle observer reports Background. It is read and cleared on the
     * next Foreground, so live TV sections reload only on a real background-to-foreground change
     * and not on the first Foreground emission.
     */
    private var wasInBackground = false
    /**
     * Holds the inflated layout from onCreateView onward. Every access uses safe calls, so code
     * that runs before inflation does nothing instead of throwing.
     */
    private var binding: FragmentHomeMainBinding? = null
    /**
     * Last horizontal and vertical offsets reported by the NestedScrollView. scrollY is read by
     * updateScrimTrigger, including when setupToolbar runs in onResume, so the scrim limit matches
     * the current scroll position.
     */
    private var scrollX = 0
    private var scrollY = 0
    /**
     * Created in onViewCreated with the hero's saved index and passed to the adapter. onPause and
     * onDestroy check isInitialized because those callbacks can run without onViewCreated having
     * reached that line.
     */
    private lateinit var promotionListener: PromotionsCarouselListeners
    /**
     * Id of the ADDON_WITH_STATIC_BANNER section. It is set only when that section's content first
     * loads. Until then, the subscription observer and onAddonPackageUpdated skip refreshing the
     * static banner add-ons.
     */
    private var promotionsSectionKey: String? = null

    /**
     * Created in onViewCreated with an empty list. Every section load callback writes into it by
     * section id, and it stays null until then.
     */
    private var sectionsAdapter: HomeSectionsAdapter? = null
    /**
     * Fragment-scoped view models created by the viewModels() delegate. They outlive view
     * recreation, so HomeViewModel can carry the section list and the saved carousel positions
     * across onDestroyView and onViewCreated.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    private val subscriptionsViewModel: SubscriptionsViewModel by viewModels()
    private val channelsViewModel: ChannelsViewModel by viewModels()
    private val carouselViewModel: ProgressViewModel by viewModels()
    private val rewindViewModel: RewindViewModel by viewModels()
    private val recommendationsViewModel: RecommendationsViewModel by viewModels()
    private val castViewModel: CastViewModel by viewModels()
    private val diveViewModel: DiveViewModel by viewModels()
    private val addonsViewModel: AddonsViewModel by viewModels()
    private val promotionsViewModel: PromotionsViewModel by viewModels()
    private val epgViewModel: EpgViewModel by viewModels()
    private val heroViewModel: HeroViewModel by viewModels()


    /**
     * Filtered, active section list built in onViewCreated. reloadLiveTvSections reuses it, so
     * foreground reloads only touch sections that passed the same filters.
     */
    private var sections: List<LayoutSectionData> = emptyList()

    /**
     * Both views return null before onCreateView has inflated the binding.
     */
    val nestedScrollView: NestedScrollView? get() = binding?.nestedScrollView
    val recyclerView get() = binding?.recyclerView

    /**
     * Gives callers outside this class the same fragment-scoped HomeViewModel instance that this
     * class uses.
     */
    fun requireHomeViewModel(): HomeViewModel = homeViewModel


    // region :: LifeCycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentHomeMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kids-version or junior-mode users are sent to the kids landing screen. The rest of the
        // setup still runs afterwards, because the method does not return after navigating.
        if (UserSegmentManager.isKidsVersion() || JuniorModeManager.isJuniorModeNavEnabled()) {
            val controller = Navigation.findNavController(requireView())
            controller.navigate(MainDirections.openScreen("kids_Landing", "home", "", false, false, null, null))
        }

        // Each scroll change records the new offsets and updates the scrim trigger and the hero
        // video state through scrollHandler.
        nestedScrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            scrollHandler(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        // Id of the first HERO section in the unfiltered view-model list, or null if there is none
        // or the list is null.
        val sectionIndex =
            homeViewModel.sections?.firstOrNull { data: LayoutSectionData -> data.type.equals(SectionType.HERO.name) }?.id
        // Looks up the carousel position saved under that id in onDestroyView. Bundle.getInt
        // returns 0 when no value was saved, and with no hero section the index is 0 as well. For
        // example, if the hero was left on slide 3, the promotions listener starts at 3.
        val heroAdapterIndex = sectionIndex?.let { requireHomeViewModel().sectionPositions.getInt(it) } ?: 0
        promotionListener = PromotionsCarouselListeners(this, heroAdapterIndex)

        // The adapter starts empty and receives one listener object per carousel kind. All of them
        // take this fragment, so clicks can navigate and reach the view models.
        sectionsAdapter = HomeSectionsAdapter(
            arrayListOf(),
            this,
            ContentCarouselListeners(this),
            ChannelCarouselListeners(this),
            RewindCarouselListeners(this),
            FilterCarouselListeners(this),
            ProgressCarouselListeners(this),
            ProviderCarouselListeners(this),
            WatchlistCarouselListeners(this),
            CastCarouselListeners(this),
            DiveCarouselListeners(this),
            EpgCarouselListeners(this),
            SeasonCarouselListeners(this),
            BannerCarouselListeners(this),
            AddonCarouselListeners(this, this),
            ContentCardListeners(this),
            promotionListener,
            LiveTvCarouselListeners(this)
        )
        // Vertical list of sections. The layout manager is set before the adapter so the first
        // layout pass can measure items.
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = sectionsAdapter

        // If HomeViewModel holds no section list, nothing is shown or loaded. Deep links, pushes
        // and observers below are still set up.
        homeViewModel.sections?.let { sectionsList ->
            val sectionListToAvoidForKids = arrayListOf(
                SectionType.RECENT_CHANNELS.name,
                SectionType.ADD_ON.name,
                SectionType.LANDSCAPE_PROGRESS.name,
                SectionType.TA_LANDSCAPE_PROGRESS.name,
                SectionType.LANDSCAPE_PROGRESS_WATCHLIST.name,
                SectionType.DIVE.name
            )

            // Filters applied in order. Guest users lose the types in sectionListToAvoidForKids,
            // and inactive sections are dropped. Types whose name matches no SectionType constant
            // are dropped. Add-on sections are checked against UserSegmentManager, PORTRAIT_TVOD
            // needs TVOD access, and BANNER_SIGN_IN passes the final filter. For example, a guest
            // with an active RECENT_CHANNELS section never sees that section.
            sections = sectionsList.filterNot {
                // Every filter step reads the user session again, so a session change during
                // filtering could treat sections unevenly. In practice all checks see the same
                // guest state.
                UserSession.getInstance()
                    .isGuestUser() && sectionListToAvoidForKids.contains(it.type)
            }.filter { sectionData -> sectionData.active == true }
                .filter { data ->
                    // keep only sections whose type is a known section type
                    SectionType.values().firstOrNull { type -> type.name == data.type } != null
                }
                .filter { data -> data.type == SectionType.ADD_ON.name && UserSegmentManager.isAddonSectionEnabled(data.id) || data.type != SectionType.ADD_ON.name || UserSegmentManager.isAddonSectionEnabled(data.id)

                }.filterNot { data ->
                    //disable showing portrait tvod section if no tvod content is accessible by the user
                    data.type == SectionType.PORTRAIT_TVOD.name && !UserSegmentManager.hasTvodAccess()
                }
                .filter { data -> data.type == SectionType.BANNER_SIGN_IN.name && UserSession.getInstance().isGuestUser() || data.type != SectionType.BANNER_SIGN_IN.name || UserSession.getInstance().isGuestUser() }

            // Restores the hero carousel to its saved slide before the sections are bound. The
            // lookup uses the id found earlier, and with no saved value it falls back to 0.
            sectionIndex?.let {

                val lastHomeHeroIndex = requireHomeViewModel().sectionPositions.getInt(it)
                sectionsAdapter?.heroPosition = lastHomeHeroIndex
            }

            // The adapter must hold all sections before loadSections starts. The set and remove
            // calls in the callbacks find their target by section id.
            sectionsAdapter?.setSections(sections)

            // Loading is asynchronous: each section's content arrives later through its own flow,
            // in no fixed order.
            loadSections(sections)
        }
        // Pending deep links and pushes are handled only after the adapter is in place, so
        // navigation from them starts from a fully built home screen.
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).handlePendingDeepLink()
        }
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).handlePendingPush()
        }
        (activity as MainActivity).refreshUserState()
        // Both observers are registered last, after the adapter exists. The subscription observer
        // also relies on promotionsSectionKey, which is set only once the static banner section
        // loads.
        initAddonSubscriptionsUpdate()
        initAppBackgroundCallback()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the home tab logs a new screen view and refreshes
        // the "Last Home View" date property.
        TrackingManager.getInstance().trackScreen("Home - View")
        TrackingManager.getInstance().updatePeopleProperties(AnalyticsParam("Last Home View", Date(), 0))
    }

    override fun onResume() {
        super.onResume()
        // The custom listener is set before registering the activity, so the first message shown
        // after resume already uses it. The listener also gets the bottom navigation view.
        val inAppMessageManager = BrazeInAppMessageManager.getInstance()
        val listenerActivity = requireActivity()
        val bottomNavigationView = (requireActivity() as MainActivity).bottomNavigationView
        inAppMessageManager.setCustomInAppMessageManagerListener(
            BrazeInAppMessageListener(listenerActivity, bottomNavigationView)
        )
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(requireActivity())

        // Content card actions are routed through the MainActivity instance, and only when the
        // host activity is one.
        if (activity is MainActivity) {
            BrazeContentCardsManager.instance
                .contentCardsActionListener = BrazeContentCardsActionListener((activity as MainActivity))
        }

        (activity as MainActivity?)?.homeTabSelected = true
        setupToolbar()

        // APP_LAUNCH announcements target everyone, and POST_LOGIN is added only for signed-in
        // users.
        val audience = mutableListOf(
            AnnouncementData.AnnouncementCategory.APP_LAUNCH,
        )
        if (!UserSession.getInstance().isGuestUser()) {
            audience.add(AnnouncementData.AnnouncementCategory.POST_LOGIN)
        }
        // fetch announcement
        val triggeredAnnouncementDisplayed = AnnouncementManager.showAnnouncementIfNeeded(
            childFragmentManager,
            audience,
            listOf(AnnouncementData.ScreenToShow.Home)
        )

        // Prevents a Braze in-app message from appearing on top of an announcement shown during
        // the same resume.
        if (!triggeredAnnouncementDisplayed) {
            TrackingManager.getInstance().showInAppMessages(requireActivity())
        }
        // Only signed-in users get a hero refresh on resume. Guests keep whatever hero content was
        // loaded first.
        if (!UserSession.getInstance().isGuestUser()) {
            heroViewModel.refresh(true)
        }

        // The watchlist is reloaded only when WatchlistManager reports a change. This call uses
        // the default watchlist key rather than a configured section id.
        if (WatchlistManager.getInstance().isWatchlistUpdated) {
            loadWatchlist()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the register call in onResume, so in-app messages are not shown over other
        // screens while home is paused.
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(requireActivity())

        // Forces the scrim trigger to the larger value while paused. onResume restores the value
        // that matches scrollY through setupToolbar.
        setScrimTrigger(500)

        // Stops the shared home player and the promotions carousel's auto-scroll and videos, so
        // nothing plays or moves while the screen is not visible.
        if (activity is MainActivity) {
            (activity as MainActivity).homePlayer?.pause()
        }

        if (::promotionListener.isInitialized) {
            promotionListener.stopAutoScroll()
            promotionListener.pauseVideos()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Releases the promotions listener's resources when the fragment itself is destroyed. The
        // view may already be gone at this point. Any exception thrown while doing so is caught
        // and ignored.
        try {
            if (::promotionListener.isInitialized) {
                promotionListener.release()
                promotionListener.stopAutoScroll()
                promotionListener.pauseVideos()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroyView() {
        // Collects one saved position per scrollable section, keyed by section id.
        // findViewHolderForLayoutPosition returns null for rows that are not currently laid out,
        // so only on-screen carousels are saved.
        val layoutSectionsIndexMap = Bundle()
        for (index in 0 until (sectionsAdapter?.itemCount ?: 0)) {
            val vh = binding?.recyclerView?.findViewHolderForLayoutPosition(index)
            // Only section view holders that implement ScrollableSection and use a
            // LinearLayoutManager contribute a value.
            if (vh is HomeSectionsAdapter.ScrollableSection) {
                if (vh.sectionLayoutManager is LinearLayoutManager) {
                    layoutSectionsIndexMap.putInt(
                        vh.id,
                        (vh.sectionLayoutManager as LinearLayoutManager).l()
                    )
                }
            }
        }
        // Replaces the whole map instead of merging it. Sections that were off-screen lose any
        // position saved earlier. This must happen before super.onDestroyView, while the
        // RecyclerView and its view holders still exist.
        homeViewModel.sectionPositions = layoutSectionsIndexMap
        super.onDestroyView()
    }

    // endregion :: LifeCycle

    // region :: Sections

    private fun scrollToHeroSection(isResume: Boolean) {
        // Index of the HERO section in the view-model list, which is not the filtered sections
        // list. indexOf returns -1 when no hero is found, and no view holder is found for that
        // index.
        val posIndex =
            homeViewModel.sections
                ?.indexOf(homeViewModel.sections?.firstOrNull { it.type == SectionType.HERO.name })
        posIndex?.let {
            // Works only if the hero row is currently laid out. Otherwise the lookup gives null
            // and nothing is paused or resumed.
            val heroViewHolder = binding?.recyclerView?.findViewHolderForLayoutPosition(it)
            if (heroViewHolder is HeroViewHolder) {
                val heroLinearLayoutManager = heroViewHolder.carouselView.layoutManager
                if (heroLinearLayoutManager is LinearLayoutManager) {
                    val itemCount = heroViewHolder.carouselView.adapter?.itemCount ?: 0
                    if (activity is MainActivity) {
                        // Returns at once when MainActivity has no home player yet.
                        val player = (activity as MainActivity).homePlayer ?: return
                        // Checks each laid-out hero slide. Each slide with video calls the same
                        // shared player, so with two video slides the player is paused or resumed
                        // twice.
                        for (i in 0 until itemCount) {
                            val vh = heroViewHolder.carouselView.findViewHolderForLayoutPosition(i)
                            if (vh is HeroItemViewHolder && vh.hasVideo()) {
                                if (isResume)
                                    player.resume()
                                else
                                    player.pause()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadSection(
        block: () -> Flow<SectionState>,
        callback: (SectionState) -> Unit
    ) {
        // Tied to the fragment's lifecycleScope, so collection is cancelled when the fragment is
        // destroyed, not when only its view is. flowOn(IO) moves the flow's upstream work to the
        // IO dispatcher, while collect and the callback stay on the scope's main-thread
        // dispatcher, so adapter calls are made on the main thread.
        lifecycleScope.launch {
            block().flowOn(kotlinx.coroutines.Dispatchers.IO).collect { state: SectionState ->
                callback(state)
            }
        }
    }

    /**
     * Starts one load per section and selects the loader by type name. Each flow follows the same
     * pattern: LoadingState is ignored, and ContentLoaded with items fills the section.
     * ContentLoaded without items, or ErrorState, removes the section by id. The casts expect each
     * view model to emit the collection type named at that spot, so any other type throws
     * ClassCastException.
     */
    private fun loadSections(sections: List<LayoutSectionData>) {
        for (section in sections) {
            // Repeats the active check already applied in onViewCreated, because
            // reloadLiveTvSections and other callers could pass unfiltered lists.
            if (!section.active) continue

            val sectionType = section.type
            when {
                sectionType == SectionType.ADD_ON.name ||
                        sectionType == SectionType.PORTRAIT.name ||
                        sectionType == SectionType.PORTRAIT_TVOD.name ||
                        sectionType == SectionType.PORTRAIT_TA_RECOMMENDED.name ||
                        sectionType == SectionType.PORTRAIT_TA_RECOMMENDED_LOCAL.name -> {
                    // Add-on and portrait movie sections all load through
                    // subscriptionsViewModel.loadPortraitSection and are shown as movie carousels.
                    loadSection(
                        { subscriptionsViewModel.loadPortraitSection(section) },
                        { it: SectionState ->
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                // data must be an ArrayList of MovieDetails. The same object is
                                // then passed to setMovies as a List.
                                if ((it.data as ArrayList<MovieDetails?>).isNotEmpty()) {
                                    (sectionsAdapter?.setMovies(
                                        it.sectionId,
                                        it.data as List<MovieDetails?>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                // The watchlist is loaded under the configured section id here. onResume reloads
                // it under the default key.
                sectionType == SectionType.LANDSCAPE_PROGRESS_WATCHLIST.name -> {
                    loadWatchlist(section.id)
                }
                sectionType == SectionType.EPG_MINI.name -> {

                    // The EPG mini check runs only while the channel cache is empty. With cached
                    // channels no load starts, so the section keeps whatever state the adapter
                    // gave it.
                    if (ChannelsRepository.getInstance().getCachedChannels().isEmpty())
                        loadEpgMini(section.id)
                }
                sectionType == SectionType.LANDSCAPE_PROGRESS_LIVE.name -> {
                    // Uses the first data source. The section is removed if it has no data
                    // sources.
                    val dataSource = section.dataSources?.firstOrNull()
                    // Without a data source the section is removed straight away, and no coroutine
                    // is started for it.
                    if (dataSource == null) sectionsAdapter?.removeSection(section.id)
                    else loadSection(
                        { channelsViewModel.loadChannels(dataSource, section.id, true) },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<ChannelDetails>).isNotEmpty()) {
                                    (sectionsAdapter?.setChannels(
                                        it.sectionId,
                                        it.data as ArrayList<ChannelDetails>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.SQUARE_CHANNEL_REWIND.name -> {
                    // Rewind channels load from the whole section rather than a single data
                    // source, and appear as channel programs.
                    loadSection(
                        { channelsViewModel.loadRewindChannels(section) },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<ChannelProgram>).isNotEmpty()) {
                                    (sectionsAdapter?.setChannelPrograms(
                                        it.sectionId,
                                        it.data as ArrayList<ChannelProgram>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.SQUARE.name -> {
                    // SQUARE and RECENT_CHANNELS use the same pattern as LANDSCAPE_PROGRESS_LIVE:
                    // first data source or removal, then channel details.
                    val dataSource = section.dataSources?.firstOrNull()
                    if (dataSource == null) sectionsAdapter?.removeSection(section.id)
                    else loadSection(
                        { channelsViewModel.loadChannels(dataSource, section.id, false) },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<ChannelDetails>).isNotEmpty()) {
                                    (sectionsAdapter?.setChannels(
                                        it.sectionId,
                                        it.data as ArrayList<ChannelDetails>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.RECENT_CHANNELS.name -> {
                    val dataSource = section.dataSources?.firstOrNull()
                    if (dataSource == null) sectionsAdapter?.removeSection(section.id)
                    else loadSection(
                        { channelsViewModel.loadRecentChannels(dataSource, section.id) },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<ChannelDetails>).isNotEmpty()) {
                                    (sectionsAdapter?.setChannels(
                                        it.sectionId,
                                        it.data as ArrayList<ChannelDetails>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.SQUARE_CHANNEL_FILTERS.name -> {
                    // Channel filters depend only on the section id. The result is read as a List,
                    // so any list type is accepted here.
                    loadSection(
                        { channelsViewModel.loadChannelFilters(section.id) },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                val list = it.data as List<ChannelsFilter>
                                if (list.isNotEmpty()) {
                                    (sectionsAdapter?.setChannelFilters(
                                        it.sectionId,
                                        list
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.LANDSCAPE_PROGRESS.name
                        || sectionType == SectionType.TA_LANDSCAPE_PROGRESS.name -> {
                    // The first data source is read with get(0). When dataSources is null, null is
                    // passed on, but an empty list would throw before the flow starts. The last
                    // argument tells the view model whether this section is the TA variant.
                    loadSection(
                        { carouselViewModel.loadProgress(section.dataSources?.get(index = 0), section.id,
                            SectionType.TA_LANDSCAPE_PROGRESS.name, section.type == SectionType.TA_LANDSCAPE_PROGRESS.name)
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                // Progress items are untyped and may be null. isNullOrEmpty treats
                                // null the same as an empty list and removes the section.
                                val list = it.data as List<Any>?
                                if (!list.isNullOrEmpty()) {
                                    (sectionsAdapter?.setProgressItems(
                                        it.sectionId,
                                        list
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.LANDSCAPE_PROGRESS_REWIND.name -> {
                    loadSection(
                        {
                            // Same get(0) rule as the progress sections: null dataSources passes
                            // null, while an empty list throws.
                            rewindViewModel.loadRewinds(
                                section.dataSources?.get(index = 0),
                                section.id
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                val list = it.data as List<RewindDetails>
                                if (list.isNotEmpty()) {
                                    (sectionsAdapter?.setRewindItems(
                                        it.sectionId,
                                        list
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.SEASONS.name
                        || sectionType == SectionType.SEASONEPISODES.name -> {
                    loadSection(
                        {
                            // Seasons and season episodes share one loader with a fixed request
                            // id, and are shown as movie carousels.
                            subscriptionsViewModel.loadSeasons(
                                section,
                                RocketRequestID.HOME_CAROUSEL_SEASONS_API
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<MovieDetails?>).isNotEmpty()) {
                                    (sectionsAdapter?.setMovies(
                                        it.sectionId,
                                        it.data as List<MovieDetails?>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.ROUND.name -> {
                    loadSection(
                        {
                            // Providers load by section id alone, with false as the second
                            // argument.
                            channelsViewModel.loadProviders(
                                section.id,
                                false
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<Providers>).isNotEmpty()) {
                                    (sectionsAdapter?.setProviders(
                                        it.sectionId,
                                        it.data as ArrayList<Providers>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.PORTRAIT_BOLT.name ||
                        sectionType == SectionType.PORTRAIT_TA_BECAUSE_YOU_WATCHED.name -> {
                    loadSection(
                        {
                            // Recommendation sections also carry the reference title and id from
                            // the loaded state, for example the title a recommendation is based
                            // on, into the adapter.
                            recommendationsViewModel.loadRecommendations(
                                section,
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<MovieDetails?>).isNotEmpty()) {
                                    (sectionsAdapter?.setRecommendedMovies(
                                        it.sectionId,
                                        it.data as List<MovieDetails?>,
                                        it.referenceTitle,
                                        it.referenceId
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.PORTRAIT_CAST.name -> {
                    loadSection(
                        {
                            // Cast members may contain null entries. They are passed through
                            // unchanged and only an empty list removes the section.
                            castViewModel.loadCast(
                                section
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<CrewPerson?>).isNotEmpty()) {
                                    (sectionsAdapter?.setCastMembers(
                                        it.sectionId,
                                        it.data as ArrayList<CrewPerson?>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.DIVE.name
                        || sectionType == SectionType.DIVE_LOCAL.name -> {
                    loadSection(
                        {
                            // Local and non-local dive sections share one loader and display
                            // method.
                            diveViewModel.loadDive(
                                section
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if ((it.data as ArrayList<RecommendationObject?>).isNotEmpty()) {
                                    (sectionsAdapter?.setDiveItems(
                                        it.sectionId,
                                        it.data as ArrayList<RecommendationObject?>
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.ADD_ON_PACKAGE.name -> {
                    loadSection(
                        {
                            // The initial selected index is 0, so the first package is highlighted
                            // on first load. onAddonPackageUpdated later passes the index of the
                            // updated package.
                            addonsViewModel.loadAddonPackages(
                                section
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                if (!(it.data as ArrayList<Subscription>?).isNullOrEmpty()) {
                                    (sectionsAdapter?.setAddonPackages(
                                        it.sectionId,
                                        it.data!! as ArrayList<Subscription>,
                                        0
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                sectionType == SectionType.ADDON_WITH_STATIC_BANNER.name -> {
                    loadSection(
                        {
                            addonsViewModel.loadAddonsWithBanner(
                                section
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                // The key is stored before the emptiness check, so the
                                // subscription observer can update this section later even when
                                // the first load came back empty and removed it.
                                promotionsSectionKey = it.sectionId

                                if (!(it.data as ArrayList<AddonItem>?).isNullOrEmpty()) {
                                    (sectionsAdapter?.setStaticBannerAddons(
                                        it.sectionId,
                                        it.data!! as ArrayList<AddonItem>,
                                        0
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }
                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                // Hero and horizontal promotions share one loader. Both expect a map with a
                // "dataList" entry that is an ArrayList, and emptiness is judged only from that
                // entry. The whole map is then given to the adapter.
                sectionType == SectionType.HORIZONTAL_PROMOTIONS.name
                        || sectionType == SectionType.HERO.name -> {
                    loadSection(
                        {
                            promotionsViewModel.loadPromotions(
                                section,
                            )
                        },
                        {
                            if (it is SectionState.LoadingState) {

                            } else if (it is SectionState.ContentLoaded) {
                                val listPair = it.data as Map<String, Any>
                                if ((listPair["dataList"] as ArrayList<*>).isNotEmpty()) {
                                    (sectionsAdapter?.setPromotions(
                                        it.sectionId,
                                        listPair
                                    ))
                                } else {
                                    sectionsAdapter?.removeSection(it.sectionId)
                                }

                            } else if (it is SectionState.ErrorState) {
                                sectionsAdapter?.removeSection(it.sectionId)
                            }
                        })
                }
                // Content cards use the section's inline data directly, so they are filled at once
                // with no coroutine or loading state.
                sectionType == SectionType.BRAZE_CONTENT_CARD.name -> {
                    val inlineData = section.inlineData
                    if (inlineData != null) {
                        (sectionsAdapter?.setContentCard(
                            section.id,
                            inlineData
                        ))
                    } else {
                        sectionsAdapter?.removeSection(section.id)
                    }

                }
                // Both live TV layouts go through loadLiveTvSection, but only LIVETV_EPG is
                // reloaded when the app returns to the foreground.
                sectionType == SectionType.LANDSCAPE_LIVETV.name ||
                        sectionType == SectionType.LIVETV_EPG.name -> {
                    loadLiveTvSection(section)
                }
                else -> {
                    // Types that passed the known-type filter but have no branch here are removed,
                    // so no empty placeholder is left in the list.
                    sectionsAdapter?.removeSection(section.id)
                }
            }
        }

    }

    /**
     * The view model answers with a Boolean. true shows the EPG mini section and false removes it.
     * Any other data type throws at the cast.
     */
    private fun loadEpgMini(sectionId: String) {
        loadSection(
            {
                subscriptionsViewModel.checkEpgMini(
                    sectionId
                )
            },
            {
                if (it is SectionState.LoadingState) {

                } else if (it is SectionState.ContentLoaded) {
                    if (it.data as Boolean) {
                        sectionsAdapter?.showEpgMini(it.sectionId)
                    } else {
                        sectionsAdapter?.removeSection(it.sectionId)
                    }

                } else if (it is SectionState.ErrorState) {
                    sectionsAdapter?.removeSection(it.sectionId)
                }
            })

    }

    /**
     * Without an argument the default watchlist key is used, as when onResume reloads the list.
     * With the configured section id from loadSections, the id given decides which adapter entry
     * is updated or removed.
     */
    private fun loadWatchlist(sectionId: String = SectionKey.TYPE_WATCHLIST.getKey()) {

        loadSection(
            {
                subscriptionsViewModel.loadWatchlist(
                    sectionId
                )
            },
            {
                if (it is SectionState.LoadingState) {

                } else if (it is SectionState.ContentLoaded) {

                    // A null list and an empty list are treated alike: either one removes the
                    // watchlist section.
                    if (!(it.data as ArrayList<Any>?).isNullOrEmpty()) {
                        (sectionsAdapter?.setWatchlist(
                            it.sectionId,
                            it.data as List<Any>
                        ))
                    } else {
                        sectionsAdapter?.removeSection(it.sectionId)
                    }

                } else if (it is SectionState.ErrorState) {
                    sectionsAdapter?.removeSection(it.sectionId)
                }
            })
    }


    private fun loadLiveTvSection(section: LayoutSectionData) {
        // Uses only the first data source. Null dataSources removes the section and returns
        // without starting a load. The program order from inline data is passed along and may be
        // null.
        val liveTvSection = section.dataSources?.get(
            index = 0
        )
        if (liveTvSection == null) {
            sectionsAdapter?.removeSection(section.id)
            return
        }

        loadSection(
            {
                epgViewModel.loadLiveTvPrograms(
                    section.id, liveTvSection, section.inlineData?.programOrder
                )
            },
            {
                if (it is SectionState.LoadingState) {

                } else if (it is SectionState.ContentLoaded) {
                    // The data must be an ArrayList of ChannelProgram. An empty list removes the
                    // section on reload too, so a LIVETV_EPG section that becomes empty after
                    // returning from background disappears.
                    val list = it.data as ArrayList<ChannelProgram>
                    if (list.isNotEmpty()) {
                        (
                                sectionsAdapter?.setLiveTvPrograms(
                                    it.sectionId,
                                    list
                                ))
                    } else {
                        sectionsAdapter?.removeSection(it.sectionId)
                    }

                } else if (it is SectionState.ErrorState) {
                    sectionsAdapter?.removeSection(it.sectionId)
                }

            })
    }

    // endregion :: Sections


    // region :: Listeners & Observers

    private fun initAddonSubscriptionsUpdate() {
        // Observed with viewLifecycleOwner, so the observer is removed together with the view and
        // is added again on each onViewCreated. The emitted status value is not used, and each
        // emission only triggers a full rebuild of the list.
        val data = SubscriptionManager.subscriptionStatus
        data.observe(viewLifecycleOwner) { userSubscriptionStatus: UserSubscriptionStatus? ->
            val packagesList = ArrayList<AddonItem>()
            // Keeps only subscriptions whose GUID appears on at least one item in the
            // application's content list. When there is no content list, any() is null, the
            // comparison with true fails, and every subscription is dropped.
            RocketTVApplication.getSubscriptions()?.let { subscriptionList ->
                val filteredSubscriptions = subscriptionList.filter { subscription: Subscription ->
                    RocketTVApplication.getContentList()?.any { content ->
                        content?.subscriptionGuid == subscription.subscriptionGUID
                    } == true
                }
                val promo = RocketTVApplication.getCurrentContent()
                // Subscribed add-ons are wrapped as SubscriptionItem. A null result from the view
                // model gives an empty mutable list, so the promo banner can still be added.
                val packagesFromSubscriptions: MutableList<AddonItem> = addonsViewModel.getSubscribedAddons(
                    filteredSubscriptions,
                    RocketTVApplication.getContentList()
                )?.map {
                    AddonItem.SubscriptionItem(it)
                }?.toMutableList() ?: mutableListOf()

                var promoBanner: String? = null
                // Picks the second image of the current promotion: its url when the app language
                // code is "en", otherwise urlAr. If the promotion, its images or that second entry
                // is missing, no banner item is built.
                if (Translator.getInstance().getLanguage().getCode() == "en") {
                    promoBanner = promo?.imageUrls?.getOrNull(1)?.url
                } else {
                    promoBanner = promo?.imageUrls?.getOrNull(1)?.urlAr

                }

                // promo is not null at this point, because promoBanner could only be set through
                // it, so the !! holds.
                promoBanner?.let { promoBanner ->
                    val promotionPackage =
                        AddonItem.PromoBannerItem(
                            promoBanner,
                            promo!!.bgColor,
                            promo.planName,
                            promo.bannerName
                        )
                    // The banner goes first when there are subscribed add-ons. With none, both
                    // branches give a list holding only the banner.
                    if (filteredSubscriptions.size > 0)
                        packagesFromSubscriptions.add(0, promotionPackage)
                    else
                        packagesFromSubscriptions.add(promotionPackage)
                }

                packagesList.addAll(packagesFromSubscriptions)
                // Nothing is updated until the static banner section has loaded once and stored
                // its key. A copy of the list is passed to the adapter.
                promotionsSectionKey?.let {

                    sectionsAdapter?.setStaticBannerAddons(
                        it,
                        ArrayList(packagesList), 0
                    )
                }

            }
        }
    }

    private fun scrollHandler(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // Recorded before updateScrimTrigger runs, because that method reads the stored scrollY
        // rather than the argument.
        this.scrollX = scrollX
        this.scrollY = scrollY

        updateScrimTrigger()

        if (recyclerView?.layoutManager is LinearLayoutManager) {
            // Scroll threshold past which the hero is treated as out of view. On tablets it is the
            // toolbar height, and on phones the toolbar height plus 140. For example, with a 168
            // toolbar a phone pauses hero video above scrollY 308 and resumes it at 308 or below.
            val normalTitleHeight =
                if (UiUtils.isTablet) {
                    UiUtils.getToolbarHeight()
                } else {
                    UiUtils.getToolbarHeight() + 140
                }

            // Runs on every scroll event, so resume or pause is sent to the player again for each
            // offset change, not only when the threshold is crossed.
            if (scrollY > normalTitleHeight) {
                scrollToHeroSection(false)
            } else {
                scrollToHeroSection(true)
            }
        }
    }

    override fun onAddonPackageUpdated(
        isWatchNowClicked: Boolean,
        packageGUID: String,
        sectionId: String
    ) {

        viewLifecycleOwner.lifecycleScope.launch {
        }
        // Reselects the updated package: index of the first package with a matching GUID, or 0
        // when none matches. If addonPackages is null the add-on section is left unchanged.
        addonsViewModel.addonPackages?.let { packages ->
            val index = packages.indices.firstOrNull { packages[it].subscriptionGUID == packageGUID } ?: 0
            sectionsAdapter?.setAddonPackages(
                sectionId,
                packages,
                index
            )
        }
        // Rebuilds the static banner add-ons from all current subscriptions and the content list.
        // Unlike the subscription observer, no promo banner item is added and subscriptions are
        // not filtered by content.
        val subscribedPackages = addonsViewModel.getSubscribedAddons(
            RocketTVApplication.getSubscriptions(),
            RocketTVApplication.getContentList()
        )?.map {
            AddonItem.SubscriptionItem(it)
        } ?: emptyList()

        promotionsSectionKey?.let {
            sectionsAdapter?.setStaticBannerAddons(
                it,
                ArrayList<AddonItem>(subscribedPackages), 0
            )
        }


        // Only the watch-now action navigates. It opens the add-on's deep link when AddonsHelper
        // has one. Otherwise it opens Explore with that add-on's filter mapped to a filter item.
        if (isWatchNowClicked) {
            val addonsHelper = AddonsHelper
            val filter = addonsHelper.getAddonDeepLink(packageGUID)

            if (filter != null) {
                context?.let { DeepLinkHelper.openDeepLink(filter, it) }
            } else
                navigateToExplore(
                    findNavController(),
                    getAddonsExploreItem(addonsHelper.getAddonFilter(packageGUID).mapToFilterItem()),
                )
        }
    }


    private fun initAppBackgroundCallback() {
        // Observed with the fragment as owner rather than viewLifecycleOwner. Each onViewCreated
        // adds another observer for the fragment's lifetime, and each one reloads on Foreground.
        RocketTVApplication.getAppLifeCycleObserver().lifecycleState.observe(this) { state ->
            when (state) {
                AppLifeCycleObserver.LifecycleState.Background -> {
                    wasInBackground = true
                }
                AppLifeCycleObserver.LifecycleState.Foreground -> {
                    // Example: the order Background, then Foreground reloads once. A Foreground
                    // without a Background before it only clears the flag.
                    if (wasInBackground) {
                        reloadLiveTvSections()
                    }
                    wasInBackground = false
                }
                else -> Unit
            }
        }
    }

    private fun reloadLiveTvSections() {
        // Reloads only active LIVETV_EPG sections from the filtered list. LANDSCAPE_LIVETV
        // sections are not refreshed here.
        if (sections.isNotEmpty()) {
            for (section in sections) {
                if (section.type == SectionType.LIVETV_EPG.name && section.active)
                    loadLiveTvSection(section)
            }
        }
    }


    private fun updateScrimTrigger() {
        // Two steps: above 400 pixels of scroll the scrim appears when the toolbar's visible
        // height drops to 500, otherwise at 180. For example, scrollY 400 gives 180 and scrollY
        // 401 gives 500.
        val limit =
            if (scrollY > 400) 500
            else 180
        setScrimTrigger(limit)
    }

    private fun setScrimTrigger(triggerValue: Int) {
        // Sets the collapsing toolbar's height at which the scrim is shown. It does nothing while
        // the binding or app bar is missing.
        binding?.appBar?.collapsingToolbar?.setScrimVisibleHeightTrigger(triggerValue)
    }

    private fun setupToolbar() {
        // Runs only while the fragment has a view. The secondary toolbar is hidden and the home
        // toolbar shown before HomeToolbarManager sets it up as the Home type with an empty title
        // and false flag.
        view?.let {
            binding?.appBar?.toolbar?.secondaryToolbar?.visibility = View.GONE
            binding?.appBar?.toolbar?.homeToolbar?.apply {
                visibility = View.VISIBLE
            }
            val navController = Navigation.findNavController(requireView())
            HomeToolbarManager.setupToolbar(
                navController,
                HomeToolbarManager.ToolbarType.Home,
                binding?.appBar?.toolbar,
                "",
                false,
                activity
            )
        }
        // Applies the scrim limit for the current scrollY, undoing the fixed 500 that onPause set.
        updateScrimTrigger()
    }
    // endregion :: Listeners & Observers

}
