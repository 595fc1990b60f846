/*
 * Stand-in for com.hippo.quickjs.android.JSValue (quickjs-android): a JS value of a JSContext,
 * held as the Rhino value the stand-in evaluates with.
 */
package com.hippo.quickjs.android;

public abstract class JSValue {
    final JSContext jsContext;
    final Object raw;

    JSValue(JSContext jsContext, Object raw) {
        this.jsContext = jsContext;
        this.raw = raw;
    }

    /** This value as the given type; a JSDataException when it is not one. */
    @SuppressWarnings("unchecked")
    public final <T extends JSValue> T cast(Class<T> clazz) {
        if (clazz.isInstance(this)) {
            return (T) this;
        }
        throw new JSDataException("expected: " + clazz.getSimpleName() + ", actual: " + getClass().getSimpleName());
    }

    public JSContext getJSContext() {
        return jsContext;
    }
}
