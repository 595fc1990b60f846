/*
 * Stand-in for com.hippo.quickjs.android.QuickJS (quickjs-android). Not the native QuickJS engine:
 * runtimes and contexts are handed on to Mozilla Rhino (org.mozilla:rhino, interpreted mode,
 * ES6 language level), so scripts really run. The numeric "pointers" the callers pass around are
 * handles into a table of live runtimes and contexts; 0 means none.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.ScriptableObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class QuickJS {

    /** QuickJS's own default stack size, 256 KiB. */
    private static final int DEFAULT_STACK_SIZE = 256 * 1024;
    /** Rhino limits interpreter frames, not bytes: one frame is counted as 256 bytes of stack. */
    private static final int BYTES_PER_FRAME = 256;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, RuntimeState> RUNTIMES = new ConcurrentHashMap<>();
    private static final Map<Long, ContextState> CONTEXTS = new ConcurrentHashMap<>();

    protected QuickJS() {
    }

    public static class Builder {
        public QuickJS build() {
            return new QuickJS();
        }
    }

    public JSRuntime createJSRuntime() {
        long runtime = createRuntime();
        if (runtime == 0) {
            throw new IllegalStateException("Cannot create JSRuntime instance");
        }
        return new JSRuntime(runtime, this);
    }

    /** Creates a runtime and returns its handle. */
    public static long createRuntime() {
        long handle = NEXT_HANDLE.getAndIncrement();
        RUNTIMES.put(handle, new RuntimeState(handle));
        return handle;
    }

    /** Creates a context (its own global object) in the runtime; 0 if the runtime is gone. */
    public static long createContext(long runtime) {
        RuntimeState state = RUNTIMES.get(runtime);
        if (state == null) {
            return 0;
        }
        synchronized (state) {
            if (state.closed) {
                return 0;
            }
            long handle = NEXT_HANDLE.getAndIncrement();
            ContextState context = new ContextState(handle, state);
            state.contexts.add(context);
            CONTEXTS.put(handle, context);
            return handle;
        }
    }

    /** Prints what the runtime holds: its contexts and their pending jobs. */
    public static void dumpMemoryUsage(long runtime) {
        RuntimeState state = RUNTIMES.get(runtime);
        if (state == null) {
            System.out.println("QuickJS runtime " + runtime + ": closed");
            return;
        }
        synchronized (state) {
            StringBuilder sb = new StringBuilder("QuickJS runtime ").append(runtime)
                    .append(": contexts=").append(state.contexts.size())
                    .append(" maxStackSize=").append(state.maxStackSize);
            for (ContextState context : state.contexts) {
                sb.append("\n  context ").append(context.handle)
                        .append(": pendingJobs=").append(context.cx.jobs.size());
            }
            System.out.println(sb);
        }
    }

    /** Sets the stack limit of the runtime's contexts, in bytes; -1 lifts it. */
    public static void setMaxStackSize(long runtime, int stackSize) {
        RuntimeState state = RUNTIMES.get(runtime);
        if (state == null) {
            throw new IllegalStateException("The JSRuntime is closed");
        }
        synchronized (state) {
            state.maxStackSize = stackSize;
            for (ContextState context : state.contexts) {
                state.applyStackSize(context.cx);
            }
        }
    }

    static RuntimeState runtime(long handle) {
        return RUNTIMES.get(handle);
    }

    static ContextState context(long handle) {
        return CONTEXTS.get(handle);
    }

    static void closeRuntime(long handle) {
        RuntimeState state = RUNTIMES.remove(handle);
        if (state == null) {
            return;
        }
        synchronized (state) {
            state.closed = true;
            for (ContextState context : new ArrayList<>(state.contexts)) {
                closeContext(context.handle);
            }
        }
    }

    static void closeContext(long handle) {
        ContextState context = CONTEXTS.remove(handle);
        if (context == null) {
            return;
        }
        synchronized (context.runtime) {
            context.closed = true;
            context.cx.jobs.clear();
            context.runtime.contexts.remove(context);
        }
    }

    /** One runtime: the Rhino factory its contexts come from. */
    static final class RuntimeState {
        final long handle;
        final ContextFactory factory = new ContextFactory();
        final List<ContextState> contexts = new ArrayList<>();
        int maxStackSize = DEFAULT_STACK_SIZE;
        boolean closed;

        RuntimeState(long handle) {
            this.handle = handle;
        }

        void applyStackSize(Context cx) {
            cx.setMaximumInterpreterStackDepth(maxStackSize == -1
                    ? Integer.MAX_VALUE : Math.max(1, maxStackSize / BYTES_PER_FRAME));
        }
    }

    /** One context: a Rhino context kept across calls (it holds the job queue) and its global. */
    static final class ContextState {
        final long handle;
        final RuntimeState runtime;
        final JobContext cx;
        final ScriptableObject global;
        boolean closed;

        ContextState(long handle, RuntimeState runtime) {
            this.handle = handle;
            this.runtime = runtime;
            this.cx = new JobContext(runtime.factory);
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setOptimizationLevel(-1);
            runtime.applyStackSize(cx);
            Context entered = runtime.factory.enterContext(cx);
            try {
                global = entered.initSafeStandardObjects();
            } finally {
                Context.exit();
            }
        }
    }

    /** Rhino context whose promise jobs wait in a queue until executePendingJob runs them. */
    static final class JobContext extends Context {
        final ArrayDeque<Runnable> jobs = new ArrayDeque<>();

        JobContext(ContextFactory factory) {
            super(factory);
        }

        @Override
        public void enqueueMicrotask(Runnable task) {
            jobs.add(task);
        }
    }
}
