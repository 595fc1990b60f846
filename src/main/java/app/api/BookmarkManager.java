/*
 * Keeps an in-memory map of bookmarks keyed by asset id, a remembered most-recent bookmark and a
 * list of recent watchlist items, and syncs bookmark changes with the server through requests run
 * by the ApiRequestManager base. loadBookmarks sends a load request only when the app is in the
 * foreground and the network is available. The map parsed by parseResponse then replaces the whole
 * local map in storeResponse. addBookmark and removeBookmark change the local map first and then
 * send an add or delete request with no callback, without waiting for a reply.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.json.JsonApiParser;
import app.dialogs.RequestCallback;
import app.util.AppUtils3;
import app.network.ApiRequest;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RocketRequestID;

/**
 * A single process-wide instance is created lazily by getInstance.
 */
public class BookmarkManager extends ApiRequestManager {

    private static BookmarkManager instance;

    /**
     * addBookmark sets this and removeBookmark clears it, so a later addMostRecentBookmark
     * re-sends the last added bookmark only if no removal came in between.
     */
    private Bookmark mostRecentBookmark;

    private List<RecentWatchlistItem> recentWatchlistItems;

    /**
     * Keyed by the bookmark's asset id, so a second bookmark for the same asset id replaces the
     * first.
     */
    private HashMap<String, Bookmark> bookmarksByAssetId;

    private BookmarkManager() {
        recentWatchlistItems = new ArrayList<>();
        bookmarksByAssetId = new HashMap<>();
    }

    public static BookmarkManager getInstance() {
        if (instance == null) {
            instance = new BookmarkManager();
        }
        return instance;
    }

    private void setMostRecentBookmark(Bookmark bookmark) {
        Log.d("bookmarktestlog","setMostRecentBookmark => "+ (bookmark != null ? bookmark.getTimeCode() : "null"));
        mostRecentBookmark = bookmark;
    }

    public Bookmark getBookmark(String assetId) {
        // A null or empty asset id returns null without looking in the map.
        if (TextUtils.isEmpty(assetId)) {
            return null;
        }

        return bookmarksByAssetId.get(assetId);
    }

    public Bookmark getBookmarkByPaId(String paId) {

        // Linear scan in HashMap iteration order. Bookmarks without a PA id are skipped and the
        // match ignores case, so when several bookmarks share a PA id, which one is returned is
        // unspecified.
        for (Bookmark bookmark : bookmarksByAssetId.values()) {
            if (bookmark.getPaID() != null && bookmark.getPaID().equalsIgnoreCase(paId)) {
                return bookmark;
            }
        }
        return null;
    }

    public void loadBookmarks(RequestCallback callback) {
        // When the app is backgrounded or offline, only a log line is written, and the callback is
        // never called.
        if (AppUtils3.isAppInForeground(RocketTVApplication.getCachedContext()) &&
                app.util.ConnectivityUtils.isNetworkAvailable(RocketTVApplication.getCachedContext())) {
            Log.d("bookmarktestlog","loadBookmarks called");
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.BOOKMARKS_LOAD);

            executeRequest(request, callback);
        }
        else
        {
            Log.d("bookmarktestlog","loadBookmarks not called");
        }
    }

    public void setRecentWatchlistItems(List<RecentWatchlistItem> recentWatchlistItems) {
        this.recentWatchlistItems = recentWatchlistItems;
    }

    @Override
    public Object parseResponse(RocketRequestID requestID, String responseString) throws Throwable {

        Object parsedObject = null;
        // Only BOOKMARKS_LOAD responses are parsed; add and delete responses yield null.
        switch (requestID) {
            case BOOKMARKS_LOAD:
                parsedObject = JsonApiParser.parseBookmarks(responseString);
                break;

            default:
                break;
        }

        return parsedObject;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void storeResponse(RocketRequestID requestID, Object parseResult, Object processResult) {
        switch (requestID) {
            case BOOKMARKS_LOAD:
                // Clearing before putAll makes the server map a full replacement, dropping local
                // bookmarks the server did not return.
                bookmarksByAssetId.clear();
                bookmarksByAssetId.putAll((Map<String, Bookmark>) parseResult);
                break;
            default:
                break;
        }
    }

    @Override
    public void initialize() {

    }

    public void addBookmark(Bookmark bookmark) {
        try {
            // The map and the most-recent value change before the request is built, so an
            // exception from building the request or the JSON body is printed but leaves the local
            // change in place.
            bookmarksByAssetId.put(bookmark.getAssetID(), bookmark);
            setMostRecentBookmark(bookmark);
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.BOOKMARKS_ADD);
            request.setBody(JsonApiParser.bookmarkToJson(bookmark).getBytes());
            executeRequest(request, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMostRecentBookmark() {
        Log.d("bookmarktestlog","addMostRecentBookmark => "+ (mostRecentBookmark != null ? mostRecentBookmark.getTimeCode() : "null"));
        try {
            // The remembered bookmark is cleared after sending, so repeated calls send it at most
            // once.
            if(mostRecentBookmark != null) {
                addBookmark(mostRecentBookmark);
            }
            mostRecentBookmark = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearBookmarks() {
        bookmarksByAssetId.clear();
    }

    public void removeBookmark(String assetId) {
        bookmarksByAssetId.remove(assetId);
        // Clearing the most-recent bookmark keeps a later addMostRecentBookmark from re-adding the
        // removed entry; the asset id goes out as the id query parameter.
        setMostRecentBookmark(null);
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.BOOKMARKS_DELETE);
        request.addQueryParam("id", assetId);
        executeRequest(request, null);
    }

    public List<RecentWatchlistItem> getRecentWatchlistItems() {
        return recentWatchlistItems;
    }
}
