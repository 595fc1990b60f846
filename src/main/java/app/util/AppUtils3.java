package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import app.api.RequestFactory;
import app.api.UserClient;
import app.config.AppInfoStore;
import app.network.ApiRequest;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.Country;
import net.telmeria.rockettv.model.config.Player;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;
import playback.SubtitleSize;

/**
 * App-wide helpers over the app's own state: the build kind, the device id, the active user and
 * profile, the feedback and app-open counters (kept in the "app_info_store" preferences, dates in
 * milliseconds, -1 when never stored), and small text and phone-number checks.
 */
public final class AppUtils3 {

    /**
     * This build is the production build: it runs against the production tenant and never asks for
     * one, keeps that tenant over a sign-out, sends tracking events and uses Pushwoosh's production
     * account.
     */
    private static final boolean PRODUCTION_BUILD = true;

    private static final String KEY_DEVICE_GUID = "DEVICE_GUID";
    private static final String KEY_PROFILE_USER_GUID = "PROFILE_USER_GUID";
    private static final String KEY_ACTIVE_PROFILE_ID = "ACTIVE_PROFILE_ID";
    private static final String KEY_KIDS_MODE = "KIDS_MODE";
    private static final String KEY_FIRST_INSTANCE_DONE = "FIRST_INSTANCE_DONE";
    private static final String KEY_NOTIFICATION_PERMISSION_INVOKED = "NOTIFICATION_PERMISSION_INVOKED";
    private static final String KEY_COMING_FROM_BRANCH_LINK = "COMING_FROM_BRANCH_LINK";
    private static final String KEY_APP_OPENED_TIMES = "APP_OPENED_TIMES";
    private static final String KEY_APP_DATE = "APP_DATE";
    private static final String KEY_FEEDBACK_SUBMITTED_DATE = "FEEDBACK_SUBMITTED_DATE";
    private static final String KEY_FEEDBACK_SKIP_DATE = "FEEDBACK_SKIP_DATE";
    private static final String KEY_FEEDBACK_WATCH_MORE = "FEEDBACK_WATCH_MORE_THAN_X_MINUTES";
    private static final String KEY_PLAYBACK_SECONDS = "PLAYBACK_SECONDS";
    private static final String KEY_MIXPANEL_PEOPLE_ID = "MIXPANEL_PEOPLE_ID";
    private static final String KEY_SUBTITLE_FONT_SIZE = "SUBTITLE_FONT_SIZE";

    private AppUtils3() {
    }

    // ---- build kind ----

    public static boolean isProductionBuild() {
        return PRODUCTION_BUILD;
    }

    /** Sessions are never kept across a clear request. */
    public static boolean shouldKeepSession() {
        return false;
    }

    // ---- device ----

