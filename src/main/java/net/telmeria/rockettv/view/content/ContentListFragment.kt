/*
 * Shows movie and series items in a grid that pages in more items from an activity-scoped
 * ContentSectionViewModel, with results arriving through the RequestCallback methods.
 * onViewCreated gets the view model and observes filter and sort events, which start a refresh or
 * a reload; the scroll listener asks for the next page once the grid is idle at its bottom. Each
 * response goes through onRequestResponse into updateDataList, which uses loadingMore, needsReset
 * and whether an adapter exists to create, append to or replace the list. The view model's pending
 * flag is cleared after every response so the scroll listener can request again. Item clicks set
 * referrer fields, navigate to the details screen and send analytics events.
 */
package net.telmeria.rockettv.view.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsPage
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.dialogs.RequestCallback
import app.databinding.ContentListBinding
import app.events.ItemKind
import app.events.MovieActionListener
import app.home.carousel.ContentSectionViewModel
import app.ui.movies.MoviesAdapter
import app.util.AppUtils
import app.navigation2.AppUiHelper.handleErrorResponse
import app.telemetry.Logger
import app.filters.DeeplinkNavigator.openContentDetails
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R

//Shows a paged grid of content that reloads when the filter or sort selection changes
class ContentListFragment() : Fragment(), RequestCallback, MovieActionListener {

    /**
     * Set in onCreateView; every access uses safe calls, so view updates do nothing while it is
     * null.
     */
    private var binding: ContentListBinding? = null

    /**
     * Assigned in onViewCreated, so any callback reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentViewModel: ContentSectionViewModel
    /**
     * True while a scroll-triggered next-page request is outstanding; it makes the response append
     * rather than replace, and stops onRequestFinished from hiding the list.
     */
    private var loadingMore = false
    /**
     * Set by an empty response and cleared only by a filter or sort event; while true the scroll
     * listener requests no more pages.
     */
    private var listExhausted = false
    private lateinit var dataObserver: Observer<ItemKind>
    /**
     * Starts true and is set again on each reset, so only the first response after a reset can
     * show the empty container and drop the adapter.
     */
    private var needsReset = true

