/*
 * Shows one home-screen section as a horizontal carousel of movies, built from the
 * LayoutSectionData and section type that newInstance packs into the arguments. onCreate passes
 * these to a carousel view model scoped to this fragment. onViewCreated then reacts to that
 * model's load state: it shows a spinner, builds an adapter, or removes the fragment. It also
 * watches an activity-wide ContentSectionViewModel that loads prices for the same movies. Item
 * taps lead to the details screen and raise analytics events, while "See all" goes out through the
 * host activity. The host must implement SeeAllCallback, which onAttach checks.
 */
package net.telmeria.rockettv.view.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.movies.MovieDetailsAdapter
import app.ui.movies.MoviesAdapter
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import ui.header.SeeAllCallback
import app.network.ViewClickTracker
import app.databinding.ContentCarouselBinding
import app.filters.DeeplinkNavigator
import app.events.MovieActionListener
import app.events.MovieSelectionListener
import app.events.ViewState
import app.telemetry.Logger
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator
import app.home.carousel.ContentSectionViewModel
import app.home.carousel.MovieCarouselViewModel
import app.home.carousel.SectionViewModel
import kotlin.jvm.JvmStatic
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R

class ContentCarouselFragment : Fragment(), MovieActionListener, MovieSelectionListener {
    companion object {
        @JvmStatic
        fun newInstance(
            layoutContentSectionData: LayoutSectionData,
            sectionType: String?
        ): ContentCarouselFragment {
            // The two argument keys must match the ones onCreate reads back, or the section data
            // is lost when the fragment is recreated.
            val fragment = ContentCarouselFragment()
            val args = Bundle()
            args.putSerializable("content_section_data", layoutContentSectionData)
            args.putString("section_type", sectionType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView; every use goes through safe calls, so view updates before that point do
     * nothing.
     */
    private var binding: ContentCarouselBinding? = null
    private var sectionData: LayoutSectionData? = null
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentViewModel: ContentSectionViewModel
    private var seeAllCallback: SeeAllCallback? = null

    /**
     * Scoped to this fragment, so each carousel on a screen keeps its own movies and load state.
     */
    private val carouselViewModel: MovieCarouselViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here at attach time, and the
            // error message names the context, rather than failing later on a null callback.
            seeAllCallback = context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SeeAllCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The cast fails when the argument is missing, so the sectionData!! calls below rely
            // on newInstance having been used.
            sectionData =
                args.getSerializable("content_section_data") as LayoutSectionData
            var sectionType: String? = args.getString("section_type", "")
            carouselViewModel.setSection(sectionType, sectionData!!)

            sectionType = args.getString("section_type")
            carouselViewModel.setSection(sectionType, sectionData!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContentCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taken from the activity, so it is shared with sibling fragments, and its hasResults
        // value can be changed by work started from any of them.
        contentViewModel = ViewModelProvider(requireActivity()).get(
            ContentSectionViewModel::class.java
        )
        setupCarouselViews(carouselViewModel.getLocalizedTitle())

        carouselViewModel.getLoadStateLiveData().observe(viewLifecycleOwner, Observer { screenState ->
            when (screenState) {
                // A DATA_LOADED state with no movie list is turned into ERROR by setting the
                // LiveData again; that runs this observer once more and reaches the removal
                // branch.
                ViewState.DATA_LOADED -> carouselViewModel.getMovies()?.let {
                    setupAdapter(it)

                    (contentViewModel.updateMoviePrices(it))
                } ?: return@Observer carouselViewModel.getLoadStateLiveData().setValue(
                    ViewState.ERROR
                )
                ViewState.DATA_LOADING -> showLoadingState()
                ViewState.ERROR -> {
                    // On error the fragment removes itself from the parent manager by section id,
                    // so a failed section leaves no empty header behind.
                    AppUtils.removeFragment(
                        parentFragmentManager,
                        carouselViewModel.getSectionId()
                    )
                }
                else -> {
                    Logger.info(
                        "Unhandled when statement",
                        "Unhandled when case in ContentCarouselFragment -> screenState.observe()"
                    )
                }
            }
        })
        // The refresh is skipped while movies are still null, because no adapter has been attached
        // yet.
        contentViewModel.hasResults.observe(
            viewLifecycleOwner,
            { hasResult ->
                if (hasResult && carouselViewModel.getMovies() != null) {
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                }
            })

        setupSeeAllButton()
    }

    private fun showLoadingState() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
    }

    private fun setupSeeAllButton() {
        val data = sectionData ?: return

        // The link is shown when isSeeAllValid holds, or when the section is paginated and its
        // type is exactly "home_carousel" (case-sensitive). For example, pagination=true with type
        // "Home_Carousel" does not qualify and drops through to the filters check.
        if (!data.isSeeAllValid() &&
            !(data.pagination && carouselViewModel.getSectionType().equals(
                "home_carousel",
                ignoreCase = false
            ))
        ) {
            // Other paginated sections only get "See all" when they offer both filters and sorting options
            if (!(data.pagination && !data.filters.isNullOrEmpty() && !data.sortingOptions.isNullOrEmpty())) {
                binding?.header?.subtitleView?.visibility = View.GONE
                return
            }
        }

        // The click handler captures the non-null copy of the data, so a later change to
        // sectionData does not affect it.
        binding?.header?.subtitleView?.visibility = View.VISIBLE
        binding?.header?.subtitleView?.text = AppUtils.getStringById(
            R.string.see_all_home
        ).orEmpty()

        binding?.header?.subtitleView?.setOnClickListener { view ->
            onSeeAllClicked(data, view)
        }
    }

    private fun setupCarouselViews(sectionTitle: String?) {
        binding?.header?.titleView?.text = (sectionTitle ?: "")
        // Items scroll sideways, and the decoration below takes its top and side spacing from
        // dimension resources.
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Each call adds one more decoration; this method runs once per onViewCreated.
        binding?.recyclerView?.addItemDecoration(
            ItemOffsetDecoration(
                requireContext(), R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
    }

    private fun setupAdapter(dataList: ArrayList<MovieDetails>) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.GONE

        val type = carouselViewModel.getSectionData()?.type
        // Ranked sections show a numbered badge per item. Arabic digit drawables are the default,
        // and Latin ones are used only when the language code is exactly "en".
        if (type == "PORTRAIT_TRENDING" || type == "PORTRAIT_TA_RECOMMENDED_LOCAL") {
            var drawableList: ArrayList<Int> =
                AppUtils.getArabicNumberDrawables()
            if (Translator.getInstance().language.getCode() == "en") {
                drawableList =
                    AppUtils.getNumberDrawables()
            }

            binding?.recyclerView?.adapter =
                MovieDetailsAdapter(dataList, this, false, true, drawableList)
        } else {
            // reelsView is compared with true, so a null value counts as false.
            binding?.recyclerView?.adapter = MoviesAdapter(
                dataList,
                this,
                false,
                addReelView = carouselViewModel.getSectionData()?.reelsView == true
            )
        }
    }

    override fun onMovieTapped(
        id: String,
        isSeries: Boolean,
        isTVOD: Boolean,
        movieDetails: MovieDetails
    ) {
        // The referrer fields are written onto the tapped item itself before navigation, so the
        // same values reach both the details screen and the analytics calls.
        movieDetails.referrerType = sectionData?.referrerType
        movieDetails.referrerName = sectionData?.getTitle(true)

        // Whether the item opens as a series depends on whether it is a TVSeries instance, not on
        // the isSeries argument.
        DeeplinkNavigator.openContentDetails(
            findNavController(),
            movieDetails is TVSeries,
            movieDetails.id,
            isTvod = isTVOD,
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName,
            useCaseId = movieDetails.useCaseId
        )

        AnalyticsProperties.trackCarouselItemClick(
            sectionData?.getTitle(true),
            movieDetails,
            "VOD",
            "Home"
        )

        AnalyticsProperties.trackCarouselClick(
            carouselViewModel.getLocalizedTitle(true),
            AppUtils3.toSectionName(carouselViewModel.getSectionType()),
            sectionData?.mixpanelCarouselType,
            movieDetails
        )
    }

    override fun onMovieAction(movieDetails: MovieDetails) {
        // Unlike onMovieTapped, "movie" and "series" sections take the referrer type from the
        // app-wide config, and the TVOD flag comes from the item itself.
        movieDetails.referrerType = when (carouselViewModel.getSectionType()) {
            "movie", "series" -> RocketTVApplication.getDetailedConfig().appInfo.referrerTypeMovieandTvShow
            else -> sectionData?.referrerType
        }
        movieDetails.referrerName = sectionData?.getTitle(true)

        DeeplinkNavigator.openContentDetails(
            findNavController(),
            movieDetails is TVSeries,
            movieDetails.id,
            isTvod = movieDetails.isTVOD,
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName,
            useCaseId = movieDetails.useCaseId
        )

        AnalyticsProperties.trackCarouselItemClick(
            sectionData?.getTitle(true),
            movieDetails,
            "VOD",
            "Home"
        )

        AnalyticsProperties.trackCarouselClick(
            carouselViewModel.getLocalizedTitle(true),
            AppUtils3.toSectionName(carouselViewModel.getSectionType()),
            sectionData?.mixpanelCarouselType,
            movieDetails
        )
    }

    private fun onSeeAllClicked(
        data: LayoutSectionData,
        view: View
    ) {
        ViewClickTracker.trackClick(view)
        if (data.pagination) {
            // In the paginated path the section data is stored in the shared view model before the
            // callback, so the screen that opens can read it.
            contentViewModel.setLayoutSectionData(data)
            // "home_carousel" and any unlisted type keep this generic target; only the five named
            // types map to their own routes.
            var seeAllData = "ip://seeall"
            when (carouselViewModel.getSectionType()) {
                "movie" -> seeAllData = "ip://movies"

                "series" -> seeAllData = "ip://series"

                "sports" -> seeAllData = "ip://sports"

                "kids" -> seeAllData = "ip://kids"

                "tvod" -> seeAllData = "ip://tvod"

                "home_carousel" -> {}

                else -> {}
            }

            val sectionName = AppUtils3.toSectionName(carouselViewModel.getSectionType())
            // The English title is preferred for analytics, and the localized title is used only
            // when enTitle is empty.
            AnalyticsProperties.trackSeeAllClick(
                if (data.enTitle.isEmpty()) carouselViewModel.getLocalizedTitle(true) else {
                    data.enTitle
                }, sectionName, data.mixpanelCarouselType
            )

            // isSeeAll is always true here, because this branch runs only when pagination is set.
            seeAllCallback?.openSectionWithFlag(
                title = seeAllData,
                categoryId = "All",
                isSeeAll = data.pagination
            )
            return
        }

        val sectionName = AppUtils3.toSectionName(carouselViewModel.getSectionType())
        AnalyticsProperties.trackSeeAllClick(
            if (data.enTitle.isEmpty()) carouselViewModel.getLocalizedTitle(true) else {
                data.enTitle
            }, sectionName, data.mixpanelCarouselType
        )

        // Non-paginated sections navigate by the configured menu path and initial menu id; both
        // are null when seeAllConfig is absent.
        seeAllCallback?.openSection(
            title = data.seeAllConfig?.navMenuPath,
            categoryId = data.seeAllConfig?.initialContextMenuId
        )
    }

    override fun onClose() {
        val sectionViewModel: SectionViewModel = ViewModelProvider(
            requireActivity()
        ).get(SectionViewModel::class.java)
        val movies: ArrayList<MovieDetails>? =
            carouselViewModel.getMovies()
        // The movies are handed to the activity-scoped SectionViewModel and home is opened only
        // when a list exists; the analytics event below fires either way.
        movies?.let {
            sectionViewModel.setData(
                it,
                carouselViewModel.getSectionData(),
                carouselViewModel.getSectionType()
            )

            DeeplinkNavigator.navigateToHome(findNavController())
        }

        TrackingManager.getInstance()
            .trackEvent(
                "Reel View - Click", AnalyticsParam(
                    "Carousel Name",
                    carouselViewModel.getSectionData()?.getTitle(true),
                    0
                )
            )
    }
}
