/*
 * Configures toolbar bindings for each screen type and sends toolbar taps to navigation, analytics
 * and kids-mode changes. setToolbar is the entry point: it picks a setup method by ToolbarType,
 * and each setup method acts only when the binding is the generated class it expects
 * (LandingBinding for Home, FilterSheetBinding for Provider, DevicesToolbarBinding for the rest).
 * As a singleton it holds shared state: the last accepted tap time for the one-second tap guard,
 * profile data read after a profile fetch, filter items built from header menus, and a
 * NavController stored during Home header setup that header and filter selections read later.
 * Entering kids mode goes straight to the kids landing for guests, to PIN setup when no parental
 * PIN is enabled, and otherwise through a profile fetch whose cached result picks the kids landing
 * or the home feed.
 */
package app.filters

import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ProfilesClient
import app.api.UserClient
import app.api.WatchlistManager
import app.config.AppInfoStore
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.databinding.DevicesToolbarBinding
import app.databinding.FilterSheetBinding
import app.databinding.LandingBinding
import app.network.NetworkError
import app.events.HeaderListener
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils2
import app.util.AppUtils3
import app.util.DataLoaderScheduler
import app.util.Translator
import app.util.finishIfNoBackStack
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.HeaderItem
import net.telmeria.rockettv.model.userprofile.UserProfileData
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import net.jawwy.tv.R
import ui.header.HeaderAdapter

/**
 * This object is passed to HeaderAdapter as its HeaderListener, so header taps arrive in
 * onHeaderSelected. Its fields live as long as the process and are shared by every toolbar it
 * configures.
 */
object HomeToolbarManager : HeaderListener {
    /**
     * Shared by onKidsButtonClick and onKidsExitClick. An accepted tap on either button therefore
     * also blocks the other button for one second.
     */
    private var lastClickTime: Long = 0L
    /**
     * Written only by loadProfileAndNavigate and read by isKidsOnlyProfile. It stays null until
     * the first profile fetch result arrives.
     */
    private var profileData: UserProfileData? = null
    /**
     * Set only through setNavController. It stays null until a Home toolbar is set up with a
     * context, and until then header and filter selections do not navigate.
     */
    private var navController: NavController? = null
    /**
     * Cleared and refilled in place by loadHeaderItems. getFilterItems returns this same instance,
     * so callers see later reloads.
     */
    private val filterItems: ArrayList<FilterItem> = arrayListOf()

    enum class ToolbarType {
        Home, Provider, MySetting, Kids, SeeAll
    }

    /**
     * Runs once, on first access to the object. The list then reflects HomeHeaderMenus at that
     * moment until reloadHeaderItems is called.
     */
    init {
        loadHeaderItems()
    }

    /**
     * A null title sends no event. Otherwise the title is expanded into vararg properties for the
     * tracking call.
     */
    private fun trackMenuItemSelect(title: String?) {
        title?.let {
            TrackingManager.getInstance()
                .trackEvent("Menu - Item Select", *AnalyticsProperties.itemTitleProperties(title))
        }
    }

    private fun trackProfileSelect(profileName: String?) {
        profileName?.let {
            TrackingManager.getInstance().trackEvent(
                "Menu - Profile Select",
                *AnalyticsProperties.profileProperties(profileName)
            )
        }
    }

    /**
     * Does nothing when toolbarView is null. title is used only by Kids, MySetting and SeeAll,
     * editModeEnabled only by MySetting, and context only by the Home header row.
     */
    fun setToolbar(
        navController: NavController,
        toolbarType: ToolbarType,
        toolbarView: ViewDataBinding?,
        title: String = "",
        editModeEnabled: Boolean = false,
        context: Context? = null
    ) {
        toolbarView ?: return
        when (toolbarType) {
            ToolbarType.Home -> {
                setupHomeToolbar(navController, toolbarView)
                // Without a context, the Home header row is not built and no NavController is
                // stored for header selections.
                context?.let {
                    setupHomeHeaderAdapter(
                        navController,
                        toolbarView,
                        context
                    )
                }
            }
            ToolbarType.Provider -> setupProviderToolbar(toolbarView)
            ToolbarType.Kids -> setupKidsToolbar(navController, toolbarView, title)
            ToolbarType.MySetting -> setupMySettingsToolbar(
                navController,
                toolbarView,
                title,
                editModeEnabled
            )
            ToolbarType.SeeAll -> setupSeeAllToolbar(navController, toolbarView, title)
        }

    }

