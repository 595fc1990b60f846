/*
 * Binds the home-screen rewind row of channel programs. bind stores the section, fills the header
 * from its section data, and adds a horizontal layout with a single item decoration. The programs
 * are shown through a RewindListingsAdapter. A LoopingAdapter item-selected callback turns a tap
 * into recyclerItemClickListener.onItemClicked with the program and the bound section. The See All
 * link runs onSeeAllClicked, which checks login and access before opening the TV guide.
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
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import livetvsection.LiveTvChannelsCarouselAdapter
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.telmeria.rockettv.view.livetv.RewindListingsAdapter
import net.jawwy.tv.R
import androidx.navigation.fragment.findNavController

/**
 *
 * #Rewind Carousel only
 *
 *
 * */
class RewindCarouselHolder constructor(val carouselLayoutBinding: ProviderBinding,
                                       private val isRewind : Boolean = false,
                                       private val recyclerItemClickListener: CarouselItemListener? = null,
                                       private val fragment: Fragment
) : RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder{

    /**
     * Replaced on every bind. Only getId guards against reading it before the first bind.
     */
    private lateinit var homeCarouselObject : CarouselSectionObject<List<ChannelProgram>>

    /**
     * Returns the inner row's layout manager, which bind replaces with a new LinearLayoutManager
     * each time.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return this.carouselLayoutBinding.recyclerView.layoutManager
    }

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<List<ChannelProgram>>) {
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
        // The decoration is added only on the first bind, so offsets do not stack when a holder is rebound.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                ItemOffsetDecoration(
                    context,
                    R.dimen.cell_space_decoration_top,
                    R.dimen.cell_space_decoration_side
                )
            )
        }

        // Either way the row gets a RewindListingsAdapter over the section's programs.
        // requireActivity throws IllegalStateException if the fragment is not attached when bind
        // runs.
        val adapter: RecyclerView.Adapter<*> =
            if (isRewind) {
                val streamingResourceCarouselWrapper: List<ChannelProgram> = homeCarouselObject.items
                RewindListingsAdapter(
                    channelProgramList = streamingResourceCarouselWrapper,
                    "",
                    fragment.requireActivity()
                )
            }
            else {
                val streamingResourceCarouselWrapper = homeCarouselObject.items
                RewindListingsAdapter(
                    channelProgramList = streamingResourceCarouselWrapper,
                    "",
                    fragment.requireActivity()
                )
            }

        recyclerView.adapter = adapter

        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // the row's own size.
        recyclerView.setHasFixedSize(true)

            (recyclerView.adapter as LoopingAdapter<*, *>).setOnItemSelectedListener(object: LoopingAdapter.OnItemSelectedListener {
                // The cast above this listener assumes RewindListingsAdapter extends
                // LoopingAdapter, and it throws ClassCastException otherwise.
                override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder) {
                    var player: Any? = null
                    // The adapter is checked at tap time, so the lookup matches whichever adapter
                    // the latest bind installed.
                    if (carouselLayoutBinding.recyclerView.adapter is RewindListingsAdapter) {
                        player = (carouselLayoutBinding.recyclerView.adapter as RewindListingsAdapter).getListing(position)
                    } else {
                        player = (carouselLayoutBinding.recyclerView.adapter as LiveTvChannelsCarouselAdapter<*>).getItem(position)
                    }
                    // A null listing is skipped, so no click is reported for it. The section sent
                    // is the one passed to the bind that set this listener.
                    player?.let {
                        recyclerItemClickListener?.onItemClicked(it, homeCarouselObject.sectionData)
                    }

                }
            })
    }

    /**
     * Returns an empty id until bind has set homeCarouselObject, and the section's id afterwards.
     */
    override fun getId(): String {
        return if (::homeCarouselObject.isInitialized) {
            homeCarouselObject.sectionData.id
        } else {
            ""
        }
    }

    /**
     * The click is tracked before the login and access checks. Navigation to the TV guide happens
     * only for a logged-in user whose checkUserAccess returns false.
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
