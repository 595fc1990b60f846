/*
 * Runs a search screen. Each edit in the input goes to the view model, and a suggestions list
 * below the input shows either saved search history or the view model's live suggestions. A search
 * starts in performSearch, from the keyboard search action, a tapped suggestion or a voice result.
 * The view model's status LiveData then switches the shared results list between the landing,
 * loading, empty, error and loaded layouts. Loaded results are filtered by filterId, optionally
 * sorted A–Z with TitleComparator, and routed on click to detail screens by item type, with
 * analytics sent. onViewCreated must assign suggestionsAdapter (lateinit) before the observers use
 * it.
 */
package net.telmeria.rockettv.view.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.carousel.LoopingAdapter
import app.databinding.SearchFragmentBinding
import app.network.NetworkError
import app.filters.DeeplinkNavigator
import app.filters.GridSpacingItemDecoration
import app.navigation2.AppUiHelper
import app.navigation2.ProgramNavigator
import app.navigation2.VodNavigator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.config.FilterEntity
import net.telmeria.rockettv.model.config.GenreConfig
import net.telmeria.rockettv.model.config.SortEntity
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent
import net.telmeria.rockettv.model.ondemand.TVEpisode
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.base.BaseFragment
import net.telmeria.rockettv.view.home.HomeSearchFragment
import net.telmeria.rockettv.view.recentwatchlist.RecentWatchlistAdapter
import net.jawwy.tv.R
import app.network.ViewClickTracker
import ui.search.SearchResultsAdapter
import app.util.AppUtils
import app.util.AppUtils3
import app.util.InputHelper
import app.util.Translator
import app.search.SearchViewModel
import java.util.Collections
import java.util.Comparator

/**
 * The fragment is handed to SuggestionsAdapter, searchFilters and resultsAdapter as their
 * listener, so suggestion taps, filter and sort choices and result clicks all arrive back in the
 * overrides below.
 */
