/*
 * Gives Java a cached handle to each JavaScript module under a root object and calls that module's
 * init or attachHandler function. Both invoke methods go through getModule, which resolves each
 * scope once and keeps the result in the modules map.
 */
package app.bridge;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import java.util.HashMap;

import tv.zenmetor.motorjs.QuickJSUtils;

public class JsModuleBridge {

    public JSObject root;
    public HashMap<String, JSObject> modules;

    public JsModuleBridge(JSObject root) {
        this.root = root;
        this.modules = new HashMap<>();
    }

    public void invokeAttach(String moduleScope, Object ... args) {
        final JSObject module = getModule(moduleScope);
        // The function is called with the module itself as the receiver, and the Java arguments
        // are converted to a JSValue array first.
        final JSFunction method = module.getProperty("attachHandler").cast(JSFunction.class);
        method.invoke(module, QuickJSUtils.toJSValueArray(args));
    }

    public void initModule(String moduleScope, Object ... args) {
        final JSObject module = getModule(moduleScope);
        final JSFunction method = module.getProperty("init").cast(JSFunction.class);
        method.invoke(module, QuickJSUtils.toJSValueArray(args));
    }

    public JSObject getModule(String moduleScope) {
        JSObject module = modules.get(moduleScope);
        // On the first request for a scope, root's property of that name must expose getInstance.
        // That function is called with no arguments, and its result is stored so later calls reuse
        // the same object.
        if(module == null) {
            final JSObject staticClass = root.getProperty(moduleScope).cast(JSObject.class);
            final JSFunction getInstanceMethod = staticClass.getProperty("getInstance").cast(JSFunction.class);
            module = getInstanceMethod.invoke(staticClass, new JSValue[0]).cast(JSObject.class);
            modules.put(moduleScope, module);
        }
        return module;
    }

}
