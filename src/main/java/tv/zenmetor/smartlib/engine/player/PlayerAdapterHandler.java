/*
 * Bridges a native media player to a JavaScript PlayerAdapter object held in the shared QuickJS
 * context. attachPlayer stores that JS object and installs this handler's getters and lifecycle
 * methods on it as callable JS functions, so script code pulls player data from the concrete
 * subclass. The other direction goes through the public notify, set and is/get methods. Each
 * passes a private helper to the core executor's runSync, and the helper reads or writes
 * properties on the stored JS object or its session. Every helper dereferences mJSPlayerAdapter,
 * so attachPlayer must run before them, and detachPlayer ends their use.
 */
package tv.zenmetor.smartlib.engine.player;

import executor.CoreExecutor;

import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

/**
 * Subclasses supply checkPlayer and the adapter getters. PlayerManagerHandler builds a fresh
 * instance through the no-arg constructor for each attach attempt.
 */
public abstract class PlayerAdapterHandler {
    /**
     * JS-side adapter object. It is null until attachPlayer and null again after detachPlayer, and
     * each private helper below calls getProperty on it without a null check.
     */
    public JSObject mJSPlayerAdapter = null;
    /**
     * Both are taken from the CoreEngine singleton in the constructor, so the engine must already
     * be set up when a subclass is instantiated. Every JS access in this class goes through this
     * executor.
     */
    public CoreExecutor coreExecutor;
    public JSContext  jsContext;

    public PlayerAdapterHandler() {
        coreExecutor = CoreEngine.getInstance().getCoreExecutor();
        jsContext = CoreEngine.getInstance().getJSContext();
    }

    public JSObject getJSPlayerAdapter() {
        return mJSPlayerAdapter;
    }

