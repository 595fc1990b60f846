/*
 * Handles taps on recommended titles. It logs a carousel click with the English section title and
 * then opens the content details screen for the given id, as a series or TVOD as flagged.
 */
package app.home2

import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import androidx.fragment.app.Fragment
import app.filters.DeeplinkNavigator
import app.util.AppUtils
import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.config.LayoutSectionData

class RecommendationClickHandler(private val fragment: Fragment) : RecommendationClickListener {

    /**
     * Replaces the {country_name} placeholder, matched case-insensitively, through AppUtils.
     * Titles without the placeholder are returned unchanged.
     */
    private fun getLocalizedTitle(englishOnly: Boolean, layoutSectionData: LayoutSectionData): String {
        val title = layoutSectionData.getTitle(englishOnly)
        return if (title.contains("{country_name}", ignoreCase = true)) {
            AppUtils.replaceCountryPlaceholder(
                "{country_name}",
                title
            )
        } else {
            title
        }
    }
    
    override fun onRecommendationClicked(
        id: String,
        isSeries: Boolean,
        isTVOD: Boolean,
        movie: RecommendationObject,
        layoutSectionData: LayoutSectionData
    ) {
        val referrerType = layoutSectionData.referrerType
        // rentURL is set to the English section title, which is the same value passed as the first
        // carouselProperties argument.
        val rentURL = getLocalizedTitle(true, layoutSectionData)

        val properties = AnalyticsProperties.carouselProperties(
            getLocalizedTitle(true, layoutSectionData),
            movie,
            referrerType,
            rentURL
        )
        TrackingManager.getInstance().trackEventList("Home - Carousel - Item Click", properties)

        DeeplinkNavigator.openContentDetails(
            navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
            isSeriesDetails = isSeries,
            movieId = id,
            isTvod = isTVOD
        )
    }
}
