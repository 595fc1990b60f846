/*
 * Wraps the app's use of the SmartLib streaming library behind one lazily created instance. init
 * reads the SmartLib settings from the app config and initializes the library once. Until init
 * runs, config is null and isEnabled returns false, so every path that checks it does nothing. Two
 * sessions are held: streamingSession, created by ensureStreamingSession and used by
 * resolveStreamUrl for playback, and publicStreamingSession, created by restartPublicSession and
 * used by resolvePublicUrl. Both resolve methods hand back the given URL unchanged when the
 * library is disabled or their session is absent.
 */
package app.util;

import android.text.TextUtils;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import app.events.SmartLibResponse;

import java.util.Map;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.config.SmartLibConfigs;

import tv.zenmetor.smartlib.SmartLib;
import tv.zenmetor.smartlib.session.streaming.StreamingSession;
import tv.zenmetor.smartlib.session.streaming.StreamingSessionResult;

/**
 * SmartLibSessionManager manages the generating URLS from the smartLib for both streaming and public sessions
 */
public class SmartLibSessionManager {


    private SmartLibConfigs config;
    /**
     * Guards init so the library is initialized once; reset() clears it.
     */
    private boolean started = false;
    private static SmartLibSessionManager instance;

    private StreamingSession streamingSession;
    private StreamingSession publicStreamingSession;


    private SmartLibSessionManager() {

    }

    /**
     * Created on the first call and shared on every later call.
     */
    public static SmartLibSessionManager getInstance() {
        if (instance == null) {
            instance = new SmartLibSessionManager();
        }
        return instance;
    }

    /**
     * Initialize the smartLib once from the configuration
     */
    public void init() {
        if (started) {
            return;
        }
        config = RocketTVApplication.getDetailedConfig().getExternalIntegrations().getSmartLib();
        if (isEnabled()) {
            // TextUtils.isEmpty also covers null, so a missing domain is passed as an empty
            // string.
            String domain = TextUtils.isEmpty(config.getDomainName()) ? "" : config.getDomainName();
            SmartLib.getInstance().init(RocketTVApplication.getCachedContext(), "", "", domain);
            SmartLib.getInstance().setOption(203, config.getKeepAliveInterval());
        }
        // Set even when the library is disabled, so the config is not read again until reset() is
        // called.
        started = true;
    }

    public void reset() {
        started = false;
    }

