/*
 * Tracks the user's watchlist as a list of PA ids for membership checks and a list of full items
 * cached in preferences under one key. initialize must run before the other calls, since it
 * creates the id list and loads the cached items. Load, add and remove first ask ProfilesClient to
 * check the user revision, and they build and send the watchlist request only inside that
 * callback's response handler. storeResponse then updates the ids, and pendingSync records whether
 * local ids have changed since the last full load was stored.
 */
package app.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.json.JsonApiParser;
import app.api2.ServiceUrlKt;
import app.dialogs.RequestCallback;
import app.network.ApiRequest;
import app.network.NetworkError;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.WatchlistItem;

public class WatchlistManager extends ApiRequestManager {

    private static WatchlistManager instance;

    /**
     * Refreshes, adds and removes edit these ids without touching watchlistItems; only a full load
     * or initialize rebuilds them from the items.
     */
    private List<String> watchlistIds; // n.b. PA ids
    /**
     * Set true by local adds, removes and clears; reset to false only when a full load is stored.
     */
    private boolean pendingSync;

    private ArrayList<WatchlistItem> watchlistItems;

    private WatchlistManager() {
    }

    /**
     * A null list yields an empty list; order and duplicates are kept.
     */
    private List<String> toPaIds(List<WatchlistItem> items) {
        List<String> paIds = new ArrayList<>();
        if (items != null) {
            for (WatchlistItem item : items) {
                paIds.add(item.getPaID());
            }
        }
        return paIds;
    }

    public static WatchlistManager getInstance() {
        if (instance == null) {
            instance = new WatchlistManager();
        }
        return instance;
    }

    public boolean isInWatchlist(String paId) {
        if (TextUtils.isEmpty(paId)) {
            return false;
        }

        // contains on an ArrayList is a linear scan over the ids.
        return watchlistIds.contains(paId);
    }

    public boolean isPendingSync() {
        return pendingSync;
    }

    public void loadWatchlist(final RequestCallback callback) {
        // The user profile is refreshed first, then the full watchlist is requested
        RequestCallback meInfoCallback = new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestId) {
                callback.onRequestFinished(requestId);
            }

