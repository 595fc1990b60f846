// Stand-in for the app's backend (not available): the calls of the backend stand-in, by request
// key. Sign-in checks credentials and the codes it sent; calls for a user check the token; what
// is answered is worked out from the data set and the state kept in Store.
package net.telmeria.backend;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import net.telmeria.backend.BackendServer.Req;
import net.telmeria.backend.BackendServer.Resp;
import net.telmeria.backend.Store.Account;
import net.telmeria.backend.Store.Fail;
import net.telmeria.backend.Store.Session;

import static net.telmeria.backend.Json.a;
import static net.telmeria.backend.Json.o;

@SuppressWarnings("unchecked")
final class Api {
    /** Keys the app calls through Retrofit, whose interceptor drops the body of any non-200 answer. */
    private static final Set<String> OK_STATUS_ERRORS = new HashSet<>(Arrays.asList(("detailed_config,authenticator_api,"
            + "trusted_user_login,config_version,config_version_api,locale_language,locale_language_en,locale_language_ar,"
            + "geolocation,qr_code_authenticate,create_parental_lock,validate_parental_lock,view_parental_lock,"
            + "reset_parental_lock,voc_token,limited_assets,set_reminder,get_all_reminder,unset_reminder,add_on_package,"
            + "price_template,iapp_price_template,personalisation_ta_learn_Action,purchase_tvod,purchase_add_on,"
            + "generate_web_qr_code,users_subscriptions").split(",")));

    private static final Map<String, String> LAYOUT_KEYS = new LinkedHashMap<>();

    static {
        String[] pairs = {"movies_home_Screen", "movies_section_carousals", "tvshows_home_Screen", "tvshows_section_carousals",
                "tvod_home_Screen", "tvod_section_carousals", "kids_home_Screen", "kids_section_carousals",
                "sports_home_Screen", "sports_section_carousals", "movies_download_Screen", "download_movies_section_carousals",
                "tvshows_download_Screen", "download_tvshows_section_carousals"};
        for (int i = 0; i < pairs.length; i += 2) LAYOUT_KEYS.put(pairs[i], pairs[i + 1]);
    }

    final String base;
    final Configs configs;
    final Catalog cat;
    final Store store;
    private final Map<String, Object> config;

    Api(String base, Map<String, Object> config, Map<String, Object> users, Map<String, Object> catalogue,
        Map<String, Object> channels, Map<String, Object> translations) {
        this.base = base;
        this.config = config;
        this.configs = new Configs(config, translations, base);
        this.cat = new Catalog(catalogue, channels, base);
        this.store = new Store(users, configs.settings(),
                Json.strings(Json.map(Json.map(config, "detailed"), "app_info"), "profileColors"));
    }

    // ---------------------------------------------------------------- routing

    Resp handle(Req r, List<String> segs) {
        String key = "";
        try {
            int at = segs.indexOf("public");
            if (at >= 0 && at <= 1 && segs.size() == at + 3 && segs.get(at + 1).equals("v2") && segs.get(at + 2).equals("config")) {
                key = "base_config";
                return Resp.json(200, baseConfig(r));
            }
            String first = segs.isEmpty() ? "" : segs.get(0);
            switch (first) {
                case "img": return image(r, segs);
                case "pages": return page(r, segs);
                case "stream": return stream(segs, cat);
                case "tune": return tune(r, segs);
                case "publish": return publish(r, segs);
                case "drm": throw new Fail(403, "DRM_001", "No licence server is available");
                case "api":
                    if (segs.size() < 3) throw new Fail(404, "404", "Unknown call");
                    key = segs.get(2);
                    r.key = key;
                    r.rest = new ArrayList<>(segs.subList(3, segs.size()));
                    Object out = call(key, r);
                    return out instanceof Resp ? (Resp) out : Resp.json(200, out);
                default:
                    return Resp.text(200, "text/plain; charset=utf-8", "RocketTV backend stand-in at " + base + "/\n");
            }
        } catch (Fail f) {
            Map<String, Object> err = o("code", f.code, "msg", f.getMessage(), "message", f.getMessage(), "requestId", txRef());
            if (f instanceof DevicesFail) err.put("devices", ((DevicesFail) f).devices);
            return Resp.json(OK_STATUS_ERRORS.contains(key) ? 200 : f.status, o("txRef", err.get("requestId"), "error", err));
        }
    }

    /** A device-limit failure that also lists the account's devices, as the app shows them. */
    static final class DevicesFail extends Fail {
        final List<Object> devices;

        DevicesFail(String message, List<Object> devices) {
            super(400, "2010", message);
            this.devices = devices;
        }
    }

    static String txRef() {
        return Long.toHexString(Store.RANDOM.nextLong() & Long.MAX_VALUE);
    }

    static Map<String, Object> ok(Object data) {
        return o("txRef", txRef(), "data", data);
    }

    private Object call(String key, Req r) {
        if (LAYOUT_KEYS.containsKey(key)) key = LAYOUT_KEYS.get(key);
        for (Object f : Json.list(config, "feeds")) {
            if (!Json.str(f, "id").equals(key)) continue;
            // A carousel feed id reached by path: its handler with the feed's own parameters.
            for (String pair : Json.str(f, "q").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && r.q(pair.substring(0, eq)) == null) r.query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            key = Json.str(f, "key");
            break;
        }
        if (configs.hasLayout(key)) return ok(o("content", o("carousels", configs.layout(key))));
        switch (key) {
            // configs
            case "detailed_config": return detailedConfig(r);
            case "config_version": case "config_version_api":
                return ok(o("version", Json.num(configs.settings(), "configVersion", 1)));
            case "locale_language": case "locale_language_en": case "locale_language_ar": {
                String lang = key.endsWith("_ar") ? "ar" : key.endsWith("_en") ? "en"
                        : r.q("lang") != null ? r.q("lang") : String.valueOf(r.header("Accept-Language")).startsWith("ar") ? "ar" : "en";
                return ok(configs.translation(lang));
            }
            case "geolocation": case "user_location": {
                String c = r.q("country") != null ? r.q("country") : r.header("X-Country") != null ? r.header("X-Country")
                        : Json.str(configs.settings(), "country");
                return ok(o("countryCode", c.toUpperCase(Locale.ROOT), "country", new Locale("", c).getDisplayCountry(Locale.ENGLISH)));
            }
            case "limited_assets": return limitedAssets();
            case "remote_log": return ok(o("status", "RECEIVED"));
            case "tenants": return Resp.json(200, Json.list(config, "tenants"));
            case "tv_pairing_code": return ok(o("code", store.newPairingCode(6), "expiresInSec", 600L));
            // sign-in
            case "authenticator_api": return authenticator(r);
            case "trusted_user_login": return trustedLogin(r);
            case "login_step_one_new": return "PUT".equals(r.method) ? otpLogin(r) : loginStepOne(r);
            case "users_login_new": return passwordLogin(r);
            case "users_login_reset_otp": return resetOtp(r);
            case "users_login_verify_otp": return verifyResetOtp(r);
            case "refresh_user_token": return refreshToken(r);
            case "users_pin_forget": return forgotPin(r);
            case "users_register": case "users_register_v2": return register(r);
            case "users_auth": return ok(userJson(session(r)));
            case "users_update_password": return updatePassword(r);
            case "users_add_email_msisdn": return addEmailOrMsisdn(r);
            case "resend_verification_mail": case "users_resend_verification": return resendVerification(r);
            case "users_verify_msisdn": return ok(o("status", "VERIFIED", "msisdn", user(r).msisdn));
            case "users_reset_password_msisdn_generate_otp": case "users_reset_password_email_generate_otp": return resetGenerate(r);
            case "users_reset_password_msisdn_verify_otp": case "users_reset_password_email_verify_otp": return resetVerify(r);
            case "users_reset_password_msisdn": case "users_reset_password_email": return resetPassword(r);
            case "voc_token": return vocToken(r);
            // devices
            case "users_devices_bolt": case "users_devices": case "users_devices_omi": return devices(r);
            case "qr_code_authenticate": return pairTv(r);
            // profiles
            case "get_user_profiles": return profiles(user(r));
            case "add_user_profile": return addProfile(r);
            case "update_user_profile": return updateProfile(r);
            case "user_delete_profile": return deleteProfile(r);
            case "user_revision_info": return revisions(r);
            // subscriptions and purchases
            case "users_subscriptions": case "users_setting_subscriptions": return subscriptionStatus(r);
            case "users_setting_subscriptions_bolt": return ok(settingPackages(user(r)));
            case "data_subscriptions": return Resp.json(200, subscriptionList());
            case "add_on_package": return ok(tiers());
            case "price_template": return ok(priceTemplates());
            case "iapp_price_template": return ok(iappPrices());
            case "users_products": return entitlements(user(r));
            case "users_tvods": return ok(user(r).tvods);
            case "products": return products(r);
            case "tvod_price_details": case "watchlist_tvod_price_details": return prices(r);
            case "purchase_tvod": case "purchase_add_on": case "end_tvod_transaction": case "nucleus_event_end":
                user(r);
                throw new Fail(402, "PAY_002", "The payment could not be verified with the store");
            case "begin_tvod_transaction": case "nucleus_event_begin":
                user(r);
                return ok(o("transactionId", "TX" + store.newId(), "status", "PENDING"));
            case "nucleus_event_status": {
                // the payment provider's status of an account's store subscription (by the URL's accountId): never paid
                if (store.byAccountId(String.valueOf(r.q("accountId"))) == null) throw new Fail(404, "PAY_004", "No account with this id");
                return ok(o("status", false, "paid", false));
            }
            case "generate_web_qr_code":
                user(r);
                return ok(o("qrCode", base + "/pages/pay.html", "expiryTs", System.currentTimeMillis() + 600000L));
            // catalogue
            case "movies_all": case "tv_series": case "see_all": case "tvod_all": case "kids_all": case "sports_all":
            case "search_recommended_all": case "addons_section_carousel": case "carousel_total_count":
                return catalogueFeed(key, r);
            case "tv_season": return seasons(r);
            case "tv_episodes": return episodes(r);
            case "home_carousel_seasons": return homeSeasons(r);
            case "seasons_detail_byguid": return seriesWithSeasons(r, true);
            case "person": return people(r);
            case "filmography": return cat.feed(cat.filmography(last(r.q("byPersonId"))), r.q("range"), "filmography");
            case "movies_related": case "series_related": case "ta_morelikethis": case "asset_details_more_like_this_ta":
            case "asset_details_what_others_watched_next_ta": case "dive_integration_morelikethis":
                return cat.feed(cat.related(cat.find(itemParam(r))), r.q("range"), key);
            case "ta_recommended_default": case "recommended_url":
                return cat.feed("local".equals(r.q("scope")) ? mostWatched(r) : recommended(r), r.q("range"), "ta_recommended");
            case "because_you_watch_ta": case "because_you_watched": return becauseYouWatched(r);
            case "watch_it_again": return watchItAgain(r);
            case "dive_integration_recommended": return diveRecommended(r);
            case "series_history": return seriesHistory(r);
            case "data_promotions": return promotions(r);
            case "search_all": case "search_all_v2_new": return search(r);
            case "search_person": {
                List<Object> people = new ArrayList<>();
                for (Map<String, Object> p : cat.searchPersons(r.q("byTitlePrefix") != null ? r.q("byTitlePrefix") : r.q("q")))
                    people.add(cat.personEntry(p, cat.role(Json.str(p, "id")), 1));
                return o("entries", people, "totalResults", (long) people.size());
            }
            case "search_rewind": case "search_rewind_v2": {
                List<Map<String, Object>> found = searchRewinds(r, kidsSearch(r));
                return o("entries", found, "totalResults", (long) found.size());
            }
            case "suggestive_search_service": return suggestions(r);
            case "search_result_api": return personalisedSearch(r);
            case "personalisation_ta_learn_action_click": case "personalisation_ta_learn_Action":
                return ok(o("data", "RECORDED"));
            // channels
            case "data_channels": case "users_all_channels": case "addons_section_channels":
                return ok(o("channels", channelList(r, "addons_section_channels".equals(key))));
            case "channels_info": {
                // each channel with the programme on now (the live carousels list the channels airing one)
                long now = System.currentTimeMillis();
                Map<String, Object> byId = new LinkedHashMap<>();
                for (Object c : channelList(r, false)) {
                    List<Object> onNow = new ArrayList<>();
                    for (Map<String, Object> l : cat.listings(cat.channels.get(Json.str(c, "channelId")), now, now + 1)) onNow.add(cat.programJson(l));
                    ((Map<String, Object>) c).put("listings", onNow);
                    byId.put(Json.str(c, "channelId"), c);
                }
                return ok(byId);
            }
            case "users_favourite_channels": return favourites(r);
            case "users_miniepg_profile": case "user_mini_epg": return miniEpg(r);
            case "users_all_miniepg": return ok(o("ids", new ArrayList<>(cat.channels.keySet())));
            case "channel_schedule": return Resp.json(200, schedule(r));
            case "rewind_channel_history": return recentChannels(r);
            case "data_rewind": {
                // a kids profile's rewinds are those of the kids channels, its line-up (by the session's profile, as search)
                Account a = userOrNull(r);
                List<Map<String, Object>> list = lineUp(a, cat.rewinds(System.currentTimeMillis(), r.q("byChannelId"), null,
                        kidsSearch(r)));
                // a guest's line-up: the channels of the subscriptions the app names (subscriptionGuids "A|B"), as its channel list
                if (a == null && r.q("subscriptionGuids") != null && !r.q("subscriptionGuids").isEmpty())
                    list.removeIf(x -> java.util.Collections.disjoint(Catalog.subs(cat.channels.get(Json.str(x, "channelId"))),
                            Arrays.asList(r.q("subscriptionGuids").split("\\|"))));
                return o("entries", page(list, r.q("range")), "totalResults", (long) list.size());
            }
            case "data_feeds":
                return o("entries", cat.rewinds(System.currentTimeMillis(), null, last(r.q("byId")), false));
            case "player_lock": return playerLock(r);
            // the user's own lists
            case "users_watchlist": return watchlist(r);
            case "users_watchlist_vod": case "users_watchlist_linear": return changeWatchlist(r, key.endsWith("_vod"));
            case "users_bookmark": return bookmarks(r);
            case "recent_user_watchlist": case "ta_users_continue_watching": return continueWatching(r);
            case "set_reminder": return setReminder(r);
            case "get_all_reminder": return reminders(r);
            case "unset_reminder": return unsetReminder(r);
            case "create_parental_lock": return createPin(r);
            case "validate_parental_lock": return validatePin(r);
            case "view_parental_lock": return viewPin(r);
            case "reset_parental_lock": return resetPin(r);
            case "manage_download": return manageDownload(r);
            case "get_account_downloads": return downloadsInfo(user(r));
            case "watermarking": return watermark(r);
            default:
                throw new Fail(404, "404", "Unknown call " + key);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static String last(String id) {
        return id == null ? null : id.substring(id.lastIndexOf('/') + 1);
    }

    private static String itemParam(Req r) {
        for (String k : new String[]{"itemGuid", "movieGuid", "byId", "id", "guid", "assetId"}) if (r.q(k) != null) return r.q(k);
        return null;
    }

    /** The caller's session, from the Authorization header, a token parameter or the identity token. */
    Session session(Req r) {
        String[] candidates = {r.header("Authorization"), r.header("token"), r.q("token"), r.q("auth"), r.header("identityToken")};
        for (String t : candidates) {
            Session s = store.session(t);
            if (s != null) return s;
        }
        for (String t : candidates) if (t != null) throw new Fail(401, "9008", "The session is not valid, sign in again");
        throw new Fail(401, "9008", "Sign-in is required");
    }

    /** The signed-in user of the call; guests are refused. */
    Account user(Req r) {
        Session s = session(r);
        if (s.account == null) throw new Fail(401, "9009", "This needs a signed-in user");
        return s.account;
    }

    Account userOrNull(Req r) {
        try {
            return user(r);
        } catch (Fail f) {
            return null;
        }
    }

    private Map<String, Object> profileOf(Account a, Req r) {
        String id = r.q("profileGuid") != null ? r.q("profileGuid") : r.q("profileName");
        if (id == null) id = r.header("profileGuid");
        Map<String, Object> p = store.profile(a, id);
        if (id != null && !id.startsWith("{")) session(r).profile = p;
        return p;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> list, String range) {
        if (range == null || !range.matches("\\d+-\\d+")) return list;
        int from = Math.max(1, Integer.parseInt(range.substring(0, range.indexOf('-'))));
        int to = Integer.parseInt(range.substring(range.indexOf('-') + 1));
        return from > list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from - 1, Math.min(to, list.size())));
    }

