package app.api;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import api.json.CatalogParser;
import api.json.JsonApiParser;

import app.dialogs.RequestCallback;
import app.util.AppUtils3;

import app.network.ApiRequest;

import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeason;

/**
 * This class deals with fetching TV Series data, making sure we are not overfetching, and caching any data returned
 */
public class TvSeriesCache extends ApiRequestManager {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /** The only instance of this class */
    private static TvSeriesCache instance;

    /** List of TV series based on a given series id */
    private HashMap<String, MovieDetails> seriesById;

    /** List of TV season based on a given series id */
    private HashMap<String, List<TVSeason>> seasonsById;

    /** List of TV episodes based on a given season id */
    private HashMap<String, List<TVEpisode>> episodesById;



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Singleton constructor
     */
    private TvSeriesCache() {
        seriesById = new HashMap<>();
        seasonsById = new HashMap<>();
        episodesById = new HashMap<>();
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Singleton method to retrieve the only instance of this class. If it's the first instance,
     * a new one will be created.
     * @return this the only instance of this class
     */
    public static TvSeriesCache getInstance() {
        if (instance == null) {
            instance = new TvSeriesCache();
        }
        return instance;
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        Object result = null;
        List<MovieDetails> movies;

        switch (requestId) {
            case TV_SERIES:
                result = CatalogParser.parseMovieList(response);
                break;

            case TV_SERIES_BY_ID:
                movies = CatalogParser.parseMovieList(response);
                if (!AppUtils3.isNullOrEmpty(movies)) {
                    // Only the first parsed series is used; an empty reply gives null.
                    result = movies.get(0);
                }
                else {
                    result = null;
                }
                break;

            case TV_SEASON:
                List<TVSeason> seasons = CatalogParser.parseSeasons(response);
                // Seasons are reversed from server order before being cached and returned.
                Collections.reverse(seasons);
                result = seasons;
                break;

            case TV_EPISODES:
                result = CatalogParser.parseEpisodes(response);
                break;

            case SERIES_HISTORY:
                result = JsonApiParser.parseSeriesHistory(response);
                break;
        }

        return result;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object data, Object passThrough) {
        String id;

        switch (requestId) {
            case TV_SERIES:
                List<MovieDetails> seriesList = (List<MovieDetails>) data;
                for (MovieDetails series: seriesList) {
                    seriesById.put(series.getId(), series);
                }
                break;

            case TV_SERIES_BY_ID:
                MovieDetails tvSeries = (MovieDetails) data;
                // Data may be null when the reply was empty, and nothing is cached then.
                if (tvSeries != null) {
                    seriesById.put(tvSeries.getId(), tvSeries);
                }
                break;

            case TV_SEASON:
                // The season id comes through passThrough because the reply does not give it a
                // key.
                id = (String) passThrough;
                List<TVSeason> seasons = (List<TVSeason>) data;
                seasonsById.put(id, seasons);
                break;

            case TV_EPISODES:
                id = (String) passThrough;
                // Episodes are cached only when the request carried a season id.
                if (!TextUtils.isEmpty(id)) {
                    List<TVEpisode> episodes = (List<TVEpisode>) data;
                    episodesById.put(id, episodes);
                }
                break;
        }
    }

    @Override
    public void initialize() {
    }

    /**
     * Fetch a episodes of a given id, from local storage if available, otherwise perform a network request
     * @param seasonId Season id
     * @param listener Request callback
     */
    public void fetchEpisodes(String seasonId, RequestCallback listener) {
        List<TVEpisode> episodes;

        episodes = episodesById.get(seasonId);
        // An empty cached list counts as a miss and triggers a new fetch.
        if (!AppUtils3.isNullOrEmpty(episodes)) {
            // A cached hit calls the listener synchronously, with no onRequestFinished call.
            listener.onRequestResponse(RocketRequestID.TV_EPISODES, episodes, null);
        }
        else {
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.TV_EPISODES);
            request.addQueryParam("byTvSeasonId", seasonId);
            // Episodes are requested sorted by episode number, and the season id is also added as
            // a path segment.
            request.addQueryParam("sort", "tvSeasonEpisodeNumber");
            request.addPathSegment(seasonId);
            executeRequest(request, listener);
        }
    }

}
