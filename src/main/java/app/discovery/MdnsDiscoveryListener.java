/*
 * Receives mDNS discovery callbacks and forwards found and lost services to a script-side
 * singleton registered as "MdnsManager". Both paths take the service name and its first host
 * address, fetch the singleton from the engine, and call the matching method with both values as
 * JS strings. Start, stop and failure callbacks only log.
 */
package app.discovery;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import mdns.MdnsServiceInfo;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.InternalMdnsManager;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class MdnsDiscoveryListener implements InternalMdnsManager.DiscoveryListener {

    public CoreEngine engine;
    /**
     * Taken from the engine once at construction and reused to build the string arguments for each
     * script call.
     */
    public JSContext jsContext;

    public MdnsDiscoveryListener(CoreEngine engine) {
        this.engine = engine;
        this.jsContext = engine.getJSContext();
    }

    @Override
    public void onDiscoveryStarted(String registrationType) {
        LoggerManager.getInstance().printDebugLogs("BpkMdnsMgr", "Service discovery started");
    }

    @Override
    public void onServiceFound(MdnsServiceInfo serviceInfo) {
        LoggerManager.getInstance().printDebugLogs("BpkMdnsMgr", "Service discovery success: " + serviceInfo.toString());
        // Only the first address is forwarded; an empty address array would throw here before the
        // singleton is fetched.
        String address = serviceInfo.getAddresses()[0].getHostAddress();
        // The address is resolved before the lookup, so the callback captures a plain string.
        engine.getSingleton("MdnsManager", (object) -> notifyServiceFound(serviceInfo, address, object));
    }

    @Override
    public void onServiceLost(MdnsServiceInfo serviceInfo) {
        String address = serviceInfo.getAddresses()[0].getHostAddress();
        engine.getSingleton("MdnsManager", (object) -> notifyServiceLost(serviceInfo, address, object));
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        LoggerManager.getInstance().printDebugLogs("BpkMdnsMgr", "Discovery stopped: " + serviceType);
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        LoggerManager.getInstance().printWarnLogs("BpkMdnsMgr", "Discovery failed: Error code:" + errorCode);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        // Logs the same message as a failed start, so the two cases differ only by callback.
        LoggerManager.getInstance().printWarnLogs("BpkMdnsMgr", "Discovery failed: Error code:" + errorCode);
    }

    private void notifyServiceFound(MdnsServiceInfo serviceInfo, String address, JSObject singleton) {
        // The "onServiceFound" property is cast to a function and invoked with the singleton as
        // its receiver.
        JSFunction f = singleton.getProperty("onServiceFound").cast(JSFunction.class);
        f.invoke(singleton, new JSValue[]{jsContext.createJSString(serviceInfo.getServiceName()), jsContext.createJSString(address)});
    }

    private void notifyServiceLost(MdnsServiceInfo serviceInfo, String address, JSObject singleton) {
        JSFunction f = singleton.getProperty("onServiceLost").cast(JSFunction.class);
        f.invoke(singleton, new JSValue[]{jsContext.createJSString(serviceInfo.getServiceName()), jsContext.createJSString(address)});
    }
}
