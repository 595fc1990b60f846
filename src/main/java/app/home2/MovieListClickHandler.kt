/*
 * Handles clicks from movie carousels on behalf of a fragment. A list click stores the whole list
 * and its section in an activity-scoped SectionViewModel, tagged "home", and then navigates
 * through DeeplinkNavigator. A single-movie click writes a referrer type and name onto the
 * MovieDetails, opens its details screen and then sends two analytics events. Because the view
 * model belongs to the activity, it outlives this fragment and is shared with the activity's other
 * fragments that use the same provider.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.home.carousel.SectionViewModel
import app.filters.DeeplinkNavigator
import app.util.AppUtils
import app.util.AppUtils3
import analytics2.AnalyticsProperties
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries

class MovieListClickHandler(
    private val fragment: Fragment
) : MovieListClickListener {

    override fun onMovieListClicked(dataList: ArrayList<MovieDetails>?, layoutSectionData: LayoutSectionData) {
        fragment.let {
            // Scoped to the hosting activity, so every fragment of that activity gets the same
            // SectionViewModel instance.
            val viewModel = ViewModelProvider(it.requireActivity()).get(SectionViewModel::class.java)
            // A null list does nothing: no data is stored and no navigation happens.
            dataList?.let { list ->
                viewModel.setData(list, layoutSectionData, "home")
                // Runs only after setData has stored the list and section.
                DeeplinkNavigator.navigateToHome(it.findNavController())
            }
        }
    }

    override fun onMovieClicked(movieDetails: MovieDetails, layoutSectionData: LayoutSectionData) {
        // Starts from the section's own referrer type, which may be null.
        var referrerType: String? = layoutSectionData.referrerType
        // Only the section types "series" and "movie" replace it with the app-wide configured
        // referrer type; every other type keeps the section's value.
        when (layoutSectionData.type) {
            "series",
            "movie" -> {
                referrerType = RocketTVApplication.getDetailedConfig().appInfo.referrerTypeMovieandTvShow
            }
        }

        // The referrer fields are written onto the item first, and the navigation call below reads
        // them back from it.
        movieDetails.referrerType = referrerType
        movieDetails.referrerName = layoutSectionData.getTitle(true)

        // A TVSeries instance opens the series details screen; any other MovieDetails opens the
        // movie details, in both cases keyed by id.
        DeeplinkNavigator
            .openContentDetails(
                navController = fragment.findNavController(),
                isSeriesDetails = (movieDetails is TVSeries),
                movieId = movieDetails.id,
                referrerType = movieDetails.referrerType,
                referrerName = movieDetails.referrerName,
                useCaseId = movieDetails.getUseCaseId()
            )

        // First event: the item click, reported with the fixed labels "VOD" and "Home".
        AnalyticsProperties.trackCarouselItemClick(
            layoutSectionData.getTitle(true),
            movieDetails,
            "VOD",
            "Home"
        )

        // The mapped section type and the carousel title are used only by the second analytics
        // event.
        val mappedSectionType = AppUtils3.toSectionName(layoutSectionData.type)
        val carouselName = AppUtils.getLayoutSectionTitle(true, layoutSectionData)

        AnalyticsProperties.trackCarouselClick(
            carouselName,
            mappedSectionType,
            layoutSectionData.mixpanelCarouselType,
            movieDetails
        )
    }
}
