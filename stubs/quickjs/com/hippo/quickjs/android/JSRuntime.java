/*
 * Stand-in for com.hippo.quickjs.android.JSRuntime (quickjs-android): a runtime handed on to
 * Mozilla Rhino, see QuickJS. Its contexts share its lock, as in QuickJS, where a runtime is
 * used by one thread at a time.
 */
package com.hippo.quickjs.android;

import java.io.Closeable;

public class JSRuntime implements Closeable {

    protected long pointer;
    protected QuickJS quickJS;

    protected JSRuntime(long pointer, QuickJS quickJS) {
        this.pointer = pointer;
        this.quickJS = quickJS;
    }

    protected void checkClosed() {
        if (pointer == 0 || QuickJS.runtime(pointer) == null) {
            throw new IllegalStateException("The JSRuntime is closed");
        }
    }

    public synchronized JSContext createJSContext() {
        checkClosed();
        long context = QuickJS.createContext(pointer);
        if (context == 0) {
            throw new IllegalStateException("Cannot create JSContext instance");
        }
        return new JSContext(context, quickJS, this);
    }

    @Override
    public synchronized void close() {
        if (pointer != 0) {
            QuickJS.closeRuntime(pointer);
            pointer = 0;
        }
    }
}
