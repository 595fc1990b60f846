/*
 * Handles clicks on series or season cards for a fragment. It writes referrer fields onto the
 * MovieDetails in the same way the movie handler does. It then opens the details screen by
 * seriesId, passing the season number as an Int. Two analytics events follow, which report the
 * item as "Season" under the mapped section type.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.filters.DeeplinkNavigator
import app.util.AppUtils3
import analytics2.AnalyticsProperties
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries

class SeriesClickHandler(
    private val fragment: Fragment
) : SeriesClickListener {

    override fun onSeriesClicked(movieDetails: MovieDetails, layoutSectionData: LayoutSectionData) {
        // Only the section types "series" and "movie" use the configured movie-and-TV-show
        // referrer type; every other type keeps the section's own value, which may be null.
        var referrerType: String? = layoutSectionData.referrerType
        when (layoutSectionData.type) {
            "series", "movie" -> {
                referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypeMovieandTvShow
            }
        }

        movieDetails.referrerType = referrerType
        movieDetails.referrerName = layoutSectionData.getTitle(true)

        // Opens by seriesId rather than id and adds a season number taken from tvSeasonNumber; the
        // referrer values are read back from the item.
        DeeplinkNavigator.openContentDetails(
            navController = fragment.findNavController(),
            isSeriesDetails = movieDetails is TVSeries,
            movieId = movieDetails.seriesId,
            seasonId = movieDetails.tvSeasonNumber.toInt(),
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName
        )

        val mappedSectionType = AppUtils3.toSectionName(layoutSectionData.type)
        val carouselName = layoutSectionData.getTitle(true)

        // Unlike the movie handler, the last argument here is the mapped section type instead of a
        // fixed "Home".
        AnalyticsProperties.trackCarouselItemClick(
            layoutSectionData.getTitle(true),
            movieDetails,
            "Season",
            mappedSectionType
        )

        AnalyticsProperties.trackCarouselClick(
            carouselName,
            mappedSectionType,
            layoutSectionData.mixpanelCarouselType,
            movieDetails
        )
    }
}
