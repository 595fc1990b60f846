/*
 * Parses watchlist-related responses and keeps the most recent full watchlist in memory, replacing
 * it whenever a RECENT_WATCHLIST_LOAD_ALL response is stored.
 */
package app.api;

import java.util.ArrayList;

import api.json.JsonApiParser;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RocketRequestID;

public class WatchlistRepository extends ApiRequestManager {
    private static WatchlistRepository instance;
    private ArrayList<RecentWatchlistItem> watchlist;

    private WatchlistRepository() {}

    @Override
    public void initialize() {
        // Creates an empty list only when none is held, so calling initialize again keeps a
        // watchlist that is already stored.
        if (watchlist == null) {
            watchlist = new ArrayList<>();
        }
    }

    public static WatchlistRepository getInstance() {
        if (instance == null) {
            instance = new WatchlistRepository();
        }
        return instance;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObject, Object key) {
        switch (requestId) {
            case RECENT_WATCHLIST_LOAD_ALL:
                // The whole list is replaced, not merged; the response must be an ArrayList, or
                // the cast throws ClassCastException.
                watchlist = (ArrayList<RecentWatchlistItem>) responseObject;
                break;
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        switch (requestId) {
            case WATCH_IT_AGAIN:
                return JsonApiParser.parseMovieEntries(response);
            case BECAUSE_YOU_WATCHED:
                // The response is parsed twice: once into movie entries, which are then passed
                // along with the raw text.
                return JsonApiParser.parseBecauseYouWatched(response, JsonApiParser.parseMovieEntries(response));
            case RECENT_WATCHLIST_LOAD_ALL:
                return JsonApiParser.parseRecentWatchlist(response);
        }
        return null;
    }

}
