// Stand-in for tv.zenmetor.smartlib.engine.executor.CoreWorker of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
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
