/*
 * Shows one layout section's recommendations as a horizontal carousel with a header title and an
 * optional See All link. newInstance packs the section data, section type and local-trending flag
 * into arguments, and onCreate unpacks them and hands the section to the view model. onViewCreated
 * sets up the list, observes the view model's load state and configures the header, so the load
 * state decides whether a spinner, the items or nothing is shown. The host context must implement
 * SeeAllCallback, which is checked at attach time, and a tapped item is tracked and then opens its
 * content details.
 */
package net.telmeria.rockettv.view.content

import analytics2.TrackingManager
import analytics2.AnalyticsProperties.carouselProperties
import app.ui.movies.RecommendationAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.header.SeeAllCallback
import app.home.carousel.RecommendationViewModel
import app.databinding.ContentCarouselBinding
import app.events.RecommendationListener
import app.events.ViewState
import app.navigation2.AppUiHelper
import app.telemetry.Logger
import app.filters.DeeplinkNavigator.openContentDetails
import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import app.network.ViewClickTracker
import app.util.Translator
import app.util.AppUtils.getArabicNumberDrawables
import app.util.AppUtils.getNumberDrawables
import app.util.AppUtils.getStringById
import app.util.AppUtils.removeFragment
import app.util.AppUtils.replaceCountryPlaceholder

class ContentDiveRecommendedCarouselFragment : Fragment(),
    RecommendationListener {

    private var binding: ContentCarouselBinding? = null
    private val viewModel: RecommendationViewModel by viewModels({ this })
    private var sectionData: LayoutSectionData? = null
    private var seeAllCallback: SeeAllCallback? = null

    private var isLocalTrending = false

    /**
     * Falls back to an empty title when the view model has none, and passes a title containing the
     * country placeholder (matched ignoring case) to replaceCountryPlaceholder. The visible header
     * uses englishOnly false, while tracking uses true.
     */
    private fun getTitle(englishOnly: Boolean): String {
        val title: String = viewModel.getTitle(englishOnly) ?: ""
        return if (title.contains("{country_name}", true)) {
            replaceCountryPlaceholder("{country_name}", title)
        } else title
    }

    companion object {

        /**
         * The argument keys written here must match those read back in onCreate.
         */
        @JvmStatic
        fun newInstance(layoutContentSectionData: LayoutSectionData, sectionType: String?, isLocal: Boolean): ContentDiveRecommendedCarouselFragment {
            val fragment = ContentDiveRecommendedCarouselFragment()
            val args = Bundle()
            args.putSerializable("content_section_data", layoutContentSectionData)
            args.putString("section_type", sectionType)
            args.putBoolean("local_trending", isLocal)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Does nothing while sectionData is null; otherwise the header subtitle acts as the See All
     * link only when the section reports a valid see-all setup, and is hidden otherwise.
     */
    private fun updateSeeAllButton() {
        this.sectionData?.let {
            if (it.isSeeAllValid()) {
                binding?.header?.run {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = getStringById(R.string.see_all_home) ?: ""
                    subtitleView.setOnClickListener { view -> onSeeAllClicked(it, view) }
                }
            } else {
                binding?.header?.subtitleView?.visibility = View.GONE
            }
        }
    }

    /**
     * Both values are null when the section has no seeAllConfig, and nothing opens if no callback
     * was attached.
     */
    private fun onSeeAllClicked(sectionData: LayoutSectionData, view: View) {
        ViewClickTracker.trackClick(view)
        val seeAll = sectionData.seeAllConfig
        seeAllCallback?.openSection(seeAll?.navMenuPath, seeAll?.initialContextMenuId)
    }

    /**
     * Relies on binding already being inflated, so it is only called from onViewCreated.
     */
    private fun setupRecyclerView() {
        binding?.header?.titleView?.text = getTitle(false)

        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(),
                    R.dimen.cell_space_decoration_top,
                    R.dimen.cell_space_decoration_side
                )
            )

            if (isLocalTrending) {
                //set spacing between cells in case of local trending carousel
                addItemDecoration(
                    ItemOffsetDecoration(
                        requireContext(),
                        R.dimen.cell_space_decoration_top,
                        R.dimen.cell_space_decoration_side_local
                    )
                )
            }
        }
    }

    /**
     * Maps each load state to the UI: loading shows the spinner, loaded shows the items, and error
     * removes this fragment; any other value, including null, is only logged.
     */
    private fun observeScreenState(screenState: ViewState?) {
        when (screenState) {
            ViewState.DATA_LOADING -> showLoading()
            ViewState.DATA_LOADED -> {
                val dataList = viewModel.getRecommendations()
                if (dataList != null) {
                    showItems(dataList)
                } else {
                    // A loaded state with no list is turned into ERROR, so this observer runs
                    // again and the fragment is removed instead of showing an empty row.
                    viewModel.getLoadStateLiveData().value = ViewState.ERROR
                }
            }
            ViewState.ERROR -> {
                // The fragment is found in the parent manager by the view model's section id.
                removeFragment(parentFragmentManager, viewModel.getSectionId())
            }
            else -> Logger.error(
                "Unhandled when statement",
                "Unhandled when case in ContentDiveRecommendedCarouselFragment -> screenState.observe()"
            )
        }


    }

    private fun showItems(dataList: ArrayList<RecommendationObject>) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.GONE

        if (isLocalTrending) {
            var density = resources.displayMetrics.density
            if (AppUiHelper.isTablet) {
                density = resources.displayMetrics.density
            }
        }

        val numbersArabic = getArabicNumberDrawables()

        // Only the language code "en" gets the Western digit drawables; every other language gets
        // the Arabic set.
        val numberImages = if (Translator.getInstance().language.code == "en") getNumberDrawables() else numbersArabic

        // Passing this as the listener routes item taps back to onRecommendationSelected.
        binding?.recyclerView?.adapter =
            RecommendationAdapter(
                dataList,
                this,
                false,
                isLocalTrending,
                numberImages
            )
    }

    private fun showLoading() {
        binding?.run {
            recyclerView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement SeeAllCallback fails at attach time with a message
            // naming the context.
            seeAllCallback = context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SeeAllCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both entries must be present, because the casts are non-null and a missing entry
            // makes them throw.
            sectionData = it.getSerializable("content_section_data") as LayoutSectionData
            isLocalTrending = it.getSerializable("local_trending") as Boolean
            // The section is given to the view model here, before onViewCreated starts observing
            // its load state.
            viewModel.setSection(it.getString("section_type"), sectionData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is held in a nullable field, so every other method reaches views through
        // safe calls.
        binding = ContentCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.getLoadStateLiveData().observe(viewLifecycleOwner) { observeScreenState(it) }
        updateSeeAllButton()
    }

    /**
     * The tracking event is sent only when section data exists, using the English-only title and
     * the section's referrer type as the location. Navigation to the details screen happens in
     * every case.
     */
    override fun onRecommendationSelected(id: String, isSeries: Boolean, isTVOD: Boolean, movie: RecommendationObject) {
        val collectionLocation = sectionData?.referrerType
        val title = getTitle(true)

        if (sectionData != null) {
            TrackingManager.getInstance().trackEventList("Home - Carousel - Item Click", carouselProperties(getTitle(true), movie, collectionLocation, title))
        }


        openContentDetails(findNavController(), isSeries, id, isTvod = isTVOD)
    }
}
