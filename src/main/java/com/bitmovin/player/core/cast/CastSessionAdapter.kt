/*
 * Gives every SessionManagerListener callback listed here an empty body, so subclasses override
 * only the events they handle. Any listener method without a body here remains abstract and must
 * be supplied by each concrete subclass.
 */
package com.bitmovin.player.core.cast

import cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

internal abstract class CastSessionAdapter : SessionManagerListener<CastSession> {
    override fun onSessionEnding(castSession: CastSession) = Unit
    override fun onSessionStarting(castSession: CastSession) = Unit
    override fun onSessionStartFailed(castSession: CastSession, error: Int) = Unit
    override fun onSessionSuspended(castSession: CastSession, reason: Int) = Unit
    override fun onSessionEnded(castSession: CastSession, error: Int) = Unit
    override fun onSessionResumeFailed(castSession: CastSession, error: Int) = Unit
    override fun onSessionResuming(castSession: CastSession, sessionId: String) = Unit
    override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) = Unit
}
