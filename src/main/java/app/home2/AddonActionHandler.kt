/*
 * Reacts to taps on add-on and plan items on the home screen by logging analytics and then doing
 * one of three things: opening a PurchaseDialog, running the add-on's configured click action, or
 * navigating with DeeplinkNavigator through the fragment's NavController. Purchase results from
 * the dialog are forwarded to the PackageClickListener given at construction, together with the
 * layout section's id. Dialog and link paths read fragment.context and do nothing when it is null.
 * The navigation paths call NavHostFragment.findNavController(fragment) directly.
 */
package app.home2

import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import androidx.fragment.app.Fragment
import app.addons.SubscriptionHelper
import app.filters.DeeplinkNavigator
import app.navigation2.AppUiHelper
import app.util.AppUtils
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AddOnClickActionType
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.home.addons.PurchaseDialog
import net.telmeria.rockettv.view.livetv.LiveTVActivity

/**
 * Handles addon actions such as packages, plans, and subscriptions.
 */
class AddonActionHandler(
    val fragment: Fragment,
    val purchaseListener: PackageClickListener
) : SubscriptionClickListener {

    /**
     * Handle subscription click
     */
    override fun onSubscribeClicked(
        subscription: Subscription,
        layoutSectionData: LayoutSectionData
    ) {
        // Navigation runs first, and the analytics below are logged afterward without affecting
        // where the user lands.
        navigateToAddonDetail(subscription)

        // The properties are copied into a mutable ArrayList because the same list is logged once,
        // then extended with carousel properties and logged again. As a result, the second event
        // carries both sets.
        val analyticsProperties = ArrayList<AnalyticsParam>(AnalyticsProperties.addonFailureProperties(subscription.subscriptionTitle, null))

        // log mixpanel event for See Details
        TrackingManager.getInstance().trackEventList("Home - Addon - See Details", analyticsProperties)

        val carouselName = AnalyticsPage.HOME.value
        // The carousel name here is always the home page value, whatever section was tapped.
        analyticsProperties.addAll(
            AnalyticsProperties.carouselBaseProperties(
                layoutSectionData.enTitle,
                carouselName,
                layoutSectionData.mixpanelCarouselType
            )
        )

        // log mixpanel event for Item Click
        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", analyticsProperties)
    }

    /**
     * Handle subscription details click - shows purchase dialog
     */
    override fun onSubscriptionDetailsClicked(
        subscription: Subscription,
        layoutSectionData: LayoutSectionData
    ) {
        // The click is ignored when the fragment has no context, and no dialog appears if create
        // returns null.
        fragment.context?.let { context ->
            PurchaseDialog.create(
                context = context,
                subscriptionGUID = subscription.subscriptionGUID,
                listener = object : PurchaseDialog.PurchaseListener {
                    override fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String) {
                        // The section id is passed along with the dialog result so the listener
                        // can tell which layout section the purchase began in.
                        purchaseListener.onPackageClicked(isWatchNowClicked, packageGUID, layoutSectionData.id)
                    }
                }
            )?.show()
        }
    }

    /**
     * Handle subscription selection (safe click) - dispatches on the add-on's click action.
     */
    override fun onSubscriptionSelected(subscription: Subscription) {
        // The add-on is looked up by GUID and mapped to an explore item. A null item and a null
        // onClickAction both fall back to the details page.
        val addOnUiData = getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(subscription.subscriptionGUID)))
        if (addOnUiData?.onClickAction == null) {
            // without a click action the details page is shown
            navigateToAddonDetail(subscription)
        } else {
            // onClickAction is compared with each AddOnClickActionType key. DETAIL_PAGE and any
            // unrecognised key both open the details page.
            when (addOnUiData.onClickAction) {
                AddOnClickActionType.DISCOVER_MORE.key -> {
                    // Handle discover more action by showing provider filter
                    showProviderFilter()
                }
                AddOnClickActionType.LIVE_TV.key -> {
                    // Only the first channel id is used. With no ids, or no attached activity,
                    // nothing happens.
                    val channelId = subscription.channelIds.ids.firstOrNull()
                    channelId?.let { id ->
                        fragment.activity?.let { activity ->
                            activity.startActivity(LiveTVActivity.createChannelIntent(fragment.activity, id))
                        }
                    }
                }
                AddOnClickActionType.HYPERLINK.key -> {
                    // This path is skipped when the fragment has no context.
                    fragment.context?.let { context ->
                        AppUtils.openAppOrDeepLink(context, addOnUiData.packageName, addOnUiData.deepLink)
                    }
                }
                AddOnClickActionType.DETAIL_PAGE.key -> {
                    navigateToAddonDetail(subscription)
                }
                else -> {
                    navigateToAddonDetail(subscription)
                }
            }
        }
    }

    /**
     * Handle plan banner click
     */
    override fun onPlanBannerClicked(
        planName: String?,
        layoutSectionData: LayoutSectionData,
        bannerName: String?
    ) {
        val carouselName = AnalyticsPage.HOME.value
        // Unlike onSubscribeClicked, only the banner name plus the carousel properties are logged,
        // and only under the carousel click event.
        val analyticProperties = ArrayList<AnalyticsParam>()
        analyticProperties.add(
            AnalyticsParam(
                "Item Name",
                bannerName,
                0
            )
        )
        analyticProperties.addAll(
            AnalyticsProperties.carouselBaseProperties(
                layoutSectionData.enTitle,
                carouselName,
                layoutSectionData.mixpanelCarouselType
            )
        )
        TrackingManager.getInstance().trackEventInternal(
            "Carousel - Item Click",
            analyticProperties
        )

        // Opens the same purchase dialog as onSubscriptionDetailsClicked, but identified by
        // planName with fromStaticBanner set instead of by a subscription GUID.
        fragment.context?.let { context ->
            PurchaseDialog.create(
                context = context,
                subscriptionGUID = "",
                listener = object : PurchaseDialog.PurchaseListener {
                    override fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String) {
                        purchaseListener.onPackageClicked(isWatchNowClicked, packageGUID, layoutSectionData.id)
                    }
                },
                planName = planName,
                fromStaticBanner = true
            )?.show()
        }
    }

    /**
     * Navigate to addon detail screen where the details page is shown
     */
    fun navigateToAddonDetail(subscription: Subscription) {
        //if partner and third party addons then open the menu screen instead of navigating to the details screen
        if (subscription.partnerName.length > 0 && subscription.isThirdPartySub &&
            subscription.purchaseType == "CROSS_GRADE") { //to check if its third part sub and its cross grade

            // Third-party cross-grade add-ons that have a partner name skip the add-on details
            // page. They go to settings on tablets and to the profile screen otherwise.
            if(AppUiHelper.isTablet)
                DeeplinkNavigator.navigateToSettings(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))
            else
                DeeplinkNavigator.navigateToProfile(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))
        } else { //else open addoninfofragment screen
            // All other subscriptions open the explore item built from the add-on found by GUID,
            // which is the same lookup used in onSubscriptionSelected.
            DeeplinkNavigator.navigateToExploreItem(
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(subscription.subscriptionGUID)))
            )
        }
    }

    /**
     * Show provider filter dialog
     */
    private fun showProviderFilter() {
        // Only tablets get the provider filter, so on other devices the DISCOVER_MORE action does
        // nothing.
        if(RocketTVApplication.isTablet()) {

            DeeplinkNavigator.navigateToFilter(
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                getProvidersList().toTypedArray(),
                FilterType.EXPLORE_MORE_FILTER,
                true,
                selectedItem = null,
                object : FilterListener {
                    override fun onFilterSelected(item: FilterItem?, position: Int) {
                        // Picking a provider opens that provider's explore item, while the other
                        // three filter callbacks do nothing.
                        DeeplinkNavigator.navigateToExploreItem(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), getProviderExploreItem(item))
                    }

                    override fun onFilterAppSelected(item: FilterItem?, position: Int) {
                        //No - Op
                    }

                    override fun onSameFilterSelected(item: FilterItem?, position: Int) {
                        //No - Op
                    }

                    override fun onFilterAddonSelected(item: FilterItem?, position: Int) {
                        //No - Op
                    }
                }
            )
        }
    }
}
