/*
 * Runs mDNS discovery for a service name chosen by scripts, exposing `start` and `stop` to JS.
 * start builds a new InternalMdnsManager and an MdnsDiscoveryListener bound to the engine, and
 * keeps both in fields until stop clears the listener. The started flag turns repeated starts into
 * no-ops until stop resets it, and release simply delegates to stop.
 */
package tv.zenmetor.smartlib.engine.system;

import android.content.Context;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.Method;

import app.discovery.MdnsDiscoveryListener;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.InternalMdnsManager;

public class MdnsHandler {
    public Context context;
    public JSContext jsContext;

    public InternalMdnsManager discoveryManager;
    public InternalMdnsManager.DiscoveryListener discoveryListener;
    public CoreEngine engine;
    /**
     * Guards start so that a second call without an intervening stop does nothing, even with a
     * different service name.
     */
    public boolean started = false;

    public MdnsHandler(Context context, CoreEngine engine) {
        // Keeping the application context when one exists means the long-lived field does not pin
        // a shorter-lived context such as an activity.
        if(context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
        this.engine = engine;
        this.jsContext = engine.getJSContext();
    }

    public JSObject createJSObject() {
        JSObject jsObject = jsContext.createJSObject();

        try {
            jsObject.setProperty("start", jsContext.createJSFunction(
                    this, Method.create(
                            Void.class, MdnsHandler.class.getMethod("start", String.class))));

            jsObject.setProperty("stop", jsContext.createJSFunction(
                    this, Method.create(
                            Void.class, MdnsHandler.class.getMethod("stop"))));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return jsObject;
    }

    public void release() {
        stop();
    }

    /**
     * Scripts must call stop before starting discovery for another service name, since start
     * ignores calls while started is true.
     */
    public void start(String serviceName){
        if(!started) {
            started = true;
            if (discoveryManager != null) {
                discoveryManager.stopDiscovery(discoveryListener);
            }

            // A fresh manager is created on every real start, bound to the requested service name;
            // the previous one is only told to stop.
            discoveryManager = new InternalMdnsManager(context, serviceName);
            if(discoveryListener != null) {
                discoveryManager.stopDiscovery(discoveryListener);
                discoveryListener = null;
            }


            // The listener receives the engine, which is the only channel shown for discovery
            // results to reach the rest of the system.
            MdnsDiscoveryListener listener = new MdnsDiscoveryListener(engine);
            discoveryListener = listener;
            discoveryManager.startDiscovery(listener);
        }
    }

    /**
     * Safe to call repeatedly: the null check skips stopDiscovery once the listener is cleared.
     * discoveryManager is kept, but start replaces it next time.
     */
    public void stop(){
        if(discoveryListener != null) {
            discoveryManager.stopDiscovery(discoveryListener);
            discoveryListener = null;
        }

        started = false;
    }
}
