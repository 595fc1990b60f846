/*
 * Binds a home-screen row of channel filters. bind stores the section, fills the title and See All
 * link from its section data, and installs a horizontal layout with a single item decoration. The
 * items are shown through a LiveTvChannelsCarouselAdapter, whose LoopingAdapter item-selected
 * callback forwards taps to recyclerItemClickListener. The See All link runs onSeeAllClicked,
 * which checks login and access before opening the TV guide.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.UserClient
import app.databinding.ProviderBinding
import app.home2.CarouselItemListener
import sections.CarouselSectionObject
import livetvsection.ChannelRowType
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import livetvsection.LiveTvChannelsCarouselAdapter
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import androidx.navigation.fragment.findNavController

class ChannelFilterCarouselHolder constructor(val carouselLayoutBinding: ProviderBinding,
                                              private var apiCall: ChannelRowType = ChannelRowType.LIVE_TV_CAROUSAL,
                                              private val recyclerItemClickListener: CarouselItemListener? = null,
                                              private val fragment: Fragment
) : RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder{

    /**
     * Replaced on every bind. getId checks isInitialized before reading it.
     */
    private lateinit var homeCarouselObject : CarouselSectionObject<List<ChannelsFilter>>

    /**
     * Returns the inner row's current layout manager, which is a new one after each bind.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return this.carouselLayoutBinding.recyclerView.layoutManager
    }

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<List<ChannelsFilter>>) {
        this.homeCarouselObject = homeCarouselObject

        val recyclerView = carouselLayoutBinding.recyclerView

        carouselLayoutBinding.providerBinding.titleView.text = homeCarouselObject.sectionData.getTitle(false)
        carouselLayoutBinding.providerBinding.subtitleView.isVisible = homeCarouselObject.sectionData.isSeeAllValid()
        carouselLayoutBinding.providerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home) ?: ""

        carouselLayoutBinding.providerBinding.subtitleView.setOnClickListener {
            onSeeAllClicked(it)
        }

        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // The ItemOffsetDecoration is added only on the first bind, so offsets do not build up
        // if one holder is bound more than once.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                ItemOffsetDecoration(
                    context,
                    R.dimen.cell_space_decoration_top,
                    R.dimen.cell_space_decoration_side
                )
            )
        }

        val streamingResourceCarouselWrapper = homeCarouselObject.items
        // requireActivity throws IllegalStateException if the fragment is detached during bind.
        // apiCall defaults to LIVE_TV_CAROUSAL when the caller does not supply it.
        recyclerView.adapter = LiveTvChannelsCarouselAdapter(streamingResourceCarouselWrapper, fragment.requireActivity(), apiCall)

        recyclerView.setHasFixedSize(true)

        (recyclerView.adapter as LoopingAdapter<*, *>).setOnItemSelectedListener(object: LoopingAdapter.OnItemSelectedListener {
            override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder) {
                // The cast above assumes the adapter extends LoopingAdapter. The item is looked up
                // on the adapter currently on the row, and a null item sends nothing.
                val player = (carouselLayoutBinding.recyclerView.adapter as LiveTvChannelsCarouselAdapter<*>).getItem(position)

                player?.let {
                    // Unlike the other two holders, this one passes a third argument, true, along
                    // with the item and the section.
                    recyclerItemClickListener?.onItemClicked(it, homeCarouselObject.sectionData, true)
                }

            }
        })
    }

    /**
     * Returns the bound section's id, or an empty id before the first bind, so it never touches
     * the unset lateinit field.
     */
    override fun getId(): String {
        return if (::homeCarouselObject.isInitialized) {
            homeCarouselObject.sectionData.id
        } else {
            ""
        }
    }
    /**
     * Tracking runs first, so blocked clicks are also recorded. Guests get the blocked dialog, and
     * a true checkUserAccess result stops the click before the TV guide opens.
     */
    private fun onSeeAllClicked(view: View) {
        ViewClickTracker.trackClick(view)

        if (!UserClient.getInstance().isLoggedIn()) {
            AppUiHelper.showGuestBlockedDialog(fragment.requireActivity(), false)
            return
        }

        if (AppUiHelper.checkUserAccess(fragment.requireActivity())) {
            return
        }

        fragment.findNavController().navigate(R.id.action_global_tv_guide)
    }

}
