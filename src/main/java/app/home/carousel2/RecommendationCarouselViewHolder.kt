/*
 * Binds a home-screen row of recommended titles into a horizontal list with an optional see-all
 * link. bindCarousel stores the section, sets the header through setupSeeAll and switches between
 * a loading view and the list. It also chooses a set of number drawables by interface language and
 * installs a RecommendationAdapter, whose selections go to RecommendationClickListener with the
 * section data added. See-all taps are recorded by ViewClickTracker and forwarded to
 * seeAllCallback with the section's see-all path and menu id.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentCarouselBinding
import app.events.RecommendationListener
import app.home2.RecommendationClickListener
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.ui.movies.RecommendationAdapter
import app.util.AppUtils
import app.util.Translator
import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter.CarouselHolder
import net.jawwy.tv.R
import ui.header.SeeAllCallback
import sections.CarouselSectionObject

class RecommendationCarouselViewHolder(
    private val binding: ContentCarouselBinding,
    private val listener: RecommendationClickListener,
    private val seeAllCallback: SeeAllCallback?
    ) :
    RecyclerView.ViewHolder(binding.root),
    CarouselHolder {

    /**
     * Set on each bind and read by getId, which returns an empty string before the first bind.
     */
    private var carouselObject: CarouselSectionObject<ArrayList<RecommendationObject>>? = null

    fun bindCarousel(context: Context, homeCarouselObject: CarouselSectionObject<ArrayList<RecommendationObject>>) {
        carouselObject = homeCarouselObject
        setupSeeAll(homeCarouselObject.sectionData)

        // The header title uses getTitle(false), and no content description is set here.
        binding.header.titleView.text = homeCarouselObject.sectionData.getTitle(false)

        // Only a non-null empty list shows the loading view; a null list keeps the list visible.
        if (homeCarouselObject.items != null && homeCarouselObject.items.isEmpty()) {
            binding.loadingView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.loadingView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                ItemOffsetDecoration(
                    context,
                    R.dimen.cell_space_decoration_top,
                    R.dimen.cell_space_decoration_side
                )
            )
        }

        // Sections of type DIVE_LOCAL are passed to the adapter with this flag set.
        val isLocalTrend = homeCarouselObject.sectionData.type == "DIVE_LOCAL"
        if (isLocalTrend) {
            val density = context.resources.displayMetrics.density
            if (AppUiHelper.isTablet) {
                val tabletDensity = context.resources.displayMetrics.density
            }
        }

        // Only the en language code selects the plain number drawables; every other code uses the
        // Arabic number list fetched here.
        val drawables: ArrayList<Int> = AppUtils.getArabicNumberDrawables()
        val drawableList: ArrayList<Int> =
            if (Translator.getInstance().language.code == "en")
                AppUtils.getNumberDrawables()
            else
                drawables

        val adapter = RecommendationAdapter(
            homeCarouselObject.items,
            object : RecommendationListener {
                override fun onRecommendationSelected(
                    id: String,
                    isSeries: Boolean,
                    isTVOD: Boolean,
                    movieDetails: RecommendationObject
                ) {
                    listener.onRecommendationClicked(id, isSeries, isTVOD, movieDetails, homeCarouselObject.sectionData)
                }
            },
            false,
            isLocalTrend,
            drawableList
        )
        binding.recyclerView?.adapter = adapter
    }

    /**
     * The click listener is attached only when see-all is valid, so a listener from an earlier
     * bind stays on the subtitle while it is hidden. A null section leaves the header untouched.
     */
    private fun setupSeeAll(layoutSectionData: LayoutSectionData?) {
        layoutSectionData?.let {

            val subtitleView = binding.header?.subtitleView
            if (it.isSeeAllValid()) {
                subtitleView?.visibility = View.VISIBLE
                subtitleView?.text = AppUtils.getStringById(R.string.see_all_home) ?: ""
                subtitleView?.setOnClickListener { v -> onSeeAllClicked(it, v) }
            } else {
                subtitleView?.visibility = View.GONE
            }
        }
    }

    /**
     * The path and menu id are passed as null when the section has no see-all config, and nothing
     * is opened when seeAllCallback is null.
     */
    private fun onSeeAllClicked(data: LayoutSectionData, view: View) {
        ViewClickTracker.trackClick(view)

        seeAllCallback?.openSection(
            data.seeAllConfig?.navMenuPath,
            data.seeAllConfig?.initialContextMenuId
        )
    }
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }

    override fun getId(): String {
        return carouselObject?.sectionData?.id ?: ""
    }
}
