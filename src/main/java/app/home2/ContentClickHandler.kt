/*
 * Responds to a tap on a content item in a home layout section. It copies the section's referrer
 * onto the item, then opens the item's details screen through the fragment's navigation
 * controller. Last, it records one analytics event for the item click and one for the carousel
 * click.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.filters.DeeplinkNavigator
import app.util.AppUtils
import app.util.AppUtils3
import analytics2.AnalyticsProperties
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries

class ContentClickHandler(private val fragment: Fragment) : MovieDetailsClickListener {
    override fun onMovieDetailsClicked(
        id: String,
        isSeries: Boolean,
        isTVOD: Boolean,
        movieDetails: MovieDetails,
        layoutSectionData: LayoutSectionData
    ) {
        // Referrer fields are set on movieDetails first because the navigation call below reads
        // them back from it.
        movieDetails.setReferrerType(layoutSectionData.referrerType)
        movieDetails.setReferrerName(layoutSectionData.getTitle(true))
        // The series flag comes from the runtime type, so only TVSeries instances open as series
        // details.
        DeeplinkNavigator.openContentDetails(
            fragment.findNavController(),
            movieDetails is TVSeries,
            movieDetails.id,
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName,
            useCaseId = movieDetails.getUseCaseId()
        )
        AnalyticsProperties.trackCarouselItemClick(
            layoutSectionData.getTitle(true),
            movieDetails,
            "VOD",
            "Home"
        )
        // These carousel-event fields describe the enclosing section rather than the tapped item.
        val sectionName = AppUtils3.toSectionName(layoutSectionData.type)
        val mixpanelCarouselType = layoutSectionData.mixpanelCarouselType
        val layoutSectionTitle = AppUtils.getLayoutSectionTitle(true, layoutSectionData)
        AnalyticsProperties.trackCarouselClick(
            layoutSectionTitle, sectionName,
            mixpanelCarouselType, movieDetails
        )
    }
}
