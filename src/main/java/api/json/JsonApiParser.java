/*
 * Converts between the app's model objects and the JSON text it exchanges with the backend and
 * with local storage. Request builders near the top turn arguments or models into JSON strings
 * with org.json. Most parse methods take a raw response string, unwrap a "data" object or an
 * "entries" array, and fill models field by field, using helpers inherited from BaseJsonParser for
 * localized strings, ratings, images and array checks; a few hand a JSON subtree to Gson instead.
 * Several methods read or write the UserClient singleton, so their results depend on the user held
 * there. Every member is static, and the only class-level state is the cipher key shared by the
 * storage encrypt and decrypt pair.
 */
package api.json;

import android.text.TextUtils;
import android.util.Log;

import app.navigation2.AppUiHelper;

import app.network.NetworkError;

import app.api.UserClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ConcurrencyLockResponse;
import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.DeviceDetails;
import net.telmeria.rockettv.model.DiveRecommendedModel;
import net.telmeria.rockettv.model.GenerateOtpResponse;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.LocalizedString;
import net.telmeria.rockettv.model.OrderComparator;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.ProgramTags;
import net.telmeria.rockettv.model.ProgramTitle;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.PromotionProperties;
import net.telmeria.rockettv.model.PromotionRating;
import net.telmeria.rockettv.model.PurchaseStatus;
import net.telmeria.rockettv.model.RecentWatchListListing;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketPubNubMessage;
import net.telmeria.rockettv.model.SVODEntitlement;
import net.telmeria.rockettv.model.SeriesHistoryResponseBody;
import net.telmeria.rockettv.model.SignUpInfo;
import net.telmeria.rockettv.model.SubscriptionDetails;
import net.telmeria.rockettv.model.TVODEntitlement;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.UserForgotPin;
import net.telmeria.rockettv.model.UserLoginStepOne;
import net.telmeria.rockettv.model.UserSettingSubscription;
import net.telmeria.rockettv.model.UserSettingSubscriptionPackages;
import net.telmeria.rockettv.model.UserSubscription;
import net.telmeria.rockettv.model.VODEntitlement;
import net.telmeria.rockettv.model.VideoData;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.config.Tenant;
import net.telmeria.rockettv.model.download.GetAccountDownloadResponse;
import net.telmeria.rockettv.model.download.StartDownload;
import net.telmeria.rockettv.model.ondemand.BecauseYouWatched;
import net.telmeria.rockettv.model.ondemand.MediaDetails;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.ProductDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.model.player.DataAquireLockObject;
import net.telmeria.rockettv.model.player.DataUnLockObject;
import net.telmeria.rockettv.model.player.PayLoadSwitchLock;
import net.telmeria.rockettv.model.userprofile.DeleteProfileResponse;
import net.telmeria.rockettv.model.userprofile.UserProfileData;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.telmeria.rockettv.model.userprofile.UserProfileVersion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils3;
import app.util.CipherHelper;

import com.google.gson.GsonBuilder;

/**
 * Extending BaseJsonParser lets the inherited static helpers (hasElements, parseLocalizedString,
 * parseRating, parseImage, parseDefaultImage, parseGenre) be called unqualified. Calls written as
 * BaseJsonParser.parseRating and similar reach the same static methods, so both forms behave
 * alike.
 */
public class JsonApiParser extends BaseJsonParser {

    /**
     * Key handed to CipherHelper by both encryptUserDetails and parseStoredUserDetails. A stored
     * blob only round-trips when both sides build their helper from this same value, so it must
     * not differ between the writer and the reader.
     */
    private static final String SEC_KEY = "YOUR_CIPHER_KEY";