    private Map<String, Object> tier(Account a) {
        return Json.map(Json.map(config, "tiers"), a.tier);
    }

    /** Whether the account may watch content carried by these subscriptions (or rented as a TVOD). */
    private boolean entitled(Account a, List<String> subs, String itemId) {
        for (String s : subs) if (a.active(s)) return true;
        long now = System.currentTimeMillis();
        for (Map<String, Object> t : a.tvods)
            if (Json.str(t, "productId").equals(itemId) && Json.num(t, "expiryDate", 0) > now) return true;
        return false;
    }

    // ---------------------------------------------------------------- configs

    private Map<String, Object> baseConfig(Req r) {
        Map<String, Object> s = configs.settings();
        if (r.q("appKey") == null || !Json.str(s, "appKey").equals(r.q("appKey")))
            throw new Fail(200, "invalid_api_key", "Unknown application key");
        if (r.q("client") == null || !Json.str(s, "client").equals(r.q("client")))
            throw new Fail(200, "invalid_parameters", "Unknown client");
        if (!"android".equals(r.q("platform"))) throw new Fail(200, "invalid_parameters", "Unsupported platform");
        return ok(configs.baseConfig());
    }

    private Map<String, Object> detailedConfig(Req r) {
        String apiKey = r.rest.isEmpty() ? r.q("apiKey") : r.rest.get(0);
        boolean known = store.guestApiKey.equals(apiKey);
        for (Account a : store.accounts) known |= a.apiKey.equals(apiKey);
        if (!known) throw new Fail(200, "invalid_api_key", "Unknown API key");
        if (r.q("platform") != null && !"android".equals(r.q("platform"))) throw new Fail(200, "invalid_parameters", "Unsupported platform");
        return ok(configs.detailedConfig());
    }

    private Object limitedAssets() {
        List<Object> vod = new ArrayList<>();
        for (Map<String, Object> x : cat.titles()) if ("18".equals(Json.str(x, "rating"))) vod.add(Json.str(x, "id"));
        List<Object> linear = new ArrayList<>();
        for (Map<String, Object> c : cat.channels.values()) if (Catalog.subs(c).contains("SUB_CINEMA")) linear.add(Json.str(c, "id"));
        return o("vod", vod, "linear", linear, "rewind", a());
    }

    // ---------------------------------------------------------------- sign-in

    private Map<String, Object> userJson(Session s) {
        long seconds = store.tokenMs / 1000;
        Account a = s.account;
        if (a == null) {
            return o("guid", "GUEST", "username", store.anonymousUser, "authToken", s.token, "token", s.token,
                    "refreshToken", s.refreshToken, "identityToken", "", "apiKey", s.apiKey, "duration", seconds,
                    "segment", "B2C", "userClusterKey", "cluster-b2c", "operator", "", "accountId", "", "userExists", false,
                    "tenantName", "RocketTV Local", "userEnvironmentContext", "local", "status", "GUEST", "userStatus", "GUEST");
        }
        return o("guid", "USR" + a.accountId, "username", a.username, "email", a.email, "msisdn", a.msisdn,
                "accountId", a.accountId, "authToken", s.token, "token", s.token, "refreshToken", s.refreshToken,
                "identityToken", s.identityToken, "wmToken", s.wmToken, "apiKey", a.apiKey, "duration", seconds,
                "emailVerified", a.emailVerified, "msisdnVerified", !a.msisdn.isEmpty(), "passwordUpdated", a.passwordUpdated,
                "operator", a.operator, "group", "default", "segment", a.segment,
                "userClusterKey", "cluster-" + a.segment.toLowerCase(Locale.ROOT), "userCreationDate", a.created,
                "firstLoginDate", s.firstLoginShown, "userStatus", a.status(), "status", "LOGIN_SUCCESS",
                "productKey", "rockettv", "secondaryProduct", false, "tenantName", "RocketTV Local",
                "userEnvironmentContext", "local", "userExists", true);
    }

    private Map<String, Object> login(Account a) {
        return ok(userJson(store.openSession(a, a.apiKey)));
    }

    private Account accountFor(String login) {
        Account a = store.findAccount(login);
        if (a == null) throw new Fail(404, "9932", "No account is registered with this name");
        return a;
    }

    private Object authenticator(Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> s = configs.settings();
        if (r.header("Timestamp") == null || r.header("Signature") == null)
            throw new Fail(200, "invalid_parameters", "The request is not signed");
        if (!Json.str(s, "envKey").equals(Json.str(b, "envKey")) || !Json.str(s, "client").equals(Json.str(b, "client")))
            throw new Fail(200, "invalid_parameters", "Unknown environment or client");
        String username = Json.str(b, "username");
        if (store.anonymousUser.equalsIgnoreCase(username)) return ok(userJson(store.openSession(null, store.guestApiKey)));
        Account a = accountFor(username);
        return ok(o("username", a.username, "userExists", true, "apiKey", a.apiKey, "segment", a.segment,
                "operator", a.operator, "userClusterKey", "cluster-" + a.segment.toLowerCase(Locale.ROOT), "tenantName", "RocketTV Local"));
    }

    private Object trustedLogin(Req r) {
        if (r.header("signature") == null || r.header("epochMs") == null)
            throw new Fail(200, "invalid_parameters", "The request is not signed");
        String msisdn = Json.str(r.json(), "msisdn");
        Account a = store.findAccount(msisdn);
        if (a == null || a.msisdn.isEmpty()) throw new Fail(200, "9102", "This number is not recognised");
        return login(a);
    }

    private Object loginStepOne(Req r) {
        Account a = accountFor(Json.str(r.json(), "username"));
        if ("otp".equals(a.loginType) || a.password.isEmpty()) {
            store.issueOtp(a, 4, Json.str(r.json(), "username"));
            return o("txRef", txRef(), "data", o("status", "OTP_SUCCESS", "accountId", a.accountId, "msisdn", a.msisdn,
                    "generatePwdThresholdMs", 60000L, "productKey", "rockettv", "secondaryProduct", false));
        }
        return ok(o("status", "VALID_USER", "accountId", a.accountId, "msisdn", Store.mask(a.msisdn),
                "generatePwdThresholdMs", 60000L, "productKey", "rockettv", "secondaryProduct", false));
    }

    private Object otpLogin(Req r) {
        Account a = accountFor(Json.str(r.json(), "username"));
        store.checkOtp(a, Json.str(r.json(), "otp"));
        return login(a);
    }

    private Object passwordLogin(Req r) {
        Map<String, Object> b = r.json();
        Account a = store.findAccount(Json.str(b, "username"));
        if (a == null || a.password.isEmpty() || !a.password.equals(Json.str(b, "password")))
            throw new Fail(401, "9105", "The user name or password is not correct");
        return login(a);
    }

    private Object resetOtp(Req r) {
        String login = Json.str(r.json(), "username");
        Account a = accountFor(login);
        if (a.msisdn.isEmpty() && a.email.isEmpty()) throw new Fail(400, "9106", "No number or e-mail to send a code to");
        store.issueOtp(a, 6, login);
        return ok(o("status", "OTP_SENT", "accountId", a.accountId, "msisdn", Store.mask(a.msisdn), "generatePwdThresholdMs", 60000L));
    }

    private Object verifyResetOtp(Req r) {
        Map<String, Object> b = r.json();
        String id = Json.str(b, "userId").isEmpty() ? Json.str(b, "username") : Json.str(b, "userId");
        Account a = store.byAccountId(id);
        if (a == null) a = accountFor(id);
        store.checkOtp(a, Json.str(b, "otp"));
        return login(a);
    }

    private Object refreshToken(Req r) {
        String t = r.header("token") != null ? r.header("token") : r.header("Authorization");
        Session s = t == null ? null : store.sessions.get(t.startsWith("Bearer ") ? t.substring(7) : t);
        if (s == null || !s.refreshToken.equals(t)) throw new Fail(401, "9501", "The refresh token is not valid");
        String name = Json.str(r.json(), "username");
        if (s.account != null && !name.isEmpty() && store.findAccount(name) != s.account)
            throw new Fail(401, "9501", "The refresh token belongs to another user");
        return ok(userJson(store.refresh(s)));
    }

    private Object forgotPin(Req r) {
        String login = r.q("userName") != null ? r.q("userName") : last(r.rest.isEmpty() ? null : r.rest.get(0));
        Account a = accountFor(login);
        store.issueOtp(a, 6, login);
        return o("txRef", txRef(), "username", a.username, "status", "SENT", "msisdn", Store.mask(a.msisdn));
    }

