// Stand-in for tv.zenmetor.smartlib.engine.executor.MotorJSValueCallback of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.smartlib.engine.executor;

import com.hippo.quickjs.android.JSValue;

import java.util.concurrent.CountDownLatch;

/**
 * A callback handed to JS (a promise's then): callback stores nothing itself and releases
 * waitCallback, which blocks the calling thread until the callback has run.
 */
public class MotorJSValueCallback {

    private final CountDownLatch latch = new CountDownLatch(1);

    public void callback(JSValue value) {
        latch.countDown();
    }

    public void waitCallback() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