    /**
     * Builds {"ids":[...]} with the ids in array order; an empty array gives {"ids":[]}. A null
     * array throws NullPointerException in the for-each loop before any JSON is built.
     */
    public static String idsToJsonRequest(String[] ids) throws Exception {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String id : ids) {
            jsonArray.put(id);
        }
        jsonObject.put("ids", jsonArray);
        // org.json's toString escapes some characters with a backslash, for example "/" is written
        // as "\/". Removing every backslash from the serialized text turns those escapes back into
        // plain characters in the request body.
        return jsonObject.toString().replace("\\", "");
    }

    /**
     * Each contact field is added only when TextUtils.isEmpty says it has text, so null and "" are
     * both left out. When both are empty the body is just "{}", and the server decides how to
     * treat that.
     */
    public static String recoveryRequestBody(String email, String msisdn) throws Exception {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(email)) {
            jsonObject.put("email", email);
        }
        if (!TextUtils.isEmpty(msisdn)) {
            jsonObject.put("msisdn", msisdn);
        }
        return jsonObject.toString();
    }


    /**
     * Body for the username-only login step: the name plus a fixed userAgent of "android", the
     * same agent value every login and OTP body here sends.
     */
    public static String userNameRequestBody(String userName) throws Exception {
        JSONObject jsonLogin = new JSONObject();
        jsonLogin.put("username", userName);
        jsonLogin.put("userAgent", "android");
        return jsonLogin.toString();
    }

    /**
     * tokenNeeded is always true, asking the server to return a token in the login response that
     * parseUserDetails or parseUserDetailsBasic later read.
     */
    public static String loginRequestBody(String userName, String password) throws Exception {
        JSONObject jsonAuth = new JSONObject();
        jsonAuth.put("username", userName);
        jsonAuth.put("password", password);
        jsonAuth.put("userAgent", "android");
        jsonAuth.put("tokenNeeded", true);
        return jsonAuth.toString();
    }

    public static String signUpRequestBody(SignUpInfo signUpInfo) throws Exception {
        JSONObject jsonInfo = new JSONObject();
        jsonInfo.put("username", signUpInfo.getUserName());
        // When the username passes AppUtils3.isValidEmail, it is also sent as "email". A
        // phone-number username therefore goes out with only "username", plus "msisdn" if one was
        // given.
        if (AppUtils3.isValidEmail(signUpInfo.getUserName())) {
            jsonInfo.put("email", signUpInfo.getUserName());
        }
        jsonInfo.put("password", signUpInfo.getPassword());
        jsonInfo.put("operator", signUpInfo.getOperator());
        jsonInfo.put("language", signUpInfo.getLanguage());
        jsonInfo.put("tokenNeeded", true);
        if (!TextUtils.isEmpty(signUpInfo.getMsisdn())) {
            jsonInfo.put("msisdn", signUpInfo.getMsisdn());
        }
        // Every sign-up requests exactly one subscription GUID, the fixed value
        // "BASE_SUBSCRIPTION". Any other packages must be added through a separate call.
        JSONArray subscriptions = new JSONArray();
        subscriptions.put("BASE_SUBSCRIPTION");
        jsonInfo.put("subscriptionGuids", subscriptions);
        return jsonInfo.toString();
    }

    /**
     * The three values are sent as given: newPassword and confirmPassword are not compared here,
     * so any matching check happens on the server or in the caller.
     */
    public static String changePasswordRequestBody(String oldPassword, String newPassword, String confirmPassword)
            throws Exception {
        JSONObject jsonInfo = new JSONObject();
        jsonInfo.put("oldPassword", oldPassword);
        jsonInfo.put("newPassword", newPassword);
        jsonInfo.put("confirmPassword", confirmPassword);
        return jsonInfo.toString();
    }

    /**
     * OTP body keyed by the account's userId. otpVerifyRequestBody below sends the same otp and
     * agent keyed by "username" instead, so callers pick the builder that matches the identifier
     * they hold.
     */
    public static String otpUserIdRequestBody(String userId, String otp) throws Exception {
        JSONObject jsonUserId = new JSONObject();
        jsonUserId.put("userId", userId);
        jsonUserId.put("otp", otp);
        jsonUserId.put("userAgent", "android");
        return jsonUserId.toString();
    }

    public static String otpVerifyRequestBody(String userText, String otpCode) throws Exception {
        JSONObject jsonOTP = new JSONObject();
        jsonOTP.put("username", userText);
        jsonOTP.put("otp", otpCode);
        jsonOTP.put("userAgent", "android");
        return jsonOTP.toString();
    }

    /**
     * Precondition: UserClient must already hold user details, because getUserDetails() is
     * dereferenced directly. With no logged-in user this throws NullPointerException rather than
     * producing a body.
     */
    public static String refreshTokenRequestBody() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("grantType", "refresh");
        jsonObject.put("userAgent", "android");
        jsonObject.put("username", UserClient.getInstance().getUserDetails().getUserName());
        return jsonObject.toString();
    }

    /**
     * The JSON keys mirror the ones parseDeviceDetailsJson reads, including the "deviceOSVerion"
     * spelling, so the writer and reader must change together or the OS version stops
     * round-tripping.
     */
    public static String deviceDetailsToJson(DeviceDetails device) throws Exception {
        JSONObject jsonDevice = new JSONObject();
        jsonDevice.put("deviceMake", device.getDeviceMake());
        jsonDevice.put("deviceModel", device.getDeviceModel());
        jsonDevice.put("deviceOSVerion", device.getDeviceOSVersion());
        jsonDevice.put("deviceName", device.getDeviceName());
        jsonDevice.put("deviceUniqueIdentifier", device.getDeviceUniqueIdentifier());
        jsonDevice.put("deviceType", device.getDeviceType());
        jsonDevice.put("vmxDeviceId", device.getVmxDeviceId());
        jsonDevice.put("vmxDeviceType", device.getVmxDeviceType());
        return jsonDevice.toString();
    }

    /**
     * Keys match those parseBookmark reads ("assetid" in lower case, "timecode", "paId",
     * "duration"), so a bookmark sent with this method comes back through parseBookmarks with the
     * same fields.
     */
    public static String bookmarkToJson(Bookmark bookmark) throws Exception {
        JSONObject jsonBookmark = new JSONObject();
        jsonBookmark.put("assetid", bookmark.getAssetID());
        jsonBookmark.put("timecode", bookmark.getTimeCode());
        jsonBookmark.put("paId", bookmark.getPaID());
        jsonBookmark.put("duration", bookmark.getDuration());
        return jsonBookmark.toString();
    }

    public static String switchLockRequestBody(PayLoadSwitchLock payLoadSwitchLock) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceGuid", payLoadSwitchLock.getDeviceGuid());
        jsonObject.put("accountId", payLoadSwitchLock.getAccountId());

        // lockId is sent only when present. A first switch request without a lock therefore
        // carries just deviceGuid and accountId.
        if (payLoadSwitchLock.getLockId() != null)
            jsonObject.put("lockId", payLoadSwitchLock.getLockId());
        return jsonObject.toString();
    }

    /**
     * Returns a JSONObject rather than a string so the caller can embed it in a message. On any
     * JSONException the stack trace is printed and null is returned, so callers must handle null.
     */
    public static JSONObject pubNubMessageToJson(RocketPubNubMessage message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", message.getAccountID());
            jsonObject.put("deviceGuid", message.getDeviceGuid());
            jsonObject.put("action", message.getAction());
            jsonObject.put("timestamp", message.getTimestamp());
            // The message properties are wrapped in a nested JSONObject built from the properties
            // value, so they appear under "properties" as an object rather than as a string.
            jsonObject.put("properties", new JSONObject(message.getProperties()));
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null input gives an empty list, never null. If reading an element throws JSONException, the
     * strings gathered before it are kept and the rest are dropped.
     */
    private static List<String> jsonArrayToStringList(JSONArray jsonArray) {
        List<String> stringList = new ArrayList<String>();
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    stringList.add(jsonArray.getString(i));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return stringList;
    }

    /**
     * Returns null both when the response has no "error" key and when the text is not JSON at all.
     * Callers cannot tell these apart from a null result.
     */
    public static NetworkError parseErrorResponseBasic(String s) throws Exception {
        NetworkError error = null;

        try {
            JSONObject serverResponse = new JSONObject(s);

            // The fields are read in order code, requestId, message with getString. If a later one
            // is missing, the JSONException is swallowed below, but the error object has already
            // been created, so a partly filled error is returned instead of null.
            if (serverResponse.has("error")) {
                error = new NetworkError();
                JSONObject errorJson = serverResponse.getJSONObject("error");
                error.setCode(errorJson.getString("code"));
                error.setRequestId(errorJson.getString("requestId"));
                error.setMessage(errorJson.getString("message"));
            }

        } catch (JSONException e) {
        }
        return error;
    }

    /**
     * Reads a different error shape from parseErrorResponseBasic: the request id comes from the
     * root "txRef" rather than from inside "error", and the message is under "msg".
     */
    public static NetworkError parseErrorResponseWithDevices(String serverResponse) throws Exception {
        NetworkError error = null;

        try {
            JSONObject jsonObject = new JSONObject(serverResponse);

            if (jsonObject.has("error")) {
                error = new NetworkError();
                JSONObject errorJson = jsonObject.getJSONObject("error");

                error.setCode(errorJson.getString("code"));

                error.setRequestId(jsonObject.getString("txRef"));
                error.setMessage(errorJson.getString("msg"));
                // "devices" is optional; when absent, optJSONArray gives null and
                // jsonArrayToStringList turns that into an empty list, so getDevices is never null
                // for a parsed error.
                error.setDevices(jsonArrayToStringList(errorJson.optJSONArray("devices")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike parseErrorResponseBasic, any JSONException here, including a missing code or
            // txRef, discards the partial error and returns null.
            return null;
        }
        return error;
    }

    /**
     * userName, token and duration are required: getString and getLong throw JSONException when
     * they are missing, and the exception leaves the method. Every other field is optional and
     * falls back to "" or 0.
     */
    public static UserDetails parseUserDetailsBasic(String serverResponse) throws Exception {
        UserDetails details = new UserDetails();
        JSONObject rootObject = new JSONObject(serverResponse);
        details.setUserName(rootObject.getString("userName"));
        details.setUserToken(rootObject.getString("token"));
        details.setMsisdn(rootObject.optString("msisdn"));
        details.setEmail(rootObject.optString("email"));
        details.setTokenDuration(rootObject.getLong("duration"));
        details.setAccountId(rootObject.optString("accountId"));
        // has() alone is not enough because an explicit JSON null would make getString return the
        // text "null". Checking isNull keeps the group unset instead.
        if (rootObject.has("group") && !rootObject.isNull("group")) {
            details.setUserGroup(rootObject.getString("group"));
        }
        details.setUserGUID(rootObject.optString("guid"));
        // Missing or null context and operator are stored as "" so later string comparisons on
        // them do not see null.
        if (rootObject.has("userEnvironmentContext") && !rootObject.isNull("userEnvironmentContext")) {
            details.setUserEnvironmentContext(rootObject.optString("userEnvironmentContext", ""));
        } else {
            details.setUserEnvironmentContext("");
        }
        if (rootObject.has("operator") && !rootObject.isNull("operator")) {
            details.setOperator(rootObject.optString("operator", ""));
        } else {
            details.setOperator("");
        }
        // Three cases: key absent leaves the model's own default untouched, explicit null stores
        // false, and a real value is read with getBoolean, which throws if it is not a boolean.
        if (rootObject.has("emailVerified")) {
            if (rootObject.isNull("emailVerified")) {
                details.setEmailVerified(false);
            } else {
                details.setEmailVerified(rootObject.getBoolean("emailVerified"));
            }
        }
        // optLong returns 0 when the creation date is missing, so 0 means unknown here.
        details.setCreationDate(rootObject.optLong("userCreationDate"));
        return details;
    }

    /**
     * Without a "data" object the method returns an empty UserDetails rather than null or an
     * exception. Inside "data", username, authToken and duration are required and throw when
     * absent.
     */
    public static UserDetails parseUserDetails(String serverResponse) throws Exception {
        UserDetails details = new UserDetails();
        JSONObject rootObject = new JSONObject(serverResponse);
        if (rootObject.has("data")) {
            JSONObject userDetailsObject = rootObject.getJSONObject("data");
            details.setUserName(userDetailsObject.getString("username"));
            details.setUserToken(userDetailsObject.getString("authToken"));
            details.setAccountId(userDetailsObject.optString("accountId"));
            details.setMsisdn(userDetailsObject.optString("msisdn"));
            details.setEmail(userDetailsObject.optString("email"));
            details.setTokenDuration(userDetailsObject.getLong("duration"));
            // Missing msisdnVerified counts as false. A present but non-boolean value makes
            // getBoolean throw.
            details.setMsisdnVerified(userDetailsObject.has("msisdnVerified") && userDetailsObject.getBoolean("msisdnVerified"));
            if (userDetailsObject.has("passwordUpdated") && !userDetailsObject.isNull("passwordUpdated")) {
                details.setPasswordUpdated(userDetailsObject.optBoolean("passwordUpdated"));
            }
            if (userDetailsObject.has("refreshToken") && !userDetailsObject.isNull("refreshToken")) {
                details.setRefreshToken(userDetailsObject.optString("refreshToken"));
            }
            if (userDetailsObject.has("group") && !userDetailsObject.isNull("group")) {
                details.setUserGroup(userDetailsObject.getString("group"));
            }
            if (userDetailsObject.has("wmToken") && !userDetailsObject.isNull("wmToken")) {
                details.setWmToken(userDetailsObject.getString("wmToken"));
            }
            // The user state is not in the response, so it is carried over from the user already
            // held by UserClient, but only when the usernames match. A login as a different user
            // keeps the new object's default state.
            if (UserClient.getInstance().getUserDetails() != null && UserClient.getInstance().getUserDetails().getUserName() != null && UserClient.getInstance().getUserDetails().getUserName().equals(details.getUserName())) {
                details.setUserState(UserClient.getInstance().getUserDetails().getUserState());
            }
            details.setUserGUID(userDetailsObject.optString("guid"));
            if (userDetailsObject.has("userEnvironmentContext") && !userDetailsObject.isNull("userEnvironmentContext")) {
                details.setUserEnvironmentContext(userDetailsObject.optString("userEnvironmentContext", ""));
            } else {
                details.setUserEnvironmentContext("");
            }
            if (userDetailsObject.has("operator") && !userDetailsObject.isNull("operator")) {
                details.setOperator(userDetailsObject.optString("operator", ""));
            } else {
                details.setOperator("");
            }
            if (userDetailsObject.has("emailVerified")) {
                if (userDetailsObject.isNull("emailVerified")) {
                    details.setEmailVerified(false);
                } else {
                    details.setEmailVerified(userDetailsObject.getBoolean("emailVerified"));
                }
            }
            // firstLoginDate uses -1 as its missing value, unlike creationDate, which uses 0. Code
            // that checks whether a first login happened must test for -1.
            details.setCreationDate(userDetailsObject.optLong("userCreationDate"));
            details.setFirstLoginDate(userDetailsObject.optLong("firstLoginDate", -1));
            details.setUserClusterKey(userDetailsObject.optString("userClusterKey"));
            details.setSecondaryProduct(userDetailsObject.optBoolean("secondaryProduct"));
            details.setProductKey(userDetailsObject.optString("productKey"));
            details.setApiKey(userDetailsObject.optString("apiKey"));
            details.setIdentityToken(userDetailsObject.optString("identityToken"));
            details.setSegment(userDetailsObject.optString("segment"));
            details.setTenantName(userDetailsObject.optString("tenantName"));
            // These repeat the unconditional assignments above with the same opt calls, so the
            // stored values are the same either way.
            if (userDetailsObject.has("secondaryProduct")) {
                details.setSecondaryProduct(userDetailsObject.optBoolean("secondaryProduct"));
            }
            if (userDetailsObject.has("productKey")) {
                details.setProductKey(userDetailsObject.optString("productKey"));
            }
            // Side effect: every parse stores the API key and identity token on UserClient, even
            // when they are empty strings because the response omitted them.
            UserClient.getInstance().saveApiKey(details.getApiKey());
            UserClient.getInstance().saveIdentityToken(details.getIdentityToken());
            if (userDetailsObject.has("status")) {
                String status = userDetailsObject.optString("status");
                // Only the exact status "OTFP_SUCCESS" sets the session token to the string
                // "true". Other statuses leave the stored session token as it was.
                if (status.equals("OTFP_SUCCESS")) {
                    UserClient.getInstance().setSessionToken("true");
                }
            }
        }
        return details;
    }

    /**
     * Without "data", every field stays at the GenerateOtpResponse defaults. When present, a
     * missing otpLength reads as 0.
     */
    public static GenerateOtpResponse parseGenerateOtpResponse(String serverResponse) throws Exception {
        GenerateOtpResponse response = new GenerateOtpResponse();
        JSONObject rootObject = new JSONObject(serverResponse);
        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            response.setVerificationStatus(dataObject.optString("verificationStatus"));
            response.setVerificationGuid(dataObject.optString("verificationGuid"));
            response.setOtpLength(dataObject.optInt("otpLength"));
        }
        return response;
    }

    /**
     * Unlike most parsers here, "data" is required: getJSONObject throws JSONException when it is
     * absent, so the later null check does not cover that case.
     */
    public static UserLoginStepOne parseLoginStepOne(String serverResponse) throws Exception {
        UserLoginStepOne stepOne = new UserLoginStepOne();
        JSONObject rootObject = new JSONObject(serverResponse);
        stepOne.setTxRef(rootObject.has("txRef") ? rootObject.getString("txRef") : "");
        JSONObject dataObject = rootObject.getJSONObject("data");
        if (dataObject != null) {
            stepOne.setStatus(dataObject.has("status") ? dataObject.getString("status") : "");
            stepOne.setAccountId(dataObject.has("accountId") ? dataObject.getString("accountId") : "");
            stepOne.setMsisdn(dataObject.has("msisdn") ? dataObject.getString("msisdn") : "");
            stepOne.setTimerTime(dataObject.has("generatePwdThresholdMs") ? dataObject.getLong("generatePwdThresholdMs")
                    : 0L);
            stepOne.setProductKey(dataObject.has("productKey") ? dataObject.getString("productKey") : "");
            // A missing secondaryProduct defaults to true here, while parseUserDetails treats a
            // missing one as false. Callers comparing the two objects should expect that
            // difference.
            stepOne.setSecondaryProduct(dataObject.has("secondaryProduct") ? dataObject.getBoolean("secondaryProduct")
                    : true);
        }
        return stepOne;
    }

    /**
     * When "data" is present the whole subtree goes to Gson, and the empty SignUpInfo made above
     * is discarded. Field names then come from SignUpInfo's Gson mapping rather than from explicit
     * keys.
     */
    public static SignUpInfo parseSignUpInfo(String serverResponse) throws Exception {
        SignUpInfo info = new SignUpInfo();
        JSONObject rootObject = new JSONObject(serverResponse);
        if (rootObject.has("data")) {
            return new GsonBuilder().create().fromJson(rootObject.getJSONObject("data").toString(), SignUpInfo.class);
        }
        return info;
    }

    /**
     * For responses that wrap the device in "data"; parseDeviceDetailsLogged throws when "data" is
     * missing.
     */
    public static DeviceDetails parseDeviceDetails(String serverResponse) throws Exception {
        JSONObject rootObject = new JSONObject(serverResponse);
        return parseDeviceDetailsLogged(rootObject);
    }

    public static DeviceDetails parseDeviceDetailsFromString(String deviceDetails) throws Exception {
        JSONObject rootObject = new JSONObject(deviceDetails);
        return parseDeviceDetailsJson(rootObject);
    }

    /**
     * Reads an unwrapped device object. Every field is optional: missing strings become "", and
     * missing booleans and numbers become false or 0.
     */
    public static DeviceDetails parseDeviceDetailsJson(JSONObject deviceObject) throws Exception {
        DeviceDetails details = new DeviceDetails();
        details.setDeviceMake(deviceObject.optString("deviceMake"));
        details.setDeviceModel(deviceObject.optString("deviceModel"));
        details.setDeviceOSVersion(deviceObject.optString("deviceOSVerion"));
        details.setDeviceName(deviceObject.optString("deviceName"));
        details.setDeviceUniqueIdentifier(deviceObject.optString("deviceUniqueIdentifier"));
        details.setDeviceType(deviceObject.optString("deviceType"));
        details.setDeviceGUID(deviceObject.optString("deviceGuid"));
        details.setVmxDeviceType(deviceObject.optString("vmxDeviceType"));
        details.setVmxDeviceId(deviceObject.optString("vmxDeviceId"));
        details.setNewDevice(deviceObject.optBoolean("isNewDevice"));
        details.setWidevineLicenceUrl(deviceObject.optString("widevineLicenceUrl"));
        // The same "playReadyLicenceUrl" value is stored through two setters, so both model fields
        // hold the same URL.
        details.setPlayReady(deviceObject.optString("playReadyLicenceUrl"));
        details.setPlayReadyLicenceUrl(deviceObject.optString("playReadyLicenceUrl"));
        details.setAddedTime(deviceObject.optLong("addedTime"));

        return details;
    }

    /**
     * Unlike parseDeviceDetailsJson, this variant also reads "licenseUrl" but does not read
     * addedTime or call setPlayReadyLicenceUrl. Those fields stay at their defaults for devices
     * parsed this way.
     */
    public static DeviceDetails parseDeviceDetailsLogged(JSONObject rootObject) throws Exception {
        JSONObject jsonObject = rootObject.getJSONObject("data");
        DeviceDetails details = new DeviceDetails();
        details.setDeviceMake(jsonObject.optString("deviceMake"));
        details.setDeviceModel(jsonObject.optString("deviceModel"));
        details.setDeviceOSVersion(jsonObject.optString("deviceOSVerion"));
        details.setDeviceName(jsonObject.optString("deviceName"));
        details.setDeviceUniqueIdentifier(jsonObject.optString("deviceUniqueIdentifier"));
        details.setDeviceType(jsonObject.optString("deviceType"));
        details.setDeviceGUID(jsonObject.optString("deviceGuid"));
        details.setVmxDeviceType(jsonObject.optString("vmxDeviceType"));
        details.setVmxDeviceId(jsonObject.optString("vmxDeviceId"));
        details.setNewDevice(jsonObject.optBoolean("isNewDevice"));
        details.setWidevineLicenceUrl(jsonObject.optString("widevineLicenceUrl"));
        details.setPlayReady(jsonObject.optString("playReadyLicenceUrl"));
        details.setLicenseUrl(jsonObject.optString("licenseUrl"));
        // Writes the licence URL to the Android debug log under a fixed tag each time a device is
        // parsed.
        Log.d("BitmovinCheck", "licens -> " + details.getLicenseUrl());

        return details;
    }

    /**
     * Expects {"data":[...]}. A missing or empty array returns an empty list, and entries that are
     * not JSON objects are skipped instead of failing the whole list.
     */
    public static List<DeviceDetails> parseDeviceList(String deviceList) throws Exception {

        List<DeviceDetails> parsedList = new ArrayList<>();
        JSONArray jsonArray = new JSONObject(deviceList).optJSONArray("data");

        if (!hasElements(jsonArray)) return parsedList;

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject == null) continue;
            parsedList.add(parseDeviceDetailsJson(jsonObject));
        }

        return parsedList;
    }

    /**
     * Returns data.status, or "" when "data" is missing. parseAccountStatus reuses this, so the
     * two stay in step.
     */
    public static String parseStatus(String jsonResult) throws Exception {
        JSONObject rootObject = new JSONObject(jsonResult);
        String status = "";
        if (rootObject.has("data")) {
            JSONObject jsonObject = rootObject.getJSONObject("data");
            status = jsonObject.optString("status");
        }
        return status;
    }

    /**
     * Reads verificationGuid from the root object, not from "data"; the result is "" when the key
     * is missing.
     */
    public static String parseVerificationGuid(String jsonResult) throws Exception {
        JSONObject rootObject = new JSONObject(jsonResult);
        return rootObject.optString("verificationGuid");
    }

    /**
     * Case-insensitive, so "verified" and "Verified" both count. A missing status gives "" and
     * therefore false.
     */
    public static Boolean isVerifiedStatus(String jsonResult) throws Exception {
        JSONObject rootObject = new JSONObject(jsonResult);
        String status = rootObject.optString("status");
        return "VERIFIED".equalsIgnoreCase(status);
    }

    /**
     * Precondition: the response must have a "data" object. optJSONObject returns null otherwise,
     * and the next call throws NullPointerException.
     */
    public static String parseCountryCode(String jsonResult) throws Exception {
        JSONObject rootObject = new JSONObject(jsonResult);
        JSONObject data = rootObject.optJSONObject("data");
        return data.optString("countryCode");
    }

    public static String parseAccountStatus(String jsonResult) throws Exception {
        return parseStatus(jsonResult);
    }

    /**
     * Makes every profile colour start with "#": for example "FF8800" becomes "#FF8800", while
     * "#FF8800" and null colours are left as they are. A null data object or profile list does
     * nothing.
     */
    private static void prefixProfileColors(UserProfileData userProfileData) {
        if (null != userProfileData && null != userProfileData.getProfiles()) {
            for (int profileIndex = 0; profileIndex < userProfileData.getProfiles().size(); profileIndex++) {
                if (userProfileData.getProfiles().get(profileIndex).getProfileColor() != null &&
                        !userProfileData.getProfiles().get(profileIndex).getProfileColor().startsWith("#")) {
                    String color = "#" + userProfileData.getProfiles().get(profileIndex).getProfileColor();
                    userProfileData.getProfiles().get(profileIndex).setProfileColor(color);
                }
            }
        }

    }

    /**
     * Accepts either a {"data":{...}} wrapper or the bare profile object. When the text is not
     * JSON the string stays "", and Gson returns null for empty input, so this method can return
     * null.
     */
    public static UserProfileData parseUserProfileData(String serverResponse) {
        String userProfileDataJson = "";
        try {
            JSONObject rootObject = new JSONObject(serverResponse);
            if (rootObject.has("data")) {
                userProfileDataJson = rootObject.getString("data");
            } else {
                userProfileDataJson = rootObject.toString();
            }
        } catch (Exception e) {
        }
        UserProfileData data = new GsonBuilder().create().fromJson(userProfileDataJson, UserProfileData.class);
        prefixProfileColors(data);
        return data;
    }

    /**
     * The response must contain a "data" key. Otherwise the string falls back to "", Gson returns
     * null, and the caller gets null instead of an exception.
     */
    public static UserProfileObject parseUserProfileObject(String serverResponse) {
        String profileJson;
        try {
            profileJson = new JSONObject(serverResponse).getString("data");
        } catch (Exception e) {
            e.printStackTrace();
            profileJson = "";
        }
        return new GsonBuilder().create().fromJson(profileJson, UserProfileObject.class);
    }

    /**
     * Same unwrapping as parseUserProfileObject: data is deserialized by Gson, and missing or
     * unparsable input gives null.
     */
    public static DeleteProfileResponse parseDeleteProfileResponse(String serverResponse) {
        String responseJson;
        try {
            responseJson = new JSONObject(serverResponse).getString("data");
        } catch (Exception e) {
            e.printStackTrace();
            responseJson = "";
        }
        return new GsonBuilder().create().fromJson(responseJson, DeleteProfileResponse.class);
    }

    /**
     * Compares the server's version numbers for the current account with the copy saved on
     * UserClient and returns which refreshes are needed. Any exception, including a missing user
     * on UserClient, is printed and yields the states gathered so far.
     */
    public static ArrayList<UserDetails.UserProfileState> parseProfileStateChanges(String serverResponse) {

        ArrayList<UserDetails.UserProfileState> stateList = new ArrayList<>();

        try {
            JSONObject rootObject = new JSONObject(serverResponse);
            // The response is keyed by account id, so the current account's entry is looked up by
            // the id held on UserClient; a missing key gives "", which Gson turns into null.
            String accountProfileJson = rootObject.optString(UserClient.getInstance().getUserDetails().getAccountId(), "");

            UserProfileVersion profileVersionServer = new GsonBuilder().create().fromJson(accountProfileJson, UserProfileVersion.class);
            UserProfileVersion profileVersionLocal = UserClient.getInstance().loadProfileVersion();
            // With no server entry or no saved local copy, both profile and subscriptions are
            // refreshed and the server version is saved, even when that value is null.
            if (profileVersionServer == null || profileVersionLocal == null) {
                stateList.add(UserDetails.UserProfileState.Refresh_Profile_Needed);
                stateList.add(UserDetails.UserProfileState.Refresh_Subscriptions_Needed);
                UserClient.getInstance().saveProfileVersion(profileVersionServer);
            } else {
                // A newer force-logout version wins over everything else. For example, server 3
                // against local 2 returns only Force_Logout_Needed, even if the profile version
                // also rose.
                if (profileVersionServer.getForceLogoutVersion() > profileVersionLocal.getForceLogoutVersion()) {
                    stateList.add(UserDetails.UserProfileState.Force_Logout_Needed);
                } else {
                    // Otherwise each counter is checked separately. For example, profile 5 against
                    // 4 with equal subscription versions gives just Refresh_Profile_Needed, and if
                    // both rose both states are returned.
                    if (profileVersionServer.getProfileVersion() > profileVersionLocal.getProfileVersion()) {
                        stateList.add(UserDetails.UserProfileState.Refresh_Profile_Needed);
                    }
                    if (profileVersionServer.getSubscriptionVersion() > profileVersionLocal.getSubscriptionVersion()) {
                        stateList.add(UserDetails.UserProfileState.Refresh_Subscriptions_Needed);
                    }
                }
                // The server version is saved only when something changed. Equal or lower server
                // numbers leave the local copy as it was and return an empty list.
                if (stateList.size() != 0) {
                    UserClient.getInstance().saveProfileVersion(profileVersionServer);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stateList;
    }

    /**
     * The input is a bare JSON array, not a "data" wrapper. An empty array returns null, not an
     * empty list, so callers must null-check. A non-object element makes getJSONObject throw.
     */
    public static List<SubscriptionDetails> parseSubscriptionList(String subscriptionJson) throws Exception {
        JSONArray rootArray = new JSONArray(subscriptionJson);

        if (!hasElements(rootArray)) {
            return null;
        }

        List<SubscriptionDetails> list = new ArrayList<SubscriptionDetails>(rootArray.length());
        for (int index = 0; index < rootArray.length(); index++) {
            JSONObject subscriptionObject = rootArray.getJSONObject(index);

            SubscriptionDetails details = new SubscriptionDetails();
            details.setId(subscriptionObject.optString("subscriptionId"));
            details.setGuid(subscriptionObject.optString("subscriptionGUID"));
            details.setTitle(parseLocalizedString("subscriptionTitle", "localizedTitle", subscriptionObject));
            details.setDescription(parseLocalizedString("description", "localizedDescription", subscriptionObject));
            details.setPrice(subscriptionObject.optDouble("amount"));
            details.setCurrency(subscriptionObject.optString("currency"));
            details.setBasic(subscriptionObject.optBoolean("isBaseSubscription"));
            details.setOrder(subscriptionObject.optInt("displayOrder"));


            // Channel ids arrive as an object holding an "ids" array and are unwrapped by
            // parseIdsArray. If "channelIds" is absent, the channel list is not set at all.
            JSONObject channelsJsonArray = subscriptionObject.optJSONObject("channelIds");
            if (channelsJsonArray != null) {
                details.setChannelsIDs(parseIdsArray(channelsJsonArray));
            }

            // Included packages always get a list, empty when the key is missing, so
            // getIncludedSubscriptions is non-null for parsed subscriptions.
            JSONArray includedSubscriptionsArray = subscriptionObject.optJSONArray("includedPackages");
            List<String> includesSubscriptions = new ArrayList<>();
            if (hasElements(includedSubscriptionsArray)) {
                for (int i = 0; i < includedSubscriptionsArray.length(); i++) {
                    includesSubscriptions.add(includedSubscriptionsArray.optString(i));
                }
            }
            details.setIncludedSubscriptions(includesSubscriptions);

            JSONArray subscriptionImagesArray = subscriptionObject.optJSONArray("subscriptionImages");
            if (hasElements(subscriptionImagesArray)) {
                for (int i = 0; i < subscriptionImagesArray.length(); i++) {
                    JSONObject imageObject = subscriptionImagesArray.getJSONObject(i);
                    // Images are chosen by device class: phones keep the iphone_* ids and tablets
                    // keep the ipad_* ids, with "big" becoming the details image and "small" the
                    // list image. If ids repeat, the last match wins.
                    if (!AppUiHelper.isTablet && "iphone_sub_pkg_big_bg".equals(imageObject.optString("id"))) {
                        ImageData image = new ImageData();
                        image.setUrl(imageObject.optString("url"));
                        image.setImageId(imageObject.optString("id"));
                        details.setDetailsImage(image);
                    }

                    if (!AppUiHelper.isTablet && "iphone_sub_pkg_small_bg".equals(imageObject.optString("id"))) {
                        ImageData image = new ImageData();
                        image.setUrl(imageObject.optString("url"));
                        image.setImageId(imageObject.optString("id"));
                        details.setListImage(image);
                    }

                    if (AppUiHelper.isTablet && "ipad_sub_pkg_big_bg".equals(imageObject.optString("id"))) {
                        ImageData image = new ImageData();
                        image.setUrl(imageObject.optString("url"));
                        image.setImageId(imageObject.optString("id"));
                        details.setDetailsImage(image);
                    }

                    if (AppUiHelper.isTablet && "ipad_sub_pkg_small_bg".equals(imageObject.optString("id"))) {
                        ImageData image = new ImageData();
                        image.setUrl(imageObject.optString("url"));
                        image.setImageId(imageObject.optString("id"));
                        details.setListImage(image);
                    }
                }
            }

            list.add(details);
        }
        // The list is reordered with OrderComparator before returning, so callers get it in that
        // comparator's order rather than in server order.
        Collections.sort(list, new OrderComparator());
        return list;
    }

    /**
     * Gson maps the whole response onto UserForgotPin with no unwrapping.
     */
    public static UserForgotPin parseForgotPin(String userForgotPin) throws Exception {
        UserForgotPin forgotPin = new GsonBuilder().create().fromJson(userForgotPin, UserForgotPin.class);

        return forgotPin;
    }

    /**
     * Gson reads the full response into UserSettingSubscription and only its data list is
     * returned. A response that Gson maps to null makes getData() throw NullPointerException.
     */
    public static List<UserSettingSubscriptionPackages> parseSettingSubscriptionPackages(String serverResponse) {
        return new GsonBuilder().create().fromJson(serverResponse, UserSettingSubscription.class).getData();
    }

    /**
     * Expects {"subscriptions":[...]}. A missing or empty array returns an empty list, and
     * elements that are not objects are skipped.
     */
    public static List<UserSubscription> parseUserSubscriptions(String serverResponse) throws Exception {

        JSONObject rooObject = new JSONObject(serverResponse);
        JSONArray userSubscriptionsArray = rooObject.optJSONArray("subscriptions");
        List<UserSubscription> userSubscriptions = null;
        if (hasElements(userSubscriptionsArray)) {
            userSubscriptions = new ArrayList<>(userSubscriptionsArray.length());
            for (int i = 0; i < userSubscriptionsArray.length(); i++) {
                JSONObject userSubscriptionJSON = userSubscriptionsArray.optJSONObject(i);
                if (userSubscriptionJSON != null) {
                    UserSubscription userSubscription = new UserSubscription();
                    userSubscription.setId(userSubscriptionJSON.optString("subscriptionId"));
                    userSubscription.setTitle(parseLocalizedString("subscriptionTitle", "localizedTitle", userSubscriptionJSON));
                    userSubscription.setDescription(parseLocalizedString("description", "localizedDescription", userSubscriptionJSON));
                    // subscriptionDate fills both the initial purchase date and the subscription
                    // date, so the two getters return the same number.
                    userSubscription.setInitialPurchaseDate(userSubscriptionJSON.optLong("subscriptionDate"));
                    userSubscription.setNextRenewalDate(userSubscriptionJSON.optLong("nextRenewalDate"));
                    userSubscription.setPrice(userSubscriptionJSON.optDouble("amount"));
                    userSubscription.setCurrency(userSubscriptionJSON.optString("currency"));
                    // These flags default to false when absent. active has no explicit default and
                    // also reads false when missing.
                    userSubscription.setPromotion(userSubscriptionJSON.optBoolean("isPromotion", false));
                    userSubscription.setPendingCancellation(userSubscriptionJSON.optBoolean("isPendingCancellation", false));
                    userSubscription.setGUID(userSubscriptionJSON.optString("subscriptionGUID"));
                    userSubscription.setBaseSubscription(userSubscriptionJSON.optBoolean("isBaseSubscription", false));
                    userSubscription.setPaymentMethod(userSubscriptionJSON.optString("paymentMethod"));
                    userSubscription.setOperator(userSubscriptionJSON.optString("operator"));
                    userSubscription.setActive(userSubscriptionJSON.optBoolean("active"));
                    userSubscription.setSubscriptionDate(userSubscriptionJSON.optLong("subscriptionDate"));
                    userSubscriptions.add(userSubscription);
                }
            }

        } else {
            return new ArrayList<>(0);
        }

        return userSubscriptions;
    }

    /**
     * TVOD entitlements are added before SVOD ones, so the list groups all rentals first. Missing
     * arrays contribute nothing, and without "data" the list is empty.
     */
    public static List<VODEntitlement> parseEntitlements(String serverResponse) throws Exception {
        List<VODEntitlement> entitlements = new ArrayList<>();
        JSONObject rootObject = new JSONObject(serverResponse);
        if (rootObject.has("data")) {
            JSONArray tvodArray = rootObject.getJSONObject("data").optJSONArray("entitledTvods");
            if (hasElements(tvodArray)) {
                for (int i = 0; i < tvodArray.length(); i++) {
                    entitlements.add(parseTvodEntitlement(tvodArray.getJSONObject(i)));
                }
            }
            JSONArray svodArray = rootObject.getJSONObject("data").optJSONArray("entitledSvods");
            if (hasElements(svodArray)) {
                for (int i = 0; i < svodArray.length(); i++) {
                    entitlements.add(parseSvodEntitlement(svodArray.getJSONObject(i)));
                }
            }
        }
        return entitlements;
    }

    /**
     * Null or empty input returns an empty list without parsing. When present, "data" must be an
     * array, because getJSONArray throws for any other type.
     */
    public static List<VODEntitlement> parseTvodEntitlements(String serverResponse) throws Exception {
        List<VODEntitlement> entitlements = new ArrayList<>();
        if (!TextUtils.isEmpty(serverResponse)) {
            JSONObject rootObject = new JSONObject(serverResponse);
            if (rootObject.has("data")) {
                JSONArray dataArray = rootObject.getJSONArray("data");
                if (hasElements(dataArray)) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        entitlements.add(parseTvodEntitlement(dataArray.getJSONObject(i)));
                    }
                }
            }
        }
        return entitlements;
    }

    /**
     * Maps the subscription-backed entitlement fields; missing values become "".
     */
    private static VODEntitlement parseSvodEntitlement(JSONObject entitlementObject) {
        SVODEntitlement entitlement = new SVODEntitlement();
        entitlement.setProductID(entitlementObject.optString("productId"));
        entitlement.setTitle(entitlementObject.optString("title"));
        entitlement.setSubscriptionID(entitlementObject.optString("subscriptionId"));
        entitlement.setSubscriptionGUID(entitlementObject.optString("subscriptionGUID"));
        return entitlement;
    }

    /**
     * Maps the rental fields; missing dates become 0, and a missing price becomes NaN, which is
     * what optDouble returns for absent keys.
     */
    private static VODEntitlement parseTvodEntitlement(JSONObject entitlementObject) {
        TVODEntitlement entitlement = new TVODEntitlement();
        entitlement.setProductID(entitlementObject.optString("productId"));
        entitlement.setTitle(entitlementObject.optString("title"));
        entitlement.setProductGUID(entitlementObject.optString("productGUID"));
        entitlement.setOrderDate(entitlementObject.optLong("orderDate"));
        entitlement.setExpiryDate(entitlementObject.optLong("expiryDate"));
        entitlement.setCurrency(entitlementObject.optString("currency"));
        entitlement.setPrice(entitlementObject.optDouble("price"));
        return entitlement;
    }

    /**
     * Parses continue-watching entries from data.entries. Each entry takes its details either from
     * a nested "episodeDetails" object or from the entry itself, and then gets series-level
     * fields, product GUIDs, a listing for linear assets and tags.
     */
    public static List<RecentWatchlistItem> parseContinueWatchingItems(String serverResponse) throws Exception {

        JSONObject rootObject = new JSONObject(serverResponse);
        List<RecentWatchlistItem> watchlistItems = new ArrayList<>();
        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            JSONArray userSubscriptionsArray = dataObject.optJSONArray("entries");
            if (hasElements(userSubscriptionsArray)) {
                watchlistItems = new ArrayList<>(userSubscriptionsArray.length());
                for (int i = 0; i < userSubscriptionsArray.length(); i++) {
                    RecentWatchlistItem item = new RecentWatchlistItem();
                    JSONObject itemJSON = userSubscriptionsArray.optJSONObject(i);
                    item.setAssetId(itemJSON.optString("assetId"));
                    item.setSeriesId(itemJSON.optString("guid"));
                    // The asset type string goes through fromServerValue, and the same raw
                    // "assetType" is checked for "LINEAR" further down.
                    item.setProgramType(RecentWatchlistItem.WatchlistCategory.fromServerValue(itemJSON.optString("assetType")));
                    item.setContentRating(BaseJsonParser.parseRating("ratings", itemJSON));
                    item.setPaID(itemJSON.optString("id"));
                    item.setTimeCode(itemJSON.optLong("timeCode"));

                    // When episodeDetails exists, the episode's own id replaces the paID set from
                    // the entry's "id" above, and the title and description come from the episode
                    // object.
                    JSONObject episodeDetails = itemJSON.optJSONObject("episodeDetails");
                    if (episodeDetails != null) {
                        item.setGuid(episodeDetails.optString("episodeGuid"));
                        item.setPaID(episodeDetails.optString("episodeId"));
                        item.setDescription(BaseJsonParser.parseLocalizedString("description", "descriptionLocalized", episodeDetails));
                        item.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", episodeDetails));

                        item.setEpisodeNumber(episodeDetails.optInt("episodeNumber"));
                        item.setSeasonNumber(episodeDetails.optInt("seasonNumber"));
                        item.setDuration(episodeDetails.optLong("duration"));

                        // Only the highest-resolution landscape and portrait thumbnails are used:
                        // landscape becomes the cover and portrait becomes the poster. Other
                        // thumbnail sizes are ignored.
                        if (episodeDetails.has("thumbnails")) {
                            JSONObject thumbnails = episodeDetails.optJSONObject("thumbnails");
                            if (thumbnails != null && thumbnails.has("landscape-highestResolution")) {
                                item.setCoverImageData(parseImage(null, thumbnails.getJSONObject("landscape-highestResolution")));
                            }

                            if (thumbnails != null && thumbnails.has("portrait-highestResolution")) {
                                item.setPosterImageData(parseImage(null, thumbnails.getJSONObject("portrait-highestResolution")));
                            }
                        }

                    } else {
                        item.setGuid(itemJSON.optString("guid"));
                        // Here duration is read with optInt, while the episode branch uses
                        // optLong, so very long values are cut to int range in this path.
                        item.setDuration(itemJSON.optInt("duration"));
                        item.setYear(itemJSON.optInt("year"));
                        item.setEpisodeNumber(itemJSON.optInt("episodeNumber"));
                        item.setSeasonNumber(itemJSON.optInt("seasonNumber"));
                        item.setLastAiredTime(itemJSON.optLong("lastAiredTime"));
                        item.setWatchlistAddedTime(itemJSON.optLong("added"));
                        item.setSeriesId(itemJSON.optString("seriesId"));
                        item.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", itemJSON));
                        item.setDescription(BaseJsonParser.parseLocalizedString("description", "descriptionLocalized", itemJSON));

                        if (itemJSON.has("thumbnails")) {
                            JSONObject thumbnails = itemJSON.optJSONObject("thumbnails");
                            if (thumbnails != null && thumbnails.has("landscape-highestResolution")) {
                                item.setCoverImageData(parseImage(null, thumbnails.getJSONObject("landscape-highestResolution")));
                            }

                            if (thumbnails != null && thumbnails.has("portrait-highestResolution")) {
                                item.setPosterImageData(parseImage(null, thumbnails.getJSONObject("portrait-highestResolution")));
                            }
                        }

                    }
                    // The series title always comes from the entry's top-level title. In the
                    // episode branch it therefore differs from the item title, which came from
                    // episodeDetails.
                    item.setSeriesTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", itemJSON));
                    ProductDetails product = new ProductDetails();
                    product.setId(itemJSON.optString("id"));
                    JSONArray subscriptionGuids = itemJSON.optJSONArray("subGuids");
                    if (hasElements(subscriptionGuids)) {
                        for (int guidIndex = 0; guidIndex < subscriptionGuids.length(); guidIndex++) {
                            product.addSubscriptionGUID(subscriptionGuids.getString(guidIndex));
                        }
                    }
                    item.setProductDetails(product);
                    // Linear entries also carry a listing. parseLinearListing requires numeric
                    // startTime and endTime strings and throws NumberFormatException otherwise,
                    // which aborts the whole parse.
                    if (itemJSON.optString("assetType").equalsIgnoreCase("LINEAR")) {
                        item.setListListing(parseLinearListing(itemJSON));
                    }

                    // Genre is the title of the last tag whose scheme equals "Genre" ignoring
                    // case. For example, tags Drama then Comedy, both Genre, give "Comedy".
                    JSONArray seriesTags = itemJSON.optJSONArray("tags");
                    if (hasElements(seriesTags)) {
                        for (int seriesIndex = 0; seriesIndex < seriesTags.length(); seriesIndex++) {
                            if (seriesTags.getJSONObject(seriesIndex).optString("scheme").equalsIgnoreCase("Genre")) {
                                item.setGenre(seriesTags.getJSONObject(seriesIndex).optString("title"));
                            }
                        }
                    }

                    // A second pass over the same "tags" array keeps every non-Genre tag as a
                    // ProgramTags entry, so Genre tags feed only setGenre.
                    JSONArray programTagArray = itemJSON.optJSONArray("tags");
                    if (hasElements(programTagArray)) {
                        List<ProgramTags> programTags = new ArrayList<>();
                        for (int tagIndex = 0; tagIndex < programTagArray.length(); tagIndex++) {
                            JSONObject programTagItem = programTagArray.optJSONObject(tagIndex);
                            if (!programTagItem.optString("scheme").equalsIgnoreCase("Genre")) {
                                ProgramTags tag = new ProgramTags();
                                tag.setScheme(programTagItem.optString("scheme"));
                                tag.setTitle(programTagItem.optString("title"));
                                programTags.add(tag);
                            }
                        }
                        item.setProgramTags(programTags);
                    }

                    watchlistItems.add(item);
                }

            }
        }
        return watchlistItems;
    }

    /**
     * Parses the recent watchlist from data.entries. The entry layout differs from
     * continue-watching: the asset id key is lower-case "assetid", the rating is under
     * "parentalRatings", and images are a typed array.
     */
    public static List<RecentWatchlistItem> parseRecentWatchlist(String serverResponse) throws Exception {

        JSONObject rootObject = new JSONObject(serverResponse);
        List<RecentWatchlistItem> watchlistItems = new ArrayList<>();
        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            JSONArray userSubscriptionsArray = dataObject.optJSONArray("entries");
            if (hasElements(userSubscriptionsArray)) {
                watchlistItems = new ArrayList<>(userSubscriptionsArray.length());
                for (int i = 0; i < userSubscriptionsArray.length(); i++) {
                    RecentWatchlistItem item = new RecentWatchlistItem();
                    JSONObject itemJSON = userSubscriptionsArray.optJSONObject(i);
                    item.setAssetId(itemJSON.optString("assetid"));
                    item.setPaID(itemJSON.optString("id"));
                    item.setGuid(itemJSON.optString("guid"));
                    item.setDuration(itemJSON.optInt("duration"));

                    item.setYear(itemJSON.optInt("year"));
                    item.setEpisodeNumber(itemJSON.optInt("episodeNumber"));
                    item.setSeasonNumber(itemJSON.optInt("seasonNumber"));

                    item.setLastAiredTime(itemJSON.optLong("lastAiredTime"));
                    item.setWatchlistAddedTime(itemJSON.optLong("added"));
                    item.setSeriesId(itemJSON.optString("seriesId"));
                    item.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", itemJSON));
                    item.setDescription(BaseJsonParser.parseLocalizedString("description", "descriptionLocalized", itemJSON));
                    // The category comes from "programType" here, not from "assetType" as in
                    // parseContinueWatchingItems.
                    item.setProgramType(RecentWatchlistItem.WatchlistCategory.fromServerValue
                            (itemJSON.optString("programType")));
                    item.setContentRating(BaseJsonParser.parseRating("parentalRatings", itemJSON));
                    item.setSeriesTitle(BaseJsonParser.parseLocalizedString("seriesTitle", "seriesLocalizedTitle", itemJSON));
                    ProductDetails product = new ProductDetails();
                    product.setId(itemJSON.optString("id"));
                    // Subscription GUIDs come from the "pl1$subscriptionGuids" key. Each string is
                    // added to the product, and a non-string element makes getString throw.
                    JSONArray subscriptionGuids = itemJSON.optJSONArray("pl1$subscriptionGuids");
                    if (hasElements(subscriptionGuids)) {
                        for (int guidIndex = 0; guidIndex < subscriptionGuids.length(); guidIndex++) {
                            product.addSubscriptionGUID(subscriptionGuids.getString(guidIndex));
                        }
                    }
                    item.setProductDetails(product);
                    item.setPricingTemplateId(itemJSON.optString("pricingTemplateId"));

                    // Images are picked by their "type": "cover" sets the cover and "poster" sets
                    // the poster, and a later image of the same type replaces an earlier one.
                    JSONArray images = itemJSON.optJSONArray("images");
                    if (hasElements(images)) {
                        for (int imageIndex = 0; imageIndex < images.length(); imageIndex++) {
                            JSONObject image = images.optJSONObject(imageIndex);
                            String imageType = image.optString("type");

                            if ("cover".equalsIgnoreCase(imageType)) {
                                item.setCoverImageData(parseDefaultImage(image));
                            } else if ("poster".equalsIgnoreCase(imageType)) {
                                item.setPosterImageData(parseDefaultImage(image));
                            }
                        }
                    }

                    if (itemJSON.has("listings")) {
                        // The formatter is built per item because SimpleDateFormat is not
                        // thread-safe, and it is handed to parseRecentListing for the listing
                        // times.
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                        item.setListListing(parseRecentListing(itemJSON.getJSONArray("listings"), sdf));
                    }

                    // Genre is first taken from seriesTags, matching on "name" and reading
                    // "value". The program tags loop below runs afterwards and overwrites it:
                    // seriesTags Drama plus a Genre tag Comedy ends as "Comedy".
                    JSONArray seriesTags = itemJSON.optJSONArray("seriesTags");
                    if (hasElements(seriesTags)) {
                        for (int seriesIndex = 0; seriesIndex < seriesTags.length(); seriesIndex++) {
                            if (seriesTags.getJSONObject(seriesIndex).optString("name").equalsIgnoreCase("Genre")) {
                                item.setGenre(seriesTags.getJSONObject(seriesIndex).optString("value"));
                            }
                        }
                    }

                    JSONArray programTagArray = itemJSON.optJSONArray("tags");
                    if (hasElements(programTagArray)) {
                        for (int tagIndex = 0; tagIndex < programTagArray.length(); tagIndex++) {
                            if (programTagArray.getJSONObject(tagIndex).optString("scheme").equalsIgnoreCase("Genre")) {
                                item.setGenre(programTagArray.getJSONObject(tagIndex).optString("title"));
                            }
                        }
                    }

                    // Non-Genre program tags are kept as ProgramTags in a third pass over the same
                    // array.
                    JSONArray programTags = itemJSON.optJSONArray("tags");
                    if (hasElements(programTags)) {
                        List<ProgramTags> tagList = new ArrayList<>();
                        for (int tagIndex = 0; tagIndex < programTags.length(); tagIndex++) {
                            JSONObject programTagItem = programTags.optJSONObject(tagIndex);
                            if (!programTagItem.optString("scheme").equalsIgnoreCase("Genre")) {
                                ProgramTags tag = new ProgramTags();
                                tag.setScheme(programTagItem.optString("scheme"));
                                tag.setTitle(programTagItem.optString("title"));
                                tagList.add(tag);
                            }
                        }
                        item.setProgramTags(tagList);
                    }

                    watchlistItems.add(item);
                }
            }
        }
        return watchlistItems;
    }

    /**
     * Only the first listing in the array is used. A null array or a non-object first element
     * returns null.
     */
    private static RecentWatchListListing parseRecentListing(JSONArray jsonArray, SimpleDateFormat sdf) {
        if (jsonArray == null) return null;
        JSONObject rootArray  = jsonArray.optJSONObject(0);
        if (rootArray == null) return null;
        RecentWatchListListing listings = new RecentWatchListListing();
        listings.setListingID(rootArray.optString("id"));
        listings.setListingGuid(rootArray.optString("guid"));
        listings.setStationId(rootArray.optString("stationId"));
        listings.setDescription(rootArray.optString("description"));
        // Each time is first parsed with the text date format. If that fails, the raw value is
        // read as a number, so "120000" becomes 120000 milliseconds, while an empty string leaves
        // the time unset.
        try {
            String startDateString = rootArray.optString("startTime");
            if (!TextUtils.isEmpty(startDateString)) {
                Date startDate = sdf.parse(startDateString);
                listings.setStartTime(startDate.getTime());
            }
        } catch (ParseException e) {
            listings.setStartTime(rootArray.optLong("startTime"));
        }

        try {
            String endDateString = rootArray.optString("endTime");
            if (!TextUtils.isEmpty(endDateString)) {
                Date endDate = sdf.parse(endDateString);
                listings.setEndTime(endDate.getTime());
            }
        } catch (ParseException e) {
            listings.setEndTime(rootArray.optLong("endTime"));
        }
        return listings;
    }

    /**
     * Unlike parseRecentListing, times must be numeric strings: Long.parseLong throws
     * NumberFormatException on "" or on text dates, and nothing here catches it.
     */
    private static RecentWatchListListing parseLinearListing(JSONObject rootArray) {
        RecentWatchListListing listings = new RecentWatchListListing();
        listings.setListingID(rootArray.optString("id"));
        listings.setListingGuid(rootArray.optString("guid"));
        listings.setStationId(rootArray.optString("stationId"));
        listings.setDescription(rootArray.optString("description"));
        listings.setStartTime(Long.parseLong(rootArray.optString("startTime")));
        listings.setEndTime(Long.parseLong(rootArray.optString("endTime")));
        return listings;
    }

    /**
     * Flattens a bare array of {channelId, listings} objects into one list of programs, each
     * tagged with its channel id. Channels without listings and non-object elements are skipped,
     * and an empty root array returns an immutable empty list.
     */
    public static List<ChannelProgram> parseChannelPrograms(String jsonData) throws Exception {
        JSONArray rootArray = new JSONArray(jsonData);
        if (!hasElements(rootArray)) {
            return Collections.emptyList();
        }

        List<ChannelProgram> programs = new ArrayList<ChannelProgram>(rootArray.length());
        for (int index = 0; index < rootArray.length(); index++) {
            JSONObject channelObject = rootArray.optJSONObject(index);
            if (channelObject == null) {
                continue;
            }

            String channelD = channelObject.optString("channelId");
            JSONArray programArray = channelObject.optJSONArray("listings");
            if (!hasElements(programArray)) {
                continue;
            }

            for (int programIndex = 0; programIndex < programArray.length(); programIndex++) {
                JSONObject programObject = programArray.optJSONObject(programIndex);
                if (programObject == null) {
                    continue;
                }

                ChannelProgram program = parseChannelProgram(programObject);
                // The channel id comes from the enclosing object because parseChannelProgram does
                // not read one from the listing itself.
                program.setChannelID(channelD);
                programs.add(program);
            }
        }

        return programs;
    }

    /**
     * Keyed by channel id with no ordering. If two channels share an id, the later one replaces
     * the earlier one.
     */
    public static HashMap<String, ChannelDetails> parseChannelMapHash(String jsonData) throws Exception {
        HashMap<String, ChannelDetails> parsedMap = new HashMap<String, ChannelDetails>();
        JSONObject rootObject = new JSONObject(jsonData);
        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            JSONArray channelsArray = dataObject.optJSONArray("channels");
            if (hasElements(channelsArray)) {
                for (int index = 0; index < channelsArray.length(); index++) {
                    JSONObject channelObject = channelsArray.optJSONObject(index);
                    if (channelObject != null) {
                        ChannelDetails details = parseChannelDetails(channelObject);
                        parsedMap.put(details.getId(), details);
                    }
                }
            }
        }
        return parsedMap;
    }

    /**
     * Same as parseChannelMapHash but a LinkedHashMap, so iteration follows server order. A
     * repeated id keeps its first position but takes the later details.
     */
    public static LinkedHashMap<String, ChannelDetails> parseChannelMap(String jsonData) throws Exception {
        LinkedHashMap<String, ChannelDetails> parsedMap = new LinkedHashMap<String, ChannelDetails>();
        JSONObject rootObject = new JSONObject(jsonData);
        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            JSONArray channelsArray = dataObject.optJSONArray("channels");
            if (hasElements(channelsArray)) {
                for (int index = 0; index < channelsArray.length(); index++) {
                    JSONObject channelObject = channelsArray.optJSONObject(index);
                    if (channelObject != null) {
                        ChannelDetails details = parseChannelDetails(channelObject);
                        parsedMap.put(details.getId(), details);
                    }
                }
            }
        }
        return parsedMap;
    }

    /**
     * Here "data" is an object whose values are channels, keyed by arbitrary names. Each value
     * must be a JSON object, because getJSONObject throws otherwise, and the list follows the key
     * order that names() returns.
     */
    public static List<ChannelDetails> parseChannelListFromData(String jsonData) throws Exception {
        List<ChannelDetails> channelList = new ArrayList<ChannelDetails>();
        JSONObject rootObject = new JSONObject(jsonData);
        JSONObject dataObject = rootObject.getJSONObject("data");
        JSONArray keys = dataObject.names();
        if (keys != null) {
            for (int i = 0; i < keys.length(); i++) {
                if (dataObject.has(keys.get(i).toString())) {

                    JSONObject channelObject = dataObject.getJSONObject(keys.get(i).toString());
                    if (channelObject != null) {
                        ChannelDetails details = parseChannelDetails(channelObject);
                        channelList.add(details);
                    }
                }
            }
        }

        return channelList;
    }

    private static ChannelDetails parseChannelDetails(JSONObject channelObject) throws Exception {
        ChannelDetails details = new ChannelDetails();
        // The id is read from "channelID" first and falls back to "channelId" when that is empty,
        // so both key spellings are accepted.
        details.setId(channelObject.optString("channelID"));
        if (TextUtils.isEmpty(details.getId())) {
            details.setId(channelObject.optString("channelId"));
        }
        details.setGuid(channelObject.optString("guid"));
        details.setChannelTitle(channelObject.optString("channelTitle"));
        details.setChannelNumber(channelObject.optInt("channelNumber"));
        details.setChannelNumber(channelObject.optInt("channelNumber"));
        // The station id is filled from the "stationURL" key.
        details.setStationID(channelObject.optString("stationURL"));

        if (channelObject.has("tuningURLs")) {
            JSONObject tuningURLs = channelObject.getJSONObject("tuningURLs");
            details.setLiveURL(tuningURLs.optString("liveURL"));
            details.setCatchUpURL(tuningURLs.optString("catchUpURL"));
            details.setStartOverURL(tuningURLs.optString("startOverURL"));
        }

        JSONArray categoriesArray = channelObject.optJSONArray("category");
        if (hasElements(categoriesArray)) {
            List<String> categories = new ArrayList<String>(categoriesArray.length());
            for (int i = 0; i < categoriesArray.length(); i++) {
                categories.add(categoriesArray.optString(i));
            }
            details.setCategories(categories);
        }

        // The rewind buffer is read as a whole number with optInt, while start-over accepts
        // fractions with optDouble: 1.5 stays 1.5 but would become 1 for rewind.
        JSONObject rightsObject = channelObject.optJSONObject("rights");
        if (rightsObject != null) {
            details.setRewindBufferHours(rightsObject.optInt("rewindBuffer"));
            details.setStartoverBufferHours(rightsObject.optDouble("startOverBuffer"));
        }

        JSONArray disabledDevicesArray = channelObject.optJSONArray("disabledDevices");
        if (hasElements(disabledDevicesArray)) {
            List<String> disabledDevices = new ArrayList<String>(disabledDevicesArray.length());
            for (int i = 0; i < disabledDevicesArray.length(); i++) {
                disabledDevices.add(disabledDevicesArray.optString(i));
            }
            details.setDisabledDevices(disabledDevices);
        }

        // Channel images go through parseDefaultImage in array order, including elements that are
        // not objects, which arrive as null.
        JSONArray imagesArray = channelObject.optJSONArray("channelImages");
        if (hasElements(imagesArray)) {
            List<ImageData> images = new ArrayList<ImageData>(imagesArray.length());
            for (int i = 0; i < imagesArray.length(); i++) {
                images.add(parseDefaultImage(imagesArray.optJSONObject(i)));
            }
            details.setImages(images);
        }

        JSONArray subscriptionsArray = channelObject.optJSONArray("subscriptions");
        if (hasElements(subscriptionsArray)) {
            List<ChannelDetails.ChannelSubscription> subscriptions = new ArrayList<ChannelDetails.ChannelSubscription>(subscriptionsArray.length());
            for (int i = 0; i < subscriptionsArray.length(); i++) {
                JSONObject subscriptionObject = subscriptionsArray.optJSONObject(i);
                if (subscriptionObject != null) {
                    ChannelDetails.ChannelSubscription subscription = new ChannelDetails.ChannelSubscription();
                    subscription.setSubscriptionId(subscriptionObject.optString("subscriptionId"));
                    subscription.setIsBasicSubscription(subscriptionObject.optBoolean("isBaseSubscription"));
                    subscription.setSubscriptionTitle(subscriptionObject.optString("subscriptionTitle"));
                    subscription.setSubscriptionGUID(subscriptionObject.optString("subscriptionGUID"));

                    subscriptions.add(subscription);
                }
            }
            details.setSubscriptions(subscriptions);
        }

        // Embedded listings are parsed with parseChannelProgram, and every element must be an
        // object because getJSONObject throws otherwise.
        JSONArray programsArray = channelObject.optJSONArray("listings");
        if (hasElements(programsArray)) {
            List<ChannelProgram> programs = new ArrayList<ChannelProgram>(programsArray.length());
            for (int i = 0; i < programsArray.length(); i++) {
                programs.add(parseChannelProgram(programsArray.getJSONObject(i)));
            }
            details.setListings(programs);
        }

        return details;
    }

    /**
     * Maps one EPG listing. Start and end times are numeric milliseconds here, with 0 when
     * missing, unlike the text dates handled by parseProgramListing.
     */
    private static ChannelProgram parseChannelProgram(JSONObject programObject) throws Exception {
        ChannelProgram program = new ChannelProgram();

        program.setListingID(programObject.optString("listingId"));
        program.setListingGuid(programObject.optString("listingGuid"));
        program.setPaID(programObject.optString("paId"));
        program.setTitle(BaseJsonParser.parseLocalizedString("title", "localizedTitle", programObject));
        program.setDescription(BaseJsonParser.parseLocalizedString("description", "localizedDescription", programObject));
        program.setContentRating(BaseJsonParser.parseRating("ratings", programObject));
        program.setStartTime(programObject.optLong("startTime"));
        program.setEndTime(programObject.optLong("endTime"));

        JSONArray imagesArray = programObject.optJSONArray("images");
        if (hasElements(imagesArray)) {
            List<ImageData> images = new ArrayList<ImageData>(imagesArray.length());
            for (int i = 0; i < imagesArray.length(); i++) {
                JSONObject imageObject = imagesArray.optJSONObject(i);
                ImageData imageData = new ImageData();
                imageData.setWidth(imageObject.optInt("width"));
                imageData.setHeight(imageObject.optInt("height"));
                imageData.setUrl(imageObject.optString("imageUrl"));
                images.add(imageData);
            }
            // All images are built but only the first is kept on the program.
            program.setImage(images.get(0));
        }

        return program;
    }

    /**
     * Parses a root "entries" array into RewindDetails. Each element is passed to
     * parseRewindDetails as is, so every element is expected to be an object. A missing array
     * gives an empty list.
     */
    public static List<RewindDetails> parseRewindList(String jsonData) throws Exception {
        JSONObject rootObject = new JSONObject(jsonData);
        JSONArray entriesArray = rootObject.optJSONArray("entries");
        if (hasElements(entriesArray)) {
            ArrayList<RewindDetails> rewindDetails = new ArrayList<RewindDetails>(entriesArray.length());
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject programObject = entriesArray.optJSONObject(i);
                RewindDetails rewind = parseRewindDetails(programObject);
                rewindDetails.add(rewind);
            }
            return rewindDetails;
        } else {
            return new ArrayList<RewindDetails>(0);
        }
    }

    /**
     * Builds a rewind entry from either a program-availability object that has a "listings" array,
     * or a flat listing object that carries the listing fields itself.
     */
    public static RewindDetails parseRewindDetails(JSONObject programObject) throws Exception {
        RewindDetails rewindDetails = new RewindDetails();
        rewindDetails.setPaID(programObject.optString("id"));
        rewindDetails.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", programObject));
        rewindDetails.setDescription(BaseJsonParser.parseLocalizedString("description", "descriptionLocalized", programObject));

        // The key with a leading space, " assetType", is checked before the plain one, so if both
        // exist the spaced key's value wins.
        if (programObject.has(" assetType")) {
            rewindDetails.setAssetType(programObject.optString(" assetType"));
        } else if (programObject.has("assetType")) {
            rewindDetails.setAssetType(programObject.optString("assetType"));
        }

        // "ratings" wins over "parentalRatings" when both are present. With neither, the content
        // rating is left unset.
        if (programObject.has("ratings")) {
            rewindDetails.setContentRating(BaseJsonParser.parseRating("ratings", programObject));
        } else if (programObject.has("parentalRatings")) {
            rewindDetails.setContentRating(BaseJsonParser.parseRating("parentalRatings", programObject));
        }
        int count = programObject.optInt("count");
        rewindDetails.setCount(count);

        // The banner is the first image of an "images" array. Only when that array is missing or
        // empty is the landscape thumbnail used.
        JSONArray imagesArray = programObject.optJSONArray("images");
        if (hasElements(imagesArray)) {
            rewindDetails.setBanner(parseImage("type", imagesArray.optJSONObject(0)));
        } else if (programObject.has("thumbnails")) {
            JSONObject thumbnails = programObject.optJSONObject("thumbnails");
            if (thumbnails != null && thumbnails.has("landscape-highestResolution")) {
                rewindDetails.setBanner(parseImage(null, thumbnails.getJSONObject("landscape-highestResolution")));
            }
        }

        if (programObject.has("listings")) {
            JSONArray entriesArray = programObject.optJSONArray("listings");
            if (hasElements(entriesArray)) {

                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);

                // The server's "count" only sets the initial capacity. The list holds as many
                // listings as parse successfully, whatever count says.
                ArrayList<ProgramListing> programListings = new ArrayList<>(count);
                for (int i = 0; i < entriesArray.length(); i++) {
                    ProgramListing pl = parseProgramListing(entriesArray.optJSONObject(i), sdf);
                    if (pl != null) {
                        programListings.add(pl);
                    }
                }

                // Listings are reordered with ListingDateComparator, so callers get them in that
                // comparator's order rather than as the server sent them.
                Collections.sort(programListings, new ProgramListing.ListingDateComparator());

                rewindDetails.setListings(programListings);
            }
        } else {
            // The flat form always yields exactly one listing built from the object's own fields.
            ProgramListing pl = new ProgramListing();
            pl.setListingID(programObject.optString("listingId"));
            pl.setStationID(programObject.optString("stationId"));
            pl.setListingGuid(programObject.optString("listingGuid"));
            // Times here are numeric strings; empty values stay unset, but a text date makes
            // Long.parseLong throw NumberFormatException.
            String tempString = programObject.optString("startTime");
            if (!TextUtils.isEmpty(tempString)) {
                pl.setStartTime(Long.parseLong(tempString));
            }
            tempString = programObject.optString("endTime");
            if (!TextUtils.isEmpty(tempString)) {
                pl.setEndTime(Long.parseLong(tempString));
            }
            tempString = programObject.optString("recordingStartTime");
            if (!TextUtils.isEmpty(tempString)) {
                pl.setRecordingStartTime(Long.parseLong(tempString));
            }

            ArrayList<ProgramListing> programListings = new ArrayList<>(1);
            programListings.add(pl);

            rewindDetails.setListings(programListings);
        }

        return rewindDetails;
    }

    /**
     * Returns null for a null object. Each of the three times tries the text date format first and
     * on ParseException falls back to the numeric value of the same key; an empty string leaves
     * that time unset.
     */
    private static ProgramListing parseProgramListing(JSONObject programListingObject, SimpleDateFormat sdf) {
        if (programListingObject == null) return null;
        ProgramListing pl = new ProgramListing();
        pl.setListingID(programListingObject.optString("id"));
        pl.setStationID(programListingObject.optString("stationId"));
        pl.setListingGuid(programListingObject.optString("guid"));
        try {
            String tempString = programListingObject.optString("startTime");
            if (!TextUtils.isEmpty(tempString)) {
                Date startDate = sdf.parse(tempString);
                pl.setStartTime(startDate.getTime());
            }
        } catch (ParseException e) {
            pl.setStartTime(programListingObject.optLong("startTime"));
        }

        try {
            String tempString = programListingObject.optString("endTime");
            if (!TextUtils.isEmpty(tempString)) {
                Date startDate = sdf.parse(tempString);
                pl.setEndTime(startDate.getTime());
            }
        } catch (ParseException e) {
            pl.setEndTime(programListingObject.optLong("endTime"));
        }

        try {
            String tempString = programListingObject.optString("recordingStartTime");
            if (!TextUtils.isEmpty(tempString)) {
                Date startDate = sdf.parse(tempString);
                pl.setRecordingStartTime(startDate.getTime());
            }
        } catch (ParseException e) {
            pl.setRecordingStartTime(programListingObject.optLong("recordingStartTime"));
        }
        return pl;
    }

    /**
     * Returns bookmarks keyed by asset id. Entries with an empty asset id are dropped, a repeated
     * asset id keeps the last entry, and a missing or empty "data" array gives an empty map.
     */
    public static HashMap<String, Bookmark> parseBookmarks(String jsonData) throws Exception {

        JSONObject rootObject = new JSONObject(jsonData);
        if (rootObject.has("data")) {
            JSONArray bookmarksArray = rootObject.getJSONArray("data");
            if (hasElements(bookmarksArray)) {
                HashMap<String, Bookmark> bookmarks = new HashMap<String, Bookmark>(bookmarksArray.length());
                for (int i = 0; i < bookmarksArray.length(); i++) {
                    JSONObject bookmarkObject = bookmarksArray.getJSONObject(i);
                    Bookmark bookmark = parseBookmark(bookmarkObject);
                    if (!TextUtils.isEmpty(bookmark.getAssetID())) {
                        bookmarks.put(bookmark.getAssetID(), bookmark);
                    }
                }
                return bookmarks;
            }
        }
        return new HashMap<String, Bookmark>(0);
    }

    /**
     * Reads the same keys bookmarkToJson writes. timecode is read as an int, and duration is kept
     * as a string.
     */
    private static Bookmark parseBookmark(JSONObject bookmarkObject) {
        Bookmark bookmark = new Bookmark();
        bookmark.setAssetID(bookmarkObject.optString("assetid"));
        bookmark.setTimeCode(bookmarkObject.optInt("timecode"));
        bookmark.setPaID(bookmarkObject.optString("paId"));
        bookmark.setDuration(bookmarkObject.optString("duration"));
        return bookmark;
    }

    /**
     * Parses "entries" into crew members. A missing or empty array returns an empty list.
     */
    public static List<CrewPerson> parseCrewList(String crewList) throws Exception {
        JSONObject jsonObject = new JSONObject(crewList);
        JSONArray entries = jsonObject.optJSONArray("entries");
        List<CrewPerson> crew = new ArrayList<CrewPerson>(entries == null ? 0 : entries.length());
        if (!hasElements(entries)) return crew;

        for (int i = 0; i < entries.length(); i++) {
            CrewPerson person = new CrewPerson();
            JSONObject entryObject = entries.getJSONObject(i);
            person.setId(entryObject.optString("id"));
            person.setName(parseLocalizedString("title", "titleLocalized", entryObject));

            JSONObject thumbnails = entryObject.optJSONObject("thumbnails");
            // Only the "smallThumb" thumbnail is used for the person's picture.
            if (thumbnails != null && thumbnails.has("smallThumb")) {
                person.setThumbnail(parseImage(null, thumbnails.getJSONObject("smallThumb")));
            }

            JSONArray creditsArray = entryObject.optJSONArray("credits");
            // A person can have many credits, but only the first credit's type and order are kept.
            if (hasElements(creditsArray)) {
                JSONObject creditObject = creditsArray.getJSONObject(0);
                person.setCreditType(creditObject.optString("creditType"));
                person.setCreditOrder(creditObject.optInt("order"));
            }

            crew.add(person);
        }

        return crew;
    }

    /**
     * Only the first entry is read. Null is returned when there are no entries or the first is not
     * an object.
     */
    public static ProductDetails parseProductDetails(String jsonData) throws Exception {
        JSONArray entries = new JSONObject(jsonData).optJSONArray("entries");
        if (hasElements(entries)) {
            JSONObject productObject = entries.optJSONObject(0);
            if (productObject != null) {
                ProductDetails details = new ProductDetails();
                details.setId(productObject.optString("id"));
                JSONArray subscriptionGuids = productObject.optJSONArray("pl1$subscriptionGuids");
                if (hasElements(subscriptionGuids)) {
                    for (int i = 0; i < subscriptionGuids.length(); i++) {
                        details.addSubscriptionGUID(subscriptionGuids.getString(i));
                    }
                }
                return details;
            }
        }
        return null;
    }

    /**
     * Without "data" the list is empty, and a "data" without entries also returns an empty list.
     * Each entry goes to parseWatchlistWebItem, which expects a JSON object.
     */
    public static List<WatchlistItem> parseWatchlistItems(String jsonData) throws Exception {

        JSONObject rootObject = new JSONObject(jsonData);

        List<WatchlistItem> watchlistItems = new ArrayList<WatchlistItem>();

        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            JSONArray watchlistArray = dataObject.optJSONArray("entries");
            if (hasElements(watchlistArray)) {

                watchlistItems = new ArrayList<>(watchlistArray.length());

                for (int itemIndex = 0; itemIndex < watchlistArray.length(); itemIndex++) {
                    JSONObject entryObject = watchlistArray.optJSONObject(itemIndex);
                    WatchlistItem watchlistItem = parseWatchlistWebItem(entryObject);
                    watchlistItems.add(watchlistItem);
                }

            } else {
                return new ArrayList<>(0);
            }

        }

        return watchlistItems;
    }

    /**
     * The movie list is passed in and wrapped with the parsed title. Null is returned when the
     * response has no "data".
     */
    public static BecauseYouWatched parseBecauseYouWatched(String jsonData, List<MovieDetails> movieDetails) throws Exception {
        JSONObject rootObject = new JSONObject(jsonData);

        BecauseYouWatched watchList;

        String titleAr;
        String titleEn;
        if (rootObject.has("data")) {
            JSONObject dataObject = rootObject.getJSONObject("data");
            // With "watchedTitle" the title is localized and its "ar" and "en" values are read.
            // Otherwise "titleAr" and "titleEn" are required and getString throws if either is
            // missing.
            if (dataObject.has("watchedTitle")) {
                LocalizedString programTitle = BaseJsonParser.parseLocalizedString("watchedTitle",
                        "watchedTitleLocalized", dataObject);

                titleAr = programTitle.getValueForLocal("ar");
                titleEn = programTitle.getValueForLocal("en");
            } else {
                titleAr = rootObject.getJSONObject("data").getString("titleAr");
                titleEn = rootObject.getJSONObject("data").getString("titleEn");
            }
            watchList = new BecauseYouWatched(titleEn, titleAr, movieDetails);
            return watchList;
        }

        return null;
    }

    /**
     * Maps one watchlist entry, including its purchase status and last-aired listing. The genre
     * comes from "programTags" through parseGenre, and the non-Genre program tags are kept
     * separately below.
     */
    private static WatchlistItem parseWatchlistWebItem(JSONObject entryObject) throws Exception {
        WatchlistItem item = new WatchlistItem();
        item.setPaID(entryObject.optString("id"));
        item.setGuid(entryObject.optString("guid"));
        item.setChannelID(entryObject.optString("channelId"));
        item.setCount(entryObject.optInt(("count")));
        item.setYear(entryObject.optInt("year"));
        item.setDuration(entryObject.optInt("duration"));
        item.setEpisodeNumber(entryObject.optInt("episodeNumber"));
        item.setSeasonNumber(entryObject.optInt("seasonNumber"));
        item.setLastAiredTime(entryObject.optLong("lastAiredTime"));
        item.setWatchlistAddedTime(entryObject.optLong("watchlistAddedTime"));
        item.setCategory(WatchlistItem.WatchlistCategory.fromServerValue(entryObject.optString("category")));
        item.setProgramType(WatchlistItem.WatchlistProgramType.fromServerValue
                (entryObject.optString("programType")));
        item.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", entryObject));
        item.setDescription(BaseJsonParser.parseLocalizedString("description", "descriptionLocalized", entryObject));

        item.setContentRating(BaseJsonParser.parseRating("parentalRatings", entryObject));
        item.setContentRating(BaseJsonParser.parseRating("parentalRatings", entryObject));
        item.setProductId(entryObject.optString("productId"));


        item.setGenre(BaseJsonParser.parseGenre("programTags", entryObject));
        ProductDetails product = new ProductDetails();
        product.setId(entryObject.optString(("id")));
        JSONArray subscriptionGuids = entryObject.optJSONArray("pl1$subscriptionGuids");
        if (hasElements(subscriptionGuids)) {
            for (int guidIndex = 0; guidIndex < subscriptionGuids.length(); guidIndex++) {
                product.addSubscriptionGUID(subscriptionGuids.getString(guidIndex));
            }
        }
        item.setProductDetails(product);

        item.setPricingTemplateId(entryObject.optString("pricingTemplateId"));

        JSONArray imagesJsonArray = entryObject.optJSONArray("images");
        if (hasElements(imagesJsonArray)) {
            for (int imageIndex = 0; imageIndex < imagesJsonArray.length(); imageIndex++) {
                JSONObject imageObject = imagesJsonArray.optJSONObject(imageIndex);
                String imageType = imageObject.optString("type");

                if ("cover".equalsIgnoreCase(imageType)) {
                    item.setCoverImageData(parseDefaultImage(imageObject));
                } else if ("poster".equalsIgnoreCase(imageType)) {
                    item.setPosterImageData(parseDefaultImage(imageObject));
                }
            }
        }

        // The last-aired listing uses the same text-or-numeric time parsing as rewind listings,
        // with a formatter built for this entry.
        if (entryObject.has("lastAirListing")) {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            item.setLastAirListing(parseProgramListing(entryObject.getJSONObject("lastAirListing"), sdf));
        }

        if (entryObject.has("purchaseStatus")) {
            JSONObject purchaseStatusObject = entryObject.getJSONObject("purchaseStatus");
            PurchaseStatus purchaseStatus = new PurchaseStatus();
            purchaseStatus.setRented(purchaseStatusObject.optBoolean("isRented"));
            purchaseStatus.setEntitledBySvod(purchaseStatusObject.optBoolean("isEntitledBySvod"));
            purchaseStatus.setStartTime(purchaseStatusObject.optLong("startTime"));
            purchaseStatus.setExpiryTime(purchaseStatusObject.optLong("expiryTime"));
            // Expiry is forced to -1 for anything not rented, for example an SVOD-entitled title,
            // so -1 means no rental expiry whatever the server sent.
            if (!purchaseStatus.isRented()) purchaseStatus.setExpiryTime(-1);
            item.setPurchaseStatus(purchaseStatus);
        }

        JSONArray programTagArray = entryObject.optJSONArray("programTags");
        if (hasElements(programTagArray)) {
            List<ProgramTags> programTags = new ArrayList<>();
            for (int tagIndex = 0; tagIndex < programTagArray.length(); tagIndex++) {
                JSONObject programTagItem = programTagArray.optJSONObject(tagIndex);
                if (!programTagItem.optString("scheme").equalsIgnoreCase("Genre")) {
                    ProgramTags tag = new ProgramTags();
                    tag.setScheme(programTagItem.optString("scheme"));
                    tag.setTitle(programTagItem.optString("title"));
                    programTags.add(tag);
                }
            }
            item.setProgramTags(programTags);
        }

        return item;
    }

    /**
     * Parses the "promotions" array. A missing array gives an empty list, and each element must be
     * an object because getJSONObject throws otherwise.
     */
    public static List<Promotion> parsePromotions(String jsonData) throws Exception {
        JSONObject rootObject = new JSONObject(jsonData);
        List<Promotion> promotions = new ArrayList<>(rootObject.length());

        JSONArray promotionsArray = rootObject.optJSONArray("promotions");
        if (hasElements(promotionsArray)) {
            for (int index = 0; index < promotionsArray.length(); index++) {
                JSONObject promotionObject = promotionsArray.getJSONObject(index);
                Promotion promotion = parsePromotion(promotionObject);
                promotions.add(promotion);
            }
        }

        return promotions;
    }

    /**
     * Returns null when there is no "ids" array, and an empty list when the array exists but is
     * empty, so callers can tell a missing key from an empty one.
     */
    public static List<String> parseIdsArray(JSONObject idsObject) {
        JSONArray idsArray = idsObject.optJSONArray("ids");

        if (idsArray != null) {
            List<String> ids = new ArrayList<String>(idsArray.length());

            if (hasElements(idsArray)) {
                for (int index = 0; index < idsArray.length(); index++) {
                    ids.add(idsArray.optString(index));
                }
            }
            return ids;
        } else {
            return null;
        }
    }

    /**
     * Accepts ids either under a "data" wrapper or at the root. A "data" that is not an object
     * makes getJSONObject throw.
     */
    public static List<String> parseIdList(String idsString) throws JSONException {
        JSONObject rootObject = new JSONObject(idsString);
        if (rootObject.has("data")) {
            return parseIdsArray(rootObject.getJSONObject("data"));
        } else {
            return parseIdsArray(rootObject);
        }
    }

    /**
     * Picks the model subclass from "programType": "series" gives TVSeries, "episode" gives
     * TVEpisode, and anything else including missing gives MovieDetails. The rest of the parse
     * fills shared fields and adds episode numbers only for TVEpisode.
     */
    private static MovieDetails parseMovieDetails(JSONObject jsonObject, String useCaseID) throws Exception {

        MovieDetails details;

        if ("series".equals(jsonObject.optString("programType"))) {
            details = new TVSeries();
        } else if ("episode".equals(jsonObject.optString("programType"))) {
            details = new TVEpisode();
        } else {
            details = new MovieDetails();
        }

        details.setId(jsonObject.optString("id"));
        details.setGuid(jsonObject.optString("guid"));
        details.setPricingTemplateId(jsonObject.optString("pricingTemplateId"));
        details.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", jsonObject));
        details.setDescription(BaseJsonParser.parseLocalizedString("description", "descriptionLocalized", jsonObject));

        // "parentalRatings" is tried first; if parseRating yields null for it, the "ratings" key
        // is used instead.
        details.setParentalRating(BaseJsonParser.parseRating("parentalRatings", jsonObject));
        if (details.getParentalRating() == null) {
            details.setParentalRating(BaseJsonParser.parseRating("ratings", jsonObject));
        }

        if (details instanceof TVEpisode) {
            TVEpisode episode = (TVEpisode) details;
            episode.setSeasonNumber(jsonObject.optInt("seasonNumber"));
            episode.setEpisodeNumber(jsonObject.optInt("episodeNumber"));
        }

        // The year is derived from the published timestamp in milliseconds using the device's
        // default time zone, so a timestamp close to a year boundary can give a different year in
        // different zones.
        long publishedTimeStamp = jsonObject.optLong("publishedDate");
        if (publishedTimeStamp > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(publishedTimeStamp);
            details.setYear(cal.get(Calendar.YEAR));
        }

        // The plain "year" field is used only when no published date produced a year, so the
        // published date takes priority.
        if (details.getYear() == 0) {
            details.setYear(jsonObject.optInt("year"));
        }


        // A typed "images" array wins: "poster" becomes the portrait image and "cover" the
        // landscape image. The highest-resolution thumbnails are read only when that array is
        // missing or empty.
        JSONArray imagesJsonArray = jsonObject.optJSONArray("images");
        if (hasElements(imagesJsonArray)) {
            for (int i = 0; i < imagesJsonArray.length(); i++) {
                JSONObject imageObject = imagesJsonArray.getJSONObject(i);
                String imageType = imageObject.optString("type");

                if ("poster".equalsIgnoreCase(imageType)) {
                    details.setPortraitImageData(parseDefaultImage(imageObject));
                } else if ("cover".equalsIgnoreCase(imageType)) {
                    details.setLandscapeImageData(parseDefaultImage(imageObject));
                }

            }
        } else if (jsonObject.has("thumbnails")) {
            JSONObject thumbnails = jsonObject.optJSONObject("thumbnails");
            if (thumbnails != null && thumbnails.has("landscape-highestResolution")) {
                details.setLandscapeImageData(parseImage(null, thumbnails.getJSONObject("landscape-highestResolution")));
            }

            if (thumbnails != null && thumbnails.has("portrait-highestResolution")) {
                details.setPortraitImageData(parseImage(null, thumbnails.getJSONObject("portrait-highestResolution")));
            }
        }

        // Only the first content item is read. An existing media object on the details is reused
        // and updated, otherwise a new one is created.
        JSONArray contentsArray = jsonObject.optJSONArray("contents");
        if (hasElements(contentsArray)) {
            JSONObject contentObject = contentsArray.getJSONObject(0);

            MediaDetails mediaDetails = details.getMedia();
            if (mediaDetails == null) {
                mediaDetails = new MediaDetails();
            }

            mediaDetails.setId(contentObject.optString("id"));
            mediaDetails.setGUID(contentObject.optString("guid"));

            JSONArray videoArray = contentObject.optJSONArray("videos");
            if (hasElements(videoArray)) {
                for (int i = 0; i < videoArray.length(); i++) {
                    JSONObject videoObject = videoArray.getJSONObject(i);
                    if (videoObject == null) {
                        continue;
                    }

                    String trailer = videoObject.optString("trailer");
                    VideoData video = parseVideo(videoObject);

                    // Videos that parseVideo marks as not valid are skipped. The "trailer" field
                    // decides the role: "Video" gives the main video and "Trailer" the trailer,
                    // with later matches replacing earlier ones.
                    if (!video.isValid()) continue;

                    if ("Video".equalsIgnoreCase(trailer)) {
                        mediaDetails.setMainVideoData(video);
                    } else if ("Trailer".equalsIgnoreCase(trailer)) {
                        mediaDetails.setTrailerVideoData(video);
                    }
                }
            }

            details.setMedia(mediaDetails);
        }

        // A null use-case id leaves any value already on the model untouched.
        if (useCaseID != null) details.setUseCaseId(useCaseID);

        List<String> categories = new ArrayList<>();
        List<String> genres = new ArrayList<>();

        // Tag schemes are matched case-sensitively here, unlike the watchlist parsers: only
        // "Categories" and "Genre" exactly are kept. Both lists are always set, empty when there
        // are no tags.
        JSONArray tagArray = jsonObject.optJSONArray("tags");
        if (hasElements(tagArray)) {

            for (int i = 0; i < tagArray.length(); i++) {
                JSONObject tagObject = tagArray.getJSONObject(i);

                String scheme = tagObject.optString("scheme");
                String title = tagObject.optString("title");

                if ("Categories".equals(scheme)) {
                    categories.add(title);
                } else if ("Genre".equals(scheme)) {
                    genres.add(title);
                }
            }
        }
        details.setGenres(genres);
        details.setCategories(categories);

        return details;
    }

    /**
     * Reads entries from the root first. Only when the root has no entries does it fall back to
     * data.entries, and in that path data.refId is stamped on each movie as its use-case id.
     */
    public static ArrayList<MovieDetails> parseMovieList(String jsonData) throws Exception {
        JSONObject rootArray = new JSONObject(jsonData);

        JSONArray entriesArray = rootArray.optJSONArray("entries");

        ArrayList<MovieDetails> movieDetailsList = new ArrayList<>();

        if (hasElements(entriesArray)) {
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject entryObject = entriesArray.optJSONObject(i);
                if (entryObject != null) {
                    MovieDetails details = parseMovieDetails(entryObject, null);
                    movieDetailsList.add(details);
                }
            }
        } else {

            if (rootArray.has("data")) {
                JSONObject dataObject = rootArray.optJSONObject("data");
                String useCaseID = dataObject.optString("refId");
                entriesArray = dataObject.optJSONArray("entries");
                if (BaseJsonParser.hasElements(entriesArray)) {
                    for (int i = 0; i < entriesArray.length(); i++) {
                        JSONObject entryObject = entriesArray.optJSONObject(i);
                        if (entryObject != null) {
                            MovieDetails details = parseMovieDetails(entryObject, useCaseID);
                            movieDetailsList.add(details);
                        }
                    }
                }
            }
        }
        return movieDetailsList;
    }

    /**
     * Unwraps "data" and passes it through parseMovieList as text, so the inner object may itself
     * hold "entries" or another "data" level. Without "data" the list is empty.
     */
    public static ArrayList<MovieDetails> parseMovieListData(String jsonData) throws Exception {
        ArrayList<MovieDetails> movieDetailsList = new ArrayList<>();
        JSONObject rootArray = new JSONObject(jsonData);
        if (rootArray.has("data")) {
            movieDetailsList = parseMovieList(rootArray.getJSONObject("data").toString());
        }
        return movieDetailsList;
    }

    /**
     * A lighter parse than parseMovieDetails: it always makes MovieDetails, reads subType, and
     * skips media, descriptions and thumbnails. Each entry must be an object because the fields
     * are read on it directly.
     */
    public static List<MovieDetails> parseMovieEntries(String jsonData) throws Exception {
        List<MovieDetails> movieDetailsList = new ArrayList<>();
        JSONObject rootObject = new JSONObject(jsonData);
        if (rootObject.has("data")) {
            JSONArray entriesArray = rootObject.getJSONObject("data").optJSONArray("entries");
            if (!hasElements(entriesArray)) {
                return new ArrayList<>(0);
            }
            for (int i = 0; i < entriesArray.length(); i++) {
                MovieDetails details = new MovieDetails();
                JSONObject entryObject = entriesArray.optJSONObject(i);
                details.setId(entryObject.optString("id"));
                details.setGuid(entryObject.optString("guid"));
                details.setYear(entryObject.optInt("year"));
                details.setSubType(entryObject.optString("subType"));
                details.setTitle(BaseJsonParser.parseLocalizedString("title", "titleLocalized", entryObject));
                JSONArray imagesJsonArray = entryObject.optJSONArray("images");
                details.setParentalRating(BaseJsonParser.parseRating("parentalRatings", entryObject));

                List<String> categories = new ArrayList<>();
                List<String> genres = new ArrayList<>();
                JSONArray tagArray = entryObject.optJSONArray("tags");
                if (hasElements(tagArray)) {
                    for (int j = 0; j < tagArray.length(); j++) {
                        JSONObject tagObject = tagArray.getJSONObject(j);
                        String scheme = tagObject.optString("scheme");
                        String title = tagObject.optString("title");
                        if ("Categories".equals(scheme)) {
                            categories.add(title);
                        } else if ("Genre".equals(scheme)) {
                            genres.add(title);
                        }
                    }
                }
                details.setGenres(genres);
                details.setCategories(categories);

                if (hasElements(imagesJsonArray)) {
                    for (int j = 0; j < imagesJsonArray.length(); j++) {
                        JSONObject imageObject = imagesJsonArray.optJSONObject(j);
                        String imageType = imageObject.optString("type");
                        if ("poster".equalsIgnoreCase(imageType)) {
                            details.setPortraitImageData(parseDefaultImage(imageObject));
                        } else if ("cover".equalsIgnoreCase(imageType)) {
                            details.setLandscapeImageData(parseDefaultImage(imageObject));
                        }
                    }
                }
                movieDetailsList.add(details);
            }
        }
        return movieDetailsList;
    }

    /**
     * If the text is not JSON, rootArray stays null, String.valueOf turns it into "null", and Gson
     * returns null for that, so the caller gets null rather than an exception.
     */
    public static DiveRecommendedModel parseDiveRecommended(String serverResponse) throws Exception {
        JSONObject rootArray = null;
        try {
            rootArray = new JSONObject(serverResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new GsonBuilder().create().fromJson(String.valueOf(rootArray), DiveRecommendedModel.class);
    }

    /**
     * Same handling as parseDiveRecommended: unparsable input becomes the text "null" and yields a
     * null result from Gson.
     */
    public static SeriesHistoryResponseBody parseSeriesHistory(String seriesHistoryList) {

        JSONObject rootArray = null;
        try {
            rootArray = new JSONObject(seriesHistoryList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new GsonBuilder().create().fromJson(String.valueOf(rootArray), SeriesHistoryResponseBody.class);
    }

    /**
     * Only the first asset type is stored. The stream URL from the first release is set only when
     * that first type is exactly "Trailer".
     */
    private static VideoData parseTrailerVideo(JSONObject jsonObject) throws JSONException {
        VideoData video = new VideoData();
        video.setId(jsonObject.optString("id"));
        video.setGuid(jsonObject.optString("guid"));

        JSONArray assetTypes = jsonObject.optJSONArray("assetTypes");
        if (hasElements(assetTypes)) {
            video.setAssetTypes(assetTypes.getString(0));

            JSONArray releases = jsonObject.optJSONArray("releases");
            if (hasElements(releases) && "Trailer".equals(assetTypes.getString(0))) {
                video.setStreamingURL(releases.getJSONObject(0).optString("plrelease$url"));
            }

        }
        return video;
    }

    /**
     * Builds a Promotion from its scalar fields, display areas, localized title texts, property
     * list and images. Missing arrays give empty lists rather than null.
     */
    private static Promotion parsePromotion(JSONObject jsonObject) throws Exception {
        Promotion promotion = new Promotion();
        promotion.setPromotionID(jsonObject.optString("promotionId"));
        promotion.setOrderID(jsonObject.optInt("orderId"));
        promotion.setType(Promotion.PromotionType.fromServerValue(jsonObject.optString("promoType")));
        promotion.setShowPrice(jsonObject.optBoolean("showPrice"));
        promotion.setShowText(jsonObject.optBoolean("showText"));
        promotion.setReferrerType(jsonObject.optString("referrerType"));

        JSONArray areasArray = jsonObject.optJSONArray("promoArea");
        List<String> areas = new ArrayList<String>(areasArray == null ? 0 : areasArray.length());
        if (hasElements(areasArray)) {
            for (int i = 0; i < areasArray.length(); i++) {
                areas.add(areasArray.optString(i));
            }
        }
        promotion.setAreas(areas);

        // localizedTexts maps a locale key to an array of strings. Only the first string for each
        // locale is kept, and locales with empty arrays are skipped.
        LocalizedString titleString = new LocalizedString();
        JSONObject localizedText = jsonObject.optJSONObject("localizedTexts");
        if (localizedText != null) {
            Iterator<String> it = localizedText.keys();
            while (it.hasNext()) {
                String key = it.next();
                JSONArray array = localizedText.optJSONArray(key);
                if (hasElements(array)) {
                    titleString.addValue(key, array.getString(0));
                }
            }
        }
        promotion.setTitle(titleString);

        JSONArray propertiesArray = jsonObject.optJSONArray("properties");
        List<PromotionProperties> promotionProperties = new ArrayList<>(propertiesArray == null ? 0 : propertiesArray.length());
        if (hasElements(propertiesArray)) {
            for (int i = 0; i < propertiesArray.length(); i++) {
                JSONObject propertyObject = propertiesArray.getJSONObject(i);
                PromotionProperties properties = new PromotionProperties();
                properties.setPrice(propertyObject.optDouble("price", 0));
                properties.setCurrency(propertyObject.optString("currency"));
                properties.setYear(propertyObject.optString("year"));
                properties.setSeasonNumber(propertyObject.optInt("seasonNumber"));
                properties.setProgramAvailabilityID(propertyObject.optString("programAvailabilityId"));
                properties.setSeriesID(propertyObject.optString("seriesPaId"));
                properties.setChannelD(propertyObject.optString("channelId"));
                properties.setStartTime(propertyObject.optLong("startTime"));
                properties.setEndTime(propertyObject.optLong("endTime"));
                // When both keys are present "subscriptionGuid" is applied second and so wins over
                // "guid".
                if (propertyObject.has("guid")) {
                    properties.setSubscriptionGUID(propertyObject.optString("guid"));
                }
                if (propertyObject.has("subscriptionGuid")) {
                    properties.setSubscriptionGUID(propertyObject.optString("subscriptionGuid"));
                }
                properties.setNoOfEpisodes(propertyObject.optInt("noOfEpisodes"));
                properties.setEpisodeNumber(propertyObject.optInt("episodeNumber"));
                properties.setChannelNumber(propertyObject.optInt("channelNumber"));

                properties.setTitle(propertyObject.optString("title"));

                properties.setDuration(propertyObject.optString("duration"));
                properties.setFirstEpisodeId(propertyObject.optString("firstEpisodeId"));
                properties.setSeriesPaId(propertyObject.optString("seriesPaId"));
                // The same "rating" object is read twice: once as a PromotionRating holding the
                // raw symbol, and again below as a ContentRating through ContentRating.fromSymbol.
                JSONObject rating = propertyObject.optJSONObject("rating");
                if (rating != null) {
                    String r = rating.optString("rating");
                    PromotionRating rating1 = new PromotionRating();
                    rating1.setRating(r);
                    properties.setRating(rating1);

                }

                JSONObject programTitle = propertyObject.optJSONObject("programTitle");
                if (programTitle != null) {

                    String en = programTitle.optString("en");
                    String ar = programTitle.optString("ar");
                    ProgramTitle title = new ProgramTitle();
                    title.setEn(en);
                    title.setAr(ar);
                    properties.setProgramTitle(title);

                }

                // Genre and category elements are turned into text with toString, so numbers or
                // nested objects become their JSON text rather than failing.
                JSONArray genre = propertyObject.optJSONArray("genre");
                if (genre != null) {
                    ArrayList<String> genres = new ArrayList<String>(genre.length());
                    for (int j = 0; j < genre.length(); j++) {
                        genres.add(genre.get(j).toString());
                    }
                    properties.setGenre(genres);
                }

                JSONArray categories = propertyObject.optJSONArray("categories");
                if (categories != null) {
                    ArrayList<String> categoryList = new ArrayList<String>(categories.length());
                    for (int j = 0; j < categories.length(); j++) {
                        categoryList.add(categories.get(j).toString());
                    }
                    properties.setCategories(categoryList);
                }

                JSONObject parentalRating = propertyObject.optJSONObject("rating");
                if (parentalRating != null) {
                    String symbol = parentalRating.optString("rating");
                    ContentRating contentRating = ContentRating.fromSymbol(symbol);
                    properties.setParentalRating(contentRating);
                }


                // Only the first media item is checked. For every "Trailer" entry in its asset
                // types, that same item is parsed as the trailer, so repeated entries give the
                // same result.
                JSONArray mediaArray = propertyObject.optJSONArray("media");
                if (hasElements(mediaArray)) {
                    JSONArray assetTypesArray = mediaArray.getJSONObject(0).optJSONArray("assetTypes");
                    if (hasElements(assetTypesArray)) {
                        for (int j = 0; j < assetTypesArray.length(); j++) {
                            if ("Trailer".equals(assetTypesArray.optString(j))) {
                                properties.setTrailerVideoData(parseTrailerVideo(mediaArray.getJSONObject(0)));
                            }
                        }
                    }
                }


                promotionProperties.add(properties);
            }
        }
        promotion.setProperties(promotionProperties);


        JSONArray imagesArray = jsonObject.optJSONArray("images");
        List<ImageData> images = new ArrayList<ImageData>(imagesArray == null ? 0 : imagesArray.length());
        if (hasElements(imagesArray)) {
            for (int i = 0; i < imagesArray.length(); i++) {
                images.add(parseDefaultImage(imagesArray.getJSONObject(i)));
            }
        }
        promotion.setImages(images);

        return promotion;
    }

    /**
     * The input is a bare array of tenants. id and isDefault are required, and getString or
     * getBoolean throws when either is missing, failing the whole list.
     */
    public static List<Tenant> parseTenants(String jsonData) throws Exception {
        JSONArray rootArray = new JSONArray(jsonData);
        List<Tenant> tenants = new ArrayList<>(rootArray.length());
        for (int i = 0; i < rootArray.length(); i++) {
            Tenant tenant = new Tenant();
            JSONObject tenantObject = rootArray.getJSONObject(i);
            tenant.setId(tenantObject.getString("id"));
            tenant.setTitle(parseLocalizedString("title", "localizedTitle", tenantObject));
            tenant.setDescription(parseLocalizedString("description", "localizedDescription", tenantObject));
            tenant.setIsDefault(tenantObject.getBoolean("isDefault"));
            // Only the "android" entry of appGridConfig is read as the tenant's configuration key.
            JSONObject configObject = tenantObject.optJSONObject("appGridConfig");
            if (configObject != null) {
                tenant.setConfigurationKey(configObject.optString("android"));
            }
            tenants.add(tenant);
        }
        return tenants;
    }

    public static ConcurrencyLockResponse parseConcurrencyLockResponse(String serverResponse) throws Exception {
        ConcurrencyLockResponse response = new ConcurrencyLockResponse();
        JSONObject rootObject = new JSONObject(serverResponse);
        // A successful response carries "updateResponse". Without it the root is read as an
        // exception payload and the flags and codes are stored for the caller to inspect.
        JSONObject updateResponse = rootObject.optJSONObject("updateResponse");
        if (updateResponse != null) {
            response.setId(updateResponse.optString("id"));
            response.setSequenceToken(updateResponse.optString("sequenceToken"));
            response.setEncryptedLock(updateResponse.optString("encryptedLock"));
        } else {
            response.setExceptionTitle(rootObject.optString("title"));
            response.setExceptionDescription(rootObject.optString("description"));
            response.setExceptionResponseCode(rootObject.optInt("responseCode"));
            response.setExceptionCorrelationId(rootObject.optString("correlationId"));
            response.setException(rootObject.optBoolean("isException"));
        }
        return response;
    }

    /**
     * data is deserialized by Gson. A missing key or unparsable text falls back to "", which Gson
     * turns into a null result.
     */
    public static DataAquireLockObject parseAcquireLock(String serverResponse) {
        String lockJson;
        try {
            lockJson = new JSONObject(serverResponse).getString("data");
        } catch (Exception e) {
            e.printStackTrace();
            lockJson = "";
        }
        return new GsonBuilder().create().fromJson(lockJson, DataAquireLockObject.class);
    }

    /**
     * Identical to parseAcquireLock, including the null result on missing or unparsable input.
     */
    public static DataAquireLockObject parseAcquireLockData(String serverResponse) {
        String lockJson;
        try {
            lockJson = new JSONObject(serverResponse).getString("data");
        } catch (Exception e) {
            e.printStackTrace();
            lockJson = "";
        }
        return new GsonBuilder().create().fromJson(lockJson, DataAquireLockObject.class);
    }

    /**
     * Same unwrapping as the lock parsers, but into DataUnLockObject.
     */
    public static DataUnLockObject parseUnlock(String serverResponse) {
        String unlockJson;
        try {
            unlockJson = new JSONObject(serverResponse).getString("data");
        } catch (Exception e) {
            e.printStackTrace();
            unlockJson = "";
        }
        return new GsonBuilder().create().fromJson(unlockJson, DataUnLockObject.class);
    }

    // Decrypts the locally stored user details and restores them
    public static UserDetails parseStoredUserDetails(String serializedData) {

        UserDetails details = new UserDetails();

        // Null or empty input returns null. Once decryption has started, any failure is printed
        // and the partly filled object is still returned, so callers get an empty UserDetails
        // rather than null in that case.
        if (serializedData != null && !serializedData.isEmpty()) {
            try {
                CipherHelper helper = new CipherHelper(SEC_KEY);

                String decrypted = helper.decrypt(serializedData);

                JSONObject rootObject = new JSONObject(decrypted);
                details.setUserName(rootObject.optString("userName"));
                details.setMsisdn(rootObject.optString("msisdn"));
                details.setUserToken(rootObject.optString("userToken"));
                details.setUserGroup(rootObject.optString("userGroup"));
                details.setUserGUID(rootObject.optString("userGUID"));
                details.setProfileName(rootObject.optString("profileName"));
                details.setUserEnvironmentContext(rootObject.optString("userEnvironmentContext"));
                details.setTokenDuration(rootObject.optLong("tokenDuration"));
                details.setLoginAutomatically(rootObject.optBoolean("loginAutomatically"));
                details.setAccountId(rootObject.optString("accountId"));
                String userState = rootObject.optString("userState");
                // These codes are the values encryptUserDetails writes through getErrorCode. Any
                // other string, including "" from a missing key, matches no case and leaves the
                // state at the model default.
                switch (userState) {
                    case "0":
                        details.setUserState(UserDetails.UserState.ACTIVE, false);
                        break;
                    case "9998":
                        details.setUserState(UserDetails.UserState.WARN, false);
                        break;
                    case "9997":
                        details.setUserState(UserDetails.UserState.SUSPEND, false);
                        break;
                    case "9999":
                        details.setUserState(UserDetails.UserState.INACTIVE, false);
                        break;
                    case "9996":
                        details.setUserState(UserDetails.UserState.EXPIRED, false);
                        break;
                }
                // These keys mirror the ones encryptUserDetails writes, so a field added there
                // must also be read here to survive a store and restore.
                details.setOperator(rootObject.optString("operator"));
                details.setEmailVerified(rootObject.optBoolean("emailVerified"));
                details.setCreationDate(rootObject.optLong("creationDate"));
                details.setEmail(rootObject.optString("email"));
                details.setLastLoginName(rootObject.optString("lastLoginName"));
                details.setRefreshToken(rootObject.optString("refreshToken"));
                details.setUserClusterKey(rootObject.optString("userClusterKey"));
                details.setSecondaryProduct(rootObject.optBoolean("secondaryProduct"));
                details.setProductKey(rootObject.optString("productKey"));
                details.setApiKey(rootObject.optString("apiKey"));
                details.setIdentityToken(rootObject.optString("identityToken"));
                details.setSegment(rootObject.optString("segment"));
                details.setTenantName(rootObject.optString("tenantName"));
                details.setWmToken(rootObject.optString("wmToken"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return details;
        }
        return null;
    }

    // Serializes the user details and encrypts them for local storage
    public static String encryptUserDetails(UserDetails details) {

        // Nothing is stored unless a refresh token is present; null details or a null token return
        // null.
        if (details != null && details.getRefreshToken() != null) {
            try {
                JSONObject userDetailsJson = new JSONObject();
                userDetailsJson.put("userName", details.getUserName());
                userDetailsJson.put("msisdn", details.getMsisdn());
                userDetailsJson.put("userToken", details.getUserToken());
                userDetailsJson.put("userGroup", details.getUserGroup());
                userDetailsJson.put("userGUID", details.getUserGUID());
                userDetailsJson.put("profileName", details.getProfileName());
                userDetailsJson.put("userEnvironmentContext", details.getUserEnvironmentContext());
                userDetailsJson.put("tokenDuration", details.getTokenDuration());
                userDetailsJson.put("loginAutomatically", details.isLoginAutomatically());
                // getUserState() is dereferenced directly, so a null state throws inside the try
                // and the method returns null.
                userDetailsJson.put("userState", details.getUserState().getErrorCode());
                userDetailsJson.put("operator", details.getOperator());
                userDetailsJson.put("emailVerified", details.isEmailVerified());
                userDetailsJson.put("creationDate", details.getCreationDate());
                userDetailsJson.put("email", details.getEmail());
                userDetailsJson.put("lastLoginName", details.getLastLoginName());
                userDetailsJson.put("accountId", details.getAccountId());
                userDetailsJson.put("refreshToken", details.getRefreshToken());
                userDetailsJson.put("passwordUpdated", details.isPasswordUpdated());
                userDetailsJson.put("userClusterKey", details.getUserClusterKey());
                userDetailsJson.put("secondaryProduct", details.isSecondaryProduct());
                userDetailsJson.put("productKey", details.getProductKey());
                userDetailsJson.put("apiKey", details.getApiKey());
                userDetailsJson.put("identityToken", details.getIdentityToken());
                userDetailsJson.put("segment", details.getSegment());
                userDetailsJson.put("tenantName", details.getTenantName());
                userDetailsJson.put("wmToken", details.getWmToken());

                // Encryption uses the class key, and any failure from it or from building the JSON
                // returns null instead of throwing.
                CipherHelper helper = new CipherHelper(SEC_KEY);

                return helper.encrypt(userDetailsJson.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Unparsable input becomes "null" through String.valueOf, and Gson then returns null, so the
     * caller gets null instead of an exception.
     */
    public static GetAccountDownloadResponse parseAccountDownloads(String serverResponse) {

        JSONObject rootArray = null;
        try {
            rootArray = new JSONObject(serverResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new GsonBuilder().create().fromJson(String.valueOf(rootArray), GetAccountDownloadResponse.class);
    }

    /**
     * Same pattern as parseAccountDownloads, deserializing into StartDownload.
     */
    public static StartDownload parseStartDownload(String responseString) {
        JSONObject rootArray = null;
        try {
            rootArray = new JSONObject(responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new GsonBuilder().create().fromJson(String.valueOf(rootArray), StartDownload.class);
    }

    /**
     * Same {"ids":[...]} shape as idsToJsonRequest but for a single id, and without removing
     * backslashes from the output.
     */
    public static String deviceIdsRequestBody(String deviceId) throws Exception {
        JSONArray deviceArray = new JSONArray();
        deviceArray.put(deviceId);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", deviceArray);
        return jsonObject.toString();
    }
}
