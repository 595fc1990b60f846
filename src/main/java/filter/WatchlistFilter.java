package filter;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.WatchlistItem;

/**
 * Narrows a watchlist to one kind of programme, keeping the list's order. The given list is not
 * changed; a new list is returned.
 */
public final class WatchlistFilter {

    private WatchlistFilter() {
    }

    /** The movies of the watchlist. */
    public static List<WatchlistItem> movieWatchlist(List<WatchlistItem> items) {
        List<WatchlistItem> result = new ArrayList<>();
        for (WatchlistItem item : items) {
            if (item.getProgramType() == WatchlistItem.WatchlistProgramType.MOVIE) {
                result.add(item);
            }
        }
        return result;
    }

    /** The series and single episodes of the watchlist. */
    public static List<WatchlistItem> episodeAndSeriesWatchlist(List<WatchlistItem> items) {
        List<WatchlistItem> result = new ArrayList<>();
        for (WatchlistItem item : items) {
            if (item.getProgramType() == WatchlistItem.WatchlistProgramType.SERIES
                    || item.getProgramType() == WatchlistItem.WatchlistProgramType.EPISODE) {
                result.add(item);
            }
        }
        return result;
    }
}
