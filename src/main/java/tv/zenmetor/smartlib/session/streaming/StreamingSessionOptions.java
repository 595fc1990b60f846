/*
 * Wraps a JavaScript `smartlib.StreamingSessionOptions` object that lives in the engine's shared
 * JS context, and forwards each option key/value pair to that object's `option` function. The
 * constructor takes the executor and context from the `CoreEngine` singleton, then creates the JS
 * object through the executor. Every later option call also goes through `executeSync`. The three
 * overloads differ only in which JS value type carries the value. `option` returns `this` for
 * chaining, while `set` discards it.
 */
package tv.zenmetor.smartlib.session.streaming;

import executor.CoreExecutor;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;

public class StreamingSessionOptions {

    public CoreExecutor coreExecutor;

    public JSContext jsContext;

    public JSObject jsObject;


    /**
     * Same as calling the constructor, kept as a factory entry point.
     */
    public static StreamingSessionOptions create() {
        return new StreamingSessionOptions();
    }

    /**
     * Both fields must be assigned before `createJSObject` runs, because it reads `jsContext`.
     */
    public StreamingSessionOptions() {
        coreExecutor = CoreEngine.getInstance().getCoreExecutor();
        jsContext = CoreEngine.getInstance().getJSContext();

        // JS object creation goes through the executor like every other JS access in this class,
        // and `jsObject` is null until this call has run the task.
        coreExecutor.executeSync( this::createJSObject );
    }


    public static final int MULTICAST_INACTIVE = 0;
    public static final int MULTICAST_INACTIVE_WAS_ACTIVE = 1;
    public static final int MULTICAST_ACTIVE = 2;
    public static final int MULTICAST_UNKNOWN = -1;

    /**
     * Several constants share a number (`MULTICAST_ONLY` and `MULTICAST_INACTIVE` are both 0,
     * `PIP_SESSION` and `MULTICAST_ACTIVE` are both 2), so an int alone does not tell which
     * constant a caller meant.
     */
    public static final int MULTICAST_ONLY = 0;
    public static final int LEGACY_MULTICAST_ONLY = 1000;

    public static final int REQUEST_REDIRECT_THIRD_PARTY_CDN = 100;
    public static final int REQUEST_DIVERSITY = 101;
    public static final int REQUEST_NANO_CDN = 102;
    public static final int REQUEST_ZENMETOR_CDN = 103;
    public static final int REQUEST_LOCAL_NANO_CDN_IF_CONNECTED_TO_WIFI = 104;
    public static final int REQUEST_DIVERSITY_DYNAMIC_FAILOVER = 105;
    public static final int REQUEST_NANO_CDN_DURING_GET_QUERY = 106;
    public static final int REQUEST_BKYOU_IF_ZENMETOR_CDN = 107;
    public static final int USERAGENT_AD_EVENT = 300;
    public static final int CDN_EDGE_PARSER = 400;

    public static final int PIP_SESSION = 2;
    public static final int ULTRA_LOW_LATENCY_SUPPORT = 1;

    public static final int SESSION_ENABLED_IF_ZENMETOR_DOMAIN = 0;
    public static final int SESSION_ENABLED = 1;
    public static final int SESSION_DISABLED = -1;

    public static final int SESSION_KEEPALIVE = 200;
    public static final int SESSION_TEARDOWN = 201;
    public static final int SESSION_REPORTING_MODE = 202;
    public static final int SESSION_KEEPALIVE_FREQUENCY = 203;

    public static final int SESSION_REPORTING_MODE_DEFAULT = 0;
    public static final int SESSION_REPORTING_MODE_KEEPALIVE_TEARDOWN = 1;
    public static final int SESSION_REPORTING_MODE_METRICS_RECEIVER = 2;
    public static final int SESSION_REPORTING_MODE_DISABLED = -1;


    public JSObject getJSObject() {
        return jsObject;
    }

    /**
     * Sends the key as a JS number and the value as a JS boolean, then returns `this` so calls
     * chain, as in `create().option(REQUEST_DIVERSITY, true).option(SESSION_KEEPALIVE_FREQUENCY,
     * 30)`.
     */
    public StreamingSessionOptions option(final int key, final boolean value) {
        coreExecutor.executeSync( () -> invokeOptionBoolean(key, value) );
        return this;
    }
    /**
     * Same effect as `option`, for callers that do not chain.
     */
    public void set(final int key, final boolean value ) { option(key, value); }

    private void createJSObject() {
        jsObject = QuickJSUtils.create(jsContext, "smartlib.StreamingSessionOptions");
    }

    /**
     * Both the key and the value reach JS as numbers here.
     */
    public StreamingSessionOptions option(final int key, final int value) {
        coreExecutor.executeSync( () -> invokeOptionInt(key, value) );
        return this;
    }
    public void set(final int key, final int value ) { option(key, value); }

    public StreamingSessionOptions option(final int key, final String value) {
        coreExecutor.executeSync( () -> invokeOptionString(key, value) );
        return this;
    }
    public void set(final int key, final String value ) { option(key, value); }


    /**
     * The `option` property is looked up again on every call rather than cached, and is invoked
     * with `jsObject` as its `this`.
     */
    private void invokeOptionBoolean(final int key, final boolean value) {
        JSFunction method = jsObject.getProperty("option").cast(JSFunction.class);
        method.invoke(jsObject, jsContext.createJSNumber(key), jsContext.createJSBoolean(value));
    }

    private void invokeOptionInt(final int key, final int value) {
        JSFunction method = jsObject.getProperty("option").cast(JSFunction.class);
        method.invoke(jsObject, jsContext.createJSNumber(key), jsContext.createJSNumber(value));
    }

    private void invokeOptionString(final int key, final String value) {
        JSFunction method = jsObject.getProperty("option").cast(JSFunction.class);
        method.invoke(jsObject, jsContext.createJSNumber(key), jsContext.createJSString(value));
    }


}
