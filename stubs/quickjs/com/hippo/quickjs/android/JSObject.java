/*
 * Stand-in for com.hippo.quickjs.android.JSObject (quickjs-android): a JS object. Property reads
 * give undefined for a missing property, as in JS.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class JSObject extends JSValue {
    JSObject(JSContext jsContext, Scriptable value) {
        super(jsContext, value);
    }

    Scriptable scriptable() {
        return (Scriptable) raw;
    }

    public JSValue getProperty(String name) {
        return jsContext.run((cx, global) -> jsContext.wrap(found(ScriptableObject.getProperty(scriptable(), name))));
    }

    public JSValue getProperty(int index) {
        return jsContext.run((cx, global) -> jsContext.wrap(found(ScriptableObject.getProperty(scriptable(), index))));
    }

    public void setProperty(String name, JSValue value) {
        jsContext.run((cx, global) -> {
            ScriptableObject.putProperty(scriptable(), name, value.raw);
            return null;
        });
    }

    private static Object found(Object value) {
        return value == Scriptable.NOT_FOUND ? Undefined.instance : value;
    }
}
