/*
 * Each constant identifies one request kind and carries two values fixed at creation: a key string
 * and an ApiEndpoint.ApiEndpointID. Implementing RequestId lets any constant be passed where that
 * interface is expected, and callers read its pair back through getUrlKey and getApiEndpointID.
 * Many constants share an identical pair, so for those the constant itself, not the values it
 * returns, is what separates one request from another. A few constants are declared with null for
 * both values, and both getters then return null. No method here changes a constant's pair after
 * construction.
 */
package net.telmeria.rockettv.model;

import app.network.RequestId;

import net.telmeria.rockettv.model.config.ApiEndpoint;

/**
 * Declaration order sets each constant's ordinal() and the order of values(), so inserting a
 * constant in the middle shifts the ordinal of every constant after it, while appending one just
 * before the closing semicolon leaves existing ordinals unchanged.
 */
public enum  RocketRequestID implements RequestId{


        /**
         * The key string is stored and returned exactly as written here; this enum does no
         * formatting, prefixing or joining with the endpoint.
         */
        LOAD_TENANTS_LIST("tenants" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        /**
         * Both config loads and CONFIG_VERSION are paired with LOAD_CONFIG, so getApiEndpointID
         * returns the same value for all three and only the key or the constant tells them apart.
         */
        LOAD_APP_BASE_CONFIG("base_config" , ApiEndpoint.ApiEndpointID.LOAD_CONFIG),
        LOAD_APP_DETAILED_CONFIG("detailed_config" , ApiEndpoint.ApiEndpointID.LOAD_CONFIG),
        AUTHENTICATOR_API("authenticator_api", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        CONFIG_VERSION("config_version_api", ApiEndpoint.ApiEndpointID.LOAD_CONFIG),

        LOCALIZATION("locale_language" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        //  Screens
	    LOAD_MOVIES_HOME_SCREEN("movies_home_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * Keys keep their exact case, such as the capital S in these screen keys; nothing in this
         * enum normalizes them, so changing the case yields a different string.
         */
        LOAD_TVSHOWS_HOME_SCREEN("tvshows_home_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_TVOD_HOME_SCREEN("tvod_home_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_KIDS_HOME_SCREEN("kids_home_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * Unlike the other home screens in this group, the sports screen is paired with BOLT_BASE
         * rather than NEW_POPCORN_API.
         */
        LOAD_SPORTS_HOME_SCREEN("sports_home_Screen" , ApiEndpoint.ApiEndpointID.BOLT_BASE),
        LOAD_SEARCH_RECOMMENDED_SCREEN("recommended_search_carousals" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_SEARCH_RECOMMENDED_KIDS_SCREEN("recommended_search_carousals_kids" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_MOVIES_DOWNLOAD_SCREEN("movies_download_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_TVSHOWS_DOWNLOAD_SCREEN("tvshows_download_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        WATERMARKING_API("watermarking", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_LIVE_TV_CATALOGUE_SCREEN("live_tv_catalogue_Screen" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
 //User APIs

        REGISTER("users_register" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        /**
         * REGISTER_V2 differs from REGISTER in both key and endpoint, so moving a caller from one
         * to the other changes both values it reads.
         */
        REGISTER_V2("users_register_v2" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        VERIFY_MSISDN("users_verify_msisdn" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        RESEND_VERIFICATION("users_resend_verification" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        USER_LOCATION("user_location", ApiEndpoint.ApiEndpointID.POPCORN_API),
        /**
         * The reset-password constants form two parallel sets of three, one for MSISDN and one for
         * email, each with its own key and all on NEW_POPCORN_API.
         */
        USERS_RESET_PASSWORD_MSISDN_GENERATE_OTP("users_reset_password_msisdn_generate_otp", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USERS_RESET_PASSWORD_MSISDN_VERIFY_OTP("users_reset_password_msisdn_verify_otp", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USERS_RESET_PASSWORD_MSISDN("users_reset_password_msisdn", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USERS_RESET_PASSWORD_EMAIL_GENERATE_OTP("users_reset_password_email_generate_otp", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USERS_RESET_PASSWORD_EMAIL_VERIFY_OTP("users_reset_password_email_verify_otp", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USERS_RESET_PASSWORD_EMAIL("users_reset_password_email", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        AUTH("users_auth" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        FORGOT_PIN("users_pin_forget" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        UPDATE_PASSWORD("users_update_password" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        ADD_DEVICE_TO_MULTI_RIGHTS("users_devices_omi", ApiEndpoint.ApiEndpointID.POPCORN_API),
        /**
         * DELETE_DEVICE and LOAD_DEVICES hold the same key and endpoint, so the getters return
         * equal values for both; only constant identity, such as == or name(), separates them.
         */
        DELETE_DEVICE("users_devices" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        LOAD_DEVICES("users_devices" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        USER_ENTITLEMENT("users_products" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USER_ENTITLEMENT_TVODS("users_tvods" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        ADD_EMAIL_MSISDN("users_add_email_msisdn" , ApiEndpoint.ApiEndpointID.POPCORN_API),




    //  Login
		LOGIN_CHECK_USER_NAME("users_login_username" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOGIN_STEP_ONE_NEW("login_step_one_new" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * LOGIN_STEP_ONE_NEW, LOGIN_STC_RESEND_OTP and LOGIN_VERIFY_OTP_STC_USERS share one key
         * and one endpoint, so getUrlKey and getApiEndpointID return equal values for all three.
         */
        LOGIN_STC_RESEND_OTP("login_step_one_new" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOGIN_VERIFY_OTP_STC_USERS("login_step_one_new" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOGIN_USER_API("users_login_new" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USER_LOGIN_RESET_OTP_API("users_login_reset_otp" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USER_LOGIN_VERIFICATION_OTP_API("users_login_verify_otp" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        /**
         * These three device constants share one key on NEW_POPCORN_API, whereas DELETE_DEVICE and
         * LOAD_DEVICES above share a different key on POPCORN_API.
         */
        ADD_DEVICE_BOLT("users_devices_bolt", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        DELETE_DEVICE_BOLT("users_devices_bolt" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        LOAD_DEVICES_BOLT("users_devices_bolt" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        PAIR_DEVICE_BOLT("qr_code_authenticate" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        TRUSTED_LOGIN( "trusted_user_login" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        REFRESH_TOKEN( "refresh_user_token", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        GET_USER_PROFILE( "get_user_profiles", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        ADD_USER_PROFILE( "add_user_profile", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        UPDATE_USER_PROFILE( "update_user_profile", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * GET_USER_REVISION is the only profile constant paired with CDN; its neighbours all use
         * NEW_POPCORN_API.
         */
        GET_USER_REVISION( "user_revision_info", ApiEndpoint.ApiEndpointID.CDN),
        DELETE_USER_PROFILE( "user_delete_profile", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        //  Channels
        PROMOTIONS("data_promotions" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        CHANNELS("data_channels" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * USER_CHANNELS returns exactly the same pair as CHANNELS.
         */
        USER_CHANNELS("data_channels" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USER_ALL_CHANNELS("users_all_channels" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        FAV_CHANNELS("users_favourite_channels" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * The load, add and remove favourite-channel constants share one key and endpoint, so the
         * three differ only in constant identity.
         */
        FAV_ADD_CHANNELS("users_favourite_channels" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        FAV_REMOVE_CHANNELS("users_favourite_channels" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        USER_MINI_EPG_CHANNELS("users_miniepg_profile" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        CATALOG_MINI_EPG_CHANNELS("users_all_miniepg" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        CHANNELS_SCHEDULE_CONTENT("channel_schedule" , ApiEndpoint.ApiEndpointID.CONTENT_API),
        /**
         * The rewind variant of the schedule request has the same key and CONTENT_API endpoint as
         * the plain one.
         */
        CHANNELS_SCHEDULE_CONTENT_REWIND("channel_schedule" , ApiEndpoint.ApiEndpointID.CONTENT_API),
        /**
         * These three tuning constants are declared with null, null, so getUrlKey and
         * getApiEndpointID both return null for them; code that reads these values must expect
         * null here.
         */
        TUNING_URL_DETECT( null, null),
        TUNING_CHROME_CAST_LIVE_URL_DETECT( null, null),
        TUNING_CHROME_CAST_VOD_URL_DETECT( null, null),
        CHANNELS_INFO("channels_info" , ApiEndpoint.ApiEndpointID.FEED_FRONT),
        REWIND_CHANNEL_HISTORY("rewind_channel_history" , ApiEndpoint.ApiEndpointID.BOLT_CAROUSEL_BASE),

        //  Concurrency
        CONCURRENCY_LOCK( null, null),
        /**
         * Both concurrency constants likewise have null for key and endpoint.
         */
        CONCURRENCY_UNLOCK( null, null),

        //  Rewind
        REWIND("data_rewind" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        PROGRAM_BY_ID("data_feeds" , ApiEndpoint.ApiEndpointID.POPCORN_API),

        //  Watchlist
        WATCHLIST_LOAD_ALL("users_watchlist" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        RECENT_WATCHLIST_LOAD_ALL("recent_user_watchlist" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
	    WATCH_IT_AGAIN("watch_it_again" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
	    BECAUSE_YOU_WATCHED("because_you_watched" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * WATCHLIST_REFRESH_IDS returns the same key and endpoint as WATCHLIST_LOAD_ALL.
         */
        WATCHLIST_REFRESH_IDS("users_watchlist" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * Keys here follow the content kind, not the action: add and remove for VOD share one key,
         * and add and remove for linear share another.
         */
        WATCHLIST_ADD_VOD("users_watchlist_vod" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        WATCHLIST_ADD_LINEAR("users_watchlist_linear" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        WATCHLIST_REMOVE_VOD("users_watchlist_vod" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        WATCHLIST_REMOVE_LINEAR("users_watchlist_linear" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        //  VOD Api
        MOVIES_ALL("movies_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        /**
         * MOVIES_ALL, TVODS_MOVIES_ALL and MOVIE_BY_ID all return the movies_all key on MPX_FEED.
         */
        TVODS_MOVIES_ALL("movies_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        MOVIE_BY_ID("movies_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        PERSON("person" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        FILMOGRAPHY("filmography" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        RELATED_MOVIES("movies_related" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        PRODUCTS("products" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        RELATED_MOVIES_DIVE("dive_integration_morelikethis" , ApiEndpoint.ApiEndpointID.Dive_API),
        TA_MORE_LIKE_THIS("ta_morelikethis", ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        TA_ASSET_DETAILS_MORE_LIKE_THIS("asset_details_more_like_this_ta", ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API) ,       //  personalized Screen [Assets Detail]
        TA_WHAT_OTHERS_WATCHED("asset_details_what_others_watched_next_ta", ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API) ,       //  personalized Screen [Assets Detail] what others watched next

        DIVE_RECOMMENDED("dive_integration_recommended" , ApiEndpoint.ApiEndpointID.Dive_API),

        //  TV Series
        TV_SERIES("tv_series" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        /**
         * TV_SERIES and TV_SERIES_BY_ID share one key and endpoint.
         */
        TV_SERIES_BY_ID("tv_series" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        TV_SERIES_RELATED("series_related" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        TV_SEASON("tv_season" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        TV_EPISODES("tv_episodes" , ApiEndpoint.ApiEndpointID.MPX_FEED),

        //  TVOD APIs
        TVOD_ALL("tvod_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),

        //  Sports
        SPORTS_ALL("sports_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),

        //  Kids
        KIDS_ALL("kids_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        SEE_ALL("see_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),

	    //Add-ons Api
		ADDONS_VOD("addons_section_carousel" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        VOD_COUNT("carousel_total_count" , ApiEndpoint.ApiEndpointID.MPX_FEED),
		ADDONS_CHANNELS("addons_section_channels" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        //  Search APIs
        SEARCH_ALL("search_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        /**
         * Keys are not derived from constant names: SEARCH_ALL_V2 maps to a key with an extra
         * suffix, so read the key from this list rather than inferring it.
         */
        SEARCH_ALL_V2("search_all_v2_new" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        SEARCH_REWIND("search_rewind" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        SEARCH_REWIND_V2("search_rewind_v2" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        SEARCH_PERSON("search_person" , ApiEndpoint.ApiEndpointID.MPX_FEED),
        RECOMMENDED("recommended_url" , ApiEndpoint.ApiEndpointID.MPX_FEED),

        // Bookmarks Api
        BOOKMARKS_LOAD("users_bookmark" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * Load, add and delete bookmark constants all return the same pair.
         */
        BOOKMARKS_ADD("users_bookmark" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        BOOKMARKS_DELETE("users_bookmark" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        // Subscription
        SUBSCRIPTIONS_USER("users_subscriptions" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        SUBSCRIPTIONS_ALL("data_subscriptions" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        SUBSCRIPTIONS_SETTING_USER("users_setting_subscriptions" , ApiEndpoint.ApiEndpointID.POPCORN_API),
        /**
         * The BOLT variant differs from SUBSCRIPTIONS_SETTING_USER in both key and endpoint.
         */
        SUBSCRIPTIONS_SETTING_USER_BOLT("users_setting_subscriptions_bolt" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        RESEND_VERIFICATION_MAIL("resend_verification_mail" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        // Nucleus
        BEGIN_TRX("nucleus_event_begin", ApiEndpoint.ApiEndpointID.NUCLEUS_API),
        /**
         * The three nucleus constants have distinct keys on the same NUCLEUS_API endpoint.
         */
        END_TRX("nucleus_event_end", ApiEndpoint.ApiEndpointID.NUCLEUS_API),
        CHECK_STATUS("nucleus_event_status", ApiEndpoint.ApiEndpointID.NUCLEUS_API),

        // offline download
        MANAGE_DOWNLOAD("manage_download" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        GET_ACCOUNT_DOWNLOADS("get_account_downloads" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        // player Lock
        PLAYER_LOCK_API("player_lock", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        /**
         * Lock, switch and unlock all share the player_lock key and endpoint, so their getters
         * return equal values.
         */
        PLAYER_SWITCH_API("player_lock", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        PLAYER_UNLOCK_API("player_lock", ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        // add-on purchase
        ADD_ON_PURCHASE_API("purchase_add_on" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        // pricing templates api
        PRICING_TEMPLATE_API("price_template" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        TVOD_PRICE_DETAILS_API("tvod_price_details" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        TVOD_PURCHASE_API("purchase_tvod" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        WATCHLIST_TVOD_PRICE_DETAILS_API("watchlist_tvod_price_details" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),


        //  Personalization TA
        LEARN_TRACKER_API("personalisation_ta_learn_Action", ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        /**
         * Although listed under the personalization heading, these three are paired with
         * NEW_POPCORN_API, not PERSONALIZATION_TA_API; the heading comments only group constants
         * and affect no values.
         */
        HOME_CAROUSEL_SEASONS_API("home_carousel_seasons" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        SEASON_DETAIL_BY_GUID_API("seasons_detail_byguid" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        VOC_TOKEN_API("voc_token" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),


        //  TA search
        TA_SUGGESTIVE_SEARCH("suggestive_search_service" , ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        TA_SEARCH_PERSONALIZE("search_result_api" , ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        TA_SEARCH_LEARN_ACTION_CLICK("personalisation_ta_learn_action_click" , ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        TA_RECOMMENDED_DEFAULT( "ta_recommended_default" , ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        TA_BECAUSE_YOU_WATCHED( "because_you_watch_ta" , ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),
        /**
         * Unlike the other TA search constants, this one is paired with MPX_FEED.
         */
        TA_SEARCH_RECOMMENDED_ALL("search_recommended_all" , ApiEndpoint.ApiEndpointID.MPX_FEED),

                //  Parental lock
        CREATE_PARENTAL_LOCK("create_parental_lock" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        VALIDATE_PARENTAL_LOCK("validate_parental_lock" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        VIEW_PARENTAL_LOCK("view_parental_lock" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),
        RESET_PARENTAL_LOCK("reset_parental_lock" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

        // Series history
        SERIES_HISTORY("series_history" , ApiEndpoint.ApiEndpointID.NEW_POPCORN_API),

                //  TA continue watching
        TA_USERS_CONTINUE_WATCHING( "ta_users_continue_watching" , ApiEndpoint.ApiEndpointID.PERSONALIZATION_TA_API),

            //    Bolt
        GENERATE_WEB_QR_CODE("generate_web_qr_code",ApiEndpoint.ApiEndpointID.BOLT_BASE),

        //  iapp
        IAPP_PRICE_TEMPLATE("iapp_price_template" , ApiEndpoint.ApiEndpointID.BOLT_BASE),

        //  Tvod iapp transaction
        BEGIN_TVOD_TRANSACTION("begin_tvod_transaction" , ApiEndpoint.ApiEndpointID.BOLT_BASE),
        /**
         * Begin and end for this transaction use separate keys on the same BOLT_BASE endpoint.
         */
        END_TVOD_TRANSACTION("end_tvod_transaction" , ApiEndpoint.ApiEndpointID.BOLT_BASE),

        // remind me
        LIST_REMINDER("get_all_reminder",ApiEndpoint.ApiEndpointID.BOLT_BASE),
        /**
         * The three reminder constants each have their own key on BOLT_BASE; the last one may keep
         * its trailing comma because the list is closed by the semicolon below.
         */
        SET_REMINDER("set_reminder",ApiEndpoint.ApiEndpointID.BOLT_BASE),
        UNSET_REMINDER("unset_reminder",ApiEndpoint.ApiEndpointID.BOLT_BASE),

        /**
         * This semicolon ends the constant list and is required because fields and methods follow;
         * new constants belong above it.
         */
        ;

        /**
         * Key string for this constant, null for the tuning and concurrency ones; only the
         * constructor assigns it.
         */
        private String urlKey;
        /**
         * Endpoint ID paired with the key, null in the same cases; like urlKey it is set once per
         * constant.
         */
        private ApiEndpoint.ApiEndpointID apiEndpointID;

        /**
         * Enum constructors are implicitly private, so a new pair can only come from a new
         * constant; both arguments are stored as given, nulls included, with no checks.
         */
        RocketRequestID(String urlKey, ApiEndpoint.ApiEndpointID apiEndpointID){
        this.urlKey = urlKey;
        this.apiEndpointID = apiEndpointID;
        }

       /**
        * Returns the endpoint ID given at construction, or null for constants declared with null.
        */
       public ApiEndpoint.ApiEndpointID getApiEndpointID(){
        return this.apiEndpointID;
        }

        /**
         * Returns the key given at construction unchanged, or null for the same constants.
         */
        public String getUrlKey(){
        return this.urlKey;
        }
}