    /**
     * With no user environment, the config's active flag decides. Otherwise the first map key that
     * matches the environment, ignoring case, decides, and no match means disabled even if the
     * flag is on. For environment "qa" and map {"QA": true}, it returns true.
     */
    public boolean isEnabled() {
        boolean enabled = false;
        String userEnv = AppUtils3.getUserEnvironment();
        if (TextUtils.isEmpty(userEnv)) {
            if (config != null) enabled = config.isActive();
        } else {
            if (config != null) {
                for (Map.Entry<String, Boolean> entry : config.getUserContextSmartlib().entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(userEnv)) {
                        enabled = entry.getValue();
                        break;
                    }
                }
            }
        }
        return enabled;
    }

    /**
     * Attaches the player to the streaming session
     *
     * @param player
     */
    public void attachPlayer(Object player) {
        if (isEnabled()) {
            if (streamingSession != null) {
                streamingSession.attachPlayer(player);
            }
        }
    }

    /**
     * Creates the streaming session if there is none
     *
     * @return true if a new streaming session was created
     */
    public boolean ensureStreamingSession() {

        // Creates the session whether or not the library is enabled; an existing session is kept
        // and false is returned.
        if (streamingSession == null) {
            streamingSession = SmartLib.getInstance().createStreamingSession();
            return true;
        }
        return false;
    }

    /**
     * release the streaming session
     */
    public void releaseStreamingSession() {
        // When the library is disabled, the session is left as it is.
        if (isEnabled()) {
            if (streamingSession != null) {
                streamingSession.stopStreamingSession();
                streamingSession = null;
            }
        }
    }

    /**
     * stop the streaming session with status code 3002
     */
    public void stopSessionOnTimeout() {
        if (isEnabled()) {
                if (streamingSession != null) {
                    streamingSession.stopStreamingSession(3002);
                    streamingSession = null;
                }
        }
    }


    /**
     * Get the SmartLib URL through the public (non login) session
     * an empty string is returned when the session reports an error
     *
     * @param url
     * @return resolved url
     */
    public String resolvePublicUrl (String url) {
        String finalUrl = url;
            // An error, a null URL or an empty URL all yield an empty string, which callers must
            // treat as failure, and the details are sent as a tracking event.
            if (isEnabled() && this.publicStreamingSession != null) {
                StreamingSessionResult result = this.publicStreamingSession.getURL(url);
                if (result.isError() || result.getURL() == null || result.getURL().isEmpty()) {
                    finalUrl = "";
                    TrackingManager.getInstance().trackEvent("Error - Smartlib", new AnalyticsParam("Public URL", result.getURL(), 0),
                            new AnalyticsParam("Error Code", result.getErrorCode(), 0),
                            new AnalyticsParam("Detailed Error Code", result.getDetailedErrorCode(), 0),
                            new AnalyticsParam("Error Message", result.getErrorMessage(), 0),
                            new AnalyticsParam("Detailed Error Message", result.getDetailedErrorMessage(), 0));
                }else {
                    finalUrl = result.getURL();
                }
            }
            return finalUrl;
    }

    /**
     * Get the SmartLib Streaming URL
     * response with streaming url
     *
     * @param url
     * @return SmartLibResponse
     */
    public SmartLibResponse resolveStreamUrl(String url) {
        SmartLibResponse response = new SmartLibResponse();
        if (isEnabled() && this.streamingSession != null) {
            //Stop the streaming session if it hits an error or returned url is empty.
            StreamingSessionResult result = this.streamingSession.getURL(url);
            if (result.isError() || result.getURL() == null || result.getURL().isEmpty()) {
                // The failed session is released, so the next playback needs
                // ensureStreamingSession before a URL can be resolved again.
                releaseStreamingSession();
                response.setError(true);
                // The numeric codes are turned into strings for the response.
                response.setErrorCode(String.valueOf(result.getErrorCode()));
                response.setDetailedErrorCode(String.valueOf(result.getDetailedErrorCode()));
                response.setErrorMessage(result.getErrorMessage());
                response.setDetailedErrorMessage(result.getDetailedErrorMessage());
                response.setSmartLibUrl(result.getURL());
            } else {
                response.setError(false);
                response.setSmartLibUrl(result.getURL());
            }
        } else {
            // With the library disabled or no session, the original URL passes through as a
            // success.
            response.setError(false);
            response.setSmartLibUrl(url);
        }
        return response;
    }


    /**
     * Stop the session used for public (non login) screens
     */
    public void stopPublicSession() {
        // Unlike releasing the streaming session, stopping this one does not depend on isEnabled.
        if (this.publicStreamingSession != null) {
            this.publicStreamingSession.stopStreamingSession();
            publicStreamingSession = null;
        }
    }

    public StreamingSession restartPublicSession() {
        // Any existing public session is stopped before a new one is created, so the caller always
        // receives a fresh session.
        if (publicStreamingSession == null) {
            this.publicStreamingSession = SmartLib.getInstance().createStreamingSession();
        } else {
            publicStreamingSession.stopStreamingSession();
            this.publicStreamingSession = null;
            this.publicStreamingSession = SmartLib.getInstance().createStreamingSession();
        }
        return this.publicStreamingSession;
    }

    public int getRetryCount(){
        int retry = 0;
        // Returns 0 until init has loaded the config.
        if (config != null) retry = config.getRetry();
        return retry;
    }
}
