package com.bitmovin.player.core.scheduler

import android.content.Context
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.RequirementsWatcher

/**
 * Guards [RequirementsWatcher] against being started or stopped twice in a row.
 */
internal class ConstrainedTask(
    context: Context,
    listener: RequirementsWatcher.Listener,
    requirements: Requirements,
) : RequirementsWatcher(context, listener, requirements) {

    private val lock = Any()
    private var started: Boolean = false

    /**
     * A repeated start does not register the watcher again; it only reports the requirements that
     * are currently not met, the same value the parent start returns.
     */
    override fun start(): Int {
        synchronized(lock) {
            if (started) return requirements.getNotMetRequirements(context)
            started = true
            return super.start()
        }
    }

    /**
     * The flag and the parent stop change together under the lock, so only the first of several
     * concurrent stop calls reaches it, and never before a concurrent start has registered.
     */
    override fun stop() {
        synchronized(lock) {
            if (!started) return
            started = false
            super.stop()
        }
    }
}