    /**
     * In the shown code this is called inside the executor's runSync by PlayerManagerHandler. The
     * player and listener arguments are not used here, and the result is false on every path.
     */
    public boolean attachPlayer(JSObject jsPlayerAdapter, Object player, Object listener) {
        mJSPlayerAdapter = jsPlayerAdapter;

        // Each method is looked up on PlayerAdapterHandler.class but bound to this, so a JS call
        // dispatches to the subclass override. A NoSuchMethodException stops the sequence, and the
        // properties already set stay in place.
        try {
            // smartlib.PlayerAdapter methods
            mJSPlayerAdapter.setProperty("getName", jsContext.createJSFunction(this, Method.create(String.class, PlayerAdapterHandler.class.getMethod("getName"))));
            mJSPlayerAdapter.setProperty("getVersion", jsContext.createJSFunction(this, Method.create(String.class, PlayerAdapterHandler.class.getMethod("getVersion"))));
            mJSPlayerAdapter.setProperty("getBitrate", jsContext.createJSFunction(this, Method.create(int.class, PlayerAdapterHandler.class.getMethod("getBitrate"))));
            mJSPlayerAdapter.setProperty("getPosition", jsContext.createJSFunction(this, Method.create(double.class, PlayerAdapterHandler.class.getMethod("getPosition"))));
            mJSPlayerAdapter.setProperty("getDuration", jsContext.createJSFunction(this, Method.create(double.class, PlayerAdapterHandler.class.getMethod("getDuration"))));
            mJSPlayerAdapter.setProperty("getCapabilities", jsContext.createJSFunction(this, Method.create(JSValue.class, PlayerAdapterHandler.class.getMethod("getCapabilities"))));
            // The three lifecycle methods pass Void.class because they return nothing to JS. When
            // JS calls detachPlayer, it clears mJSPlayerAdapter through the method below.
            mJSPlayerAdapter.setProperty("detachPlayer", jsContext.createJSFunction(this, Method.create(Void.class, PlayerAdapterHandler.class.getMethod("detachPlayer"))));
            mJSPlayerAdapter.setProperty("initSessionPlayerObjects", jsContext.createJSFunction(this, Method.create(Void.class, PlayerAdapterHandler.class.getMethod("initSessionPlayerObjects"))));
            mJSPlayerAdapter.setProperty("releaseSessionPlayerObjects", jsContext.createJSFunction(this, Method.create(Void.class, PlayerAdapterHandler.class.getMethod("releaseSessionPlayerObjects"))));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Empty hook that PlayerManagerHandler calls on its own calling thread, right after the
     * executor-side attach. Subclasses override it for work on that thread.
     */
    public void attachPlayerOnSameThread(Object player, Object listener) {
    }

    /**
     * Clears only the JS reference. Any notify, set or read call after this hits a null field
     * until attachPlayer runs again.
     */
    public void detachPlayer() {
        mJSPlayerAdapter = null;
    }

    public void detachPlayerOnSameThread() {
    }

    /**
     * Default of 1.0 for subclasses that do not override it.
     */
    public double getVolume() {
        return 1.0D;
    }
    public void attachPlayerFromSmartLibSingleton() {
    }

    public void detachPlayerFromSmartLibSingleton() {
    }


    /*****
     * Check player compatibility and state
     */
    public abstract boolean checkPlayer(Object player, Object listener);

    /**
     * See setSessionStatusCode, which logs and skips the write when no session object exists.
     */
    public void setStatusCode(int statusCode) {
        coreExecutor.runSync(() -> {
            setSessionStatusCode(statusCode);
        });
    }

    /**
     * A lambda cannot assign a local variable, so the value comes out through an AtomicLong. It
     * stays 0 unless readSessionDeviceInitDate has stored a value by the time runSync returns.
     */
    public long getDeviceInitDate() {
        AtomicLong deviceInitDate = new AtomicLong(0);
        coreExecutor.runSync(() -> {
            readSessionDeviceInitDate(deviceInitDate);
        });
        return deviceInitDate.get();
    }

    public long getManifestInitDate() {
        AtomicLong manifestInitDate = new AtomicLong(0);
        coreExecutor.runSync(() -> {
            readSessionManifestInitDate(manifestInitDate);
        });
        return manifestInitDate.get();
    }

    /**
     * Uses the same holder pattern as getDeviceInitDate, and false is returned unless the read set
     * the holder.
     */
    public boolean isBuffering() {
        AtomicBoolean buffering = new AtomicBoolean(false);
        coreExecutor.runSync(() -> {
            readSessionBuffering(buffering);
        });
        return buffering.get();
    }

    public boolean isPlaying() {
        AtomicBoolean playing = new AtomicBoolean(false);
        coreExecutor.runSync(() -> {
            readSessionPlaying(playing);
        });
        return playing.get();
    }

    public boolean isStarted() {
        AtomicBoolean started = new AtomicBoolean(false);
        coreExecutor.runSync(() -> {
            readSessionStarted(started);
        });
        return started.get();
    }

    /**
     * notifyClose and notifyLoading are the only notifications whose helpers also run the
     * context's pending jobs.
     */
    public void notifyClose() {
        coreExecutor.runSync(this::callNotifyClose);
    }

    public void notifyFirstImage() {
        coreExecutor.runSync(this::callNotifyFirstImage);
    }
    public void notifyLayerSwitch(int layerSwitch) {
        coreExecutor.runSync(() -> callNotifyLayerSwitch(layerSwitch));
    }

    public void notifyLoading() {
        coreExecutor.runSync(this::callNotifyLoading);
    }

    public void notifyPause() {
        coreExecutor.runSync(this::callNotifyPause);
    }

    public void notifyPlayerError(int playerErrorCode, final String message) {
        coreExecutor.runSync(() -> callNotifyPlayerError(playerErrorCode, message));
    }

    public void notifyResume() {
        coreExecutor.runSync(this::callNotifyResume);
    }

    /**
     * Positions are longs here and become JS numbers (doubles) in callNotifySeek.
     */
    public void notifySeek(long fromPos, long toPos) {
        coreExecutor.runSync(() -> callNotifySeek(fromPos, toPos));
    }

    public void notifyStallEnd(boolean isCloseStall) {
        coreExecutor.runSync(() -> callNotifyStallEnd(isCloseStall));
    }

    public void notifyStallStart() {
        coreExecutor.runSync(this::callNotifyStallStart);
    }

    public void notifyVolumeChanged(double volume) {
        coreExecutor.runSync(() -> callNotifyVolumeChanged(volume));
    }

    /**
     * The event is forwarded only when the session has an adSession; see callOnDashEvent.
     */
    public void onDashEvent(String event) {
        coreExecutor.runSync(() -> callOnDashEvent(event));
    }

    public void setCustomParameter(String name, String value) {
        coreExecutor.runSync(() -> callSetCustomParameter(name, value));
    }

    /**
     * Unlike notifyPlayerError, this calls no JS method. It writes the code as a string straight
     * into session.sessionReport.
     */
    public void setPlayerErrorCode(String playerErrorCode) {
        coreExecutor.runSync(() -> {
            setSessionPlayerErrorCode(playerErrorCode);
        });
    }

    /*****
     * Player adapter
     */
    public abstract String getName();

    public abstract String getVersion();

    public abstract int getBitrate();

    public abstract double getPosition();

    public abstract double getDuration();

    public abstract JSValue getCapabilities();

    /**
     * initSessionPlayerObjects and releaseSessionPlayerObjects are reached only from JS, through
     * the functions installed in attachPlayer. Nothing in this class calls them directly.
     */
    public abstract void initSessionPlayerObjects();

    public abstract void releaseSessionPlayerObjects();

    /**
     * Each call helper below looks up the method on the JS adapter by name, casts it to a function
     * and invokes it with the adapter as this, converting Java arguments to JS values. All of them
     * are called only from runSync lambdas.
     */
    private void callNotifyLayerSwitch(int layerSwitch) {
        // notifyLayerSwitch(newLayerSwitch)
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyLayerSwitch");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter, jsContext.createJSNumber(layerSwitch));
    }

    private void callNotifyFirstImage() {
        // notifyFirstImage()
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyFirstImage");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter);
    }

    private void callNotifyLoading() {
        // notifyLoading()
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyLoading");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter);
        // The context's pending jobs run right after the call, so jobs queued by the JS
        // notifyLoading are processed within this runSync and do not wait for a later call.
        QuickJSUtils.executePendingJobs(jsContext);
    }

    private void callNotifyPause() {
        // notifyPause()
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyPause");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter);
    }

    private void callNotifyResume() {
        // notifyResume()
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyResume");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter);
    }

    private void callNotifyStallStart() {
        // notifyStallStart()
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyStallStart");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter);
    }

    private void callNotifySeek(long fromPos, long toPos) {
        // notifySeek(fromPos, toPos)
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifySeek");
        JSFunction function = jsValue.cast(JSFunction.class);
        // JS numbers are doubles, so a seek from 12000 to 45000 arrives as 12000.0 and 45000.0.
        // Longs above 2^53 would lose precision in this conversion.
        function.invoke(mJSPlayerAdapter, jsContext.createJSNumber((double)fromPos), jsContext.createJSNumber((double)toPos));
    }

    private void setSessionStatusCode(int statusCode) {
        // session.sessionReport.statusCode = statusCode;
        JSValue session = mJSPlayerAdapter.getProperty("session");
        // The write happens only when session is an object. If session is undefined or any other
        // value, a warning is logged and nothing is set. The sessionReport cast itself is not
        // checked.
        if (session instanceof JSObject) {
            JSObject jsSession = session.cast(JSObject.class);
            JSObject sessionReport = jsSession.getProperty("sessionReport").cast(JSObject.class);
            sessionReport.setProperty("statusCode", jsContext.createJSNumber(statusCode));
        } else {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerAdapterHandler", "Session is undefined, status code not set");
        }
    }

    private void callNotifyStallEnd(boolean isCloseStall) {
        // notifyStallEnd(isCloseStall)
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyStallEnd");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter, jsContext.createJSBoolean(isCloseStall));
    }

    /**
     * Unlike the two setters, the readers cast session and session.metricsManager without checking
     * them, so they expect an active session with metrics.
     */
    private void readSessionStarted(AtomicBoolean started) {
        // started =  session.metricsManager.started;
        JSObject session = mJSPlayerAdapter.getProperty("session").cast(JSObject.class);
        JSObject metricsManager = session.getProperty("metricsManager").cast(JSObject.class);
        JSBoolean jsStarted = metricsManager.getProperty("started").cast(JSBoolean.class);
        started.set(jsStarted.getBoolean());
    }

    private void callNotifyClose() {
        // notifyClose()
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyClose");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter);
        // As in callNotifyLoading, pending jobs queued by the JS notifyClose are run before
        // runSync returns.
        QuickJSUtils.executePendingJobs(jsContext);
    }

    private void callNotifyVolumeChanged(double volume) {
        // notifyVolumeChanged(volume)
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyVolumeChanged");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter, jsContext.createJSNumber(volume));
    }


    /**
     * Arguments go over in order: the code as a JS number, then the message as a JS string.
     */
    private void callNotifyPlayerError(int playerErrorCode, String message) {
        // notifyPlayerError(playerErrorCode, message)
        JSValue jsValue = mJSPlayerAdapter.getProperty("notifyPlayerError");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter, jsContext.createJSNumber(playerErrorCode), jsContext.createJSString(message));
    }

    private void callSetCustomParameter(final String name, final String value) {
        // setCustomParameter(name, value);
        JSValue jsValue = mJSPlayerAdapter.getProperty("setCustomParameter");
        JSFunction function = jsValue.cast(JSFunction.class);
        function.invoke(mJSPlayerAdapter, jsContext.createJSString(name), jsContext.createJSString(value));
    }

    private void setSessionPlayerErrorCode(String playerErrorCode) {
        // session.sessionReport.playerErrorCode = playerErrorCode;
        JSValue session = mJSPlayerAdapter.getProperty("session");
        if (session instanceof JSObject) {
            JSObject jsSession = session.cast(JSObject.class);
            JSObject sessionReport = jsSession.getProperty("sessionReport").cast(JSObject.class);
            sessionReport.setProperty("playerErrorCode", jsContext.createJSString(playerErrorCode));
        } else {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerAdapterHandler", "Session is undefined, player error code not set");
        }
    }

    private void readSessionBuffering(AtomicBoolean buffering) {
        // buffering =  session.metricsManager.buffering;
        JSObject session = mJSPlayerAdapter.getProperty("session").cast(JSObject.class);
        JSObject metricsManager = session.getProperty("metricsManager").cast(JSObject.class);
        JSBoolean jsBuffering = metricsManager.getProperty("buffering").cast(JSBoolean.class);
        buffering.set(jsBuffering.getBoolean());
    }

    private void readSessionDeviceInitDate(AtomicLong deviceInitDate) {
        // deviceInitDate = session.deviceInitDate;
        JSObject session = mJSPlayerAdapter.getProperty("session").cast(JSObject.class);
        JSNumber jsDeviceInitDate = session.getProperty("deviceInitDate").cast(JSNumber.class);
        // The JS number is read through getLong and stored in the caller's holder.
        deviceInitDate.set((long) jsDeviceInitDate.getLong());
    }

    private void readSessionPlaying(AtomicBoolean playing) {
        // playing =  session.metricsManager.playing;
        JSObject session = mJSPlayerAdapter.getProperty("session").cast(JSObject.class);
        JSObject metricsManager = session.getProperty("metricsManager").cast(JSObject.class);
        JSBoolean jsPlaying = metricsManager.getProperty("playing").cast(JSBoolean.class);
        playing.set(jsPlaying.getBoolean());
    }

    private void callOnDashEvent(String event) {
        // js code
        // if (session.adSession !== undefined) {
        //    session.adSession.onDashEvent(event);
        // }
        JSObject session = mJSPlayerAdapter.getProperty("session").cast(JSObject.class);
        JSValue jsAdSession = session.getProperty("adSession");
        // Only undefined is tested. A missing adSession property skips the event, while any other
        // value is cast to an object and its onDashEvent is invoked with the adSession as this.
        if (!(jsAdSession instanceof JSUndefined)) {
            JSObject adSession = jsAdSession.cast(JSObject.class);

            JSValue jsValue = adSession.getProperty("onDashEvent");
            JSFunction function = jsValue.cast(JSFunction.class);
            function.invoke(adSession, jsContext.createJSString(event));
        }
    }

    private void readSessionManifestInitDate(AtomicLong manifestInitDate) {
        // manifestInitDate = session.manifestInitDate;
        JSObject session = mJSPlayerAdapter.getProperty("session").cast(JSObject.class);
        JSNumber jsManifestInitDate = session.getProperty("manifestInitDate").cast(JSNumber.class);
        manifestInitDate.set((long) jsManifestInitDate.getLong());
    }

}