class SearchFragment : Fragment(), SuggestionsAdapter.SuggestionListener, SearchScreenFilters.FilterCallbacks,
    LoopingAdapter.OnItemSelectedListener, RecentWatchlistAdapter.RecentWatchlistListener {

    /**
     * Assigned in onCreateView; every view access below goes through it, so none of it may run
     * before that.
     */
    lateinit var binding: SearchFragmentBinding
    private lateinit var viewModel: SearchViewModel
    /**
     * Assigned only in setupSuggestionsList; observeSuggestions, updateSuggestionsVisibility,
     * onSuggestionSelected and onClearHistoryRequested all read it, so they must not run before
     * that call.
     */
    private lateinit var suggestionsAdapter: SuggestionsAdapter
    /**
     * Matched in onActivityResult to recognise the result of the voice recognizer started from
     * closeIcon.
     */
    private val speechRequestCode = 123
    /**
     * True while the suggestions list holds history (empty input), false once live suggestions
     * from the view model are shown; it is passed to the adapter and decides whether
     * updateSuggestionsVisibility hides the list for non-blank text.
     */
    private var showSuggestions = true
    /**
     * Last submitted, trimmed search text; used as the referrer name on clicked content and as the
     * keyword in results analytics.
     */
    private var searchKeyword: String = ""
    /**
     * Created anew by showHomeSearch whenever a search has no results, and removed from the child
     * fragment manager in onDestroyView.
     */
    private var homeSearchFragment: HomeSearchFragment? = null
    /**
     * Created at most once in setupResultsList; because the field outlives the view, a recreated
     * view reuses the same adapter and its items.
     */
    private var resultsAdapter: SearchResultsAdapter? = null
    /**
     * Built in onCreate only when a context is present; setupGridLayout reads it, so a missing
     * context there would fail on the lateinit access.
     */
    private lateinit var searchLandingGenreItemDecorator: GridSpacingItemDecoration
    /**
     * Kept in a field so the same instance can be removed and re-added around programmatic setText
     * calls in onSuggestionSelected and onActivityResult.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Only the length is passed; onSearchTextChanged reads the text itself from the input.
            onSearchTextChanged(s.length)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Non-empty text hides the voice button (closeIcon), shows the clear button (searchIcon) and
     * sends the trimmed text to the view model; empty text hides searchIcon and shows the voice
     * button only while the input is focused, so programmatic clears after clearFocus keep it
     * hidden.
     */
    private fun onSearchTextChanged(count: Int) {
        if (count > 0) {
            setClearButtonVisibility(View.GONE)
            binding.searchIcon.visibility = View.VISIBLE

            // Trimmed, so "  tom " is sent as "tom"; whitespace-only text has a length above zero
            // and is sent as an empty string.
            viewModel.onSearchTextChanged(binding.searchInput.text.toString().trim())
        } else {
            if (binding.searchInput.hasFocus()) {
                setClearButtonVisibility(View.VISIBLE)
            }
            binding.searchIcon.visibility = View.GONE
        }
        // Runs on both branches so the suggestions list follows every edit.
        updateSuggestionsVisibility()
    }

    private fun setupListeners() {
        binding.searchTitle.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)

            // show/hide the rec bot card
            val recBot = RocketTVApplication.getDetailedConfig().externalIntegrations.recBot
            // In kids mode only recBot.kids is dereferenced, otherwise only recBot.regular,
            // because the second clause is skipped by short-circuiting; the active mode's entry
            // must be non-null or !! throws.
            binding.filterCard.visibility = if ((AppUtils3.isInKidsMode() && recBot.kids!!.enabled) || (!AppUtils3.isInKidsMode() && recBot.regular!!.enabled)) View.VISIBLE else View.GONE

            // reset the search view
            resetSearchInput()
            // Together with resetSearchInput this returns the screen to its landing state before
            // the genre grid is shown again.
            viewModel.clearResults()

            binding.resultsContainer.visibility = View.GONE
            // hide the key board
            InputHelper.hideKeyboard(requireContext(), binding.searchInput)
            // Switches the list back from the staggered results layout to the landing grid with
            // its spacing decoration.
            setupGridLayout()
            binding.divider.visibility = View.GONE
            // show the categories list
            binding.resultsList.visibility = View.VISIBLE
            // Landing genres reuse the results adapter; their clicks arrive as GenreConfig in
            // onItemSelected2.
            resultsAdapter?.setItems(viewModel.landingGenres)
        }

        binding.closeIcon.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)

            // voice search
            if (createSpeechIntent().resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(createSpeechIntent(), speechRequestCode)
            }
        }

        binding.searchIcon.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)

            // Hides the "no results" view of the home search carousel, if one is on screen, before
            // the input is cleared.
            if (homeSearchFragment != null && homeSearchFragment!!.isVisible) {
                homeSearchFragment!!.setEmptyViewVisible(false)
            }

            // Clearing fires the text watcher with length 0, which runs the empty branch of
            // onSearchTextChanged.
            binding.searchInput.setText("")
        }

        // Any change of scroll state on the results list hides an open suggestions list so it does
        // not cover the results.
        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.suggestionsList.visibility == View.VISIBLE)
                    binding.suggestionsList.visibility = View.GONE
            }
        })
    }

    private fun setupSearchInput() {
        binding.searchInput.hint = AppUtils.getStringById(R.string.common_action_search_hint)
        // Gaining focus hides the rec bot card and the results list so the suggestions list has
        // the screen; losing focus changes nothing here.
        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.filterCard.visibility = View.GONE
                binding.resultsList.visibility = View.GONE
                refreshClearVisibility()
            }
        }

        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Blank text still returns true, so the search key is consumed without starting a
                // search; other editor actions return false and keep their default handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.searchInput.text.toString().isBlank()) return true
                    performSearch(binding.searchInput.text.toString())
                    true
                } else {
                    false
                }
            }
        })
        // Added last, so the hint and listener setup above cannot trigger onSearchTextChanged.
        binding.searchInput.addTextChangedListener(textWatcher)
    }

    /**
     * A null person does nothing rather than navigating with no argument.
     */
    private fun navigateToCast(navController: NavController, personDetails: CrewPerson?) {
        if (personDetails != null) {
            val action = SearchFragmentDirections.toCastCrewDetails(personDetails)
            navController.navigate(action)
        }
    }

    private fun navigateToRewind(
        navController: NavController?, callerActivity: Activity,
        rewindDetails: RewindDetails
    ) {
        // A rewind with exactly one programme opens that programme's listing at index 0; any other
        // count opens the rewind detail screen, and with no NavController nothing happens.
        if (rewindDetails.count == 1) {
            // handle the open programme click
            ProgramNavigator.openProgramListing(callerActivity, rewindDetails, 0)
        } else if (navController != null) {
            val rewindBannerDeepLink = SearchFragmentDirections.toRewindDetail(rewindDetails)
            navController.navigate(rewindBannerDeepLink)
        }
    }

    /**
     * The watcher is removed for setText so the chosen suggestion is not sent to
     * viewModel.onSearchTextChanged and does not reopen suggestions; it is re-added after the
     * search starts.
     */
    private fun onSuggestionSelected(position: Int) {
        binding.searchInput.removeTextChangedListener(textWatcher)
        binding.searchInput.setText(suggestionsAdapter.getItems()[position])
        resetSuggestionVisibility()
        binding.searchInput.text?.let {
            // Places the caret after the inserted suggestion.
            binding.searchInput.setSelection(it.length)
        }
        // performSearch trims the suggestion and saves it to history again.
        performSearch(suggestionsAdapter.getItems()[position])
        binding.searchInput.addTextChangedListener(textWatcher)
    }

    /**
     * Called on focus gain: the title is shown, non-blank text shows the clear button, and blank
     * text shows the voice button instead.
     */
    private fun refreshClearVisibility() {
        binding.searchTitle.visibility = View.VISIBLE
        if (binding.searchInput.text != null && binding.searchInput.text!!.isNotBlank()) {
            binding.searchIcon.visibility = View.VISIBLE
        } else {
            setClearButtonVisibility(View.VISIBLE)
        }
        updateSuggestionsVisibility()
    }

    /**
     * Used after text is set programmatically: the voice button is hidden and the clear button
     * shown, matching the non-empty state.
     */
    private fun resetSuggestionVisibility() {
        setClearButtonVisibility(View.GONE)
        binding.searchIcon.visibility = View.VISIBLE
    }

    /**
     * True shows resultsContainer and hides the list and filter bar; false does the reverse, hides
     * the rec bot card, and shows the filter bar only when the config's personalize-search flag is
     * off.
     */
    private fun updateEmptyState(resultEmpty: Boolean) {
        if (resultEmpty) {
            binding.resultsContainer.visibility = View.VISIBLE
            binding.resultsList.visibility = View.GONE
            binding.searchFilters.visibility = View.GONE
        } else if (!resultEmpty) {
            binding.resultsContainer.visibility = View.GONE
            binding.resultsList.visibility = View.VISIBLE
            binding.filterCard.visibility = View.GONE

            if (!RocketTVApplication.getDetailedConfig().appInfo.isPersonalizeSearch) {
                binding.searchFilters.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Focus is cleared before the text so the watcher's empty-text branch does not show the voice
     * button; all search-state views are then hidden.
     */
    private fun resetSearchInput() {
        binding.searchInput.clearFocus()
        binding.searchInput.setText("")
        setClearButtonVisibility(View.GONE)
        binding.searchTitle.visibility = View.GONE
        binding.searchIcon.visibility = View.GONE
        binding.noResultsText.visibility = View.GONE
        binding.suggestionsList.visibility = View.GONE
    }

    private fun observeSuggestions() {
        // Suggestions are made visible only when there are some and the input is focused and
        // non-empty; the adapter is updated on every emission, even when the list stays hidden.
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestions ->
            val hasSuggestions = (!suggestions.isEmpty())
            if (hasSuggestions && binding.searchInput.hasFocus() && binding.searchInput.length() > 0) {
                // show suggestions only if we have some to show
                binding.suggestionsList.visibility = View.VISIBLE
                // hide the no results message as we show the suggestions
                binding.noResultsText.visibility = View.GONE
                // Marks live-suggestion mode, so updateSuggestionsVisibility leaves this list
                // visible while text is typed.
                showSuggestions = false

                suggestionsAdapter.setSearchText(binding.searchInput.text.toString())
            }
            // pass the showSuggestions to the adapter
            suggestionsAdapter.updateItems(suggestions, showSuggestions)
        }
    }

    private fun observeResultCount() {
        // Statuses are compared with the view model's state constants: initial does nothing,
        // loading shows the divider and hides list, container and filters, and the rest are
        // handled below. A null status enters the second branch but matches none of its cases, so
        // it does nothing.
        viewModel.statusLiveData.observe(viewLifecycleOwner) { status: Int? ->
            if (status != null && status == viewModel.initialStatus) {
                //Nothing to show
            } else if (status == null || status != viewModel.loadingState) {
                if (status != null && status == viewModel.loadedState) {
                    binding.divider.visibility = View.GONE;
                    // Uses the view model's current filter and sort, so a choice made earlier
                    // still applies to new results.
                    applyFilterAndSort(viewModel.filterId, viewModel.sortId)
                    trackResultsView()
                } else if (status != null && status == viewModel.emptyState) {
                    binding.searchFilters.visibility = View.GONE
                    binding.resultsList.visibility = View.GONE
                    if (resultsAdapter != null) {
                        // Refreshes the adapter so stale rows from an earlier search are not drawn
                        // if the list is shown again.
                        resultsAdapter!!.notifyDataSetChanged()
                    }
                } else if (status != null && status == viewModel.networkErrorState) {
                    // Acts only when the view model holds an error object; the error is shown and
                    // the input reset to its landing state.
                    if (viewModel.getNetworkError() != null) {
                        AppUiHelper.handleErrorResponse(viewModel.getNetworkError(), requireActivity())
                        resetSearchInput()
                        binding.divider.visibility = View.GONE;
                    }
                }
            } else {
                binding.divider.visibility = View.VISIBLE;
                binding.resultsList.visibility = View.GONE
                binding.resultsContainer.visibility = View.GONE
                binding.searchFilters.visibility = View.GONE

                // hide the results
                binding.resultsList.visibility = View.GONE
            }
        }
    }

    /**
     * Saves history, hides suggestions and the keyboard, starts the search, then records the
     * keyword and resets the filter bar.
     */
    private fun performSearch(text: String) {
        // trim the search text
        var text = text
        // Trimmed before both history and search, so " news " is stored and searched as "news".
        text = text.trim()

        // remember the entered text
        viewModel.saveSearchHistory(text)

        // hide the suggestions list
        binding.suggestionsList.visibility = View.GONE
        binding.noResultsText.visibility = View.GONE

        // hide the keyboard
        InputHelper.hideKeyboard(requireContext(), binding.searchInput)
        viewModel.search(text)
        searchKeyword = text

        // reset the filters
        binding.searchFilters.reset()
    }

    private fun setupResultsList() {
        // setup the recycler view with the landing grid layout
        setupGridLayout()
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, which
        // lets it skip some layout passes.
        binding.resultsList.setHasFixedSize(true)

        // setup the results recycler view
        if (resultsAdapter == null) {
            // The adapter starts with the view model's current results list.
            resultsAdapter = SearchResultsAdapter(context, viewModel.results)
        }
        binding.resultsList.adapter = resultsAdapter
        // Re-registered on every view creation, since the adapter may outlive the previous view.
        resultsAdapter?.setListener(this)
    }

    private fun setupSuggestionsList() {
        // initialize the suggestions adapter
        suggestionsAdapter = SuggestionsAdapter(
            viewModel.searchHistory,
            this,
            showSuggestions
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.suggestionsList.layoutManager = layoutManager
        binding.suggestionsList.adapter = suggestionsAdapter
    }

    private fun showCarouselFragment(targetFragment: Fragment) {
        // replace() swaps out any carousel child already in the container; commit() runs
        // asynchronously, which is why applyFilterAndSort flushes pending transactions.
        val trans = childFragmentManager.beginTransaction()
        trans.replace(R.id.carousal_container, targetFragment, targetFragment.javaClass.name)
        trans.commit()
    }

    private fun showBaseFragment(fragmentToShow: BaseFragment) {
        showCarouselFragment(fragmentToShow)
    }

    /**
     * Each call builds a new HomeSearchFragment; with the default null data it is given no
     * recommended content.
     */
    private fun showHomeSearch(data: ArrayList<SearchRecomendedContent?>? = null) {
        homeSearchFragment = HomeSearchFragment()
        homeSearchFragment!!.setSearchResults(data)
        showBaseFragment(homeSearchFragment!!)
    }

    /**
     * Reports the size of the full results list, not of the filtered view, together with the last
     * keyword.
     */
    private fun trackResultsView() {
        TrackingManager.getInstance().trackScreen(
            "Search Results - View",
            AnalyticsParam("Results Count", viewModel.results.size, 0),
            AnalyticsParam("Keyword", searchKeyword, 0)
        )
    }

    /**
     * Puts the labels of the view model's current filter and sort ids into the filter bar.
     */
    private fun updateFilters() {
        binding.searchFilters.setTextFilter(viewModel.filterId)
        binding.searchFilters.setTextSorting(viewModel.sortId)
    }

    private fun setupFilters() {
        binding.searchFilters.init(false)
        // Lets the filter bar call onFilterChosen, onSortChosen, onFiltersApplied and onSortOpened
        // on this fragment.
        binding.searchFilters.setInstanceForCallbacks(this)
    }

    private fun updateRecBotVisibility() {
        val recBot = RocketTVApplication.getDetailedConfig().externalIntegrations.recBot
        // The same rule as the searchTitle click, written negated: in kids mode with kids enabled
        // the first clause is false and the card is VISIBLE; in regular mode with regular disabled
        // both clauses are true and it is GONE.
        binding.filterCard.visibility = if ((!AppUtils3.isInKidsMode() || !recBot.kids!!.enabled) && (AppUtils3.isInKidsMode() || !recBot.regular!!.enabled)
        ) View.GONE else View.VISIBLE
    }

    private fun setupRecBot() {
        val langManager = Translator.getInstance()

        binding.filterButton.text = langManager.getStringById(R.string.recbot_popup_chat_cta)
        binding.popupTitle.text = AppUtils.getStringById(R.string.recbot_popup_title)
        binding.titleText.text = AppUtils.getStringById(R.string.recbot_popup_message)

        // The rec bot screen opens only on tablets; on other devices the button shows the network
        // error dialog instead.
        binding.filterButton.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            // navigate to recBot frag
            if (RocketTVApplication.isTablet()) {
                val recBot = RocketTVApplication.getDetailedConfig().externalIntegrations.recBot
                val recBotURL = if (AppUtils3.isInKidsMode()) {
                    // The URL in config is passed through the translator, so it can differ by
                    // language; the entry for the active mode must be non-null.
                    langManager.getString(recBot.kids!!.url)
                } else {
                    langManager.getString(recBot.regular!!.url)
                }
                val recbotTitle = langManager.getStringById(R.string.recbot_popup_header)

                val recBotFragmentDeepLink = SearchFragmentDirections.toRecBot(recBotURL, recbotTitle)
                findNavController()
                    .navigate(recBotFragmentDeepLink)
            } else {
                showNetworkError()
            }
        }
    }

    private fun showNetworkError() {
        // A NetworkError with only a code is built and handed to AppUiHelper to show its generic
        // error UI.
        val networkError = NetworkError()
        networkError.setCode("NETWORK_ERROR_CODE")
        AppUiHelper.handleErrorResponse(networkError, this.requireContext())
    }

    /**
     * closeIcon is the voice search button; it takes the requested visibility only when a speech
     * recognizer exists, and is otherwise always GONE.
     */
    private fun setClearButtonVisibility(visibility: Int) {
        // if no voice search apps in the phone, we don't show the voice search icon
        if (createSpeechIntent().resolveActivity(requireActivity().packageManager) != null) {
            binding.closeIcon.visibility = visibility
        } else {
            binding.closeIcon.visibility = View.GONE
        }
    }


    private fun setupGridLayout() {
        // Landing layout: a grid with the landing column count from resources.
        val gl = GridLayoutManager(
            context,
            resources.getInteger(R.integer.search_landing_columns_count)
        )
        binding.resultsList.layoutManager = gl
        val cl = binding.resultsList.layoutParams as ConstraintLayout.LayoutParams
        // A top margin of 0 means the list is new or was zeroed by the results layout in
        // applyFilterAndSort; only then are side margins and height reset, so repeated calls do
        // not redo them.
        if (cl.topMargin == 0) {
            cl.rightMargin = resources.getDimensionPixelSize(R.dimen.search_landing_recycler_margin_right)
            cl.leftMargin = resources.getDimensionPixelSize(R.dimen.search_landing_recycler_margin_right)
            // Height 0 in a ConstraintLayout means the height comes from the constraints.
            cl.height = 0
        }
        cl.topMargin = resources.getDimensionPixelSize(R.dimen.top_margin_categories)
        binding.resultsList.layoutParams = cl
        // The spacing decoration is added at index 0 only when it is not already there, so
        // repeated calls do not stack spacing.
        if (binding.resultsList.itemDecorationCount == 0 || binding.resultsList.getItemDecorationAt(0) !is GridSpacingItemDecoration) {
            binding.resultsList.addItemDecoration(
                searchLandingGenreItemDecorator,
                0
            )
        }
    }

    private fun updateSuggestionsVisibility() {
        // A blank, focused input shows saved history when there is any; non-blank text hides the
        // list only in history mode and leaves live suggestions to observeSuggestions.
        if (binding.searchInput.text.isNullOrBlank() && binding.searchInput.hasFocus()) {
            // get the history
            val suggestions = viewModel.searchHistory
            if (!suggestions.isEmpty()) {
                showSuggestions = true
                suggestionsAdapter.updateItems(suggestions, showSuggestions)
                // show the suggestions list
                binding.suggestionsList.visibility = View.VISIBLE
            } else {
                binding.suggestionsList.visibility = View.GONE
            }
        } else if (showSuggestions) {
            binding.suggestionsList.visibility = View.GONE
        }
    }

    private fun createSpeechIntent(): Intent {
        // Up to two recognition results are requested, but onActivityResult uses only the first.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 2)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, AppUtils.getStringById(R.string.common_action_search_hint))
        return intent
    }

    private fun applyFilterAndSort(filterId: String, sortingID: String?) {
        // The emptiness check is on the full results; the filter branches below then check their
        // own lists.
        if (viewModel.results != null && !viewModel.results.isEmpty()) {
            // search results ui
            if (binding.resultsList.layoutManager !is StaggeredGridLayoutManager) {
                val gl = StaggeredGridLayoutManager(
                    resources.getInteger(R.integer.search_results_columns_count),
                    StaggeredGridLayoutManager.VERTICAL
                )
                binding.resultsList.layoutManager = gl
                val cl = binding.resultsList.layoutParams as ConstraintLayout.LayoutParams
                cl.rightMargin = 0
                cl.leftMargin = 0
                cl.height = 0
                cl.topMargin = 0
                binding.resultsList.layoutParams = cl
                if (binding.resultsList.itemDecorationCount > 0 && binding.resultsList.getItemDecorationAt(
                        0
                    ) is GridSpacingItemDecoration
                ) {
                    binding.resultsList.removeItemDecorationAt(0)
                }
            }

            // Shows the list and the filter bar before the filter decides between items and the
            // no-data text.
            updateEmptyState(false)

            when (filterId) {
                "SEARCH_FILTER_ID_ALL" -> {
                    setNoDataState(false)
                    val searchResultsAdapter = resultsAdapter
                    if (searchResultsAdapter != null) {
                        if (sortingID == "SEARCH_SORT_ID_A_Z") {
                            // Sorting a copy leaves the view model's list in its original order
                            // for later "unsorted" choices.
                            val results = viewModel.results.toCollection(ArrayList())
                            Collections.sort(results, TitleComparator())
                            searchResultsAdapter.setItems(results)
                        } else {
                            searchResultsAdapter.setItems(viewModel.results)
                        }
                    }
                }
                "SEARCH_FILTER_ID_VOD" -> {
                    // An empty category shows the no-results text and returns, leaving the
                    // adapter's previous items in place behind the hidden list.
                    if (viewModel.allResults == null || viewModel.allResults
                            .isEmpty()
                    ) {
                        setNoDataState(true)
                        return
                    }
                    setNoDataState(false)
                    val searchAdapter = resultsAdapter
                    if (searchAdapter != null) {
                        if (viewModel.allResults.isEmpty()) {
                            return
                        }
                        if (sortingID == "SEARCH_SORT_ID_A_Z") {
                            val results = viewModel.allResults.toCollection(ArrayList())
                            Collections.sort(results, TitleComparator())
                            searchAdapter.setItems(results)
                        } else {
                            searchAdapter.setItems(viewModel.allResults)
                        }
                    }
                }
                "SEARCH_FILTER_ID_REWIND" -> {

                    // Same pattern for rewind results: empty shows no-data, otherwise items,
                    // sorted A–Z on a copy when chosen.
                    if (viewModel.rewindResults == null || viewModel.rewindResults.isEmpty()) {
                        setNoDataState(true)
                        return
                    }

                    setNoDataState(false)
                    val searchResultsAdapter = resultsAdapter
                    if (searchResultsAdapter != null) {
                        if (sortingID == "SEARCH_SORT_ID_A_Z") {
                            val results = viewModel.rewindResults.toCollection(ArrayList())
                            Collections.sort(results, TitleComparator())
                            searchResultsAdapter.setItems(results)
                        } else {
                            searchResultsAdapter.setItems(viewModel.rewindResults)
                        }
                    }
                }
                "SEARCH_FILTER_ID_CREW" -> {
                    // Same pattern for person results; TitleComparator sorts them by name.
                    if (viewModel.personResults == null || viewModel.personResults
                            .isEmpty()
                    ) {
                        setNoDataState(true)
                        return
                    }
                    setNoDataState(false)
                    val searchResultsAdapter = resultsAdapter
                    if (searchResultsAdapter != null) {
                        if (sortingID == "SEARCH_SORT_ID_A_Z") {
                            val results = viewModel.personResults.toCollection(ArrayList())
                            Collections.sort(results, TitleComparator())
                            searchResultsAdapter.setItems(results)
                        } else {
                            searchResultsAdapter.setItems(viewModel.personResults)
                        }
                    }
                }
                else -> {
                }
            }
        } else {
            // With no results at all, the recommended home search content is loaded into the
            // carousel container, with its no-results message, and the empty container is shown.
            showHomeSearch()
            // Forces the commit from showHomeSearch to complete, so the new fragment is attached
            // before setEmptyViewVisible is called on it.
            childFragmentManager.executePendingTransactions()
            homeSearchFragment!!.setEmptyViewVisible(true)
            updateEmptyState(true)
        }
    }

    /**
     * True hides the list and shows the no-results text; false does the reverse.
     */
    private fun setNoDataState(isNoDataForFilter: Boolean) {
        when {
            isNoDataForFilter -> {
                binding.resultsList.visibility = View.GONE
                binding.noResultsText.visibility = View.VISIBLE
            }
            !isNoDataForFilter -> {
                binding.resultsList.visibility = View.VISIBLE
                binding.noResultsText.visibility = View.GONE
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Only the voice request with a data Intent is handled; a missing results extra becomes an
     * empty list and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // voice search
        if (requestCode == speechRequestCode && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: ArrayList()

            // The first guess wins: results ["weather", "whether"] give "weather"; an empty list
            // gives "", which is skipped below.
            val spokenText = if (result.size != 0) result[0] else ""

            // if we have a text stop the voice
            if (spokenText.isNotBlank()) {
                // As in onSuggestionSelected, the watcher is detached so the spoken text goes
                // straight to performSearch rather than through live suggestions.
                binding.searchInput.removeTextChangedListener(textWatcher)
                binding.searchInput.setText(spokenText)
                binding.searchInput.setSelection(binding.searchInput.length())
                resetSuggestionVisibility()
                performSearch(binding.searchInput.text.toString())
                binding.searchInput.addTextChangedListener(textWatcher)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so it survives view recreation together with
        // the retained resultsAdapter.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        val context = context
        if (context != null) {
            // The decorator takes its column count from the same resource as the landing grid, so
            // the spacing matches the columns.
            searchLandingGenreItemDecorator = GridSpacingItemDecoration(
                context,
                R.dimen.search_landing_genre_margin_right,
                R.dimen.search_landing_genre_margin_right,
                colsNum = resources.getInteger(R.integer.search_landing_columns_count)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the carousel child with state loss allowed, so this also runs after state is
        // saved; any exception during the removal is swallowed.
        if (homeSearchFragment != null) {
            try {
                val trans = childFragmentManager.beginTransaction()
                trans.remove(homeSearchFragment!!).commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            (activity as MainActivity?)?.setBottomVisible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val adapter = resultsAdapter
        // Rebinds existing rows when the screen returns, without touching an empty adapter.
        if (adapter != null && adapter.itemCount > 0) {
            adapter.notifyDataSetChanged()
        }

        // hide the suggestions list if we are showing the results
        if (binding.resultsList.visibility == View.VISIBLE)
            binding.suggestionsList.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup the search input
        setupSearchInput()
        // setup the listeners
        setupListeners()
        // setup the suggestions list
        setupSuggestionsList()
        // observe the suggestions list
        observeSuggestions()

        // setup the filters
        setupFilters()

        // setup the results list
        setupResultsList()

        // observe the search status
        observeResultCount()

        // update the filters and sorting texts
        updateFilters()

        // keep the window from resizing when the keyboard is up
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        updateRecBotVisibility()

        // setup the recbot popup
        setupRecBot()
    }

    /**
     * The sort is stored first, so applyFilterAndSort and later status updates both use it with
     * the current filter.
     */
    override fun onSortChosen(selectedSort: SortEntity) {
        viewModel.sortId = selectedSort.id

        val filterId = viewModel.filterId
        applyFilterAndSort(filterId, viewModel.sortId)
        TrackingManager.getInstance().trackEvent("Search Results - Sorting click ")
        TrackingManager.getInstance().trackEvent(
            "Search Results - Sorting selected",
            AnalyticsParam("Filter Title", Translator.getInstance().getUpperString(selectedSort.titleResourceKey), 0)
        )
    }

    /**
     * The filter is stored in the view model before it is applied, so later loaded results keep
     * the choice.
     */
    override fun onFilterChosen(selectedFilter: FilterEntity) {
        viewModel.filterId = selectedFilter.id
        val filterId: String = viewModel.filterId

        applyFilterAndSort(filterId, viewModel.sortId)
        TrackingManager.getInstance().trackEvent("Search Results - Filter click\t")

        TrackingManager.getInstance().trackEvent(
            "Search Results - Filter selected",
            AnalyticsParam("Filter Title", Translator.getInstance().getUpperString(selectedFilter.titleResourceKey), 0)
        )
    }

    override fun onFiltersApplied() {
        TrackingManager.getInstance().trackEvent("Search Results - Filter click\t")
    }

    override fun onSortOpened() {
        TrackingManager.getInstance().trackEvent("Search Results - Sorting click ")
    }

    /**
     * Episode click, opened as a recent watchlist item
     */
    override fun onItemSelected(
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder
    ) {
        // The item at the position is cast to TVEpisode, so this callback expects only episodes;
        // any other type throws ClassCastException. The episode is reshaped into a VOD
        // RecentWatchlistItem and opened like a recent item.
        val episode = resultsAdapter!!.getItem(position) as TVEpisode
        val item = RecentWatchlistItem()
        item.guid = episode.guid
        item.paID = episode.id
        item.programType = RecentWatchlistItem.WatchlistCategory.VOD
        item.seriesId = episode.seriesId
        item.seasonNumber = episode.seasonNumber
        AppUiHelper.openRecentItem(activity, item, clickedHolder, view, false)
    }

    /**
     * Item click from the search results
     */
    override fun onItemSelected2(
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder
    ) {
        // Routes by runtime type; TVEpisode and TVSeries are cast to MovieDetails in their
        // branches, so checking them before the general MovieDetails branch sends them to their
        // own handling.
        val clickedItem = resultsAdapter!!.getItem(position)
        var properties: MutableList<AnalyticsParam>? = null
        // The default "Rewind" remains only for RewindDetails; content branches replace it with
        // their content type name, and genre or unknown items set null.
        var itemType: String? = "Rewind"
        val useCaseId = RocketTVApplication.getDetailedConfig().appInfo.referrerTypeSearch
        if (clickedItem is RewindDetails) {
            properties = AnalyticsProperties.programProperties(clickedItem)
            viewModel.sendSearchLearnAction(clickedItem.paID)
            navigateToRewind(findNavController(), requireActivity(), clickedItem)
        } else if (clickedItem is TVEpisode) {
            // Guest and access checks return before the learn action and analytics, so a blocked
            // click is not tracked.
            if (AppUiHelper.showGuestBlockedDialog(requireActivity(), false)) return
            if (AppUiHelper.checkUserAccess(requireActivity())) return

            // Referrer fields are written onto the result object itself before the properties are
            // read and the series is opened.
            val tvEpisode = clickedItem as MovieDetails
            tvEpisode.referrerName = searchKeyword
            tvEpisode.referrerType = useCaseId
            itemType = AnalyticsProperties.contentTypeName(tvEpisode)
            properties = AnalyticsProperties.movieDetailProperties(tvEpisode)
            viewModel.sendSearchLearnAction(clickedItem.guid)
            VodNavigator.openSeries(tvEpisode.id, requireActivity(), "")

        } else if (clickedItem is TVSeries) {
            val tvSeries = clickedItem as MovieDetails
            tvSeries.referrerName = searchKeyword
            tvSeries.referrerType = useCaseId
            itemType = AnalyticsProperties.contentTypeName(tvSeries)
            properties = AnalyticsProperties.movieDetailProperties(tvSeries)

            viewModel.sendSearchLearnAction(clickedItem.guid)

            // Series open through the content-details deeplink with the same referrer values just
            // set.
            DeeplinkNavigator.openContentDetails(
                findNavController(),
                /*isSeries=*/ true,
                /*id=*/ tvSeries.id,
                referrerType = tvSeries.referrerType,
                referrerName = tvSeries.referrerName,
                useCaseId = tvSeries.useCaseId
            )

        } else if (clickedItem is MovieDetails) {
            (clickedItem as MovieDetails?)?.let {
                it.referrerName = searchKeyword
                it.referrerType = useCaseId
                itemType =
                    AnalyticsProperties.contentTypeName(it)

                properties = AnalyticsProperties.movieDetailProperties(it)
                viewModel.sendSearchLearnAction(it.guid)

                DeeplinkNavigator.openContentDetails(
                    findNavController(),
                    /*isSeries=*/ false,
                    /*id=*/ it.id,
                    referrerType = it.referrerType,
                    referrerName = it.referrerName,
                    useCaseId = it.useCaseId
                )
            }
        } else if (clickedItem is CrewPerson) {
            // The non-null assertion on the next use is backed by the is-check above.
            val personDetails = clickedItem as CrewPerson?
            properties = AnalyticsProperties.castProperties(personDetails)
            viewModel.sendSearchLearnAction(personDetails!!.id)
            navigateToCast(findNavController(), personDetails)
        } else if (clickedItem is GenreConfig) {
            // Genres from the landing grid open their deeplink path under the "home" section, with
            // an empty path if none is set; properties stay null, so nothing is tracked.
            DeeplinkNavigator.navigateToDeeplinkPath(
                findNavController(),
                (activity as MainActivity).bottomNav,
                "home",
                clickedItem.path ?: "",
                clickedItem.providerId,
                clickedItem.sectionId,
                clickedItem.genreId
            )
            itemType = null
        } else {
            // Unknown item types get an empty list, which the check below skips.
            properties = ArrayList()
            itemType = null
        }
        // Item Type is appended only for non-empty types; every branch that leaves a type set also
        // assigned properties, so the !! holds there.
        if (!TextUtils.isEmpty(itemType)) properties!!.add(
            AnalyticsParam(
                "Item Type",
                itemType!!,
                0
            )
        )
        // Only a non-empty property list is sent as the item click event.
        if (properties != null && !properties.isEmpty()) {
            TrackingManager.getInstance().trackEventList("Search Results - Item click", properties)
        }
    }

    override fun onRewindBannerClicked(
        position: Int,
        clickedHolder: LoopingAdapter.ClickViewHolder
    ) {
    }

    override fun onItemClicked(position: Int) {
        onSuggestionSelected(position)
    }

    /**
     * The view model clears the history, the adapter is told to redraw, and the list is hidden
     * until new history exists.
     */
    override fun onClearHistoryRequested() {
        viewModel.clearSearchHistory()
        suggestionsAdapter.notifyDataSetChanged()
        binding.suggestionsList.visibility = View.GONE
    }

    /**
     * Helper class to compare results by title
     */
    class TitleComparator : Comparator<Any?> {
        /**
         * Orders by localized title (or name for people) and falls back to toString for other
         * types, where a null item becomes "null".
         */
        private val languageManager = Translator.getInstance()

        override fun compare(firstItem: Any?, secondItem: Any?): Int {
            val title1: String = when (firstItem) {
                is RewindDetails -> {
                    languageManager.resolveLocalized(firstItem.title)
                }
                is MovieDetails -> {
                    languageManager.resolveLocalized(firstItem.title)
                }
                is CrewPerson -> {
                    languageManager.resolveLocalized(firstItem.name)
                }
                else -> {
                    firstItem.toString()
                }
            }
            val title2: String = when (secondItem) {
                is RewindDetails -> {
                    languageManager.resolveLocalized(secondItem.title)
                }
                is MovieDetails -> {
                    languageManager.resolveLocalized(secondItem.title)
                }
                is CrewPerson -> {
                    languageManager.resolveLocalized(secondItem.name)
                }
                else -> {
                    secondItem.toString()
                }
            }
            // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zebra" sorts
            // before "apple".
            return title1.compareTo(title2)
        }
    }
}