    /**
     * Example: a first page of 20 items with no adapter builds the grid, 20 more after a bottom
     * scroll are appended, and a sort change with an adapter present replaces all items.
     */
    private fun updateDataList(updatedDataList: ArrayList<MovieDetails>) {
        if (updatedDataList.isNullOrEmpty()) {
            loadingMore = false
            listExhausted = true
            // An empty next page only stops paging and keeps the shown items; an empty result
            // after a reset clears the grid.
            if (needsReset) {
                needsReset = false
                binding?.container?.visibility = View.VISIBLE
                binding?.list?.adapter = null
            }
        } else {
            binding?.container?.visibility = View.GONE
            needsReset = false
            // The adapter is null on the first page and after an empty reset, and grid setup runs
            // whenever that is the case.
            if (binding?.list?.adapter == null) {
                //first page - set up the grid and its adapter
                val mLayoutManger = GridLayoutManager(
                    requireContext(), resources.getInteger(R.integer.provider_list_span_count)
                )
                binding?.list?.layoutManager = mLayoutManger
                binding?.list?.addItemDecoration(
                    ItemOffsetDecoration(
                        requireContext(),
                        R.dimen.cell_space_decoration, R.dimen.cell_space_decoration_side
                    )
                )
                //set the listener
                binding?.list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Check if the list has been exhausted and there is no outstanding network call
                        if (!listExhausted && !contentViewModel.isPending()) {
                            // canScrollVertically(1) is false once no more content lies below, and
                            // requiring the idle state means a scroll or fling ending at the
                            // bottom triggers one request.
                            if (!recyclerView.canScrollVertically(1) &&
                                newState == RecyclerView.SCROLL_STATE_IDLE
                            ) {
                                //We have reached the bottom of the list - lets get more!
                                loadingMore = true
                                // loadingMore is set before the call so the response for this
                                // request is appended.
                                contentViewModel.loadFilteredContent(this@ContentListFragment)
                            }
                        }
                    }
                })
                binding?.list?.adapter = MoviesAdapter(updatedDataList, this@ContentListFragment, false, false)
            } else if (loadingMore) {
                //next page - append to the current list
                loadingMore = false
                (binding?.list?.adapter as MoviesAdapter).addMovies(updatedDataList)
            } else {
                //this is a hard reset - replace list
                (binding?.list?.adapter as MoviesAdapter).replaceMovies(updatedDataList)
            }
        }
    }

    /**
     * For requests that are not paging, hides the empty container and list and shows the divider;
     * onRequestResponse shows the list again and hides the divider.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        if(!loadingMore) {
            binding?.container?.visibility = View.GONE
            binding?.list?.visibility = View.GONE
            binding?.divider?.visibility = View.VISIBLE
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?,
    ) {
        // On an error the paging and pending flags are reset so later scrolls can retry; the list
        // keeps its current items.
        networkError?.let {
            handleErrorResponse(it, requireActivity())
            loadingMore = false
            contentViewModel.setPending(false)
            return
        }

        binding?.list?.visibility = View.VISIBLE
        binding?.divider?.visibility = View.GONE
        // The cast assumes every response for this callback is a list of MovieDetails. A null
        // response is treated as an empty list.
        val updatedDataList = (response as ArrayList<MovieDetails>?) ?: ArrayList()
        // Empty responses also reach updateDataList, which marks the list exhausted.
        if (!updatedDataList.isNullOrEmpty()) {
            // Prices are updated only for non-empty lists, before the items reach the adapter.
            contentViewModel.updateMoviePrices(updatedDataList)
        }
        updateDataList(updatedDataList)
        // Cleared after the list update, so the scroll listener can start the next request.
        contentViewModel.setPending(false)
    }


    override fun onMovieAction(movieDetails: MovieDetails) {

        val mainActivity = activity as MainActivity

        // The referrer type depends on which tab MainActivity has selected; the cast throws if the
        // host is any other activity.
        movieDetails.referrerType = if (mainActivity.selectedTabId == R.id.search_screen) {
            RocketTVApplication.detailedConfig.appInfo.referrerTypeSearch
        } else {
            RocketTVApplication.detailedConfig.appInfo.referrerTypeMovieandTvShow
        }

        // A missing filter falls back to an empty key, and the two names are joined as "header -
        // item".
        val referrerNameHeader: String? = AppUtils.getLocalizedString(contentViewModel.headerFilter?.titleResourceKey
            ?: "", true)
        val referrerNameItem: String? = AppUtils.getLocalizedString(contentViewModel.selectedFilter?.titleResourceKey
            ?: "", true)
        movieDetails.referrerName = "$referrerNameHeader - $referrerNameItem"

        openContentDetails(findNavController(),
            isSeriesDetails = movieDetails is TVSeries,
            movieId = movieDetails.getId(),
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName)

        // Maps the section type to an analytics page, and any type not listed counts as HOME.
        val origin = when (contentViewModel.sectionType) {
            "search_recommended" -> AnalyticsPage.SEARCH.value
            "movie" -> AnalyticsPage.MOVIES.value
            "tvod" -> AnalyticsPage.TVOD.value
            "sports" -> AnalyticsPage.SPORTS.value
            "kids" -> AnalyticsPage.KIDS.value
            "series" -> AnalyticsPage.TV_SHOWS.value
            "kids_Landing" -> AnalyticsPage.SEARCH.value
            else -> AnalyticsPage.HOME.value
        }

        AnalyticsProperties.trackCarouselClick(
                contentViewModel.layoutSectionData?.getTitle(true),
                origin,
                contentViewModel.layoutSectionData?.mixpanelCarouselType,
                movieDetails)
        
        // The detail properties are spread as separate vararg arguments.
        TrackingManager.getInstance().trackEvent(
            "VOD List - Item Click",
            *AnalyticsProperties.movieDetailProperties(movieDetails).toTypedArray()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ContentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity shares one view model with other fragments of that activity.
        contentViewModel = ViewModelProvider(requireActivity()).get(ContentSectionViewModel::class.java)

        //Observe the filter and sort selection events
        dataObserver = Observer { v ->
            v?.let { itemKind ->
                listExhausted = false
                // Every event re-enables paging before the kind is handled.
                when (itemKind) {
                    ItemKind.FILTER -> {
                        // Choosing the default filter changes nothing apart from clearing
                        // listExhausted.
                        if (!contentViewModel.isDefaultFilter()) {
                            needsReset = true
                            contentViewModel.refresh(this@ContentListFragment)
                        }
                    }
                    ItemKind.SORT -> {
                        // A sort change always reloads, whatever the filter is.
                        needsReset = true
                        contentViewModel.reloadContent(this@ContentListFragment)
                    }
                    else -> Logger.debug("Unhandled when statement", "Unhandled when case in ContentListFragment -> Observer()")
                }
            }
        }
        // Bound to the view lifecycle, so events stop once the view is destroyed.
        contentViewModel.filterEvents.observe(viewLifecycleOwner, dataObserver)

        //Observe if we need to refresh the list
        contentViewModel.hasResults.observe(viewLifecycleOwner, Observer {
            // Redraws the current items when results are flagged; nothing happens before the first
            // page has created an adapter.
            if (it) {
                (binding?.list?.adapter as MoviesAdapter?)?.notifyDataSetChanged()
            }
        })
    }

    override fun onClose() {

    }
}
