/*
 * Binds one home-screen section of movies into a horizontally scrolling list under a title header.
 * bind stores the CarouselSectionObject so that getId and the click handlers can read its section
 * data; until the first bind, getId returns an empty string. Item taps and the reel-view close
 * action go to the MovieListClickListener together with the section data, and the close action is
 * also reported to TrackingManager.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.databinding.ContentCarouselBinding
import app.events.MovieActionListener
import app.home2.MovieListClickListener
import app.ui.movies.MoviesAdapter
import app.util.Translator
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import sections.CarouselSectionObject

class MovieCarouselViewHolder2(
    carouselLayoutBinding: ContentCarouselBinding,
    private val sectionType: String,
    private val contentClickListener: MovieListClickListener
) : RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder {

    /**
     * Set only by bind. getId checks isInitialized first, while buildTitle and the click handlers
     * assume bind has already run.
     */
    private lateinit var homeCarouselObject: CarouselSectionObject<ArrayList<MovieDetails>>
    private val carouselBinding: ContentCarouselBinding = carouselLayoutBinding

    /**
     * Fills the {content} placeholder with a count. It uses the Arabic count when englishOnly is
     * false and the app language is Arabic, and the English count otherwise. For example, "Top
     * {content}" with englishCount 10 in English gives "Top 10". It returns an empty string when
     * the section data or its title is null.
     */
    private fun buildTitle(englishOnly: Boolean = false): String {
        return homeCarouselObject.sectionData?.getTitle(englishOnly)?.run {
            when {
                !contains("{content}") -> this
                (!englishOnly && Translator.getInstance().isArabic) -> {
                    replace("{content}", homeCarouselObject.arabicCount.toString())
                }
                else -> {
                    replace("{content}", homeCarouselObject.englishCount.toString())
                }
            }
        } ?: ""
    }

    override fun getId(): String {
        return if (::homeCarouselObject.isInitialized) {
            homeCarouselObject.sectionData.id
        } else {
            ""
        }
    }

    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return carouselBinding.recyclerView.layoutManager
    }

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<ArrayList<MovieDetails>>) {
        this.homeCarouselObject = homeCarouselObject

        carouselBinding.header.titleView.text = buildTitle()
        // A null item list fails the == true check, so it shows the RecyclerView. Only a non-null
        // empty list shows the loading view.
        if (homeCarouselObject.items?.isEmpty() == true) {
            carouselBinding.loadingView.visibility = View.VISIBLE
            carouselBinding.recyclerView.visibility = View.GONE
        } else {
            carouselBinding.loadingView.visibility = View.GONE
            carouselBinding.recyclerView.visibility = View.VISIBLE
        }

        // A new layout manager on each bind resets the scroll position, and getRecyclerLayoutState
        // returns whichever manager is current.
        carouselBinding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The decoration is added only once, so a recycled holder bound twice keeps the same offsets.
        if (carouselBinding.recyclerView.itemDecorationCount == 0) carouselBinding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
        carouselBinding.recyclerView.adapter = MoviesAdapter(homeCarouselObject.items,
            object : MovieActionListener {

                override fun onMovieAction(movieDetails: MovieDetails) {
                    contentClickListener.onMovieClicked(movieDetails, homeCarouselObject.sectionData)
                }

                // The close action opens the whole item list for this section and logs the English
                // title rather than the localized one.
                override fun onClose() {
                    contentClickListener.onMovieListClicked(homeCarouselObject.items, homeCarouselObject.sectionData)
                    TrackingManager.getInstance().trackEvent("Reel View - Click", AnalyticsParam("Carousel Name", homeCarouselObject.sectionData.getTitle(true), 0))
                }
            }, addSpace = false, addReelView = homeCarouselObject.sectionData.reelsView)
    }

}