    /**
     * Kids mode is switched on before the fetch starts, so it is already set whatever the fetch
     * returns. The response and networkError are not read; the next step reads the profile from
     * AppConfigStore instead.
     */
    private fun requestUserProfile(navController: NavController) {
        val callback = object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {}
            override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                networkError: NetworkError?
            ) {
                // A null request ID drops the callback. A non-null ID is passed on without
                // checking networkError.
                requestID?.let {
                    onProfileRequestResult(it, navController)
                }
            }
        }
        AppUtils3.setKidsMode(true)
        ProfilesClient.getInstance().fetchUserProfile(false, callback)
    }

    private fun onProfileRequestResult(requestID: RocketRequestID, navController: NavController) {
        // Only the GET_USER_PROFILE ID leads to navigation; any other ID is ignored.
        if (requestID == RocketRequestID.GET_USER_PROFILE) {
            loadProfileAndNavigate(navController)
        }
    }

    /**
     * Header items with a null id are skipped. Each kept item carries its resource key and its
     * localized title.
     */
    private fun loadHeaderItems() {
        filterItems.clear()
        HomeHeaderMenus.getHomeHeaderItems()?.forEach { item ->
            item.id?.let { id ->
                val filterItem = FilterItem(
                    id,
                    item.titleResourceKey,
                    AppUtils.getLocalizedString(item.titleResourceKey ?: "", false)
                )
                filterItems.add(filterItem)
            }
        }
    }

    private fun setupHomeToolbar(navController: NavController, toolbarView: ViewDataBinding) {
        // Any binding other than LandingBinding is left untouched.
        if (toolbarView is LandingBinding) {
            // This image navigates up only when AppUtils reports that kids mode is off.
            toolbarView.secondImageView.setOnClickListener { onExitKidsClick(navController, it) }

            // If either kids-mode check is true, the main button becomes the exit-kids button.
            // Otherwise it becomes the kids entry button, configured from the kids section config.
            if (AppUtils.isKidsMode() || AppUtils3.isInKidsMode()) {
                toolbarView.landingButton.setIconFromResource(R.drawable.kids_exit_icon)
                toolbarView.landingButton.setText(R.string.kids_header_home_title)
                toolbarView.landingButton.setOnClickListener { onKidsExitClick(navController, it) }
            } else {
                setupKidsButton(toolbarView, navController)
            }
            val profile =  ProfilesClient.getInstance().activeProfile
            // Guests get the profile block hidden, and no avatar, name or click listener is set.
            if (UserClient.getInstance().isGuest()) {
                toolbarView.linearLayout?.visibility = View.GONE
            } else {
                toolbarView.linearLayout?.visibility = View.VISIBLE

               // The avatar is drawn only when both the image view and an active profile exist.
               // When the profile has no color, the default color is used.
               toolbarView.imageView?.let { imageView ->
                 profile?.let {
                    val name = profile.profileName
                    val color = profile.profileColor
                    val bgColor = color ?: ProfilesClient.defaultColor
                    AppUtils.setProfileAvatar(imageView, name, bgColor)
                }
                }
                // A null profile clears the name text, but the click listener is still bound with
                // that null profile.
                toolbarView.textView?.text = profile?.profileName
                toolbarView.linearLayout?.setOnClickListener {
                    onProfileIconClick(profile,navController, it)
                }
            }
        }
    }

    private fun onExitKidsClick(navController: NavController, view: View) {
        ViewClickTracker.trackClick(view)
        if (!AppUtils.isKidsMode()) {
            navController.navigateUp()
        }
    }

    private fun setupKidsButton(toolbarView: LandingBinding, navController: NavController) {
        // When there is no kidsSectionConfig, the button keeps whatever visibility, icon, text and
        // listener it already had.
        RocketTVApplication.getDetailedConfig().appLayoutsConfig?.kidsSectionConfig?.let {
            // A null enableKidsSection hides the button, the same as false.
            toolbarView.landingButton.visibility =
                if (it.enableKidsSection == true) View.VISIBLE else View.GONE

            if (it.iconUrl.isNullOrEmpty()) {
                toolbarView.landingButton.setIconFromResource(R.drawable.kids_icon)
            } else {
                toolbarView.landingButton.setIconFromUrl(it.iconUrl)
            }
            // The title is resolved in order: the translator's string for headerTitle, then
            // AppUtils by resource ID, then the Android resource.
            val kidsButtonTitle = Translator.getInstance().getString(it.headerTitle)
                ?: AppUtils.getStringById(R.string.kids_header_button_title)
                    ?: toolbarView.landingButton.resources.getString(R.string.kids_header_button_title)
            val buttonLable = it.headerTitle?.let { it1 ->
                AppUtils.getLocalizedString(it1,true)
            }?: AppUtils.getStringById(R.string.kids_header_button_title)
            // An empty resolved title falls back to the resource string instead of showing a blank
            // button.
            if(kidsButtonTitle.isEmpty()){
                toolbarView.landingButton.setText(R.string.kids_header_button_title)
            }else{
                toolbarView.landingButton.setText(kidsButtonTitle)
            }
            toolbarView.landingButton.setOnClickListener { onKidsButtonClick(navController,it) }
        }
    }

    /**
     * Analytics fires before the tap guard, so every rapid tap is tracked but only the first
     * enters kids mode. onKidsExitClick tracks only after its guard.
     */
    private fun onKidsButtonClick(navController: NavController, view: View) {
        ViewClickTracker.trackClick(view)
        val trackName = Translator.getInstance().getTranslatedById(R.string.kids_mode_menu_item)
        trackMenuItemSelect(trackName)
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // The timestamp moves only on accepted taps. For example, with a tap accepted at 5000 ms,
        // a tap at 5800 is ignored (800 < 1000) and a tap at 6000 is accepted.
        lastClickTime = SystemClock.elapsedRealtime()
        enterKidsMode(navController)
    }

    private fun onKidsExitClick(navController: NavController, view: View) {
        ViewClickTracker.trackClick(view)
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        val trackName = Translator.getInstance().getTranslatedById(R.string.kids_header_home_title)
        trackMenuItemSelect(trackName)
        val user = UserClient.getInstance()
        val watchlist = WatchlistManager.getInstance()
        val loader = DataLoaderScheduler.getInstance()
        // Guests leave kids mode here in the app itself. Signed-in users are sent to the EXIT_KID
        // screen instead.
        if (user.isGuest()) {
            exitKidsMode(watchlist,loader,navController)
        } else {
            DeeplinkNavigator.navigateToScreen(navController,"EXIT_KID")
        }
    }

    /**
     * The profile tap is tracked on every device, but it navigates to the home feed only on
     * tablets.
     */
    private fun onProfileIconClick(profile: UserProfileObject?,navController: NavController, view: View) {
        ViewClickTracker.trackClick(view)
        trackProfileSelect(profile?.profileName)
        if (RocketTVApplication.isTablet()) {
            DeeplinkNavigator.navigateToHomeFeed(navController)
        }
    }

    /**
     * The kids flag is cleared and data reloading is restarted before navigating, so home_screen
     * opens with non-kids state.
     */
    private fun exitKidsMode(watchlist: WatchlistManager,loader: DataLoaderScheduler,navController: NavController) {
        AppUtils3.setKidsMode(false)
        watchlist.clearWatchlist()
        loader.start()
        navController.navigate(R.id.home_screen)
    }

    private fun setupProviderToolbar(toolbarView: ViewDataBinding) {
        if (toolbarView is FilterSheetBinding) {
            // Tablets lay the sheet out in a row and other devices in a column.
            toolbarView.sheetContainer.orientation = if (AppUiHelper.isTablet) {
                LinearLayout.HORIZONTAL
            } else {
                LinearLayout.VERTICAL
            }
        }
    }


    /**
     * Title and subtitle are hidden, and the passed title is shown as the back label. The whole
     * toolbar layout, not only the label, handles the back tap.
     */
    private fun setupKidsToolbar(navController: NavController, toolbarView: ViewDataBinding, title: String) {
        if (toolbarView is DevicesToolbarBinding) {
            toolbarView.subtitleText.visibility = View.GONE
            toolbarView.titleText.visibility = View.GONE
            toolbarView.toolbarLayout.visibility = View.VISIBLE
            toolbarView.backText.text = title
            toolbarView.toolbarLayout.setOnClickListener {
                onKidsToolbarBack(navController, it)
            }
        }
    }

    private fun onKidsToolbarBack(navController: NavController, it: View) {
        ViewClickTracker.trackClick(it)
        navController.finishIfNoBackStack(RocketTVApplication.getCurrentActivity())
    }

    private fun setupMySettingsToolbar(
        navController: NavController,
        toolbarView: ViewDataBinding,
        title: String,
        editModeEnabled: Boolean
    ) {
        // Unlike the Kids and SeeAll toolbars, only backText is clickable here, and its label is a
        // fixed string. The edit subtitle appears only when editModeEnabled is true.
        if (toolbarView is DevicesToolbarBinding) {
            toolbarView.subtitleText.text = AppUtils.getStringById(R.string.text_View_edit)
            toolbarView.subtitleText.visibility = if (editModeEnabled) View.VISIBLE else View.GONE
            toolbarView.titleText.text = title
            toolbarView.backText.text = AppUtils.getStringById(R.string.toolbar_back_btn_text)
            toolbarView.backText.setOnClickListener { onMySettingsBack(navController, it) }
        }
    }

    private fun onMySettingsBack(navController: NavController, view: View) {
        ViewClickTracker.trackClick(view)
        navController.finishIfNoBackStack(RocketTVApplication.getCurrentActivity())
    }

    /**
     * Same layout handling as setupKidsToolbar, with its own back handler.
     */
    private fun setupSeeAllToolbar(navController: NavController, toolbarView: ViewDataBinding, title: String) {
        if (toolbarView is DevicesToolbarBinding) {
            toolbarView.subtitleText.visibility = View.GONE
            toolbarView.titleText.visibility = View.GONE
            toolbarView.toolbarLayout.visibility = View.VISIBLE
            toolbarView.backText.text = title
            toolbarView.toolbarLayout.setOnClickListener {
                onSeeAllBack(navController, it)
            }
        }
    }

    private fun onSeeAllBack(navController: NavController, view: View) {
        ViewClickTracker.trackClick(view)
        navController.finishIfNoBackStack(RocketTVApplication.getCurrentActivity())
    }

    private fun loadProfileAndNavigate(navController: NavController) {
        // Reads the profile list the fetch stored under this key. A missing entry leaves
        // profileData null, which leads to the home feed.
        profileData = AppConfigStore.getInstance().getObject("USER_PROFILE_DATA_KEY") as UserProfileData?
        if (isKidsOnlyProfile()) {
            // Only for a single kids-default profile: stop casting if the profile changed, record
            // and store the selection, then open the kids landing.
            val profile = profileData?.profiles?.get(0)
            stopCastingIfProfileChanged(profile)
            AppUtils2.trackProfileSelected(profile)
            AppUtils2.updateProfileName(profile?.profileGuid, profile?.profileName)
            navController.navigate(
                ActionDirections.toContentSection("kids_Landing", "home", "", false, false, null, null)
            )
        } else {
            DeeplinkNavigator.navigateToHomeFeed(navController)
        }
    }

    private fun isKidsOnlyProfile(): Boolean {
        // Example: one profile with kidsDefault true gives true. Two profiles give false even if
        // the first is a kids profile, and null data gives false.
        return profileData?.profiles?.size == 1 && profileData?.profiles?.get(0)?.kidsDefault == true
    }


    private fun stopCastingIfProfileChanged(userProfileObject: UserProfileObject?) {
        // Casting is released only when the new GUID is non-null and differs from the stored
        // profile GUID.
        if (userProfileObject?.profileGuid != null && userProfileObject.profileGuid != AppUtils3.getProfileUserGuid()) {
            DetectChromeCastStream.getInstance().release()
        }
    }

    private fun setupHomeHeaderAdapter(navController: NavController, toolbarView: ViewDataBinding, context: Context?) {
        // The NavController is stored before the binding check, so a non-Landing binding still
        // replaces the stored controller.
        setNavController(navController)
        if (toolbarView is LandingBinding) {
            toolbarView.firstRecycler.visibility = View.VISIBLE
            toolbarView.firstRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter is attached only when header items exist. It receives this object as its
            // listener.
            HomeHeaderMenus.getHomeHeaderItems()?.let {
                toolbarView.firstRecycler.adapter = HeaderAdapter(it, this)
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getFilterItems(): ArrayList<FilterItem> {
        return filterItems
    }

    /**
     * Takes active kids-section header menus sorted by display order, and on tablets keeps only
     * tablet-only items. Both the FilterItem title and label come from the translated
     * titleResourceKey. A missing config chain returns an empty list.
     */
    fun buildHeaderFilters(): ArrayList<FilterItem> {
        var headerMenus =
            RocketTVApplication.getDetailedConfig().appLayoutsConfig?.kidsSectionConfig?.homeHeaderMenu?.filter {
                it.isActive
            }?.sortedWith(
                HeaderDisplayOrderComparator()
            )
        if (AppUiHelper.isTablet) {
            headerMenus =  headerMenus?.filter{ it.isTabletOnly }
        }
        return headerMenus?.map { headerMenu ->
            headerMenu.id?.let {
                FilterItem(
                    it,
                    Translator.getInstance().getString(headerMenu.titleResourceKey),
                    Translator.getInstance().getString(headerMenu.titleResourceKey)
                )
            }
        } as ArrayList<FilterItem>? ?: arrayListOf()
    }

    /**
     * compareValues ranks null below any value, so items without displayOrder come first. For
     * example, orders 3, null, 1 sort to null, 1, 3.
     */
    class HeaderDisplayOrderComparator : Comparator<HeaderItem> {
        override fun compare(o1: HeaderItem?, o2: HeaderItem?): Int {
            return compareValues(o1?.displayOrder, o2?.displayOrder)
        }
    }

    fun enterKidsMode(navController: NavController) {

        // Guests follow the reverse of exitKidsMode: set the flag, clear the watchlist, restart
        // loading, then open the kids landing.
        if (UserClient.getInstance().isGuest()) {
            AppUtils3.setKidsMode(true)
            WatchlistManager.getInstance().clearWatchlist()
            DataLoaderScheduler.getInstance().start()
            navController.navigate(
                ActionDirections.toContentSection("kids_Landing", "home", "", false, false, null, null)
            )
        } else {
            val isPinEnabled = AppInfoStore.getBoolean("parental_lock_pin_enabled")
            // With no parental PIN enabled, PIN setup opens instead of kids mode. Only an enabled
            // PIN leads to the profile fetch.
            if (!isPinEnabled) {
                navController.navigate(
                    ActionDirections.toParentalPin(
                        "",
                        "SETUP_PIN",
                        ""
                    )
                )
            } else {
                requestUserProfile(navController)
            }
        }
    }

    /**
     * Rebuilds filterItems in place from HomeHeaderMenus.
     */
    fun reloadHeaderItems() {
        loadHeaderItems()
    }

    fun setNavController(navController: NavController) {
        HomeToolbarManager.navController = navController
    }

    /**
     * IDs not listed here are ignored. Each known ID tracks its menu item; on tablets it also
     * navigates (when a controller is stored) and runs a user revision check, while on other
     * devices only the tracking happens.
     */
    override fun onHeaderSelected(id: String) {
        val navController = getNavController()
        when (id) {
            "id_movies" -> {
                val trackName =
                    Translator.getInstance().getLocalizedById(R.string.home_toolbar_movies_tag)
                trackMenuItemSelect(trackName)
                if (RocketTVApplication.isTablet()) {
                    navController?.let {
                        DeeplinkNavigator.navigateToContentList(
                            it,
                            "movie",
                            "home"
                        )
                    }
                }
                // The revision check runs on tablets even when no NavController is stored.
                if (RocketTVApplication.isTablet()) {
                    ProfilesClient.getInstance().checkUserRevision(null, null)
                }
            }
            "id_rewind" -> {
                val trackName =
                    Translator.getInstance().getLocalizedById(R.string.home_toolbar_rewind_tag)
                trackMenuItemSelect(trackName)
                if (RocketTVApplication.isTablet()) {
                    navController?.let {
                        DeeplinkNavigator.navigateToSectionById(it, null)
                    }
                }
                if (RocketTVApplication.isTablet()) {
                    ProfilesClient.getInstance().checkUserRevision(null, null)
                }
            }
            "id_series" -> {
                val trackName =
                    Translator.getInstance().getLocalizedById(R.string.home_toolbar_tv_shows_tag)
                trackMenuItemSelect(trackName)
                if (RocketTVApplication.isTablet()) {
                    navController?.let {
                        DeeplinkNavigator.navigateToContentList(it, "series", "home")
                    }
                }
                if (RocketTVApplication.isTablet()) {
                    ProfilesClient.getInstance().checkUserRevision(null, null)
                }
            }
            "id_sports" -> {
                val trackName =
                    Translator.getInstance().getLocalizedById(R.string.home_toolbar_sports_tag)
                trackMenuItemSelect(trackName)
                if (RocketTVApplication.isTablet()) {
                    navController?.let {
                        DeeplinkNavigator.navigateToContentList(it, "sports", "home")
                    }
                }
                if (RocketTVApplication.isTablet()) {
                    ProfilesClient.getInstance().checkUserRevision(null, null)
                }
            }
            "id_watchlist" -> {
                val trackName =
                    Translator.getInstance().getLocalizedById(R.string.home_toolbar_watchlist_tag)
                trackMenuItemSelect(trackName)
                if (RocketTVApplication.isTablet()) {
                    navController?.let {
                        DeeplinkNavigator.navigateToWatchlist(it)
                    }
                }
                if (RocketTVApplication.isTablet()) {
                    ProfilesClient.getInstance().checkUserRevision(null, null)
                }
            }
            "id_explore" -> {
                val trackName =
                    Translator.getInstance().getLocalizedById(R.string.home_toolbar_explore_more_tag)
                trackMenuItemSelect(trackName)
                if (RocketTVApplication.isTablet()) {
                    navController?.let {
                        // The provider list becomes the explore filter options. The chosen option
                        // is handled by FilterSelectListener.
                        val items = getProvidersList()
                        DeeplinkNavigator.navigateToFilter(
                            it,
                            items.toTypedArray(),
                            FilterType.EXPLORE_MORE_FILTER,
                            true,
                            null,
                            FilterSelectListener()
                        )
                    }
                }
                if (RocketTVApplication.isTablet()) {
                    ProfilesClient.getInstance().checkUserRevision(null, null)
                }
            }
            "id_tvod" -> {
                // When the TVOD operator check is false, this ID does nothing, not even tracking.
                if (AppUtils.isTvodOperatorFiltered()) {
                    val trackName =
                        Translator.getInstance().getLocalizedById(R.string.home_toolbar_tvods_tag)
                    trackMenuItemSelect(trackName)
                    if (RocketTVApplication.isTablet()) {
                        navController?.let {
                            DeeplinkNavigator.navigateToContentList(it, "tvod", "home")
                        }
                    }
                    if (RocketTVApplication.isTablet()) {
                        ProfilesClient.getInstance().checkUserRevision(null, null)
                    }
                }
            }
        }
    }

    /**
     * Reads the NavController from the singleton when a filter is selected, not when the listener
     * is created. Only onFilterSelected acts; the other callbacks are empty.
     */
    class FilterSelectListener: FilterListener {
        override fun onFilterAppSelected(item: FilterItem?, index: Int) {}
        override fun onFilterSelected(item: FilterItem?, index: Int) {
            val navController = getNavController()
            navController?.let {
                DeeplinkNavigator.navigateToExploreItem(
                    it,
                    getProviderExploreItem(item)
                )
            }
        }

        override fun onFilterAddonSelected(item: FilterItem?, index: Int) {}
        override fun onSameFilterSelected(item: FilterItem?, index: Int) {}
    }

    /**
     * Returns null until setNavController has been called.
     */
    fun getNavController(): NavController? {
        return navController
    }
}
