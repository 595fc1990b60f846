// Stand-in for the app's backend (not available): the configs of the backend stand-in. The base
// config names the auth, trusted-login, detailed-config and geo-location URLs; the detailed config
// gives every other URL by key, in its data sources (with placeholders) and in its per-endpoint
// API resources. Every URL points back at this server.
package net.telmeria.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static net.telmeria.backend.Json.a;
import static net.telmeria.backend.Json.o;

@SuppressWarnings("unchecked")
final class Configs {
    /** The request keys of each API endpoint, as the app's request table pairs them. */
    static final String KEYS =
            "popcorn_api:tenants,users_register,users_verify_msisdn,users_resend_verification,user_location,users_auth,"
            + "users_pin_forget,users_update_password,users_devices_omi,users_devices,users_add_email_msisdn,data_promotions,"
            + "users_all_channels,data_rewind,data_feeds,users_subscriptions,data_subscriptions,users_setting_subscriptions;"
            + "config:base_config,detailed_config,config_version_api;"
            + "new_popcorn_api:authenticator_api,locale_language,movies_home_Screen,tvshows_home_Screen,tvod_home_Screen,"
            + "kids_home_Screen,recommended_search_carousals,recommended_search_carousals_kids,movies_download_Screen,"
            + "tvshows_download_Screen,watermarking,live_tv_catalogue_Screen,users_register_v2,"
            + "users_reset_password_msisdn_generate_otp,users_reset_password_msisdn_verify_otp,users_reset_password_msisdn,"
            + "users_reset_password_email_generate_otp,users_reset_password_email_verify_otp,users_reset_password_email,"
            + "users_products,users_tvods,users_login_username,login_step_one_new,users_login_new,users_login_reset_otp,"
            + "users_login_verify_otp,users_devices_bolt,qr_code_authenticate,trusted_user_login,refresh_user_token,"
            + "get_user_profiles,add_user_profile,update_user_profile,user_delete_profile,data_channels,"
            + "users_favourite_channels,users_miniepg_profile,users_all_miniepg,users_watchlist,recent_user_watchlist,"
            + "watch_it_again,because_you_watched,users_watchlist_vod,users_watchlist_linear,movies_related,series_related,"
            + "addons_section_channels,users_bookmark,users_setting_subscriptions_bolt,resend_verification_mail,"
            + "manage_download,get_account_downloads,player_lock,purchase_add_on,price_template,tvod_price_details,"
            + "purchase_tvod,watchlist_tvod_price_details,home_carousel_seasons,seasons_detail_byguid,voc_token,"
            + "create_parental_lock,validate_parental_lock,view_parental_lock,reset_parental_lock,series_history;"
            + "cdn:user_revision_info;"
            + "content_api:channel_schedule;"
            + "feed_front:channels_info;"
            + "bolt_carousel_base:rewind_channel_history;"
            + "mpx_platform_detail:movies_all,person,filmography,products,tv_series,tv_season,tv_episodes,tvod_all,sports_all,"
            + "kids_all,see_all,addons_section_carousel,carousel_total_count,search_all,search_all_v2_new,search_rewind,"
            + "search_rewind_v2,search_person,recommended_url,search_recommended_all;"
            + "dive_integration_api:dive_integration_morelikethis,dive_integration_recommended;"
            + "personalization_ta_api:ta_morelikethis,asset_details_more_like_this_ta,"
            + "asset_details_what_others_watched_next_ta,personalisation_ta_learn_Action,suggestive_search_service,"
            + "search_result_api,personalisation_ta_learn_action_click,ta_recommended_default,because_you_watch_ta,"
            + "ta_users_continue_watching;"
            + "nucleus_api:nucleus_event_begin,nucleus_event_end,nucleus_event_status;"
            + "bolt_base:sports_home_Screen,generate_web_qr_code,iapp_price_template,begin_tvod_transaction,end_tvod_transaction";

