/*
 * Shows one home layout section as a horizontal carousel of rewind items. newInstance packs the
 * section data and section type into the fragment arguments, and onCreate reads them back and asks
 * RewindViewModel to load the section. onViewCreated fills the header and observes the load state:
 * on an error or an empty result the fragment removes itself, and otherwise it builds the
 * RecyclerView adapter. The optional "see all" link sends analytics and then hands off to the host
 * through SeeAllCallback. Selecting an item sends two analytics events, then opens the program
 * listing or the rewind details screen, depending on the item's count.
 */
package net.telmeria.rockettv.view.rewind

import analytics2.AnalyticsPage
import analytics2.TrackingManager
import analytics2.AnalyticsProperties.carouselBaseProperties
import analytics2.AnalyticsProperties.itemClickName
import analytics2.AnalyticsProperties.rewindProperties
import analytics2.AnalyticsProperties.showingStatusLabel
import analytics2.AnalyticsProperties.trackSeeAllClick
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import ui.header.SeeAllCallback
import app.ui.carousel.LoopingAdapter
import app.databinding.FragmentHomeMoviesBinding
import app.navigation.ActionDirections
import app.network.ViewClickTracker
import app.telemetry.Logger
import app.navigation2.ProgramNavigator.openProgramListing
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import app.rewind.RewindAdapter
import app.rewind.RewindViewModel
import app.events.ViewState
import app.util.AppUtils.getStringById
import app.util.AppUtils.removeFragment
import app.util.AppUtils3

/**
 * Implementing LoopingAdapter.OnItemSelectedListener lets setupRecycler register this fragment as
 * the adapter's click listener.
 */
class FragmentRewindNew : Fragment(), LoopingAdapter.OnItemSelectedListener {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentHomeMoviesBinding

    private val viewModel by viewModels<RewindViewModel>()

    private var sectionData: LayoutSectionData? = null

    /**
     * Taken from the host context in onAttach, so it is set before any click listener can use it.
     */
    private var seeAllCallback: SeeAllCallback? = null

    /**
     * Stays null until the first DATA_LOADED state with a non-empty list, so onResume and
     * onItemSelected2 do nothing before then.
     */
    private var carouselAdapter: RewindAdapter? = null
    private var sectionType: String? = null

