/*
 * Stand-in for com.hippo.quickjs.android.JSArray (quickjs-android): a JS array.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.NativeArray;

public final class JSArray extends JSObject {
    JSArray(JSContext jsContext, NativeArray value) {
        super(jsContext, value);
    }

    public int getLength() {
        return jsContext.run((cx, global) -> (int) ((NativeArray) raw).getLength());
    }
}
