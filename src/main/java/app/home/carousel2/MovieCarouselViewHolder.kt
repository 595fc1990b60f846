/*
 * Renders one home section as a titled horizontal row of movie cards and sends a card tap, with
 * the section data, to a series click listener. bind sets the header title and shows a divider or
 * the list depending on whether the items are empty. It then rebuilds the layout manager and
 * adapter on every call, and adds spacing only once per RecyclerView. getRecyclerLayoutState and
 * getId expose the row's layout manager and section id through the
 * HomeSectionsAdapter.CarouselHolder contract.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeasonsCarouselBinding
import app.events.MovieListener
import app.home2.SeriesClickListener
import ui.header.SeeAllCallback
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import adapters.MovieCarouselAdapter
import sections.CarouselSectionObject

class MovieCarouselViewHolder(
    private val carouselLayoutBinding: SeasonsCarouselBinding,
    private val sectionType: String,
    private val seasonContentClickListener: SeriesClickListener,
    private val seeAllCallback: SeeAllCallback?
) :
    RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder {

    private var carouselObject: CarouselSectionObject<ArrayList<MovieDetails>>? = null

    /**
     * Returns whatever layout manager is attached to the list; once bind has run, that is the one
     * the latest bind created.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        val recycler = carouselLayoutBinding.recyclerView

        return (recycler.layoutManager)

    }

    fun bind(
        context: Context,
        homeCarouselObject: CarouselSectionObject<ArrayList<MovieDetails>>
    ) {
        carouselObject = homeCarouselObject

        // let runs even when the title is null, so a missing section or title sets the header text
        // to null, which a TextView shows as empty.
        homeCarouselObject.sectionData?.getTitle(false)
            .let { carouselLayoutBinding.sectionHeader.titleView.text = it }

       // Only a non-null empty list shows the divider; a null items list falls into the else
       // branch and shows the list.
       if (homeCarouselObject.items?.isEmpty() == true) {
            carouselLayoutBinding.divider.visibility = View.VISIBLE
            carouselLayoutBinding.recyclerView.visibility = View.GONE
        } else {
            carouselLayoutBinding.divider.visibility = View.GONE
            carouselLayoutBinding.recyclerView.visibility = View.VISIBLE

        }

        // A new layout manager is created on every bind, so any scroll position the old one held
        // is not carried over.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        carouselLayoutBinding.recyclerView.layoutManager = layoutManager
        val spaceDecoration = ItemOffsetDecoration(
            context,
            R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side
        )
        // The count check stops a recycled holder from stacking spacing. Any decoration that is
        // already attached, of any type, blocks the add.
        if (carouselLayoutBinding.recyclerView.itemDecorationCount == 0) {
            carouselLayoutBinding.recyclerView.addItemDecoration(spaceDecoration)
        }


        // The fourth argument is true only when the section type is exactly "SEASONEPISODES", and
        // the third is always false. A tap passes the movie with this bind's section data.
        val movieAdapter = MovieCarouselAdapter(
            homeCarouselObject.items,
            object : MovieListener {
                override fun onMovieSelected(movieDetails: MovieDetails) {
                    seasonContentClickListener.onSeriesClicked(
                        movieDetails,
                        homeCarouselObject.sectionData
                    )
                }
            },
            false,
            homeCarouselObject.sectionData.type == "SEASONEPISODES"
        )
        carouselLayoutBinding.recyclerView.adapter = movieAdapter
    }

    /**
     * Returns an empty string when nothing has been bound yet or the section has no id.
     */
    override fun getId(): String {
        val contentId = carouselObject?.sectionData?.id

        return contentId
            ?: ""
    }
}