    private Object register(Req r) {
        Map<String, Object> b = r.json();
        String username = Json.str(b, "username").trim();
        String password = Json.str(b, "password");
        if (username.isEmpty()) throw new Fail(400, "9200", "A user name is required");
        if (store.findAccount(username) != null || (!Json.str(b, "email").isEmpty() && store.findAccount(Json.str(b, "email")) != null))
            throw new Fail(409, "9201", "An account with this name already exists");
        if (password.length() < 6) throw new Fail(400, "9202", "The password is too short");
        Account a = new Account();
        a.username = username;
        a.password = password;
        a.email = Json.str(b, "email").isEmpty() && username.contains("@") ? username : Json.str(b, "email");
        a.msisdn = Json.str(b, "msisdn").replaceAll("\\D", "");
        a.accountId = store.newId();
        a.operator = Json.str(b, "operator");
        a.segment = "B2C";
        a.apiKey = "ak-user-b2c";
        a.tier = "CLASSIC_TIER";
        a.loginType = "password";
        a.parentalPin = "";
        a.created = System.currentTimeMillis();
        // A new account subscribes to nothing until a payment is confirmed.
        for (Object g : Json.list(b, "subscriptionGuids")) a.subs.put("BASE_SUBSCRIPTION".equals(g) ? "SUB_BASE" : String.valueOf(g), false);
        synchronized (store) {
            store.accounts.add(a);
            store.addProfile(a, username.contains("@") ? username.substring(0, username.indexOf('@')) : "Main", 0, "R18",
                    "ar", "en", false, true, false, true);
        }
        Map<String, Object> out = login(a);
        a.firstLogin = -1; // the app reads the answer as sign-up info; its first sign-in comes after
        return out;
    }

    private Object updatePassword(Req r) {
        Account a = user(r);
        Map<String, Object> b = r.json();
        String oldPassword = Json.str(b, "oldPassword"), newPassword = Json.str(b, "newPassword"), confirm = Json.str(b, "confirmPassword");
        if (!a.password.isEmpty() && !a.password.equals(oldPassword)) throw new Fail(400, "9301", "The current password is not correct");
        if (newPassword.length() < 6) throw new Fail(400, "9302", "The new password is too short");
        if (!confirm.isEmpty() && !confirm.equals(newPassword)) throw new Fail(400, "9303", "The passwords do not match");
        a.password = newPassword;
        a.passwordUpdated = true;
        if ("otp".equals(a.loginType)) a.loginType = "password";
        return ok(o("status", "SUCCESS"));
    }

