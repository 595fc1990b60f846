/*
 * Turns a PlaybackInfo into Youbora analytics settings in two shapes. buildParams produces a JSON
 * object with an account code, content fields and numbered extraparam entries, and buildOptions
 * fills the library's Options object with the same values as custom dimensions. Both call the same
 * private helpers, which read user state from UserClient, settings from the application's detailed
 * config, and device state such as connectivity and UI language, so each call reflects the state
 * at that moment. buildMap and buildBundle assemble the same nested custom-data set, as a Map for
 * the JSON path and as a Bundle for the Options path.
 */
package app.analytics2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.npaw.youbora.lib6.plugin.Options;

import app.navigation2.AppUiHelper;

import app.api.UserClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.VideoCodecSection;
import net.telmeria.rockettv.model.config.YouboraConfig;
import net.telmeria.rockettv.model.subscriptions.Tvod;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Translator;
import app.util.FeatureFlags;
import app.util.AppUtils3;

public class YouboraOptionsBuilder {

    /**
     * These are the encoding labels reported as extraparam.6 and dimension 6. Which one is chosen
     * depends only on whether the playback's custom data map is non-empty.
     */
    public static final String SYSTEM_CODEC = "H.264";
    public static final String VMX_CAS_CODEC = "H.265";
    /**
     * Play-type labels sent to analytics; catch-up is reported under REWIND.
     */
    public static final String LIVE = "LIVE";
    public static final String CATCH_UP = "REWIND";
    public static final String START_OVER = "STARTOVER";
    public static final String VOD = "VOD";
    public static final String TRAILER = "TRAILER";

    /**
     * MPX and BR supply the prefixes used by prefixMpx and prefixBr.
     */
    public enum ContentSource {
        STREAM, MPX, BR, DRM, GENERIC
    }

    /**
     * Reads the operator field and throws NullPointerException when it is unset, so both builders
     * fail instead of reporting a null app name.
     */
    private static String getAppName() {
        String tenantName = RocketTVApplication.operator;
        Objects.requireNonNull(tenantName);
        return tenantName;
    }

    /**
     * Live, start-over and catch-up report the channel's own name, and on-demand and trailer
     * report the fixed label VOD. Any other stream type, such as OFFLINE, yields null, and a null
     * play type throws from the switch.
     */
    private static String getChannelName(PlaybackInfo info) {
        switch (info.getPlayType()) {
            case LIVE:
            case START_OVER:
            case CATCH_UP:
                return info.getChannelName();
            case VOD:
            case TRAILER:
                return "VOD";
            default:
                return null;
        }
    }

    /**
     * Guests, users without details, users whose status or tier is missing, and any exception
     * while reading them all map to GuestMode. Only a subscriber with a tier gets that tier's
     * name.
     */
    private static String getSubscriptionPlan() {
        boolean isGuest = UserClient.getInstance().isGuest();

        if (isGuest) {
            return "GuestMode";
        }

        try {
            UserDetails userDetails = UserClient.getInstance().getUserDetails();

            if (userDetails != null) {

                if (userDetails.getUserSubscriptionStatus() != null && userDetails.getUserSubscriptionStatus().getTier() != null) {
                    return userDetails.getUserSubscriptionStatus().getTier().getTierName();
                }

            }
        } catch (Exception e) {
            return "GuestMode";
        }

        return "GuestMode";
    }

