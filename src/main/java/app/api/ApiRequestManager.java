/*
 * Sends API requests and turns their replies into parsed, cached results for subclasses.
 * executeRequest strips form parameters from the URL and sends the request through the network
 * logger. It judges each reply as success or error, parses it with the subclass's parseResponse,
 * keeps it with storeResponse, and posts the outcome to the callback on the main thread. An error
 * code 9006 with auto login on starts a token refresh through acquireConcurrencyLock, which
 * re-signs the request and sends it again once. A finished TUNING_URL_DETECT request releases the
 * concurrency lock and then sends the request queued in pendingRequest.
 */
package app.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import analytics2.TrackingManager;
import app.crashreport.CrashReporter;
import app.dialogs.AppConfigStore;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.net.LoggerFactory;
import app.net.NetworkLogger;
import app.ui.carousel.GlobalEvents;
import api.json.JsonApiParser;

import app.telemetry.AnalyticsSession;
import app.telemetry.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

import app.network.ApiRequest;
import app.network.HttpResponse;
import app.network.NetworkError;
import app.network.RequestId;
import app.http.ResponseCallback;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ConcurrencyResponse;
import net.telmeria.rockettv.model.RocketRequestID;

import org.json.JSONObject;

import app.util.AppInfoProvider;
import app.util.UserAccessChecker;

public abstract class ApiRequestManager {