    private Object addEmailOrMsisdn(Req r) {
        Account a = user(r);
        Map<String, Object> b = r.json();
        String email = Json.str(b, "email").trim(), msisdn = Json.str(b, "msisdn").replaceAll("\\D", "");
        if (email.isEmpty() && msisdn.isEmpty()) throw new Fail(400, "9310", "Give an e-mail address or a mobile number");
        if (!email.isEmpty()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "9311", "The e-mail address is not valid");
            Account other = store.findAccount(email);
            if (other != null && other != a) throw new Fail(409, "9312", "The e-mail address is already used");
            a.email = email;
            a.emailVerified = false;
            sendVerification(a);
        }
        if (!msisdn.isEmpty()) {
            if (msisdn.length() < 8) throw new Fail(400, "9313", "The mobile number is not valid");
            Account other = store.findAccount(msisdn);
            if (other != null && other != a) throw new Fail(409, "9314", "The mobile number is already used");
            a.msisdn = msisdn;
        }
        return ok(o("status", "SUCCESS", "email", a.email, "msisdn", a.msisdn, "emailVerified", a.emailVerified));
    }

    private void sendVerification(Account a) {
        String t = Store.randomToken("ev-");
        synchronized (store) {
            store.verifications.put(t, "EMAIL:" + a.accountId);
        }
        System.out.println("[backend] e-mail verification link for " + a.email + ": " + base + "/pages/verify-email?token=" + t);
    }

    private Object resendVerification(Req r) {
        // The app's resend names the account by the address in its URL (resend_verification_mail?email=)
        Account a = r.q("email") != null ? accountFor(r.q("email")) : user(r);
        if (a.email.isEmpty()) throw new Fail(400, "9320", "No e-mail address on the account");
        if (a.emailVerified) return ok(o("status", "ALREADY_VERIFIED"));
        sendVerification(a);
        return ok(o("status", "SENT", "email", a.email));
    }

    private Object resetGenerate(Req r) {
        Map<String, Object> b = r.json();
        String login = !Json.str(b, "email").isEmpty() ? Json.str(b, "email") : !Json.str(b, "msisdn").isEmpty()
                ? Json.str(b, "msisdn") : Json.str(b, "username");
        Account a = accountFor(login);
        store.issueOtp(a, 6, login);
        String guid = Store.randomToken("vg-");
        synchronized (store) {
            store.verifications.put(guid, "PENDING:" + a.accountId);
        }
        return ok(o("verificationGuid", guid, "verificationStatus", "SENT", "otpLength", 6L));
    }

    private Object resetVerify(Req r) {
        Map<String, Object> b = r.json();
        String guid = Json.str(b, "verificationGuid");
        String state = store.verifications.get(guid);
        if (state == null || !state.startsWith("PENDING:")) throw new Fail(400, "9330", "Unknown verification");
        Account a = store.byAccountId(state.substring(8));
        store.checkOtp(a, Json.str(b, "otp"));
        synchronized (store) {
            store.verifications.put(guid, "VERIFIED:" + a.accountId);
        }
        return o("txRef", txRef(), "status", "VERIFIED", "verificationGuid", guid, "data", o("status", "VERIFIED", "verificationGuid", guid));
    }

    private Object resetPassword(Req r) {
        Map<String, Object> b = r.json();
        String guid = Json.str(b, "verificationGuid");
        String state = store.verifications.get(guid);
        if (state == null || !state.startsWith("VERIFIED:")) throw new Fail(400, "9331", "The code was not verified");
        String password = !Json.str(b, "password").isEmpty() ? Json.str(b, "password") : Json.str(b, "newPassword");
        if (password.length() < 6) throw new Fail(400, "9302", "The new password is too short");
        Account a = store.byAccountId(state.substring(9));
        a.password = password;
        a.loginType = "password";
        synchronized (store) {
            store.verifications.remove(guid);
        }
        store.closeSessions(a);
        return ok(o("status", "SUCCESS"));
    }

    // ---------------------------------------------------------------- devices

    private Object devices(Req r) {
        Account a = user(r);
        synchronized (store) {
            if ("GET".equals(r.method)) return ok(a.devices);
            if ("DELETE".equals(r.method)) {
                String guid = !r.rest.isEmpty() ? r.rest.get(0) : r.q("id") != null ? r.q("id") : r.q("deviceGuid") != null
                        ? r.q("deviceGuid") : Json.str(r.json(), "deviceGuid");
                if (!a.devices.removeIf(d -> Json.str(d, "deviceGuid").equals(guid)))
                    throw new Fail(404, "2011", "No such device on the account");
                return ok(o("status", "DELETED", "deviceGuid", guid));
            }
            return ok(addDevice(a, r.json()));
        }
    }

    /** A survey token (the feedback survey's page takes only a token issued here). */
    private Object vocToken(Req r) {
        Account a = user(r);
        String token = Store.randomToken("voc-");
        synchronized (store) {
            store.verifications.put(token, "VOC:" + a.accountId);
        }
        return ok(o("token", token, "pollingKey", Store.randomToken("poll-")));
    }

    private Map<String, Object> addDevice(Account a, Map<String, Object> b) {
        String unique = Json.str(b, "deviceUniqueIdentifier");
        for (Map<String, Object> d : a.devices) {
            if (!unique.isEmpty() && unique.equals(d.get("deviceUniqueIdentifier"))) {
                d.put("isNewDevice", false);
                return d;
            }
        }
        long limit = Json.num(tier(a), "deviceLimit", 3);
        if (a.devices.size() >= limit) {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> d : a.devices) names.add(Json.str(d, "deviceName"));
            throw new DevicesFail("The account has reached its limit of " + limit + " devices", names);
        }
        // the app knows itself by the identifier it sends (the current device in the list, its downloads)
        String guid = unique.isEmpty() ? "DEV" + store.newId() : unique;
        Map<String, Object> d = o("deviceGuid", guid, "deviceMake", Json.str(b, "deviceMake"), "deviceModel", Json.str(b, "deviceModel"),
                "deviceOSVerion", Json.str(b, "deviceOSVerion"), "deviceName", Json.str(b, "deviceName"),
                "deviceUniqueIdentifier", unique, "deviceType", Json.str(b, "deviceType"), "vmxDeviceId", Json.str(b, "vmxDeviceId"),
                "vmxDeviceType", Json.str(b, "vmxDeviceType"), "isNewDevice", true, "addedTime", System.currentTimeMillis(),
                "widevineLicenceUrl", base + "/drm/widevine?device=" + guid, "playReadyLicenceUrl", base + "/drm/playready?device=" + guid,
                "licenseUrl", base + "/drm/widevine?device=" + guid);
        a.devices.add(d);
        return d;
    }

    private Object pairTv(Req r) {
        Account a = user(r);
        String code = r.q("code") != null ? r.q("code") : Json.str(r.json(), "code");
        if (!store.usePairingCode(code)) throw new Fail(400, "2020", "The code is not valid or has expired");
        synchronized (store) {
            addDevice(a, o("deviceName", "TV", "deviceType", "TV", "deviceMake", "TV", "deviceUniqueIdentifier", "TV-" + code));
        }
        return ok(o("status", "PAIRED"));
    }

    // ---------------------------------------------------------------- profiles

    private Object profiles(Account a) {
        synchronized (store) {
            return ok(o("prev", a.profileVersion, "profiles", new ArrayList<>(a.profiles), "profilesLimit", 5L,
                    "parentalLockOn", !a.parentalPin.isEmpty()));
        }
    }

    private Object addProfile(Req r) {
        Account a = user(r);
        Map<String, Object> b = r.json(), s = Json.map(b, "profileSettings");
        String name = Json.str(b, "profileName").trim();
        synchronized (store) {
            checkProfileName(a, name, null);
            if (a.profiles.size() >= 5) throw new Fail(400, "2102", "The account has the most profiles it may have");
            Map<String, Object> p = store.addProfile(a, name, (int) Json.num(s, "avatar", 0), pc(s), lang(s, "defaultAudioLang", "ar"),
                    lang(s, "defaultSubTitleLang", "en"), Json.bool(s, "passwordProtected", false),
                    Json.bool(s, "autoPlayNextEpisode", true), Json.bool(b, "kidsMode", false), false);
            return ok(p);
        }
    }

    private static String pc(Map<String, Object> s) {
        String v = Json.str(s, "parentalControl");
        return v.isEmpty() ? "R18" : v;
    }

    private static String lang(Map<String, Object> s, String k, String def) {
        String v = Json.str(s, k);
        return v.isEmpty() ? def : v;
    }

    private void checkProfileName(Account a, String name, Map<String, Object> self) {
        if (name.isEmpty()) throw new Fail(400, "2100", "A profile name is required");
        for (Map<String, Object> p : a.profiles)
            if (p != self && name.equalsIgnoreCase(Json.str(p, "profileName"))) throw new Fail(409, "2101", "A profile with this name exists");
    }

    private Map<String, Object> exactProfile(Account a, Req r) {
        String guid = r.q("profileGuid") != null ? r.q("profileGuid") : Json.str(r.json(), "profileGuid");
        for (Map<String, Object> p : a.profiles) if (Json.str(p, "profileGuid").equals(guid)) return p;
        throw new Fail(404, "2103", "No such profile");
    }

    private void checkPassword(Account a, Req r) {
        String plain = Store.decodeSecret(r.header("encPassword"), r.header("epochMs"));
        if (plain == null || a.password.isEmpty() || !plain.equals(a.password)) throw new Fail(401, "2104", "The password is not correct");
    }

    private Object updateProfile(Req r) {
        Account a = user(r);
        synchronized (store) {
            Map<String, Object> p = exactProfile(a, r);
            if (Json.bool(p, "passwordProtected", false)) checkPassword(a, r);
            Map<String, Object> b = r.json(), s = Json.map(b, "profileSettings");
            String name = Json.str(b, "profileName").trim();
            if (name.isEmpty()) name = Json.str(p, "profileName");
            checkProfileName(a, name, p);
            boolean kids = b.containsKey("kidsMode") ? Json.bool(b, "kidsMode", false) : Json.bool(p, "kidsMode", false);
            store.updateProfile(p, name, (int) Json.num(s, "avatar", Json.num(p, "avatar", 0)), s.containsKey("parentalControl") ? pc(s)
                            : Json.str(p, "profileParentalControl"), lang(s, "defaultAudioLang", Json.str(p, "profileDefaultAudioLang")),
                    lang(s, "defaultSubTitleLang", Json.str(p, "profileDefaultSubTitleLang")),
                    Json.bool(s, "passwordProtected", Json.bool(p, "passwordProtected", false)),
                    Json.bool(s, "autoPlayNextEpisode", Json.bool(p, "autoPlayNextEpisode", true)), kids);
            a.profileVersion++;
            return ok(p);
        }
    }

    private Object deleteProfile(Req r) {
        Account a = user(r);
        synchronized (store) {
            Map<String, Object> p = exactProfile(a, r);
            if (Json.bool(p, "isDefaultProfile", false)) throw new Fail(400, "2105", "The main profile can not be deleted");
            if (Json.bool(p, "passwordProtected", false)) checkPassword(a, r);
            a.profiles.remove(p);
            String guid = Json.str(p, "profileGuid");
            a.watchlist.remove(guid);
            a.bookmarks.remove(guid);
            a.favourites.remove(guid);
            a.miniEpg.remove(guid);
            a.profileVersion++;
            return ok(o("status", "DELETED", "profileGuid", guid));
        }
    }

    static long bucket(String accountId) {
        long id = Long.parseLong(accountId);
        return (id >>> 9) + (id & 511);
    }

    private Object revisions(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        String bucket = r.q("bucketId");
        synchronized (store) {
            for (Account a : store.accounts) {
                if (bucket != null && !bucket.equals(String.valueOf(bucket(a.accountId)))) continue;
                out.put(a.accountId, o("profileVersion", a.profileVersion, "subscriptionVersion", a.subscriptionVersion,
                        "forceLogoutVersion", a.forceLogoutVersion));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- subscriptions

    private Map<String, Object> subscription(String guid) {
        for (Object s : Json.list(config, "subscriptions")) if (Json.str(s, "subscriptionGUID").equals(guid)) return (Map<String, Object>) s;
        return null;
    }

    private List<Object> channelIds(String guid) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> c : cat.channels.values()) if (Catalog.subs(c).contains(guid)) ids.add(Json.str(c, "id"));
        return ids;
    }

    private Map<String, Object> tierJson(Account a) {
        Map<String, Object> t = tier(a);
        return o("tierName", Json.str(t, "tierName"), "tierGuid", a.tier, "tierRank", Json.num(t, "tierRank", 1),
                "audioQuality", "STEREO", "linearVideoQuality", "HD", "vodVideoQuality", "HD", "downloadVodVideoQuality", "SD",
                "casting", true, "price", Json.str(t, "price"), "priceCurrency", Json.str(t, "priceCurrency"),
                "deviceAccess", "ALL", "rewindDuration", Json.num(t, "rewindDuration", 7), "rewindDurationUnit", "DAYS",
                "epgNextDays", Json.num(t, "epgNextDays", 3), "epgPreviousDays", Json.num(t, "epgPreviousDays", 2),
                "streamConcurrencyConfig", o("streamConcurrencyEnabled", true, "lockQuota", Json.num(t, "lockQuota", 2)),
                "downloadConfig", o("deviceLimit", Json.num(t, "deviceLimit", 3), "maxDownloadPerUser", Json.num(t, "maxDownloads", 5),
                        "downloadEnabled", Json.bool(t, "downloadEnabled", false)),
                "devicesConfig", o("deviceLimit", Json.num(t, "deviceLimit", 3)));
    }

    private Map<String, Object> subDetails(Account a, String guid, boolean active) {
        Map<String, Object> s = subscription(guid);
        long created = a.created, month = 30L * 86400000L, now = System.currentTimeMillis();
        long next = created + ((now - created) / month + 1) * month;
        return o("statusName", active ? "ACTIVE" : "EXPIRED", "subscriptionGuid", guid, "tierGuid", a.tier, "active", active,
                "subPackageType", s == null ? "BASE" : Json.str(s, "packageType"), "contractId", 1L, "email", a.email,
                "serviceId", s == null ? 0L : Json.num(s, "subscriptionId", 0), "nextRenewalDate", active ? next : 0L,
                "subscriptionDate", created, "lastUpdated", now, "inPromo", false, "status", active, "activity", active ? "RENEWED" : "EXPIRED",
                "amount", s == null ? 0.0 : s.get("amount"), "paymentMethod", a.operator, "foreignAccountId", 0L,
                "marketLocale", "SA", "currency", s == null ? "SAR" : Json.str(s, "currency"), "billingCycle", 0L, "billingCycleDesc", "Monthly");
    }

    private Object subscriptionStatus(Req r) {
        Session session = session(r);
        Account a = session.account;
        if (a == null) throw new Fail(401, "9009", "This needs a signed-in user");
        List<Object> subList = new ArrayList<>(), legacy = new ArrayList<>();
        Map<String, Object> tierStatus = null;
        for (Map.Entry<String, Boolean> e : a.subs.entrySet()) {
            Map<String, Object> d = subDetails(a, e.getKey(), e.getValue());
            subList.add(d);
            if (tierStatus == null || "SUB_BASE".equals(e.getKey())) tierStatus = d;
            Map<String, Object> s = subscription(e.getKey());
            if (s == null) continue;
            legacy.add(o("subscriptionId", Json.str(s, "subscriptionId"), "subscriptionGUID", e.getKey(),
                    "subscriptionTitle", Catalog.text(s.get("title"), "en"), "localizedTitle", s.get("title"),
                    "description", Catalog.text(s.get("description"), "en"), "localizedDescription", s.get("description"),
                    "subscriptionDate", a.created, "nextRenewalDate", d.get("nextRenewalDate"), "amount", s.get("amount"),
                    "currency", s.get("currency"), "isPromotion", false, "isPendingCancellation", false,
                    "isBaseSubscription", Json.bool(s, "base", false), "paymentMethod", a.operator, "operator", a.operator,
                    "active", e.getValue()));
        }
        List<Object> tvods = new ArrayList<>(a.tvods);
        return o("txRef", txRef(), "data", o("identityToken", session.identityToken, "subRev", a.subscriptionVersion,
                "tier", tierJson(a), "tierStatus", tierStatus, "subList", subList, "tvodList", tvods),
                "subscriptions", legacy, "status", a.status());
    }

    private List<Object> settingPackages(Account a) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : a.subs.entrySet()) {
            Map<String, Object> d = subDetails(a, e.getKey(), e.getValue());
            out.add(o("active", e.getValue(), "amount", d.get("amount"), "billingCycle", 30L, "currency", d.get("currency"),
                    "email", a.email, "foreignAccountId", a.accountId, "inPromo", false, "lastUpdated", d.get("lastUpdated"),
                    "marketLocale", "SA", "msisdn", a.msisdn, "nextRenewalDate", d.get("nextRenewalDate"), "operatorCode", a.operator,
                    "paymentMethod", a.operator, "preferredLang", "ar", "serviceId", d.get("serviceId"),
                    "subscriptionGuid", e.getKey(), "statusName", d.get("statusName")));
        }
        return out;
    }

    private Map<String, Object> subscriptionJson(Map<String, Object> s) {
        String guid = Json.str(s, "subscriptionGUID");
        boolean isBase = Json.bool(s, "base", false);
        List<Object> images = a(o("id", "iphone_sub_pkg_big_bg", "url", cat.img("sub_" + guid, 750, 420)),
                o("id", "iphone_sub_pkg_small_bg", "url", cat.img("sub_" + guid, 320, 180)),
                o("id", "ipad_sub_pkg_big_bg", "url", cat.img("sub_" + guid, 1024, 576)),
                o("id", "ipad_sub_pkg_small_bg", "url", cat.img("sub_" + guid, 480, 270)));
        return o("groupId", isBase ? "BASE" : "ADD_ON", "availablePackages", a(), "includedPackages", a(), "crossGradePackages", a(),
                "packageType", Json.str(s, "packageType"), "subscriptionId", Json.str(s, "subscriptionId"), "subscriptionGUID", guid,
                "subscriptionTitle", Catalog.text(s.get("title"), "en"), "description", Catalog.text(s.get("description"), "en"),
                "currency", s.get("currency"), "amount", s.get("amount"), "billingFrequency", 30L, "channelIds", o("ids", channelIds(guid)),
                "isBaseSubscription", isBase, "baseSubscription", isBase, "localizedTitle", s.get("title"),
                "localizedDescription", s.get("description"), "subscriptionUnit", "MONTH", "subscriptionImages", images,
                "displayOrder", s.get("order"), "isEnabled", "true", "subRank", s.get("order"), "isThirdPartySub", false,
                "purchaseType", "OPERATOR", "partnerName", "", "predecessorSubGuid", "");
    }

    private List<Object> subscriptionList() {
        List<Object> out = new ArrayList<>();
        for (Object s : Json.list(config, "subscriptions")) {
            Map<String, Object> j = subscriptionJson((Map<String, Object>) s);
            j.put("localizedTitle", ((Map<String, Object>) s).get("title"));
            out.add(j);
        }
        return out;
    }

    private Map<String, Object> tiers() {
        Map<String, Object> tiers = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : Json.map(config, "tiers").entrySet()) {
            Map<String, Object> t = (Map<String, Object>) e.getValue();
            tiers.put(e.getKey(), o("subscriptions", subscriptionList(), "tierConfig", o("tierName", Json.str(t, "tierName"),
                    "tierGuid", e.getKey(), "tierRank", Json.num(t, "tierRank", 1), "ogtConfig", o("audio", "STEREO", "video", "HD",
                            "rewind", Json.str(t, "rewindDuration") + " days", "casting", true,
                            "downloadEnabled", Json.bool(t, "downloadEnabled", false), "streamConcurrencyEnabled", true,
                            "price", Json.str(t, "price"), "priceCurrency", Json.str(t, "priceCurrency"), "priceAmount", Json.str(t, "price"),
                            "deviceAccess", "ALL"))));
        }
        // No account of the stand-in has an operator rate plan, so planConfig is null: Home's add-on banner is then
        // the static one listing the user's operator (a plan's name would pick the plan's own banner).
        return o("planConfig", null, "tiers", tiers);
    }

    private Map<String, Object> priceTemplates() {
        // "default" is the operator the app gives a guest (UserDetails.getOperator).
        Set<String> operators = new java.util.LinkedHashSet<>(Arrays.asList("", "default", "stc", "mobily", "zain"));
        for (Account a : store.accounts) operators.add(a.operator.toLowerCase(Locale.ROOT));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : Json.map(config, "priceTemplates").entrySet()) {
            Map<String, Object> t = (Map<String, Object>) e.getValue(), byOperator = new LinkedHashMap<>();
            for (String op : operators) byOperator.put(op, o("priceWithVat", t.get("priceWithVat"), "currency", t.get("currency"),
                    "currencyMultiPlier", t.get("currencyMultiPlier"), "priceWithoutVat", t.get("priceWithoutVat")));
            out.put(e.getKey(), byOperator);
        }
        return out;
    }

    private Map<String, Object> iappPrices() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : Json.map(config, "priceTemplates").entrySet()) out.put(e.getKey(), Json.str(e.getValue(), "sku"));
        return out;
    }

    private Object entitlements(Account a) {
        List<Object> svods = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : a.subs.entrySet()) {
            Map<String, Object> s = subscription(e.getKey());
            if (e.getValue() && s != null) svods.add(o("productId", Json.str(s, "subscriptionId"), "title", Catalog.text(s.get("title"), "en"),
                    "subscriptionId", Json.str(s, "subscriptionId"), "subscriptionGUID", e.getKey()));
        }
        return ok(o("entitledTvods", a.tvods, "entitledSvods", svods));
    }

    private Object products(Req r) {
        List<Object> out = new ArrayList<>();
        for (String id : BackendServer.split(r.q("byScopeIds"))) {
            Map<String, Object> x = cat.find(id);
            if (x != null) out.add(o("id", Catalog.productId(x), "pl1$subscriptionGuids", Catalog.subs(x)));
        }
        return o("entries", out, "totalResults", (long) out.size());
    }

    private Object prices(Req r) {
        String ids = r.q("mediaIds") != null ? r.q("mediaIds") : r.q("productIds") != null ? r.q("productIds")
                : r.q("byMediaIds") != null ? r.q("byMediaIds") : r.q("byProductIds");
        List<Object> out = new ArrayList<>();
        for (String id : BackendServer.split(ids)) {
            Map<String, Object> x = cat.find(id.trim());
            if (x == null) continue;
            Map<String, Object> e = o("id", Catalog.productId(x), "guid", "PRODUCT_" + Json.str(x, "id"),
                    "pricingTemplateId", x.get("tvod") == null ? "" : x.get("tvod"), "pl1$subscriptionGuids", Catalog.subs(x),
                    "scopes", a(o("scopeId", Catalog.mediaId(x), "id", Catalog.mediaId(x), "guid", "MEDIA_" + Json.str(x, "id"))));
            out.add(e);
        }
        return o("entries", out, "totalResults", (long) out.size(), "data", o("entries", out));
    }

    // ---------------------------------------------------------------- catalogue

    private Object catalogueFeed(String key, Req r) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String k : r.query.keySet()) if (r.q(k) != null) q.put(k, r.q(k));
        List<Map<String, Object>> from;
        boolean byIds = q.containsKey("byId") || q.containsKey("byGuid");
        if (byIds) {
            from = new ArrayList<>(cat.items.values());
        } else {
            from = new ArrayList<>();
            for (Map<String, Object> x : cat.titles()) {
                List<String> cats = Json.strings(x, "categories");
                boolean keep;
                switch (key) {
                    case "movies_all": keep = "movie".equals(Catalog.kind(x)) || q.containsKey("byProgramType"); break;
                    case "tvod_all": keep = x.get("tvod") != null; break;
                    case "kids_all": keep = cats.contains("Kids"); break;
                    case "sports_all": keep = cats.contains("Sports"); break;
                    case "addons_section_carousel": case "carousel_total_count": keep = addOnMatch(x, r); break;
                    default: keep = true;
                }
                if (keep) from.add(x);
            }
        }
        List<Map<String, Object>> list = cat.filter(from, q);
        if ("carousel_total_count".equals(key)) return o("totalResults", (long) list.size());
        return cat.feed(list, r.q("range"), key);
    }

    /** Add-on feeds list the titles of the add-on named by subscription guid (or provider) in the call. */
    private boolean addOnMatch(Map<String, Object> x, Req r) {
        String want = r.q("subscriptionGuid") != null ? r.q("subscriptionGuid") : r.q("byCustomValue") != null ? r.q("byCustomValue") : r.q("provider");
        if (want == null) return !Catalog.subs(x).contains("SUB_BASE") && !Catalog.subs(x).isEmpty();
        for (String s : Catalog.subs(x)) if (want.contains(s)) return !"SUB_BASE".equals(s) || want.equals(s);
        return false;
    }

    private Object seasons(Req r) {
        String series = last(r.q("bySeriesId"));
        Map<String, Object> x = cat.find(series);
        List<Map<String, Object>> list = x == null ? new ArrayList<>() : cat.seasons(Json.str(x, "id"));
        return cat.feed(list, r.q("range"), "tv_season");
    }

    private Object episodes(Req r) {
        List<Map<String, Object>> list;
        if (r.q("byId") != null) {
            list = new ArrayList<>();
            for (String id : BackendServer.split(r.q("byId"))) {
                Map<String, Object> x = cat.find(id);
                if (x != null && "episode".equals(Catalog.kind(x))) list.add(x);
            }
        } else {
            Map<String, Object> season = cat.find(last(r.q("byTvSeasonId")));
            Map<String, Object> series = cat.find(last(r.q("bySeriesId")));
            list = cat.episodes(season == null ? null : Json.str(season, "id"), series == null ? null : Json.str(series, "id"));
        }
        return cat.feed(list, r.q("range"), "tv_episodes");
    }

    /**
     * Home's seasons rows: one season of each series that the feed's filters keep (byCategory, byTags, categoryType=kids …),
     * its latest, or its first with season=first (the app fills each card with its series' details, one series a card).
     */
    private Object homeSeasons(Req r) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String k : r.query.keySet()) if (r.q(k) != null) q.put(k, r.q(k));
        List<Map<String, Object>> series = new ArrayList<>(), seasons = new ArrayList<>();
        for (Map<String, Object> x : cat.titles()) if ("series".equals(Catalog.kind(x))) series.add(x);
        for (Map<String, Object> s : cat.filter(series, q)) {
            List<Map<String, Object>> its = cat.seasons(Json.str(s, "id"));
            if (!its.isEmpty()) seasons.add(its.get("first".equals(r.q("season")) ? 0 : its.size() - 1));
        }
        return cat.feed(seasons, r.q("range"), "home_carousel_seasons");
    }

    private Object seriesWithSeasons(Req r, boolean echoGuid) {
        List<Object> entries = new ArrayList<>();
        String wanted = r.q("seriesGuid") != null ? r.q("seriesGuid") : r.q("bySeriesId");
        if (wanted == null) {
            for (Map<String, Object> x : cat.titles()) if ("series".equals(Catalog.kind(x))) entries.add(cat.entry(x));
        } else {
            for (String token : BackendServer.split(wanted)) {
                Map<String, Object> x = cat.find(token.trim());
                if (x == null) continue;
                if (!"series".equals(Catalog.kind(x))) x = cat.items.get(Json.str(x, "seriesId"));
                if (x == null) continue;
                Map<String, Object> e = cat.entry(x);
                if (echoGuid) e.put("guid", last(token.trim()));
                entries.add(e);
            }
        }
        return o("entries", entries, "totalResults", (long) entries.size(), "data", o("entries", entries));
    }

    private Object people(Req r) {
        String credits = r.q("byCredits");
        List<Object> out;
        if (credits != null) {
            String program = credits.contains("=") ? credits.substring(credits.indexOf('=') + 1) : credits;
            out = cat.credits(cat.find(program));
        } else if (r.q("byId") != null) {
            out = new ArrayList<>();
            for (String id : BackendServer.split(r.q("byId"))) {
                Map<String, Object> p = cat.persons.get(last(id));
                if (p != null) out.add(cat.personEntry(p, cat.role(last(id)), out.size() + 1));
            }
        } else {
            out = new ArrayList<>();
            for (Map<String, Object> p : cat.persons.values()) out.add(cat.personEntry(p, cat.role(Json.str(p, "id")), out.size() + 1));
        }
        return o("entries", out, "totalResults", (long) out.size());
    }

    /** Titles recommended for the caller: unwatched titles, those sharing genres with watched ones first. */
    private List<Map<String, Object>> recommended(Req r) {
        Account a = userOrNull(r);
        return recommended(r, a, a == null ? null : profileOf(a, r));
    }

    private List<Map<String, Object>> recommended(Req r, Account a, Map<String, Object> p) {
        List<Map<String, Object>> all = cat.titles();
        boolean kids = "kids".equals(r.q("categoryType"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (a != null) {
            kids |= p != null && Json.bool(p, "kidsMode", false);
            Set<String> genres = new HashSet<>(), watched = new HashSet<>();
            synchronized (store) {
                for (Map<String, Object> b : Store.perProfile(a.bookmarks, p, LinkedHashMap::new).values()) {
                    Map<String, Object> x = cat.find(Json.str(b, "assetid"));
                    if (x == null) continue;
                    if (x.get("seriesId") != null) x = cat.items.get(Json.str(x, "seriesId"));
                    watched.add(Json.str(x, "id"));
                    genres.addAll(Json.strings(x, "genres"));
                }
            }
            for (Map<String, Object> x : all)
                if (!watched.contains(Json.str(x, "id")) && !java.util.Collections.disjoint(genres, Json.strings(x, "genres"))) out.add(x);
            for (Map<String, Object> x : all) if (!watched.contains(Json.str(x, "id")) && !out.contains(x)) out.add(x);
        } else {
            out.addAll(all);
        }
        if (kids) out.removeIf(x -> !cat.isKids(x));
        return out;
    }

    private Map<String, Object> lastWatched(Account a, Map<String, Object> profile) {
        Map<String, Object> best = null;
        long when = -1;
        synchronized (store) {
            for (Map<String, Object> b : Store.perProfile(a.bookmarks, profile, LinkedHashMap::new).values()) {
                if (Json.num(b, "updated", 0) > when) {
                    when = Json.num(b, "updated", 0);
                    best = b;
                }
            }
        }
        return best == null ? null : cat.find(Json.str(best, "assetid"));
    }

    private Object becauseYouWatched(Req r) {
        Account a = userOrNull(r);
        Map<String, Object> watched = a == null ? null : lastWatched(a, profileOf(a, r));
        if (watched != null && watched.get("seriesId") != null) watched = cat.items.get(Json.str(watched, "seriesId"));
        if (watched == null) {
            // nothing watched yet (a guest, a new profile): nothing to follow
            Map<String, Object> none = cat.feed(new ArrayList<>(), r.q("range"), "because_you_watched");
            ((Map<String, Object>) none.get("data")).put("watchedTitle", "");
            return none;
        }
        Map<String, Object> feed = cat.feed(cat.related(watched), r.q("range"), "because_you_watched");
        Map<String, Object> data = (Map<String, Object>) feed.get("data");
        data.put("watchedTitle", Catalog.text(watched.get("title"), "en"));
        data.put("watchedTitleLocalized", watched.get("title"));
        data.put("titleEn", "Because you watched " + Catalog.text(watched.get("title"), "en"));
        data.put("titleAr", "لأنك شاهدت " + Catalog.text(watched.get("title"), "ar"));
        return feed;
    }

    /**
     * The titles most watched here (a TA "local" list): by the number of profiles, of every account, that watched each
     * (a series by its episodes), then in catalogue order; the first ten.
     */
    private List<Map<String, Object>> mostWatched(Req r) {
        Account a = userOrNull(r);
        Map<String, Object> p = a == null ? null : profileOf(a, r);
        boolean kids = "kids".equals(r.q("categoryType")) || (p != null && Json.bool(p, "kidsMode", false));
        Map<String, Integer> viewers = new HashMap<>();
        synchronized (store) {
            for (Account each : store.accounts) {
                for (Map<String, Map<String, Object>> marks : each.bookmarks.values()) {
                    Set<String> seen = new HashSet<>();
                    for (Map<String, Object> b : marks.values()) {
                        Map<String, Object> x = cat.find(Json.str(b, "assetid"));
                        if (x != null && x.get("seriesId") != null) x = cat.items.get(Json.str(x, "seriesId"));
                        if (x != null && seen.add(Json.str(x, "id"))) viewers.merge(Json.str(x, "id"), 1, Integer::sum);
                    }
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>(cat.titles());
        if (kids) out.removeIf(x -> !cat.isKids(x));
        out.sort(java.util.Comparator.comparing((Map<String, Object> x) -> -viewers.getOrDefault(Json.str(x, "id"), 0)));
        return new ArrayList<>(out.subList(0, Math.min(10, out.size())));
    }

    private Object watchItAgain(Req r) {
        Account a = user(r);
        Map<String, Object> profile = profileOf(a, r);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> b : Store.perProfile(a.bookmarks, profile, LinkedHashMap::new).values()) {
                Map<String, Object> x = cat.find(Json.str(b, "assetid"));
                if (x != null && x.get("seriesId") != null) x = cat.items.get(Json.str(x, "seriesId"));
                if (x != null && !list.contains(x)) list.add(x);
            }
        }
        return cat.feed(list, r.q("range"), "watch_it_again");
    }

    /**
     * The recommendation engine's answer (Dive): for the account and profile that the call names
     * (`userId`, the app's "<accountId>$$$<profile name>"), titles recommended for that profile; for
     * `scenario=trending`, the titles most watched here (as the TA "local" list); in the
     * fields the app's RecommendationAdapter reads (the id it opens is `extraExternalMediaId`).
     */
    private Object diveRecommended(Req r) {
        String who = r.q("userId") == null ? "" : r.q("userId");
        Account a = who.contains("$$$") ? store.byAccountId(who.substring(0, who.indexOf("$$$"))) : null;
        List<Map<String, Object>> titles = "trending".equals(r.q("scenario")) ? mostWatched(r)
                : recommended(r, a, a == null ? null : store.profile(a, who.substring(who.indexOf("$$$") + 3)));
        List<Object> recs = new ArrayList<>();
        double score = 0.99;
        for (Map<String, Object> x : titles) {
            String id = Json.str(x, "id");
            recs.add(o("id", id, "userExternalProfileId", a == null ? "" : who, "type", Catalog.kind(x),
                    "score", String.format(Locale.ROOT, "%.2f", score), "additionalFields", o("contentId", id,
                            "contentType", Catalog.kind(x), "extraExternalMediaId", id, "externalMediaId", "8" + id,
                            "mediaEventType", x.get("tvod") != null ? "TVOD" : "SVOD", "title", Catalog.text(x.get("title"), "en"),
                            "posterUrl", cat.img(Catalog.kind(x) + "_" + id + "_portrait", 400, 600),
                            "extraData", o("tags", o("categories", Json.strings(x, "categories"), "genre", Json.strings(x, "genres")),
                                    "subscriptionGuids", Catalog.subs(x)))));
            score -= 0.05;
        }
        return o("page", "1", "pageSize", String.valueOf(recs.size()), "pageCount", "1", "recommendations", recs);
    }

    private Object seriesHistory(Req r) {
        Account a = user(r);
        Map<String, Object> series = cat.find(r.q("seriesId"));
        if (series == null || !"series".equals(Catalog.kind(series))) throw new Fail(404, "4004", "No such series");
        String sid = Json.str(series, "id");
        List<Object> history = new ArrayList<>();
        Map<String, Object> lastEp = null;
        long lastTs = -1;
        synchronized (store) {
            for (Map<String, Object> b : Store.perProfile(a.bookmarks, profileOf(a, r), LinkedHashMap::new).values()) {
                Map<String, Object> ep = cat.find(Json.str(b, "assetid"));
                if (ep == null || !sid.equals(ep.get("seriesId"))) continue;
                history.add(o("episodeNumber", Json.str(ep, "episodeNumber"), "id", Json.str(ep, "id"), "seasonId", Json.str(ep, "seasonId"),
                        "seasonNumber", Json.str(ep, "seasonNumber"), "timeCode", Json.str(b, "timecode"),
                        "title", Catalog.text(ep.get("title"), "en"), "ts", Json.num(b, "updated", 0)));
                if (Json.num(b, "updated", 0) > lastTs) {
                    lastTs = Json.num(b, "updated", 0);
                    lastEp = ep;
                }
            }
        }
        List<Map<String, Object>> eps = cat.episodes(null, sid);
        Map<String, Object> next = eps.isEmpty() ? null : eps.get(0);
        if (lastEp != null) {
            int k = eps.indexOf(lastEp);
            next = k + 1 < eps.size() ? eps.get(k + 1) : null;
        }
        Map<String, Object> nextJson = next == null ? null : o("episodeNumber", Json.str(next, "episodeNumber"), "id", Json.str(next, "id"),
                "seasonId", Json.str(next, "seasonId"), "seasonNumber", Json.str(next, "seasonNumber"), "timeCode", "0",
                "title", Catalog.text(next.get("title"), "en"), "ts", 0L);
        return ok(o("nextEpisode", nextJson, "seriesHistory", history, "seriesId", sid));
    }

    private Object promotions(Req r) {
        String area = r.q("area");
        List<Object> out = new ArrayList<>();
        long order = 1, now = System.currentTimeMillis();
        for (Object pObj : Json.list(config, "promotions")) {
            Map<String, Object> p = (Map<String, Object>) pObj;
            if (area != null && !area.equals(Json.str(p, "area"))) continue;
            String type = Json.str(p, "type"), item = Json.str(p, "item");
            Map<String, Object> props, title;
            if ("CHANNEL".equals(type)) {
                Map<String, Object> ch = cat.channels.get(item);
                if (ch == null) continue;
                List<Map<String, Object>> on = cat.listings(ch, now, now + 1);
                title = (Map<String, Object>) ch.get("title");
                props = o("channelId", item, "channelNumber", ch.get("number"), "title", Catalog.text(title, "en"),
                        "programTitle", on.isEmpty() ? title : ((Map<String, Object>) on.get(0).get("show")).get("title"),
                        "startTime", on.isEmpty() ? 0L : on.get(0).get("startTime"), "endTime", on.isEmpty() ? 0L : on.get(0).get("endTime"),
                        "subscriptionGuid", Catalog.subs(ch).isEmpty() ? "" : Catalog.subs(ch).get(0));
            } else {
                Map<String, Object> x = cat.find(item);
                if (x == null) continue;
                title = (Map<String, Object>) x.get("title");
                String trailer = base + "/stream/trailer_" + item + ".m3u8";
                props = o("programAvailabilityId", item, "title", Catalog.text(title, "en"), "programTitle", title,
                        "year", Json.str(x, "year"), "duration", Json.str(x, "duration"), "rating", o("rating", Json.str(x, "rating")),
                        "genre", x.get("genres"), "categories", x.get("categories"),
                        "subscriptionGuid", Catalog.subs(x).isEmpty() ? "" : Catalog.subs(x).get(0),
                        "media", a(o("id", "t" + item, "guid", "TRAILER_" + item, "assetTypes", a("Trailer"),
                                "releases", a(o("plrelease$url", trailer, "url", trailer)))));
                if ("series".equals(Catalog.kind(x))) {
                    List<Map<String, Object>> eps = cat.episodes(null, item);
                    props.put("seriesPaId", item);
                    props.put("noOfEpisodes", (long) eps.size());
                    props.put("seasonNumber", 1L);
                    if (!eps.isEmpty()) props.put("firstEpisodeId", Json.str(eps.get(0), "id"));
                }
                if (x.get("tvod") != null) {
                    Map<String, Object> t = Json.map(Json.map(config, "priceTemplates"), Json.str(x, "tvod"));
                    props.put("price", t.get("priceWithVat"));
                    props.put("currency", t.get("currency"));
                }
            }
            String img = Json.str(p, "image");
            out.add(o("promotionId", Json.str(p, "promotionId"), "orderId", order++, "promoType", type, "showPrice", props.containsKey("price"),
                    "showText", true, "referrerType", "promotion", "promoArea", a(Json.str(p, "area")),
                    "localizedTexts", o("en", a(Catalog.text(title, "en")), "ar", a(Catalog.text(title, "ar"))),
                    "properties", a(props),
                    "images", a(o("id", "promo_landscape", "type", "landscape", "url", cat.img(img, 1280, 720), "width", 1280L, "height", 720L),
                            o("id", "promo_portrait", "type", "portrait", "url", cat.img(img, 720, 1080), "width", 720L, "height", 1080L))));
        }
        return o("promotions", out);
    }

    /**
     * Whether a search answers with kids titles only: asked so (categoryType), or the session's profile is a kids one.
     * The catalogue's search calls carry no token, so theirs is the device's session.
     */
    private boolean kidsSearch(Req r) {
        Session s;
        try {
            s = session(r);
        } catch (Fail noToken) {
            s = store.last;
        }
        return "kids".equals(r.q("categoryType")) || s != null && s.profile != null && Json.bool(s.profile, "kidsMode", false);
    }

    /** Search's rewinds, from the line-up of the searching account (the device's session when the call has no token). */
    private List<Map<String, Object>> searchRewinds(Req r, boolean kids) {
        Session s;
        try {
            s = session(r);
        } catch (Fail noToken) {
            s = store.last;
        }
        return lineUp(s == null ? null : s.account, cat.searchRewinds(System.currentTimeMillis(), r.q("q"), kids));
    }

    /** A signed-in account's rewinds come from the channels of its subscriptions (its line-up); a guest's from all. */
    private List<Map<String, Object>> lineUp(Account a, List<Map<String, Object>> list) {
        if (a != null)
            list.removeIf(x -> java.util.Collections.disjoint(Catalog.subs(cat.channels.get(Json.str(x, "channelId"))), a.subs.keySet()));
        return list;
    }

    private Object search(Req r) {
        boolean kids = kidsSearch(r);
        List<Map<String, Object>> found = cat.search(r.q("q"), kids);
        Map<String, Object> feed = cat.feed(found, r.q("range"), "search");
        if (found.isEmpty()) {
            List<Object> popular = new ArrayList<>();
            for (Map<String, Object> x : recommended(r)) if (popular.size() < 6 && (!kids || cat.isKids(x))) popular.add(cat.entry(x));
            feed.put("recommendedContent", a(o("order", 1L, "title", "Popular", "entries", popular)));
        }
        return feed;
    }

    private Object suggestions(Req r) {
        String q = Catalog.cleanQuery(r.q("q"));
        List<Object> out = new ArrayList<>();
        if (!q.isEmpty()) {
            boolean ar = "ar".equals(r.q("lang")), kids = kidsSearch(r);
            for (Map<String, Object> x : cat.titles()) {
                String t = Catalog.text(x.get("title"), ar ? "ar" : "en");
                if ((!kids || cat.isKids(x)) && t.toLowerCase(Locale.ROOT).contains(q)) out.add(t);
            }
            if (!kids) for (Map<String, Object> p : cat.searchPersons(q)) out.add(Catalog.text(p.get("name"), ar ? "ar" : "en"));
        }
        return ok(o("entries", out));
    }

    private Object personalisedSearch(Req r) {
        List<Object> entries = new ArrayList<>();
        boolean kids = kidsSearch(r);
        for (Map<String, Object> x : cat.search(r.q("q"), kids)) entries.add(cat.entry(x));
        entries.addAll(searchRewinds(r, kids));
        return ok(o("refId", "ta-search", "entries", entries));
    }

    // ---------------------------------------------------------------- channels

    private List<Object> channelList(Req r, boolean addOnsOnly) {
        boolean kids = "kids".equals(r.q("categoryType"));
        String subs = r.q("subscriptionGuid") != null ? r.q("subscriptionGuid") : r.q("byCustomValue");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cat.channels.values()) {
            if (kids && !Json.strings(c, "category").contains("Kids")) continue;
            if (addOnsOnly) {
                boolean match = false;
                for (String s : Catalog.subs(c)) match |= subs == null ? !"SUB_BASE".equals(s) : subs.contains(s);
                if (!match) continue;
            } else if (r.q("subscriptionGuids") != null && !r.q("subscriptionGuids").isEmpty()) {
                // the line-up: the channels of the subscriptions the app names ("A|B")
                boolean match = false;
                for (String s : Catalog.subs(c)) match |= Arrays.asList(r.q("subscriptionGuids").split("\\|")).contains(s);
                if (!match) continue;
            }
            out.add(cat.channelJson(c));
        }
        return out;
    }

    private List<String> channelIdList(List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) if (cat.channels.containsKey(id.trim()) && !out.contains(id.trim())) out.add(id.trim());
        return out;
    }

    private Object favourites(Req r) {
        Account a = user(r);
        synchronized (store) {
            List<String> favs = Store.perProfile(a.favourites, profileOf(a, r), ArrayList::new);
            if ("POST".equals(r.method) || "PUT".equals(r.method)) {
                List<String> add = channelIdList(Json.strings(r.json(), "ids"));
                if (add.isEmpty()) throw new Fail(400, "4004", "No such channel");
                for (String id : add) if (!favs.contains(id)) favs.add(id);
            } else if ("DELETE".equals(r.method)) {
                String id = r.q("id") != null ? r.q("id") : last(r.rest.isEmpty() ? null : r.rest.get(0));
                if (!favs.remove(id)) throw new Fail(404, "4004", "The channel is not a favourite");
            }
            return ok(o("ids", new ArrayList<>(favs)));
        }
    }

    private Object miniEpg(Req r) {
        Account a = "user_mini_epg".equals(r.key) ? userOrNull(r) : user(r);
        if (a == null) return ok(o("ids", new ArrayList<>(cat.channels.keySet())));
        synchronized (store) {
            List<String> ids = Store.perProfile(a.miniEpg, profileOf(a, r), ArrayList::new);
            if ("POST".equals(r.method) || "PUT".equals(r.method)) {
                ids.clear();
                ids.addAll(channelIdList(Json.strings(r.json(), "ids")));
            }
            if (ids.isEmpty()) {
                Map<String, Object> p = profileOf(a, r);
                boolean kids = p != null && Json.bool(p, "kidsMode", false);
                for (Map<String, Object> c : cat.channels.values())
                    if (!kids || Json.strings(c, "category").contains("Kids")) ids.add(Json.str(c, "id"));
            }
            return ok(o("ids", new ArrayList<>(ids)));
        }
    }

    /** The EPG of one day (yyyy-MM-dd, in the caller's GMT offset) for all channels or the ones asked for. */
    private List<Object> schedule(Req r) {
        int offset = 0;
        try {
            if (r.q("gmtOffset") != null) offset = Integer.parseInt(r.q("gmtOffset").replace("+", "").trim());
        } catch (NumberFormatException ignored) {
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        long dayStart;
        try {
            String d = r.q("date") != null ? r.q("date") : r.q("day");
            if (d == null) d = f.format(System.currentTimeMillis() + offset * 3600000L);
            if (d.matches("\\d{8}")) d = d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6);
            dayStart = f.parse(d).getTime();
        } catch (ParseException e) {
            throw new Fail(400, "invalid_parameters", "The date must read yyyy-MM-dd");
        }
        dayStart -= offset * 3600000L;
        String only = r.q("byChannelId") != null ? r.q("byChannelId") : r.q("channelId") != null ? r.q("channelId")
                : r.q("byId") != null ? r.q("byId") : r.q("id");
        List<String> wanted = only == null ? null : BackendServer.split(only);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cat.channels.values()) {
            if (wanted != null && !wanted.contains(Json.str(c, "id"))) continue;
            List<Object> listings = new ArrayList<>();
            for (Map<String, Object> l : cat.listings(c, dayStart, dayStart + 86400000L)) listings.add(cat.programJson(l));
            out.add(o("channelId", Json.str(c, "id"), "channelNumber", c.get("number"), "date", f.format(dayStart + offset * 3600000L),
                    "listings", listings));
        }
        return out;
    }

    /** The channels the account played last (its streams asked for), last first, as a channel list. */
    private Object recentChannels(Req r) {
        Account a = user(r);
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (String id : a.recentChannels) if (cat.channels.containsKey(id)) out.add(cat.channelJson(cat.channels.get(id)));
        }
        return ok(o("channels", out));
    }

    private Object playerLock(Req r) {
        Account a = user(r);
        long now = System.currentTimeMillis(), ttl = 120000L;
        synchronized (store) {
            a.locks.values().removeIf(exp -> exp < now);
            String lockId = r.q("lockId") != null ? r.q("lockId") : Json.str(r.json(), "lockId");
            if ("DELETE".equals(r.method)) {
                a.locks.remove(lockId);
                return ok(o("status", "UNLOCKED", "lockId", lockId));
            }
            if (lockId.isEmpty() || !a.locks.containsKey(lockId)) {
                if (a.locks.size() >= Json.num(tier(a), "lockQuota", 2))
                    throw new Fail(400, "3001", "Too many streams are playing on this account");
                lockId = "LOCK" + store.newId();
            }
            a.locks.put(lockId, now + ttl);
            String seq = Store.randomToken("seq-");
            return ok(o("id", lockId, "lockId", lockId, "success", true, "sequenceToken", seq, "encryptedLock", Store.randomToken("lk-"),
                    "lockExpiryMs", now + ttl, "updateIntervalSec", 60L));
        }
    }

    // ---------------------------------------------------------------- watchlist, bookmarks, reminders

    private Map<String, Object> watchlistEntry(String id, Map<String, Object> meta) {
        boolean vod = "VOD".equals(meta.get("category"));
        Map<String, Object> e;
        if (vod) {
            Map<String, Object> x = cat.find(id);
            if (x == null) return null;
            e = cat.entry(x);
            e.put("programType", Catalog.kind(x));
            e.put("productId", Catalog.productId(x));
            e.put("programTags", cat.tags(x));
        } else {
            Map<String, Object> found = cat.findShow(id);
            if (found == null) return null;
            Map<String, Object> show = (Map<String, Object>) found.get("show"), ch = (Map<String, Object>) found.get("channel");
            e = o("id", id, "guid", "PROGRAM_" + id, "channelId", ch.get("id"), "title", Catalog.text(show.get("title"), "en"),
                    "titleLocalized", show.get("title"), "description", Catalog.text(ch.get("title"), "en"),
                    "descriptionLocalized", ch.get("title"), "programType", "episode",
                    "parentalRatings", a(o("rating", Json.str(show, "rating"))), "programTags", a(o("scheme", "Genre", "title",
                            Json.strings(ch, "category").isEmpty() ? "" : Json.strings(ch, "category").get(0))),
                    "images", a(o("type", "cover", "url", cat.img("program_" + id, 640, 360), "width", 640L, "height", 360L)));
        }
        e.put("category", meta.get("category"));
        e.put("watchlistAddedTime", meta.get("added"));
        return e;
    }

    private Object watchlist(Req r) {
        Account a = user(r);
        synchronized (store) {
            Map<String, Map<String, Object>> list = Store.perProfile(a.watchlist, profileOf(a, r), LinkedHashMap::new);
            List<Object> ids = new ArrayList<>(list.keySet());
            java.util.Collections.reverse(ids);
            if ("false".equals(r.q("detailed"))) return ok(o("ids", ids));
            List<Object> entries = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> e = watchlistEntry((String) id, list.get(id));
                if (e != null) entries.add(e);
            }
            return ok(o("ids", ids, "entries", entries));
        }
    }

    private Object changeWatchlist(Req r, boolean vod) {
        Account a = user(r);
        synchronized (store) {
            Map<String, Map<String, Object>> list = Store.perProfile(a.watchlist, profileOf(a, r), LinkedHashMap::new);
            if ("DELETE".equals(r.method)) {
                String id = r.q("id") != null ? r.q("id") : !r.rest.isEmpty() ? r.rest.get(0) : Json.str(r.json(), "id");
                if (list.remove(last(id)) == null) throw new Fail(404, "4005", "The item is not on the watchlist");
            } else {
                List<String> ids = Json.strings(r.json(), "ids");
                if (ids.isEmpty()) throw new Fail(400, "invalid_parameters", "No item given");
                for (String raw : ids) {
                    String id = last(raw);
                    boolean exists = vod ? cat.find(id) != null : cat.findShow(id) != null;
                    if (!exists) throw new Fail(404, "4004", "No such item: " + id);
                    if (vod) id = Json.str(cat.find(id), "id");
                    list.remove(id);
                    list.put(id, o("category", vod ? "VOD" : "LINEAR", "added", System.currentTimeMillis()));
                }
            }
            List<Object> out = new ArrayList<>(list.keySet());
            java.util.Collections.reverse(out);
            return ok(o("ids", out));
        }
    }

    private Object bookmarks(Req r) {
        Account a = user(r);
        synchronized (store) {
            Map<String, Map<String, Object>> marks = Store.perProfile(a.bookmarks, profileOf(a, r), LinkedHashMap::new);
            if ("POST".equals(r.method) || "PUT".equals(r.method)) {
                Map<String, Object> b = r.json();
                Map<String, Object> x = cat.find(Json.str(b, "assetid"));
                if (x == null) throw new Fail(404, "4004", "No such item");
                String id = Json.str(x, "id");
                long duration = Json.num(b, "duration", Json.num(x, "duration", 0));
                marks.remove(id);
                marks.put(id, o("assetid", Json.str(b, "assetid"), "timecode", Math.max(0, Json.num(b, "timecode", 0)), "paId", Json.str(b, "paId").isEmpty() ? id
                        : Json.str(b, "paId"), "duration", duration, "updated", System.currentTimeMillis()));
                return ok(o("status", "SAVED", "assetid", id));
            }
            if ("DELETE".equals(r.method)) {
                Map<String, Object> x = cat.find(r.q("id"));
                if (x == null || marks.remove(Json.str(x, "id")) == null) throw new Fail(404, "4006", "No bookmark for this item");
                return ok(o("status", "DELETED"));
            }
            List<Object> out = new ArrayList<>(marks.values());
            java.util.Collections.reverse(out);
            return ok(out);
        }
    }

    private Object continueWatching(Req r) {
        Account a = user(r);
        List<Object> entries = new ArrayList<>();
        synchronized (store) {
            List<Map<String, Object>> marks = new ArrayList<>(Store.perProfile(a.bookmarks, profileOf(a, r), LinkedHashMap::new).values());
            java.util.Collections.reverse(marks);
            for (Map<String, Object> b : marks) {
                Map<String, Object> x = cat.find(Json.str(b, "assetid"));
                long duration = Json.num(b, "duration", 0), time = Json.num(b, "timecode", 0);
                if (x == null || (duration > 0 && time >= duration * 95 / 100)) continue;
                Map<String, Object> e = cat.entry(x);
                e.put("assetid", Json.str(x, "id"));
                e.put("assetId", Json.str(x, "id"));
                e.put("timeCode", time);
                e.put("timecode", time);
                e.put("added", Json.num(b, "updated", 0));
                e.put("programType", "VOD");
                e.put("assetType", "VOD");
                e.put("subGuids", Catalog.subs(x));
                if ("episode".equals(Catalog.kind(x))) {
                    Map<String, Object> series = cat.items.get(Json.str(x, "seriesId"));
                    e.put("guid", series.get("guid"));
                    e.put("title", Catalog.text(series.get("title"), "en"));
                    e.put("titleLocalized", series.get("title"));
                    e.put("seriesLocalizedTitle", series.get("title"));
                    e.put("episodeDetails", o("episodeGuid", x.get("guid"), "episodeId", Json.str(x, "id"),
                            "title", Catalog.text(x.get("title"), "en"), "titleLocalized", x.get("title"),
                            "description", Catalog.text(x.get("description"), "en"), "descriptionLocalized", x.get("description"),
                            "episodeNumber", x.get("episodeNumber"), "seasonNumber", x.get("seasonNumber"),
                            "duration", duration, "thumbnails", cat.entry(x).get("thumbnails")));
                }
                entries.add(e);
            }
        }
        return ok(o("entries", entries));
    }

    private Account reminderUser(Req r) {
        return user(r);
    }

    private Map<String, Object> reminderJson(Map<String, Object> rem, boolean detailed) {
        if (!detailed) return o("reminderId", rem.get("reminderId"), "paId", Long.parseLong(Json.str(rem, "paId")),
                "listingId", Long.parseLong(Json.str(rem, "listingId")), "reminderTime", rem.get("reminderTime"));
        Map<String, Object> l = cat.findListing(Json.str(rem, "listingId"));
        Map<String, Object> p = cat.programJson(l);
        Map<String, Object> ch = cat.channels.get(Json.str(l, "channelId"));
        return o("reminderId", rem.get("reminderId"), "channelId", Json.str(ch, "id"), "channelNumber", ch.get("number"),
                "channelTitle", Catalog.text(ch.get("title"), "en"), "category", Json.strings(ch, "category").isEmpty() ? ""
                        : Json.strings(ch, "category").get(0),
                "titleLocalized", p.get("titleLocalized"), "title", p.get("title"), "descriptionLocalized", p.get("descriptionLocalized"),
                "description", p.get("description"), "id", p.get("listingId"), "guid", p.get("listingGuid"), "paId", p.get("paId"),
                "programType", "program", "parentalRatings", p.get("parentalRatings"), "reminderTime", rem.get("reminderTime"),
                "reminderListing", o("id", p.get("listingId"), "listingId", p.get("listingId"), "startTime", p.get("startTime"), "endTime", p.get("endTime"),
                        "stationId", Json.str(ch, "id")),
                "images", a(o("url", cat.img("program_" + l.get("paId"), 640, 360), "width", 640L, "height", 360L, "type", "cover")));
    }

    private List<Object> reminderList(Account a, boolean detailed, String range) {
        long now = System.currentTimeMillis();
        a.reminders.removeIf(rem -> Json.num(rem, "reminderTime", 0) < now);
        List<Map<String, Object>> sorted = new ArrayList<>(a.reminders);
        sorted.sort((x, y) -> Long.compare(Json.num(x, "reminderTime", 0), Json.num(y, "reminderTime", 0)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rem : page(sorted, range)) out.add(reminderJson(rem, detailed));
        return out;
    }

    private Object setReminder(Req r) {
        Account a = reminderUser(r);
        Map<String, Object> b = r.json();
        String listingId = Json.str(b, "listingId"), paId = Json.str(b, "paId");
        Map<String, Object> l = cat.findListing(listingId);
        if (l == null || (!paId.isEmpty() && !paId.equals(l.get("paId")))) throw new Fail(404, "5002", "No such programme");
        if ((Long) l.get("startTime") <= System.currentTimeMillis()) throw new Fail(400, "5001", "The programme has already started");
        synchronized (store) {
            boolean exists = false;
            for (Map<String, Object> rem : a.reminders) exists |= listingId.equals(rem.get("listingId"));
            if (!exists) a.reminders.add(o("reminderId", "REM" + store.newId(), "paId", Json.str(l, "paId"), "listingId", listingId,
                    "reminderTime", l.get("startTime")));
            return ok(reminderList(a, false, null));
        }
    }

    private Object reminders(Req r) {
        Account a = reminderUser(r);
        synchronized (store) {
            return ok(reminderList(a, "true".equals(r.q("detailed")), r.q("range")));
        }
    }

    private Object unsetReminder(Req r) {
        Account a = reminderUser(r);
        List<String> ids = Json.strings(r.json(), "reminderIds");
        synchronized (store) {
            if (!a.reminders.removeIf(rem -> ids.contains(Json.str(rem, "reminderId"))) && !ids.isEmpty())
                throw new Fail(404, "5003", "No such reminder");
            return ok(reminderList(a, false, null));
        }
    }

    // ---------------------------------------------------------------- parental PIN

    private static String pinOf(String plain) {
        if (plain == null || !plain.matches("\\d{4}")) throw new Fail(400, "6001", "The PIN must be four digits");
        return plain;
    }

    private Object createPin(Req r) {
        Account a = user(r);
        Map<String, Object> b = r.json();
        String pin = pinOf(Store.decodeSecret(Json.str(b, "encLock"), Json.str(b, "epochMs")));
        synchronized (store) {
            if (!a.parentalPin.isEmpty()) throw new Fail(400, "6002", "A PIN is already set; change it instead");
            a.parentalPin = pin;
        }
        return ok(o("status", "SUCCESS"));
    }

    private Object validatePin(Req r) {
        Account a = user(r);
        String plain = Store.decodeSecret(r.header("encLock"), r.header("epochMs"));
        if (a.parentalPin.isEmpty()) throw new Fail(400, "6004", "No PIN is set");
        if (plain == null || !plain.equals(a.parentalPin)) throw new Fail(400, "6003", "The PIN is not correct");
        return ok(o("status", "SUCCESS"));
    }

    private Object viewPin(Req r) {
        Account a = user(r);
        checkPassword(a, r);
        if (a.parentalPin.isEmpty()) throw new Fail(400, "6004", "No PIN is set");
        long now = System.currentTimeMillis();
        String enc = Base64.getEncoder().encodeToString((now + ":" + a.parentalPin).getBytes(StandardCharsets.UTF_8));
        return ok(o("encLock", enc, "epochMs", now));
    }

    private Object resetPin(Req r) {
        Account a = user(r);
        checkPassword(a, r);
        String pin = pinOf(Store.decodeSecret(Json.str(r.json(), "newEncLock"), r.header("epochMs")));
        synchronized (store) {
            a.parentalPin = pin;
        }
        return ok(o("status", "SUCCESS"));
    }

    // ---------------------------------------------------------------- downloads

    private Object downloadsInfo(Account a) {
        synchronized (store) {
            List<Object> guids = new ArrayList<>();
            for (Map<String, Object> d : a.downloads) guids.add(o("assetGuid", d.get("assetGuid"), "expiryTime", d.get("expiryTime")));
            return ok(o("activeDls", (long) a.downloads.size(), "maxDls", Json.num(tier(a), "maxDownloads", 5), "assetGuids", guids));
        }
    }

    private Object manageDownload(Req r) {
        Account a = user(r);
        Map<String, Object> b = r.json();
        String action = Json.str(b, "action").toUpperCase(Locale.ROOT);
        List<String> assets = Json.strings(b, "assetGuid");
        long now = System.currentTimeMillis(), window = 30L * 86400000L, afterWatch = 2L * 86400000L;
        synchronized (store) {
            switch (action) {
                case "START": case "QUEUED": case "RETRY": case "RESUME": {
                    if (!Json.bool(tier(a), "downloadEnabled", false)) throw new Fail(403, "7001", "Downloads are not part of this plan");
                    for (String g : assets) {
                        Map<String, Object> x = cat.find(g);
                        if (x == null) throw new Fail(404, "4004", "No such item: " + g);
                        if (!Json.bool(x, "downloadable", false)) throw new Fail(403, "7002", "This title can not be downloaded");
                        if (!entitled(a, Catalog.subs(x), Json.str(x, "id"))) throw new Fail(403, "7003", "The subscription does not include this title");
                        boolean have = false;
                        for (Map<String, Object> d : a.downloads) have |= g.equals(d.get("assetGuid"));
                        if (!have) {
                            if (a.downloads.size() >= Json.num(tier(a), "maxDownloads", 5)) throw new Fail(403, "7004", "The download limit is reached");
                            a.downloads.add(o("assetGuid", g, "expiryTime", now + window, "deviceGuid", Json.str(b, "deviceGuid")));
                        }
                    }
                    break;
                }
                case "DELETE":
                    a.downloads.removeIf(d -> assets.contains(Json.str(d, "assetGuid")));
                    break;
                case "PLAYBACK":
                    for (Map<String, Object> d : a.downloads)
                        if (assets.contains(Json.str(d, "assetGuid"))) d.put("expiryTime", Math.min(Json.num(d, "expiryTime", 0), now + afterWatch));
                    break;
                case "RENEW":
                    for (Map<String, Object> d : a.downloads) {
                        if (!assets.contains(Json.str(d, "assetGuid"))) continue;
                        Map<String, Object> x = cat.find(Json.str(d, "assetGuid"));
                        if (x == null || !entitled(a, Catalog.subs(x), Json.str(x, "id"))) throw new Fail(403, "7003", "The subscription does not include this title");
                        d.put("expiryTime", now + window);
                    }
                    break;
                case "COMPLETE":
                    break;
                default:
                    throw new Fail(400, "invalid_parameters", "Unknown action " + action);
            }
        }
        return ok(o("licenseUrl", base + "/drm/widevine?account=" + a.accountId, "action", action));
    }

    private Object watermark(Req r) {
        String t = r.header("Authorization");
        Session s = t == null ? null : store.sessions.get(t.startsWith("Bearer ") ? t.substring(7) : t);
        if (s == null || s.account == null) throw new Fail(401, "9008", "The watermark token is not valid");
        return new Resp(200, "image/png", Png.solid(240, 60, Png.colourFor(s.account.accountId)));
    }

    // ---------------------------------------------------------------- messaging (the set-top box's channel)

    /** The last message published on each channel, as the set-top box listening there would receive it. */
    final Map<String, String> published = new java.util.concurrent.ConcurrentHashMap<>();

    /** The messaging service's publish, in PubNub's REST form: POST /publish/{pubKey}/{subKey}/0/{channel}/0, the message as the body. */
    private Resp publish(Req r, List<String> segs) {
        if (segs.size() < 6) throw new Fail(400, "400", "Invalid publish");
        // Only the last message of each channel is kept here, for reading from published, and it
        // reaches no subscriber; the publish and subscribe keys at segs 1 and 2 are never checked,
        // unlike PubNub, which refuses a publish with an invalid key. The body is stored whatever
        // the method, so a GET publish, whose message PubNub takes from the path, stores only the
        // request body here.
        published.put(segs.get(4), r.body);
        return Resp.json(200, a(1L, "Sent", String.valueOf(System.currentTimeMillis() * 10000L)));
    }

    // ---------------------------------------------------------------- media, images and pages

    private Resp image(Req r, List<String> segs) {
        String name = segs.size() > 1 ? segs.get(segs.size() - 1) : "image";
        int w = 320, h = 180;
        try {
            if (r.q("w") != null) w = Integer.parseInt(r.q("w"));
            if (r.q("h") != null) h = Integer.parseInt(r.q("h"));
        } catch (NumberFormatException ignored) {
        }
        // Through the imagizer (app_info.imagizer_url, /img/<width>/<height>/<source URL>): the
        // source's picture at the width asked for, keeping its shape; width 0 keeps its size.
        if (segs.size() > 3 && segs.get(1).matches("\\d+") && Integer.parseInt(segs.get(1)) > 0) {
            int width = Integer.parseInt(segs.get(1));
            h = Math.max(1, h * width / w);
            w = width;
        }
        return new Resp(200, "image/png", Png.solid(w, h, Png.colourFor(name.replace(".png", ""))));
    }

    private Resp page(Req r, List<String> segs) {
        String name = segs.size() > 1 ? segs.get(1) : "index";
        if (name.startsWith("verify-email")) {
            String state = store.verifications.get(String.valueOf(r.q("token")));
            if (state == null || !state.startsWith("EMAIL:")) return Resp.text(400, "text/html; charset=utf-8", "<p>Link not valid.</p>");
            Account a = store.byAccountId(state.substring(6));
            synchronized (store) {
                a.emailVerified = true;
                store.verifications.remove(r.q("token"));
            }
            return Resp.text(200, "text/html; charset=utf-8", "<p>E-mail address verified.</p>");
        }
        if (name.startsWith("header-enrichment") && r.query.get("msisdn") == null) {
            // Header enrichment: on the operator's mobile network its gateway adds the subscriber's
            // number to the request (x-msisdn); the page then sends the browser back with it.
            String number = r.header("x-msisdn");
            Account a = number == null ? null : store.findAccount(number);
            if (a != null && !a.msisdn.isEmpty()) {
                Resp found = Resp.text(302, "text/html; charset=utf-8", "");
                found.location = base + "/pages/header-enrichment?msisdn=" + a.msisdn;
                return found;
            }
        }
        if (name.equals("survey")) return survey(r);
        String title = name.replace(".html", "").replace('-', ' ');
        return Resp.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>RocketTV " + title + "</h1><p>This page is served by the local backend stand-in.</p></body></html>");
    }

    /**
     * The feedback survey (feedback_popup_config.url) for a token from voc_token: each answer hands
     * {"App Rating": answer} to the app's SurveyHandler bridge, as the app's survey page does.
     */
    private Resp survey(Req r) {
        String state;
        synchronized (store) {
            state = store.verifications.get(String.valueOf(r.q("token")));
        }
        if (state == null || !state.startsWith("VOC:")) return Resp.text(400, "text/html; charset=utf-8", "<p>Survey link not valid.</p>");
        StringBuilder answers = new StringBuilder();
        for (String answer : new String[] {"Very Satisfied", "Satisfied", "Neutral", "Unsatisfied", "Very unsatisfied"}) {
            answers.append("<p><button onclick=\"answer('").append(answer).append("')\">").append(answer).append("</button></p>");
        }
        return Resp.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>survey</title>"
                + "<script>function answer(a){SurveyHandler.setSurveyFormHandler(JSON.stringify({'App Rating': a}));}</script></head>"
                + "<body><h1>How satisfied are you with RocketTV?</h1>" + answers + "</body></html>");
    }

    private static Resp stream(List<String> segs, Catalog cat) {
        String name = segs.size() > 1 ? segs.get(segs.size() - 1) : "";
        if (name.endsWith(".mpd")) {
            // the player loads every stream as DASH: a one-period manifest (live kinds are dynamic)
            String kind = name.substring(0, Math.max(0, name.indexOf('_'))), id = name.substring(name.indexOf('_') + 1, name.length() - 4);
            Map<String, Object> x = cat.find(id);
            long seconds = kind.equals("trailer") ? 120 : x == null ? 600 : Json.num(x, "duration", 600);
            boolean live = kind.equals("live") || kind.equals("startover");
            String mpd = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" minBufferTime=\"PT2S\" "
                    + (live ? "type=\"dynamic\" availabilityStartTime=\"1970-01-01T00:00:00Z\" timeShiftBufferDepth=\"PT2H\">"
                            : "type=\"static\" mediaPresentationDuration=\"PT" + seconds + "S\">")
                    + "<Period id=\"0\" start=\"PT0S\"><AdaptationSet id=\"1\" contentType=\"video\" mimeType=\"video/mp4\" codecs=\"avc1.64001f\">"
                    + "<Representation id=\"v720\" bandwidth=\"2000000\" width=\"1280\" height=\"720\"/></AdaptationSet>"
                    + "<AdaptationSet id=\"2\" contentType=\"audio\" mimeType=\"audio/mp4\" codecs=\"mp4a.40.2\" lang=\"ar\"><Role schemeIdUri=\"urn:mpeg:dash:role:2011\" value=\"main\"/>"
                    + "<Representation id=\"a1\" bandwidth=\"128000\" audioSamplingRate=\"48000\"/></AdaptationSet></Period></MPD>";
            return Resp.text(200, "application/dash+xml", mpd);
        }
        if (name.endsWith(".ts")) {
            byte[] packet = new byte[188];
            Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47;
            packet[1] = 0x1F;
            packet[2] = (byte) 0xFF;
            packet[3] = 0x10;
            return new Resp(200, "video/mp2t", packet);
        }
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:6.0,\n" + name.replace(".m3u8", "") + "_0.ts\n#EXT-X-ENDLIST\n";
        return Resp.text(200, "application/vnd.apple.mpegurl", playlist);
    }

    /**
     * Stream URL lookup (SMIL, as the app's tuning parser reads it): checks the token and that the
     * user's subscriptions (or a TVOD rental) include the channel or title.
     */
    private Resp tune(Req r, List<String> segs) {
        String kind = segs.size() > 1 ? segs.get(1) : "", id = segs.size() > 2 ? segs.get(2) : "";
        List<String> subs;
        String title;
        if (kind.equals("vod") || kind.equals("download") || kind.equals("trailer")) {
            Map<String, Object> x = cat.find(id);
            if (x == null) return smilError(404, "ResourceNotFound", "No such title");
            subs = Catalog.subs(x);
            title = Catalog.text(x.get("title"), "en");
        } else {
            Map<String, Object> ch = cat.channels.get(id);
            if (ch == null) return smilError(404, "ResourceNotFound", "No such channel");
            subs = Catalog.subs(ch);
            title = Catalog.text(ch.get("title"), "en");
        }
        Account a;
        try {
            a = user(r);
        } catch (Fail f) {
            return smilError(401, "InvalidAuthToken", f.getMessage());
        }
        if (!kind.equals("trailer") && !entitled(a, subs, id)) return smilError(403, "LicenseNotGranted", "The subscription does not include " + title);
        if (kind.equals("live") || kind.equals("catchup") || kind.equals("startover")) {
            synchronized (store) {
                a.recentChannels.remove(id);
                a.recentChannels.add(0, id);
                if (a.recentChannels.size() > 10) a.recentChannels.remove(10);
            }
        }
        String src = base + "/stream/" + kind + "_" + id + ".mpd";
        String smil = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<smil xmlns=\"http://www.w3.org/2005/SMIL21/Language\"><head>"
                + "<meta name=\"title\" content=\"" + title + "\"/><meta name=\"updateLockInterval\" content=\"60\"/>"
                + "<meta name=\"concurrencyServiceUrl\" content=\"" + base + "/api/new_popcorn_api/player_lock\"/>"
                + "<meta name=\"lockId\" content=\"LOCK-" + a.accountId + "\"/><meta name=\"lockSequenceToken\" content=\""
                + Store.randomToken("seq-") + "\"/><meta name=\"lock\" content=\"" + Store.randomToken("lk-") + "\"/></head>"
                + "<body><seq><video src=\"" + src + "\" title=\"" + title + "\" type=\"application/dash+xml\"/></seq></body></smil>";
        return Resp.text(200, "application/smil+xml; charset=utf-8", smil);
    }

    private static Resp smilError(int status, String exception, String message) {
        String smil = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<smil xmlns=\"http://www.w3.org/2005/SMIL21/Language\"><body><seq>"
                + "<ref src=\"\" title=\"Unavailable\" abstract=\"" + message + "\" exception=\"" + exception + "\" responseCode=\""
                + status + "\"/></seq></body></smil>";
        return Resp.text(status, "application/smil+xml; charset=utf-8", smil);
    }
}
