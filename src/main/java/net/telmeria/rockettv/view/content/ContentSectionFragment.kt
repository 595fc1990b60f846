/*
 * Shows one content section screen, such as series, sports, kids, tvod, movie, "see_all" or the
 * "kids_Landing" home, with all behaviour chosen by the section and screen strings read from the
 * arguments in onCreate. onCreateView inflates the bindings. onViewCreated then gets the
 * activity-scoped ContentSectionViewModel, configures it, picks a toolbar, observes its filter
 * events and puts either a carousel or a list child fragment into the content container. Filter,
 * sort and section pickers report back through the nested listener classes or this fragment's own
 * FilterListener methods, which write to the view model or navigate away. For "kids_Landing" only,
 * the lifecycle methods also run in-app messages, announcements and a collapsing-toolbar scrim
 * that follows the scroll position.
 */
package net.telmeria.rockettv.view.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.appbar.AppBarLayout
import app.home.carousel.ContentSectionViewModel
import app.api.ProfilesClient
import app.api.UserClient
import app.databinding.ContentSectionToolbarBinding
import app.databinding.ContentSectionBinding
import app.events.HeaderListener
import app.events.ItemKind
import app.events.filterItemsFor
import app.events.isHomeScreen
import app.events.kidsSection
import app.events.moviesSection
import app.events.seriesSection
import app.events.sportsSection
import app.events.tvodSection
import app.filters.DeeplinkNavigator
import app.filters.HomeHeaderMenus
import app.filters.HomeToolbarManager
import app.network.ViewClickTracker
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.jawwy.tv.R
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.ContentSection
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import ui.header.HeaderAdapter
import app.util.AnnouncementManager
import app.util.AppUtils
import app.util.Translator
import app.util.finishIfNoBackStack
import app.messaging.InAppMessageListener
import java.util.Date

/**
 * Acts as the FilterListener for the section picker opened from the secondary toolbar button and
 * as the HeaderListener for the kids header row built in setupViews, so both kinds of taps end in
 * this class.
 */
