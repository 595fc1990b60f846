// Stand-in for tv.zenmetor.smartlib.SmartLib of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.smartlib;

import android.content.Context;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import java.util.concurrent.atomic.AtomicReference;

import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.session.streaming.StreamingSession;

/**
 * Entry point of smartlib, the CDN session library the player asks for its stream URLs. Its
 * script core is not part of the program: the script below stands in for it. It does no CDN
 * redirection (a session hands back the URL it is given), serves no ad and reports what the
 * attached player adapter tells it.
 */
public class SmartLib {

    private static SmartLib instance;

    public static synchronized SmartLib getInstance() {
        if (instance == null) {
            instance = new SmartLib();
        }
        return instance;
    }

    /** Starts the engine with the script and sets the addresses the sessions report. */
    public void init(Context context, String analyticsAddress, String nanoCDNHost, String domainNames) {
        CoreEngine engine = CoreEngine.getInstance();
        if (!engine.start(context, SCRIPT, "smartlib.js")) {
            return;
        }
        engine.getCoreExecutor().executeSync(() -> {
            JSObject lib = engine.getCoreSingleton().getModule("SmartLib");
            lib.getProperty("init").cast(JSFunction.class).invoke(lib,
                    QuickJSUtils.toJSValueArray(analyticsAddress, nanoCDNHost, domainNames));
        });
    }

    public void setOption(int key, int value) {
        callLib("setOption", key, value);
    }

    public void setOption(int key, String value) {
        callLib("setOption", key, value);
    }

    public void setOption(int key, boolean value) {
        callLib("setOption", key, value);
    }

    /** A new session; without init its getURL answers RESULT_API_NOT_INITIALIZED. */
    public StreamingSession createStreamingSession() {
        CoreEngine engine = CoreEngine.getInstance();
        if (!engine.isStarted()) {
            engine.start(null, SCRIPT, "smartlib.js");
        }
        AtomicReference<JSObject> session = new AtomicReference<>();
        engine.getCoreExecutor().executeSync(() -> {
            JSObject lib = engine.getCoreSingleton().getModule("SmartLib");
            session.set(lib.getProperty("createStreamingSession").cast(JSFunction.class)
                    .invoke(lib).cast(JSObject.class));
        });
        return new StreamingSession(session.get());
    }

    private void callLib(String name, Object... args) {
        CoreEngine engine = CoreEngine.getInstance();
        if (!engine.isStarted()) {
            return;
        }
        engine.getCoreExecutor().executeSync(() -> {
            JSObject lib = engine.getCoreSingleton().getModule("SmartLib");
            JSValue[] values = QuickJSUtils.toJSValueArray(args);
            lib.getProperty(name).cast(JSFunction.class).invoke(lib, values);
        });
    }

