/*
 * Runs the login sequence for phone, social, OTP, trusted and silent logins, standing between the
 * screen's callback and UserClient. Each entry method stores the caller's listener, login id and
 * method label, then starts a request with this presenter as the callback. onRequestResponse
 * tracks and forwards failures. A successful account login stores the operator, rejects inactive
 * users and registers the device, and the device response triggers a subscription check whose
 * result finally reaches the listener. The stored listener, login id and method are shared by all
 * callbacks, so starting a new login overwrites the context of one still in flight.
 */
package app.login;

import app.api.AppConfigManager;
import app.api.UserClient;
import app.config.DataSourcePolicy;
import app.config.RequestExecutor;
import app.dialogs.AppConfigStore;
import app.dialogs.RequestCallback;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.network.NetworkError;

import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus;

import app.util.AppUtils3;
import app.util.PushwooshManager;
import app.util.Translator;

/**
 * Encapsulates login sequence for all login methods
 */
public class LoginPresenter implements RequestCallback {
    /**
     * The caller's callback, replaced by each entry method.
     */
    private RequestCallback listener;

    /**
     * Used only in failure analytics; depending on the entry point it holds a username, phone
     * number, social token or OTP token.
     */
    private String loginId;
    private String loginMethod;
    /**
     * Set when device registration is requested and cleared at the end of the subscription
     * callback; the no-subscription path returns before clearing it.
     */
    private boolean pendingRetry = false;

    /**
     * Starts from the app-wide account-active flag and then overrides it: null details give false,
     * and an INACTIVE user state gives true; any other state keeps the config value.
     */
    private boolean isUserInactive(Object response) {
        boolean status = AppConfigManager.getInstance().isAccountActive();
        UserDetails userDetails = (UserDetails) response;
        if (userDetails == null) {
            status = false;
        } else {
            if (userDetails.getUserState() == UserDetails.UserState.INACTIVE) {
                status = true;
            }
        }
        return status;
    }

