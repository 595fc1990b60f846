/*
 * Shows one home-screen carousel section as a horizontal list of movies, driven by the state of a
 * MovieListViewModel. newInstance packs the section data and section type into the arguments,
 * onCreate reads them and starts the first load, and each later onResume loads again.
 * onViewCreated observes the view-model state: loading shows the spinner, loaded fills the list
 * with this fragment as the click listener, and error passes viewModel.lastId to
 * AppUtils.removeFragment. Taps come back through onMovieAction, which records analytics and then
 * opens the item's details page.
 */
package net.telmeria.rockettv.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.carousel.MovieListViewModel
import app.telemetry.Logger
import app.events.MovieActionListener
import app.events.ViewState
import kotlin.jvm.JvmStatic
import app.databinding.ContentCarouselBinding
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.Translator
import app.ui.movies.MoviesAdapter
import analytics2.AnalyticsProperties
import app.filters.DeeplinkNavigator

class WatchItAgainFragment : Fragment(), MovieActionListener {
    private var binding: ContentCarouselBinding? = null
    private var layoutSectionData: LayoutSectionData? = null
    private val viewModel: MovieListViewModel by viewModels()
    /**
     * Stays true until the first onResume, so that resume does not repeat the load onCreate
     * already started.
     */
    private var isFirstResume: Boolean = true
    private var sectionType: String = ""

    companion object {
        @JvmStatic
        fun newInstance(layoutContentSectionData: LayoutSectionData, sectionType: String?): WatchItAgainFragment {
            return WatchItAgainFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("content_section_data", layoutContentSectionData)
                    putString("section_type", sectionType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            layoutSectionData = it.getSerializable("content_section_data") as LayoutSectionData
            sectionType = it.getString("section_type") ?: ""
            // Only the first data source is loaded; if dataSources is null or empty, null is
            // passed as the source.
            viewModel.loadContent(
                layoutSectionData?.dataSources?.firstOrNull(),
                layoutSectionData?.id
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContentCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first reloads the section, so the list is fetched again when the
        // user comes back to this screen.
        if (!isFirstResume) {
            layoutSectionData?.let {
                viewModel.loadContent(it.dataSources?.firstOrNull(), it.id)
            }
        }
        isFirstResume = false
    }

    private fun showLoading() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
    }

    // Replaces the "{content}" placeholder in the section title with the content name
    private fun buildSectionTitle(forEnglishContentOnly: Boolean = false): String {
        // For example, a title "More like {content}" with titleEn "Dune" becomes "More like Dune";
        // a title without the placeholder is returned unchanged, and a missing title gives an
        // empty string.
        return layoutSectionData?.getTitle(forEnglishContentOnly)?.let {
            when {
                it.contains("{content}") -> {
                    // The English name is used when English is requested or the app language is
                    // not Arabic; otherwise the Arabic name fills the placeholder.
                    val shouldReturnEnglishName = forEnglishContentOnly || !Translator.getInstance().isArabic()
                    when (shouldReturnEnglishName) {
                        true -> it.replace("{content}", viewModel.titleEn)
                        false -> it.replace("{content}", viewModel.titleAr)
                    }
                }
                else -> it
            }
        } ?: ""
    }

    private fun setupRecyclerView(titleResId: String) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Each onCreateView inflates a new binding, so this decoration is added once for each new
        // list view.
        binding?.recyclerView?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.cell_space_decoration_top,
            R.dimen.cell_space_decoration_side))
    }

    private fun trackMovieClick(movieDetails: MovieDetails) {
        val referrerType = layoutSectionData?.referrerType
        val referrerName = buildSectionTitle(true)

        // The referrer is written onto the clicked item object itself, so it stays on that object
        // after this method returns.
        movieDetails.referrerType = referrerType
        movieDetails.referrerName = referrerName

        // Always passes the English title with the placeholder filled, so the tracked name does
        // not depend on the app language.
        AnalyticsProperties.trackCarouselItemClick(buildSectionTitle(true),
            movieDetails, "VOD", "Home")

        Logger.debug("sectionType", "sectionType WATCHITAGAIN- $sectionType")
        // Unlike the item-click event above, this passes the English title straight from
        // getTitle(true), without replacing any placeholder.
        AnalyticsProperties.trackCarouselClick(
            layoutSectionData?.getTitle(true),
            sectionType,
            layoutSectionData?.mixpanelCarouselType,
            movieDetails
        )
    }

    private fun showMovies(dataList: ArrayList<MovieDetails>) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.GONE
        // Each load builds a new adapter over the list, with this fragment as the listener that
        // receives onMovieAction.
        binding?.recyclerView?.adapter = MoviesAdapter(dataList, this, false)
        binding?.header?.titleView?.text = buildSectionTitle()
    }

    override fun onClose() {

    }

    override fun onMovieAction(movieDetails: MovieDetails) {
        trackMovieClick(movieDetails)

        // The series flag for the details page comes from subType only when assetType is empty and
        // subType is set, matched to "series" ignoring case (for example "Series" gives true).
        // Every other case uses whether the item is a TVSeries.
        if (movieDetails.assetType.isNullOrEmpty()) {
            if (!movieDetails.subType.isNullOrEmpty()) {
                DeeplinkNavigator.openContentDetails(
                    findNavController(), movieDetails.subType.equals("series", true),
                    movieDetails.id, useCaseId = movieDetails.useCaseId
                )
            } else {
                DeeplinkNavigator.openContentDetails(
                    findNavController(), movieDetails is TVSeries,
                    movieDetails.id, useCaseId = movieDetails.useCaseId
                )
            }
        } else DeeplinkNavigator.openContentDetails(
            findNavController(), movieDetails is TVSeries,
            movieDetails.id, useCaseId = movieDetails.useCaseId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(viewModel.titleKey ?: "")
        // Observing with viewLifecycleOwner ties updates to the current view, so they stop when
        // the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ViewState.DATA_LOADING -> {
                    showLoading()
                }
                ViewState.DATA_LOADED -> {
                    val movies = viewModel.movies
                    if (movies != null) {
                        showMovies(movies)
                    } else {
                        // Setting ERROR here sends the state through this observer again, which
                        // then reaches the removal branch below.
                        viewModel.state.value = ViewState.ERROR
                    }
                }
                ViewState.ERROR -> {
                    AppUtils.removeFragment(parentFragmentManager, viewModel.lastId)
                }
                else -> Logger.debug("Unhandled when statement", "Unhandled when case in WatchItAgainFragment -> onViewCreated()")
            }
        }
    }
}