    private static final String SCRIPT = String.join("\n",
            "var smartlib = (function () {",
            "  var ERRORS = {0: 'No error', 3100: 'No streaming URL found', 3101: 'CDN response unreadable',",
            "    3102: 'Requested URL not found on CDN', 3103: 'Requested URL not found on nanoCDN', 3104: 'CDN error',",
            "    3400: 'API parameter format error', 3401: 'API not initialized', 3500: 'Session has been stopped during request',",
            "    3501: 'Request already done'};",
            "  var lib = {initialized: false, analyticsAddress: '', nanoCDNHost: '', domainNames: '', options: {}};",
            "  function log(level, msg) { if (typeof motor !== 'undefined') { motor.logger.log(level, 'BpkSmartLib', msg, undefined); } }",
            "  function PlayerAdapter() {}",
            "  function StreamingSessionResult(url, errorCode) {",
            "    this.url = url; this.errorCode = errorCode; this.detailedErrorCode = 0; this.detailedErrorMessage = '';",
            "  }",
            "  StreamingSessionResult.getErrorMessage = function (code) { return ERRORS[code] || 'Unknown error'; };",
            "  StreamingSessionResult.prototype.getFallbackURLList = function () { return []; };",
            "  StreamingSessionResult.prototype.isNanoCDNUsed = function () { return false; };",
            "  function StreamingSession() {",
            "    this.options = {}; this.parameters = {}; this.adapter = undefined; this.running = false;",
            "    this.requestedURL = ''; this.startDate = 0; this.requestDate = 0; this.layers = {};",
            "  }",
            "  StreamingSession.prototype.getURL = function (url) {",
            "    var session = this;",
            "    return new Promise(function (resolve) {",
            "      if (!lib.initialized) { resolve(new StreamingSessionResult('', 3401)); return; }",
            "      if (typeof url !== 'string' || url.length === 0) { resolve(new StreamingSessionResult('', 3400)); return; }",
            "      session.requestedURL = url; session.requestDate = Date.now(); session.running = true;",
            "      log(1, 'Streaming URL: ' + url);",
            "      resolve(new StreamingSessionResult(url, 0));",
            "    });",
            "  };",
            "  StreamingSession.prototype.getQuery = function () {",
            "    var p = this.parameters;",
            "    return Promise.resolve(Object.keys(p).map(function (k) {",
            "      return encodeURIComponent(k) + '=' + encodeURIComponent(p[k]); }).join('&'));",
            "  };",
            "  StreamingSession.prototype.startStreamingSession = function (contentUrl, vastUrl) {",
            "    this.requestedURL = contentUrl; this.startDate = Date.now(); this.running = true;",
            "  };",
            "  StreamingSession.prototype.attachPlayer = function (adapter, config) { this.adapter = adapter; };",
            "  StreamingSession.prototype.read = function (name, fallback) {",
            "    var a = this.adapter;",
            "    return (a && typeof a[name] === 'function') ? a[name]() : fallback;",
            "  };",
            "  StreamingSession.prototype.stopStreamingSession = function (reason) {",
            "    var now = Date.now(), start = this.startDate || this.requestDate || now;",
            "    var bitrate = this.read('getBitrate', -1);",
            "    var report = {requestedURL: this.requestedURL, redirectedURL: this.requestedURL, sessionRunning: this.running,",
            "      sessionId: '', teardownActivated: reason !== undefined, analyticsAddress: lib.analyticsAddress,",
            "      nanoCDNHost: lib.nanoCDNHost, zenmetorDomainNames: lib.domainNames, forceTeardown: reason || 0, uuid: '',",
            "      deviceType: 'android', playerName: String(this.read('getName', '')), playerVersion: String(this.read('getVersion', '')),",
            "      osName: 'Android', osVersion: '', smartLibVersion: 'stand-in',",
            "      getNetworkTypeListStr: function () { return ''; }, nanoCDNStatus: 0, statusCode: 0, cdnStatusCode: 0,",
            "      nanoCDNStatusCode: 0, endSessionDate: now, startSessionRequestDate: start, keepaliveRequestDate: 0,",
            "      teardownRequestDate: reason !== undefined ? now : 0, endSessionRequestDate: now,",
            "      adMetrics: [],",
            "      metrics: {redirectionTime: 0, startupTime: 0, completion: 0, playbackType: 'unicast', playbackDuration: now - start, sessionDuration: now - start,",
            "        contentDuration: Math.round(this.read('getDuration', 0)), stallsNumber: 0, maxStallDuration: 0,",
            "        totalStallsDuration: 0, rebufferingsNumber: 0, maxRebufferingDuration: 0, totalRebufferingDuration: 0,",
            "        minBitrate: bitrate, maxBitrate: bitrate, averageBitrate: bitrate, layerSwitchesNumber: 0,",
            "        timeSpentPerLayer: this.layers, preStartupTime: 0}};",
            "    this.running = false; this.adapter = undefined;",
            "    return {sessionReport: report};",
            "  };",
            "  StreamingSession.prototype.isNanoCDNUsed = function () { return false; };",
            "  StreamingSession.prototype.getVideoMulticastStatus = function () { return 0; };",
            "  StreamingSession.prototype.setOption = function (key, value) { this.options[key] = value; };",
            "  StreamingSession.prototype.setCustomParameter = function (key, value) { this.parameters[key] = value; };",
            "  ['setAdEventsListener', 'setAdParameter', 'setAdCustomReference', 'setAdViewState', 'setEventCallbackEnabled',",
            "   'activateAdvertising', 'adUserInteraction', 'adTouch', 'registerAdFriendlyObstructionView',",
            "   'unregisterFriendlyObstruction', 'unregisterAllFriendlyObstructions', 'setAdView', 'registerAdVerificationData']",
            "    .forEach(function (name) { StreamingSession.prototype[name] = function () {}; });",
            "  var SmartLib = {",
            "    init: function (analyticsAddress, nanoCDNHost, domainNames) {",
            "      lib.analyticsAddress = analyticsAddress || ''; lib.nanoCDNHost = nanoCDNHost || '';",
            "      lib.domainNames = domainNames || ''; lib.initialized = true;",
            "    },",
            "    setOption: function (key, value) { lib.options[key] = value; },",
            "    createStreamingSession: function () { return new StreamingSession(); }",
            "  };",
            "  return {PlayerAdapter: PlayerAdapter, StreamingSessionResult: StreamingSessionResult, StreamingSession: StreamingSession,",
            "    SmartLib: {getInstance: function () { return SmartLib; }},",
            "    MdnsManager: {getInstance: function () { return {onServiceFound: function () {}, onServiceLost: function () {}}; }}};",
            "})();");
}
