/*
 * Extends the QuickJS runtime wrapper. Every method here is synchronized and calls checkClosed
 * before it passes the native pointer on. createJSContext returns this package's JSContext.
 */
package tv.zenmetor.motorjs;

public class JSRuntime extends com.hippo.quickjs.android.JSRuntime {
    protected JSRuntime(long pointer, QuickJS quickJS) {
        super(pointer, quickJS);
    }

    public synchronized void dumpMemoryUsage() {
        checkClosed();
        QuickJS.dumpMemoryUsage(pointer);
    }

    public synchronized void setMaxStackSize(int stackSize) {
        checkClosed();
        // Rejects 0 and every value below -1, so only positive sizes and -1 reach native code.
        if (stackSize == 0 || stackSize < -1) {
            throw new IllegalArgumentException("Only positive number and -1 are accepted as malloc limit");
        }
        QuickJS.setMaxStackSize(pointer, stackSize);
    }
    @Override
    public synchronized JSContext createJSContext() {
        checkClosed();
        long contextPointer = com.hippo.quickjs.android.QuickJS.createContext(pointer);
        // A zero pointer means the native side failed to create a context.
        if (contextPointer == 0) {
            throw new IllegalStateException("Cannot create JSContext instance");
        }
        return new JSContext(contextPointer, quickJS, this);
    }
}