    /**
     * Forwards a synthetic blocked-user error to the listener; with no listener, nothing is
     * forwarded or tracked.
     */
    private void handleBlockedUser(RocketRequestID requestID, Object response) {
        if (listener == null) return;
        NetworkError error = NetworkError.create("USER_BLOCKER_ERROR_CODE", "User is blocked, please check with support team");
        listener.onRequestResponse(requestID, response, error);
        // Track failure
        String failureReason = error.getMessage() + " (" + error.getCode() + ")";
        // Only the login and STC OTP requests are tracked here as failed logins; blocked results
        // from AUTH and from OTP verification are forwarded but not tracked.
        switch (requestID) {
            case LOGIN_USER_API:
            case LOGIN_VERIFY_OTP_STC_USERS:
                TrackingManager.getInstance().trackEvent("Login - Failed", AnalyticsProperties.loginFailureProperties("Server", failureReason, loginId, loginMethod));

                // The reason is added to the default user properties map before the second event
                // call, and flush follows both calls.
                Map<String, Object> defaultProps = TrackingManager.getInstance().getDefaultUserProperties();
                defaultProps.put("Failure Reason", failureReason);
                TrackingManager.getInstance().trackBrazeEvent("Login - Failed", defaultProps);

                TrackingManager.getInstance().flush();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the subscription status for the stored user through a coroutine-based executor; Java
     * supplies the continuation by hand, with an empty context.
     */
    private void requestSubscriptionStatus() {
        RequestExecutor.INSTANCE.fetchSubscriptionStatus(UserClient.getInstance().getUserDetails(), DataSourcePolicy.UpdateOnVersionChange, new Continuation<ApiResponse<? extends UserSubscriptionStatus>>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
            @Override
            public void resumeWith(Object response) {
                if (response instanceof ApiResponse) {
                    if (((ApiResponse) response).getData() instanceof UserSubscriptionStatus) {
                        if (listener == null) return;
                        // When isNullOrEmpty holds for the subscription list, the success becomes
                        // an ERROR_CODE_USER_HAS_NO_SUBSCRIPTION failure that is both forwarded
                        // and tracked. Otherwise the status response is forwarded with no error.
                        if (((ApiResponse) response).getData() != null && AppUtils3.isNullOrEmpty(((UserSubscriptionStatus) ((ApiResponse<?>) response).getData()).getSubscriptionsList())) {
                            NetworkError error = NetworkError.create("ERROR_CODE_USER_HAS_NO_SUBSCRIPTION", "User do not have any subscription");
                            listener.onRequestResponse(RocketRequestID.SUBSCRIPTIONS_USER, response, error);
                            // Track failure
                            String failureReason = error.getMessage() + " (" + error.getCode() + ")";
                            TrackingManager.getInstance().trackEvent("Login - Failed", AnalyticsProperties.loginFailureProperties("Server", failureReason, loginId, loginMethod));

                            Map<String, Object> defaultProps = TrackingManager.getInstance().getDefaultUserProperties();
                            defaultProps.put("Failure Reason", failureReason);
                            TrackingManager.getInstance().trackBrazeEvent("Login - Failed", defaultProps);

                            TrackingManager.getInstance().flush();
                            return;
                        } else {
                            listener.onRequestResponse(RocketRequestID.SUBSCRIPTIONS_USER, response, null);
                        }
                    }
                }

                pendingRetry = false;
            }
        });
    }

    /**
     * Tags the push manager with the stored user name, then asks UserClient to register this
     * device with the presenter as callback; the flag is passed through unchanged, and the
     * ADD_DEVICE_BOLT response continues the sequence.
     */
    private void finishLogin(boolean silentLogin) {
        PushwooshManager.getInstance().setUserId(UserClient.getInstance().getUserDetails().getUserName());


        UserClient.getInstance().addDevice(this, silentLogin);
        pendingRetry = true;
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
        if (listener != null) {
            listener.onRequestFinished(requestID);
        }
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
        // Any error ends the sequence here: it is tracked as a server-side login failure and
        // forwarded unchanged, so no success branch below runs.
        if (error != null) {
            // Track failure
            String failureReason = error.getMessage() + " (" + error.getCode() + ")";
            TrackingManager.getInstance().trackEvent("Login - Failed", AnalyticsProperties.loginFailureProperties("Server", failureReason, loginId, loginMethod));

            Map<String, Object> defaultProps = TrackingManager.getInstance().getDefaultUserProperties();
            defaultProps.put("Failure Reason", failureReason);
            TrackingManager.getInstance().trackBrazeEvent("Login - Failed", defaultProps);

            TrackingManager.getInstance().flush();

            if (listener != null) {
                listener.onRequestResponse(requestID, response, error);
            }
            return;
        }

        // Only success responses get this far; the request id decides whether to finish the login,
        // forward the response or move on to the subscription check.
        switch (requestID) {
            case AUTH: {
                UserDetails details = (UserDetails) response;
                // The operator is stored before the inactive check, so it is saved even for
                // blocked users.
                AppConfigStore.getInstance().putString("USER_OPERATOR", details.getOperator());
                if (isUserInactive(response)) {
                    handleBlockedUser(requestID, response);
                    break;
                }

                finishLogin(false);

                break;
            }
            case USER_LOGIN_VERIFICATION_OTP_API: {
                UserDetails details = (UserDetails) response;
                AppConfigStore.getInstance().putString("USER_OPERATOR", details.getOperator());
                // Verify OTP
                if (isUserInactive(response)) {
                    handleBlockedUser(requestID, response);
                    break;
                }
                // The OTP verification result goes to the listener instead of registering the
                // device, so the caller takes the next step.
                listener.onRequestResponse(requestID, response, error);
                break;
            }
            // The first phone step only forwards its response, with no device registration or
            // tracking.
            case LOGIN_STEP_ONE_NEW:
                if (listener == null) return;
                listener.onRequestResponse(requestID, response, error);
                break;
            case LOGIN_USER_API:
            case LOGIN_VERIFY_OTP_STC_USERS: {
                UserDetails details = (UserDetails) response;
                AppConfigStore.getInstance().putString("USER_OPERATOR", details.getOperator());
                // Login / Verify OTP
                if (isUserInactive(response)) {
                    handleBlockedUser(requestID, response);
                    break;
                }
                finishLogin(false);
                break;
            }
            // Trusted and refresh-token results skip the inactive check; they update the stored
            // user's name and refresh token before registering the device.
            case TRUSTED_LOGIN:
            case REFRESH_TOKEN: {
                // re-trusted login response
                UserDetails details = (UserDetails) response;

                // update stored user details
                UserClient.getInstance().getUserDetails().setUserName(details.getUserName());
                UserClient.getInstance().getUserDetails().setRefreshToken(details.getRefreshToken());
                AppConfigStore.getInstance().putString("USER_OPERATOR", details.getOperator());

                finishLogin(false);
                break;
            }
            // Device registration succeeded, so the last step is the subscription check.
            case ADD_DEVICE_BOLT:
                requestSubscriptionStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Registers the device for the already stored user with no credential step, passing
     * changeDevice through as addDevice's flag; loginId and loginMethod keep their earlier values.
     */
    public void loginSilently(RequestCallback listener, boolean changeDevice) {
        this.listener = listener;
        finishLogin(changeDevice);
    }

    /**
     * Hands the caller's listener, not this presenter, to refreshToken, so that response goes
     * straight to the caller without passing through onRequestResponse.
     */
    public void loginWithCredentials(String username, String loginMethod, RequestCallback listener) {
        this.listener = listener;
        this.loginId = username;
        this.loginMethod = loginMethod;

        UserClient.getInstance().refreshToken(listener);
    }

    public void loginWithPhone(String number, String dialCode, String loginMethod, RequestCallback listener) {
        this.listener = listener;
        this.loginId = number;
        this.loginMethod = loginMethod;

        UserClient.getInstance().loginStepOne(number, this, dialCode);
    }

    public void loginWithSocial(String token, String type, String email, String loginMethod, RequestCallback listener) {
        this.listener = listener;
        this.loginId = token;
        this.loginMethod = loginMethod;

        UserClient.getInstance().loginUser(token, type, email, this);
    }

    /**
     * Both OTP entry points label the method "OTP Login"; they differ in the UserClient call and
     * so in the request id that comes back.
     */
    public void startOtpLogin(String token, String number, RequestCallback listener) {
        this.listener = listener;
        this.loginId = token;
        this.loginMethod = "OTP Login";

        UserClient.getInstance().verifyLoginOtp(token, Translator.getInstance().getLanguage().getCode(), number, this);
    }

    public void startOtpVerification(String token, String number, RequestCallback listener) {
        this.listener = listener;
        this.loginId = token;
        this.loginMethod = "OTP Login";

        UserClient.getInstance().verifyOtpStcUsers(token, Translator.getInstance().getLanguage().getCode(), number, this);
    }

    /**
     * Resending the code leaves the stored login context alone and routes the response directly to
     * the caller.
     */
    public void requestOtpVerification(String number, String lang, RequestCallback listener) {
        UserClient.getInstance().resendStcOtp(number, listener, lang);
    }
}
