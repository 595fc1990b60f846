/*
 * Keeps the signed-in user's state in a singleton created on first use, and sends the account
 * requests: one-step or two-step login with OTP, token refresh, registration, password and PIN
 * recovery, and listing, adding and deleting devices. parseResponse turns each response body into
 * a JsonApiParser model chosen by request ID. storeResponse applies that model to the shared
 * fields (userDetails, deviceDetails, loginStepOne, country) and saves them to SharedPreferences
 * and AppConfigStore. initialize must run before the many members that dereference userDetails,
 * because it loads or creates that object. A login schedules a Timer that keeps refreshing the
 * token until resetSession stops it and strips the user back to a guest.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.dialogs.AppConfigStore;
import app.dialogs.RequestCallback;
import app.login.LoginType;
import app.navigation2.AppUiHelper;

import api.json.JsonApiParser;

import app.config.AppInfoStore;
import app.config.ConfigRepository;
import app.config.DataSourcePolicy;
import app.config.RequestExecutor;
import app.home.request.ConfigType;
import app.main.MainConfigsViewModel;
import app.tracker.ConvivaManager;
import app.crashreport.CrashReporter;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.CipherHelper;
import app.util.SmartLibSessionManager;
import app.util.TvPubNubSender;
import app.util.UpdateChecker;

import watermark.WaterMarkManager;
import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;
import app.telemetry.AnalyticsSession;
import app.telemetry.Logger;
import vmx.VmxDeviceIds;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import app.network.ApiRequest;
import app.network.NetworkError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import net.telmeria.downloadmanager.download.offline.BitmovinService;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.model.DeviceDetails;
import net.telmeria.rockettv.model.ParentalControl;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.SignUpInfo;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.UserLoginStepOne;
import net.telmeria.rockettv.model.config.AppConfig;
import net.telmeria.rockettv.model.config.BuildConfigsKt;
import net.telmeria.rockettv.model.subscriptions.DownloadConfig;
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.telmeria.rockettv.model.userprofile.UserProfileVersion;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;

/**
 * Class encapsulate user service(login, registration, forget password,etc...)
 */
public class UserClient extends ApiRequestManager {

    /**
     * The single instance. getInstance creates it on the first call and returns the same object
     * after that.
     */
    private static UserClient instance;

    /**
     * Serializer for the UserProfileVersion JSON that loadProfileVersion and saveProfileVersion
     * read and write.
     */
    private Gson gson = new GsonBuilder().create();
    /**
     * The current user. initialize loads it or creates an empty one, and login responses replace
     * it in storeResponse. requestTokenRefresh, clearCredentials, resetSession and
     * refreshEncryptionState dereference it without a null check.
     */
    private UserDetails userDetails;
    private String sessionToken;
    /**
     * The last step-one login result. storeResponse sets it from the step-one, reset-OTP and
     * resend-OTP responses.
     */
    private UserLoginStepOne loginStepOne;
    /**
     * In-memory copy of the country. It is null until getCountry decrypts the stored value or
     * updateCountry assigns one.
     */
    private String country;
    /**
     * The refresh task and its timer are both set by scheduleTokenRefresh and both cleared by
     * stopTokenRefresh. scheduleTokenRefresh does nothing while both are set.
     */
    private TimerTask refreshTask;
    private Timer refreshTimer;
    /**
     * One-shot flag read by updateCountry: if the country is unchanged while this is true,
     * updateCountry clears the flag and returns false instead of true.
     */
    private boolean refreshPending = false;
    /**
     * The name from the latest login or step-one request. storeResponse copies it into userDetails
     * when a login response arrives.
     */
    private String lastLoginName = "";
    private ParentalControl parentalControl;
    /**
     * The device record from the latest add-device response. When it is null, getCurrentDevice
     * falls back to the stored JSON copy.
     */
    private DeviceDetails deviceDetails;

    /**
     * Recomputed from the user's environment context on every refreshEncryptionState call.
     */
    private boolean encryptionEnabled = false;

    private LoginType loginType;

    private String newPassword;
    private String otpTarget = "";
    /**
     * Starts true. The first add-device response stored in this process records its GUID under
     * FIRST_ADDED_DEVICE_KEY and sets this to false. No shown code sets it back to true.
     */
    private boolean firstDeviceAdded = true;
    /**
     * The chosen profile GUID. It is held only in memory, so it is empty again after the process
     * restarts.
     */
    private String selectedProfile = "";
    private String mobileNumber = "";



    /**
     * Sends the one-step login request. requestLoginApi records name as lastLoginName before
     * building the request.
     */
    public void loginUser(String name, String password, String headerParam, RequestCallback callback) {
        requestLoginApi(name, password, headerParam, callback);
    }

    /**
     * First of the two login steps. The step-one response goes through parseLoginStepOne, and
     * storeResponse saves its account ID.
     */
    public void loginStepOne(String name, RequestCallback callback, String headerParam) {
        requestLoginStepOne(name, callback, headerParam);
    }

