/*
 * Periodic data job: each run rebuilds the scheduler's loader queues, so guide days are rechecked
 * against the EPG cache, then starts them in list order.
 */
package app.util;

import app.loader.LoadTaskQueue;

class DataTask extends DataLoaderScheduler.StoppableTask {
    final DataLoaderScheduler scheduler;

    DataTask(DataLoaderScheduler scheduler) {
        scheduler.super();
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        DataLoaderScheduler.reloadLoaders(scheduler);

        for (LoadTaskQueue loader : DataLoaderScheduler.getLoaders(scheduler)) {
            // A stop flagged mid-run stops this queue and skips the rest.
            if (isStopped()) {
                loader.stop();
                return;
            }

            loader.start();
        }
    }
}
