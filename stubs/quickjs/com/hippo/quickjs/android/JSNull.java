/*
 * Stand-in for com.hippo.quickjs.android.JSNull (quickjs-android): the JS null.
 */
package com.hippo.quickjs.android;

public final class JSNull extends JSValue {
    JSNull(JSContext jsContext) {
        super(jsContext, null);
    }
}
