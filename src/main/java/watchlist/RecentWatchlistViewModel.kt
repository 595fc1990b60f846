package watchlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.VodRepository
import app.api.WatchlistRepository
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.events.ViewState
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.RocketRequestID

/**
 * Loads the "continue watching" row of a home section: the user's recent watchlist, or the
 * TA-powered continue-watching list. The outcome is posted to loadState; the items are in
 * recentItems, and fragmentTag names the section (the fragment's tag) for hiding it.
 */
class RecentWatchlistViewModel : ViewModel() {

    val loadState = MutableLiveData<ViewState>()

    var recentItems: List<RecentWatchlistItem?>? = null
        private set

    var fragmentTag = ""
        private set

    var sectionType: String? = null
        private set

    /** Recent watchlist of the user (RECENT_WATCHLIST_LOAD_ALL). */
    fun loadRecent(homeCarouselContentDataSourceId: String?, sectionId: String, sectionType: String?) {
        load(homeCarouselContentDataSourceId, sectionId, sectionType, RocketRequestID.RECENT_WATCHLIST_LOAD_ALL)
    }

    /** Continue watching from the TA personalisation service (TA_USERS_CONTINUE_WATCHING). */
    fun loadRecentVod(homeCarouselContentDataSourceId: String?, sectionId: String, sectionType: String?) {
        load(homeCarouselContentDataSourceId, sectionId, sectionType, RocketRequestID.TA_USERS_CONTINUE_WATCHING)
    }

    /** Same as loadRecent; used by sections that show the recent watchlist next to other content. */
    fun loadSection(homeCarouselContentDataSourceId: String?, sectionId: String, sectionType: String?) {
        loadRecent(homeCarouselContentDataSourceId, sectionId, sectionType)
    }

    private fun load(dataSourceId: String?, sectionId: String, sectionType: String?, requestId: RocketRequestID) {
        // Set before the request, so the tag names the section even when the load fails.
        fragmentTag = sectionId
        this.sectionType = sectionType
        viewModelScope.launch {
            if (dataSourceId.isNullOrBlank()) {
                loadState.value = ViewState.ERROR
                return@launch
            }
            val url = getServiceUrl(dataSourceId, requestId)
            if (url.isNullOrEmpty()) {
                loadState.value = ViewState.ERROR
                return@launch
            }
            val client = if (requestId == RocketRequestID.TA_USERS_CONTINUE_WATCHING) VodRepository.getInstance() else WatchlistRepository.getInstance()
            val response = HomeScreenRepository.fetchContent<List<RecentWatchlistItem?>>(url, requestId, client, "")
            if (response.error != null) {
                loadState.value = ViewState.ERROR
            } else {
                // An empty list is posted as loaded; the fragment hides the section for it.
                recentItems = response.data
                loadState.value = ViewState.DATA_LOADED
            }
        }
    }
}