    /** A random id made on first use and kept, so the device is known by the same id afterwards. */
    public static String getDeviceGuid() {
        String guid = AppInfoStore.INSTANCE.getString(KEY_DEVICE_GUID);
        if (TextUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            AppInfoStore.INSTANCE.putString(KEY_DEVICE_GUID, guid);
        }
        return guid;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** The device's offset from GMT in whole hours, e.g. 3 for UTC+3. */
    public static Integer getOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // ---- user and profile ----

    private static UserDetails user() {
        return UserClient.getInstance().getUserDetails();
    }

    public static String getUserGuid() {
        UserDetails details = user();
        return details != null ? details.getUserGUID() : "";
    }

    public static String getUserName() {
        UserDetails details = user();
        return details != null ? details.getUserName() : "";
    }

    public static String getUserGroup() {
        UserDetails details = user();
        return details != null ? details.getUserGroup() : "";
    }

    public static String getUserEnvironment() {
        UserDetails details = user();
        return details != null ? details.getUserEnvironmentContext() : null;
    }

    public static String getProfileUserGuid() {
        return AppInfoStore.INSTANCE.getString(KEY_PROFILE_USER_GUID);
    }

    public static void setProfileUserGuid(String profileUserGuid) {
        AppInfoStore.INSTANCE.putString(KEY_PROFILE_USER_GUID, profileUserGuid == null ? "" : profileUserGuid);
    }

    public static void setActiveProfileId(String profileId) {
        AppInfoStore.INSTANCE.putString(KEY_ACTIVE_PROFILE_ID, profileId == null ? "" : profileId);
    }

    public static void setKidsMode(boolean kidsMode) {
        AppInfoStore.INSTANCE.putBoolean(KEY_KIDS_MODE, kidsMode);
    }

    public static boolean isInKidsMode() {
        return AppInfoStore.INSTANCE.getBoolean(KEY_KIDS_MODE);
    }

    /** Adds the user's token to a tuning request and, when the subscription is checked on tuning, the user's identity. */
    public static void addAuthParams(ApiRequest request, boolean checkSubscriptionOnTuning) {
        RequestFactory.addUserToken(request);
        if (checkSubscriptionOnTuning) {
            RequestFactory.addAuthorizationHeader(request);
            RequestFactory.addIdentityToken(request);
        }
    }

    /** The URL of a channel for the mode it is played in: start-over and catch-up have their own. */
    public static String getStreamUrl(ChannelDetails channel, AbsPlayerFragment.StreamType streamMode) {
        if (streamMode == AbsPlayerFragment.StreamType.START_OVER) return channel.getStartOverURL();
        if (streamMode == AbsPlayerFragment.StreamType.CATCH_UP) return channel.getCatchUpURL();
        return channel.getLiveURL();
    }

    /** The player is allowed unless the config turns it off for the user's environment. */
    public static boolean isPlayerAllowed(Player player) {
        if (player == null || player.getPlayerUserContext() == null) return true;
        String environment = getUserEnvironment();
        if (TextUtils.isEmpty(environment)) return true;
        for (Map.Entry<String, Boolean> entry : player.getPlayerUserContext().entrySet()) {
            if (entry.getKey().equalsIgnoreCase(environment)) {
                return entry.getValue() == null || entry.getValue();
            }
        }
        return true;
    }

    public static SubtitleSize getSubtitleFontSize() {
        String name = AppInfoStore.INSTANCE.getString(KEY_SUBTITLE_FONT_SIZE);
        for (SubtitleSize size : SubtitleSize.values()) {
            if (size.name().equals(name)) return size;
        }
        return SubtitleSize.Normal;
    }

    public static void setSubtitleFontSize(String name) {
        AppInfoStore.INSTANCE.putString(KEY_SUBTITLE_FONT_SIZE, name);
    }

    // ---- first start, permission, Branch ----

    public static boolean isFirstInstance() {
        return !AppInfoStore.INSTANCE.getBoolean(KEY_FIRST_INSTANCE_DONE);
    }

    public static void clearFirstInstance() {
        AppInfoStore.INSTANCE.putBoolean(KEY_FIRST_INSTANCE_DONE, true);
    }

    public static boolean isNotificationPermissionInvoked() {
        return AppInfoStore.INSTANCE.getBoolean(KEY_NOTIFICATION_PERMISSION_INVOKED);
    }

    public static void setNotificationPermissionInvoked(boolean invoked) {
        AppInfoStore.INSTANCE.putBoolean(KEY_NOTIFICATION_PERMISSION_INVOKED, invoked);
    }

    public static void setComingFromBranchLink(boolean comingFromBranchLink) {
        AppInfoStore.INSTANCE.putBoolean(KEY_COMING_FROM_BRANCH_LINK, comingFromBranchLink);
    }

    // ---- Mixpanel ----

    public static String getMixpanelPeopleId() {
        return AppInfoStore.INSTANCE.getString(KEY_MIXPANEL_PEOPLE_ID);
    }

    public static void setMixpanelPeopleId(String peopleId) {
        AppInfoStore.INSTANCE.putString(KEY_MIXPANEL_PEOPLE_ID, peopleId);
    }

    public static void saveMixpanelPeopleIdIfAbsent(String peopleId) {
        if (TextUtils.isEmpty(getMixpanelPeopleId())) {
            setMixpanelPeopleId(peopleId);
        }
    }

    // ---- feedback and app-open counters ----

    private static long getDate(String key) {
        long value = AppInfoStore.INSTANCE.getLong(key);
        return value == 0 ? -1 : value;
    }

    public static int getAppOpenedTimes() {
        return AppInfoStore.INSTANCE.getInt(KEY_APP_OPENED_TIMES);
    }

    public static void incrementAppOpenedTimes() {
        AppInfoStore.INSTANCE.putInt(KEY_APP_OPENED_TIMES, getAppOpenedTimes() + 1);
    }

    public static void resetAppOpenedTimes() {
        AppInfoStore.INSTANCE.putInt(KEY_APP_OPENED_TIMES, 0);
    }

    /** Records the first launch date once; later calls keep it. */
    public static void markAppDate() {
        if (getDate(KEY_APP_DATE) == -1) {
            saveAppDate();
        }
    }

    /** Starts the usage period again from now. */
    public static void saveAppDate() {
        AppInfoStore.INSTANCE.putLong(KEY_APP_DATE, TimeUtils.nowTruncatedToSeconds());
    }

    public static long getFirstTimeDate(String key) {
        return getDate(key);
    }

    public static void clearFirstTimeDate(String key) {
        AppInfoStore.INSTANCE.putLong(key, 0);
    }

    public static void markFeedbackSubmittedDate() {
        AppInfoStore.INSTANCE.putLong(KEY_FEEDBACK_SUBMITTED_DATE, TimeUtils.nowTruncatedToSeconds());
    }

    public static long getFeedbackSubmittedDate() {
        return getDate(KEY_FEEDBACK_SUBMITTED_DATE);
    }

    public static void markFeedbackSkipDate() {
        AppInfoStore.INSTANCE.putLong(KEY_FEEDBACK_SKIP_DATE, TimeUtils.nowTruncatedToSeconds());
    }

    public static long getFeedbackSkipDate() {
        return getDate(KEY_FEEDBACK_SKIP_DATE);
    }

    public static boolean getFeedbackWatchMoreThanXMinutes() {
        return AppInfoStore.INSTANCE.getBoolean(KEY_FEEDBACK_WATCH_MORE);
    }

    public static void setFeedbackWatchMoreThanXMinutes(boolean watchedMore) {
        AppInfoStore.INSTANCE.putBoolean(KEY_FEEDBACK_WATCH_MORE, watchedMore);
    }

    public static void resetFeedbackWatchFlag() {
        setFeedbackWatchMoreThanXMinutes(false);
    }

    public static void resetPlaybackSeconds() {
        AppInfoStore.INSTANCE.putLong(KEY_PLAYBACK_SECONDS, 0);
    }

    public static long getPlaybackSeconds() {
        return AppInfoStore.INSTANCE.getLong(KEY_PLAYBACK_SECONDS);
    }

    public static void incrementPlaybackSeconds() {
        AppInfoStore.INSTANCE.putLong(KEY_PLAYBACK_SECONDS, getPlaybackSeconds() + 1);
    }

    // ---- text ----

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean hasMultipleWords(String text) {
        return text != null && text.trim().split("\\s+").length > 1;
    }

    public static boolean hasAtMostTwoWords(String text) {
        return text != null && text.trim().split("\\s+").length <= 2;
    }

    /** The analytics name of a section type: "movie" gives "Movie", "tvod" gives "Tvod", null gives "". */
    public static String toSectionName(String sectionType) {
        if (TextUtils.isEmpty(sectionType)) return "";
        return sectionType.substring(0, 1).toUpperCase() + sectionType.substring(1);
    }

    // ---- phone numbers (the country list holds each country's calling codes, comma separated) ----

    /** Drops spaces, dashes and a leading "+" or "00". */
    public static String stripPrefixes(String msisdn) {
        String number = msisdn == null ? "" : msisdn.replaceAll("[\\s-]", "");
        if (number.startsWith("+")) return number.substring(1);
        if (number.startsWith("00")) return number.substring(2);
        return number;
    }

    private static String matchingCode(String msisdn, List<Country> countries) {
        String number = stripPrefixes(msisdn);
        if (countries == null) return null;
        for (Country country : countries) {
            for (String code : country.getPhoneCountryCodes().split(",")) {
                String trimmed = stripPrefixes(code.trim());
                if (!trimmed.isEmpty() && number.startsWith(trimmed)) return trimmed;
            }
        }
        return null;
    }

    public static boolean startsWithCountryCode(String msisdn, List<Country> countries) {
        return matchingCode(msisdn, countries) != null;
    }

    public static String stripCountryCode(String msisdn, List<Country> countries) {
        String number = stripPrefixes(msisdn);
        String code = matchingCode(msisdn, countries);
        return code == null ? number : number.substring(code.length());
    }

    /** The local part after the country code must not start with the trunk prefix 0. */
    public static boolean hasNoTrunkPrefix(String msisdn, List<Country> countries) {
        return !stripCountryCode(msisdn, countries).startsWith("0");
    }

    public static boolean isPhoneLengthValid(String msisdn, int minLocalLength, List<Country> countries) {
        return stripCountryCode(msisdn, countries).length() >= minLocalLength;
    }
}
