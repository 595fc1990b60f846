/*
 * Routes navigation requests and deeplink intents to NavController destinations, bottom-navigation
 * tabs or separate activities. handleDeeplinkIntent is the intent entry point. It first rejects
 * intents flagged as not for kids while either kids check is on. It then dispatches either on the
 * type of a serialized Promotion or on a menu path string that goes to navigateToDeeplinkPath.
 * Every title-details wrapper funnels into openContentDetails. The object keeps no state: each
 * method builds an action and navigates at once, so the NavController passed in must currently
 * hold a graph that contains that action.
 */
package app.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.api.AppConfigManager
import app.api.ChannelManager
import app.addons.SubscriptionHelper
import app.config.AppInfoStore
import app.downloads.ui.DownloadsNavigation
import main.ParentalPinScreenState
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import header.HeaderNavigator
import app.util.AppUtils
import app.util.AppUtils3
import app.util.DeepLinkRouter
import app.util.UpdateChecker
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.SignInConfig
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.tvguide.ProgramDetailsActivity
import net.telmeria.rockettv.view.vod.CrewDetailsDirections
import net.jawwy.tv.R

object DeeplinkNavigator {

@JvmStatic
fun navigateToHome(navController: NavController) {
    val homeAction = ActionDirections.toReelsView()
    navController.navigate(homeAction)
}

@JvmStatic
fun navigateToBrowse(navController: NavController) {
    val homeAction = HeaderNavigator.toHeaderHome()
    navController.navigate(homeAction)

}

@JvmStatic
fun navigateToSectionById(navController: NavController, selectedSectionId: String?) {
    val selectedSectionAction = HeaderNavigator.toHeaderSection(selectedSectionId)
    navController.navigate(selectedSectionAction)
}

@JvmStatic
fun navigateToScreen(navController: NavController, screenType: String) {
    // Uses the same action as navigateToParentalPin, but puts screenType in the slot where
    // navigateToParentalPin passes a ParentalPinScreenState name, and passes empty strings for the
    // first and third arguments.
    val navigateScreen =
        ActionDirections.toHomeSettingsParentalPin("", screenType, "")
    navController.navigate(navigateScreen)
}

@JvmStatic @JvmOverloads
fun navigateToSettings(navController: NavController, selectedSectionId: String? = null, selectedFilterId: String? = null) {
    val settingAction = ActionDirections.toNetflixAddonsDetails()
    navController.navigate(settingAction)
}

@JvmStatic @JvmOverloads
fun navigateToProfile(navController: NavController, selectedSectionId: String? = null, selectedFilterId: String? = null) {
    val profileAction = ActionDirections.toNetflixAddonsDetailsDialog()
    navController.navigate(profileAction)

}

@JvmStatic
fun navigateToSearch(navController: NavController) {
    val subscriptionAction = ActionDirections.toSubscriptions()
    navController.navigate(subscriptionAction)
}

@JvmStatic
fun navigateToTvGuide(navController: NavController) {
    val tvGuideAction = ActionDirections.toTvGuide()
    navController.navigate(tvGuideAction)
}

@JvmStatic
fun navigateToWatchlist(navController: NavController) {
    val watchlistAction = HeaderNavigator.toHeaderWatchlist()
    navController.navigate(watchlistAction)
}

@JvmStatic
fun handleDeeplinkIntent(
    activity:Activity,
    navController: NavController,
    bottomNavigationMenu: BottomNavigationView,
    isDetailsPush: Boolean,
    data: Intent,
    comingFromDeeplink: Boolean,
) {

    // The extra defaults to true, so an intent without "kidsEnabled" is never blocked here. Only
    // an explicit false is blocked, and only when either kids check is true. For example,
    // kidsEnabled=false with AppUtils3.isInKidsMode() true shows the toast.
    if (!data.getBooleanExtra("kidsEnabled", true) && (AppUtils.isKidsMode() || AppUtils3.isInKidsMode())) {
   AppUiHelper.showToastMessage(activity,
            AppUtils.getStringById(R.string.toast_msg_deeplink_restricted_for_normal_profile)
        )
   // Returning here skips both the promotion branch and the menu-path branch, so nothing navigates
   // for a restricted deeplink.
   return
    }

   // isDetailsPush chooses the payload: a serialized Promotion under "param_details_obj", or a
   // menu path under "param_nav_menu_path". The other extra is never read.
   if (isDetailsPush) {
        // The nullable cast yields null when the extra is absent, and nothing is dispatched. A
        // non-Promotion value under this key would throw ClassCastException.
        val details = data.getSerializableExtra("param_details_obj") as Promotion?
        if (details != null && details.properties != null
            && (details.properties.isNotEmpty() || details.type == Promotion.PromotionType.SUBSCRIPTION)) {
            // Promotion types not listed here fall into the empty else and are ignored without
            // feedback.
            when (details.type) {
                Promotion.PromotionType.VOD -> {
                    // Only the first entry of properties is read. An empty list reaches only the
                    // SUBSCRIPTION branch, which reads none, so get(0) in the other branches has
                    // an element.
                    val id = details.properties.get(0).programAvailabilityID
                    if (!id.isNullOrEmpty()) {
                        // Opens movie details (isSeriesDetails false), so seasonId takes its
                        // default of 0 and the referrer fields are empty strings.
                        openContentDetails(navController,false, id)


                    }
                }

                Promotion.PromotionType.SERIES -> {
                    val id = details.properties.get(0).programAvailabilityID
                    val season = details.properties.get(0).seasonNumber
                    if (!id.isNullOrEmpty()) {
                        // The first property's seasonNumber becomes seasonId of the series-details
                        // action. No seriesGuid is passed, so it stays null.
                        openContentDetails(navController,true, id, season)
                    }
                }

                Promotion.PromotionType.EPISODE -> {
                    // Both calls must return false. Because of short-circuiting, checkUserAccess
                    // is not called when showGuestBlockedDialog returns true.
                    if (!AppUiHelper.showGuestBlockedDialog(activity, true)
                        && !AppUiHelper.checkUserAccess(activity)) {
                        val episodesId = details.properties.get(0).programAvailabilityID
                        if (episodesId != null) {
                            VodNavigator.openSeries(episodesId,activity, "")
                            // The launch source and series name are set on VodNavigator after
                            // openSeries has been called. This only happens when the episode id is
                            // non-null.
                            VodNavigator.setSource(VodNavigator.LaunchSource.DEEPLINKING)
                            VodNavigator.setSeriesName(details.properties.get(0).seriesID)
                        }
                    }
                }

                Promotion.PromotionType.MOVIE -> {
                    if (!AppUiHelper.showGuestBlockedDialog(activity, true)
                        && !AppUiHelper.checkUserAccess(activity)) {
                        val movieId = details.properties.get(0).programAvailabilityID
                        if (movieId != null) {
                            // MOVIE and TRAILER call the same method and differ only in the third
                            // argument, false here and true for TRAILER.
                            VodNavigator.openMovieById(movieId,activity, false, false)
                            VodNavigator.setSource(VodNavigator.LaunchSource.DEEPLINKING)
                        }
                    }
                }

                // Unlike MOVIE, no guest or access check runs before opening a trailer.
                Promotion.PromotionType.TRAILER -> {
                    val movieId2 = details.properties.get(0).programAvailabilityID
                    if (movieId2 != null) {
                        VodNavigator.openMovieById(movieId2,activity, true, false)
                        VodNavigator.setSource(VodNavigator.LaunchSource.DEEPLINKING)
                    }
                }

                Promotion.PromotionType.LINEAR -> { // TV Guide & program
                    val epgId = details.properties.get(0).programAvailabilityID
                    var program: ChannelProgram? = null
                    // TextUtils.isEmpty covers both null and "". In that case, or when
                    // ChannelManager has no current program for the id, program stays null and
                    // nothing opens.
                    if (!TextUtils.isEmpty(epgId)) {
                        program =
                            ChannelManager.getInstance().getCurrentProgram(epgId)
                    }

                    if (program != null) {
                        // Linear programs open in a separate activity instead of through the
                        // NavController.
                        activity.startActivity(
                            ProgramDetailsActivity.createIntent(
                                activity,
                                program
                            )
                        )
                    }
                }

                Promotion.PromotionType.REWIND -> {
                    // REWIND and CHANNEL pass false to showGuestBlockedDialog and require
                    // canUserPlay() to be true. Note this polarity is the opposite of the
                    // checkUserAccess test used for EPISODE and MOVIE.
                    if (!AppUiHelper.showGuestBlockedDialog(activity, false)
                        && AppConfigManager.getInstance().canUserPlay()) {
                        DeepLinkRouter.openProgram(activity, details)
                    }
                }

                Promotion.PromotionType.CHANNEL -> {
                    if (!AppUiHelper.showGuestBlockedDialog(activity, false) &&
                        AppConfigManager.getInstance().canUserPlay()) {
                        DeepLinkRouter.openChannel(activity, details)
                    }
                }

                Promotion.PromotionType.HOME_ADD_ON_PACKAGE -> {
                    // Add-on packages and SUBSCRIPTION only check the guest dialog before routing
                    // through DeepLinkRouter.
                    if (!AppUiHelper.showGuestBlockedDialog(activity, false)) {
                        DeepLinkRouter.openSubscription(activity, navController, details)
                    }
                }

                // SUBSCRIPTION is the one type allowed through with an empty properties list,
                // because it never reads properties.
                Promotion.PromotionType.SUBSCRIPTION -> {
                    if (!AppUiHelper.showGuestBlockedDialog(activity, false)) {
                        DeepLinkRouter.openHomeScreen(navController)
                    }
                }

                else -> {

                }
            } //end when
        }
    } else {
        val deeplinkURL = data.getStringExtra("param_nav_menu_path")
        // A missing path extra does nothing. Otherwise screenType is fixed to "home",
        // layoutSectionData is null, and the extras map in order: menuId becomes selectedItemId,
        // subMenuId becomes selectedSectionId, and the initial filter id becomes selectedFilterId.
        if (deeplinkURL != null) {
            //navigate to home by default
            navigateToDeeplinkPath(
                navController,
                bottomNavigationMenu,
                "home",
                deeplinkURL,
                data.getStringExtra("param_nav_menuId"),
                data.getStringExtra("param_nav_subMenuId"),
                data.getStringExtra("param_initial_filter_id"),
                data.getBooleanExtra("showContentListFragment", false),
                comingFromDeeplink,
                null
            )
        }
    }


}

@JvmStatic
fun openHomeIfFilterCleared(
    activity: Context?,
    filterItem: FilterItem?,
    position: Int,
) {
    // Acts only for the first position with no filter item. Otherwise, or when the context is null
    // or not a MainActivity, nothing happens.
    if (position == 0 && filterItem == null) {
        if (activity is MainActivity)
            activity.selectBottomTab(R.id.home_screen)
    }
}

/**
 * Setting selectedItemId on a BottomNavigationView selects the tab as a tap would, so the tab's
 * own navigation runs instead of a NavController action.
 */
private fun selectBottomNavItem(bottomNavigationMenu: BottomNavigationView, itemId: Int) {
    bottomNavigationMenu.selectedItemId = itemId
}

@JvmStatic
fun navigateToAddonDetails(callerActivity: Activity, navController: NavController, addonGuid: String) {
    // The add-on is looked up by GUID and converted in two steps. getAddonsExploreItem may return
    // null, which the check below handles.
    val addonItem = mapToFilterItem(SubscriptionHelper.findAddOnByGuid(addonGuid))
    val exploreItem = getAddonsExploreItem(addonItem)
    // Takes the first subscription whose GUID matches. With duplicate GUIDs the earliest entry
    // wins, and with no match the value is null.
    val subscription: Subscription? = RocketTVApplication.getSubscriptions().filter { item -> item.subscriptionGUID == addonGuid }.firstOrNull()
    // All three conditions must hold. An inactive user, a missing explore item or a missing
    // subscription each lead to the same "not allowed" toast.
    if (AppUtils.isActiveUser() && exploreItem != null && subscription != null) {
        val addonAction = ActionDirections.toAddonsDetails(exploreItem)
        navController.navigate(addonAction)
    } else {
        AppUiHelper.showToastMessage(
            callerActivity,
            AppUtils.getStringById(R.string.toast_addon_subscription_not_allowed_for_user_operator))
    }
}

@JvmStatic @JvmOverloads
fun navigateToExploreItem(navController: NavController,
                          addonsItem: ExploreMoreItem?,
                          selectedSectionId: String? = null,
                          selectedFilterId: String? = null) {
    // A null item is ignored silently. The section and filter ids are not forwarded to the action.
    if (addonsItem != null) {
        val addonsAction = ActionDirections.toAddonsDetails(addonsItem)
        navController.navigate(addonsAction)
    }
}

@JvmStatic
fun navigateToAlerts(navController: NavController) {
    val alertsAction = ActionDirections.toNotifications()
    navController.navigate(alertsAction)
}


@JvmStatic
fun navigateToCrewDetails(navController: NavController, crewPerson: CrewPerson) {
    // This destination comes from CrewDetailsDirections rather than ActionDirections.
    val crewDetailsAction = CrewDetailsDirections.crewDetailsNavAction(crewPerson)
    navController.navigate(crewDetailsAction)
}

/** Launch Content listing either by sectionId or by manual selection
* @param sectionType section tag such as movie, series, tvod, kids, sports or see_all
* @param screenType screen the list is opened from, e.g. home
* @param  selectedGenreId handles to select taxonomy
* @param  showContentListFragment whether the content list screen is shown
* @param  comingFromDeeplink true when opened from a deeplink
* @param selectedItemId id of the item to preselect
* */
@JvmStatic @JvmOverloads
fun navigateToContentList(navController: NavController,
                          sectionType: String,
                          screenType: String,
                          selectedGenreId: String? = null,
                          showContentListFragment: Boolean = false,
                          comingFromDeeplink: Boolean = false,
                          selectedItemId: String? = null,
                          layoutSectionData: LayoutSectionData? = null) {
    // Arguments are forwarded unchanged and in declaration order. Callers in this object pass
    // their selectedFilterId as selectedGenreId.
    val contentAction = ActionDirections.toContentSection(
        sectionType,
        screenType,
        selectedGenreId,
        showContentListFragment,
        comingFromDeeplink,
        selectedItemId,
        layoutSectionData
    )
    navController.navigate(contentAction)
}

@JvmStatic
fun navigateToTitleDetails(
    navController: NavController,
    isSeriesDetails: Boolean,
    movieId: String?,
    seasonId: Int,
    seriesGuid: String?,
    isTvod: Boolean
) {
    // The shortest wrapper. The referrer fields default to "", useCaseId to null,
    // shouldContinueTrailer to false and view to null. Each following variant fills one more of
    // these.
    openContentDetails(navController,isSeriesDetails, movieId,seasonId,seriesGuid,isTvod)
}

@JvmStatic
fun navigateToTitleDetailsWithReferrer(
    navController: NavController,
    isSeriesDetails: Boolean,
    movieId: String?,
    seasonId: Int,
    seriesGuid: String?,
    isTvod: Boolean,
    referrerType: String?,
    referrerName: String?
) {
    openContentDetails(
        navController,
        isSeriesDetails,
        movieId,
        seasonId,
        seriesGuid,
        isTvod,
        referrerType,
        referrerName)
}

@JvmStatic
fun navigateToTitleDetailsWithUseCase(
    navController: NavController,
    isSeriesDetails: Boolean,
    movieId: String?,
    seasonId: Int,
    seriesGuid: String?,
    isTvod: Boolean,
    referrerType: String?,
    referrerName: String?,
    useCaseId: String?
) {
    openContentDetails(
        navController,
        isSeriesDetails,
        movieId,
        seasonId,
        seriesGuid,
        isTvod,
        referrerType,
        referrerName,
        useCaseId
    )
}

@JvmStatic
fun navigateToTitleDetailsWithTrailer(
    navController: NavController,
    isSeriesDetails: Boolean,
    movieId: String?,
    seasonId: Int,
    seriesGuid: String?,
    isTvod: Boolean,
    referrerType: String?,
    referrerName: String?,
    useCaseId: String?,
    shouldContinueTrailer: Boolean
) {
    openContentDetails(
        navController,
        isSeriesDetails,
        movieId,
        seasonId,
        seriesGuid,
        isTvod,
        referrerType,
        referrerName,
        useCaseId,
        shouldContinueTrailer,
    )
}

@JvmStatic @JvmOverloads
fun openContentDetails(
    navController: NavController,
    isSeriesDetails: Boolean,
    movieId: String?,
    seasonId: Int = 0,
    seriesGuid: String? = null,
    isTvod: Boolean = false,
    referrerType: String? = "",
    referrerName: String? = "",
    useCaseId: String? = null,
    shouldContinueTrailer: Boolean = false,
    view : View? =null
    ) {
    // Series details accept a nullable id. For movies a null movieId makes detailsAction null, so
    // nothing navigates. isTvod is used only for movies, while seasonId and seriesGuid are used
    // only for series. For example, isSeriesDetails=false with movieId=null does nothing.
    val detailsAction= if (isSeriesDetails) {
        ActionDirections.toSeriesDetail(movieId,seasonId,seriesGuid,referrerType,referrerName,useCaseId,shouldContinueTrailer)
    } else {
        movieId?.let {
            ActionDirections.toMovieDetails(
                it,
                isTvod,
                referrerType,
                referrerName,
                useCaseId,
                shouldContinueTrailer
            )
        }
    }

    detailsAction?.let {
        // The shared-element transition "secondTransition" is attached only when a SurfaceView is
        // passed. Any other view, including the default null, gets a plain navigate. None of the
        // wrappers above pass a view.
        if (view is SurfaceView) {
            navController.navigate(
                detailsAction,
                FragmentNavigatorExtras(view to "secondTransition")
            )
        } else {
            navController.navigate(detailsAction)
        }
    }

}

@JvmStatic
fun navigateToRewind(navController: NavController, rewindItem: RewindDetails) {
    val rewindDetailsAction = ActionDirections.toRewindDetails(rewindItem)
    navController.navigate(rewindDetailsAction)
}

@JvmStatic
fun navigateToSeriesSection(
    navController: NavController,
    series_name: String?,
    series_guid: String?,
    series_id: String?
) {
    // The series arguments are passed to the downloads-details action in the order name, guid, id.
    val downloadDetailAction = DownloadsNavigation.toDownloadsDetails(series_name,series_guid,series_id)
    navController.navigate(downloadDetailAction)
}

@JvmStatic
fun navigateToFilter(
    navController: NavController,
    filterItems: Array<FilterItem>,
    filterType: FilterType,
    isAddHome: Boolean,
    selectedItem: FilterItem?,
    filterListener: FilterListener) {
    // The filter type travels as its enum name string. The listener is passed inside the action
    // arguments.
    val filterAction = ActionDirections.toFilter(filterItems,filterType.name,isAddHome,filterListener,selectedItem)
    navController.navigate(filterAction)
}

@JvmStatic
fun navigateToCountrySelection(navController: NavController,
                  country: SignInConfig.Countries) {
    val selectLoginAction = ActionDirections.toSelectLogin(country)
    navController.navigate(selectLoginAction)
}


@JvmStatic
fun navigateToParentalPin(navController: NavController,
                          parentalPinScreenState: ParentalPinScreenState,
                          fromWhere:String
) {
    // The state enum's name is the second argument and fromWhere the third; the first is always an
    // empty string here.
    val parentalPinAction = ActionDirections.toHomeSettingsParentalPin("",
        parentalPinScreenState.name,fromWhere
    )
    navController.navigate(parentalPinAction)
}

/* param path accepted values are:
 ip://tvod
 ip://downloads
 ip://movies
 ip://series
 ip://sports
 ip://kids
 ip://seeall
 ip://parental_pin
 ip://notifications
 ip://provider
 ip://rewind...
 ip://tvguide
 ip://watchlist
 ip://livetv
 ip://setting
*/
@JvmStatic @JvmOverloads
fun navigateToDeeplinkPath(navController: NavController,
                                   bottomNavigationMenu: BottomNavigationView,
                                   screenType: String = "home",
                                   path: String,
                                   selectedItemId: String? = null,
                                   selectedSectionId: String? = null,
                                   selectedFilterId: String? = null,
                                   showContentListFragment: Boolean = false,
                                   comingFromDeeplink: Boolean = false,
                                   layoutSectionData: LayoutSectionData? = null

) {
    when (path) {
        "ip://kids" -> {
            // Outside kids mode, the flag chooses between the kids content list and entering kids
            // mode. When AppUtils.isKidsMode() is true, only AppUtils3.isInKidsMode() true with
            // the flag set opens the list; every other combination does nothing.
            if (!AppUtils.isKidsMode()) {
                if (showContentListFragment)
                    navigateToContentList(navController,
                        "kids",
                        screenType, selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData)
                else
                    HomeToolbarManager.enterKidsMode(navController)
            } else if (AppUtils3.isInKidsMode()) { //Kids Profile case
                if (showContentListFragment)
                    navigateToContentList(navController,
                        "kids",
                        screenType,
                        selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData)
            }
        }

        "ip://movies" -> {
            navigateToContentList(navController,
                "movie",
                screenType, selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData)
        }

        "ip://series" -> {
            navigateToContentList(navController,
                "series",
                screenType, selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData)
        }

        "ip://sports" -> {
            navigateToContentList(navController,
                "sports",
                screenType, selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData)
        }

        "ip://tvguide" -> {
            navigateToTvGuide(navController)
        }

        "ip://watchlist" -> {
            navigateToWatchlist(navController)
        }

        "ip://seeall" -> {
            navigateToContentList(navController,
                "see_all",
                screenType, selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData )
        }

        "ip://parental_pin" -> {
            // The PIN screen opens in VIEW_PIN state only when the stored
            // "parental_lock_pin_enabled" flag is true. Otherwise the path is ignored.
            if (AppInfoStore.getBoolean("parental_lock_pin_enabled"))
                navigateToParentalPin(
                    navController,
                    ParentalPinScreenState.VIEW_PIN,
                    "deeplink"
                )
        }

        "ip://notifications" -> {
            // Alerts are skipped when either kids check is true.
            if (!(AppUtils.isKidsMode() || AppUtils3.isInKidsMode()))
                navigateToAlerts(navController)
        }

        "ip://provider" -> {
            // The provider item is resolved from selectedItemId. If it resolves to null,
            // navigateToProviderItem only logs its tracking event.
            val provider = getProviderExploreItem(selectedItemId)
            navigateToProviderItem(navController,provider, selectedSectionId, selectedFilterId)
        }

        "ip://tvod" -> {
            navigateToContentList(navController,
                "tvod",
                screenType,
                selectedFilterId, showContentListFragment, comingFromDeeplink, selectedItemId, layoutSectionData)
        }

        "ip://downloads" -> {
            // The downloads, live TV and settings paths switch bottom tabs instead of pushing an
            // action. screenType and the ids are not used for them.
            selectBottomNavItem(bottomNavigationMenu, R.id.downloads_screen)
        }

        "ip://livetv" -> {
            selectBottomNavItem(bottomNavigationMenu, R.id.liveTv_screen)
        }

        "ip://setting" -> {
            selectBottomNavItem(bottomNavigationMenu, R.id.more_screen_nav_graph)
        }
    }

    if (path.startsWith("ip://rewind")) { //handle any path starting with "ip://rewind"
        navigateToSectionById(navController,selectedFilterId)
    }
}

@JvmStatic
fun navigateToHomeFeed(navController: NavController) {
    // All three flags of the header feed action are passed as false.
    val homeFeedAction = HeaderNavigator.toHeaderFeed(false, false, false)
    navController.navigate(homeFeedAction)

}

@JvmStatic @JvmOverloads
fun navigateToProviderItem(navController: NavController,
                           exploreMoreItem: ExploreMoreItem?,
                           selectedSectionId: String? = null,
                           selectedFilterId: String? = null) {

    // The event is tracked before the null check, so a null item still logs "Menu - Item Select"
    // with a null title.
    TrackingManager.getInstance().trackEvent(
        "Menu - Item Select",
        AnalyticsParam("Item Title", exploreMoreItem?.title, 0)
    )

    if (exploreMoreItem != null) {
        val providerType = exploreMoreItem.providerType
        // A provider type equal to "EXTERNAL", ignoring case, opens the item's action through
        // UpdateChecker.openUrl with the application context and never touches the NavController.
        // Every other type, including null or empty, opens the provider list.
        if (!providerType.isNullOrEmpty() && providerType.equals("EXTERNAL", true)) {
            UpdateChecker.openUrl(exploreMoreItem.action, RocketTVApplication.getAppContext())
        } else {
            val providerAction =
                ActionDirections.toProviderList(exploreMoreItem,selectedSectionId,selectedFilterId)
            navController.navigate(providerAction)

        }
    }
}
}
