/*
 * Builds configured ApiRequest objects for the app's backend calls. It picks a base URL from the
 * endpoint configs in the application's detailed config, fills in URL placeholders, then sets the
 * HTTP method, query params and headers for each request ID. There are three entry paths: by
 * request ID (createRequest), by config data source (createRequestFromSource) and by raw URL. Each
 * path ends in configureRequest, and the first two also run applyRequestFilters, which adds
 * location and subscription/add-on filters. The helpers change the passed request in place and
 * read shared singletons, so user details and config must be loaded before most calls.
 */
package app.api;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.config.RequestExecutor;
import app.network.ApiRequest;
import app.network.RequestId;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.SessionUtils;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.AddOnsConfig;
import net.telmeria.rockettv.model.config.ApiConfig;
import net.telmeria.rockettv.model.config.ApiEndpoint;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.config.ExploreMoreItem;
import net.telmeria.rockettv.model.config.SubscriptionType;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;

/**
 * Stateless holder of static builders and mutators. Every method works on the ApiRequest or map
 * passed in and reads global client and config state, so the same call can produce different URLs
 * as login, profile or location state changes.
 */
public class RequestFactory {

    /**
     * create rewind api request
     * @param src data source object
     * @return api request object
     */
    public static ApiRequest createRewindRequest(ConfigItemDataSource src) {
        // Goes through createRequestFromSource, so the URL and params come from the source. The
        // REWIND case in configureRequest then sets GET and adds the product key.
        return createRequestFromSource(src, RocketRequestID.REWIND);
    }

    /**
     * create search recommended request
     * @param src data source object
     * @return api request object
     */
    public static ApiRequest createSearchRecommendedRequest(ConfigItemDataSource src) {
        // Same source-based path. The endpoint and URL key come from src, and the fixed ID only
        // selects configuration, filters and cache age.
        return createRequestFromSource(src, RocketRequestID.TA_SEARCH_RECOMMENDED_ALL);
    }

    /**
     * create raw request
     * @param url request url
     * @param reqID request ID
     * @return api request object
     */
    public static ApiRequest createRawRequest(String url, RocketRequestID reqID) {
        // Only configureRequest runs on the raw URL. No API key, placeholder filling or request
        // filters are applied on this path.
        return createRequestFromUrl(url, reqID);
    }

    public static ApiRequest createSportsRequest(ConfigItemDataSource src) {
        return createRequestFromSource(src, RocketRequestID.SPORTS_ALL);
    }

    public static ApiRequest createTvodRequest(ConfigItemDataSource src) {
        return createRequestFromSource(src, RocketRequestID.TVOD_ALL);
    }

    public static ApiRequest createTvSeriesRequest(ConfigItemDataSource src) {
        return createRequestFromSource(src, RocketRequestID.TV_SERIES);
    }

    public static ApiRequest createMoviesRequest(ConfigItemDataSource src) {
        return createRequestFromSource(src, RocketRequestID.MOVIES_ALL);
    }

    /**
     * Looks up a key for the user's segment in one of two config maps: the dive map when isDiveKey
     * is true, otherwise the feed-aggregator map. The segment is upper-cased first, so segment
     * "b2b" reads key "B2B". When that entry is missing, the "B2C" entry is used. Returns "" when
     * config, app info or user details are absent, or when neither entry exists.
     */
    private static String getIntegrationKey(boolean isDiveKey) {
        String result = "";

        if ((RocketTVApplication.getDetailedConfig() != null)
                && (RocketTVApplication.getDetailedConfig().getAppInfo() != null)
                && (UserClient.getInstance().getUserDetails() != null)) {
            HashMap<String, String> keys = isDiveKey ? RocketTVApplication.getDetailedConfig().getAppInfo().getDiveIntegrationKeys() : RocketTVApplication.getDetailedConfig().getAppInfo().getFeedAggregatorKey();
            String segment = UserClient.getInstance().getUserDetails().getSegment().toUpperCase();
            String value = keys.get(segment);
            result = value != null ? value : keys.get("B2C");
        }
        return result != null ? result : "";
    }

    /**
     * pass param if user are in test profile
     * @param params input params
     */
    private static void applyTestProfileParams(HashMap<String, String> params){
        if (params == null) {
            return;
        }
        // Only keys already present in the map are overwritten, so a map without profileName or
        // userName is left as it is. The map passed in is changed in place, and this happens only
        // for test users.
        if (params.containsKey("profileName") && UserClient.getInstance().isTestUser()) {
            params.put("profileName", "Test Profile");
        }

        if (params.containsKey("userName") && UserClient.getInstance().isTestUser()) {
            params.put("userName", "qaTestUser@test.example");
        }
    }

    /**
     * replace account ID
     * @param request api request
     */
    public static void replaceAccountId(ApiRequest request) {
        // Needs loaded user details. String.replace fills every "{accountId}" occurrence, not just
        // the first.
        request.setUrl(request.getUrl().replace("{accountId}", UserClient.getInstance().getUserDetails().getAccountId()));
    }

    /**
     * replace bucket ID
     * @param request api request
     */
    public static void replaceBucketId(ApiRequest request) {
        // Splits the numeric account ID into its low 9 bits and its remaining high bits, then adds
        // the two parts. For account 1000, 1000 & 511 = 488 and 1000 >>> 9 = 1, giving bucket 489.
        // Account 1024 gives 0 + 2 = 2. parseLong throws NumberFormatException if the account ID
        // is not a decimal number.
        Long accountId = Long.parseLong(UserClient.getInstance().getUserDetails().getAccountId());
        Long lastNineBits = accountId & 511;
        Long firstRestBits = (accountId >>> 9);
        Long bucketID = firstRestBits + lastNineBits;
        request.setUrl(request.getUrl().replace("{bucketId}", bucketID.toString()));
    }

    /**
     * replace device GUID
     * @param request api request
     * @param deviceGuid device GUID
     */
    public static void replaceDeviceGuid(ApiRequest request, String deviceGuid) {
        request.setUrl(request.getUrl().replace("{deviceGuid}", deviceGuid));
    }

