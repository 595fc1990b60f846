/*
 * Sends content searches for a query and turns the JSON replies into lists of movies, rewind
 * channels, people or suggestions. search() first sets the shared language field from the query.
 * The private request builders read that field. search() then sends either one personalized
 * request or a catalog request plus a rewind request, and adds a person request outside kids mode.
 * It returns how many it sent. Replies pass through parseResponse, which parses by request id and
 * filters the results. Suggestive search passes this instance as the callback, so its replies go
 * through onRequestResponse to the listener stored by the last suggestiveSearch call.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dialogs.RequestCallback;
import app.ui.carousel.BaseSearchActivity;
import app.api2.ServiceUrlKt;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.RewindUtils;
import app.util.Translator;

import api.json.CatalogParser;
import api.json.JsonApiParser;

import app.telemetry.Logger;

import app.network.ApiRequest;
import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.SearchLearnActionClickRequest;
import net.telmeria.rockettv.model.SuggestiveSuggestionArrayModel;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeries;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * Manager class for handling 'Search' related requests
 */
public class SearchRequestManager extends ApiRequestManager implements RequestCallback {



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /** Singleton instance */
    private static SearchRequestManager instance;

    /**
     * Either "en" or "ar". It is set by updateLanguage on each search call and read by every
     * request builder, which adds a lang parameter only when it is "ar".
     */
    private String language;
    /**
     * Written together with language from the last search query.
     */
    private boolean arabic = false;
    /**
     * Set only by suggestiveSearch, so each call replaces the previous listener. It can be null
     * until that method has run.
     */
    private RequestCallback listener;



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Singleton constructor
     */
    private SearchRequestManager() {
        // English is assumed until the first search call inspects a query.
        language = "en";
    }

    /**
     * Constructs a correct query format for rewind search requests
     * @param query Content title to search for
     */
    private String buildTitleQuery(String query) {
        // Wraps the raw query in asterisks; for example "star" becomes "title:*star*".
        return String.format("title:*%s*", query);
    }

    /**
     * Send search person request
     * @param query Search query
     * @param listener Request callback
     */
    private void searchPerson(String query, RequestCallback listener) {
        // The person search sends the raw query as a title prefix on the factory-built request.
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.SEARCH_PERSON);
        request.addQueryParam("byTitlePrefix", query);

        // English queries send no lang parameter at all.
        if (language.contentEquals("ar")) {
            request.addQueryParam("lang", language);
        }

