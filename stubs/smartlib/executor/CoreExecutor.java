// Stand-in for executor.CoreExecutor of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package executor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one thread that touches the smartlib JS context. execute queues a task and returns at once;
 * executeSync and runSync queue it and wait until it has run. A task queued from the core thread
 * itself runs in place, so a JS callback that calls back into Java cannot wait on itself.
 */
public class CoreExecutor {

    private final ExecutorService executor;
    private volatile Thread coreThread;

    public CoreExecutor() {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "SmartLibCore");
            thread.setDaemon(true);
            coreThread = thread;
            return thread;
        });
    }

    public boolean isCoreThread() {
        return Thread.currentThread() == coreThread;
    }

    public void execute(Runnable task) {
        if (isCoreThread()) {
            runSafely(task);
        } else {
            executor.execute(() -> runSafely(task));
        }
    }

    public void executeSync(Runnable task) {
        if (isCoreThread()) {
            runSafely(task);
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                runSafely(task);
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void runSync(Runnable task) {
        executeSync(task);
    }

    public void shutdown() {
        executor.shutdown();
    }

    private static void runSafely(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