    /**
     * replace profile GUID
     * @param request api request
     * @param profileGuid profile GUID
     */
    public static void replaceProfileGuid(ApiRequest request, String profileGuid) {
        request.setUrl(request.getUrl().replace("{profileGuid}", profileGuid));
    }

    /**
     * replace profile name
     * @param request api request
     */
    public static void replaceProfileName(ApiRequest request, RocketRequestID reqID) {
        // Fallback name used when no profile matches the current profile GUID.
        String profileName = "default";
        String oldUrl = request.getUrl();
        String newUrl = "";
        // For these three recommendation requests a guest has no profile, so the whole profileName
        // query pair is cut from the URL. The "&" form is checked first, then the "?" form. For
        // example, "/recs?id=5&profileName={profileName}" becomes "/recs?id=5".
        if ((reqID == RocketRequestID.TA_MORE_LIKE_THIS
                || reqID == RocketRequestID.TA_ASSET_DETAILS_MORE_LIKE_THIS
                || reqID == RocketRequestID.TA_WHAT_OTHERS_WATCHED) && UserClient.getInstance().isGuest()){
            if (oldUrl.contains("&profileName={profileName}"))
                newUrl = oldUrl.replace("&profileName={profileName}", "");
            else
                newUrl = oldUrl.replace("?profileName={profileName}", "");
        } else {
            // The current profile GUID is resolved once for the check and once more for the name.
            // If nothing matches, the token is filled with "default".
            if (ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid()) != null)
                profileName = ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid()).getProfileName();
            newUrl = oldUrl.replace("{profileName}", profileName);
        }
        request.setUrl(newUrl);
    }

    public static void replaceUserName(ApiRequest request) {
        // Requires loaded user details. configureRequest uses it for the user-scoped account and
        // device endpoints.
        request.setUrl(request.getUrl().replace("{userName}", UserClient.getInstance().getUserDetails().getUserName()));
    }

    /**
     * Same as replaceUserName for logged-in users, but for guests the userName query pair is
     * dropped instead of filled. For example, "/feed?a=1&userName={userName}" becomes "/feed?a=1".
     */
    public static void replaceUserNameIfNeeded(ApiRequest request) {
        UserClient usrClient = UserClient.getInstance();
        String oldUrl = request.getUrl();
        String newUrl = "";
        if (usrClient.isGuest()){
            if (oldUrl.contains("&userName={userName}"))
                newUrl = oldUrl.replace("&userName={userName}", "");
            else
                newUrl = oldUrl.replace("?userName={userName}", "");
        } else {
            newUrl = oldUrl.replace("{userName}", usrClient.getUserDetails().getUserName());
        }

        request.setUrl(newUrl);
    }

    /**
     * determine the type of request
     * @param reqID  request ID
     * @return true if the request is of type POST
     */
    @SuppressWarnings("RedundantIfStatement")
    public static boolean isPostRequest(RequestId reqID) {
        // Central list of request IDs that createRequest starts as POST. Membership also makes
        // configureRequest add the identity token and product key at the end. Being listed does
        // not fix the final method, because the switch in configureRequest can override it. For
        // example, CHANNELS and LOAD_DEVICES_BOLT are set to GET, and DELETE_DEVICE_BOLT and
        // PLAYER_UNLOCK_API to DELETE.
        if (reqID == RocketRequestID.LOGIN_STEP_ONE_NEW
                || reqID == RocketRequestID.LOGIN_STC_RESEND_OTP
                || reqID == RocketRequestID.LOGIN_USER_API
                || reqID == RocketRequestID.ADD_DEVICE_BOLT
                || reqID == RocketRequestID.PAIR_DEVICE_BOLT
                || reqID == RocketRequestID.SUBSCRIPTIONS_SETTING_USER_BOLT
                || reqID == RocketRequestID.USER_LOGIN_RESET_OTP_API
                || reqID == RocketRequestID.USER_LOGIN_VERIFICATION_OTP_API
                || reqID == RocketRequestID.GET_USER_PROFILE
                || reqID == RocketRequestID.ADD_USER_PROFILE
                || reqID == RocketRequestID.UPDATE_USER_PROFILE
                || reqID == RocketRequestID.DELETE_DEVICE_BOLT
                || reqID == RocketRequestID.LOAD_DEVICES_BOLT
                || reqID == RocketRequestID.DELETE_USER_PROFILE
                || reqID == RocketRequestID.MANAGE_DOWNLOAD
                || reqID == RocketRequestID.GET_ACCOUNT_DOWNLOADS
                || reqID == RocketRequestID.PLAYER_LOCK_API
                || reqID == RocketRequestID.PLAYER_SWITCH_API
                || reqID == RocketRequestID.PLAYER_UNLOCK_API
                || reqID == RocketRequestID.TRUSTED_LOGIN
                || reqID == RocketRequestID.REFRESH_TOKEN
                || reqID == RocketRequestID.CHANNELS_INFO
                || reqID == RocketRequestID.LOGIN_VERIFY_OTP_STC_USERS
                || reqID == RocketRequestID.RESEND_VERIFICATION_MAIL
                || reqID == RocketRequestID.CHANNELS
                || reqID == RocketRequestID.RECENT_WATCHLIST_LOAD_ALL
                || reqID == RocketRequestID.WATCHLIST_LOAD_ALL
                || reqID == RocketRequestID.WATCHLIST_REFRESH_IDS
                || reqID == RocketRequestID.WATCHLIST_ADD_VOD
                || reqID == RocketRequestID.WATCHLIST_ADD_LINEAR
                || reqID == RocketRequestID.WATCHLIST_REMOVE_VOD
                || reqID == RocketRequestID.WATCHLIST_REMOVE_LINEAR
                || reqID == RocketRequestID.BOOKMARKS_LOAD
                || reqID == RocketRequestID.BOOKMARKS_ADD
                || reqID == RocketRequestID.BOOKMARKS_DELETE
                || reqID == RocketRequestID.FAV_CHANNELS
                || reqID == RocketRequestID.FAV_ADD_CHANNELS
                || reqID == RocketRequestID.FAV_REMOVE_CHANNELS
                || reqID == RocketRequestID.USER_CHANNELS
                || reqID == RocketRequestID.USER_ENTITLEMENT
                || reqID == RocketRequestID.USER_ENTITLEMENT_TVODS
                || reqID == RocketRequestID.CATALOG_MINI_EPG_CHANNELS
                || reqID == RocketRequestID.REGISTER_V2
                || reqID == RocketRequestID.USER_MINI_EPG_CHANNELS
                || reqID == RocketRequestID.USERS_RESET_PASSWORD_MSISDN_GENERATE_OTP
                || reqID == RocketRequestID.USERS_RESET_PASSWORD_MSISDN_VERIFY_OTP
                || reqID == RocketRequestID.USERS_RESET_PASSWORD_MSISDN
                || reqID == RocketRequestID.USERS_RESET_PASSWORD_EMAIL_GENERATE_OTP
                || reqID == RocketRequestID.USERS_RESET_PASSWORD_EMAIL_VERIFY_OTP
                || reqID == RocketRequestID.USERS_RESET_PASSWORD_EMAIL
                || reqID == RocketRequestID.RELATED_MOVIES
                || reqID == RocketRequestID.TV_SERIES_RELATED
                || reqID == RocketRequestID.AUTHENTICATOR_API
                || reqID == RocketRequestID.LOCALIZATION
        ) {

            return true;
        }
        return false;
    }

    /**
     * configure the request
     * @param reqID request ID
     * @param request application request
     */
    private static void configureRequest(RocketRequestID reqID, ApiRequest request) {
        // The cache age is looked up by the ID's URL key, so getDetailedConfig, getConfiguration
        // and the cache-age map must all be non-null here.
        Integer cacheAge = RocketTVApplication.getDetailedConfig().getConfiguration().getHttpCacheAge().get(reqID.getUrlKey());
        //configured cache age or -1
        request.setCacheAge(cacheAge != null ? cacheAge : -1);
        // Every request on the MPX_FEED endpoint gets form=cjson, whatever its ID, before the
        // per-ID switch runs.
        if (reqID.getApiEndpointID() == ApiEndpoint.ApiEndpointID.MPX_FEED) {
            request.addQueryParam("form", "cjson");
        }
        // Cases are grouped by what they set up. Several groups have no break and fall through, so
        // such a case also runs every statement below it up to the next break.
        switch (reqID) {
            //common params
            case CHANNELS:
                // CHANNELS has no break. After these four steps it also runs the USER_CHANNELS
                // steps, then the GET and product-key group.
                addSubscriptionGuids(request);
                addTierGuid(request);
                addMohDeviceParams(request);
                addIdentityToken(request);
            case USER_CHANNELS:
                addSubscriptionGuids(request);
                addTierGuid(request);
                addMohDeviceParams(request);
                addIdentityToken(request);
                // USER_CHANNELS likewise falls through into the GET group after adding the kids
                // category param.
                addKidsCategoryType(request);
            case CHANNELS_INFO:
            case AUTH:
            case FORGOT_PIN:
            case PROMOTIONS:
            case CATALOG_MINI_EPG_CHANNELS:
            case GET_ACCOUNT_DOWNLOADS:
                // Shared end of the three groups above: forces GET and adds the product key.
                request.setMethod(ApiRequest.HttpMethod.GET);
                addProductKey(request);
                break;

            // POST methods
            case REGISTER:
            case REGISTER_V2:
            case RESEND_VERIFICATION:
            case RESEND_VERIFICATION_MAIL:
            case USERS_RESET_PASSWORD_MSISDN_GENERATE_OTP:
            case USERS_RESET_PASSWORD_EMAIL_GENERATE_OTP:
            case LOGIN_STEP_ONE_NEW:
            case LOGIN_STC_RESEND_OTP:
                // These POSTs get an empty byte body here rather than no body.
                request.setMethod(ApiRequest.HttpMethod.POST);
                addProductKey(request);
                request.setBody("".getBytes());
                break;

            case VERIFY_MSISDN:
            case MANAGE_DOWNLOAD:
            case USERS_RESET_PASSWORD_MSISDN_VERIFY_OTP:
            case USERS_RESET_PASSWORD_EMAIL_VERIFY_OTP:
            case USERS_RESET_PASSWORD_MSISDN:
            case USERS_RESET_PASSWORD_EMAIL:
            case LOGIN_VERIFY_OTP_STC_USERS:
                // PUT requests that carry only the product key, with no user token.
                request.setMethod(ApiRequest.HttpMethod.PUT);
                addProductKey(request);

                break;
            case UPDATE_PASSWORD:
            case ADD_EMAIL_MSISDN:
                // Account-changing PUTs add the user token as a query param and fill the user name
                // in the path.
                request.setMethod(ApiRequest.HttpMethod.PUT);
                addProductKey(request);
                addUserToken(request);
                replaceUserName(request);
                break;
            // Uses the Authorization header rather than the token query param, fills both user and
            // profile names, then adds location params.
            case USER_MINI_EPG_CHANNELS:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addAuthorizationHeader(request);
                replaceUserName(request);
                replaceProfileName(request, reqID);
                addMohDeviceParams(request);
                break;

            case USER_ALL_CHANNELS:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addProductKey(request);
                addUserToken(request);
                replaceUserName(request);
                replaceProfileName(request, reqID);
                break;

            // FAV_CHANNELS adds location params, then falls through into the GET group with the
            // Authorization header and profile name.
            case FAV_CHANNELS:
                addMohDeviceParams(request);
            case RECENT_WATCHLIST_LOAD_ALL:
            case WATCHLIST_LOAD_ALL:
            case WATCHLIST_REFRESH_IDS:
            case BOOKMARKS_LOAD:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addAuthorizationHeader(request);
                replaceProfileName(request, reqID);
                break;

            // Watchlist adds are POSTs scoped to the current profile. Removes below use DELETE
            // with the same header and profile steps.
            case WATCHLIST_ADD_LINEAR:
            case WATCHLIST_ADD_VOD:
                request.setMethod(ApiRequest.HttpMethod.POST);
                addAuthorizationHeader(request);
                replaceProfileName(request, reqID);
                break;
            // Favourites and bookmark adds also send the identity token header; their removals
            // below do not.
            case FAV_ADD_CHANNELS:
            case BOOKMARKS_ADD:
                request.setMethod(ApiRequest.HttpMethod.POST);
                addAuthorizationHeader(request);
                replaceProfileName(request, reqID);
                addIdentityToken(request);
                break;
            case WATCHLIST_REMOVE_LINEAR:
            case WATCHLIST_REMOVE_VOD:
                request.setMethod(ApiRequest.HttpMethod.DELETE);
                addAuthorizationHeader(request);
                replaceProfileName(request, reqID);
                break;

            case FAV_REMOVE_CHANNELS:
            case BOOKMARKS_DELETE:
                request.setMethod(ApiRequest.HttpMethod.DELETE);
                addAuthorizationHeader(request);
                replaceProfileName(request, reqID);
                break;

            case ADD_DEVICE_BOLT:
                request.setMethod(ApiRequest.HttpMethod.POST);
                addAuthorizationHeader(request);
                replaceUserName(request);
                break;
            // No method is set here, so these keep the method chosen before configureRequest. That
            // is POST when built by createRequest, since both IDs are in the isPostRequest list.
            case PLAYER_LOCK_API:
            case PLAYER_SWITCH_API:
                addAuthorizationHeader(request);
                break;
            // Also listed in isPostRequest, so createRequest first sets POST and this replaces it
            // with DELETE. The final POST-list block only adds a header and a param; it does not
            // reset the method.
            case PLAYER_UNLOCK_API:
                request.setMethod(ApiRequest.HttpMethod.DELETE);
                break;

            // Entitlements put the user token in the query and the identity token in a header.
            // Only the TVOD variant uses the Authorization header.
            case USER_ENTITLEMENT:
                replaceAccountId(request);
                addUserToken(request);
                addIdentityToken(request);
                break;
            case USER_ENTITLEMENT_TVODS:
                replaceUserName(request);
                addAuthorizationHeader(request);
                addIdentityToken(request);
                break;

            case ADD_DEVICE_TO_MULTI_RIGHTS:
                request.setMethod(ApiRequest.HttpMethod.POST);
                addProductKey(request);
                addUserToken(request);
                replaceUserName(request);
                break;

            //multiple devices
            case PAIR_DEVICE_BOLT:
                request.setMethod(ApiRequest.HttpMethod.PUT);
                addUserToken(request);

                break;

            // DELETE that carries an explicit JSON content type along with the Authorization
            // header.
            case DELETE_DEVICE_BOLT:
                request.setMethod(ApiRequest.HttpMethod.DELETE);
                addAuthorizationHeader(request);
                request.addHeader("Content-Type", "application/json");
                replaceUserName(request);
                break;
            case LOAD_DEVICES_BOLT:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addAuthorizationHeader(request);
                replaceUserName(request);
                addIdentityToken(request);
                break;
            case SUBSCRIPTIONS_SETTING_USER_BOLT:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addAuthorizationHeader(request);
                replaceUserName(request);
                addIdentityToken(request);
                break;
            case SUBSCRIPTIONS_USER:
            case SUBSCRIPTIONS_SETTING_USER:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addProductKey(request);
                addUserToken(request);
                replaceUserName(request);
                break;

            // For these feeds, every "pa_all" in the URL is swapped for "cjson". The method set
            // earlier is left unchanged.
            case MOVIES_ALL:
            case MOVIE_BY_ID:
            case FILMOGRAPHY:
            case TVODS_MOVIES_ALL:
                //cjson data
                request.setUrl(request.getUrl().replace("pa_all", "cjson"));
                break;
            // Related lists add location, subscription, operator and identity data, then fall
            // through to the plain GET group.
            case RELATED_MOVIES:
            case TV_SERIES_RELATED:
            	addMohDeviceParams(request);
                addSubscriptionGuids(request);
                addOperatorParam(request);
                addIdentityToken(request);
            case TV_SEASON:
            case TV_EPISODES:
            case TV_SERIES:
            case PROGRAM_BY_ID:
            case PRODUCTS:
            case PERSON:
            case CHANNELS_SCHEDULE_CONTENT:
            case TUNING_URL_DETECT:
            case SUBSCRIPTIONS_ALL:
                request.setMethod(ApiRequest.HttpMethod.GET);
                break;

            case REWIND:
            case USER_LOCATION:
                request.setMethod(ApiRequest.HttpMethod.GET);
                addProductKey(request);
                break;
            // Any other ID keeps the method set before this call and gets only the cache age and
            // any MPX form param.
            default:
                break;
        }

        //overrides
        if (RequestFactory.isPostRequest(reqID)) {
            addIdentityToken(request);
            addProductKey(request);
        }
    }

    /**
     * Appends a single byCustomValue query param built from the country filter, the subscription
     * GUIDs and an optional device ID. Recommendable requests get only the country part, and only
     * when location is on; otherwise nothing is added. Non-recommendable ones join the active
     * parts with commas. For example, URL "/list?a=1", country "XX", guids "g1|g2" and deviceId
     * "d1" give "/list?a=1&byCustomValue={MOPH}{XX},{subscriptionGuids}{g1|g2},d1".
     */
    public static void appendByCustomValue(ApiRequest request, boolean isRecommendable, String deviceId, String guids) {
        String deviceBase = null;
        String guidsBase = null;
        String ampersand = "&";
        // Location filtering needs both the location flag and a known country. The same test
        // appears in addMohDeviceParams and applyRequestFilters.
        boolean isMohProposition = UserClient.getInstance().isLocationEnabled() && UserClient.getInstance().getCountry() != null;
        SubscriptionType subscriptionType = RocketTVApplication.getDetailedConfig().getAppInfo().getSubscriptionType();
        // The subscription part needs the config flag on and a non-null guids string.
        boolean isSubscriptionProposition = subscriptionType != null && subscriptionType.getEnableSubscriptionType() && guids != null;
        if (isSubscriptionProposition) guidsBase = String.format("{subscriptionGuids}{%s}", guids);
        if (isMohProposition) deviceBase = String.format("{MOPH}{%s}", UserClient.getInstance().getCountry());
        if (isRecommendable && isMohProposition) {
            // The recommendable branch always joins with "&", so the URL must already contain a
            // query string.
            request.setUrl(request.getUrl() + ampersand + "byCustomValue=" + deviceBase);
        } else if (!isRecommendable) {
            String byCustomValue = null;
            if (isMohProposition && isSubscriptionProposition)
                byCustomValue = (!request.getUrl().contains("?") ? "?" : ampersand) + "byCustomValue=" + deviceBase + "," + guidsBase;
            else if (isMohProposition)
                byCustomValue = (!request.getUrl().contains("?") ? "?" : ampersand) + "byCustomValue=" + deviceBase;
            else {
                byCustomValue = (!request.getUrl().contains("?") ? "?" : ampersand) + "byCustomValue=" + guidsBase;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing device ID adds nothing.
            if (!TextUtils.isEmpty(deviceId)) {
                if (byCustomValue != null) byCustomValue += "," + deviceId;
                else byCustomValue = ampersand + "byCustomValue=" + deviceId;
            }
            request.setUrl(request.getUrl() + byCustomValue);
        }
    }

    public static void addKidsCategoryType(ApiRequest request) {
        // Outside kids mode the value passed to addQueryParam is null.
        String val = AppUtils.isKidsMode() ? "kids" : null;
        request.addQueryParam("categoryType", val);
    }

    /**
     * A non-null value fills the "{categoryType}" token. A null value removes the whole pair,
     * checking the "&" form first, then the "?" form. For example,
     * "/x?a=1&categoryType={categoryType}" with null becomes "/x?a=1".
     */
    public static void replaceCategoryType(ApiRequest request, String value) {
        String oldUrl = request.getUrl();
        String newUrl = "";
        if (value != null) {
            newUrl = oldUrl.replace("{categoryType}", value);
        } else {
            if (oldUrl.contains("&categoryType={categoryType}"))
                newUrl = oldUrl.replace("&categoryType={categoryType}", "");
            else
                newUrl = oldUrl.replace("?categoryType={categoryType}", "");
        }

        request.setUrl(newUrl);
    }

    public static void addMohDeviceParams(ApiRequest request) {
        // Adds device=MOPH and the country code as two query params, only when location is enabled
        // and a country is known.
        if (UserClient.getInstance().isLocationEnabled() && UserClient.getInstance().getCountry() != null) {
            String deviceIdentifier = "MOPH";
            request.addQueryParam("device", deviceIdentifier);
            request.addQueryParam("country", UserClient.getInstance().getCountry());
        }
    }

    /**
     * configure the request (request filters)
     * @param reqID request ID
     * @param request the request
     */
    private static void applyRequestFilters(RocketRequestID reqID,
                                            ApiRequest request,
                                            ConfigItemDataSource dataSource) {
        // Both filter flags are computed from config and user state before any change is made.
        SubscriptionType subscriptionType =
            RocketTVApplication.getDetailedConfig().getAppInfo().getSubscriptionType();
        boolean isSubscriptionProposition =
            subscriptionType != null && subscriptionType.getEnableSubscriptionType();

        String deviceIdentifier = null;
        String subscriptionBase = null;
        if (isSubscriptionProposition) {
            // Template URLs that carry "{subGuids}" take the pipe-separated GUID filter as a comma
            // list, so "a|b" becomes "a,b". Otherwise the filter is wrapped as
            // "{subscriptionGuids}{a|b}" for use inside a byCustomValue param.
            if (request.getUrl().contains("{subGuids}")) {
                subscriptionBase =
                    RequestExecutor.INSTANCE.getGuidFilter().replace("|", ",");
            } else {
                subscriptionBase = String.format("{subscriptionGuids}{%s}",
                        RequestExecutor.INSTANCE.getGuidFilter());
            }
        }
        boolean isMohProposition =
            UserClient.getInstance().isLocationEnabled() && UserClient.getInstance().getCountry() != null;
        if (isMohProposition) deviceIdentifier = String.format("{MOPH}{%s}",
            UserClient.getInstance().getCountry());

        // With neither filter active nothing below runs. That includes the profile, user name and
        // rating replacements of the last case group.
        if (!isMohProposition && !isSubscriptionProposition) {
            return;
        }
        // filters for all; cases are RocketRequestID ordinals
        switch (reqID.ordinal()) {
            case 58:
            case 74:
            case 118:
                addProductKey(request);
                addMohDeviceParams(request);
                break;
            case 55:
            case 73:
                addProductKey(request);
                addMohDeviceParams(request);
                addSubscriptionGuids(request);
                addTierGuid(request);
                break;
            case 84:
            case 88:
            case 96:
            case 97:
            case 108:
            case 109:
            case 110:
            case 111:
                // Merges add-on GUIDs into a byCustomValue param without the recommendation
                // restriction.
                appendAddOnGuids(request, false, dataSource);
                break;
            case 99:
            case 100:
                // Recommendable: appendByCustomValue appends only the country part, and only when
                // location is on.
                appendAddOnGuids(request, true, dataSource);
                break;
            case 113: {
                String newUrl = "";
                // Appends a recommended flag followed by whichever filters are active, always
                // joined with "&". With both active, filter "a|b" and country "XX", the suffix is
                // "&byCustomValue={isRecommended}{true},{subscriptionGuids}{a|b},{MOPH}{XX}".
                if (isMohProposition && isSubscriptionProposition)
                    newUrl = "&byCustomValue={isRecommended}{true}," + subscriptionBase + "," + deviceIdentifier;
                else if (isMohProposition)
                    newUrl = "&byCustomValue={isRecommended}{true}," + deviceIdentifier;
                else
                    newUrl = "&byCustomValue={isRecommended}{true}," + subscriptionBase;
                request.setUrl(request.getUrl() + newUrl);
                break;
            }
            case 91: {
                String url = "";

                // Builds a query suffix with device and country first when location is on, then
                // subscriptionGuids with the raw pipe-separated filter. "?" leads the first pair
                // and "&" the next, giving for example
                // "?device=MOPH&country=XX&subscriptionGuids=a|b". The suffix is appended directly
                // to the URL.
                if (isMohProposition) {
                    url = "?device=MOPH&country=" + UserClient.getInstance().getCountry();
                }

                if (isSubscriptionProposition) {
                    String modPropSubID = "";
                    if (!TextUtils.isEmpty(url)) {
                        modPropSubID = "&";
                    } else {
                        modPropSubID = "?";
                    }
                    modPropSubID = modPropSubID.concat("subscriptionGuids=");
                    url = url.concat(modPropSubID).concat(RequestExecutor.INSTANCE.getGuidFilter());
                }

                request.setUrl(request.getUrl() + url);
                addIdentityToken(request);
                break;
            }
            case 92:
            case 93:
            case 94: {
                // Fills every token of a templated URL in turn: profile name, user name, rating,
                // category type and "{subGuids}" (set to "" when the subscription filter is off).
                // Location params and the identity and session headers are added as well.
                replaceProfileName(request, reqID);
                replaceUserNameIfNeeded(request);
                addMohDeviceParams(request);
                replaceRating(request);
                String categoryType = null;
                if (AppUtils.isKidsMode()) {
                    categoryType = "kids";
                }
                replaceCategoryType(request, categoryType);
                String url3 = request.getUrl().replace("{subGuids}", subscriptionBase != null ? subscriptionBase : "");
                request.setUrl(url3);
                addIdentityToken(request);
                addSessionId(request);
                break;
            }
            default:
                break;
        }
    }

    private static void appendAddOnGuids(ApiRequest request,
                                         boolean isRecommendable,
                                         ConfigItemDataSource dataSource) {

        // Starts from the pipe-separated GUID filter. A source with its own add-on package GUID
        // that is not yet present gets only that GUID appended, so "a|b" with package "c" becomes
        // "a|b|c". The custom params and configured add-ons are then skipped.
        String mergedGuids = RequestExecutor.INSTANCE.getGuidFilter();
        // The "already present" test is a substring check on the merged string.
        if((dataSource != null) &&
            (dataSource.getAddOnPackageGuid()!= null) &&
            (!dataSource.getAddOnPackageGuid().isEmpty()) &&
            (!mergedGuids.contains(dataSource.getAddOnPackageGuid())))
        {
            mergedGuids = mergedGuids.concat("|").concat(dataSource.getAddOnPackageGuid());
        } else {
            // append custom guids
            if ((dataSource != null) && (null != dataSource.getCustomParams())) {
                // Otherwise the source's custom params are appended after a "|".
                mergedGuids = mergedGuids.concat("|").concat(dataSource.getCustomParams());
            }

            // includeAddOns defaults to true when there is no source or the source leaves it
            // unset.
            boolean includeAddOns = true;
            if (dataSource != null && dataSource.getIncludeAddOns() != null)
                includeAddOns = dataSource.getIncludeAddOns();
            if (AppUtils.isAddOnsEnabled() && includeAddOns) {
                if (RocketTVApplication.getDetailedConfig().getConfiguration().getUiConfigs().getExploreMoreSection() != null) {
                    for (ExploreMoreItem item : RocketTVApplication.getDetailedConfig().getConfiguration().getUiConfigs().getExploreMoreSection()) {
                        // Only explore-more items typed "ADD_ON" (any case) that have a provider
                        // GUID and useProviderGuid set are considered. Excluded or already merged
                        // GUIDs are skipped.
                        if((item.getProviderType() != null) && (item.getProviderGuid()!= null) && (item.getProviderType().equalsIgnoreCase("ADD_ON")) && item.getUseProviderGuid()) {
                            if (!AppUtils.isAddOnExcluded(item.getProviderGuid())) {
                                if(!mergedGuids.contains(item.getProviderGuid())) {
                                    mergedGuids = mergedGuids.concat("|").concat(item.getProviderGuid());
                                }
                            }
                        }
                    }
                }
                if (RocketTVApplication.getDetailedConfig().getAppLayoutsConfig() != null
                        && RocketTVApplication.getDetailedConfig().getAppLayoutsConfig().getExploreMoreConfig() != null
                        && RocketTVApplication.getDetailedConfig().getAppLayoutsConfig().getExploreMoreConfig().getAddOnsConfig() != null) {
                    for (AddOnsConfig add : RocketTVApplication.getDetailedConfig().getAppLayoutsConfig().getExploreMoreConfig().getAddOnsConfig()) {
                        // Boolean.TRUE.equals treats a null active flag as inactive.
                        if (add != null && add.getGuid() != null && Boolean.TRUE.equals(add.getActive()) && !AppUtils.isAddOnExcluded(add.getGuid())) {
                            if (!mergedGuids.contains(add.getGuid())) {
                                mergedGuids = mergedGuids.concat("|").concat(add.getGuid());
                            }
                        }
                    }
                }
            }
        }

        // With no source the device param is "", which appendByCustomValue skips. The merged GUIDs
        // then go out as one byCustomValue param.
        String dlDeviceParam = dataSource != null ? dataSource.getDlDeviceParam() : "";
        RequestFactory.appendByCustomValue(request, isRecommendable, dlDeviceParam, mergedGuids);
    }

    public static void addEncryptedPassword(ApiRequest request, String password) {

        // The "epochMs" header is always set to the current time in milliseconds as a decimal
        // string, even when there is no password.
        String epochMs = Long.valueOf(System.currentTimeMillis()).toString();
        request.addHeader("epochMs", epochMs);

        if (password != null && !password.isEmpty()) {
            // encPassword is the Base64 text, without line breaks, of "<epochMs>:<password>"
            // encoded in the platform default charset. Both headers therefore carry the same
            // timestamp.
            request.addHeader("encPassword",
                    Base64.encodeToString(epochMs.concat(":")
                    .concat(password)
                    .getBytes(), Base64.NO_WRAP));
        }

    }

    public static void appendPathSegment(ApiRequest request, String append) {
        // The segment goes on the path, before the query parameters added so far.
        String query = request.getUrlParams();
        // Clears the stored params before changing the URL and restores them afterwards. A request
        // with path ".../items" and params already added ends as ".../items/5" for append "5",
        // with the same params.
        request.setUrlParams("");
        request.setUrl(request.getUrl().concat("/").concat(append));
        request.setUrlParams(query);
    }

    public static void addIdentityToken(ApiRequest request) {
        // The header is added only for logged-in users with a non-empty token. getIdentityToken
        // must not return null.
        String identityToken = UserClient.getInstance().getIdentityToken();
        if(!identityToken.isEmpty() && !UserClient.getInstance().isGuest()) {
            request.addHeader("identityToken", identityToken);
        }
    }

    public static void replaceItemGuid(ApiRequest request, String itemGuid) {
        // Replaces every "{itemGuid}" occurrence. createItemRequest calls this after all other
        // setup.
        request.setUrl(request.getUrl().replace("{itemGuid}", itemGuid));
    }

    private static void addOperatorParam(ApiRequest request) {
        // Adds the operator param only when user details and an operator are both present.
        if(UserClient.getInstance().getUserDetails() != null) {
            if(UserClient.getInstance().getUserDetails().getOperator() != null){
                request.addQueryParam("operator", UserClient.getInstance().getUserDetails().getOperator());
            }
        }
    }

    public static void replaceRating(ApiRequest request) {
        String oldUrl = request.getUrl();
        String newUrl = "";

        // The current profile's parental-control value fills "{rating}". "f" or "F" is sent as
        // "Family" and other values as they are. Without a matching profile the rating pair is
        // removed, so "/x?a=1&rating={rating}" becomes "/x?a=1".
        UserProfileObject profileObject = ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid());
        if (profileObject != null) {
            String rating = profileObject.getProfileParentalControl();
            rating = rating.equalsIgnoreCase("f") ? "Family" : rating;
            newUrl = oldUrl.replace("{rating}", rating);

        } else {
            if (oldUrl.contains("&rating={rating}"))
                newUrl = oldUrl.replace("&rating={rating}", "");
            else
                newUrl = oldUrl.replace("?rating={rating}", "");
        }

        request.setUrl(newUrl);

    }

    public static void addProductKey(ApiRequest request) {
        // productKey is added only when the config flag is on. An empty configured key falls back
        // to a built-in literal, and the configured key must be non-null.
        boolean isProductKeyConfigurable = RocketTVApplication.getDetailedConfig().getAppInfo().isProductKeyParam();

        if (isProductKeyConfigurable) {
            if (!RocketTVApplication.getDetailedConfig().getAppInfo().getParam_product_key().isEmpty()) {
                request.addQueryParam("productKey", RocketTVApplication.getDetailedConfig().getAppInfo().getParam_product_key());
            } else {
                request.addQueryParam("productKey", "jawwy-tv");
            }
        }
    }

    public static void addSessionId(ApiRequest request) {
        // The session header is added only when SessionUtils returns a non-empty ID.
        String session = SessionUtils.getSessionId();
        if(!session.isEmpty()) {
            request.addHeader("sessionId", session);
        }
    }

    public static void addSubscriptionGuids(ApiRequest request) {
        SubscriptionType subscriptionType = RocketTVApplication.getDetailedConfig().getAppInfo().getSubscriptionType();
        boolean isSubscriptionProposition = subscriptionType != null && subscriptionType.getEnableSubscriptionType();
        if (isSubscriptionProposition) {
            // Sends the raw pipe-separated filter, only when the subscription flag is enabled in
            // config.
            request.addQueryParam("subscriptionGuids", RequestExecutor.INSTANCE.getGuidFilter());
        }
    }

    public static void addTierGuid(ApiRequest request) {
        // Always adds tierGuid, with no check on the value.
        request.addQueryParam("tierGuid", UserClient.getInstance().getTierGuid());
    }

    public static void addEncryptedPasswordAuth(ApiRequest request, String password) {
        // Same timestamp and Base64 scheme as addEncryptedPassword.
        String epochMs = Long.valueOf(System.currentTimeMillis()).toString();
        request.addHeader("epochMs", epochMs);

        if (password != null && !password.isEmpty()) {
            request.addHeader("encPassword", Base64.encodeToString(epochMs.concat(":").concat(password).getBytes(), Base64.NO_WRAP));
        }
    }

    public static void addUserToken(ApiRequest request) {
        // Needs loaded user details. The token is sent as a query param.
        request.addQueryParam("token", UserClient.getInstance().getUserDetails().getUserToken());
    }

    public static void addAuthorizationHeader(ApiRequest request) {
        // The same user token goes in as the raw Authorization header value, with no scheme
        // prefix.
        request.addHeader("Authorization", UserClient.getInstance().getUserDetails().getUserToken());
    }


    public static Map<String, String> addAuthHeaders(Map<String, String> request) {
        // Writes into the passed map and returns that same map. The identity token follows the
        // same rule as addIdentityToken.
        request.put("Authorization", UserClient.getInstance().getUserDetails().getUserToken());
        String identityToken = UserClient.getInstance().getIdentityToken();
        if(!identityToken.isEmpty() && !UserClient.getInstance().isGuest()) {
            request.put("identityToken", identityToken);
        }
        return request;
    }

    /**
     * create api request for an item
     * @param reqID request ID of type RocketReuqestID
     * @param itemGuid item guid
     * @return api request object
     */
    public static ApiRequest createItemRequest(RocketRequestID reqID, String itemGuid) {
        ApiRequest newRequest = createRequest(reqID);
        // Configuration and filters run before "{itemGuid}" is filled, so they see the token still
        // in the URL.
        replaceItemGuid(newRequest, itemGuid);
        return newRequest;
    }

    /**
     * create an API request for the given request ID
     * @param reqID API request
     * @return API request object
     */
    public static ApiRequest createRequest(RocketRequestID reqID) {
        // Public callers always get request filters. Only createRequestWithKey turns them off, so
        // it can run them itself with a data source.
        return createRequest(reqID, true);
    }

    private static ApiRequest createRequest(RocketRequestID reqID, boolean applyFilters) {
        // Pinning is read only when the detailed config exists, but the config lookup that follows
        // needs it anyway.
        boolean sslPinning = RocketTVApplication.getDetailedConfig() != null ? RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable() : false;
        ApiRequest request = new ApiRequest(reqID, sslPinning);
        
        ArrayList<ApiConfig> apiConfigList = RocketTVApplication.getDetailedConfig().getConfiguration().getApiConfigs();
        // The config is found with ArrayList.indexOf, which matches using ApiConfig.equals against
        // a probe built from the endpoint ID value. With no match indexOf returns -1 and get
        // throws IndexOutOfBoundsException.
        ApiConfig config = apiConfigList.get(apiConfigList.indexOf(new ApiConfig(reqID.getApiEndpointID().getValue(), "", false, "", "", "", false,
                "", "", new HashMap<String, String>())));

        String constructedUrl = config.constructRequestUrl(reqID.getUrlKey());
        // Placeholders are filled in a fixed order. "{apiKey}" and "{api_key}" both receive the
        // user's API key, and the dive and aggregator keys come from getIntegrationKey, which
        // gives "" when unavailable.
        if (!constructedUrl.isEmpty() && constructedUrl.contains("{tierGuid}")) {
            constructedUrl = constructedUrl.replace("{tierGuid}", UserClient.getInstance().getTierGuid());
        }
        if (!constructedUrl.isEmpty() && constructedUrl.contains("{apiKey}")) {
            constructedUrl = constructedUrl.replace("{apiKey}", UserClient.getInstance().getApiKey());
        }
        if (!constructedUrl.isEmpty() && constructedUrl.contains("{appKey}")) {
            constructedUrl = constructedUrl.replace("{appKey}", RocketTVApplication.getBuildConfigs().getAppKey());
        }
        if (!constructedUrl.isEmpty() && constructedUrl.contains("{diveKey}")) {
            constructedUrl = constructedUrl.replace("{diveKey}", getIntegrationKey(true));
        }
        if (!constructedUrl.isEmpty() && constructedUrl.contains("{aggregatorKey}")) {
            constructedUrl = constructedUrl.replace("{aggregatorKey}", getIntegrationKey(false));
        }
        if (!constructedUrl.isEmpty() && constructedUrl.contains("{api_key}")) {
            constructedUrl = constructedUrl.replace("{api_key}", UserClient.getInstance().getApiKey());
        }
        // POST-listed IDs return straight after configureRequest, so they never get the apikey
        // query param or request filters here.
        if (isPostRequest(reqID)) {
            request.setMethod(ApiRequest.HttpMethod.POST);
            request.setUrl(constructedUrl);
            configureRequest(reqID, request);
            return request;
        }

        request.setUrl(constructedUrl);
        // append API key
        if (request.getUrl() != null && !request.getUrl().isEmpty()) {
            // The apikey param is added only when the endpoint config asks for it. An empty URL
            // skips configureRequest and the filters entirely.
            if (config.isApiKey()) {
                request.addQueryParam("apikey", UserClient.getInstance().getApiKey());
            }

            configureRequest(reqID, request);
            // TV_SERIES_BY_ID is never filtered on this path.
            if (applyFilters && reqID != RocketRequestID.TV_SERIES_BY_ID) {
                applyRequestFilters(reqID, request, null);
            }
        }

        return request;
    }

    /**
     * create request for a source key
     * @param reqID request ID
     * @param srcKey source key
     * @return API request object
     */
    public static ApiRequest createRequestWithKey(RocketRequestID reqID, String srcKey) {
        // Built with filters off, then filtered once with a data source made from srcKey instead
        // of null. Unlike createRequest, this also filters POST-listed IDs.
        ApiRequest request = RequestFactory.createRequest(reqID, false);
        applyRequestFilters(reqID, request, new ConfigItemDataSource(srcKey));
        return request;
    }


    public static ApiRequest createKidsRequest(ConfigItemDataSource src) {
        return createRequestFromSource(src, RocketRequestID.KIDS_ALL);
    }

    //private methods
    private static ApiRequest createRequestFromSource(ConfigItemDataSource src,
                                                      RocketRequestID reqID) {

        // The endpoint and URL key come from the source rather than from reqID. reqID only chooses
        // configuration, cache age and filters.
        boolean sslPinning = RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning() != null ? RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable() : false;
        ApiRequest request = new ApiRequest(reqID, sslPinning);
        ArrayList<ApiConfig> apiConfigList = RocketTVApplication.getDetailedConfig().getConfiguration().getApiConfigs();
        ApiConfig config = apiConfigList.get(apiConfigList.indexOf(new ApiConfig(src.getEndpointID().getValue(), "", false,
                "", "", "", false, "", "", new HashMap<String, String>())));
        String constructedUrl = config.constructRequestUrl(src.getRequestKey());
        request.setUrl(constructedUrl);

        if (config.isApiKey() && !constructedUrl.isEmpty()) {
            request.addQueryParam("apikey", UserClient.getInstance().getApiKey());
        }

        if (!constructedUrl.isEmpty() && constructedUrl.contains("{appKey}")) {
            request.addQueryParam("{appKey}", RocketTVApplication.getBuildConfigs().getAppKey());
        }

        if (!constructedUrl.isEmpty() && constructedUrl.contains("{tierGuid}")) {
            request.addQueryParam("{tierGuid}", UserClient.getInstance().getTierGuid());
        }

        // apply test profile parameters if req in test profile
        applyTestProfileParams(src.getParamsMap());

        // Params are added after the test-profile rewrite, so any rewritten values are the ones
        // sent.
        if (src.getParamsMap() != null) {
            request.addQueryParams(src.getParamsMap());
        }
        // Configuration runs before filtering. Passing src lets appendAddOnGuids use the source's
        // add-on package, custom params and device param.
        configureRequest(reqID, request);
        applyRequestFilters(reqID, request, src);

        return request;
    }

    /**
     * create request from raw URL
     * @param url request URL
     * @param reqID request ID
     * @return API request object
     */
    private static ApiRequest createRequestFromUrl(String url, RocketRequestID reqID) {
        // Pinning is read only when the pinning config is present; otherwise it is off. No
        // placeholder filling, API key or filters apply to a raw URL.
        boolean sslPinning = RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning() != null
                ? RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable()
                : false;
        ApiRequest request = new ApiRequest(reqID, sslPinning);
        request.setUrl(url);
        configureRequest(reqID, request);
        
        return request;
    }
    
}
