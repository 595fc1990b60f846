/*
 * Creates and prepares an ExoPlayer DownloadHelper on a dedicated HandlerThread. prepare blocks
 * the caller while its block runs on a dispatcher bound to that thread's looper. The
 * DownloadHelper reports back through this object's callback methods, which set the prepared and
 * prepareError flags. waitUntilPrepared polls those flags until one is set or a timeout passes.
 * Callers are expected to call prepare, then waitUntilPrepared, and finally close, which releases
 * the helper and stops the thread.
 */
package com.bitmovin.player.core.offline3

import android.os.HandlerThread

import com.bitmovin.player.core.helper.createDownloadHelper
import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.util.toMillis
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.c0_2
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import java.io.Closeable
import java.io.IOException

import kotlinx.coroutines.runBlocking
import qi.b2_2

/*
* A helper that creates and prepares the download helper on a separate thread
*/
internal class OffThreadDownloadHelper(
    private val dependencyCreator: ComponentFactory,
    private val timeProvider: TimeProvider
) : DownloadHelper.Callback, Closeable {

    /**
     * Set only by the first prepare call and cleared by close; later prepare calls reuse it.
     */
    var downloadHelper: DownloadHelper? = null
        private set
    /**
     * Both flags are written by the DownloadHelper callbacks and read by the polling loop in
     * waitUntilPrepared.
     */
    private var prepared = false
    private var prepareError = false

    /**
     * Created and started on first access, which happens when scope is first built.
     */
    private val handlerThread: HandlerThread by lazy {
        dependencyCreator.createHandlerThread("OffThreadDownloadHelper").also { it.start() }
    }

    /**
     * Uses the handler thread's looper, so work dispatched here runs on that thread rather than
     * the caller's.
     */
    private val scope by lazy {
        dependencyCreator.createDispatcher(handlerThread.looper)
    }

    /**
     * Resets prepared first so a concurrent waitUntilPrepared stops reporting success, then stops
     * the thread and releases the helper.
     */
    override fun close() {
        prepared = false
        b2_2.d(scope)
        if (handlerThread.isAlive) {
            handlerThread.quit()
        }
        downloadHelper?.release()
        downloadHelper = null
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        prepared = false
        prepareError = true
    }

    override fun onPrepared(helper: DownloadHelper) {
        prepared = true
        prepareError = false
    }

    @Throws(InterruptedException::class)
    fun prepare(
        mediaItem: MediaItem,
        mediaSourceFactory: c0_2?,
        trackSelectorParameters: DefaultTrackSelector.Parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
        rendererCapabilities: Array<RendererCapabilities> = emptyArray()
    ): DownloadHelper {
        // runBlocking on this dispatcher makes the calling thread wait until the handler thread
        // has created the helper or returned the existing one.
        return runBlocking(scope) {
            val dh = downloadHelper
            if (dh == null) {
                createDownloadHelper(
                    mediaItem,
                    mediaSourceFactory,
                    trackSelectorParameters,
                    rendererCapabilities
                ).also {
                    downloadHelper = it
                    // Registers this object as the callback, so the prepare outcome arrives later
                    // through onPrepared or onPrepareError, not through this return value.
                    it.prepare(this@OffThreadDownloadHelper)
                }
            } else {
                // An existing helper is returned as is: the new arguments are ignored and
                // preparation is not started again.
                dh
            }
        }
    }

    /**
     * Busy-waits with Thread.yield until a callback fires or the timeout, converted with toMillis,
     * passes.
     */
    fun waitUntilPrepared(timeout: Double): Boolean {
        val startTime = timeProvider.getCurrentTime()
        while (!prepared && !prepareError &&
            timeProvider.getCurrentTime() - startTime < timeout.toMillis()
        ) {
            Thread.yield()
        }

        // Returns false for both a prepare error and a timeout, so callers cannot tell the two
        // apart.
        return prepared
    }
}