    /**
     * Sends each request and reports its outcome through a ResponseCallback, either as a transport
     * error or as an HTTP response.
     */
    private NetworkLogger reqLogger;
    /**
     * Shut down with shutdownNow and set to null whenever the concurrency lock is released.
     */
    protected ScheduledExecutorService executor;
    protected boolean concurrencyLocked;
    /**
     * Request held back until a TUNING_URL_DETECT exchange ends; executePendingRequest sends it
     * and then sets this field to null.
     */
    protected PendingRequest pendingRequest;
    protected ConcurrencyResponse concurrency;
    /**
     * Set true when executePendingRequest starts releasing the lock, and false again when the next
     * TUNING_URL_DETECT reply or error arrives.
     */
    protected boolean pendingInProgress;
    protected AppConfigStore preferences;
    protected Handler mainHandler;
    /**
     * Requests already sent again after a 9006 token refresh. A second 9006 for the same object
     * makes add return false, so the error reaches the callback instead of refreshing again. Weak
     * keys let requests that are no longer referenced drop out without being removed.
     */
    private final Set<ApiRequest> tokenRefreshed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<ApiRequest, Boolean>()));
    public static final String[] retryErrorCodes = new String[]{"9000", "9001", "9002"};
    /**
     * If a token refresh or handleCommonError sees any of these codes, it sends the user-blocked
     * event.
     */
    public static final String[] fatalErrorCodes = new String[]{"9997", "9998", "9999"};

    public ApiRequestManager() {
        reqLogger = LoggerFactory.getLogger();
        preferences = AppConfigStore.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());

        // Runs while the base constructor is still executing, before the subclass constructor
        // body, so state it sets in a subclass must not be overwritten later by field
        // initializers.
        initialize();
    }

    public abstract void initialize();

    public abstract Object parseResponse(RocketRequestID requestId, String response) throws Throwable;

    public abstract void storeResponse(RocketRequestID requestId, Object responseObj, Object optional);

    /**
     * Returns true only when the body parses as a JSON object with a top-level "error" key. For
     * example, {"error":{}} gives true; a JSON array, plain text or malformed JSON throws inside
     * the try and gives false.
     */
    private boolean hasErrorField(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.has("error");
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isAutoLoginEnabled() {
        UserClient client = UserClient.getInstance();
        return client.getUserDetails().isLoginAutomatically();
    }

    private void clearConcurrency() {
        concurrency = null;
    }

    /**
     * Stops the executor, marks the lock, and asks the server to unlock. concurrency is cleared
     * only after requestConcurrencyUnlock has read its unlock URL; clearing it first would skip
     * the server call.
     */
    public void releaseConcurrencyLock(RequestCallback callback, boolean clearConcurrency) {
        Logger.debug("NEW", "releaseConcurrencyLock ");
        shutdownExecutor();

        concurrencyLocked = true;
        requestConcurrencyUnlock(callback);

        if (clearConcurrency) {
            clearConcurrency();
        }
    }

    /**
     * Clears stored credentials first, then logs out and restarts on the landing page. The
     * description carries the code and message, for example "Force Logout due to Refresh Token
     * Failure - 9501 <message>".
     */
    private void forceLogout(Activity activity, NetworkError error) {
        UserClient.getInstance().clearCredentials();

        String errorMsg = "Platform Initiated";
        String errorDesc = "Force Logout due to Refresh Token Failure - " + error.getCode() + " " + error.getMessage();
        AppUiHelper.logoutAndRestart(activity, errorMsg, errorDesc,
                AppInfoProvider.getNetworkName(activity), "Landing Page");

    }

    /**
     * Refreshes the user token, then re-signs the request and sends it again. On failure, a fatal
     * code sends the user-blocked event, 9501 forces a logout, and any other code shows a sign-in
     * error dialog whose buttons either retry the whole refresh or log out.
     */
    private void acquireConcurrencyLock(final ApiRequest request, final RequestCallback callback) {
        UserClient.getInstance().refreshToken(new RequestCallback() {
            @Override
            public void onRequestResponse(RocketRequestID requestID, Object result, NetworkError error) {
                if (error != null) {
                    String code = error.getCode();
                    if ((Arrays.asList(ApiRequestManager.fatalErrorCodes).contains(code))) {
                        GlobalEvents.sendUserBlocked(code);
                    } else {
                        Activity activity = RocketTVApplication.getCurrentActivity();
                        if (code.equals("9501")) {
                            forceLogout(activity, error);
                        } else {
                            AppUiHelper.showSignInErrorDialog(activity,
                                    (dialogInterface, i) -> retryRequest(request, callback, dialogInterface, i),
                                    (dialogInterface, i) -> signInAgain(activity,
                                            error,
                                            dialogInterface,
                                            i));
                        }
                    }
                } else {
                    // The request is sent again only when checkUserState returns false. This is
                    // the same check handleCommonError returns for a missing error.
                    if (!UserAccessChecker.checkUserState()) {
                        // Token refreshed: re-sign the original request and send it again
                        RequestFactory.addUserToken(request);
                        RequestFactory.addIdentityToken(request);
                        RequestFactory.addAuthorizationHeader(request);
                        executeRequest(request, callback);
                    }
                }
            }

            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            // Starts the whole refresh again; repeats are limited only by how often the user
            // presses retry.
            private void retryRequest(ApiRequest request, RequestCallback callback, DialogInterface dialogInterface, int i) {
                TrackingManager.getInstance().trackEvent("App Start Up - Retry");
                acquireConcurrencyLock(request, callback);
            }

            private void signInAgain(Activity activity, NetworkError error, DialogInterface dialogInterface, int i) {
                TrackingManager.getInstance().trackEvent("Sign-In Again");
                forceLogout(activity, error);
            }
        });
    }

    /**
     * shutdownNow interrupts running tasks. The field is then set to null, so later calls do
     * nothing.
     */
    private void shutdownExecutor() {
        if (executor != null) {
            if (executor != null) {
                executor.shutdownNow();
            }
            executor = null;
        }
    }

    /**
     * With a stored concurrency reply, builds a CONCURRENCY_UNLOCK request and sends it through
     * executeRequest, so the callback gets the server's answer on the main thread. SSL pinning is
     * off unless the config has a pinning section. With no concurrency reply, the callback is
     * answered at once on the calling thread with a null result and a null error.
     */
    private void requestConcurrencyUnlock(final RequestCallback callback) {
        if (concurrency != null) {
            boolean sslPinningEnable = false;
            if (RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning() != null) {
                sslPinningEnable = RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable();
            }
            ApiRequest unlock = new ApiRequest(RocketRequestID.CONCURRENCY_UNLOCK, sslPinningEnable);
            unlock.setUrl(concurrency.getUnLockRequestUrl(), ApiRequest.RequestSequence.NORMAL_SEQ);
            executeRequest(unlock, callback);
        } else if (callback != null) {
            callback.onRequestResponse(RocketRequestID.CONCURRENCY_UNLOCK, null, null);
        }
    }

    /**
     * Returns true when the error was handled by a global event, so the caller should stop. A null
     * error returns the user-state check; a fatal code sends the user-blocked event; 9002 sends
     * the MSISDN-changed event with the message. Any other code returns false.
     */
    protected boolean handleCommonError(NetworkError error) {
        if (error == null) {
            return UserAccessChecker.checkUserState();
        }

        String code = error.getCode();
        String message = error.getMessage();

        if ((Arrays.asList(ApiRequestManager.fatalErrorCodes).contains(code))) {
            GlobalEvents.sendUserBlocked(code);
            return true;
        } else if (code.equals("9002")) {
            GlobalEvents.sendMsisdnChanged(code, message);
            return true;
        }
        return false;
    }

    /**
     * onRequestFinished is called before the request is sent, not after; anything it throws is
     * printed and the send goes on.
     */
    protected void executeRequest(final ApiRequest request, final RequestCallback callback) {
        if (callback != null) {
            try {
                callback.onRequestFinished((RocketRequestID) request.getRequestId());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Strip the "form" query parameters from the url
        String url = request.getUrl();
        // The forms with "&" are removed first so the separator goes with the parameter:
        // "a?form=cjson&b=1" becomes "a?b=1", whereas removing the plain form first would leave
        // "a?&b=1".
        url = url.replace("form=pa_all&", "");
        url = url.replace("form=pa_all", "");
        url = url.replace("form=cjson&", "");
        url = url.replace("form=cjson", "");
        request.setUrl(url, request.getSequence());

        Logger.debug("Retrofit", "============================ New Request[" + request.getRequestId() + "]============================");

        reqLogger.logExchange(request, new ResponseCallback() {
            @Override
            public void onError(RequestId requestId, NetworkError error) {
                // Only on non-tablets is transport code "900" rewritten into a network-unreachable
                // error before it is logged and passed on.
                if (error.getCode().equalsIgnoreCase("900") && !RocketTVApplication.isTablet()) {
                    error.setCode("NETWORK_ERROR_CODE");
                    error.setMessage("Internet connected but not reachable");
                }
                AnalyticsSession.logNetworkEvent(request, null, error);
                notifyCallback(callback, requestId, null, error);
                // A TUNING_URL_DETECT request releases the queued request whether it succeeds or
                // fails.
                if (requestId == RocketRequestID.TUNING_URL_DETECT) {
                    pendingInProgress = false;
                    executePendingRequest();
                }
            }

            @Override
            public void onResponse(RequestId requestId, HttpResponse result) {
                String response = null;
                NetworkError error = null;
                int statusCode = result.getStatusCode();
                try {
                    response = new String(result.getBody());


                    // For these login, token and register ids the error check is run, but its
                    // result is discarded; the POST check below still decides success or failure.
                    if (RocketRequestID.AUTH.equals(request.getRequestId()) || RocketRequestID.TRUSTED_LOGIN.equals(request.getRequestId()) ||
                            RocketRequestID.LOGIN_USER_API.equals(request.getRequestId()) || RocketRequestID.USER_LOGIN_VERIFICATION_OTP_API.equals(request.getRequestId()) ||
                            RocketRequestID.LOGIN_VERIFY_OTP_STC_USERS.equals(request.getRequestId()) || RocketRequestID.REFRESH_TOKEN.equals(request.getRequestId()) || RocketRequestID.REGISTER.equals(request.getRequestId())
                            || RocketRequestID.REGISTER_V2.equals(request.getRequestId())) {
                        checkErrorResponse(ApiRequestManager.this, response);

                    }

                    // POST replies count as success when the body has no top-level "error" field,
                    // whatever the status. Other replies count as success when the status starts
                    // with "2": 204 succeeds, while 304 or 500 fails.
                    if (RequestFactory.isPostRequest(requestId)) {
                        if (!checkErrorResponse(ApiRequestManager.this, response)) {
                            System.currentTimeMillis();
                            Object responseObject = parseResponse((RocketRequestID) requestId, response);
                            // Removing the request from tokenRefreshed on success lets a later
                            // 9006 on the same request object refresh the token again.
                            tokenRefreshed.remove(request);

                            storeResponse(((RocketRequestID) requestId), responseObject, request.getTag());
                            AnalyticsSession.logNetworkEvent(request, result, null);
                            notifyCallback(callback, requestId, responseObject, null);

                        } else {
                            // When no error can be parsed from the body, the HTTP status becomes
                            // the code, for example "500".
                            error = JsonApiParser.parseErrorResponseWithDevices(response);
                            if (error == null) {
                                error = new NetworkError();
                                error.setCode(String.valueOf(statusCode));
                            }
                            error.setTag(request.getTag());

                            // Expired session: refresh the token and retry when auto login is on
                            if ("9006".equals(error.getCode()) && isAutoLoginEnabled() && tokenRefreshed.add(request)) {
                                // Code 9006 with auto login on refreshes the token and replays the
                                // request once. The callback is not told of the failure on this path.
                                acquireConcurrencyLock(request, callback);
                            } else {
                                // A final failure clears the refresh guard, then runs the
                                // onRequestResult hook, analytics and the callback, in that order.
                                tokenRefreshed.remove(request);
                                onRequestResult((RocketRequestID) requestId, error, request.getTag());
                                AnalyticsSession.logNetworkEvent(request, result, error);
                                notifyCallback(callback, requestId, null, error);
                            }
                        }

                    } else {
                        if (String.valueOf(statusCode).startsWith("2")) {
                            System.currentTimeMillis();
                            Object responseObject = parseResponse((RocketRequestID) requestId, response);
                            tokenRefreshed.remove(request);
                            storeResponse(((RocketRequestID) requestId), responseObject, request.getTag());
                            AnalyticsSession.logNetworkEvent(request, result, null);
                            notifyCallback(callback, requestId, responseObject, null);

                        } else {
                            // Non-POST error bodies go through the basic parser rather than the
                            // one that also reads devices.
                            error = JsonApiParser.parseErrorResponseBasic(response);
                            if (error == null) {
                                error = new NetworkError();
                                error.setCode(String.valueOf(statusCode));
                            }
                            error.setTag(request.getTag());
                            // Same refresh-and-send-again-once rule as the POST branch; the
                            // callback receives only the result of the second send.
                            if ("9006".equals(error.getCode()) && isAutoLoginEnabled() && tokenRefreshed.add(request)) {
                                acquireConcurrencyLock(request, callback);
                            } else {
                                tokenRefreshed.remove(request);
                                onRequestResult((RocketRequestID) requestId, error, request.getTag());
                                AnalyticsSession.logNetworkEvent(request, result, error);
                                notifyCallback(callback, requestId, null, error);
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any throw while reading, parsing or storing becomes PARSING_ERROR_CODE with
                    // a message such as "HTTP_200". response is still null if converting the body
                    // failed.
                    try {
                        error = new NetworkError();
                        error.setException(t);
                        error.setCode("PARSING_ERROR_CODE");
                        error.setMessage("HTTP_" + statusCode);
                        AnalyticsSession.logNetworkEvent(request, result, error);
                        error.setTag(request.getTag());
                        notifyCallback(callback, requestId, null, error);

                        CrashReporter.getInstance().logRequestError(request.getRequestId() + "", response, t);
                    } finally {
                        // finally releases the queued request even if error reporting throws. The
                        // return below keeps the release after the try from running a second time.
                        if (requestId == RocketRequestID.TUNING_URL_DETECT) {
                            pendingInProgress = false;
                            executePendingRequest();
                        }
                    }
                    return;
                }

                if (requestId == RocketRequestID.TUNING_URL_DETECT) {
                    pendingInProgress = false;
                    executePendingRequest();
                }
            }
        });
    }

    /**
     * Does nothing when no request is queued. Otherwise it releases the lock and clears
     * concurrency; once the unlock reply arrives, or at once when there is no concurrency reply,
     * it sends the queued request and sets the field to null. pendingRequest is read inside that
     * callback, so it must not be replaced before the unlock finishes.
     */
    protected void executePendingRequest() {
        Logger.debug("NEW", "executePendingRequest pendingRequest != null  " + String.valueOf(pendingRequest != null));
        if (pendingRequest != null) {
            pendingInProgress = true;

            releaseConcurrencyLock(new RequestCallback() {
                @Override
                public void onRequestResponse(RocketRequestID requestID, Object result, NetworkError error) {
                    executeRequest(pendingRequest.getRequest(), pendingRequest.getCallback());
                    pendingRequest = null;
                }

                @Override
                public void onRequestFinished(RocketRequestID requestID) {

                }
            }, true);
        }
    }

    /**
     * Forwards to onRequestFailed and drops the tag; subclasses can override either method.
     */
    public void onRequestResult(RocketRequestID requestId, NetworkError error, Object tag) {
        onRequestFailed(requestId, error);
    }

    protected void onRequestFailed(RocketRequestID requestId, NetworkError error) {
    }

    /**
     * Unlike notifyCallback, this calls the callback at once on the current thread and needs a
     * non-null callback.
     */
    protected void handleParseError(Exception ex, RequestId requestId, RequestCallback callback) {
        NetworkError error = new NetworkError();
        error.setException(ex);
        error.setCode("PARSING_ERROR_CODE");
        error.setMessage("Parsing Error: " + ex.toString());
        callback.onRequestResponse(((RocketRequestID) requestId), null, error);
    }


    /**
     * Posts to the main looper, so callbacks always run on the UI thread, after the response
     * handler returns. A callback that throws only has its stack trace printed.
     */
    protected void notifyCallback(final RequestCallback callback, final RequestId requestId, final Object obj, final NetworkError error) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onRequestResponse(((RocketRequestID) requestId), obj, error);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Pairs a queued request with the callback that should receive its result.
     */
    protected class PendingRequest {
        private ApiRequest request;
        private RequestCallback callback;

        public PendingRequest(ApiRequest request, RequestCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        public ApiRequest getRequest() {
            return request;
        }

        public RequestCallback getCallback() {
            return callback;
        }
    }

    /**
     * These static helpers give other code in the package access to private methods of a given
     * instance.
     */
    static boolean checkErrorResponse(ApiRequestManager friend, String json) {
        return friend.hasErrorField(json);
    }

    static void forceLogoutForActivity(ApiRequestManager friend, Activity activity, NetworkError error) {
        friend.forceLogout(activity, error);
    }

    static void retryAcquireLock(ApiRequestManager friend, ApiRequest request, RequestCallback callback) {
        friend.acquireConcurrencyLock(request, callback);
    }
}
