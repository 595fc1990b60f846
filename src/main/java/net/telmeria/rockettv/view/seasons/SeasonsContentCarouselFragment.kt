/*
 * Shows one horizontal carousel of season items for a home layout section. The factory packs the
 * section data and type strings into arguments, which onCreate reads to configure the
 * fragment-scoped view model. onViewCreated observes that model's load state: it shows a divider
 * while loading, merges season details and builds the adapter once data arrives, and removes the
 * fragment from the parent manager on error. Tapped items are matched against a locally collected
 * list, stamped with referrer fields, and then used to open the details screen and send two
 * analytics events.
 */
package net.telmeria.rockettv.view.seasons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.MovieCarouselAdapter
import analytics2.AnalyticsProperties
import app.home.carousel.ContentSectionViewModel
import app.home.carousel.MovieCarouselViewModel
import app.databinding.SeasonsCarouselBinding
import app.events.MovieListener
import app.events.ViewState
import ui.header.SeeAllCallback
import app.telemetry.Logger
import app.filters.DeeplinkNavigator.openContentDetails
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.AppUtils3

class SeasonsContentCarouselFragment : Fragment(), MovieListener {

    /**
     * Scoped to this fragment, so each carousel instance gets its own model and section
     * configuration.
     */
    private val viewModel by viewModels<MovieCarouselViewModel>()

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentViewModel: ContentSectionViewModel

    /**
     * Null until onCreateView; every access uses safe calls, so UI updates made without a view are
     * skipped.
     */
    private var binding: SeasonsCarouselBinding? = null

    private var sectionData: LayoutSectionData? = null
    private var callback: SeeAllCallback? = null
    /**
     * Empty when the argument is absent; showMovies compares it with "SEASONEPISODES".
     */
    private var carouselSectionType: String = ""

    /**
     * Each movies LiveData emission is appended rather than replacing earlier ones;
     * onMovieSelected searches this list by id.
     */
    private val movies: ArrayList<MovieDetails?> = arrayListOf()

    // ---- Factory ----
    companion object Factory {
        @JvmStatic
        fun newInstance(
            layoutContentSectionData: LayoutSectionData,
            sectionType: String?,
            carouselSectionType: String
        ): SeasonsContentCarouselFragment {

            val fragment = SeasonsContentCarouselFragment()
            // These keys must match the ones read in onCreate.
            val args = Bundle().apply {
                putSerializable("content_section_data", layoutContentSectionData)
                putString("section_type", sectionType)
                putString("carousel_section_type", carouselSectionType)
            }
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement SeeAllCallback; otherwise a ClassCastException naming
        // the context is thrown.
        callback = try {
            context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SeeAllCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Non-null cast, so missing section data under this key throws here.
            sectionData = it.getSerializable("content_section_data") as LayoutSectionData
            viewModel.setSection(it.getString("section_type"), sectionData, RocketRequestID.HOME_CAROUSEL_SEASONS_API)
            carouselSectionType = it.getString("carousel_section_type", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeasonsCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity-scoped content section view model
        contentViewModel = ViewModelProvider(requireActivity()).get(ContentSectionViewModel::class.java)
        // Sets the layout manager and decoration once per view; showMovies later only swaps the
        // adapter.
        setupCarousel(viewModel.getLocalizedTitle())

        viewModel.getLoadStateLiveData().observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                ViewState.DATA_LOADING -> showLoading()
                ViewState.DATA_LOADED -> {
                    viewModel.getMovies()?.let {
                        //merge the season details
                        viewModel.mergeSeasonDetails(it)
                        showMovies(it)
                    } ?: run {
                        // A loaded state with no movies is turned into ERROR, which re-enters this
                        // observer and removes the fragment.
                        viewModel.getLoadStateLiveData().value = ViewState.ERROR
                    }
                }

                // The fragment is looked up for removal by the view model's section id.
                ViewState.ERROR -> AppUtils.removeFragment(
                    parentFragmentManager,
                    viewModel.getSectionId()
                )
                else -> Logger.error(
                    "Unhandled when statement",
                    "Unhandled when case in SeasonsContentCarouselFragment -> screenState.observe()"
                )
            }
        }

        viewModel.getMoviesLiveData().observe(viewLifecycleOwner) { dataList -> movies.addAll(dataList) }
        // A full adapter refresh runs only when results are reported and the model has movies.
        contentViewModel.hasResults.observe(viewLifecycleOwner) { hasResults -> if (hasResults && viewModel.getMovies() != null) binding?.recyclerView?.adapter?.notifyDataSetChanged() }

    }

    /**
     * The divider acts as a placeholder while the list is hidden.
     */
    private fun showLoading() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.divider?.visibility = View.VISIBLE
    }

    //Setup title and recycler view
    private fun setupCarousel(title: String?) {
        binding?.sectionHeader?.titleView?.text = title ?: ""

        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Each call adds another decoration, so this should run only once per view.
        binding?.recyclerView?.addItemDecoration(
            ItemOffsetDecoration(
                requireContext(),
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
    }

    private fun showMovies(dataList: ArrayList<MovieDetails>) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.divider?.visibility = View.GONE
        // The last flag is true only when the carousel section type is exactly "SEASONEPISODES".
        binding?.recyclerView?.adapter = MovieCarouselAdapter(dataList, this@SeasonsContentCarouselFragment, false, carouselSectionType == "SEASONEPISODES")
    }

    override fun onMovieSelected(movieDetails: MovieDetails) {
        var selectedMovie: MovieDetails = movieDetails

        // There is no break, so the last item with a matching id wins; with no match, the tapped
        // item is used.
        for (movie in movies) {
            if (movie?.id == movieDetails.id) {
                selectedMovie = movie ?: movieDetails
            }
        }

        // Update referrer and move to details
        val moviesReferrerType = when (viewModel.getSectionType()) {
            "movie", "series" -> RocketTVApplication.getDetailedConfig().appInfo.referrerTypeMovieandTvShow
            else -> sectionData?.referrerType
        }

        // The referrer type is the app-wide movie/TV value for "movie" or "series" sections and
        // the section's own value otherwise. It is written onto the selected object itself, so the
        // instance held in movies changes too.
        selectedMovie.apply {
            referrerType = moviesReferrerType
            referrerName = sectionData?.getTitle(true)
        }

        selectedMovie.run {
            seriesId.run {
                // A TVSeries opens series details; other items open season details using
                // tvSeasonNumber.
                val isContentSeries = selectedMovie is TVSeries

                openContentDetails(
                    findNavController(),

                    isSeriesDetails = isContentSeries,
                    movieId = seriesId,

                    seasonId = selectedMovie.tvSeasonNumber.toInt(),
                    referrerType = selectedMovie.referrerType,
                    referrerName = selectedMovie.referrerName
                )
            }
        }
        // Tracking
        val section = AppUtils3.toSectionName(viewModel.getSectionType())
        // Used only by the carousel click event below.
        val carouselType = sectionData?.mixpanelCarouselType

        // The item click is labelled "Season" and carries the stamped referrer data.
        AnalyticsProperties.trackCarouselItemClick(
            sectionData?.getTitle(true),
            selectedMovie,
            "Season",
            section
        )

        // This carousel-level click is sent after the item event, with the same title and section
        // name.
        AnalyticsProperties.trackCarouselClick(
            sectionData?.getTitle(true),
            section,
            carouselType,
            selectedMovie
        )
    }

}
