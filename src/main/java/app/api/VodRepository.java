/*
 * Loads video-on-demand catalog data (movies, series, seasons, episodes, credits, related titles
 * and tuning URLs) by building requests through RequestFactory, adding paging, filter, sort and
 * identity parameters, and passing them to executeRequest. parseResponse turns each response body
 * into model objects according to the request id. storeResponse files the results into three
 * in-memory caches: movies by id or series id, seasons by series id, and episodes by season id.
 * loadSeasons, loadEpisodesBySeason and loadSeriesById answer straight from those caches when they
 * hold usable data. storeResponse also updates the shared concurrency state from SMIL and lock
 * responses.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import api.json.CatalogParser;
import api.json.JsonApiParser;
import api.json.TuningResponseParser;
import app.dialogs.RequestCallback;
import app.telemetry.Logger;
import app.network.ApiRequest;
import app.network.NetworkError;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ConcurrencyLockResponse;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.MPXSmilResponse;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.SortEntity;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.model.ondemand.TVSeries;

import app.util.AppUtils;
import app.util.AppUtils3;

public class VodRepository extends ApiRequestManager {
    /**
     * Created lazily by getInstance; the caches below live as long as this instance does.
     */
    private static VodRepository instance;
    /**
     * Keyed by movie id, and for series by series id, so one map serves both loadSeriesById and
     * isMovieCached.
     */
    private HashMap<String, MovieDetails> movieCache = new HashMap<>();
    private HashMap<String, List<TVSeason>> seasonCache = new HashMap<>();
    private HashMap<String, List<TVEpisode>> episodeCache = new HashMap<>();

    private VodRepository() {}

    @Override
    public void initialize() {

    }

    public static VodRepository getInstance() {
        if (instance == null) {
            instance = new VodRepository();
        }
        return instance;
    }

    public void loadSeasons(String tvSeriesId, RequestCallback callback) {
        List<TVSeason> seasons = seasonCache.get(tvSeriesId);
        // An empty cached list counts as a miss and is fetched again; a hit answers the callback
        // at once, before this method returns, with a null error.
        if (!AppUtils3.isNullOrEmpty(seasons)) {
            callback.onRequestResponse(RocketRequestID.TV_SEASON, seasons, null);
        } else {
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.TV_SEASON);
            request.addQueryParam("bySeriesId", tvSeriesId);
            request.addQueryParam("sort", "tvSeasonNumber");
            // The tag carries the series id, the same id this method reads from seasonCache;
            // storeResponse files seasons under its key argument.
            request.setTag(tvSeriesId);
            executeRequest(request, callback);
        }
    }

    public void loadSeriesByGuid(String seriesGuid, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.TV_SERIES_BY_ID);
        request.addQueryParam("byGuid", seriesGuid);
        executeRequest(request, callback);
    }

    public void loadSeriesById(String seriesId, RequestCallback callback, String form) {
        // A cached entry is used only when isValid holds; otherwise the series is fetched, with
        // form passed to createRequestWithKey.
        if (isMovieCached(seriesId)) {
            callback.onRequestResponse(RocketRequestID.TV_SERIES_BY_ID, getMovie(seriesId), null);
        } else {
            ApiRequest request = RequestFactory.createRequestWithKey(RocketRequestID.TV_SERIES_BY_ID, form);
            request.addQueryParam("byId", seriesId);
            executeRequest(request, callback);
        }
    }

    /**
     * True only when an entry exists for the id and reports itself valid; an invalid entry is
     * treated as absent.
     */
    public boolean isMovieCached(String id) {
        if (movieCache != null && movieCache.containsKey(id)) {
            return getMovie(id).isValid();
        }
        return false;
    }

    public void loadMoviesPage(ConfigItemDataSource dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        ApiRequest request = RequestFactory.createKidsRequest(dataSource);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        // Pages are zero-based and the range is one-based and inclusive: with a page size of 20,
        // page 0 asks for 1-20 and page 2 asks for 41-60.
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);

        if (filterParams != null) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }

    /**
     * Same paging as loadMoviesPage, but built from the search-recommended request for the data
     * source.
     */
    public void loadMoviesPageAlt(ConfigItemDataSource dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        ApiRequest request = RequestFactory.createSearchRecommendedRequest(dataSource);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);

        if (filterParams != null) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }

    public void loadPagedUrl(RocketRequestID requestId, String dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        Uri sourceUrl = Uri.parse(dataSource);
        // getQueryParameterNames returns a set and getQueryParameter returns the first value, so a
        // repeated parameter such as a=1&a=2 keeps only a=1 in the rebuilt URL.
        Set<String> queryNames = sourceUrl.getQueryParameterNames();
        Uri.Builder cleanUriBuilder = sourceUrl.buildUpon().clearQuery();
        // Drop the "sort" and "range" query parameters, keep all others
        for (String parameterName : queryNames) {
            if (parameterName.equals("sort") || parameterName.equals("range")) {
                continue;
            } else {
                cleanUriBuilder.appendQueryParameter(parameterName, sourceUrl.getQueryParameter(parameterName));
            }
        }

        // The stripped range is replaced by one computed from page, so a range in the given URL is
        // not sent; for example, page 1 with a size of 20 gives 21-40.
        ApiRequest request = RequestFactory.createRawRequest(cleanUriBuilder.build().toString(), requestId);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);
        // Filter parameters are dropped for KIDS_ALL and SEE_ALL requests even when they are
        // supplied.
        if (filterParams != null && requestId != RocketRequestID.KIDS_ALL && requestId != RocketRequestID.SEE_ALL) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }


    public void loadFirstItems(ConfigItemDataSource dataSource, RequestCallback callback) {
        ApiRequest request = RequestFactory.createTvSeriesRequest(dataSource);
        // A count of 0 sends no range parameter at all; a count of 12 sends 1-12.
        if (dataSource.getItemsCount() != 0) {
            request.addQueryParam("range", "1-" + dataSource.getItemsCount());
        }
        executeRequest(request, callback);
    }

    public void loadPagedSource(ConfigItemDataSource dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        ApiRequest request = RequestFactory.createSportsRequest(dataSource);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);

        if (filterParams != null) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }


    public void loadPagedSourceAlt(ConfigItemDataSource dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        ApiRequest request = RequestFactory.createTvodRequest(dataSource);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);

        if (filterParams != null) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }

    public void loadPagedFeed(ConfigItemDataSource dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        ApiRequest request = RequestFactory.createTvSeriesRequest(dataSource);
        // a kids profile's landing genres name the kids category, as the landing's rows do
        RequestFactory.addKidsCategoryType(request);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);

        if (filterParams != null) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }

    /**
     * The data source comes from the filter, and sorting comes from the SortEntity's parameter map
     * rather than free filter parameters; a null sortBy adds no sort parameters.
     */
    public void loadFilteredMovies(FilterEntity filter, SortEntity sortBy, int page, boolean withIdentityToken, RequestCallback callback) {
        ApiRequest request = RequestFactory.createTvSeriesRequest(filter.getFilterDataSource());
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);
        if (sortBy != null) {
            request.addQueryParams(sortBy.getParamsMap());
        }

        if (withIdentityToken) {
            RequestFactory.addIdentityToken(request);
        }

        executeRequest(request, callback);
    }

    /**
     * Same first-items rule as loadFirstItems, but built with the movies request.
     */
    public void loadFirstSeriesItems(ConfigItemDataSource dataSource, RequestCallback callback) {
        ApiRequest request = RequestFactory.createMoviesRequest(dataSource);
        if (dataSource.getItemsCount() != 0) {
            request.addQueryParam("range", "1-" + dataSource.getItemsCount());
        }
        executeRequest(request, callback);
    }

    public void loadSeriesPage(ConfigItemDataSource dataSource, HashMap<String, String> filterParams, int page, RequestCallback callback) {
        ApiRequest request = RequestFactory.createMoviesRequest(dataSource);
        // a kids profile's landing genres name the kids category, as the landing's rows do
        RequestFactory.addKidsCategoryType(request);
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);
        if (filterParams != null) {
            request.addQueryParams(filterParams);
        }

        executeRequest(request, callback);
    }

    /**
     * Mirrors loadFilteredMovies, using the movies request for the filter's data source.
     */
    public void loadFilteredSeries(FilterEntity filter, SortEntity sortBy, int page, boolean withIdentityToken, RequestCallback callback) {
        ApiRequest request = RequestFactory.createMoviesRequest(filter.getFilterDataSource());
        int pageSize = RocketTVApplication.getDetailedConfig().getAppInfo().getMoviesPageSize();
        int startIndex = page * pageSize + 1;
        int endIndex = startIndex + pageSize - 1;

        request.addQueryParam("range", startIndex + "-" + endIndex);
        if (sortBy != null) {
            request.addQueryParams(sortBy.getParamsMap());
        }

        if (withIdentityToken) {
            RequestFactory.addIdentityToken(request);
        }

        executeRequest(request, callback);
    }


    /**
     * Overwrites any existing entry, valid or not, unlike the list cases in storeResponse that
     * keep a valid entry.
     */
    public void cacheMovie(String id, MovieDetails movie) {
        movieCache.put(id, movie);
    }

    public void loadCredits(String programId, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.PERSON);
        // The credits filter is sent as one nested value, for example byCredits=byProgramId=42.
        request.addQueryParam("byCredits", "byProgramId=" + programId);
        executeRequest(request, callback);
    }

    public MovieDetails getMovie(String id) {
        return movieCache.get(id);
    }

    /**
     * Releases the concurrency lock first and only then asks for the tuning URL; see
     * detectTuningUrl.
     */
    public void loadTuningUrl(boolean useIdentityToken, String url, RequestCallback callback) {
        detectTuningUrl(useIdentityToken, url, callback);
    }

    public void loadFilmography(CrewPerson crewPerson, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.FILMOGRAPHY);
        // Keeps the text after the last slash, so an id like .../person/123 becomes 123; an id
        // with no slash is used whole, because lastIndexOf returns -1.
        String personID = crewPerson.getId().substring(crewPerson.getId().lastIndexOf("/") + 1);
        request.addQueryParam("byPersonId", personID);
        executeRequest(request, callback);
    }

    public void loadMovieById(String id, RequestCallback callback) {
        // A null id returns without calling the callback, so a caller waiting on it gets no
        // response.
        if (id == null) return;
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.MOVIE_BY_ID);
        String movieID = id.substring(id.lastIndexOf("/") + 1);
        request.addQueryParam("byId", movieID);
        executeRequest(request, callback);
    }


    public void loadEpisodeById(String id, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.TV_EPISODES);
        request.addQueryParam("byId", id);
        executeRequest(request, callback);
    }

    public void loadEpisodesBySeason(String seasonId, RequestCallback callback) {
        // Same cache rule as loadSeasons: an empty or missing list is fetched again, and a hit
        // answers at once.
        List<TVEpisode> episodes = episodeCache.get(seasonId);

        if (!AppUtils3.isNullOrEmpty(episodes)) {
            callback.onRequestResponse(RocketRequestID.TV_EPISODES, episodes, null);
        } else {
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.TV_EPISODES);
            request.addQueryParam("byTvSeasonId", seasonId);
            request.addQueryParam("sort", "tvSeasonEpisodeNumber");
            // Tagged with the season id; storeResponse stores episodes only when its key is
            // non-empty.
            request.setTag(seasonId);
            executeRequest(request, callback);
        }
    }

    public void loadRecommended(RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.RECOMMENDED);
        executeRequest(request, callback);
    }

    public void loadMoreLikeThis(MovieDetails movie, RequestCallback callback, RocketRequestID requestID) {
        RocketRequestID requestId;
        // The configured feed type picks the request. dive_recommended uses the dive feed.
        // ta_recommended uses the caller's requestID, or TA_MORE_LIKE_THIS when that is null.
        // Anything else, including an empty value, uses the series or movie related feed,
        // depending on whether movie is a TVSeries.
        String feedType = RocketTVApplication.getDetailedConfig().getAppInfo().getMoreLikeThisFeedTypeV2();
        if (!TextUtils.isEmpty(feedType) && feedType.equalsIgnoreCase("dive_recommended")) {
            requestId = RocketRequestID.RELATED_MOVIES_DIVE;
        } else if (!TextUtils.isEmpty(feedType) && feedType.equalsIgnoreCase("ta_recommended")) {
            if (requestID == null) {
                requestId = RocketRequestID.TA_MORE_LIKE_THIS;
            } else {
                requestId = requestID;
            }
        } else {
            if (movie instanceof TVSeries) {
                requestId = RocketRequestID.TV_SERIES_RELATED;
            } else {
                requestId = RocketRequestID.RELATED_MOVIES;
            }
        }

        ApiRequest request = RequestFactory.createItemRequest(requestId, movie.getGuid());
        String dataSource = request.getUrl();
        // For ta_recommended the URL from createItemRequest is kept as it is; for every other feed
        // the {movieGUID} placeholder is filled with the movie's guid.
        request.setUrl("ta_recommended".equalsIgnoreCase(feedType)? dataSource : request.getUrl().replace("{movieGUID}", movie.getGuid()));
        executeRequest(request, callback);
    }


    public void loadTvodMovieById(String id, RequestCallback callback) {
        if (id == null) return;
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.TVODS_MOVIES_ALL);
        // Same trailing-segment rule and null handling as loadMovieById, but against the TVOD
        // catalog.
        String tvodMovieId = id.substring(id.lastIndexOf("/") + 1);
        request.addQueryParam("byId", tvodMovieId);
        executeRequest(request, callback);
    }


    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObject, Object key) {
        // Responses are matched by the ordinal of their request id
        switch (requestId.ordinal()) {
            // These numbers are RocketRequestID ordinals, so adding, removing or reordering enum
            // constants changes which responses each case handles.
            case 85:
            case 84:
            case 101:
                // Fills the movie cache without replacing a valid entry: an item is stored only
                // when its id is absent or the cached entry is not valid.
                List<MovieDetails> movieList = (List<MovieDetails>) responseObject;
                for(MovieDetails item : movieList) {
                    MovieDetails oldMovie = movieCache.get(item.getId());
                    if(oldMovie == null || !oldMovie.isValid()) {
                        movieCache.put(item.getId(), item);
                    }
                }
                break;

            case 66:
                // Keeps the concurrency details from the SMIL response so that the lock case below
                // can update them.
                concurrency = ((MPXSmilResponse) responseObject).getConcurrencyResponse();
                break;

            case 71:
                // A lock response is applied only after a SMIL response has set concurrency, and
                // only when the lock reports success; otherwise it is ignored.
                if(concurrency != null) {
                    ConcurrencyLockResponse lockResponse = (ConcurrencyLockResponse) responseObject;
                    if(lockResponse.isSuccess()) {
                        concurrency.updateValues(lockResponse.getId(), lockResponse.getSequenceToken(), lockResponse.getEncryptedLock());
                    }
                }
                break;

            case 96:
                List<MovieDetails> movies = (List<MovieDetails>) responseObject;
                for (MovieDetails item : movies) {
                    // Unlike the first case, every item here overwrites any cached entry with the
                    // same id.
                    cacheMovie(item.getId(), item);
                }
                break;

            case 136:
                List<MovieDetails> seriesMovies = (List<MovieDetails>) responseObject;
                for (MovieDetails seriesMovie : seriesMovies) {
                    // Filed under the series id rather than the item id, which is the key that
                    // loadSeriesById and isMovieCached look up.
                    cacheMovie(seriesMovie.getSeriesId(), seriesMovie);
                }
                break;

            case 97:
                MovieDetails movie = (MovieDetails) responseObject;
                cacheMovie(movie.getId(), movie);
                break;

            case 99:
                // The key is stored as given; HashMap accepts a null key, which becomes one shared
                // entry.
                seasonCache.put((String) key, (List<TVSeason>) responseObject);
                break;

            case 100:
                // A null or empty key skips caching, so those episodes are fetched again next
                // time.
                if (!TextUtils.isEmpty((String) key)) {
                    episodeCache.put((String) key, (List<TVEpisode>) responseObject);
                }
                break;
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        switch (requestId) {
            case FILMOGRAPHY:
                Logger.debug("response_person", response);
                ArrayList<MovieDetails> parsedResponse = CatalogParser.parseMoviesFromJson(response);
                // Episodes are removed from the filmography; removing through the iterator avoids
                // a ConcurrentModificationException.
                Iterator<MovieDetails> iterator = parsedResponse.iterator();
                while (iterator.hasNext()) {
                    MovieDetails item = iterator.next();
                    if (item instanceof TVEpisode) iterator.remove();
                }
                return parsedResponse;

            case TA_WHAT_OTHERS_WATCHED:
            case TA_MORE_LIKE_THIS:
            case TA_ASSET_DETAILS_MORE_LIKE_THIS:
            case TA_RECOMMENDED_DEFAULT:
            case RELATED_MOVIES_DIVE:
                return JsonApiParser.parseMovieList(response);

            case RELATED_MOVIES:
            case TV_SERIES_RELATED:
                return JsonApiParser.parseMovieListData(response);

            case PERSON:
                Logger.debug("response_person", response);
                return JsonApiParser.parseCrewList(response);

            case MOVIE_BY_ID:
            case TVODS_MOVIES_ALL:
                return CatalogParser.parseMoviesFromJson(response);

            case VOD_COUNT:
                return CatalogParser.parseTotalResults(response);

            case TUNING_URL_DETECT:
                return TuningResponseParser.parse(response);

            case RECOMMENDED:
            case TV_SERIES:
                return CatalogParser.parseMovieList(response);

            case TV_SERIES_BY_ID:
                // Only the first parsed item is returned; a null or empty list falls through to
                // return null.
                List<MovieDetails> series = CatalogParser.parseMovieList(response);
                if (!AppUtils3.isNullOrEmpty(series)) {
                    return series.get(0);
                }
                break;

            case KIDS_ALL:
            case SPORTS_ALL:
            case TA_SEARCH_RECOMMENDED_ALL:
                return CatalogParser.parseMoviesFromJson(response);

            case MOVIES_ALL:
                return CatalogParser.parseMoviesFromJson(response);

            case TVOD_ALL:
                return CatalogParser.parseMoviesFromJson(response);

            case TV_SEASON:
                List<TVSeason> seasons = CatalogParser.parseSeasons(response);
                // Reverses in place the order that parseSeasons returned, so the order asked for
                // by the tvSeasonNumber sort comes back flipped.
                Collections.reverse(seasons);
                return seasons;

            case TV_EPISODES:
                return CatalogParser.parseEpisodes(response);

            case DIVE_RECOMMENDED:
                return JsonApiParser.parseDiveRecommended(response);

            case SEE_ALL:
                return CatalogParser.parseMoviesFromJson(response);

            case ADDONS_VOD:
                return CatalogParser.parseMoviesFromJson(response);

            case TA_USERS_CONTINUE_WATCHING:
                return JsonApiParser.parseContinueWatchingItems(response);

            case HOME_CAROUSEL_SEASONS_API:
                return CatalogParser.parseSeriesList(response);

            case CONCURRENCY_LOCK:
                return JsonApiParser.parseConcurrencyLockResponse(response);

            case TA_BECAUSE_YOU_WATCHED:
                // The response text is parsed twice: first into a movie list, which is then
                // handed, together with the text, to the because-you-watched parser.
                return JsonApiParser.parseBecauseYouWatched(response, JsonApiParser.parseMovieList(response));
        }
        return null;
    }

    /**
     * Runs in two steps: release the concurrency lock, then build and send the tuning request
     * inside the release callback, so the tuning request is sent only once the release answers.
     */
    private void detectTuningUrl(boolean useIdentityToken, String url, RequestCallback callback) {
        releaseConcurrencyLock(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestId) {

            }

            // This runs whatever the release returned, error included, so a failed release does
            // not stop tuning.
            @Override
            public void onRequestResponse(RocketRequestID requestId, Object responseObject, NetworkError error) {
                // Pinning is turned on only when the config has an SSL pinning entry that is
                // enabled; a missing entry means false.
                boolean issslpinning = RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning() != null ? RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable() : false;
                ApiRequest request = new ApiRequest(RocketRequestID.TUNING_URL_DETECT,issslpinning);
                request.setUrl(url);
                AppUtils3.addAuthParams(request, useIdentityToken);
                // The switch parameter is added only when the app reports the switch as enabled.
                if (AppUtils.isSwitchEnabled()) {
                    request.addQueryParam("switch", AppUtils.getSwitchValue());
                }
                executeRequest(request, callback);
            }
        }, true);

    }
}
