/*
 * Renders a home section as a titled horizontal row of cast and crew people with an optional See
 * all link, and passes a tapped person and its section to a crew click listener. bind sets up the
 * header first, then enlarges the container from the height it had on the first bind. Next it
 * shows a loading view or the list depending on emptiness, and rebuilds the layout manager and
 * adapter. Remembering the base height keeps repeated binds of a recycled holder from compounding
 * the enlargement.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentCarouselBinding
import app.events.CrewListener
import app.learn.CastCrewAdapter
import app.home2.CrewClickListener
import app.navigation2.AppUiHelper
import ui.header.SeeAllCallback
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import app.util.AppUtils
import app.network.ViewClickTracker
import sections.CarouselSectionObject

class PersonCarouselViewHolder(
    private val carouselLayoutBinding: ContentCarouselBinding,
    private val personContentClickListener: CrewClickListener,
    private val seeAllCallback: SeeAllCallback?
) :
    RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder {


    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        val recycler = carouselLayoutBinding.recyclerView

        return (recycler.layoutManager)

    }

    private var carouselObject: CarouselSectionObject<ArrayList<CrewPerson>>? = null

    /**
     * Container height captured on the first bind that finds a container with layout params. It
     * stays null until then and is looked for again on later binds.
     */
    private var baseContainerHeight: Int? = null

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<ArrayList<CrewPerson>>) {
        carouselObject = homeCarouselObject
        bindSeeAll(homeCarouselObject.sectionData)
        carouselLayoutBinding.header.titleView.text = homeCarouselObject.sectionData.getTitle(false)

        // Enlarge the container: by 11% on tablets, by 13% on phones
        if (baseContainerHeight == null) {
            // The height is read only once, so every bind scales from the original. A 200px
            // container becomes 222px on tablets and 226px on phones each time, rather than 222 on
            // one bind and 246 on the next.
            baseContainerHeight = carouselLayoutBinding.container?.layoutParams?.height
        }
        val containerHeight = baseContainerHeight
        // A wrap_content or match_parent height is a small negative constant. The added share
        // truncates to zero for these (for example -2 * 13 / 100 is 0), so they stay unchanged.
        if (containerHeight != null) {
            val containerParams = carouselLayoutBinding.container?.layoutParams
            if (AppUiHelper.isTablet) {
                // Integer division truncates the increase, so a 150px container on a tablet gets
                // 150 + 16 = 166.
                containerParams?.height = (containerHeight + ((containerHeight * 11) / 100))
            } else {
                containerParams?.height = (containerHeight + ((containerHeight * 13) / 100))
            }
        }

        // In this layout a loading view, not a divider, takes the list's place when the list is
        // empty. A null items list still shows the list.
        if (homeCarouselObject.items?.isEmpty() == true) {
            carouselLayoutBinding.loadingView.visibility = View.VISIBLE
            carouselLayoutBinding.recyclerView.visibility = View.GONE
        } else {
            carouselLayoutBinding.loadingView.visibility = View.GONE
            carouselLayoutBinding.recyclerView.visibility = View.VISIBLE

        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        carouselLayoutBinding.recyclerView.layoutManager = layoutManager
        val spaceDecoration = ItemOffsetDecoration(
            context,
            R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side
        )
        // The count check stops a recycled holder from adding spacing again. Any decoration that
        // is already attached blocks the add.
        if (carouselLayoutBinding.recyclerView.itemDecorationCount == 0) {
            carouselLayoutBinding.recyclerView.addItemDecoration(spaceDecoration)
        }
        // A tap passes the person together with the section data from this bind.
        val castCrewAdapter = CastCrewAdapter(
            homeCarouselObject.items,
            object : CrewListener {
                override fun onCrewSelected(crew: CrewPerson) {
                    personContentClickListener.onCrewClicked(crew, homeCarouselObject.sectionData)
                }
            }
        )
        carouselLayoutBinding.recyclerView.adapter = castCrewAdapter

    }

    /**
     * A null section changes nothing, so the subtitle's visibility and click listener stay as the
     * previous bind left them.
     */
    private fun bindSeeAll(layoutSectionData: LayoutSectionData?) {
        layoutSectionData?.let { layoutSectionData ->
            if (layoutSectionData.isSeeAllValid()) {
                carouselLayoutBinding.header?.subtitleView?.visibility = View.VISIBLE
                // Falls back to empty text if the string lookup returns null.
                carouselLayoutBinding.header?.subtitleView?.text = AppUtils.getStringById(R.string.see_all_home) ?: ""
                carouselLayoutBinding.header?.subtitleView?.setOnClickListener { view ->
                    ViewClickTracker.trackClick(view)
                    // Both arguments are null when seeAllConfig is missing, and nothing opens when
                    // no See all callback was supplied.
                    seeAllCallback?.openSection(
                        layoutSectionData.seeAllConfig?.navMenuPath,
                        layoutSectionData.seeAllConfig?.initialContextMenuId

                    )


                }
            } else {
                carouselLayoutBinding.header?.subtitleView?.visibility = View.GONE
            }
        }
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
