/*
 * Stand-in for com.hippo.quickjs.android.JSUndefined (quickjs-android): the JS undefined.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Undefined;

public final class JSUndefined extends JSValue {
    JSUndefined(JSContext jsContext) {
        super(jsContext, Undefined.instance);
    }
}