    /** Data source ids the app asks for by name, beside the request keys. */
    static final String EXTRA_SOURCES = "config_version,locale_language_en,locale_language_ar,add_on_package,user_mini_epg,"
            + "set_reminder,get_all_reminder,unset_reminder,limited_assets";

    /** Query placeholders (filled by the app) that a data source URL carries, by key. */
    private static final Map<String, String> SOURCE_PARAMS = new LinkedHashMap<>();

    static {
        String user = "token={token}&profileName={profileName}";
        SOURCE_PARAMS.put("tvod_price_details", "mediaIds={mediaIds}");
        SOURCE_PARAMS.put("watchlist_tvod_price_details", "productIds={productIds}");
        SOURCE_PARAMS.put("seasons_detail_byguid", "seriesGuid={seriesGuid}");
        SOURCE_PARAMS.put("update_user_profile", "profileGuid={profileGuid}");
        SOURCE_PARAMS.put("user_delete_profile", "profileGuid={profileGuid}");
        SOURCE_PARAMS.put("search_result_api", "q={queryWord}&lang={lang}&categoryType={categoryType}");
        SOURCE_PARAMS.put("suggestive_search_service", "q={queryWord}&lang={lang}&categoryType={categoryType}");
        SOURCE_PARAMS.put("asset_details_more_like_this_ta", "itemGuid={itemGuid}");
        SOURCE_PARAMS.put("asset_details_what_others_watched_next_ta", "itemGuid={itemGuid}");
        SOURCE_PARAMS.put("ta_morelikethis", "itemGuid={itemGuid}");
        SOURCE_PARAMS.put("qr_code_authenticate", "code={code}");
        SOURCE_PARAMS.put("series_history", "seriesId={seriesId}&" + user);
        SOURCE_PARAMS.put("watermarking", "width={width}&height={height}");
        SOURCE_PARAMS.put("channel_schedule", "date={date}");
        SOURCE_PARAMS.put("data_rewind", user);
        SOURCE_PARAMS.put("rewind_channel_history", user);
        SOURCE_PARAMS.put("nucleus_event_status", "accountId={accountId}");
        SOURCE_PARAMS.put("carousel_total_count", "subscriptionGuid={subscriptionGuid}");
        // the landings' feeds: a kids profile's rows name the kids category (Catalog.filter keeps its titles)
        for (String k : new String[]{"movies_all", "tv_series", "home_carousel_seasons"}) SOURCE_PARAMS.put(k, "categoryType={categoryType}");
        for (String k : new String[]{"users_watchlist", "recent_user_watchlist", "ta_users_continue_watching", "watch_it_again",
                "because_you_watched", "because_you_watch_ta", "user_mini_epg", "ta_recommended_default"})
            SOURCE_PARAMS.put(k, user);
    }

    /** Query placeholders of an API resource, where the app's request layer fills them. */
    private static String resourceParams(String key) {
        switch (key) {
            case "search_all_v2_new":
            case "search_rewind_v2":
                return "?q=%s";
            case "channel_schedule":
                return "?date={date}&gmtOffset={gmtOffset}";
            case "user_revision_info":
                return "?bucketId={bucketId}";
            case "users_pin_forget":
            case "users_update_password":
            case "users_add_email_msisdn":
            case "users_subscriptions":
            case "users_setting_subscriptions":
            case "users_setting_subscriptions_bolt":
            case "users_tvods":
                return "?userName={userName}";
            case "users_products":
                return "?accountId={accountId}";
            case "resend_verification_mail":
                return "?email={email}";
            case "user_delete_profile":
                return "?userName={userName}&profileGuid={profileGuid}";
            case "users_watchlist":
            case "users_watchlist_vod":
            case "users_watchlist_linear":
            case "users_bookmark":
            case "users_favourite_channels":
            case "recent_user_watchlist":
                return "?profileName={profileName}";
            case "users_miniepg_profile":
            case "users_all_channels":
                return "?userName={userName}&profileName={profileName}";
            case "movies_related":
            case "series_related":
                return "?itemGuid={itemGuid}&movieGuid={movieGUID}";
            case "ta_morelikethis":
            case "asset_details_more_like_this_ta":
            case "asset_details_what_others_watched_next_ta":
            case "dive_integration_morelikethis":
                return "?itemGuid={itemGuid}";
            default:
                return "";
        }
    }