    /**
     * The OTP is kept in otpTarget, and the body holds the user name and OTP. An exception while
     * building or sending the request is reported to callback through handleParseError under this
     * request's ID.
     */
    public void verifyLoginOtp(String name, String headerParam, String password, RequestCallback callback){
        otpTarget = password;
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.USER_LOGIN_VERIFICATION_OTP_API);
            apiRequest.setBody(JsonApiParser.otpUserIdRequestBody(name, password).getBytes());
            UserClient.getInstance();
            apiRequest.setHeaders(acceptLanguageHeader(headerParam));
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.USER_LOGIN_VERIFICATION_OTP_API, callback);
        }
    }

    /**
     * Refreshes using the refresh token already held in userDetails. See requestTokenRefresh.
     */
    public void refreshToken(RequestCallback callback) {
        requestTokenRefresh(callback);
    }

    /**
     * Plain request with no body or headers. parseResponse turns the result into a device list.
     */
    public void loadDevices(RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.LOAD_DEVICES_BOLT);
        executeRequest(request,callback);
    }

    /**
     * Verifies the OTP for this login path. The name and OTP form the body, and headerParam
     * becomes the Accept-Language header.
     */
    public void verifyOtpStcUsers(String name, String headerParam, String password, RequestCallback callback) {
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.LOGIN_VERIFY_OTP_STC_USERS);
            apiRequest.setBody(JsonApiParser.otpVerifyRequestBody(name,password).getBytes());
            apiRequest.setHeaders(acceptLanguageHeader(headerParam));
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.LOGIN_STEP_ONE_NEW, callback);
        }
    }

    /**
     * Guests and a missing userDetails are skipped. The continuation runs with an empty coroutine
     * context and ignores its result, so any effect of the fetch comes from
     * fetchSubscriptionStatus itself.
     */
    public void refreshSubscription(DataSourcePolicy ds) {
        if(userDetails != null && !isGuest()) {
            RequestExecutor.INSTANCE.fetchSubscriptionStatus(userDetails, ds, new Continuation<ApiResponse<? extends UserSubscriptionStatus>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                // Left empty because the caller does not wait for the result.
                @Override
                public void resumeWith(Object o) {

                }
            });
        }
    }

    /**
     * Runs the token refresh with a callback that ignores the finished signal and hands only the
     * error, if any, to handleCommonError. The scheduled refresh task calls this.
     */
    public void refreshSession() {
        refreshToken(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {

            }

            // The response object is not used here. This callback only handles failures.
            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                handleCommonError(error);
            }
        });
    }



    /**
     * Private so that getInstance is the only way to get a UserClient.
     */
    private UserClient() {

    }

    /**
     * Reads the JSON that saveLoginType wrote. When nothing is stored, the default is an empty
     * string, and Gson returns null for empty input, so the result is null.
     */
    public LoginType loadLoginType() {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        return new Gson().fromJson(sharedPreferences.getString("user_login_type", ""), LoginType.class);
    }

    /**
     * Decrypts the user name that saveUserCredentials stored under "uci". A missing entry or a
     * decryption failure is printed and gives "".
     */
    public String getUserName() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        String encrypted = prefs.getString("uci", "");
        String deCryptedUserName = "";
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            deCryptedUserName = cipherHelper.decrypt(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deCryptedUserName;
    }

    /**
     * Same scheme as getUserName, but for the "ucemail" entry. saveUserCredentials writes that
     * entry only when the user has an email, so the result may be "".
     */
    public String getEmail() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        String encrypted = prefs.getString("ucemail", "");
        String deCryptedUserName = "";
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            deCryptedUserName = cipherHelper.decrypt(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deCryptedUserName;
    }

    /**
     * Defaults to true until setEncryptFirstTime stores a value.
     */
    public boolean isEncryptFirstTime() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        return prefs.getBoolean("ENABLE_ENCRYPT_FIRST_TIME", true);
    }

    public void setEncryptFirstTime(boolean enableEncrypt) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ENABLE_ENCRYPT_FIRST_TIME", enableEncrypt);
        editor.apply();
    }

    /**
     * True on a fresh install. It becomes false only after markFirstTimeOpened.
     */
    public boolean isFirstTimeOpenApp() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        return prefs.getBoolean("FIRST_TIME_OPEN_APP", true);
    }

    public void markFirstTimeOpened() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("FIRST_TIME_OPEN_APP", false);
        editor.apply();
    }

    /** Whether the EPG cache of an older version was cleared once already on this install. */
    public boolean isEpgCleared() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        return prefs.getBoolean("EPG_CLEARED", false);
    }

    /**
     * Stores the flag that isEpgCleared reads, in the same preference file.
     */
    public void setEpgCleared(boolean cleared) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("EPG_CLEARED", cleared).apply();
    }

    /**
     * Stored as Gson JSON in the USER_DETAILS file so that loadLoginType can rebuild the object.
     * storeResponse calls this with getLoginType after a token refresh.
     */
    public void saveLoginType(LoginType loginType) {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        String loginTypeJson = new Gson().toJson(loginType);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user_login_type", loginTypeJson);
        editor.apply();
    }

    /**
     * Returns "" when onLoginSuccess has never saved a key.
     */
    public String getApiKey() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        return prefs.getString("apikey", "");
    }

    public void saveApiKey(String apiKey) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("apikey", apiKey);
        editor.apply();
    }

    /**
     * Set on login by onLoginSuccess and reset to "" by resetSession.
     */
    public String getIdentityToken() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        return prefs.getString("identityToken", "");
    }

    public String getUserType() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        return prefs.getString("userType", "");
    }

    /**
     * Removes the key rather than storing "", so getUserType falls back to its "" default.
     * resetSession calls this.
     */
    public void clearUserType() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        prefs.edit().remove("userType").apply();
    }

    /**
     * Stores the value unencrypted, unlike the user name and email.
     */
    public void saveUserType(String userType) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userType", userType);
        editor.apply();
    }

    public void saveIdentityToken(String identityToken) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("identityToken", identityToken);
        editor.apply();
    }

    /**
     * Uses its own "uaid" preference file. If encryption throws, "" is written, so a failed save
     * also erases any earlier account ID.
     */
    public void saveAccountId(String accountId) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("uaid", Context.MODE_PRIVATE);
        String encryptedAccountId = "";
        SharedPreferences.Editor editor = prefs.edit();
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            encryptedAccountId = cipherHelper.encrypt(accountId);
            editor.putString("u_ac_id", encryptedAccountId);
        } catch (Exception e) {
            e.printStackTrace();
            editor.putString("u_ac_id", "");
        }
        editor.apply();
    }

    /**
     * Returns "" when nothing is stored or decryption fails. storeLoginAccountId writes the value
     * from step-one login responses.
     */
    public String getAccountId() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("uaid", Context.MODE_PRIVATE);
        String encryptedAccountId = prefs.getString("u_ac_id", "");
        String accountId = "";
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            accountId = cipherHelper.decrypt(encryptedAccountId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accountId;
    }

    /**
     * Each byte becomes two lowercase hex digits. For example, byte 0x0A gives j = 10, which is
     * below 0x10, so a '0' pad is added before "a" to make "0a". Byte -1 masks to 255 and gives
     * "ff". The output is always twice the input length.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            int j = (bytes[i]) & 0xFF;
            if(j < 0x10)
                result.append('0');
            result.append(Integer.toHexString(j));
        }
        return result.toString();
    }

    /**
     * base.getBytes() uses the platform's default charset, so the same text hashes the same only
     * on platforms with the same default. bytesToHex can turn the 32-byte digest into 64 hex
     * characters.
     */
    public static byte[] sha256(String base) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest.digest(base.getBytes());
    }

    /**
     * Held only in memory. It is saved through saveLoginType when storeResponse handles a token
     * refresh.
     */
    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    /**
     * Resends the OTP for this login path. The body carries only the user name, and the response
     * is parsed like a step-one result.
     */
    public void resendStcOtp(String userName , RequestCallback callback, String headerParam) {
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.LOGIN_STC_RESEND_OTP);
            apiRequest.setBody(JsonApiParser.userNameRequestBody(userName).getBytes());
            apiRequest.setHeaders(acceptLanguageHeader(headerParam));
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.LOGIN_STC_RESEND_OTP, callback);
        }
    }

    /**
     * Returns "" until saveLoginCountryCode has stored a value.
     */
    public String getLoginCountryCode() {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_login_country_code", "");
    }

    /**
     * The parameter is stored as given under user_login_country_code, with no checks or
     * encryption.
     */
    public void saveLoginCountryCode(String vmxLocationNumber) {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user_login_country_code", vmxLocationNumber);
        editor.apply();
    }


    /**
     * Reads the JSON copy that saveCurrentDevice writes. Gson returns null for a null or empty
     * string, so a missing entry gives null.
     */
    private DeviceDetails loadStoredDevice() {
        String json = AppConfigStore.getInstance().getString("CURRENT_DEVICE_KEY");
        return new Gson().fromJson(json, DeviceDetails.class);
    }

    /**
     * JsonApiParser.encryptUserDetails produces the stored form. readUserKey reads it back from
     * "uckey" and initialize parses it on the next start.
     */
    public void saveUserDetails(UserDetails details) {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        String encryptedDetails = JsonApiParser.encryptUserDetails(details);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            editor.putString("uckey", encryptedDetails);
        } catch (Exception e) {
            e.printStackTrace();
            editor.putString("uckey", "");
        }
        editor.apply();
    }

    /**
     * Writes the encrypted country under "u_l". It does not update the in-memory field;
     * updateCountry does that itself.
     */
    public void saveCountry(String country) {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        String encryptedCountry = "";
        SharedPreferences.Editor editor = prefs.edit();
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            encryptedCountry = cipherHelper.encrypt(country);
            editor.putString("u_l", encryptedCountry);
        } catch (Exception e) {
            e.printStackTrace();
            editor.putString("u_l", "");
        }
        editor.apply();
    }

    /**
     * The field acts as a cache, so preferences are read only while it is null. If decryption
     * throws, the field stays null and null is returned, and the next call tries again.
     */
    public String getCountry() {
        if (country != null) {
            return country;
        }
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        String encryptedCountry = prefs.getString("u_l", "");
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            country = cipherHelper.decrypt(encryptedCountry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return country;
    }

    public String getSelectedProfile() {
        return selectedProfile;
    }

    /**
     * Kept only in memory for this process.
     */
    public void setSelectedProfile(String profileGuid) {
        this.selectedProfile = profileGuid;
    }

    /**
     * The mobile number typed on the login screen, kept while the user moves between its steps;
     * empty when there is none.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }


    /**
     * Not synchronized. Each caller gets the one instance created on the first call.
     */
    public static UserClient getInstance() {
        if (instance == null) {
            instance = new UserClient();
        }
        return instance;
    }


    /**
     * type must be "vod", "linear" or "download"; any other value gives "". It must not be null,
     * because a switch on a null String throws NullPointerException. Missing details, subscription
     * or tier also give "".
     */
    public String getVideoQuality(String type){
        String quality="";

        if( (getUserDetails() != null)
                && getUserDetails().getUserSubscriptionStatus() != null
                && getUserDetails().getUserSubscriptionStatus().getTier() != null ){
            switch (type) {
                case "vod":
                    quality = getUserDetails().getUserSubscriptionStatus().getTier().getVodVideoQuality();
                    break;
                case "linear":
                    quality = getUserDetails().getUserSubscriptionStatus().getTier().getLinearVideoQuality();
                    break;
                case "download":
                    quality = getUserDetails().getUserSubscriptionStatus().getTier().getDownloadVodVideoQuality();
                    break;
            }
        }

        Logger.debug("Video_Utils","user video quality "+quality +"  for mode  "+type);

        return quality;
    }

    /**
     * Returns true only when every link from user to concurrency config exists and the flag is
     * set. Any null link gives false.
     */
    public boolean isStreamConcurrencyEnabled(){
        if( (getUserDetails() != null)
                 && getUserDetails().getUserSubscriptionStatus() != null
                 && getUserDetails().getUserSubscriptionStatus().getTier() != null
                 && getUserDetails().getUserSubscriptionStatus().getTier().getStreamConcurrencyConfig() != null
                 && getUserDetails().getUserSubscriptionStatus().getTier().getStreamConcurrencyConfig().getStreamConcurrencyEnabled()){
            return true;
        }

        return false;
    }


    /**
     * Changes only the subscription part of the stored version. When no version is stored, a new
     * one is built from 1, 1 and the given version before saving.
     */
    public void updateSubscriptionVersion(int version)
    {
        UserProfileVersion profileVersion = loadProfileVersion();
        if (profileVersion != null)
            profileVersion.setSubscriptionVersion(version);
        else
            profileVersion = new UserProfileVersion(1, 1, version);
        saveProfileVersion(profileVersion);
    }

    /**
     * Stored JSON wins. Otherwise a legacy int "profile_version" is migrated: 5 becomes
     * UserProfileVersion(5, 1, 1), is saved as JSON, and the old key is removed, so the migration
     * runs once. With neither key present the result is null.
     */
    public UserProfileVersion loadProfileVersion()
    {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        String profileVersionJson = sharedPreferences.getString("profile_version_obj", "");
        if (!profileVersionJson.isEmpty())
            return gson.fromJson(profileVersionJson, UserProfileVersion.class);

        int version = sharedPreferences.getInt("profile_version", -1);
        if (version != -1)
        {
            // Both of the other parts start at 1 for a migrated value.
            UserProfileVersion profileVersion = new UserProfileVersion(version, 1, 1);
            saveProfileVersion(profileVersion);
            sharedPreferences.edit().remove("profile_version").apply();
            return profileVersion;
        }

        return null;
    }

    /**
     * A null version removes the stored JSON, so loadProfileVersion will return null unless the
     * legacy key is present.
     */
    public void saveProfileVersion(UserProfileVersion version)
    {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        if (version != null)
            sharedPreferences.edit().putString("profile_version_obj", gson.toJson(version)).apply();
        else
            sharedPreferences.edit().remove("profile_version_obj").apply();
    }

    /**
     * Does nothing when no version is stored. Otherwise, for example, subscription version 3
     * becomes 4, and the force-logout version is also set to 4.
     */
    public void incrementSubscriptionVersion()
    {
        UserProfileVersion version = loadProfileVersion();
        if (version != null)
        {
            version.setSubscriptionVersion(version.getSubscriptionVersion() + 1);
            version.setForceLogoutVersion(version.getSubscriptionVersion());
            saveProfileVersion(version);
        }
    }

    /**
     * Does nothing when no version is stored. Only the profile part goes up, by one.
     */
    public void incrementProfileVersion()
    {
        UserProfileVersion version = loadProfileVersion();
        if (version != null)
        {
            version.setProfileVersion(version.getProfileVersion() + 1);
            saveProfileVersion(version);
        }
    }

    /**
     * Persists the account ID from a step-one result. storeResponse calls this for two of its
     * step-one cases, and getAccountId reads it back.
     */
    private void storeLoginAccountId(UserLoginStepOne loginStepOne) {
        saveAccountId(loginStepOne.getAccountId());
    }

    /**
     * lastLoginName is set before the request is built, so storeResponse can copy it into the user
     * details when the response arrives.
     */
    private void requestLoginApi(final String userName, final String userPass, String headerParam, RequestCallback callback) {

        lastLoginName = userName;
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.LOGIN_USER_API);
            apiRequest.setHeaders(acceptLanguageHeader(headerParam));
            String body = JsonApiParser.loginRequestBody(userName, userPass);
            apiRequest.setBody(body.getBytes());

            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.LOGIN_USER_API, callback);
            ex.printStackTrace();
        }

    }

    /**
     * Also records lastLoginName. The body carries only the user name, and headerParam becomes
     * Accept-Language.
     */
    private void requestLoginStepOne(String userName, RequestCallback callback, String headerParam) {
        lastLoginName = userName;
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.LOGIN_STEP_ONE_NEW);
            apiRequest.setBody(JsonApiParser.userNameRequestBody(userName).getBytes());
            apiRequest.setHeaders(acceptLanguageHeader(headerParam));
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.LOGIN_STEP_ONE_NEW, callback);
        }
    }

    /**
     * The refresh token travels in the "token" header. If userDetails is null, the
     * NullPointerException is thrown inside the try and reaches callback through handleParseError.
     */
    private void requestTokenRefresh(RequestCallback callback) {
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.REFRESH_TOKEN);
            apiRequest.setHeaders(tokenHeader(userDetails.getRefreshToken()));
            apiRequest.setBody(JsonApiParser.refreshTokenRequestBody().getBytes());
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.REFRESH_TOKEN, callback);
        }
    }



    /**
     * Returns a new map with a single entry on each call, so callers may add headers without
     * affecting other requests.
     */
    public static HashMap<String, String> acceptLanguageHeader(String headerParam) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Accept-Language", headerParam);
        return params;
    }

    /**
     * A one-entry header map. A null token is stored as a null value.
     */
    private static HashMap<String, String> tokenHeader(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return params;
    }

    /**
     * Unlike the login requests, headerParam goes into the JSON body with the token and new
     * password, and no headers are set.
     */
    public void updatePassword(String token, String newPass, String headerParam, RequestCallback callback) {
        try {
            newPassword = newPass;
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.UPDATE_PASSWORD);
            apiRequest.setBody(JsonApiParser.changePasswordRequestBody(token, newPass, headerParam).getBytes());
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.ADD_DEVICE_BOLT, callback);
        }
    }

    /**
     * Keeps recent searches newest first, joined with "~" and capped at the configured size. With
     * a cap of 3, old "a~b" plus "c" gives "c~a~b", and old "a~b~c" plus "d" drops "c" to give
     * "d~a~b". A term already in the list, or an empty new term, returns "". An empty old string
     * returns the new term alone.
     */
    public String addRecentSearch(String newString, String oldString){
        if(TextUtils.isEmpty(newString) ) return "";

        if(!TextUtils.isEmpty(oldString)) {
            String[] arr = oldString.split("~");
            List<String> list = new LinkedList<>(Arrays.asList(arr));

            // Only one item is dropped when the list is full, so a list already longer than the
            // cap keeps its extra length.
            if(list.size() < RocketTVApplication.getDetailedConfig().getAppInfo().getRecentSearchSize()){

                if(list.contains(newString))    return "";

                list.add(0,newString);
                return joinSearchList(list);
            }else{

                if(list.contains(newString))    return "";

                list.remove(list.size() - 1);
                list.add(0,newString);
                return joinSearchList(list);
            }
        }
        return newString;
    }

    /**
     * Appends "~" after each entry and then removes the last one. The list here always has at
     * least the new term, so the trim never cuts into a term.
     */
    private String joinSearchList(List<String> list){
        String recentSearchString = "";
        for(int i=0; i< list.size();i++){
            recentSearchString += list.get(i) + "~";
        }

        return trimSuffix(recentSearchString,1);
    }
    /**
     * text must be at least trimLength long, or substring throws StringIndexOutOfBoundsException.
     */
    public String trimSuffix(String text, int trimLength){
        return text.substring(0, text.length() - trimLength);
    }

    /**
     * Clears the stored name, refresh token and auto-login flag, then saves both stores. Because
     * the auto-login flag is false, isLoggedIn returns false afterwards.
     */
    public void clearCredentials() {
        userDetails.setUserName("");
        userDetails.setRefreshToken("");
        userDetails.setLoginAutomatically(false);
        saveUserDetails(userDetails);
        saveUserCredentials();
    }

    /**
     * Sends the signup request under REGISTER_V2. parseResponse handles REGISTER and REGISTER_V2
     * with the same signup parser.
     */
    public void register(SignUpInfo signUpInfo, RequestCallback callback) {
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.REGISTER_V2);
            String body = JsonApiParser.signUpRequestBody(signUpInfo);
            apiRequest.setBody(body.getBytes());
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.REGISTER, callback);
        }
    }

    /**
     * Same fields as buildDeviceDetails except device type "web" and VMX type "ANDROID_CC". These
     * mark the device as the cast target for stream concurrency.
     */
    private DeviceDetails buildCastDeviceDetails() {
        DeviceDetails device = new DeviceDetails();
        device.setDeviceMake(Build.MANUFACTURER);
        device.setDeviceModel(Build.MODEL);
        device.setDeviceOSVersion(Build.VERSION.RELEASE);
        device.setDeviceUniqueIdentifier(AppUtils3.getDeviceGuid());
        device.setDeviceName(AppUtils.getDeviceType());
        device.setDeviceType("web");
        device.setVmxDeviceId(VmxDeviceIds.getDeviceId(RocketTVApplication.getAppContext()));
        device.setVmxDeviceType("ANDROID_CC");
        Logger.debug("Stream_concurrency", "UniqueIdentifier-> "+AppUtils3.getDeviceGuid() +"  |  DeviceName->"+AppUtils.getDeviceType());
        return device;
    }

    /**
     * Describes this handset from Build values and the app's device GUID. The type is "Tablet" or
     * "Smartphone" depending on the AppUiHelper flag.
     */
    public DeviceDetails buildDeviceDetails() {
        DeviceDetails device = new DeviceDetails();
        device.setDeviceMake(Build.MANUFACTURER);
        device.setDeviceModel(Build.MODEL);
        device.setDeviceOSVersion(Build.VERSION.RELEASE);
        device.setDeviceUniqueIdentifier(AppUtils3.getDeviceGuid());
        device.setDeviceName(AppUtils.getDeviceType());
        device.setDeviceType(AppUiHelper.isTablet ? "Tablet" : "Smartphone");
        device.setVmxDeviceId(VmxDeviceIds.getDeviceId(RocketTVApplication.getAppContext()));
        device.setVmxDeviceType("ANDROID");
        return device;
    }

    /**
     * The user name replaces the {userName} placeholder in the URL as given. There is no body.
     */
    public void forgotPin(String userName, RequestCallback callback) {
        ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.FORGOT_PIN);
        String url = apiRequest.getUrl().replace("{userName}", userName);
        apiRequest.setUrl(url);
        executeRequest(apiRequest, callback);
    }

    /**
     * Sends this device's details, or the cast variant when forceAddDeviceForCast is true.
     * storeResponse saves the response as the current device.
     */
    public void addDevice(RequestCallback addDeviceCallback, boolean forceAddDeviceForCast) {

        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.ADD_DEVICE_BOLT);

            DeviceDetails device = buildDeviceDetails();

            // For chromecast concurrency solution, we need to add the cast device
            if(forceAddDeviceForCast){
                Logger.debug("Stream_concurrency", "adding cast device......");
                device = buildCastDeviceDetails();
            }

            apiRequest.setBody(JsonApiParser.deviceDetailsToJson(device).getBytes());
            executeRequest(apiRequest, addDeviceCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.ADD_DEVICE_BOLT, addDeviceCallback);
        }

    }

    /**
     * Requests a new login OTP for the user name. The response is parsed as a step-one result.
     */
    public void requestResetOtp(String userName, String headerParam, RequestCallback callback) {
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.USER_LOGIN_RESET_OTP_API);
            apiRequest.setBody(JsonApiParser.userNameRequestBody(userName).getBytes());
            apiRequest.setHeaders(acceptLanguageHeader(headerParam));
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.LOGIN_STEP_ONE_NEW, callback);
        }
    }

    /**
     * headerParam goes into the body together with the email or phone number, not into a header.
     */
    public void addEmailOrMsisdn(String emailOrMSISDN, String headerParam, RequestCallback callback) {
        try {
            ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.ADD_EMAIL_MSISDN);
            apiRequest.setBody(JsonApiParser.recoveryRequestBody(emailOrMSISDN, headerParam).getBytes());
            executeRequest(apiRequest, callback);
        } catch (Exception ex) {
            ex.printStackTrace();
            handleParseError(ex, RocketRequestID.ADD_EMAIL_MSISDN, callback);
        }
    }

    /**
     * Returns true only when the country is unchanged and no refresh is pending. Stored "SA" with
     * new "SA" or null gives true, or false if a refresh is pending, in which case the flag is
     * also cleared. If both are null, the config default is saved. Any other new value is saved.
     * Both of these reset ContentItem and return false.
     */
    public boolean updateCountry(String newCountry) {
        // This local shadows the field, but getCountry has already filled the field from
        // preferences when a value was stored.
        String country = getCountry();
        if ((country != null && newCountry != null && country.contentEquals(newCountry)) || (country != null && newCountry == null)) {
            if (isRefreshPending()) {
                setRefreshPending(false);
                return false;
            }
            return true;
        }
        if(country == null && newCountry == null){
            this.country = RocketTVApplication.getDetailedConfig().getAppInfo().getDefaultCountry();
            saveCountry(this.country);
        }else{
            this.country = newCountry;
            saveCountry(newCountry);
        }
        ContentItem.reset();
        return false;
    }

    /**
     * Falls back to "CLASSIC_TIER" when the user, subscription or tier is missing or the tier GUID
     * is empty.
     */
    public String getTierGuid() {
        if (getInstance().getUserDetails() != null
                && getInstance().getUserDetails().getUserSubscriptionStatus() != null
                && getInstance().getUserDetails().getUserSubscriptionStatus().getTier() != null
                && !getInstance().getUserDetails().getUserSubscriptionStatus().getTier().getTierGuid().isEmpty()){
            return getInstance().getUserDetails().getUserSubscriptionStatus().getTier().getTierGuid();
        }
        return "CLASSIC_TIER";
    }

    /**
     * Returns null when the user, subscription or tier is missing. isDownloadRestricted relies on
     * that null.
     */
    public DownloadConfig getDownloadConfig2() {

        DownloadConfig downloadConfig = null;

        if( (getUserDetails() != null)
                && getUserDetails().getUserSubscriptionStatus() != null
                && getUserDetails().getUserSubscriptionStatus().getTier() != null ){
            downloadConfig = getUserDetails().getUserSubscriptionStatus().getTier().getDownloadConfig();
        }
        return downloadConfig;
    }

    /**
     * Order: track the sign-out, clear all user state in resetSession, clear the watermark, then
     * reset configs. Production builds go through handleNavigation, whose continuation ignores the
     * result.
     */
    public void signOut(String screenName, String contentType, String contentId, String contentName) {
        TrackingManager
                .getInstance()
                .trackEventList("App Sign out",
                        AnalyticsProperties.signOutProperties(screenName, contentType, contentId, contentName));
        resetSession();

        WaterMarkManager waterMarkManager = new WaterMarkManager(RocketTVApplication.getAppContext());
        waterMarkManager.clearWaterMark();

        if(!AppUtils3.isProductionBuild()) {
            if (isLoggedIn()) {
                ConfigRepository.INSTANCE.clearConfigCache(ConfigType.Guest);
                RocketTVApplication.setBaseConfig(null);
                RocketTVApplication.setBuildConfigs(BuildConfigsKt.getUnSet());
                AppConfigStore.getInstance().remove("SELECTED_TENANT_TITLE_KEY");
            }
        }else {
            MainConfigsViewModel mainConfigsViewModel = new MainConfigsViewModel();
            mainConfigsViewModel.handleNavigation(false, new Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {

                }
            });
        }
    }

    /**
     * clear all Log out user data
     */
    public void resetSession() {
        // Tracked first, while the tracker's user properties still describe the signed-in user.
        trackSignOut();

        userDetails.setUserSubscriptionStatus(null,false);

        // Analytics switches to a guest identity before the stored user data is cleared.
        TrackingManager
                .getInstance()
                .registerSuperProperties(
                        new AnalyticsParam("Guest User", true, 0));
        TrackingManager
                .getInstance()
                .updatePeopleProperties(
                        new AnalyticsParam("Guest User", true, 0));

        AppConfigStore.getInstance().clearUserData();
        ProfilesClient.Companion.getInstance().clearActiveUser();
        AppUtils3.setProfileUserGuid("");

        // These resets clear the user token and auto-login flag, so isLoggedIn returns false from
        // here on.
        saveIdentityToken("");
        userDetails.setLoginAutomatically(false);
        userDetails.setOperator("");
        userDetails.setWmToken("");
        userDetails.setRefreshToken(null);
        userDetails.setUserToken(null);
        userDetails.setAccountId(null);
        userDetails.setTokenDuration(0);
        userDetails.setUserEnvironmentContext("");

        ProfilesClient.Companion.getInstance().clearProfileCache();

        // Clears the device GUID that storeResponse stored from the add-device response.
        AppConfigStore.getInstance().putString("device_guid", "");

        AppInfoStore.INSTANCE.putBoolean("isDefaultProfileChecked", false);

        AppInfoStore.INSTANCE.putBoolean("parental_lock_pin_enabled", false);

        AppUtils.resetAutoPlayTrailerAudioConfigs();

        // The stripped details and credentials are saved before the timers and caches are torn
        // down, so the next initialize starts as a guest.
        saveUserDetails(userDetails);
        saveUserCredentials();

        //cancel refresh timers---------
        stopTokenRefresh();

        // By this point the token-refresh timer has been cancelled. Without that, its task would
        // keep running after sign-out.
        SmartLibSessionManager.getInstance().reset();


        //Reset user favorite channels-----------
        ChannelManager.getInstance().clearUserChannels();

        //Clear user watchlist-----------
        WatchlistManager.getInstance().clearWatchlist();

        //Clear user bookmarks
        BookmarkManager.getInstance().clearBookmarks();

        //Stop download service-----------
        BitmovinService.Companion.stop();

        // Clears the whole store after the earlier targeted removals from it.
        AppConfigStore.getInstance().clear();

        //Stop pubnub connection ---------
        if (TvPubNubSender.getInstance().isAvailable()) TvPubNubSender.getInstance().disconnect();

        //clear user details in Crash reporter-------
        CrashReporter.getInstance().setUserTenant(null);
        //reset analytics session------
        AnalyticsSession.logIdentifier();

        TrackingManager
                .getInstance()
                .updatePeopleProperties(new AnalyticsParam("Last Sign out", new Date(), 0));

        //reset chrome connection -----
        DetectChromeCastStream.Companion.getInstance().release();
        // Releases the cast detector and forgets the current cast. The request executor's state
        // and filter cache are then reset.
        DetectChromeCastStream.Companion.getInstance().clearCurrent();
        RequestExecutor.INSTANCE.resetStateAndFilterCache();

        // Only the logged-in config cache is dropped here; signOut handles the guest one.
        ConfigRepository.INSTANCE.clearConfigCache(ConfigType.LoggedIn);

        UpdateChecker.clearVersionStore();

        UserClient.getInstance().clearUserType();

        // The playback analytics user becomes "GUEST" before a new session coroutine starts.
        new ConvivaManager().setUserId("GUEST");

        AppUtils.startSessionCoroutine();
    }

    /**
     * Depends on the user's environment context, so it must run after userDetails is set.
     * startUserSession and storeResponse both call it after a login.
     */
    public void refreshEncryptionState() {
        AppConfigManager configManager = AppConfigManager.getInstance();
        encryptionEnabled = configManager.isFeatureEnabled(userDetails.getUserEnvironmentContext());
    }

    /**
     * Both references are set to null because a cancelled Timer cannot schedule again. The nulls
     * let scheduleTokenRefresh build a new timer on the next login.
     */
    public void stopTokenRefresh() {
        if(refreshTask != null){
            refreshTask.cancel();
            refreshTask = null;
        }
        if(refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    /**
     * Replaces userDetails with the login response, marks it for auto-login, records
     * lastLoginName, saves it, and stores the API key and identity token. startSession decides
     * whether the refresh timer and credential save happen now.
     */
    public void onLoginSuccess(Object response, boolean startSession) {
        userDetails = (UserDetails) response;
        userDetails.setLoginAutomatically(true);
        userDetails.setLastLoginName(lastLoginName);
        userDetails.setRefreshToken(userDetails.getRefreshToken());
        saveUserDetails(userDetails);
        getInstance().saveApiKey(userDetails.getApiKey());
        getInstance().saveIdentityToken(userDetails.getIdentityToken());
        CrashReporter.getInstance().setUserTenant(userDetails.getUserName());
        if (startSession) {
            startUserSession();
        }
    }

    /**
     * Order: save the encrypted credentials, start the refresh timer, log the analytics
     * identifier, then recompute the encryption state from the environment context.
     */
    public void startUserSession() {
        saveUserCredentials();
        scheduleTokenRefresh();
        AnalyticsSession.logIdentifier();
        refreshEncryptionState();
    }

    /**
     * The inverse of isLoggedIn, so a user with an empty token or auto-login off counts as a
     * guest.
     */
    public boolean isGuest() {
        return !isLoggedIn();
    }

    /**
     * Content is filtered by the user's country (the {MOPH}{country} values) when the config has
     * the app ask for the user's location.
     */
    public boolean isLocationEnabled() {
        // Each link in the config chain is checked for null, and any missing link gives false.
        return RocketTVApplication.getDetailedConfig() != null
                && RocketTVApplication.getDetailedConfig().getAppInfo() != null
                && RocketTVApplication.getDetailedConfig().getAppInfo().getCallGetLocationApi();
    }

    /**
     * A QA account (user environment context "qa"): its requests carry the test profile's names.
     */
    public boolean isTestUser() {
        // Compares the environment context with "qa" ignoring case, and returns false when there
        // is no user.
        return userDetails != null && "qa".equalsIgnoreCase(userDetails.getUserEnvironmentContext());
    }

    /**
     * Needs a user, a non-empty user token and the auto-login flag. resetSession and
     * clearCredentials each make it false.
     */
    public boolean isLoggedIn() {
        return (userDetails != null)
                && (!TextUtils.isEmpty(userDetails.getUserToken()))
                && (userDetails.isLoginAutomatically());
    }

    /**
     * Allows by default: a null rating, a missing active profile, an empty profile control, or an
     * unknown symbol each give true. Otherwise a program is allowed only if its score is at most
     * the profile's, so score 18 against a profile limit of 12 is refused.
     */
    public boolean isRatingAllowed(ContentRating programRating) {
        if (programRating == null) return true;
        UserProfileObject profile = ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid());
        if (profile == null) return true;
        String parentalControl = profile.getProfileParentalControl();
        if (TextUtils.isEmpty(parentalControl)) return true;
        ContentRating userRating = ContentRating.fromSymbol(parentalControl);
        return userRating == null || programRating.getScore() <= userRating.getScore();
    }

    /**
     * Restricted only when a download config exists, downloads are off in it, and the upselling
     * operator check passes. Any other case allows downloads.
     */
    public boolean isDownloadRestricted(){
        if( (getDownloadConfig2() != null)
                && !getDownloadConfig2().getDownloadEnabled()
                && AppUtils.isUpSellingOperatorAllowed()) return true;
        return false;
    }

    /**
     * Returns "" when nothing is saved. initialize passes this to parseStoredUserDetails.
     */
    private String readUserKey() {
        SharedPreferences sharedPreferences = RocketTVApplication.getAppContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        return sharedPreferences.getString("uckey", "");
    }

    /**
     * Both percentages divide by 100. For example, frequency 80 and TTL 3,600,000 ms give a period
     * of 2,880,000 ms. If that is 0 or less, tokenDuration × 80 / 100 is used instead.
     * Timer.schedule throws IllegalArgumentException if the chosen period is not positive.
     */
    private void scheduleTokenRefresh() {
        // An existing schedule is kept, so repeated logins do not stack timers.
        if (refreshTimer != null && refreshTask != null) return;
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            // Runs on the Timer's own thread. It checks the auto-login flag on each tick, so after
            // sign-out a run that has not been cancelled does nothing.
            @Override
            public void run() {
                Log.d("UserClient", "Auth token invoked from the scheduler task");
                if(userDetails != null && userDetails.isLoginAutomatically()){
                    refreshSession();
                }
            }
        };
        AppConfig config = RocketTVApplication.getDetailedConfig().getAppConfig();
        if (config != null && config.getAuthTokenRefreshFrequency() != null && config.getAuthTokenTTL() != null) {

            // The long casts keep the products from overflowing int before the division.
            long tokenExpiration = (userDetails.getTokenDuration() * (long) config.getAuthTokenRefreshFrequency()) / 100;

            long refreshFrequency = ((long) config.getAuthTokenRefreshFrequency() * config.getAuthTokenTTL()) / 100;

            if(refreshFrequency <= 0){
                refreshFrequency = tokenExpiration;
            }

            Log.d("UserClient", "token refresh frequency config ---" + config.getAuthTokenRefreshFrequency());
            Log.d("UserClient", "token refresh frequency config ---" + config.getAuthTokenTTL());
            Log.d("UserClient", "token refresh frequency config " + refreshFrequency);
            Log.d("UserClient", "token refresh frequency config tokenExpiration " + tokenExpiration);
            Log.d("UserClient", "token refresh frequency config tokenExpiration " + userDetails.getTokenDuration());

            refreshTimer.schedule(refreshTask, refreshFrequency, refreshFrequency);
        }
    }

    /**
     * Chooses a parser by request ID. IDs not listed return null. DELETE_DEVICE_BOLT ignores the
     * body and returns TRUE. Both add-device cases set a local ID of the unique identifier, a dash
     * and the user name, so "dev1" for "user1" becomes "dev1-user1".
     */
    @Override
    public Object parseResponse(RocketRequestID requestID, String response) throws Throwable {
                    switch (requestID) {
            case AUTH:
                return JsonApiParser.parseUserDetailsBasic(response);
            case REGISTER:
            case REGISTER_V2:
                return JsonApiParser.parseSignUpInfo(response);
            case RESEND_VERIFICATION:
                return JsonApiParser.parseVerificationGuid(response);
            case VERIFY_MSISDN:
                return JsonApiParser.isVerifiedStatus(response);
            case LOGIN_USER_API:
            case USER_LOGIN_VERIFICATION_OTP_API:
            case LOGIN_VERIFY_OTP_STC_USERS:
            case REFRESH_TOKEN:
            case TRUSTED_LOGIN:
                return JsonApiParser.parseUserDetails(response);
            case LOAD_DEVICES_BOLT:
                return JsonApiParser.parseDeviceList(response);
            case ADD_DEVICE_BOLT:
                DeviceDetails additionResponse = JsonApiParser.parseDeviceDetails(response);
                additionResponse.setDeviceLocalID(additionResponse.getDeviceUniqueIdentifier() + "-" + userDetails.getUserName());
                return additionResponse;
            case ADD_DEVICE_TO_MULTI_RIGHTS:
                DeviceDetails deviceResponse = JsonApiParser.parseDeviceDetails(response);
                deviceResponse.setDeviceLocalID(deviceResponse.getDeviceUniqueIdentifier() + "-" + userDetails.getUserName());
                return deviceResponse;
            case DELETE_DEVICE_BOLT:
                return Boolean.TRUE;
            case USERS_RESET_PASSWORD_MSISDN_GENERATE_OTP:
            case USERS_RESET_PASSWORD_EMAIL_GENERATE_OTP:
                return JsonApiParser.parseGenerateOtpResponse(response);
            case USERS_RESET_PASSWORD_MSISDN_VERIFY_OTP:
            case USERS_RESET_PASSWORD_EMAIL_VERIFY_OTP:
                return JsonApiParser.isVerifiedStatus(response);
            case USERS_RESET_PASSWORD_MSISDN:
            case USERS_RESET_PASSWORD_EMAIL:
                return JsonApiParser.parseAccountStatus(response);
            case USER_LOCATION:
                return JsonApiParser.parseCountryCode(response);
            case LOGIN_STEP_ONE_NEW:
            case USER_LOGIN_RESET_OTP_API:
            case LOGIN_STC_RESEND_OTP:
                return JsonApiParser.parseLoginStepOne(response);
            case FORGOT_PIN:
                return JsonApiParser.parseForgotPin(response);
        }

        return null;
    }
    /**
     * The switch is on the enum's ordinal, so inserting or reordering RocketRequestID constants
     * changes which branch runs.
     */
    @Override
    public void storeResponse(RocketRequestID requestID, Object object, Object additionalData) {
        // the cases are RocketRequestID ordinals
        switch (requestID.ordinal()) {
            // A new user object replaces the old one. It is marked for auto-login, given the last
            // login name, saved with the credentials, and the refresh, analytics and encryption
            // steps follow.
            case 28:
            case 43:
                userDetails = (UserDetails) object;
                userDetails.setLoginAutomatically(true);
                userDetails.setLastLoginName(lastLoginName);
                CrashReporter.getInstance().setUserTenant(userDetails.getUserName());
                saveUserDetails(userDetails);
                saveUserCredentials();
                scheduleTokenRefresh();
                AnalyticsSession.logIdentifier();
                refreshEncryptionState();
                break;
            // The new user object from a refresh does not bring the subscription status, so the
            // old status is carried over before the old object is replaced. The login type is also
            // saved.
            case 41: {
                UserSubscriptionStatus subscriptionStatus = userDetails != null ? userDetails.getUserSubscriptionStatus() : null;
                userDetails = (UserDetails) object;
                userDetails.setUserSubscriptionStatus(subscriptionStatus, false);
                userDetails.setLoginAutomatically(true);
                userDetails.setLastLoginName(lastLoginName);
                userDetails.setRefreshToken(userDetails.getRefreshToken());
                CrashReporter.getInstance().setUserTenant(userDetails.getUserName());
                saveUserDetails(userDetails);
                saveUserCredentials();
                scheduleTokenRefresh();
                AnalyticsSession.logIdentifier();
                refreshEncryptionState();
                saveLoginType(getLoginType());
                break;
            }
            // Ignores object. It saves the current details and credentials, then fetches the
            // subscription from the remote source.
            case 30:
                saveUserDetails(userDetails);
                saveUserCredentials();
                refreshSubscription(DataSourcePolicy.Remote);
                break;
            // Runs onLoginSuccess, which saves everything and starts the session timer.
            case 40:
            case 49:
                onLoginSuccess(object, true);
                break;
            // Keeps an earlier device GUID if the response has none. It then stores the GUID, the
            // object and its JSON copy. The first device GUID of this process is recorded once.
            case 44:
                deviceDetails = copyDeviceGuid((DeviceDetails) object);
                AppConfigStore.getInstance().putString("device_guid", deviceDetails.getDeviceGUID());
                AppConfigStore.getInstance().putObject("CURRENT_DEVICE_KEY", deviceDetails);
                saveCurrentDevice(deviceDetails);
                if (firstDeviceAdded) {
                    AppConfigStore.getInstance().putObject("FIRST_ADDED_DEVICE_KEY", deviceDetails.getDeviceGUID());
                    firstDeviceAdded = false;
                }
                break;
            // object is expected to be a country String. updateCountry's result is dropped here.
            case 21:
                updateCountry((String) object);
                break;
            // Step-one results in these cases also persist their account ID.
            case 38:
            case 39:
                loginStepOne = (UserLoginStepOne) object;
                storeLoginAccountId(loginStepOne);
                break;
            // Keeps the step-one result without saving an account ID.
            case 42:
                loginStepOne = (UserLoginStepOne) object;
                break;
            default:
                break;
        }
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    /**
     * Email is written only when the user has one, so an older encrypted email stays when the new
     * one is empty. On any failure both entries become "". The auto-login flag is written in every
     * case.
     */
    public void saveUserCredentials() {
        SharedPreferences prefs = RocketTVApplication.getAppContext().getSharedPreferences("net.app.ucs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        try {
            CipherHelper cipherHelper = new CipherHelper("REPLACE_WITH_CIPHER_KEY");
            String userName = cipherHelper.encrypt(userDetails.getUserName());
            if (!TextUtils.isEmpty(userDetails.getEmail())) {
                String email = cipherHelper.encrypt(userDetails.getEmail());
                editor.putString("ucemail", email);
            }
            editor.putString("uci", userName);
        } catch (Exception e) {
            e.printStackTrace();
            editor.putString("uci", "");
            editor.putString("ucemail", "");
        }
        editor.putBoolean("ucal", userDetails.isLoginAutomatically());
        editor.apply();
    }

    /**
     * Writes the JSON copy that loadStoredDevice reads when no device object is in memory.
     */
    private void saveCurrentDevice(DeviceDetails deviceDetails) {
        Gson gson = new Gson();
        String json = gson.toJson(deviceDetails);
        AppConfigStore.getInstance().putString("CURRENT_DEVICE_KEY", json);
    }

    /**
     * Fills a missing GUID from the previous device record. A response with no GUID keeps "guid-1"
     * if that was already held. A non-empty GUID in the response is never overwritten.
     */
    private DeviceDetails copyDeviceGuid(DeviceDetails deviceDetails) {
        if(deviceDetails != null && this.deviceDetails != null && TextUtils.isEmpty(deviceDetails.getDeviceGUID()) && !TextUtils.isEmpty(this.deviceDetails.getDeviceGUID())){
            deviceDetails.setDeviceGUID(this.deviceDetails.getDeviceGUID());
        }
        return deviceDetails;
    }

    public ParentalControl getParentalControl() {
        return parentalControl;
    }

    /**
     * Updates memory and persists the object under PARENTAL_CONTROL_KEY, which initialize reads.
     */
    public void setParentalControl(ParentalControl parentalControl) {
        this.parentalControl = parentalControl;
        AppConfigStore.getInstance().putObject("PARENTAL_CONTROL_KEY", parentalControl);
    }

    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    /**
     * Falls back to the stored JSON, which can still be null when no device was ever saved.
     */
    public DeviceDetails getCurrentDevice() {
        return deviceDetails == null ? loadStoredDevice() : deviceDetails;
    }

    public boolean isSubscribedTo(String accessGuid) {
        return userDetails != null && userDetails.isSubscribedToGUID(accessGuid);
    }

    /**
     * Loads or creates userDetails and saves a new empty one so later reads find it. It does the
     * same for parental control, defaulting to RATING_R18. The device object is then looked up as
     * described below.
     */
    @Override
    public void initialize() {
        userDetails = JsonApiParser.parseStoredUserDetails(readUserKey());

        if (userDetails == null) {
            userDetails = new UserDetails();
            saveUserDetails(userDetails);
        }

        parentalControl = (ParentalControl) AppConfigStore.getInstance().getObject("PARENTAL_CONTROL_KEY");
        if (parentalControl == null) {
            parentalControl = new ParentalControl();
            parentalControl.setSelectedRating(ContentRating.RATING_R18);
            AppConfigStore.getInstance().putObject("PARENTAL_CONTROL_KEY", parentalControl);
        }

        // AppPreferences is tried first, then the JSON copy in AppConfigStore that saveCurrentDevice
        // writes.
        deviceDetails = (DeviceDetails) AppConfigStore.getInstance().getObject("CURRENT_DEVICE_KEY");

        // The stored object is tried first. When it is missing, the JSON copy written by
        // saveCurrentDevice is parsed.
        if (deviceDetails == null) {
            deviceDetails = loadStoredDevice();
        }
    }

    /**
     * Sends the sign-out event with the tracker's current user properties. It must run before
     * those properties are reset to the guest values.
     */
    private void trackSignOut() {
        Map<String, Object> userProperties = TrackingManager.getInstance().getUserProperties();

        TrackingManager.getInstance().trackBrazeEvent("App - Sign out",userProperties);
    }

    /**
     * The device GUID is appended as a URL path segment. parseResponse returns TRUE for this
     * request without reading the body.
     */
    public void deleteDevice(String currentDeviceGuid, RequestCallback callback) {
        ApiRequest apiRequest = RequestFactory.createRequest(RocketRequestID.DELETE_DEVICE_BOLT);
        RequestFactory.appendPathSegment(apiRequest, currentDeviceGuid);
        executeRequest(apiRequest, callback);
    }
}
