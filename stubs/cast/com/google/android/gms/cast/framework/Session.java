// Stand-in for com.google.android.gms.cast.framework.Session (play-services-cast-framework, not
// served): a connection to a receiver, with its life-cycle state.
package com.google.android.gms.cast.framework;

import android.content.Context;

public abstract class Session {
    static final int STATE_CONNECTING = 1;
    static final int STATE_CONNECTED = 2;
    static final int STATE_DISCONNECTING = 3;
    static final int STATE_DISCONNECTED = 4;

    private final Context context;
    private final String category;
    private final String sessionId;
    /**
     * Only package code changes this, unlike the library's Session, whose state follows the live
     * receiver connection.
     */
    int state = STATE_DISCONNECTED;

    protected Session(Context context, String category, String sessionId) {
        this.context = context;
        this.category = category;
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    public boolean isConnecting() {
        return state == STATE_CONNECTING;
    }
}