    final Map<String, Object> data;
    final Map<String, Object> translations;
    final String base;

    Configs(Map<String, Object> data, Map<String, Object> translations, String base) {
        this.data = data;
        this.translations = translations;
        this.base = base;
    }

    Map<String, Object> settings() {
        return Json.map(data, "settings");
    }

    /** Replaces "{BASE}" in every string of a template by this server's address. */
    private Object fill(Object template) {
        Object v = Json.copy(template);
        if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) e.setValue(fill(e.getValue()));
        } else if (v instanceof List) {
            List<Object> l = (List<Object>) v;
            for (int k = 0; k < l.size(); k++) l.set(k, fill(l.get(k)));
        } else if (v instanceof String) {
            return ((String) v).replace("{BASE}", base);
        }
        return v;
    }

    Map<String, Object> baseConfig() {
        return (Map<String, Object>) fill(Json.map(data, "base"));
    }

    /** Layout carousels as the app's LayoutSectionData reads them. */
    List<Object> layout(String name) {
        List<Object> out = new ArrayList<>();
        long order = 1;
        for (Object s : Json.list(Json.map(data, "layouts"), name)) {
            String key = Json.str(s, "title_resource_key");
            Map<String, Object> en = Json.map(translations, "en"), ar = Json.map(translations, "ar");
            String seeAll = Json.str(s, "seeAll");
            Map<String, Object> section = o("id", Json.str(s, "id"), "type", Json.str(s, "type"), "title_resource_key", key,
                    "en_title", Json.str(en, key), "ar_title", Json.str(ar, key), "inline_title", false,
                    "referrerType", "carousel", "mixpanelKey", Json.str(s, "id"), "active", true, "maxItems", 20L,
                    "dataSources", Json.str(s, "ds").isEmpty() ? a() : a(Json.str(s, "ds")),
                    "seeAll", seeAll.isEmpty() ? null : o("menuId", seeAll, "filterId", ""),
                    "pagination", !seeAll.isEmpty(), "guestModeActive", true,
                    "mixpanelCarouselType", Json.str(s, "type"), "display_order", order++);
            // A section's own filters, sorting options, reels flag, feed type and inline data (a live carousel's
            // See all cell), where the data set gives them.
            for (String extra : new String[] {"filters", "sortingOptions", "reelsView", "feedType", "inline_data"}) {
                if (((Map<String, Object>) s).containsKey(extra)) section.put(extra, ((Map<String, Object>) s).get(extra));
            }
            // An add-on carousel with a static banner lists the stand-in's add-ons in its inline content (each
            // with its background and title art, which the cells read by key), then the section's own banners.
            if ("ADDON_WITH_STATIC_BANNER".equals(Json.str(s, "type"))) {
                Map<String, Object> inline = (Map<String, Object>) fill(((Map<String, Object>) s).getOrDefault("inline_data", o()));
                List<Object> content = new ArrayList<>();
                for (Object sub : Json.list(data, "subscriptions")) {
                    if (Json.bool(sub, "base", false)) continue;
                    String guid = Json.str(sub, "subscriptionGUID");
                    // planName: the plan an entry offers, its add-on (the banner's purchase dialog names the first entry's)
                    content.add(o("subscriptionGuid", guid, "isStatic", false, "planName", Catalog.text(((Map<String, Object>) sub).get("title"), "en"), "imageUrls",
                            a(o("key", "background", "url", base + "/img/addon_bg_" + guid + ".png?w=640&h=360"),
                                    o("key", "title", "url", base + "/img/addon_logo_" + guid + ".png?w=240&h=80"))));
                }
                content.addAll(Json.list(inline, "content"));
                inline.put("content", content);
                section.put("inline_data", inline);
            }
            out.add(section);
        }
        return out;
    }

    boolean hasLayout(String name) {
        return Json.map(data, "layouts").containsKey(name);
    }

    /** The detailed config: the template, the home layout, and every URL by key. */
    Map<String, Object> detailedConfig() {
        Map<String, Object> d = (Map<String, Object>) fill(Json.map(data, "detailed"));
        d.put("version", Json.num(settings(), "configVersion", 1));
        d.put("layouts", o("home", o("content", o("carousels", layout("home")))));
        // A landing's section in configuration.ui (movies_section_1 …) gets the carousels of the layout it names.
        for (Object v : Json.map(Json.map(d, "configuration"), "ui").values()) {
            if (v instanceof Map && ((Map<String, Object>) v).containsKey("layout")) ((Map<String, Object>) v).put("sections", layout(Json.str(v, "layout")));
        }
        // An add-on's catalogue (its sections, which its details' button opens) is the partner of explore_more_new with its guid.
        for (Object addOn : Json.list(Json.map(Json.map(d, "app_layouts"), "explore_more"), "add_ons")) {
            for (Object partner : Json.list(Json.map(Json.map(d, "configuration"), "ui"), "explore_more_new")) {
                if (Json.str(partner, "provider_guid").equals(Json.str(addOn, "guid"))) ((Map<String, Object>) addOn).put("sections", ((Map<String, Object>) partner).get("sections"));
            }
        }
        d.put("placeholders", a(o("key", "api", "value", base + "/api"), o("key", "img", "value", base + "/img")));

        List<Object> sources = new ArrayList<>();
        List<Object> apis = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (String group : KEYS.split(";")) {
            String id = group.substring(0, group.indexOf(':'));
            Map<String, Object> resources = new LinkedHashMap<>();
            for (String key : group.substring(group.indexOf(':') + 1).split(",")) {
                resources.put(key, "/" + key + resourceParams(key));
                addSource(sources, seen, key, key, "");
            }
            if (id.equals("mpx_platform_detail") || id.equals("new_popcorn_api")) {
                for (Object f : Json.list(data, "feeds")) resources.put(Json.str(f, "id"), "/" + Json.str(f, "key") + "?" + Json.str(f, "q"));
            }
            apis.add(o("id", id, "name", id, "oauth", false, "is_api_key", false, "base_url", base + "/api/" + id,
                    "api_resources", resources));
        }
        for (String key : EXTRA_SOURCES.split(",")) addSource(sources, seen, key, key, "");
        for (String name : Json.map(data, "layouts").keySet()) addSource(sources, seen, name, name, "");
        for (Object f : Json.list(data, "feeds")) addSource(sources, seen, Json.str(f, "id"), Json.str(f, "key"), Json.str(f, "q"));
        d.put("dataSources", sources);
        Map<String, Object> configuration = Json.map(d, "configuration");
        configuration.put("api", apis);
        // configuration.urls also holds each request key's full URL (AppUtils.getUrlByKey reads it).
        Map<String, Object> urls = Json.map(configuration, "urls");
        for (String group : KEYS.split(";")) {
            for (String key : group.substring(group.indexOf(':') + 1).split(",")) urls.putIfAbsent(key, base + "/api/ds/" + key + resourceParams(key));
        }
        d.put("configuration", configuration);
        return d;
    }

    private void addSource(List<Object> sources, List<String> seen, String id, String key, String query) {
        if (seen.contains(id)) return;
        seen.add(id);
        String params = SOURCE_PARAMS.getOrDefault(key, "");
        String q = query.isEmpty() ? params : params.isEmpty() ? query : query + "&" + params;
        sources.add(o("id", id, "type", "api", "feedType", "", "url", "${api}/ds/" + key + (q.isEmpty() ? "" : "?" + q)));
    }

    Map<String, Object> translation(String lang) {
        if (!translations.containsKey(lang)) lang = "en";
        return o("language_code", lang, "translation_map", fill(Json.map(translations, lang)));
    }
}
