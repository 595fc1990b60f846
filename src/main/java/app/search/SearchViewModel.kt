/*
 * Holds the state of a search screen: per-user search history stored in Realm, typeahead
 * suggestions and the results of several search requests. Per-user Realm records are keyed by
 * account id plus profile name, so reading, saving and clearing history all act on the same
 * record. search() resets the counters, records how many requests SearchRequestManager sent and
 * clears the old lists. Each answer then reaches onRequestResponse, which files it into a list by
 * request ID and counts it. When the count reaches the number sent, mergeResults() builds the
 * shown list and statusLiveData moves to loadedState.
 */
package app.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ProfilesClient
import app.api.SearchRequestManager
import app.api.UserClient
import app.localization.BaseRepository
import app.dialogs.RequestCallback
import app.telemetry.Logger
import app.network.NetworkError
import app.util.AppUtils
import app.util.AppUtils3
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.SearchHistoryRealm
import net.telmeria.rockettv.model.SearchLearnActionClickRequest
import net.telmeria.rockettv.model.SuggestiveSuggestionArrayModel
import net.telmeria.rockettv.model.config.GenreConfig
import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent

class SearchViewModel : ViewModel(), RequestCallback {

    /**
     * The status codes posted to statusLiveData are 0 (initial), -1 (loading), -2 (empty), 3
     * (loaded) and -100 (network error); search() posts the literal 0, the same value as this
     * field.
     */
    val initialStatus = 0
    /**
     * Counts answered non-suggestion requests since the last search(), including IDs that fall to
     * the else branch; compared with sentRequests to decide when to merge.
     */
    private var completedRequests = 0
    private var sentRequests = 0

    /**
     * Set only for a NETWORK_ERROR_CODE error on SEARCH_ALL_V2, and never reset by search().
     */
    private var lastNetworkError: NetworkError? = null
    fun getNetworkError(): NetworkError? {
        return lastNetworkError
    }

    /**
     * Once non-blank stored text is loaded, index 0 holds a header placeholder and the real
     * entries start at index 1.
     */
    var searchHistory: ArrayList<String> = ArrayList()
        private set

    val suggestions = MutableLiveData<ArrayList<String>>()
    /**
     * What the screen shows: the landing genres at first, then the merged lists; the three lists
     * below collect answers per request type until the merge.
     */
    val results = ArrayList<Any>()
    val rewindResults = ArrayList<Any>()
    val allResults = ArrayList<Any>()
    val personResults = ArrayList<Any>()

    /**
     * Replaced whenever an all or personalize answer starts with SearchRecomendedContent;
     * mergeResults() never adds it to results.
     */
    private var recommendedContent: ArrayList<SearchRecomendedContent> = ArrayList()

    val loadingState = -1
    val emptyState = -2
    val loadedState = 3
    val networkErrorState = -100

    val statusLiveData = MutableLiveData<Int>()

    /**
     * Updated only when no suggestion request is sent; a multi-word text whose trimmed form equals
     * it is not sent again.
     */
    private var lastQuery = ""

    var filterId: String = "SEARCH_FILTER_ID_ALL"

    var sortId: String = "SEARCH_SORT_ID_LATEST"

    /**
     * In kids mode the kids section list is copied into a new ArrayList; otherwise the config's
     * own list is returned.
     */
    val landingGenres: ArrayList<GenreConfig>
        get() = if (AppUtils.isKidsMode() || AppUtils3.isInKidsMode()) {
            ArrayList(RocketTVApplication.getDetailedConfig()?.appLayoutsConfig?.kidsSectionConfig?.searchLandingGenres)
        } else {
           RocketTVApplication.getDetailedConfig().configuration.uiConfigs.searchLandingGenres
        }

    /**
     * The property initializers above run first, so suggestions and statusLiveData already exist
     * here.
     */
    init {
        loadSearchHistory()
        suggestions.value = ArrayList()
        results.addAll(landingGenres)
        statusLiveData.value = initialStatus
    }

    /**
     * Order is all results, then rewind results unless personalized search is on, then person
     * results unless AppUtils reports kids mode.
     */
    private fun mergeResults() {
        results.clear()
        results.addAll(allResults)
        if (!RocketTVApplication.getDetailedConfig().appInfo.isPersonalizeSearch) {
            results.addAll(rewindResults)
        }
        if (!AppUtils.isKidsMode()) {
            results.addAll(personResults)
        }
    }

    /**
     * The key joins account id and profile name, e.g. "42" and "Kids" give "42Kids". With no
     * stored record it returns early; blank stored text leaves the current list unchanged.
     */
    private fun loadSearchHistory() {
        val historyText: String
        BaseRepository()
        val userKey = (UserClient.getInstance().userDetails.accountId
                + UserClient.getInstance().userDetails.profileName)
        var realmObject: SearchHistoryRealm? = null

        // copyFromRealm detaches the records, so historyText can still be read after use() closes
        // the Realm.
        Realm.getDefaultInstance().use { realm ->
            val realmResults = realm.copyFromRealm(
                realm.where(SearchHistoryRealm::class.java)
                    .equalTo("searchID", userKey)
                    .findAll()
            )
            realmObject = if (realmResults.isNotEmpty()) realmResults.first() else null
        }
        historyText = realmObject?.historyText ?: return
        if (historyText.isNotBlank()) {
            searchHistory.clear()
            // For example "news~cars~cats" becomes [news, cars, cats] before the placeholder is
            // put in front.
            searchHistory = arrayListOf(*historyText.split("~".toRegex()).toTypedArray())
            // The first entry is a placeholder for the list header
            searchHistory.add(0, "Dummy data for the header")
        }
    }

