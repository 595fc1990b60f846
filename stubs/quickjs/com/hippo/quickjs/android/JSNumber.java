/*
 * Stand-in for com.hippo.quickjs.android.JSNumber (quickjs-android): a JS number. The integer
 * getters refuse a value that is not a whole number in their range, as QuickJS's do.
 */
package com.hippo.quickjs.android;

public final class JSNumber extends JSValue {
    JSNumber(JSContext jsContext, double value) {
        super(jsContext, value);
    }

    public int getInt() {
        double value = getDouble();
        int result = (int) value;
        if (result != value) {
            throw new JSDataException("Can't treat " + value + " as int");
        }
        return result;
    }

    public long getLong() {
        double value = getDouble();
        long result = (long) value;
        if (result != value) {
            throw new JSDataException("Can't treat " + value + " as long");
        }
        return result;
    }

    public double getDouble() {
        return (Double) raw;
    }
}