class ContentSectionFragment : Fragment(), FilterListener,
    HeaderListener {

    /**
     * Set in onCreateView and read through safe calls, except the `!!` uses in onViewCreated,
     * which need onCreateView to have returned a view first.
     */
    private var layoutBinding: ContentSectionBinding? = null
    /**
     * Taken from the activity's ViewModelProvider, so filter and sort state outlives this fragment
     * until onDestroyView resets it. It is assigned in onViewCreated, and every listener, tracker
     * and onDestroyView path reads it, so none of them may run before that.
     */
    private lateinit var contentViewModel: ContentSectionViewModel

    /**
     * Both strings come from the arguments in onCreate and are compared only with literals such as
     * "series", "kids_Landing" and "home". A null value matches no branch and falls through to the
     * defaults.
     */
    private var sectionType: String? = null
    private var screenType: String? = null
    /**
     * When true, the secondary button is hidden, the kids title comes from the layout section
     * data, and onDestroyView skips the view model reset.
     */
    private var showContentList = false
    /**
     * Only when this flag is set and menuId is present does onViewCreated resolve menuId to a
     * layout section of the current section type.
     */
    private var comingFromDeepLink = false
    private var menuId: String? = null
    /**
     * Written by CategoryFilterListener and kept on the instance, so a later onViewCreated for the
     * same fragment hands this filter to the view model again instead of showing the default
     * content.
     */
    private var selectedFilter: FilterItem? = null
    /**
     * Updated on every scroll event; only scrollY is read, by updateToolbarTrigger.
     */
    private var scrollX = 0
    private var scrollY = 0
    /**
     * Set to true by applySection when an active "HERO" section is found and never set back to
     * false in this class, so once a hero is seen the flag stays on for the instance.
     */
    private var hasHeroSection: Boolean = false
    /**
     * Holds the last carousel built by showContentFragment. While it is null, scroll events
     * refresh no promotion banner.
     */
    private var carouselFragment: ContentCarouselListFragment? = null
    /**
     * Cleared just before onFilterSelected navigates to another content list, so that
     * onDestroyView leaves the shared view model state in place for the next screen.
     */
    private var resetFilterOnDestroy: Boolean = true

    /**
     * Alias for layoutBinding.contentHeader, set in onCreateView. It carries the primary and
     * secondary buttons, the sort icon and the progressInclude toolbar.
     */
    private var contentBinding: ContentSectionToolbarBinding? = null

    companion object
    {
        // Declared as an extension inside the companion so it can reach the private
        // contentViewModel. Both the chosen filter and the current header section are localized,
        // and a null item or key becomes an empty key before lookup. It reads headerFilter, so
        // contentViewModel must already be assigned.
        private fun ContentSectionFragment.trackFilterChange(filterItem: FilterItem?) {
            val filterName =
                AppUtils.getLocalizedString(filterItem?.titleResourceKey.orEmpty(), true)
            val sectionLocalizedName =
                AppUtils.getLocalizedString(contentViewModel.headerFilter?.titleResourceKey.orEmpty(), true)
            TrackingManager.getInstance().trackEvent(
                "VOD List - Filter",
                AnalyticsParam("Filter Name", filterName, 0),
                AnalyticsParam("VOD Category", sectionLocalizedName, 0)
            )
        }

        // Same shape as trackFilterChange, but it sends the "VOD List - Sort" event with the sort
        // option's localized name.
        private fun ContentSectionFragment.trackSortChange(filterItem: FilterItem?) {
            val sortTypeName =
                AppUtils.getLocalizedString(filterItem?.titleResourceKey.orEmpty(), true)
            val sectionLocalizedName =
                AppUtils.getLocalizedString(contentViewModel.headerFilter?.titleResourceKey.orEmpty(), true)
            TrackingManager.getInstance().trackEvent(
                "VOD List - Sort",
                AnalyticsParam("Sorting Type", sortTypeName, 0),
                AnalyticsParam("VOD Category", sectionLocalizedName, 0)
            )
        }

    }

    /**
     * Called from onResume for "kids_Landing" only. It shows the second header recycler and hides
     * the first, binds the kids header items with this fragment as the listener, and sets the Home
     * toolbar. The view check guards requireView, while updateToolbarTrigger runs either way
     * because it only touches the binding through safe calls.
     */
    private fun setupViews() {
        if (view != null) {
            val recyclerView: RecyclerView? =
                layoutBinding?.toolbarBinding?.toolbarBinding?.secondRecycler
            recyclerView?.visibility = View.VISIBLE
            layoutBinding?.toolbarBinding?.toolbarBinding?.firstRecycler?.visibility = View.GONE
            val layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView?.layoutManager = layoutManager
            // When getKidsHeaderItems returns null, the recycler keeps its horizontal layout
            // manager but gets no adapter, so no header items appear.
            HomeHeaderMenus.getKidsHeaderItems()?.let { menuItems ->
                val adapter = HeaderAdapter(menuItems, this)
                recyclerView?.adapter = adapter
            }
            val navController = Navigation.findNavController(requireView())
            HomeToolbarManager.setToolbar(
                navController,
                HomeToolbarManager.ToolbarType.Home,
                layoutBinding?.toolbarBinding?.toolbarBinding, "", false
            )
        }
        updateToolbarTrigger()
    }


    /**
     * First recomputes the hero flag and scroll behaviour with applySection(null), then tracks the
     * localized label of the tapped item. Navigation and the fetchUserProfile(false, null) refresh
     * happen only on tablets, so on phones only the tracking runs here. An id that matches no
     * branch does nothing after applySection.
     */
    override fun onHeaderSelected(headerId: String) {
        applySection(null)
        val navController = findNavController()
        headerId?.let { itemId ->
            when (itemId) {
                "id_sports" -> {
                    trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_sports_tag))
                    if (RocketTVApplication.isTablet) {
                        DeeplinkNavigator.navigateToContentList(
                            navController,
                            "sports",
                            "home"
                        )
                    }
                    if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                        .fetchUserProfile(false, null)
                }

                "id_series" -> {
                    trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_tv_shows_tag))
                    if (RocketTVApplication.isTablet) {
                        DeeplinkNavigator.navigateToContentList(
                            navController,
                            "series",
                            "home"
                        )
                    }
                    if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                        .fetchUserProfile(false, null)
                }

                "id_movies" -> {
                    trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_movies_tag))
                    if (RocketTVApplication.isTablet) {
                        DeeplinkNavigator.navigateToContentList(
                            navController,
                            "movie",
                            "home"
                        )
                    }
                    if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                        .fetchUserProfile(false, null)
                }

                "id_tvod" -> {
                    // For the tvod item, nothing is tracked or navigated unless
                    // isTvodOperatorFiltered returns true.
                    if (AppUtils.isTvodOperatorFiltered()
                    ) {
                        trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_tvods_tag))

                        if (RocketTVApplication.isTablet) {
                            DeeplinkNavigator.navigateToContentList(
                                navController,
                                "tvod",
                                "home"
                            )
                        }
                        if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                            .fetchUserProfile(false, null)
                    }
                }

                "id_rewind" -> {
                    trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_rewind_tag))

                    if (RocketTVApplication.isTablet) {
                        // Passes a null section id to navigateToSectionById.
                        DeeplinkNavigator.navigateToSectionById(navController, null)
                    }
                    if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                        .fetchUserProfile(false, null)
                }

                "id_explore" -> {
                    trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_explore_more_tag))

                    if (RocketTVApplication.isTablet) {
                        // Opens the provider picker in explore mode with no preselected item.
                        // ExploreFilterListener keeps this navController, so a provider picked
                        // later navigates with the same controller.
                        DeeplinkNavigator.navigateToFilter(
                            navController,
                            getProvidersList().toTypedArray(),
                            net.telmeria.rockettv.view.filter.FilterType.EXPLORE_MORE_FILTER,
                            true,
                            null,
                            ExploreFilterListener(navController)
                        )
                    }
                    if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                        .fetchUserProfile(false, null)
                }

                "id_watchlist" -> {
                    trackMenuItemSelect(Translator.getInstance().getLocalizedById(R.string.home_toolbar_watchlist_tag))

                    if (RocketTVApplication.isTablet) {
                        DeeplinkNavigator.navigateToWatchlist(navController)
                    }
                    if (RocketTVApplication.isTablet) ProfilesClient.getInstance()
                        .fetchUserProfile(false, null)
                }
            }
        }
    }

    /**
     * Wires three toolbar controls to the filter picker, each with its own items and listener. The
     * secondary button lists sections from filterItemsFor(screenType) and reports to this
     * fragment's onFilterSelected. The primary button lists category filters for
     * CategoryFilterListener, and the icon lists sort options for SortFilterListener. The filter
     * and sort lists are read from the view model when this runs, so configure must come first.
     */
    private fun bindClickListeners() {
        // filterItemsFor must return non-null here, or the `!!` throws. An empty list leaves the
        // secondary button without a click handler.
        if (filterItemsFor(screenType)!!.isNotEmpty()) {
            contentBinding?.toolbarInclude?.secondaryButton?.root?.setOnClickListener { v ->
                ViewClickTracker.trackClick(v)
                // Unlike the other two controls, the section list is fetched again from
                // filterItemsFor at click time rather than captured now.
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    filterItemsFor(screenType)!!.toTypedArray(),
                    FilterType.TEXT_FILTER,
                    isHomeScreen(screenType),
                    contentViewModel.headerFilter, this
                )
            }
        }

        // Captured once, so the picker shows the list the view model held when listeners were
        // bound, not any later one.
        val allFilterItems = contentViewModel.filterItems
        if (allFilterItems != null) {

            contentBinding?.toolbarInclude?.primaryButton?.root?.setOnClickListener { v ->

                ViewClickTracker.trackClick(v)
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    allFilterItems.toTypedArray(),
                    FilterType.TEXT_FILTER,
                    false,
                    contentViewModel.selectedFilter,
                    CategoryFilterListener(this@ContentSectionFragment)
                )
            }
        }
        val allSortItems = contentViewModel.sortItems

        if (allSortItems != null) {
            // The icon is made visible whenever sort items exist. showContentFragment changes its
            // visibility again afterwards, so the final state depends on which of the two runs
            // last.
            contentBinding?.toolbarInclude?.icon?.visibility = View.VISIBLE
            contentBinding?.toolbarInclude?.icon?.setOnClickListener { v ->
                ViewClickTracker.trackClick(v)
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    allSortItems.toTypedArray(),
                    FilterType.TEXT_FILTER,
                    false,
                    contentViewModel.selectedSort,
                    SortFilterListener(this@ContentSectionFragment)
                )
            }
        }
    }

    // This method will ensure that correct behavior will be defined
    // to the NestedScrollViewBelowHeader
    fun setScrollBehavior(showNestedScrollViewBelowHeader: Boolean) {
        // NestedScrollViewBelowHeader
        val params = layoutBinding?.scrollView?.layoutParams as CoordinatorLayout.LayoutParams
        // For example, with filter id "all", showNestedScrollViewBelowHeader false and sectionType
        // "series", this is true, and with a hero section the behavior is removed so the content
        // is not pushed below the app bar. For "see_all", or for any filter other than "all", the
        // ScrollingViewBehavior is kept.
        val shouldHideScrollBehavior_AllContent_HomeSeeAll =
            contentViewModel.selectedFilter?.id == "all" && !showNestedScrollViewBelowHeader && sectionType != "see_all"
        if (shouldHideScrollBehavior_AllContent_HomeSeeAll && hasHeroSection) {
            params.behavior = null
        } else {
            params.behavior = AppBarLayout.ScrollingViewBehavior()
        }
        // Setting the params back on the view makes it request layout, which is what applies the
        // new behavior.
        layoutBinding?.scrollView?.layoutParams = params
    }

    /**
     * Writes the chosen category to the view model, whose FILTER event drives the label, scroll
     * behaviour and child fragment. It also stores the choice in the fragment so a recreated view
     * can apply it again. Picking the already selected item is only tracked.
     */
    class CategoryFilterListener internal constructor(private val fragment: ContentSectionFragment) :
        FilterListener {
        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
        }

        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
        }

        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
            fragment.contentViewModel.setFilter(filterItem, true)
            fragment.selectedFilter = filterItem
            fragment.trackFilterChange(filterItem)
        }

        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
            fragment.trackFilterChange(filterItem)
        }
    }

    /**
     * Tracks first and then sets the sort on the view model, the reverse of the category order.
     * The fragment keeps no copy of the sort, so a recreated view relies only on the view model.
     */
    class SortFilterListener internal constructor(private val fragment: ContentSectionFragment) :
        FilterListener {

        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
        }

        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
        }

        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
            fragment.trackSortChange(filterItem)
            fragment.contentViewModel.setSort(filterItem, true)
        }

        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
            fragment.trackSortChange(filterItem)
        }
    }

    /**
     * Holds only a NavController, not the fragment. A picked provider is converted with
     * getProviderExploreItem and opened, and the other callbacks do nothing.
     */
    class ExploreFilterListener internal constructor(private val controller: NavController) :
        FilterListener {
        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
        }

        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
        }

        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
            DeeplinkNavigator.navigateToProviderItem(
                controller,
                getProviderExploreItem(filterItem)
            )
        }

        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {}
    }

    /**
     * A null name, for example when the localized lookup returns none, skips the event. The
     * properties array from itemTitleProperties is spread into the vararg call.
     */
    private fun trackMenuItemSelect(menuItemName: String?) {
        menuItemName?.let {
            TrackingManager.getInstance().trackEvent(
                "Menu - Item Select",
                *AnalyticsProperties.itemTitleProperties(it)
            )
        }
    }

    /**
     * Runs these steps in order: get the view model, adjust the home layout, listen to scrolling,
     * observe filter events, resolve a deep link, apply the section, configure the view model,
     * bind clicks, set titles, show initial content and pick the toolbar. configure has to come
     * before bindClickListeners and the title code because both read view model state that it sets
     * up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentViewModel = ViewModelProvider(requireActivity()).get(ContentSectionViewModel::class.java)
        if (screenType == "home") {
            // The kids landing uses the collapsing toolbar instead of the content header and
            // removes the scroll behavior so content scrolls under it. The hard MainActivity cast
            // throws under any other activity, while the verification call observes whenever the
            // check is false or the activity is of another type.
            if (sectionType == "kids_Landing") {
                layoutBinding?.toolbarBinding?.root?.visibility = View.VISIBLE
                layoutBinding?.contentHeader?.root?.visibility = View.GONE
                layoutBinding?.contentHeader?.titleText?.visibility = View.GONE
                (activity as MainActivity).updateDownloadsVisibility()
                val nestedScrollView = layoutBinding!!.scrollView
                val params = nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = null
                nestedScrollView.layoutParams = params
              val isVerified=  (activity as? MainActivity)?.checkEmailVerification()?:false
                if(!isVerified)
                (activity as? MainActivity)?.observeVerificationState()


            } else {
                // Re-applies the current layout params so the scroll view is laid out again
                val nestedScrollView = layoutBinding!!.scrollView
                nestedScrollView.layoutParams = nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams
                // Other home sections show the content header with its title and hide the
                // collapsing toolbar.
                layoutBinding?.toolbarBinding?.root?.visibility = View.GONE
                layoutBinding?.contentHeader?.root?.visibility = View.VISIBLE
                layoutBinding?.contentHeader?.titleText?.visibility = View.VISIBLE
            }
        }
        // Keeps the last positions for updateToolbarTrigger, recomputes the scrim trigger on each
        // scroll of the kids home, and asks the current carousel to refresh its promotion banner.
        layoutBinding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            this@ContentSectionFragment.scrollX = scrollX
            this@ContentSectionFragment.scrollY = scrollY
            if (screenType == "home" && sectionType == "kids_Landing") updateToolbarTrigger()
            carouselFragment?.refreshPromotionBanner()
        })
        // Bound to the view lifecycle. Only FILTER events act here, and any other item kind is
        // ignored.
        contentViewModel.filterEvents.observe(viewLifecycleOwner) { itemKind ->
            when (itemKind) {
                ItemKind.FILTER -> {

                    contentBinding?.toolbarInclude?.primaryButton?.labelText?.text =
                        contentViewModel.selectedFilter?.title.orEmpty()
                    // A filter other than "all" keeps the scroll view below the header, while
                    // "all" may drop the behavior when there is a hero section.
                    setScrollBehavior(contentViewModel.selectedFilter?.id != "all")
                    showContentFragment()

                }

                else -> {
                }
            }
        }

        if (comingFromDeepLink && menuId != null) {
            // "see_all" wraps every home layout section from the detailed config, while the other
            // types use the per-section builders. Any other type gives null.
            val contentSection: ContentSection? = when (sectionType) {
                "series" -> seriesSection(screenType)
                "sports" -> sportsSection(screenType)
                "kids" -> kidsSection(screenType)
                "tvod" -> tvodSection(screenType)
                "movie" -> moviesSection(screenType)
                "see_all" -> {
                    ContentSection(ArrayList(RocketTVApplication.getDetailedConfig()
                        .layouts?.home?.layoutContent?.layoutSections.orEmpty()))
                }
                else -> null // Default to null for any other section type
            }
            // For example, a "see_all" deep link with an active HERO sets hasHeroSection here. The
            // applySection(null) call below resolves "see_all" to null, but the flag stays true
            // because it is never cleared.
            applySection(contentSection)
            val data =
                contentSection?.sections?.firstOrNull { it.id == menuId }
            if (data != null) {
                contentViewModel.setLayoutSectionData(data)
            } else {
                // When menuId matches no section, the screen closes through finishIfNoBackStack
                // instead of showing unrelated content.
                findNavController().finishIfNoBackStack(requireActivity())
            }
        }
        applySection(null)
        // The genre id and the serialized layout section data are optional and arrive as null when
        // the arguments lack them.
        val selectedGenreId = arguments?.getString("selected_genre_id")
        contentViewModel.configure(
            sectionType,
            screenType,
            selectedGenreId,
            showContentList,
            arguments?.getSerializable("selected_layout_section_data") as LayoutSectionData?
        )
        bindClickListeners()
        // A content list reached from a row shows no section picker.
        if (showContentList) {
            contentBinding?.toolbarInclude?.secondaryButton?.rootLayout?.visibility = View.GONE
        }
        // Used for both the secondary button label and the header title. An unknown or null
        // section type gets an empty title.
        val headerTitle = when (sectionType) {
            "series" -> {
                AppUtils.getStringById(R.string.home_toolbar_tv_shows_tag)
            }
            "sports" -> {
                AppUtils.getStringById(R.string.sports_landing_header_title)
            }
            "kids" -> {
                AppUtils.getStringById(R.string.kids_header_button_title)
            }
            "tvod" -> {
                AppUtils.getStringById(R.string.home_toolbar_tvods_tag)
            }
            "movie" -> {
                AppUtils.getStringById(R.string.home_toolbar_movies_tag)
            }
            "see_all" -> {
                AppUtils.getStringById(R.string.see_all_home)
            }
            else -> {
                ""
            }
        }
        contentBinding?.toolbarInclude?.secondaryButton?.labelText?.text = headerTitle
        layoutBinding?.contentHeader?.titleText?.text = headerTitle
        contentBinding?.toolbarInclude?.primaryButton?.labelText?.text =
            contentViewModel.selectedFilter?.title.orEmpty()

        // When this instance already holds a category chosen earlier, it goes back to the view
        // model, whose FILTER event shows the content. Otherwise the default content is shown
        // directly.
        selectedFilter?.let { contentViewModel.setFilter(it, true) } ?: showContentFragment()
        // Home kids and home see-all use the progressInclude toolbar with their own titles, and
        // other home sections use toolbarInclude. Any non-home screen gets the MySetting toolbar
        // titled with the downloads string, with its toolbar layout hidden.
        if (screenType == "home") {
            if (sectionType == "kids") {
                contentBinding?.toolbarInclude?.root?.visibility = View.GONE
                layoutBinding?.contentHeader?.titleText?.visibility = View.GONE
                // For a kids content list, the title is the localized layout section title.
                // Otherwise it is the fixed kids landing title, and either one falls back to
                // empty.
                val title = if (showContentList) {
                    AppUtils.getLocalizedString(contentViewModel.layoutSectionData?.titleResourceKey.orEmpty())
                        ?: ""
                } else AppUtils.getStringById(R.string.kids_landing_header_title)
                        ?: ""

                HomeToolbarManager.setToolbar(
                    findNavController(),
                    HomeToolbarManager.ToolbarType.Kids,
                    contentBinding?.progressInclude, title
                )

                contentBinding?.progressInclude?.root?.visibility = View.VISIBLE
                contentBinding?.progressInclude?.titleText?.visibility = View.GONE
                contentBinding?.progressInclude?.toolbarLayout?.visibility = View.VISIBLE
            } else if (sectionType == "see_all") {
                contentBinding?.toolbarInclude?.root?.visibility = View.GONE
                layoutBinding?.contentHeader?.titleText?.visibility = View.GONE

                var title = contentViewModel.layoutSectionData?.getTitle(false) ?: ""
                // The "{country}" placeholder is matched case-insensitively, so "{Country}" is
                // also replaced through AppUtils.replaceCountryPlaceholder.
                if (title.contains(
                        "{country}",
                        ignoreCase = true
                    )
                ) {
                    title = AppUtils.replaceCountryPlaceholder(
                        "{country}",
                        title
                    )
                }
                HomeToolbarManager.setToolbar(
                    findNavController(),
                    HomeToolbarManager.ToolbarType.SeeAll,
                    contentBinding?.progressInclude, title
                )

                contentBinding?.progressInclude?.root?.visibility = View.VISIBLE
                contentBinding?.progressInclude?.titleText?.visibility = View.GONE
                contentBinding?.progressInclude?.toolbarLayout?.visibility = View.VISIBLE
            } else {
                contentBinding?.progressInclude?.root?.visibility = View.GONE
                contentBinding?.toolbarInclude?.root?.visibility = View.VISIBLE
            }
        } else {
            HomeToolbarManager.setToolbar(
                findNavController(),
                HomeToolbarManager.ToolbarType.MySetting,
                contentBinding?.progressInclude,
                AppUtils.getStringById(R.string.explore_downloads) ?: ""
            )
            contentBinding?.progressInclude?.toolbarLayout?.visibility = View.GONE
            contentBinding?.progressInclude?.root?.visibility = View.VISIBLE
            layoutBinding?.toolbarBinding?.root?.visibility = View.GONE
        }
    }

    /**
     * "kids_Landing" always gets a fresh kids carousel. Otherwise a non-default filter swaps in a
     * ContentListFragment, unless one is already shown, and shows the sort icon. The default
     * filter swaps in a new carousel and hides the icon. For example, changing from one
     * non-default filter to another leaves the current list in place, and that list has to follow
     * the view model itself. commit() is asynchronous, so the child fragment appears on a later
     * frame.
     */
    private fun showContentFragment() {
        if(sectionType == "kids_Landing"){
            carouselFragment = ContentCarouselListFragment.create(isKidsPage = true)
            childFragmentManager.beginTransaction().replace(R.id.content_carousel_container, carouselFragment!!).commit()
        }
        else {
            if (childFragmentManager.findFragmentById(R.id.content_carousel_container) !is ContentListFragment && !contentViewModel.isDefaultFilter()) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.content_carousel_container, ContentListFragment()).commit()

                contentBinding?.toolbarInclude?.icon?.visibility = View.VISIBLE

            } else if (contentViewModel.isDefaultFilter()) {
                carouselFragment = ContentCarouselListFragment()
                childFragmentManager.beginTransaction()
                    .replace(R.id.content_carousel_container, carouselFragment!!).commit()
                contentBinding?.toolbarInclude?.icon?.visibility = View.GONE
            }
        }
    }

    /**
     * A null argument is replaced by the builder for sectionType, and "kids_Landing" and "see_all"
     * resolve to null there. Only active sections count, so an inactive HERO is ignored. Scroll
     * behaviour is set from the flag even when no section was found.
     */
    private fun applySection(contentSectionData: ContentSection?) {
        var contentSectionData = contentSectionData
        if (contentSectionData == null) {
            contentSectionData = when (sectionType) {
                "series" -> seriesSection(screenType)
                "sports" -> sportsSection(screenType)
                "kids" -> kidsSection(screenType)
                "tvod" -> tvodSection(screenType)
                "movie" -> moviesSection(screenType)
                else -> null
            }
        }
        if (contentSectionData != null) {
            contentSectionData.sections?.forEach { layoutSection ->
                if (layoutSection.active) {
                    when (layoutSection.type) {
                        "HERO" -> hasHeroSection = true
                        else -> {
                        }
                    }
                }
            }
        }
        setScrollBehavior(!hasHeroSection)
    }

    /**
     * Arguments are read here, before onViewCreated uses them. The view event is sent every time
     * onCreate runs, even when sectionType is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionType = arguments?.getString("section_type")
        screenType = arguments?.getString("screen_type")
        showContentList = arguments?.getBoolean("show_content_list_fragment", false)
            ?: false
        comingFromDeepLink =
            arguments?.getBoolean("coming_from_deep_link", false) ?: false
        menuId = arguments?.getString("menu_id")
        TrackingManager.getInstance()
            .trackEvent(
                "VOD List - View",
                AnalyticsParam("VOD Category", sectionType, 0)
            )

    }

    /**
     * Also sets contentBinding, which onViewCreated and the click bindings read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutBinding = ContentSectionBinding.inflate(inflater, container, false)
        contentBinding = layoutBinding?.contentHeader
        return layoutBinding?.root
    }

    /**
     * Add-on and app picks have no effect on this screen.
     */
    override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {}

    override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {}

    /**
     * Handles picks from the section picker. A null id opens home through openHomeIfFilterCleared.
     * The content-list ids clear resetFilterOnDestroy and open the matching list for the same
     * screen type, and the string template turns a null screenType into the text "null". The
     * rewind and watchlist ids leave resetFilterOnDestroy as it is, so the view model is reset
     * when this view is destroyed.
     */
    override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
        when (filterItem?.id) {
            // The Home row reports no item.
            null -> DeeplinkNavigator.openHomeIfFilterCleared(activity, filterItem, position)
            "id_series" -> {
                resetFilterOnDestroy = false
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    "series",
                    "$screenType",
                    null
                )
            }
            "id_sports" -> {
                resetFilterOnDestroy = false
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    "sports",
                    "$screenType",
                    null
                )
            }
            "id_movies" -> {
                resetFilterOnDestroy = false
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    "movie",
                    "$screenType",
                    null
                )
            }
            "id_rewind" -> findNavController().navigate(ContentSectionFragmentDirections.toRewind( null))
            "id_kids" -> {
                resetFilterOnDestroy = false
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    "kids",
                    "$screenType",
                    null
                )
            }
            "id_watchlist" -> findNavController().navigate(ContentSectionFragmentDirections.toWatchlist())
            "id_tvod" -> {
                resetFilterOnDestroy = false
                DeeplinkNavigator.navigateToContentList(
                    findNavController(),
                    "tvod",
                    "$screenType",
                    null
                )
}
            "id_explore" -> {
                // The anonymous listener calls this fragment's findNavController when a provider
                // is picked, so it needs the fragment to still be attached at that point.
                DeeplinkNavigator.navigateToFilter(
                    findNavController(),
                    getProvidersList().toTypedArray(),
                    FilterType.EXPLORE_MORE_FILTER,
                    true,
                    contentViewModel.headerFilter,
                    object : FilterListener {
                        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                        }

                        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                        }

                        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                            DeeplinkNavigator.navigateToProviderItem(
                                findNavController(),
                                getProviderExploreItem(filterItem)
                            )
                        }

                        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                        }
                    })
            }
        }
    }

    /**
     * Picking the current section again does nothing.
     */
    override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {}

    /**
     * On the kids home only: registers the in-app message listener with the activity's bottom nav,
     * shows the bottom bar and builds the header views. It then offers APP_LAUNCH announcements,
     * plus POST_LOGIN for non-guest users. When showAnnouncementIfNeeded returns false, queued
     * in-app messages are shown instead, so the two are not shown together. The MainActivity casts
     * throw under any other activity.
     */
    override fun onResume() {
        super.onResume()

        if (sectionType == "kids_Landing") {

            BrazeInAppMessageManager.getInstance()
                .setCustomInAppMessageManagerListener(
                    InAppMessageListener(
                        requireActivity(),
                        (requireActivity() as MainActivity).bottomNav
                    )
                )
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(requireActivity());

            (activity as MainActivity?)?.setBottomVisible(true)
            setupViews()

            val announcementCategories: MutableList<AnnouncementData.AnnouncementCategory> =
                mutableListOf(AnnouncementData.AnnouncementCategory.APP_LAUNCH)

            if (!UserClient.getInstance().isGuest()) {
                announcementCategories.add(AnnouncementData.AnnouncementCategory.POST_LOGIN)
            }
            if (!AnnouncementManager
                    .showAnnouncementIfNeeded(
                        childFragmentManager,
                        announcementCategories,
                        listOf(AnnouncementData.ScreenToShow.Home)
                    )
            ) {
                TrackingManager.getInstance().showInAppMessages(requireActivity())
            }
        }
    }

    /**
     * Unregisters the message manager registered in onResume, so messages are not shown while
     * paused, and fixes the scrim trigger at the higher value.
     */
    override fun onPause() {
        super.onPause()


        if (sectionType == "kids_Landing") {
            BrazeInAppMessageManager.getInstance()
                .unregisterInAppMessageManager(requireActivity());
            setScrimVisibleTrigger(500)

        }
    }

    /**
     * Records the home screen view and stores the current time as the last home view on each start
     * of the kids home.
     */
    override fun onStart() {
        super.onStart()
        if (sectionType == "kids_Landing") {
            TrackingManager.getInstance().trackScreen("Home - View")
            TrackingManager.getInstance()
                .updatePeopleProperties(
                    AnalyticsParam(
                        "Last Home View",
                        Date(),
                        0
                    )
                )

        }
    }

    /**
     * For sections other than the kids home, the shared view model is reset unless a content-list
     * navigation cleared resetFilterOnDestroy or this is a content list. The next content screen
     * then starts from default filter and sort.
     */
    override fun onDestroyView() {
        if (sectionType != "kids_Landing") {
            if (resetFilterOnDestroy && !showContentList) {
                contentViewModel.reset()
            }
            contentViewModel.filterEvents.removeObservers(requireActivity())
        }
        super.onDestroyView()
    }

    /**
     * For example, scrollY 401 sets the trigger to 500, while scrollY 400 or less sets it to 180.
     */
    private fun updateToolbarTrigger() {
        if (scrollY > 400) {
            setScrimVisibleTrigger(500)
        } else {
            setScrimVisibleTrigger(180)
        }
    }

    /**
     * scrimVisibleHeightTrigger is the height of the CollapsingToolbarLayout in pixels at which
     * its scrim appears. A missing binding skips the call.
     */
    private fun setScrimVisibleTrigger(triggerValue: Int) {
        val collapsingToolbar = layoutBinding?.toolbarBinding?.collapsingToolbar
        collapsingToolbar?.scrimVisibleHeightTrigger = triggerValue
    }

    /**
     * Always returns true, so the back press is treated as handled. The kids home finishes the
     * activity, and other sections close only when the nav controller has no back stack.
     */
    fun handleBackPress(): Boolean {
        if (sectionType == "kids_Landing") {
            requireActivity().finish()
        } else {
            findNavController().finishIfNoBackStack(requireActivity())
        }
        return true
    }

}