    /**
     * newInstance and onCreate both use this key, so the bundle is written and read under the same
     * name.
     */
    private val layoutSectionKey = "layoutSectionDataKey"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement SeeAllCallback fails at attach time, with a message that
        // names the context.
        seeAllCallback = try {
            context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SeeAllCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the values that newInstance stored in the arguments.
        sectionData = arguments?.getSerializable(layoutSectionKey) as LayoutSectionData
        sectionType = arguments?.getString("section_type")

        // Loading starts here, so it runs once for each fragment creation and not each time the
        // view is rebuilt.
        sectionData?.let {
            // Only the first data source is used; an empty dataSources list passes null on.
            viewModel.loadSection(it.dataSources?.firstOrNull(), it.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeMoviesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the bound items when the fragment comes back to the front; before the adapter
        // exists this does nothing.
        carouselAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The minimum height keeps the row's space reserved while the items are still loading.
        binding.moviesList.minimumHeight = resources.getDimensionPixelSize(R.dimen.watchlist_hor_scroll_height)
        // This section shows no poster, so the poster image and its loader stay hidden.
        binding.posterImage.visibility = View.GONE
        binding.posterLoader.visibility = View.GONE
        sectionData?.let {
            it.getTitle().run {
                binding.headerBinding.titleView.text = this
                binding.headerBinding.titleView.contentDescription = this

                binding.headerBinding.subtitleView.visibility = View.GONE
                // The content stays hidden until DATA_LOADED shows it along with the list.
                binding.contentLayout.visibility = View.GONE
            }
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                ViewState.ERROR -> {
                    removeFragment(parentFragmentManager, viewModel.sectionId)
                }
                ViewState.DATA_LOADED -> {
                    binding.loadingBar.visibility = View.GONE
                    val list = viewModel.rewindDetails
                    // A null or empty result also removes the section, so no empty header is left
                    // on screen.
                    if (list.isNullOrEmpty()) {
                        removeFragment(
                            parentFragmentManager,
                            viewModel.sectionId
                        )
                    } else {
                        binding.root.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.VISIBLE
                        setupRecycler()
                    }

                }

                else -> {
                    // Any other state is only logged, and the loading bar keeps its current
                    // visibility.
                    Logger.debug(
                        "Unhandled when statement",
                        "Unhandled when case in FragmentRewindNew -> screenState.observe()"
                    )
                }
            }
        }
        // The see-all link is set up straight away, whatever the load outcome turns out to be.
        updateSeeAllButton()
    }

    private fun updateSeeAllButton() {
        sectionData?.let { data ->
            if (data.isSeeAllValid()) {
                binding.headerBinding.subtitleView.visibility = View.VISIBLE
                // If the string lookup returns null, the subtitle gets an empty string instead.
                binding.headerBinding.subtitleView.text = getStringById(R.string.see_all_home) ?: ""
                binding.headerBinding.subtitleView.setOnClickListener { view ->
                    ViewClickTracker.trackClick(view)

                    // sectionType can be null when the arguments did not include it.
                    val sectionTracking = AppUtils3.toSectionName(sectionType)
                    // Fall back to the localized title when no English title is set
                    trackSeeAllClick(
                        data.enTitle.ifEmpty { data.getTitle(true) },
                        sectionTracking,
                        data.mixpanelCarouselType
                    )
                    // Both navMenuPath and initialContextMenuId are null when seeAllConfig is
                    // absent.
                    if (null != seeAllCallback) {
                        seeAllCallback!!.openSection(
                            data.seeAllConfig?.navMenuPath,
                            data.seeAllConfig?.initialContextMenuId
                        )
                    }
                }
            } else {
                binding.headerBinding.subtitleView.visibility = View.GONE
            }
        }
    }

    private fun setupRecycler() {
        carouselAdapter = RewindAdapter(
            viewModel.rewindDetails,
            false
        ).also {
            it.setOnItemSelectedListener(this)
        }

        val linearLayoutManager = LinearLayoutManager(context)
        // Horizontal orientation turns the list into a side-scrolling carousel.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.moviesList.layoutManager = linearLayoutManager
        binding.moviesList.addItemDecoration(
            ItemOffsetDecoration(
                binding.moviesList.context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        binding.moviesList.setHasFixedSize(true)
        binding.moviesList.adapter = carouselAdapter
    }

    override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder?) {
        // A null item leaves the click with no tracking and no navigation.
        val rewindDetail = carouselAdapter?.getItem(position)
        if (rewindDetail != null) {
            sectionData?.let {
                // Positions are reported starting from 1, so the first item (position 0) is
                // tracked as 1.
                val analytics =
                    ArrayList(
                        rewindProperties(
                            position + 1,
                            rewindDetail
                        )
                    )
                // trackEventList is called here, before the carousel base properties are added
                // below.
                TrackingManager.getInstance().trackEventList(
                    itemClickName(it.getTitle(true) ?: "")
                    , analytics)
                // Adds the showing status, the HOME page value and the carousel type, then the
                // combined list goes out as "Carousel - Item Click".
                analytics.addAll(
                    carouselBaseProperties(
                        showingStatusLabel(rewindDetail.detectShowingStatus()),
                        AnalyticsPage.HOME.value,
                        it.mixpanelCarouselType
                    )
                )
                TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", analytics)
            }
            // Navigation runs even when sectionData is null. An item with a count of exactly 1
            // opens its program listing at index 0, and any other count goes to the rewind details
            // screen.
            if (rewindDetail.count == 1) {
                openProgramListing(activity, rewindDetail, 0)
            } else {
                val action = ActionDirections.toRewindDetails(rewindDetail)
                Navigation.findNavController(requireView()).navigate(action)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(layoutSectionData: LayoutSectionData, sectionType: String?): FragmentRewindNew{
            // The instance is created first so that its layoutSectionKey can serve as the bundle
            // key.
            val frn = FragmentRewindNew()
            val args = Bundle().apply {
                putSerializable(frn.layoutSectionKey, layoutSectionData)
                putString("section_type", sectionType)
            }
            frn.arguments = args
            return frn
        }

    }
}
