/*
 * Shows one layout section as a horizontal carousel of cast and crew people, with its data loaded
 * through a LayoutSectionViewModel. newInstance puts the section data and section type into the
 * arguments, and onCreate passes them to the view model. onViewCreated then builds the header and
 * list, enlarges the container and observes the view model's content state. That state switches
 * the view between loading, showing the list, or removing the whole fragment on error. The host
 * activity must implement SeeAllCallback, which receives See All clicks, while person clicks are
 * tracked and then lead to the crew details screen.
 */
package net.telmeria.rockettv.view.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.CrewListener
import app.events.ViewState
import app.databinding.ContentCarouselBinding
import app.filters.DeeplinkNavigator
import app.home.carousel.LayoutSectionViewModel
import app.learn.CastCrewAdapter
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppUtils
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import ui.header.SeeAllCallback

/**
 * A simple [Fragment] subclass.
 * Use the [CastAndCrewContentCarouselFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CastAndCrewContentCarouselFragment : Fragment(), CrewListener {

    /**
     * Read from arguments in onCreate and stays null without arguments, which hides nothing but
     * skips See All setup and click analytics.
     */
    private var sectionData: LayoutSectionData? = null
    /**
     * Created in onCreateView; every access goes through safe calls, so calls made before
     * inflation do nothing.
     */
    private var binding: ContentCarouselBinding? = null
    /**
     * Taken from the host context in onAttach.
     */
    private var seeAllCallback: SeeAllCallback? = null

    private val viewModel: LayoutSectionViewModel by viewModels()

    private fun showLoadingState() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
    }

    /**
     * The header subtitle becomes a See All link only when the section reports isSeeAllValid;
     * otherwise it is hidden, and a missing string resource falls back to empty text.
     */
    private fun setupSeeAllButton() {
        sectionData?.let { sectionData ->
            if (sectionData.isSeeAllValid()) {
                binding?.header?.subtitleView?.visibility = View.VISIBLE
                val seeAllButtonString = AppUtils.getStringById(R.string.see_all_home) ?: ""

                binding?.header?.subtitleView?.text = seeAllButtonString

                binding?.header?.subtitleView?.setOnClickListener {
                    ViewClickTracker.trackClick(it)
                    onSeeAllClicked(sectionData)
                }

            } else {
                binding?.header?.subtitleView?.visibility = View.GONE
            }
        }
    }

    private fun onSeeAllClicked(data: LayoutSectionData) {
        // Both arguments are null when the section has no seeAllConfig.
        seeAllCallback?.openSection(data.seeAllConfig?.navMenuPath, data.seeAllConfig?.initialContextMenuId)
    }

    private fun setupHeader(title: String?) {
        binding?.header?.titleView?.text = title ?: ""
        // Lays cells out left to right, with spacing from the top and side dimension resources
        // added by the decoration.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.addItemDecoration(
            ItemOffsetDecoration(
                requireContext(),
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
    }

    /**
     * The thisFragment argument is always this fragment, passed in by the observer in
     * onViewCreated.
     */
    private fun observeScreenState(thisFragment: CastAndCrewContentCarouselFragment, screenState: ViewState?) {
        when (screenState) {
            ViewState.DATA_LOADING -> {
                thisFragment.showLoadingState()
            }
            ViewState.DATA_LOADED -> {
                // A loaded state with no crew list is turned into ERROR by writing to the same
                // state, so the observer runs again and takes the ERROR branch.
                viewModel.getCrewList()?.let { dataList ->
                    showCrewList(dataList)
                } ?: run {
                    viewModel.getContentState().value = ViewState.ERROR
                }
            }
            ViewState.ERROR -> {
                // On error, the carousel is removed from the parent's fragment manager under the
                // section id instead of showing an empty row.
                val fragmentManager = parentFragmentManager
                AppUtils.removeFragment(fragmentManager, viewModel.getSectionId())
            }
            else -> Logger.error("Unhandled when statement", "Unhandled when case in CastAndCrewContentCarouselFragment -> screenState.observe()")
        }
    }

    private fun showCrewList(dataList: ArrayList<CrewPerson>) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.GONE
        // Each call replaces the adapter, with this fragment as the CrewListener that receives
        // item clicks.
        binding?.recyclerView?.adapter = CastCrewAdapter(dataList, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement SeeAllCallback fails here with a message naming the
            // context.
            seeAllCallback = context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement SeeAllCallback"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            sectionData = bundle.getSerializable("content_section_data") as LayoutSectionData
            viewModel.setSection(bundle.getString("section_type"), sectionData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContentCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader(viewModel.getTitle(false))

        // The container height grows by 11% on tablets and 13% elsewhere, using integer math; for
        // example 300 becomes 333 on a tablet and 339 otherwise.
        binding?.container?.layoutParams?.height?.let { containerHeight ->
            if (AppUiHelper.isTablet)
                binding?.container?.layoutParams?.height = containerHeight + ((containerHeight * 11) / 100)
            else
                binding?.container?.layoutParams?.height = containerHeight + ((containerHeight * 13) / 100)
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.getContentState().observe(viewLifecycleOwner, {
            observeScreenState(this@CastAndCrewContentCarouselFragment, it)
        })
        setupSeeAllButton()
    }

    override fun onCrewSelected(crewPerson: CrewPerson) {
        // The referrer fields are set on the person before tracking and navigation, so the
        // analytics params and the details screen both see them.
        crewPerson.referrerType = sectionData?.referrerType
        crewPerson.referrerName = sectionData?.getTitle(true)

        //MixPanel - Tracking
        if (sectionData != null) {
            val propMap: MutableList<AnalyticsParam> = mutableListOf()
            propMap.add(AnalyticsParam("Carousel Name", viewModel.getTitle(true), 0))
            propMap.add(AnalyticsParam("Actor name", crewPerson.name, 0))
            propMap.add(AnalyticsParam("Referrer Type", crewPerson.referrerType, 0))
            propMap.add(AnalyticsParam("Referrer Name", crewPerson.referrerName, 0))
            //Track - Item Click
            TrackingManager.getInstance().trackEventInternal(
                "Home - Carousel - Item Click",
                propMap
            )
            // The same param list is then extended with carousel base properties built from the
            // configured property, the section type and the BIOGRAPHY carousel type, and sent as a
            // second event.
            val type = arguments?.getString("section_type")
            val itemClickMap = AnalyticsProperties.carouselBaseProperties(
                RocketTVApplication.getDetailedConfig().appInfo.castAndCrewCarouselMixPanelProperty,
                type,
                CarouselType.BIOGRAPHY.value
            )

            propMap.addAll(itemClickMap)
            TrackingManager.getInstance().trackEventInternal(
                "Carousel - Item Click",
                propMap
            )
        }
        // Navigation happens even when sectionData is null, only without tracking.
        DeeplinkNavigator.navigateToCrewDetails(findNavController(), crewPerson = crewPerson)
    }

    companion object {
        @JvmStatic
        fun newInstance(layoutContentSectionData: LayoutSectionData, sectionType: String?): CastAndCrewContentCarouselFragment {
            return CastAndCrewContentCarouselFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("content_section_data", layoutContentSectionData)
                    putString("section_type", sectionType)
                }
            }
        }
    }
}
