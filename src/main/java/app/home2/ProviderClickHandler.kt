/*
 * Handles clicks on provider items in a home carousel. When the item is a FilterItem whose
 * providerType equals "EXTERNAL", ignoring case, its path is opened as a URL using the application
 * context. Every other click navigates to the provider's explore item. In both cases the same two
 * tracking events are sent afterwards.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getProviderExploreItem

import app.filters.DeeplinkNavigator
import app.util.UpdateChecker
import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager

class ProviderClickHandler(
    private val fragment: Fragment
) : ProviderClickListener {

    override fun onProviderItemClicked(
        item: Any,
        providerId: String?,
        providerTitle: String?,
        layoutSectionData: LayoutSectionData
    ) {
        // Starts as true, so non-FilterItem items and FilterItems of any other provider type all
        // go on to category navigation.
        var shouldNavigateToCategory = true

        if (item is FilterItem) {
            val providerType = item.providerType
            val externalUrl = item.path

            // The comparison ignores case, so "external" also takes the URL branch and skips
            // in-app navigation.
            if (providerType.isNullOrEmpty().not() && providerType.equals("EXTERNAL", ignoreCase = true)) {
                shouldNavigateToCategory = false
                // Uses the application context rather than the fragment's own.
                UpdateChecker.openUrl(
                    externalUrl,
                    RocketTVApplication.getAppContext()
                )
            }
        }

        if (shouldNavigateToCategory) {
            // providerId may be null; it is passed unchanged to getProviderExploreItem.
            navigateToProviderCategory(providerId)
        }

        //region Tracking
        TrackingManager.getInstance().trackEvent("Home - Providers - Item Click",
            AnalyticsParam("Provider Name", providerTitle, 0))

        // The carousel event uses the section title, the HOME page value and the section's
        // mixpanel carousel type.
        val analyticsParams = ArrayList(
                AnalyticsProperties.carouselBaseProperties(
                    layoutSectionData.getTitle(true),
                    AnalyticsPage.HOME.value,
                    layoutSectionData.mixpanelCarouselType
                )
            )

        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", analyticsParams)
        //endregion Tracking
    }

    private fun navigateToProviderCategory(providerId: String?) {
        // requireView throws IllegalStateException if the fragment has no view when the click
        // arrives.
        val navController = Navigation.findNavController(fragment.requireView())
        DeeplinkNavigator.navigateToProviderItem(
            navController,
            getProviderExploreItem(providerId),
            null,
            null
        )
    }
}
