package tv.zenmetor.smartlib.plugins.omsdk;

import android.content.Context;

import app.bridge.JsModuleBridge;

import com.hippo.quickjs.android.JSObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

/**
 * Loads the OM SDK handler by reflection and registers it with the core engine.
 */
public class OMSDKPlugin {
    public JSContext jsContext;
    public Context context;
    public boolean loaded = false;
    public JsModuleBridge coreSingleton;
    public Object handler;

    /**
     * Prefers the application context, so the plugin does not hold on to the caller's Activity.
     */
    public OMSDKPlugin(Context c, CoreEngine core) {
        if(c.getApplicationContext() != null) {
            this.context = c.getApplicationContext();
        }else {
            this.context = c;
        }
        this.coreSingleton = core.getCoreSingleton();
        this.jsContext = core.getJSContext();
    }

    /**
     * Each successful call creates and registers a new handler, but only while loaded is false.
     */
    public void init() {
        /**
         * loaded property is used to check if plugin is already loaded.
         * if `release` method is called, it will set loaded property to false and allow to init again (a new one).
         */
        if (!loaded) {
            try {
                // The handler is looked up by name, so the plugin still works without that class;
                // loading then fails, is logged, and loaded stays false.
                Class<?> handlerClass = Class.forName("tv.zenmetor.smartlib.plugins.omsdk.OMSDKHandler");
                // create the handler, then register its JSObject with the core singleton
                Constructor<?> ctor = handlerClass.getConstructor(Context.class, JSContext.class);
                Object instance = ctor.newInstance(this.context, this.jsContext);
                this.handler = instance;
                // getDeclaredMethod is called on the runtime class, so createJSObject must be
                // declared on the handler class itself, not inherited.
                Method m = instance.getClass().getDeclaredMethod("createJSObject");
                JSObject jsObject = (JSObject) m.invoke(instance);
                coreSingleton.invokeAttach("OMSDKManager", jsObject);

                this.loaded = true;
                LoggerManager.getInstance().printDebugLogs("BpkOMSDKMgr", "OM SDK loaded");
            } catch (Exception e) {
                // Only the cause is logged; for reflection failures the real error is wrapped in
                // InvocationTargetException.
                LoggerManager.getInstance().printDebugLogs("BpkOMSDKMgr", "OM SDK not loaded (" + e.getCause() + ")");
            }
        }
    }

    public void activate() {
        // Does nothing until init has succeeded; release also turns it off, even though the
        // handler reference is kept.
        if (this.loaded) {
            try {
                Class<?> handlerClass = this.handler.getClass();
                Method m = handlerClass.getDeclaredMethod("activate", Context.class);
                m.invoke(this.handler, this.context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void release() {
        if(loaded) {
            // Only clears the flag, so a later init builds and attaches a fresh handler.
            this.loaded = false;
        }
    }
}
