/*
 * Stand-in for com.hippo.quickjs.android.JSFunction (quickjs-android): a JS function, called in
 * the Rhino engine the stand-in hands evaluation to. A null or undefined this is the global
 * object, as for a sloppy-mode function.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public final class JSFunction extends JSObject {
    JSFunction(JSContext jsContext, Function value) {
        super(jsContext, value);
    }

    public JSValue invoke(JSValue thisObj, JSValue... args) {
        return jsContext.run((cx, global) -> {
            Scriptable self;
            if (thisObj == null || thisObj.raw == null || Undefined.isUndefined(thisObj.raw)) {
                self = global;
            } else {
                self = ScriptRuntime.toObject(cx, global, thisObj.raw);
            }
            Object[] rawArgs = new Object[args == null ? 0 : args.length];
            for (int i = 0; i < rawArgs.length; i++) {
                rawArgs[i] = args[i] == null ? Undefined.instance : args[i].raw;
            }
            return jsContext.wrap(((Function) raw).call(cx, global, self, rawArgs));
        });
    }
}
