/*
 * Wraps a MediaPeriod callback so prepare and continue-loading events that arrive before any
 * listener is set are kept as flags. setCallback then replays them, prepare first and
 * continue-loading second, before live forwarding starts.
 */
package com.bitmovin.player.core.loading

import com.google.android.exoplayer2.source.MediaPeriod

/**
 * Records prepare and continue-loading events of [mediaPeriod] and replays them
 * once a callback has been set.
 */
internal class DeferredPeriodCallback(private val mediaPeriod: MediaPeriod) : MediaPeriod.Callback {
    private var prepared = false
    private var continueRequested = false
    private var callbackSet = false
    private var callback: MediaPeriod.Callback? = null

    override fun onContinueLoadingRequested(source: MediaPeriod) {
        continueRequested = true
        if (callbackSet) {
            // Forwards the wrapped mediaPeriod rather than source, so the listener always sees the
            // same period.
            callback?.onContinueLoadingRequested(mediaPeriod)
        }
    }

    override fun onPrepared(source: MediaPeriod) {
        prepared = true
        if (callbackSet) {
            callback?.onPrepared(mediaPeriod)
        }
    }

    fun setCallback(callback: MediaPeriod.Callback) {
        this.callback = callback
        if (prepared) {
            callback.onPrepared(mediaPeriod)
        }
        if (continueRequested) {
            callback.onContinueLoadingRequested(mediaPeriod)
        }
        // Set only after the replay, so events from here on are forwarded directly.
        callbackSet = true
    }
}
