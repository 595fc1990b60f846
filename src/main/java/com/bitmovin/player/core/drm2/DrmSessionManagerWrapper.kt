package com.bitmovin.player.core.drm2

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager

/**
 * A wrapper that keeps a reference to all DRM sessions that it created and allows the user to release them
 * all at once.
 */
internal class DrmSessionManagerWrapper(
    private val manager: DefaultDrmSessionManager
) : DrmSessionManager by manager {

    /**
     * Holds every session handed out by acquireSession so releaseSessions can release them
     * together, not only the manager.
     */
    private val sessions = ArrayList<DrmSession>()

    /**
     * Releases all tracked sessions before the manager itself, then clears the list so a second
     * call does not release them again.
     */
    fun releaseSessions() {
        for (session in sessions) {
            session.b(null)
        }
        sessions.clear()
        manager.release()
    }

    override fun acquireSession(eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format): DrmSession? {
        val session = manager.acquireSession(eventDispatcher, format)
        if (session != null) {
            // The session is acquired once more here, on top of the reference the manager holds,
            // so it stays alive until releaseSessions.
            session.a(eventDispatcher)
            sessions.add(session)
        }
        return session
    }
}
