package tv.zenmetor.smartlib.engine.executor;

import com.hippo.quickjs.android.JSObject;

import tv.zenmetor.motorjs.JSContext;

/**
 * Blocking work (HTTP requests) run off the core thread; its result is handed back to JS.
 */
public final class CoreWorker {

    private CoreWorker() {
    }

    public interface WorkerResult {
        JSObject toJSObject(JSContext jsContext);
    }

    public interface WorkerTask {
        WorkerResult execute();

        void cancel();
    }
}
