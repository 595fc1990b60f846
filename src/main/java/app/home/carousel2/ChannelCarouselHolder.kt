/*
 * Binds one home-screen row that shows either programs or channels, chosen by isProgram. bind
 * stores the section, fills the header from its section data, installs a horizontal layout and the
 * matching adapter, and routes item taps to recyclerItemClickListener. Program rows report taps
 * through the ProgramListener methods of this holder, while channel rows use a LoopingAdapter
 * item-selected callback. bind must run before those listener methods, because they read the
 * lateinit homeCarouselObject.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsProperties
import app.api.UserClient
import app.databinding.ProviderBinding
import app.events.ProgramListener
import app.home2.CarouselItemListener
import sections.CarouselSectionObject
import livetvsection.ChannelRowType
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import livetvsection.LiveTvChannelsCarouselAdapter
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.telmeria.rockettv.view.streaming.StreamingContentAdapter
import net.jawwy.tv.R

/**
 *
 * When isProgram = true this is used for Program Carousel
 *
 * When isProgram = false this is used for Channels Carousel only
 *
 *
 * */
class ChannelCarouselHolder constructor(val carouselLayoutBinding: ProviderBinding,
                                        private val isProgram : Boolean = false,
                                        private val isHistory : Boolean = false,
                                        private var apiCall: ChannelRowType = ChannelRowType.LIVE_TV_CAROUSAL,
                                        private val recyclerItemClickListener: CarouselItemListener? = null,
                                        private val fragment: Fragment
) : RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder, ProgramListener{

    /**
     * Set on every bind. onProgramSelected and onLayoutSelected throw
     * UninitializedPropertyAccessException if they run before the first bind, while getId checks
     * isInitialized first.
     */
    private lateinit var homeCarouselObject : CarouselSectionObject<List<ChannelDetails>>

    /**
     * Gives HomeSectionsAdapter the inner row's layout manager. bind installs a new manager each
     * time, so the object returned changes after every bind.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return this.carouselLayoutBinding.recyclerView.layoutManager
    }

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<List<ChannelDetails>>) {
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
        // The count check keeps a recycled holder at one ItemOffsetDecoration when it is bound
        // again.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )

        val adapter: RecyclerView.Adapter<*> =
            if (isProgram) {
                // Unchecked cast: items must be an ArrayList at runtime or this throws
                // ClassCastException. The element type is not checked.
                val streamingResourceCarouselWrapper: ArrayList<ChannelDetails?> = homeCarouselObject.items as ArrayList<ChannelDetails?>
                val layoutData = homeCarouselObject.sectionData

                // A null inlineData, seeAll or enabled all give false, so addSeeAll is true only
                // when the flag is explicitly set.
                val seeAll = layoutData.inlineData?.seeAll?.enabled ?: false

                // This holder is passed as the click listener, so the adapter's callbacks reach
                // onProgramSelected and onLayoutSelected below.
                StreamingContentAdapter(
                    streamingList = streamingResourceCarouselWrapper,
                    layoutSectionData = layoutData,
                    contentClickListener = this,
                    addSpace = false,
                    addSeeAll = seeAll
                )
            }
            else {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when bind runs.
                LiveTvChannelsCarouselAdapter(
                    homeCarouselObject.items,
                    fragment = (fragment.requireActivity()),
                    apiCall
                )
            }

        recyclerView.adapter = adapter

        recyclerView.setHasFixedSize(true)

        // Only channel rows get this callback. The cast assumes LiveTvChannelsCarouselAdapter
        // extends LoopingAdapter.
        if (!isProgram) {
            (recyclerView.adapter as LoopingAdapter<*, *>).setOnItemSelectedListener(object: LoopingAdapter.OnItemSelectedListener {
                override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder) {
                    var player: Any? = null
                    // The adapter is read from the row at tap time. A null item sends nothing, and
                    // the section reported is the one passed to the bind that set this listener.
                    player = (carouselLayoutBinding.recyclerView.adapter as LiveTvChannelsCarouselAdapter<*>).getItem(position)

                    player?.let {
                        recyclerItemClickListener?.onItemClicked(it, homeCarouselObject.sectionData)
                    }
                }
            })
        }
    }

    override fun getId(): String {
        return if (::homeCarouselObject.isInitialized) {
            homeCarouselObject.sectionData.id
        } else {
            ""
        }
    }


    override fun onProgramSelected(program: ChannelProgram) {
        recyclerItemClickListener?.onItemClicked(program, homeCarouselObject.sectionData)
    }

    /**
     * Analytics use the layoutSectionData passed in, but navigation to the live TV catalogue uses
     * the bound section's data.
     */
    override fun onLayoutSelected(layoutSectionData: LayoutSectionData) {
        if (layoutSectionData.enTitle.isEmpty()) {
            layoutSectionData.getTitle(true)
        }
        AnalyticsProperties.trackSeeAllClick(layoutSectionData.mixpanelKey, "home", layoutSectionData.mixpanelCarouselType)

        val navController = this.fragment.findNavController()
        navController.navigate(ActionDirections.toLiveTvCatalogue(homeCarouselObject.sectionData))
    }

    /**
     * The click is tracked before any check. Guests get the blocked dialog, and a true
     * checkUserAccess result ends the click. Only otherwise does the TV guide open.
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
