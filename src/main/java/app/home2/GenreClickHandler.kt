/*
 * Handles a genre tap in a home carousel. It logs a carousel click event and then opens the
 * genre's deep-link path, with the genre's provider, section and genre ids passed as the selected
 * items.
 */
package app.home2

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import androidx.fragment.app.Fragment
import app.filters.DeeplinkNavigator
import app.util.AppUtils
import net.telmeria.rockettv.model.config.GenreConfig
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.MainActivity

class GenreClickHandler(private val fragment: Fragment) : TvodsClickListener {

    override fun onGenreClick(item: GenreConfig, layoutSectionData: LayoutSectionData) {
        val properties = ArrayList<AnalyticsParam>().apply {
            add(AnalyticsParam("Carousel Name", layoutSectionData.getTitle(true), 0))
            add(AnalyticsParam("Category", item.name, 0))
            add(
                AnalyticsParam(
                    "Referrer Type",
                    layoutSectionData.referrerType,
                    0
                )
            )
            // Referrer Name comes from the localized title resource, while Carousel Name above
            // uses getTitle(true).
            add(
                AnalyticsParam(
                    "Referrer Name",
                    AppUtils.getLocalizedString(layoutSectionData.titleResourceKey, true),
                    0
                )
            )
        }
        TrackingManager.getInstance().trackEventInternal("Home - Carousel - Item Click", properties)

        // The fragment's activity must be a MainActivity because its bottomNav is passed along. A
        // null path is replaced with an empty string.
        DeeplinkNavigator.navigateToDeeplinkPath(
            navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
            bottomNavigationMenu = (fragment.activity as MainActivity).bottomNav,
            screenType = "home",
            path = item.path ?: "",
            selectedItemId = item.providerId,
            selectedSectionId = item.sectionId,
            selectedFilterId = item.genreId
        )
    }
}