        executeRequest(request, listener);
    }

    /**
     * Send personalize search query
     * @param query Search query
     * @param listener Request callback
     */
    private void searchPersonalize(String query, RequestCallback listener) {

        // The SSL flag comes from the detailed config's app info. It falls back to false when
        // either one is missing.
        boolean enableSSL;
        if(RocketTVApplication.getDetailedConfig() != null && RocketTVApplication.getDetailedConfig().getAppInfo()!= null){
            enableSSL = RocketTVApplication.getDetailedConfig().getAppInfo().getSslEnabled();
        }else{
            enableSSL = false;
        }

        // Stays null unless one of the two kids-mode checks reports true, in which case "kids" is
        // passed to the URL builder.
        String kidTag = null;
        // check if user is in kid mode and set the tag in URL
        if(AppUtils.isKidsMode() || AppUtils3.isInKidsMode()){
            kidTag = "kids";
        }

        // The query and kid tag are passed to the service URL builder instead of being added as
        // query parameters.
        String url = ServiceUrlKt.getServiceUrl(RocketRequestID.TA_SEARCH_PERSONALIZE.getUrlKey(),
                RocketRequestID.TA_SEARCH_PERSONALIZE,true,null,null,null,query,kidTag);


        // With no URL configured nothing is sent and the listener is never called, yet search()
        // still counts this request as sent.
        if(!TextUtils.isEmpty(url)) {
            ApiRequest request = new ApiRequest(RocketRequestID.TA_SEARCH_PERSONALIZE, enableSSL);
            request.setUrl(url);
            // The request is constructed directly, and the identity token and session id are
            // attached here before it is executed.
            RequestFactory.addIdentityToken(request);
            RequestFactory.addSessionId(request);
            executeRequest(request, listener);
        }
    }

    /**
     * Send rewind tv shows search request
     * @param query Search query
     * @param listener Request callback
     */
    private void searchRewind(String query, RequestCallback listener) {
        // The V2 endpoint is tried first. When it has no URL, the older endpoint is used with the
        // wildcard title query and the fixed form value.
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.SEARCH_REWIND_V2);

        if (request.getUrl() == null || request.getUrl().isEmpty()) {
            request = RequestFactory.createRequest(RocketRequestID.SEARCH_REWIND);
            request.addQueryParam("q", buildTitleQuery(query));
            request.addQueryParam("form", "pa_all");
            if (language.contentEquals("ar")) {
                request.addQueryParam("lang", language);
            }
        }
        else {
            // The V2 URL is a format template with one slot for the encoded query; the language is
            // appended as an extra query parameter.
            request.setUrl(String.format(request.getUrl(), Uri.encode(query)) + (language.contentEquals("ar") ? "&lang=" + language : ""));
        }

        executeRequest(request, listener);
    }

    /**
     * Send search all request
     * @param query Search query
     * @param listener Request callback
     */
    private void searchAll(String query, RequestCallback listener) {
        // Uses the same V2-then-fallback choice as searchRewind, but without the form parameter.
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.SEARCH_ALL_V2);

        if (request.getUrl() == null || request.getUrl().isEmpty()) {
            request = RequestFactory.createRequest(RocketRequestID.SEARCH_ALL);
            request.addQueryParam("q", buildTitleQuery(query));
            if (language.contentEquals("ar")) {
                request.addQueryParam("lang", language);
            }
        }
        else {
            // For example "tom hanks" is encoded as "tom%20hanks" and placed in the template's
            // format slot. An Arabic query then gets "&lang=ar" appended, which relies on the
            // template already holding a query string.
            request.setUrl(String.format(request.getUrl(), Uri.encode(query)) + (language.contentEquals("ar") ? "&lang=" + language : ""));
        }

        executeRequest(request, listener);
    }

    /**
     * Remove future listings, then keep only live listings or only non-live listings
     * depending on onlyShowLive
     * @param rewindDetails Rewind channel details
     */
    private void filterListings(RewindDetails rewindDetails, boolean onlyShowLive) {
        // Edits the channel's listing list in place. A null or empty list is left as it is.
        if (!AppUtils3.isNullOrEmpty(rewindDetails.getListings())) {
            Iterator<ProgramListing> iterator = rewindDetails.getListings().iterator();
            while (iterator.hasNext()) {
                ProgramListing listing = iterator.next();
                // Future listings are removed whatever onlyShowLive says.
                if (listing.detectShowingStatus() == ChannelProgram.ShowingStatus.FUTURE) {
                    iterator.remove();
                }
                else if (listing.detectShowingStatus() != ChannelProgram.ShowingStatus.LIVE && onlyShowLive) {
                    iterator.remove();
                }
                else if (!onlyShowLive && listing.detectShowingStatus() == ChannelProgram.ShowingStatus.LIVE) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Remove movies with no media
     * @param results Movie list
     */
    private void removeInvalidMovies(List<MovieDetails> results) {
        // Removes entries from the caller's list in place. A movie is dropped when its media is
        // null or its media id is empty.
        Iterator<MovieDetails> iterator = results.iterator();
        while (iterator.hasNext()) {
            MovieDetails details = iterator.next();
            if (details.getMedia() == null || TextUtils.isEmpty(details.getMedia().getId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Filter the listings of rewind channels and remove channels left without listings
     * @param results List of item results
     */
    private void filterRewinds(List<?> results, boolean onlyShowLive) {
        // Items that are not RewindDetails pass through untouched. A rewind channel is removed
        // once filtering leaves it with no listings.
        Iterator<?> iterator = results.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof RewindDetails) {
                RewindDetails rewindDetails = (RewindDetails) item;
                filterListings(rewindDetails,onlyShowLive);
                if (AppUtils3.isNullOrEmpty(rewindDetails.getListings())) {
                    iterator.remove();
                }
            }
        }
        // Logs how many items remain after filtering.
        Logger.debug("RocketTV_Log","Test me "+results.size());
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Singleton method to retrieve the only instance of this class. If it's the first instance,
     * a new one will be created.
     * @return this the only instance of this class
     */
    public static SearchRequestManager getInstance() {
        // Created lazily on the first call. Later calls return the same object, so the language
        // and listener fields are shared by all callers.
        if (instance == null) {
            instance = new SearchRequestManager();
        }
        return instance;
    }

    /**
     * Check whether the Arabic or English catalog should be retrieved depending on the query
     * @param query Search query
     */
    private void updateLanguage(String query) {
        // Sets language to "ar" when the Translator reports Arabic in the query and to "en"
        // otherwise. For example, a Latin-only query leaves "en".
        arabic = Translator.getInstance().containsArabic(query);
        language = arabic ? "ar" : "en";
    }

    /**
     * Search content based on given query
     * @param query Search query
     * @param listener Request callback
     * @return the number of requests sent
     */
    public int search(String query, RequestCallback listener) {
        // Must run before any request is built, because the builders read language. It also runs
        // when the method returns early.
        updateLanguage(query);
        int sentRequests;

        // Without the detailed config or its app info no search request can be built, so none is sent.
        if (RocketTVApplication.getDetailedConfig() == null || RocketTVApplication.getDetailedConfig().getAppInfo() == null) {
            // Returns before anything is sent, so the caller should expect no replies when the
            // result is 0.
            return 0;
        }

        //Send personalize content search if enabled else normal search
        if(RocketTVApplication.getDetailedConfig().getAppInfo().isPersonalizeSearch()){
            searchPersonalize(query, listener);
            sentRequests = 1;
        }else {
            searchAll(query, listener);
            searchRewind(query, listener);
            sentRequests = 2;
        }

        // Only AppUtils.isKidsMode is checked here, while searchPersonalize also checks AppUtils3
        // when it picks the kid tag.
        if (!AppUtils.isKidsMode() ) {
            searchPerson(query, listener);
            sentRequests++;
        }

        return sentRequests;
    }

    /**
     * Send search learn action click request
     * @param searchLearnActionClickRequest Request params
     * @param listener Request callback
     */
    public void searchLearnAction(SearchLearnActionClickRequest searchLearnActionClickRequest, RequestCallback listener) {

        // Uses the same SSL fallback as searchPersonalize, and false when config or app info is
        // missing.
        boolean enableSSL;
        if(RocketTVApplication.getDetailedConfig() != null && RocketTVApplication.getDetailedConfig().getAppInfo()!= null){
            enableSSL = RocketTVApplication.getDetailedConfig().getAppInfo().getSslEnabled();
        }else{
            enableSSL = false;
        }

        // The URL needs no query or tag. If it comes back empty, no request is sent and the
        // listener gets no call.
        String url = ServiceUrlKt.getServiceUrl(RocketRequestID.TA_SEARCH_LEARN_ACTION_CLICK.getUrlKey(),
                RocketRequestID.TA_SEARCH_LEARN_ACTION_CLICK,true,null,null,null,null,null);

        if(!TextUtils.isEmpty(url)) {

            ApiRequest request = new ApiRequest(RocketRequestID.TA_SEARCH_LEARN_ACTION_CLICK, enableSSL);
            request.setUrl(url);
            request.setMethod(ApiRequest.HttpMethod.POST);

            // Gson turns the request model into a JSON tree. The cast expects that tree to be a
            // JSON object.
            JsonObject jsonRequestBody = (JsonObject) new GsonBuilder().create().toJsonTree(searchLearnActionClickRequest);
            //Remove profile name and user if guest mode
            if(UserClient.getInstance().isGuest()){
                // In guest mode the user and profile names are stripped from the body before it is
                // serialized.
                jsonRequestBody.remove("userName");
                jsonRequestBody.remove("profileName");
            }
            request.setBody(jsonRequestBody.toString().getBytes());

            RequestFactory.addIdentityToken(request);
            RequestFactory.addSessionId(request);

            executeRequest(request, listener);
        }

    }

    /**
     * Suggestive search query
     * @param query Search query
     * @param listener Request callback
     */
    public void suggestiveSearch(String query,RequestCallback listener){

        // Stored before the URL check, so a call that sends nothing still replaces the previous
        // listener.
        this.listener = listener;

        String url = ServiceUrlKt.getServiceUrl(RocketRequestID.TA_SUGGESTIVE_SEARCH.getUrlKey(),
                RocketRequestID.TA_SUGGESTIVE_SEARCH,true,null,null,null,query,null);

        if(!TextUtils.isEmpty(url)){
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.TA_SUGGESTIVE_SEARCH);
            request.setUrl(url);

            RequestFactory.addIdentityToken(request);
            RequestFactory.addSessionId(request);

            // This instance is the callback rather than the caller's listener, so the reply is
            // relayed by onRequestResponse.
            executeRequest(request,this);
        }

    }


    @Override
    public void initialize() {
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        // Stays null for request ids this switch does not handle.
        Object result = null;
        ArrayList<MovieDetails> movies;
        List<RewindDetails> rewinds;

        switch (requestId) {
            case TA_SUGGESTIVE_SEARCH:
                Log.d("TA_SUGGESTIVE_SEARCH",response);
                JSONObject jsonResponse = new JSONObject(response);
                String dataStr = jsonResponse.optString("data");
                // When the data field is missing or empty, the case falls through and the whole
                // response is parsed as a rewind list.
                if(!dataStr.isEmpty()){
                    result = new GsonBuilder().create().fromJson(dataStr, SuggestiveSuggestionArrayModel.class);
                    break;
                }
                // empty suggestion data falls through and is parsed as a rewind list
            case SEARCH_REWIND:
            case SEARCH_REWIND_V2:
                // Channel ids are assigned only when the parse returned a list.
                rewinds = JsonApiParser.parseRewindList(response);
                if (rewinds != null) {
                    RewindUtils.assignChannelIds(rewinds);
                }
                // Passing false drops live and future listings, and then drops channels left with
                // none.
                filterRewinds(rewinds,false);
                result = rewinds;
                break;
            case SEARCH_ALL:
            case SEARCH_ALL_V2:
                // An empty movie parse falls back to recommended content, which is returned
                // unfiltered. A non-empty parse has movies without media removed.
                movies = CatalogParser.parseMoviesFromJson(response);
                if(movies.size()==0){

                    result = CatalogParser.parseRecommendedContent(response);
                }else{
                    removeInvalidMovies(movies);
                    result = movies;
                }
                break;
            case SEARCH_PERSON:
                // Person results are returned as parsed, with no filtering.
                result = JsonApiParser.parseCrewList(response);
                break;
            case TA_SEARCH_PERSONALIZE:
                Log.d("TA_SEARCH_PERSONALIZE",response);
                ArrayList<Object> movieList =new ArrayList<>();
                JSONObject rewindObj;

                // The response's data object carries refId, which is stamped as the use case id on
                // each VOD movie built below.
                JSONObject jr = new JSONObject(response).optJSONObject("data");
                if(jr!=null) {
                    String useCaseId = jr.optString("refId");
                    JSONArray entries = jr.optJSONArray("entries");
                    if(entries!=null && entries.length()>0){
                        for(int i=0;i<entries.length();i++){
                            JSONObject rewindOrVodObj=entries.optJSONObject(i);
                            if(rewindOrVodObj!=null){
                                // assetType is compared case-insensitively. The programType value
                                // must be lowercase "series" or "episode" to select TVSeries or
                                // TVEpisode; any other value gives a plain MovieDetails.
                                if(rewindOrVodObj.optString("assetType").equalsIgnoreCase("VOD")) {

                                    JSONArray listArray = rewindOrVodObj.optJSONArray("listings");
                                    MovieDetails movie = null;
                                    if("series".equals(rewindOrVodObj.optString("programType"))) {
                                        movie = new TVSeries();
                                    } else if ("episode".equals(rewindOrVodObj.optString("programType"))) {
                                        movie = new TVEpisode();
                                    } else{
                                        movie = new MovieDetails();
                                    }
                                    CatalogParser.populateMovie(rewindOrVodObj, movie);

                                    movie.setUseCaseId(useCaseId);
                                    List<String> recommendedId = new ArrayList<>();

                                    movieList.add(movie);
                                    // Each personalized VOD result is also cached in VodRepository
                                    // under its id.
                                    VodRepository.getInstance().cacheMovie(movie.getId(), movie);

                                }
                                else if(rewindOrVodObj.optString("assetType").equalsIgnoreCase("REWIND") || rewindOrVodObj.optString("assetType").equalsIgnoreCase("LINEAR")){
                                    // REWIND and LINEAR entries are parsed as rewind details.
                                    // Unlike SEARCH_REWIND results, their listings are not
                                    // filtered. Entries with any other asset type are skipped.
                                    rewindObj=entries.optJSONObject(i);
                                    RewindDetails rewindDetails = JsonApiParser.parseRewindDetails(rewindObj);

                                    List<RewindDetails> rewindDetailsList = new ArrayList<>();
                                    rewindDetailsList.add(rewindDetails);
                                    // The single channel is wrapped in a one-item list because
                                    // assignChannelIds takes a list.
                                    RewindUtils.assignChannelIds(rewindDetailsList);

                                    movieList.add(rewindDetails);
                                }

                            }
                        }
                    }
                }
                // When there is no data object, no entries, or no VOD, rewind or linear entries,
                // the whole response is parsed as recommended content instead.
                if(movieList.size()==0){
                    result = CatalogParser.parseRecommendedContent(response);
                }else {
                    result = movieList;
                }
                break;
        }

        return result;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object data, Object passThrough) {

    }

    /**
     * Only suggestive search replies are relayed. All other ids are ignored here, and a null
     * listener drops the reply.
     */
    @Override
    public void onRequestResponse(RocketRequestID id, Object data, NetworkError error) {
        BaseSearchActivity searchActivity;
        switch (id) {
            case TA_SUGGESTIVE_SEARCH:

                if (listener != null){
                    //BaseSearchActivity receives suggestive search results through its own callback
                    if (listener instanceof BaseSearchActivity) {
                        searchActivity = (BaseSearchActivity) listener;
                        searchActivity.onSuggestiveSearchResult(id,data,error);
                    }
                    else {
                        listener.onRequestResponse(id, data, error);
                    }
                }

                break;
            default:
                break;
        }


    }

    /**
     * Forwards every finished id it receives to the stored listener, not only suggestive search
     * ids.
     */
    @Override
    public void onRequestFinished(RocketRequestID id) {
        if (listener != null){
            listener.onRequestFinished(id);
        }
    }

}
