/*
 * Holds the signed-in user's profile, tokens and account flags; Gson fills most of them from the
 * JSON keys named in @SerializedName, and setters fill the rest. Several getters derive values
 * instead of returning raw fields: operator and environment context fall back to defaults, user
 * state is parsed from the stored status text, and the last login name falls back to the user
 * name. Subscription checks go through getUserSubscriptionStatus, which lazily takes a cached
 * status from RequestExecutor and starts a background fetch. setUserState and
 * setUserSubscriptionStatus push changes outward, to UserClient and RequestExecutor respectively.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import app.api.UserClient;

import app.config.DataSourcePolicy;
import app.config.RequestExecutor;

import app.telemetry.Logger;

import java.io.Serializable;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus;

import com.google.gson.annotations.SerializedName;

public class UserDetails implements Serializable {

    @SerializedName("guid")
    private String userGUID;

    private String profileName = "default";

    @SerializedName("username")
    private String userName;

    @SerializedName("email")
    private String email;

    @SerializedName("firstLoginDate")
    private long firstLoginDate;

    //account id
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("emailVerified")
    private boolean emailVerified = false;

    @SerializedName("msisdnVerified")
    private boolean msisdnVerified = false;

    //mobile number
    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("authToken")
    private String userToken;

    private String apiKey;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Lowercase state name such as "warn". setUserState writes it and getUserState parses it, so a
     * null or empty value reads as ACTIVE.
     */
    @SerializedName("userStatus")
    private String userStatus;

    @SerializedName("userEnvironmentContext")
    private String userEnvironmentContext;

    /**
     * Boxed, so it can be null when the date is missing, unlike firstLoginDate, which defaults to
     * 0.
     */
    @SerializedName("userCreationDate")
    private Long creationDate;

    @SerializedName("operator")
    private String operator;

    @SerializedName("group")
    private String userGroup;

    @SerializedName("duration")
    private long tokenDuration;

    private String segment = "B2C";

    @SerializedName("passwordUpdated")
    private boolean passwordUpdated;

    private String userClusterKey = "YOUR_USER_CLUSTER_KEY";

    private String status;

    private String identityToken;

    private boolean loginAutomatically;

    private String lastLoginName;

    private String productKey;

    private boolean secondaryProduct = true;

    private String tenantName = " Vibe Staging";

    private String wmToken = "";

    private boolean userExists;

    private UserState userState;

    /**
     * Cached subscription status. getUserSubscriptionStatus fills it lazily and
     * setUserSubscriptionStatus sets it directly.
     */
    private UserSubscriptionStatus userSubscriptionStatus;

    /**
     * Finds the subscription for productId in the current status list. It builds a probe of the
     * subscriptions-package SubscriptionDetails, not the class of that name in this package, with
     * productId in the second constructor slot and the other fields blank or zero. List.indexOf
     * then returns the first element equal to the probe under that class's equals. Returns null
     * when the status or its list is null, or when nothing matches.
     */
    private net.telmeria.rockettv.model.subscriptions.SubscriptionDetails getSubscription(String productId) {

        // Goes through the lazy getter, so a missing status is first taken from RequestExecutor's
        // cache.
        userSubscriptionStatus = getUserSubscriptionStatus();

        int index = userSubscriptionStatus != null
                && userSubscriptionStatus.getSubscriptionsList() != null
                ? userSubscriptionStatus.getSubscriptionsList().indexOf(
                new net.telmeria.rockettv.model.subscriptions.SubscriptionDetails("", productId, "", true, "", 0, "", 0, 0L, 0L, 0L, false, false, "", 0.0, "", 0, "", "", 0, "")
        )
                : -1;

        if (index != -1)
            return userSubscriptionStatus.getSubscriptionsList().get(index);
        else
            return null;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Long getCreationDate() {
        return creationDate;
    }

    public String getEmail() {
        return email;
    }

    public long getFirstLoginDate() {
        return firstLoginDate;
    }

    public String getIdentityToken() {
        return identityToken;
    }

    /**
     * Falls back to userName when lastLoginName is null or empty, e.g. a null lastLoginName with
     * userName "user1" returns "user1".
     */
    public String getLastLoginName() {
        return !TextUtils.isEmpty(lastLoginName) ? lastLoginName : userName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Guests, as reported by UserClient, always get "DEFAULT" whatever operator holds. Everyone
     * else gets the stored operator, with null turned into an empty string.
     */
    public String getOperator() {
        if (UserClient.getInstance().isGuest())
            return "DEFAULT";
        else
            return operator != null ? operator : "";
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSegment() {
        return segment;
    }

    public String getStatus() {
        return status;
    }

    public String getTenantName() {
        return tenantName;
    }

    public long getTokenDuration() {
        return tokenDuration;
    }

    public String getUserClusterKey() {
        return userClusterKey;
    }

    /**
     * Never returns null: a missing context comes back as an empty string.
     */
    public String getUserEnvironmentContext() {
        return userEnvironmentContext != null ? userEnvironmentContext : "";
    }

    public String getUserGUID() {
        return userGUID;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * A null or empty status means ACTIVE. Otherwise the text goes through fromString, so "warn"
     * yields WARN, and text that matches no constant throws IllegalArgumentException.
     */
    public UserState getUserState() {
        if (userStatus == null || userStatus.isEmpty())
            return UserState.ACTIVE;
        else
            return UserState.fromString(userStatus);
    }

    /**
     * If this object holds no status yet, it takes RequestExecutor's cached status synchronously
     * and returns that, possibly null, and starts fetchSubscriptionStatus with policy
     * UpdateOnVersionChange. Once a status is held, later calls return it without contacting
     * RequestExecutor.
     */
    public UserSubscriptionStatus getUserSubscriptionStatus() {
        if (userSubscriptionStatus == null) {
            Logger.debug("Subscriptions_Repo", "userSubscriptionStatus is null");
            userSubscriptionStatus = RequestExecutor.INSTANCE.getCachedUserSubStatus();
            // The continuation runs in EmptyCoroutineContext and only logs the outcome; it does
            // not store the fetched status in this object.
            RequestExecutor.INSTANCE.fetchSubscriptionStatus(this, DataSourcePolicy.UpdateOnVersionChange, new Continuation<ApiResponse<? extends UserSubscriptionStatus>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    Logger.debug("Subscriptions_Repo", "updated Sub status");
                    // The result is treated as an ApiResponse: success logs its data and failure
                    // logs its error.
                    ApiResponse<UserSubscriptionStatus> result = (ApiResponse<UserSubscriptionStatus>) o;
                    if (result.isSuccess()) {
                        Logger.debug("Subscriptions_Repo", "updated Sub status success " + result.getData().toString());
                    } else {
                        Logger.debug("Subscriptions_Repo", "updated Sub status fail " + result.getError().toString());
                    }
                }

            });
        }
        return userSubscriptionStatus;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWmToken() {
        return wmToken;
    }

    /**
     * True only when both the mobile number and the refresh token are non-empty.
     */
    public boolean hasValidDirectAccessCredentials() {
        return !TextUtils.isEmpty(msisdn) && !TextUtils.isEmpty(refreshToken);
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isLoginAutomatically() {
        return loginAutomatically;
    }

    public boolean isMsisdnVerified() {
        return msisdnVerified;
    }

    public boolean isPasswordUpdated() {
        return passwordUpdated;
    }

    public boolean isSecondaryProduct() {
        return secondaryProduct;
    }

    /**
     * True only when a matching subscription exists and reports itself active; a missing status
     * list or an unknown guid gives false.
     */
    public boolean isSubscribedToGUID(String guid) {
        net.telmeria.rockettv.model.subscriptions.SubscriptionDetails subscription = getSubscription(guid);
        return subscription != null && subscription.isActive();
    }

    public boolean isUserExists() {
        return userExists;
    }

    /**
     * Requires a non-empty userName and refreshToken; no other field is checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(refreshToken);
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFirstLoginDate(long firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    public void setLastLoginName(String lastLoginName) {
        this.lastLoginName = lastLoginName;
    }

    public void setLoginAutomatically(boolean loginAutomatically) {
        this.loginAutomatically = loginAutomatically;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMsisdnVerified(boolean msisdnVerified) {
        this.msisdnVerified = msisdnVerified;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPasswordUpdated(boolean passwordUpdated) {
        this.passwordUpdated = passwordUpdated;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSecondaryProduct(boolean secondaryProduct) {
        this.secondaryProduct = secondaryProduct;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTokenDuration(long tokenDuration) {
        this.tokenDuration = tokenDuration;
    }

    public void setUserClusterKey(String userClusterKey) {
        this.userClusterKey = userClusterKey;
    }

    public void setUserEnvironmentContext(String userEnvironmentContext) {
        this.userEnvironmentContext = userEnvironmentContext;
    }

    public void setUserExists(boolean userExists) {
        this.userExists = userExists;
    }

    public void setUserGUID(String userGUID) {
        this.userGUID = userGUID;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Shorthand for the two-argument form that also saves the user through UserClient.
     */
    public void setUserState(UserState userState) {
        setUserState(userState, true);
    }

    /**
     * Always stores the status here; when override is true it also passes the status to
     * RequestExecutor.updateSubscriptionState. override is a boxed Boolean, so a null value throws
     * NullPointerException when unboxed.
     */
    public void setUserSubscriptionStatus(UserSubscriptionStatus userSubscriptionStatus, Boolean override) {
        this.userSubscriptionStatus = userSubscriptionStatus;
        if (override) RequestExecutor.INSTANCE.updateSubscriptionState(userSubscriptionStatus);
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWmToken(String wmToken) {
        this.wmToken = wmToken;
    }

    /**
     * Stores the state as its lowercase name, so WARN becomes "warn", which lets getUserState
     * parse it back. When cache is true it then saves this whole object through UserClient, so the
     * saved copy already holds the new state.
     */
    public void setUserState(UserState userState, boolean cache) {
        this.userStatus = userState.name().toLowerCase();
        this.userState = userState;

        if (cache) {
            UserClient.getInstance().saveUserDetails(this);
        }
    }

    public enum UserProfileState {Refresh_Profile_Needed, Force_Logout_Needed, Refresh_Subscriptions_Needed, Up_To_Date}

    /**
     * Each constant carries a fixed code string, returned by getErrorCode.
     */
    public enum UserState {

        ACTIVE("0"),
        WARN("9998"),
        SUSPEND("9997"),
        INACTIVE("9999"),
        EXPIRED("9996");

        private String errorCode;

        UserState(String errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Matches names regardless of case, uppercasing with Locale.ROOT so the device language
         * cannot change the result. An unknown name throws IllegalArgumentException, and null
         * throws NullPointerException.
         */
        public static UserState fromString(String value) {
            return UserState.valueOf(value.toUpperCase(Locale.ROOT));
        }

        public String getErrorCode() {
            return errorCode;
        }

        /**
         * Lowercase constant name, e.g. SUSPEND gives "suspend", the same form setUserState
         * stores.
         */
        public String serverValue() {
            return super.toString().toLowerCase();
        }
    }

    public enum UserType {
        Direct_Access, OTP, Normal
    }
}