            @Override
            public void onRequestResponse(RocketRequestID requestId, Object responseObject, NetworkError volleyError) {
                boolean sslEnabled;
                // If either the detailed config or its app info is null, SSL is off for this
                // request.
                if (RocketTVApplication.getDetailedConfig() != null &&
                        RocketTVApplication.getDetailedConfig().getAppInfo() != null) {
                    sslEnabled = RocketTVApplication.getDetailedConfig().getAppInfo().getSslEnabled();
                } else {
                    sslEnabled = false;
                }

                // Built directly rather than through RequestFactory.createRequest, so the
                // authorization header and the users_watchlist service URL are added by hand.
                ApiRequest request = new ApiRequest(RocketRequestID.WATCHLIST_LOAD_ALL, sslEnabled);
                RequestFactory.addAuthorizationHeader(request);
                request.setUrl(ServiceUrlKt.getServiceUrl("users_watchlist", RocketRequestID.WATCHLIST_LOAD_ALL));
                executeRequest(request, callback);
            }
        };

        ProfilesClient.Companion.getInstance().checkUserRevision(meInfoCallback, UserDetails.UserProfileState.Refresh_Profile_Needed);
    }

    public void refreshWatchlistIds(RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.WATCHLIST_REFRESH_IDS);
        // detailed=false requests ids only; storeResponse replaces watchlistIds with them and
        // leaves watchlistItems and pendingSync unchanged.
        request.addQueryParam("detailed", "false");
        executeRequest(request, callback);
    }

    public void removeFromWatchlist(final WatchlistItem.WatchlistCategory category, final String deviceId, final RequestCallback callback) {
        RequestCallback meInfoCallback = new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestId) {
                callback.onRequestFinished(requestId);
            }

            @Override
            public void onRequestResponse(RocketRequestID requestId, Object responseObject, NetworkError volleyError) {
                ApiRequest request = null;

                // A category other than VOD or LINEAR builds no request, so nothing is sent.
                switch (category) {
                    case VOD:
                        request = RequestFactory.createRequest(RocketRequestID.WATCHLIST_REMOVE_VOD);
                        break;
                    case LINEAR:
                        request = RequestFactory.createRequest(RocketRequestID.WATCHLIST_REMOVE_LINEAR);
                        break;
                    default:
                        break;
                }

                if (request != null) {
                    request.addQueryParam("id", deviceId);
                    request.setTag(deviceId);
                    executeRequest(request, callback);
                }
            }
        };

        ProfilesClient.Companion.getInstance().checkUserRevision(meInfoCallback, UserDetails.UserProfileState.Refresh_Profile_Needed);
    }

    @Override
    public Object parseResponse(RocketRequestID requestID, String responseString) throws Throwable {
        Object parsedObject = null;

        switch (requestID) {
            case WATCHLIST_REFRESH_IDS:
            case WATCHLIST_ADD_VOD:
            case WATCHLIST_ADD_LINEAR:
                parsedObject = JsonApiParser.parseIdList(responseString);
                break;
            case WATCHLIST_LOAD_ALL:
                parsedObject = JsonApiParser.parseWatchlistItems(responseString);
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
            case WATCHLIST_REFRESH_IDS:
                watchlistIds.clear();
                watchlistIds.addAll((Collection<String>) parseResult);
                break;
            case WATCHLIST_LOAD_ALL:
                // The parsed list becomes the cached items and is written under the preferences
                // key. The ids are then rebuilt from it, and pendingSync returns to false.
                watchlistItems = (ArrayList<WatchlistItem>) parseResult;
                preferences.putObject("CACHED_WATCHLIST_KEY",watchlistItems);
                watchlistIds.clear();
                watchlistIds.addAll(toPaIds(watchlistItems));
                pendingSync = false;
                break;
            case WATCHLIST_ADD_VOD:
            case WATCHLIST_ADD_LINEAR:
                // Returned ids are appended without a duplicate check, so an id already present
                // appears twice, and a later remove drops only its first occurrence.
                watchlistIds.addAll((Collection<String>) parseResult);
                pendingSync = true;
                break;
            case WATCHLIST_REMOVE_VOD:
            case WATCHLIST_REMOVE_LINEAR:
                // processResult is cast to the PA id that is removed from the list.
                String paId = (String) processResult;
                watchlistIds.remove(paId);
                pendingSync = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void initialize() {
        // Each call creates a new id list; when cached items exist, the ids are rebuilt from them.
        watchlistIds = new ArrayList<>();
        watchlistItems = (ArrayList<WatchlistItem>) preferences.getObject("CACHED_WATCHLIST_KEY");


        // With nothing cached, an empty list is stored under the key so that later reads find a
        // value.
        if(watchlistItems == null)
        {
            watchlistItems = new ArrayList<WatchlistItem>();
            preferences.putObject("CACHED_WATCHLIST_KEY",watchlistItems);
        }
        else
        {
            watchlistIds.addAll(toPaIds(watchlistItems));
        }

    }

    public void addToWatchlist(final WatchlistItem.WatchlistCategory category, final String deviceId, final RequestCallback callback) {
        RequestCallback meInfoCallback = new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestId) {
                callback.onRequestFinished(requestId);
            }

            @Override
            public void onRequestResponse(RocketRequestID requestId, Object responseObject, NetworkError volleyError) {
                RocketRequestID requestID = null;

                try {
                    // For a category other than VOD or LINEAR, requestID stays null and is still
                    // passed to createRequest. Any exception from building the request or body is
                    // printed and passed to handleParseError with that requestID and the callback.
                    switch (category) {
                        case VOD:
                            requestID = RocketRequestID.WATCHLIST_ADD_VOD;
                            break;
                        case LINEAR:
                            requestID = RocketRequestID.WATCHLIST_ADD_LINEAR;
                            break;
                        default:
                            break;
                    }

                    ApiRequest request = RequestFactory.createRequest(requestID);
                    request.setBody(JsonApiParser.deviceIdsRequestBody(deviceId).getBytes());
                    executeRequest(request, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    handleParseError(e, requestID, callback);
                }
            }
        };

        ProfilesClient.Companion.getInstance().checkUserRevision(meInfoCallback, UserDetails.UserProfileState.Refresh_Profile_Needed);
    }

    public void clearWatchlist() {
        // The same list instance returned by getWatchlistItems is emptied and written back, so
        // callers holding it see it cleared.
        watchlistIds.clear();
        pendingSync = true;
        watchlistItems.clear();
        preferences.putObject("CACHED_WATCHLIST_KEY",watchlistItems);
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<WatchlistItem> getWatchlistItems() {
        return watchlistItems;
    }
}
