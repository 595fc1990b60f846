package app.loader;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Queue that runs load tasks one after another
 */
public class LoadTaskQueue implements IntentLoadTask.ResultCallback {

    private Context context;
    private Queue<IntentLoadTask> tasks;
    private boolean stopped;

    /**
     * Constructor
     *
     * @param context context to be used for LocalBroadcast
     */
    public LoadTaskQueue(Context context) {
        this.context = context;
        this.tasks = new LinkedList<>();
    }

    /**
     * Run the next task unless the queue was stopped
     */
    private void runNext() {

        if (stopped) return;

        // poll returns null on an empty queue, so start requires at least one enqueued task.
        IntentLoadTask task = tasks.poll();
        // The task reports back to this queue. A synchronous result starts the next task
        // recursively inside this call.
        task.execute(this);
    }

    /**
     * Callback for load result
     *
     * @param intent   Intent of the load task. gets send via LocalBroadcast
     * @param stopQueue <code>true</code> if queue should stop after this task
     */
    @Override
    public void onResult(Intent intent, boolean stopQueue) {

        // A null intent broadcasts nothing, but the queue still advances.
        if (intent != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // Tasks advance only from a result callback. A task that never calls onResult stalls the
        // queue. stop is checked in runNext.
        if (!stopQueue && !tasks.isEmpty()) {
            runNext();
        }
    }

    /**
     * Enqueue task. Tasks are executed in FIFO order.
     *
     * @param task task object
     */
    public void enqueue(IntentLoadTask task) {
        tasks.add(task);
    }

    /**
     * Start queue execution
     */
    public void start() {
        runNext();
    }

    /**
     * Stop the queue execution. The currently running task will still be completed but not followed by another one.
     */
    public void stop() {
        stopped = true;
    }

}
