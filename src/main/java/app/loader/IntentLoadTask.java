package app.loader;

import android.content.Intent;

/**
 * Load task that reports its result as an Intent to a callback
 */
public abstract class IntentLoadTask {

    protected ResultCallback callback;

    protected abstract void doLoad();

    /**
     * The callback is stored before doLoad runs, so a result reported synchronously from doLoad
     * already finds it.
     */
    public final void execute(ResultCallback callback) {
        this.callback = callback;

        doLoad();
    }

    public interface ResultCallback {
        void onResult(Intent intent, boolean stopQueue);
    }

}
