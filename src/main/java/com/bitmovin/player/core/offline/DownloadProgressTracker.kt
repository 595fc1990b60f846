package com.bitmovin.player.core.offline

import android.os.Looper
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.internal.ThreadingUtil
import com.google.android.exoplayer2.offline.Download
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Calculates and dispatches download progress periodically
 *
 * @param downloadManager will be used for receiving current downloads and taskWeight
 * @param updateIntervalMillis period, how often should be the progress updated and sent to the downstream listener
 */
internal class DownloadProgressTracker(
    private val downloadManager: BitmovinDownloadManager,
    private var updateIntervalMillis: Long
) : Runnable {

    private val taskIds: MutableList<String> = CopyOnWriteArrayList()
    private val progressThread = createHandlerThread("ProgressHandlerThread").apply { start() }
    private val mainHandler = createHandler(Looper.getMainLooper())
    private val progressHandler = createHandler(progressThread.looper)
    private var running: Boolean = false

    /** Listener to dispatch progress changes */
    var progressListener: ((progress: Float) -> Unit)? = null

    /** Indicates whether some task is running
     * @return true if there is some download running at the moment, otherwise false
     */
    @Synchronized
    fun hasActiveDownloads(): Boolean = downloadManager.currentDownloads
        .filter { taskIds.contains(it.request.id) }
        .any { (it.state == Download.STATE_DOWNLOADING || it.state == Download.STATE_REMOVING) }

    @Synchronized
    fun hasTasks(): Boolean = taskIds.isNotEmpty()

    /** Stop the tracker and release */
    @Synchronized
    fun release() {
        // Quitting the looper drops pending ticks and any later posts; the tracker cannot be
        // started again afterwards.
        progressThread.quit()
    }

    /** Start periodical updates */
    @Synchronized
    fun start() {
        running = true
        // Runs a first update right away, which then keeps rescheduling itself while running stays
        // true.
        updateProgress()
    }

    /** Pause periodical updates */
    @Synchronized
    fun stop() {
        running = false
        // Clearing running alone would still let one queued tick fire; removing callbacks cancels
        // it.
        progressHandler.removeCallbacks(this)
    }

    /** Trigger immediate progress update */
    @Synchronized
    fun updateProgress() {
        // Work off the progress thread is reposted there, so calculation, dispatch and
        // rescheduling always run on that one looper.
        if (Looper.myLooper() != progressThread.looper) {
            progressHandler.post(this)
        } else {
            dispatchProgress(calculateProgress().toFloat())
            if (running) {
                // Drops any pending tick before posting the next, so repeated updateProgress calls
                // never stack up several periodic loops.
                progressHandler.removeCallbacks(this)
                progressHandler.postDelayed(this, updateIntervalMillis)
            }
        }
    }

    override fun run() {
        updateProgress()
    }

    /** Add task id to tracked downloads. Progress will be calculated with the help of the downloadManager's current downloads
     * this method should be called to register ids for the tracking set
     * @param taskId
     */
    @Synchronized
    fun addTask(taskId: String) {
        // Duplicate ids are ignored so a download is never counted twice in the progress sum.
        if (taskIds.contains(taskId)) {
            return
        }
        taskIds.add(taskId)
    }

    /** Remove task id from tracked downloads. Progress will be calculated with the help of the downloadManager's current downloads
     * this method should be called to unregister ids from the tracking set
     * @param taskId
     */
    @Synchronized
    fun removeTask(taskId: String) {
        if (!taskIds.contains(taskId)) {
            return
        }
        taskIds.remove(taskId)
    }

    /** Reset progress tracking, stop the updates and remove all tasks ids */
    @Synchronized
    fun reset() {
        stop()
        // Stops first so no scheduled tick runs against a half-cleared id list.
        taskIds.clear()
    }

    @Synchronized
    fun calculateProgress(): Double {
        var totalWeight = downloadManager.completedTaskWeight
        // Completed work counts as 100% of its weight.
        var progress = totalWeight * 100.0

        // Each tracked download counts by its progress weight (SubtitleMime=1x,Audio=4x,Video=10x)

        downloadManager.currentDownloads
            .filter { taskIds.contains(it.request.id) }
            .forEach { download ->
                val weight = download.progressWeight
                totalWeight += weight
                // Negative percentages are clamped to 0 so they never pull the total below the
                // weights already counted.
                progress += download.percentDownloaded.coerceAtLeast(0.0f) * weight
            }
        // Nothing weighted to average yields 0. Example: completed weight 4 plus a video at 50%
        // (weight 10) gives (400 + 500) / 14 ≈ 64.3.
        return if (totalWeight != 0) progress / totalWeight else 0.0
    }

    private fun dispatchProgress(progress: Float) {
        // Listeners always receive progress on the main thread, even though it is computed on the
        // progress thread.
        ThreadingUtil.runOnMainThread(mainHandler) { progressListener?.invoke(progress) }
    }
}