    /**
     * Keeps at most maxSuggestionsValueInSearch items: with a limit of 5, 8 models give the first
     * 5 and 3 models give all 3; a null model gives an empty list.
     */
    private fun updateSuggestions(suggestiveSuggestionArrayModel: SuggestiveSuggestionArrayModel?) {
        val updatedSuggestions = ArrayList<String>()
        val suggestiveSearchModels = suggestiveSuggestionArrayModel?.suggestiveSearchModels

        suggestiveSearchModels?.also {
            val totalModels = it.size
            val maxSuggestionsLimit =
                RocketTVApplication.getDetailedConfig().appInfo.maxSuggestionsValueInSearch

            if (totalModels > maxSuggestionsLimit) {
                for (i in 0 until maxSuggestionsLimit) {
                    updatedSuggestions.add(it[i])
                }
            } else {
                for (i in 0 until totalModels) {
                    updatedSuggestions.add(it[i])
                }
            }
        }

        // The old list is emptied in place before the new one is posted, so anyone still holding
        // it sees it empty.
        suggestions.value?.clear()
        suggestions.value = updatedSuggestions
    }

    /**
     * Deletes only the first record whose field matches; it runs inside executeTransaction, which
     * supplies the write transaction.
     */
    private class DeleteSearchHistoryTransaction
    internal constructor(
        private val fieldName: String,
        private val fieldValue: String
    ) :
        Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.where(SearchHistoryRealm::class.java)
                .equalTo(fieldName, fieldValue).findFirst()?.deleteFromRealm()
        }
    }

    /**
     * The in-memory list is emptied at once. runBlocking waits for the launched IO child, so the
     * caller returns only after the stored record is deleted.
     */
    fun clearSearchHistory() {
        searchHistory.clear()
        BaseRepository()
        val userId =
            UserClient.getInstance().userDetails.accountId + UserClient.getInstance().userDetails.profileName
        runBlocking(Dispatchers.IO) {
            launch {
                Realm.getDefaultInstance()
                    .use { realm ->
                        realm.executeTransaction(
                            DeleteSearchHistoryTransaction(
                                "searchID",
                                userId
                            )
                        )
                    }
            }
        }
    }

    /**
     * sentRequests is whatever SearchRequestManager reports sending; clearResults() then posts
     * emptyState, replacing the 0 posted above.
     */
    fun search(searchQuery: String) {
        completedRequests = 0
        statusLiveData.value = 0
        filterId = "SEARCH_FILTER_ID_ALL"
        sortId = "SEARCH_SORT_ID_LATEST"

        sentRequests = SearchRequestManager.getInstance().search(searchQuery, this)
        clearResults()
    }

    /**
     * Posts loadingState only for the three search IDs; suggestion and other requests leave the
     * status alone.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        if (RocketRequestID.SEARCH_ALL_V2 == requestID
            || RocketRequestID.SEARCH_REWIND_V2 == requestID
            || RocketRequestID.SEARCH_PERSON == requestID
        ) {
            statusLiveData.value = loadingState
        }
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        // Only this error and ID pair returns early; the answer is not counted toward
        // completedRequests. Other errors fall through, and their null response is treated as an
        // empty list.
        if (networkError != null) {
            val errorCode = networkError.code
            if (errorCode.contentEquals("NETWORK_ERROR_CODE") && RocketRequestID.SEARCH_ALL_V2 == requestID) {
                lastNetworkError = networkError

                statusLiveData.value = networkErrorState
                return
            }
        }

        // Suggestion answers are neither counted nor merged, and are dropped when an error came
        // with them.
        if (requestID === RocketRequestID.TA_SUGGESTIVE_SEARCH) {
            if (networkError == null) {
                val suggestiveSuggestionArrayModel = response as SuggestiveSuggestionArrayModel
                updateSuggestions(suggestiveSuggestionArrayModel)
            }
        } else {
            completedRequests++
            val responseResults = response as ArrayList<Any>? ?: ArrayList()
            when (requestID) {
                RocketRequestID.SEARCH_PERSON -> {
                    personResults.addAll(responseResults)
                }
                RocketRequestID.SEARCH_REWIND_V2 -> {
                    rewindResults.addAll(responseResults)
                }
                // The first element's type decides whether the whole answer is recommendations or
                // ordinary results; ordinary results are appended.
                RocketRequestID.SEARCH_ALL_V2 -> {
                    if (!responseResults.isNullOrEmpty() && responseResults[0] is SearchRecomendedContent) {
                        val recommendedResults: ArrayList<SearchRecomendedContent> = ArrayList()
                        recommendedResults.addAll(responseResults as ArrayList<SearchRecomendedContent>)
                        recommendedContent.clear()
                        recommendedContent = recommendedResults
                    } else {
                        allResults.addAll(responseResults)
                    }
                }
                // Unlike SEARCH_ALL_V2, ordinary personalized results replace allResults instead
                // of adding to them.
                RocketRequestID.TA_SEARCH_PERSONALIZE -> {
                    Log.d("SEARCH_PERSONALIZE","SEARCH_PERSONALIZE_ON_C")
                    if (!responseResults.isNullOrEmpty() && responseResults[0] is SearchRecomendedContent) {
                        val recommendedResults: ArrayList<SearchRecomendedContent> = ArrayList()
                        recommendedResults.addAll(responseResults as ArrayList<SearchRecomendedContent>)
                        recommendedContent.clear()
                        recommendedContent = recommendedResults
                    } else {
                        allResults.clear()
                        allResults.addAll(responseResults)
                    }
                } else -> {
                    Logger.debug(
                        "Unhandled when statement",
                        "Unhandled when case in SearchFragmentViewModel -> onCompleted()"
                    )
                }
            }
            // The results are merged once every request sent has answered
            if (completedRequests == sentRequests) {
                // For example, with 3 requests sent the merge runs on the third counted answer.
                mergeResults()
                statusLiveData.value = loadedState
            }
        }
    }
    /**
     * Reads the stored text, lets UserClient.addRecentSearch fold the new query into it, writes
     * the result back as this user's record and reloads the list.
     */
    fun saveSearchHistory(string: String) {
        searchHistory.clear()
        val userKey = (UserClient.getInstance().userDetails.accountId + UserClient.getInstance().userDetails.profileName)
        var searchHistoryRealm: SearchHistoryRealm? = null
        BaseRepository()
        Realm.getDefaultInstance().use { realm ->
            val results = realm.copyFromRealm(
                realm.where(SearchHistoryRealm::class.java)
                    .equalTo("searchID", userKey)
                    .findAll()
            )
            if (results.isNotEmpty()) {
                searchHistoryRealm = results.first()
            }
        }
        // No stored record gives an empty string to addRecentSearch.
        var result = searchHistoryRealm?.historyText.orEmpty()
        result = UserClient.getInstance().addRecentSearch(string, result)
        val historyEntry = SearchHistoryRealm()
        historyEntry.searchID = userKey
        historyEntry.historyText = result
        // An empty result skips the write, so the reload below finds the old record or none.
        if (!result.isNullOrEmpty()) {
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                realm.copyToRealmOrUpdate(historyEntry)
                realm.commitTransaction()
            }
        }
        // Rebuilds searchHistory from the stored text, placeholder included; if no record exists,
        // the list stays empty after the clear above.
        loadSearchHistory()
    }

    fun sendSearchLearnAction(itemGuid: String) {
        val userClient = UserClient.getInstance()
        // The profile is looked up by the current profile guid; if none is found, the name is
        // empty.
        val profileName = if (ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid()) != null)
            ProfilesClient.getInstance()
                .getProfileByGuid(AppUtils3.getProfileUserGuid())!!
                .profileName
        else
            ""
        val userName = userClient.userDetails.userName ?: ""

        // The timestamp is the current time in milliseconds, and the request is sent with
        // "search/search" as its last value.
        val searchLearnActionClickRequest = SearchLearnActionClickRequest(
            userName,
            profileName,
            userClient.userDetails.operator,
            itemGuid,
            RocketTVApplication.getDetailedConfig().appInfo.mpxDeviceType,
            userClient.country,
            System.currentTimeMillis(),
            "search/search"
        )

        SearchRequestManager.getInstance().searchLearnAction(searchLearnActionClickRequest, this)
    }

    /**
     * Blank text is recorded and goes no further. For example, with a threshold of 3, "ab" sends
     * nothing and becomes lastQuery, while "abc" asks for suggestions.
     */
    fun onSearchTextChanged(newText: String)
    {
        if (newText.isBlank()) {
            lastQuery = newText
            return
        }

        val searchAfterCharacterCount = RocketTVApplication.getDetailedConfig().appInfo.searchAfterCharacterCount

        // Text passes only when it meets the configured minimum length and AppUtils3 reports at
        // most two words.
        if (newText.length >= searchAfterCharacterCount && AppUtils3.hasAtMostTwoWords(newText))
        {
            // trim with it <= ' ' drops spaces and control characters at both ends before the
            // comparison.
            if (AppUtils3.hasMultipleWords(newText) && lastQuery == newText.trim { it <= ' ' }) {
                lastQuery = newText
                return
            }

            SearchRequestManager.getInstance().suggestiveSearch(newText, this)
        } else
        {
            lastQuery = newText
        }
    }

    /**
     * Also drops the landing genres from results, so they do not come back until a new view model
     * is made.
     */
    fun clearResults() {
        results.clear()
        allResults.clear()
        personResults.clear()
        rewindResults.clear()
        recommendedContent.clear()
        statusLiveData.value = emptyState
    }
}
