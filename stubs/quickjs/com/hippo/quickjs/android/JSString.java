/*
 * Stand-in for com.hippo.quickjs.android.JSString (quickjs-android): a JS string.
 */
package com.hippo.quickjs.android;

public final class JSString extends JSValue {
    JSString(JSContext jsContext, String value) {
        super(jsContext, value);
    }

    public String getString() {
        return (String) raw;
    }
}
