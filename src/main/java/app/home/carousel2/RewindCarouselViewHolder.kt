/*
 * Renders a home section as a titled horizontal row of rewind items with an optional See all link.
 * bind sets the header, shows a divider or the list depending on emptiness, and rebuilds the
 * layout manager and adapter. A tapped item is reported to the rewind listener with its section
 * and position. A See all tap records the click, then sends an analytics event built from the
 * holder's section type and a title that prefers English. Only after that does it ask the See all
 * callback to open the target section.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselLayoutBinding
import app.home2.RewindClickListener
import app.rewind.RewindAdapter
import ui.header.SeeAllCallback
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import analytics2.AnalyticsProperties
import app.util.AppUtils
import app.util.AppUtils3
import app.network.ViewClickTracker
import sections.CarouselSectionObject

class RewindCarouselViewHolder(
    private val fragmentHomeMoviesBinding: CarouselLayoutBinding,
    private val sectionType: String,
    private val rewindListItemCallbackListener: RewindClickListener,
    private val seeAllCallback: SeeAllCallback?
) : RecyclerView.ViewHolder(fragmentHomeMoviesBinding.root), HomeSectionsAdapter.CarouselHolder {

    private var carouselObject: CarouselSectionObject<List<RewindDetails>>? = null

    /**
     * Returns whatever layout manager is attached to the list; once bind has run, that is the one
     * the latest bind created.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        val recycler = fragmentHomeMoviesBinding.recyclerView

        return (recycler.layoutManager)

    }

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<List<RewindDetails>>) {
        carouselObject = homeCarouselObject
        bindSeeAll(homeCarouselObject.sectionData)
        fragmentHomeMoviesBinding.loadingLayout.titleView.text = homeCarouselObject.sectionData.getTitle(false)
        // items is read directly here, and an empty list shows the divider in the list's place.
        if (homeCarouselObject.items.isEmpty()) {
            fragmentHomeMoviesBinding.divider.visibility = View.VISIBLE
            fragmentHomeMoviesBinding.recyclerView.visibility = View.GONE
        } else {
            fragmentHomeMoviesBinding.divider.visibility = View.GONE
            fragmentHomeMoviesBinding.recyclerView.visibility = View.VISIBLE

        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        fragmentHomeMoviesBinding.recyclerView.layoutManager = layoutManager
        // Fixed size tells RecyclerView that changes to the adapter's content do not change the
        // list's own size, so it can skip relaying out the RecyclerView itself for those changes.
        fragmentHomeMoviesBinding.recyclerView.setHasFixedSize(true)
        val spaceDecoration = ItemOffsetDecoration(
            context,
            R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side
        )
        // The count check stops a recycled holder from adding spacing again. Any decoration that
        // is already attached blocks the add.
        if (fragmentHomeMoviesBinding.recyclerView.itemDecorationCount == 0) {
            fragmentHomeMoviesBinding.recyclerView.addItemDecoration(spaceDecoration)
        }
        val rewindAdapter = RewindAdapter(homeCarouselObject.items, false)
        fragmentHomeMoviesBinding.recyclerView.adapter = rewindAdapter
        // The listener is set after the adapter is attached. The same position is used to fetch
        // the item and as the index reported to the listener.
        rewindAdapter.setOnItemSelectedListener { position, _ ->
            val rewindObject = rewindAdapter.getItem(position)
            rewindListItemCallbackListener.onRewindClicked(
                rewindObject,
                homeCarouselObject.sectionData,
                position
            )
        }
    }

    private fun bindSeeAll(layoutSectionData: net.telmeria.rockettv.model.config.LayoutSectionData?) {
        // A null section changes nothing, so the subtitle keeps the state and listener from the
        // previous bind.
        layoutSectionData?.let { layoutSectionData ->
            if (layoutSectionData.isSeeAllValid()) {
                fragmentHomeMoviesBinding.loadingLayout.subtitleView.visibility = View.VISIBLE
                fragmentHomeMoviesBinding.loadingLayout.subtitleView.text =
                    AppUtils.getStringById(R.string.see_all_home) ?: ""
                fragmentHomeMoviesBinding.loadingLayout.subtitleView.setOnClickListener { view ->
                    onSeeAllClick(this@RewindCarouselViewHolder, layoutSectionData, view)

                }
            } else {
                fragmentHomeMoviesBinding.loadingLayout.subtitleView.visibility = View.GONE
            }
        }
    }

    private fun onSeeAllClick(
        rewindCarouselViewHolder: RewindCarouselViewHolder,
        layoutSectionData: net.telmeria.rockettv.model.config.LayoutSectionData,
        view: View
    ) {
        ViewClickTracker.trackClick(view)
        // The section name comes from the sectionType given at construction, not from the section
        // being bound.
        val sectionName: String = AppUtils3.toSectionName(rewindCarouselViewHolder.sectionType)
        // Analytics prefers the English title; if enTitle is empty, getTitle(true) supplies the
        // value.
        val carouselTitle =
            layoutSectionData.enTitle.ifEmpty { layoutSectionData.getTitle(true) }
        // The event is sent before the section is opened, and it is sent even when no See all
        // callback exists.
        AnalyticsProperties.trackSeeAllClick(
            carouselTitle,
            sectionName, layoutSectionData.mixpanelCarouselType
        )
        // Nothing opens when the holder has no See all callback. The path and menu id are null
        // when seeAllConfig is missing.
        rewindCarouselViewHolder.seeAllCallback?.openSection(
            layoutSectionData.seeAllConfig?.navMenuPath,
            layoutSectionData.seeAllConfig?.initialContextMenuId


        )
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