    /**
     * Reports TVOD when any of the user's TVOD purchases matches this playback's PA GUID, and SVOD
     * otherwise, for guests, or on any exception. HD purchases are compared with a -HD suffix:
     * with a PA GUID of abc, an HD entry matches only product GUID abc-HD and a non-HD entry
     * matches only abc.
     */
    private static String getPurchaseType(PlaybackInfo info) {
        boolean isGuest = UserClient.getInstance().isGuest();

        if (isGuest) {
            return "SVOD";
        }
        try {
            UserDetails userDetails = UserClient.getInstance().getUserDetails();

            if (userDetails != null) {
                if (userDetails.getUserSubscriptionStatus() != null) {
                    if (userDetails.getUserSubscriptionStatus().getTVodList() != null) {
                        ArrayList<Tvod> tvods = userDetails.getUserSubscriptionStatus().getTVodList();

                        for (int i = 0; i < tvods.size(); i++) {
                            Tvod tvod = tvods.get(i);
                            String videoMode = tvod.getVideoMode();
                            String productPgId = info.getPaGuid();
                            if (videoMode.equals("HD")) {
                                productPgId = productPgId + "-HD";
                            }
                            if (tvod.getProductGUID().equals(productPgId)) {
                                return "TVOD";
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            return "SVOD";
        }

        return "SVOD";
    }

    /**
     * Maps each listed enum case to its label constant. OFFLINE or any unlisted case returns null,
     * and a null argument throws from the switch.
     */
    private static String getPlayType(AbsPlayerFragment.StreamType playType) {
        switch (playType) {
            case LIVE:
                return LIVE;
            case START_OVER:
                return START_OVER;
            case CATCH_UP:
                return CATCH_UP;
            case VOD:
                return VOD;
            case TRAILER:
                return TRAILER;
        }
        return null;
    }

    /**
     * Returns UNKNOWN for null or OFFLINE playback without querying the system service, and also
     * when there is no available, connected active network. On Wi-Fi it reports the network type
     * name; on any other connection it reports the subtype name.
     */
    private static String getConnectionType(AbsPlayerFragment.StreamType playType) {

        String connType = "UNKNOWN";

        if (playType == null || playType == AbsPlayerFragment.StreamType.OFFLINE) {
            return connType;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) RocketTVApplication.getCachedContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                connType = networkInfo.getTypeName();
            else
                connType = networkInfo.getSubtypeName();
        }
        return connType;
    }

    /**
     * Returns the application's static tenant name, or null if reading it throws.
     */
    private static String getTenant() {

        try {
            return RocketTVApplication.tenantName;
        } catch (Throwable throwable) {
            return null;
        }
    }

    private static String getLanguage() {
        boolean isArabic = Translator.getInstance().isArabic();

        return isArabic ? "Arabic" : "English";
    }

    /**
     * A non-null, non-empty map yields H.265, and a null or empty map yields H.264. For example, a
     * map with one entry reports H.265.
     */
    private static String getVideoEncoding(HashMap<String, String> customData) {
        return customData != null && !customData.isEmpty() ? VMX_CAS_CODEC : SYSTEM_CODEC;
    }

    private static String getUserEnvironmentContext() {
        return AppUtils3.getUserEnvironment();
    }

    private static String getProductName() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getProductName();
    }

    /**
     * Returns null when the detailed config, its codec settings or the chosen section is missing,
     * when the section is disabled, or when it has no preferred value; callers then skip
     * extraparam.9 and dimension 9. Content type linear selects the linear section and every other
     * value selects the VOD section. The result is the key of the pair that
     * FeatureFlags.buildDataPair builds from the hint, the preferred codec, the user's saved
     * quality for this content type and the custom data.
     */
    private static String getMaxVideoQuality(PlaybackInfo playbackInfo) {
        if (RocketTVApplication.getDetailedConfig() == null) {
            return null;
        }

        if (RocketTVApplication.getDetailedConfig().getVideoCodec() == null) {
            return null;
        }

        VideoCodecSection videoCodecSection =
                playbackInfo.getContentType().equals("linear")
                        ? RocketTVApplication.getDetailedConfig().getVideoCodec().getLinear()
                        : RocketTVApplication.getDetailedConfig().getVideoCodec().getVod();

        if (videoCodecSection == null || !videoCodecSection.getEnabled() || videoCodecSection.getPreferred() == null) {
            return null;
        }

        return FeatureFlags.buildDataPair(
                playbackInfo.getVideoCodecHint(),
                videoCodecSection.getPreferred(),
                UserClient.getInstance().getVideoQuality(playbackInfo.getContentType()),
                playbackInfo.getContentType(),
                playbackInfo.getCustomData(),
                null
        ).getKey();

    }

    /**
     * Looks up the account by the user's environment context when logged in, and with a null
     * context otherwise. Returns null when no Youbora section is configured, and throws
     * NullPointerException if the detailed config or its integrations section is missing.
     */
    private static YouboraConfig.YouboraAccountInfo getYouboraAccount() {
        YouboraConfig youbora = RocketTVApplication.getDetailedConfig().getExternalIntegrations().getYoubora();
        if (youbora == null) {
            return null;
        }
        String ctx = null;
        if (UserClient.getInstance().isLoggedIn()) {
            ctx = UserClient.getInstance().getUserDetails().getUserEnvironmentContext();
        }
        YouboraConfig.YouboraAccountInfo info = youbora.getYouboraAccount(ctx);
        return info;
    }

    /**
     * Joins the enum name and the value with an underscore, so 123 becomes MPX_123.
     */
    public static String prefixMpx(String value) {
        return ContentSource.MPX.toString() + "_" + value;
    }

    /**
     * Same scheme with the BR name, so abc becomes BR_abc.
     */
    public static String prefixBr(String value) {
        return ContentSource.BR.toString() + "_" + value;
    }

    /**
     * Copies each entry into a JSONObject and converts nested Maps recursively into nested
     * objects. Other values go to put unchanged, and since JSONObject.put with a null value
     * removes the key, entries holding null do not appear in the result.
     */
    private static JSONObject toJson(Map<String, Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : map.keySet()) {
            Object value = map.get(key);
            if (value instanceof Map) {
                value = toJson((Map) value);
            }
            json.put(key, value);
        }
        return json;
    }

    /**
     * Builds an object with user_Id and youbora_params. The params hold the account, content
     * fields, extraparam.1 to extraparam.12 and a content.metadata object nesting the custom-data
     * map. Runtime exceptions from the unguarded helpers (app name, channel name, product name,
     * account lookup) propagate to the caller.
     */
    public static JSONObject buildParams(PlaybackInfo playbackInfo) throws JSONException {

        JSONObject result = new JSONObject();
        result.put("user_Id", AppUtils3.getUserName());
        JSONObject params = new JSONObject();
        YouboraConfig.YouboraAccountInfo accountInfo = getYouboraAccount();
        // A null account code removes the key instead of setting it, so the JSON has no
        // accountCode when no account is configured.
        params.put("accountCode", accountInfo != null ? accountInfo.getAccountCode() : null);
        params.put("username", AppUtils3.getUserName());
        params.put("parse.HLS", false);
        params.put("parse.CDNNode", false);
        params.put("httpSecure", false);
        // Only LIVE counts as live; start-over and catch-up report false.
        params.put("content.isLive", (playbackInfo.getPlayType() == AbsPlayerFragment.StreamType.LIVE));
        params.put("content.title", playbackInfo.getTitle());
        params.put("content.id", playbackInfo.getContentId());
        if (playbackInfo.getRating() != null) {
            params.put("parental", playbackInfo.getRating().toString());
        }
        params.put("content.resource", playbackInfo.getResource());
        params.put("content.cdn", "AKAMAI");
        params.put("extraparam.1", getChannelName(playbackInfo));
        params.put("extraparam.2", getPlayType(playbackInfo.getPlayType()));
        params.put("extraparam.3", getConnectionType(playbackInfo.getPlayType()));
        params.put("extraparam.4", getTenant());
        params.put("extraparam.5", getLanguage());
        params.put("extraparam.6", getVideoEncoding(playbackInfo.getCustomData()));

        // With no Youbora section, or with isShouldSendChromeCastSource off, extraparam.7 carries
        // the user environment context. With the flag on, it carries a tablet or phone label
        // instead.
        YouboraConfig config = RocketTVApplication.getDetailedConfig().getExternalIntegrations().getYoubora();

        if (config != null) {
            if (config.isShouldSendChromeCastSource()) {
                params.put("extraparam.7", AppUiHelper.isTablet ? "Android Tablet" : "Android Phone");
            } else {
                params.put("extraparam.7", getUserEnvironmentContext());
            }
        } else {
            params.put("extraparam.7", getUserEnvironmentContext());
        }

        params.put("extraparam.8", getProductName());

        String quality = getMaxVideoQuality(playbackInfo);

        if (quality != null) {
            params.put("extraparam.9", quality);
        }

        params.put("extraparam.10", getSubscriptionPlan());
        params.put("extraparam.11", getAppName());

        // The purchase type is computed only for VOD and OFFLINE playback, so live, start-over,
        // catch-up and trailer payloads have no extraparam.12.
        if (playbackInfo.getPlayType() == AbsPlayerFragment.StreamType.VOD ||
                (playbackInfo.getPlayType() == AbsPlayerFragment.StreamType.OFFLINE)) {
            params.put("extraparam.12", getPurchaseType(playbackInfo));
        }
        JSONObject extradata = new JSONObject();

        // buildMap catches its own exceptions and returns an empty map. A failure there therefore
        // yields an empty custom-data object instead of aborting the JSON.
        Map<String, Object> customData = buildMap(playbackInfo);
        JSONObject jsonCustomdata = toJson(customData);
        JSONObject metadata = new JSONObject();
        metadata.put("content.id", playbackInfo.getContentId());
        metadata.put("telmeria_custom_data", jsonCustomdata);

        if (playbackInfo.getRating() != null) {
            metadata.put("parental", playbackInfo.getRating().toString());
        }
        params.put("content.metadata", metadata);

        result.put("youbora_params", params);
        return result;

    }


    /**
     * Returns a default Options when there is no playback info. Otherwise it sets the account,
     * parsing and security switches, custom dimensions 1 to 12 carrying the same helper values as
     * buildParams, and the content fields. Here dimension 7 is the environment context whatever
     * the cast-source flag says, and CDN-node parsing and HTTPS are set to true, while buildParams
     * sends both as false.
     */
    public static Options buildOptions(PlaybackInfo playbackInfo) {

        if (playbackInfo == null) {
            return new Options();
        }

        YouboraConfig.YouboraAccountInfo accountInfo = getYouboraAccount();
        Options options = new Options();
        if (accountInfo != null) {
            options.setAccountCode(accountInfo.getAccountCode());
        }
        options.setAppName("Sample Player");
        // The enabled flag stays at the Options default when no account is configured.
        if (accountInfo != null) {
            options.setEnabled(accountInfo.isEnabled());
        }
        options.setParseHls(false);
        options.setParseCdnNode(true);
        options.setHttpSecure(true);
        options.setAppReleaseVersion("2.9.0");
        options.setUsername(AppUtils3.getUserName());
        options.setContentCustomDimension1(getChannelName(playbackInfo));
        options.setContentCustomDimension2(getPlayType(playbackInfo.getPlayType()));
        options.setContentCustomDimension3(getConnectionType(playbackInfo.getPlayType()));
        options.setContentCustomDimension4(getTenant());
        options.setContentCustomDimension5(getLanguage());
        options.setContentCustomDimension6(getVideoEncoding(playbackInfo.getCustomData()));
        options.setContentCustomDimension7(getUserEnvironmentContext());
        options.setContentCustomDimension8(getProductName());
        String quality = getMaxVideoQuality(playbackInfo);
        options.setContentCustomDimension11(getAppName());
        if (playbackInfo.getPlayType() == AbsPlayerFragment.StreamType.VOD ||
                (playbackInfo.getPlayType() == AbsPlayerFragment.StreamType.OFFLINE)) {
            options.setContentCustomDimension12(getPurchaseType(playbackInfo));
        }

        if (quality != null) {
            options.setContentCustomDimension9(quality);
        }
        options.setContentCustomDimension10(getSubscriptionPlan());
        options.setContentId(playbackInfo.getContentId());

        Bundle metadata = new Bundle();

        // Throws NullPointerException if the detailed config is missing. getProductName above
        // already depends on it too.
        metadata.putInt("App Config Version", RocketTVApplication.getDetailedConfig().getVersion());
        metadata.putString("content_id", playbackInfo.getContentId());

        if (playbackInfo.getRating() != null) {
            metadata.putString("parental", playbackInfo.getRating().toString());
        }

        // The Bundle counterpart of buildMap, nested under the same custom-data key that the JSON
        // path uses.
        Bundle bundle = buildBundle(playbackInfo);

        metadata.putBundle("telmeria_custom_data", bundle);
        options.setContentMetadata(metadata);
        options.setContentResource(playbackInfo.getResource());
        options.setContentIsLive(playbackInfo.getPlayType() == AbsPlayerFragment.StreamType.LIVE);
        options.setContentTitle(playbackInfo.getTitle());
        options.setDeviceCode(AppUiHelper.isTablet ? "AndroidTablet" : "AndroidPhone");

        return options;
    }


    /**
     * Produces the same keys as buildBundle, with channelNumber as a boxed Integer and
     * autoPlayTrailer as a Boolean. Any exception, such as a null play type reaching
     * getChannelName or the switch below, is printed and replaced by an empty map.
     */
    private static HashMap<String, Object> buildMap(PlaybackInfo playbackInfo) {

        try {
            HashMap<String, Object> customData = new HashMap<>();

            customData.put("channelName", getChannelName(playbackInfo));
            customData.put("playType", getPlayType(playbackInfo.getPlayType()));
            customData.put("connType", getConnectionType(playbackInfo.getPlayType()));
            customData.put("tenant", getTenant());
            customData.put("language", getLanguage());
            customData.put("vodEncode", getVideoEncoding(playbackInfo.getCustomData()));
            customData.put("appVersion", "2.9.0");
            customData.put("assetId", playbackInfo.getAssetId());
            customData.put("userGuid", AppUtils3.getUserGuid());
            customData.put("group", AppUtils3.getUserGroup());
            customData.put("userEnvironmentContext", getUserEnvironmentContext());
            String quality = getMaxVideoQuality(playbackInfo);
            if (quality != null) {
                customData.put("maxVideoQuality", quality);
            }
            customData.put("subscriptionPlan", getSubscriptionPlan());
            customData.put("profileName", app.util.AppUtils.getProfileName());
            customData.put("stbGroupName", "NA");
            customData.put("stbGroupId", "NA");
            customData.put("paID", playbackInfo.getPaId());
            customData.put("autoPlayTrailer", playbackInfo.getAutoPlayTrailer());

            // Live-type playback adds the listing ID and channel number, VOD and trailer add the
            // PA GUID, and other types such as OFFLINE add neither.
            switch (playbackInfo.getPlayType()) {
                case LIVE:
                case START_OVER:
                case CATCH_UP:
                    customData.put("listingID", playbackInfo.getListingId());
                    customData.put("channelNumber", playbackInfo.getChannelNumber());
                    break;
                case VOD:
                case TRAILER:
                    customData.put("paGuid", playbackInfo.getPaGuid());
                    break;

            }
            // A null or empty device GUID is reported as NA, so the key is present in every map
            // that builds without error.
            String deviceGuid = AppUtils3.getDeviceGuid();

            if (!TextUtils.isEmpty(deviceGuid)) {
                customData.put("deviceGuid", deviceGuid);
            } else {
                customData.put("deviceGuid", "NA");
            }
            return customData;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }

    }


    /**
     * Same keys and branching as buildMap, written with typed Bundle putters. putBoolean unboxes
     * autoPlayTrailer, so a null value there lands in the catch and yields an empty Bundle, as a
     * null play type does.
     */
    private static Bundle buildBundle(PlaybackInfo playbackInfo) {

        try {
            Bundle customData = new Bundle();

            customData.putString("channelName", getChannelName(playbackInfo));
            customData.putString("playType", getPlayType(playbackInfo.getPlayType()));
            customData.putString("connType", getConnectionType(playbackInfo.getPlayType()));
            customData.putString("tenant", getTenant());
            customData.putString("language", getLanguage());
            customData.putString("vodEncode", getVideoEncoding(playbackInfo.getCustomData()));
            customData.putString("appVersion", "2.9.0");
            customData.putString("assetId", playbackInfo.getAssetId());
            customData.putString("userGuid", AppUtils3.getUserGuid());
            customData.putString("group", AppUtils3.getUserGroup());
            customData.putString("userEnvironmentContext", getUserEnvironmentContext());

            String quality = getMaxVideoQuality(playbackInfo);

            if (quality != null) {
                customData.putString("maxVideoQuality", quality);
            }

            customData.putString("subscriptionPlan", getSubscriptionPlan());
            customData.putString("profileName", app.util.AppUtils.getProfileName());
            customData.putString("stbGroupName", "NA");
            customData.putString("stbGroupId", "NA");
            customData.putString("paID", playbackInfo.getPaId());
            customData.putBoolean("autoPlayTrailer", playbackInfo.getAutoPlayTrailer());

            switch (playbackInfo.getPlayType()) {
                case LIVE:
                case START_OVER:
                case CATCH_UP:
                    customData.putString("listingID", playbackInfo.getListingId());
                    customData.putInt("channelNumber", playbackInfo.getChannelNumber());
                    break;
                case VOD:
                case TRAILER:
                    customData.putString("paGuid", playbackInfo.getPaGuid());
                    break;
                default:
                    break;

            }
            String deviceGuid = AppUtils3.getDeviceGuid();

            if (!TextUtils.isEmpty(deviceGuid)) {
                customData.putString("deviceGuid", deviceGuid);
            } else {
                customData.putString("deviceGuid", "NA");
            }
            return customData;
        } catch (Exception e) {
            e.printStackTrace();
            return new Bundle();
        }

    }

}
