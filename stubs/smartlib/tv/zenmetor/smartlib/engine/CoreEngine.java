// Stand-in for tv.zenmetor.smartlib.engine.CoreEngine of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.smartlib.engine;

import android.content.Context;

import com.hippo.quickjs.android.JSObject;

import app.bridge.JsModuleBridge;

import executor.CoreExecutor;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.JSRuntime;
import tv.zenmetor.motorjs.QuickJS;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.engine.player.PlayerManagerHandler;
import tv.zenmetor.smartlib.engine.system.LoggerHandler;
import tv.zenmetor.smartlib.engine.system.MdnsHandler;
import tv.zenmetor.smartlib.engine.system.RequestHandler;

/**
 * The engine that runs smartlib's script: one JS context on one core thread (the CoreExecutor).
 * The Java handlers (logger, HTTP requests, mDNS discovery, player adapters) are put into the
 * context as the global object "motor" before the script runs; the script's global "smartlib"
 * holds the singletons (getInstance) the Java side reaches through getCoreSingleton.
 */
public class CoreEngine {

    public interface SingletonCallback {
        void onSingleton(JSObject singleton);
    }

    private static final String TAG = "BpkCoreEngine";
    private static CoreEngine instance;

    private final CoreExecutor coreExecutor = new CoreExecutor();
    private QuickJS quickJS;
    private JSRuntime jsRuntime;
    private JSContext jsContext;
    private PlayerManagerHandler playerManager;
    private MdnsHandler mdnsHandler;
    private JsModuleBridge coreSingleton;
    private boolean started = false;

    public static synchronized CoreEngine getInstance() {
        if (instance == null) {
            instance = new CoreEngine();
        }
        return instance;
    }

    private CoreEngine() {
        coreExecutor.executeSync(() -> {
            quickJS = new QuickJS();
            jsRuntime = quickJS.createJSRuntime();
            jsContext = jsRuntime.createJSContext();
            playerManager = new PlayerManagerHandler(jsContext);
        });
    }

    /**
     * Puts the handlers into the context and runs the script once; later calls do nothing.
     * Without an Android context there is no mDNS discovery. Returns whether the engine runs.
     */
    public synchronized boolean start(Context context, String script, String fileName) {
        if (started) {
            return true;
        }
        coreExecutor.executeSync(() -> {
            JSObject motor = jsContext.createJSObject();
            motor.setProperty("logger", new LoggerHandler(LoggerManager.getInstance()).createJSObject(jsContext));
            motor.setProperty("request", new RequestHandler(context, jsContext).createJSObject());
            if (context != null) {
                mdnsHandler = new MdnsHandler(context, this);
                motor.setProperty("mdns", mdnsHandler.createJSObject());
            }
            motor.setProperty("playerManager", playerManager.createJSObject());
            jsContext.getGlobalObject().setProperty("motor", motor);
            try {
                jsContext.evaluate(script, fileName);
                coreSingleton = new JsModuleBridge(jsContext.getGlobalObject().getProperty("smartlib").cast(JSObject.class));
                started = true;
            } catch (RuntimeException e) {
                LoggerManager.getInstance().printErrorLogs(TAG, "Script not started: " + e.getMessage());
            }
        });
        return started;
    }

    public boolean isStarted() {
        return started;
    }

    public CoreExecutor getCoreExecutor() {
        return coreExecutor;
    }

    public JSContext getJSContext() {
        return jsContext;
    }

    public PlayerManagerHandler getPlayerManager() {
        return playerManager;
    }

    public JsModuleBridge getCoreSingleton() {
        return coreSingleton;
    }

    /** Hands the script's singleton of that name (smartlib[name].getInstance()) to the callback, on the core thread. */
    public void getSingleton(String name, SingletonCallback callback) {
        coreExecutor.execute(() -> {
            if (coreSingleton != null) {
                callback.onSingleton(coreSingleton.getModule(name));
            }
        });
    }

    /** Stops the mDNS discovery and closes the context; the next getInstance builds a new engine. */
    public void release() {
        synchronized (CoreEngine.class) {
            instance = null;
        }
        coreExecutor.executeSync(() -> {
            if (mdnsHandler != null) {
                mdnsHandler.release();
            }
            jsContext.close();
            jsRuntime.close();
        });
        coreExecutor.shutdown();
    }
}
