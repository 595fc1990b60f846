/*
 * Stand-in for com.hippo.quickjs.android.JSDataException (quickjs-android): a JS value is not of
 * the type asked for.
 */
package com.hippo.quickjs.android;

public class JSDataException extends RuntimeException {
    public JSDataException(String message) {
        super(message);
    }
}
