/*
 * Binds one home-screen section of movies into a horizontal list with a title header and an
 * optional "See All" link. bind stores the CarouselSectionObject, sets up the See All link from
 * its section data, then picks an adapter by section type. The two ranked PORTRAIT types get
 * MovieDetailsAdapter with number images and send taps to the MovieDetailsClickListener. All other
 * types get MoviesAdapter and send taps and the reel-view close action to the
 * MovieListClickListener. A See All click logs an analytics event and asks the optional
 * SeeAllCallback to open a content section, whose destination comes either from the holder's
 * sectionType or from the section's own see-all config.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.databinding.CarouselLayoutBinding
import app.events.MovieActionListener
import app.events.MovieSelectionListener
import app.home2.MovieDetailsClickListener
import app.home2.MovieListClickListener
import app.network.ViewClickTracker
import app.ui.movies.MovieDetailsAdapter
import app.ui.movies.MoviesAdapter
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import ui.header.SeeAllCallback
import sections.CarouselSectionObject

class SectionCarouselViewHolder(
    carouselLayoutBinding: CarouselLayoutBinding,
    private val sectionType: String,
    private val contentClickListener: MovieListClickListener,
    private val taContentClickListener: MovieDetailsClickListener,
    private val seeAllCallback: SeeAllCallback?
) : RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder {

    private lateinit var homeCarouselObject: CarouselSectionObject<ArrayList<MovieDetails>>
    private val carouselBinding: CarouselLayoutBinding = carouselLayoutBinding

    companion object {
        /**
         * configureSeeAll passes the same object as both LayoutSectionData arguments. The
         * analytics title is enTitle, or getTitle(true) when enTitle is empty. With a null
         * seeAllCallback the click is still tracked, but nothing opens.
         */
        private fun onSeeAllClicked(
            data: LayoutSectionData,
            holder: SectionCarouselViewHolder,
            layoutSectionData: LayoutSectionData,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            if (data.pagination) {
                // Paginated sections navigate by the holder's sectionType, opened with "All" as
                // the initial context menu. For example, "series" maps to its own path, while
                // "home_carousel" and any unlisted type both fall on the see-all path.
                val navMenuPath = when (holder.sectionType) {
                    "home_carousel" -> "ip://seeall"
                    "movie" -> "ip://movies"
                    "series" -> "ip://series"
                    "kids" -> "ip://kids"
                    "sports" -> "ip://sports"
                    "tvod" -> "ip://tvod"
                    else -> {
                        "ip://seeall"
                    }
                }
                val sectionName = AppUtils3.toSectionName(holder.sectionType)

                AnalyticsProperties.trackSeeAllClick(
                    if (data.enTitle.isEmpty()) layoutSectionData.getTitle(true) else data.enTitle,
                    sectionName, data.mixpanelCarouselType
                )
                holder.seeAllCallback?.openContentSection(navMenuPath, "All", data.pagination, data)
            } else {
                val sectionName = AppUtils3.toSectionName(holder.sectionType)
                AnalyticsProperties.trackSeeAllClick(
                    if (data.enTitle.isEmpty()) layoutSectionData.getTitle(true) else data.enTitle,
                    sectionName, data.mixpanelCarouselType
                )
                // Non-paginated sections take the path and context menu from seeAllConfig. If that
                // config is null, both arguments are null, and pagination is passed as false
                // either way.
                holder.seeAllCallback?.openContentSection(
                    data.seeAllConfig?.navMenuPath,
                    data.seeAllConfig?.initialContextMenuId,
                    false,
                    data
                )
            }
        }
    }

    /**
     *   Shows "See All" when the see-all config is valid, when the section is a paginated home carousel,
     *   or when it is paginated and has both filters and sorting options; hides it otherwise.
     */
    private fun configureSeeAll(layoutSectionData: LayoutSectionData?) {
        if (layoutSectionData == null) return
        val cond1 = !layoutSectionData.isSeeAllValid()
        val cond2 = !layoutSectionData.pagination || sectionType != "home_carousel"
        val cond3 = layoutSectionData.pagination && !(layoutSectionData.filters.isNullOrEmpty() || layoutSectionData.sortingOptions.isNullOrEmpty())
        // Example: the see-all config is invalid, pagination is on, sectionType is "movie", and
        // filters and sorting are both non-empty. Then cond1, cond2 and cond3 are all true, so
        // shouldHideSeeAll is false and the link shows. With no sorting options, cond3 turns false
        // and the link is hidden.
        val shouldHideSeeAll = cond1 && cond2 && !cond3
        if (shouldHideSeeAll) {
            carouselBinding.loadingLayout?.subtitleView?.visibility = View.GONE
            return
        }
        carouselBinding.loadingLayout?.subtitleView?.visibility = View.VISIBLE
        carouselBinding.loadingLayout?.subtitleView?.text = AppUtils.getStringById(R.string.see_all_home) ?: ""
        // The click listener is attached only on this visible path. The early return above skips
        // it.
        carouselBinding.loadingLayout?.subtitleView?.setOnClickListener {
            onSeeAllClicked(layoutSectionData, this@SectionCarouselViewHolder, layoutSectionData, it)
        }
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

    /**
     * Each bind replaces the layout manager and the adapter, so the scroll position starts over.
     * getId returns the real section id only after the first call.
     */
    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<ArrayList<MovieDetails>>) {
        this.homeCarouselObject = homeCarouselObject

        configureSeeAll(homeCarouselObject.sectionData)
        carouselBinding.loadingLayout.titleView.text =
            homeCarouselObject.sectionData.getTitle(false)
        // A null item list fails the == true check and shows the RecyclerView. Only a non-null
        // empty list shows the divider instead.
        if (homeCarouselObject.items?.isEmpty() == true) {
            carouselBinding.divider.visibility = View.VISIBLE
            carouselBinding.recyclerView.visibility = View.GONE
        } else {
            carouselBinding.divider.visibility = View.GONE
            carouselBinding.recyclerView.visibility = View.VISIBLE
        }

        carouselBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The spacing decoration is added only once, so rebinding a recycled holder keeps the same spacing.
        if (carouselBinding.recyclerView.itemDecorationCount == 0) carouselBinding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )

        // The two PORTRAIT types get MovieDetailsAdapter with isLocalTrend set, and their taps go
        // to taContentClickListener. Every other type falls to MoviesAdapter.
        when(homeCarouselObject.sectionData?.type){
            "PORTRAIT_TRENDING", "PORTRAIT_TA_RECOMMENDED_LOCAL" ->{
                val numberList = AppUtils.getArabicNumberDrawables()
                // Number images follow the language. The "en" code gets getNumberDrawables, and
                // any other code gets the Arabic set fetched just above, which is built on every
                // pass through this branch.
                val languageIsEn = Translator.getInstance().getLanguage().code == "en"
                carouselBinding.recyclerView.adapter = MovieDetailsAdapter(
                    homeCarouselObject.items,
                    object :
                        MovieSelectionListener {
                        override fun onMovieTapped(
                            id: String,
                            isSeries: Boolean,
                            isTVOD: Boolean,
                            movieDetails: MovieDetails
                        ) {
                            taContentClickListener.onMovieDetailsClicked(
                                id, isSeries, isTVOD, movieDetails, homeCarouselObject.sectionData
                            )
                        }
                    },
                    addSpace = false,
                    isLocalTrend = true,
                    images = if(languageIsEn) AppUtils.getNumberDrawables() else numberList)
            }
            else ->{
                carouselBinding.recyclerView.adapter = MoviesAdapter(
                    homeCarouselObject.items,
                    object :
                        MovieActionListener {
                        override fun onMovieAction(movieDetails: MovieDetails) {
                            contentClickListener.onMovieClicked(
                                movieDetails,
                                homeCarouselObject.sectionData
                            )
                        }

                        // The reel-view close action opens the full item list for the section and
                        // logs its English title under "Reel View - Click".
                        override fun onClose() {
                            contentClickListener.onMovieListClicked(
                                homeCarouselObject.items,
                                homeCarouselObject.sectionData
                            )
                            TrackingManager.getInstance().trackEvent(
                                "Reel View - Click",
                                AnalyticsParam(
                                    "Carousel Name",
                                    homeCarouselObject.sectionData.getTitle(true),
                                    0
                                )
                            )
                        }
                    }, addSpace = false,
                    addReelView = homeCarouselObject.sectionData.reelsView
                )
            }
        }
    }
}
