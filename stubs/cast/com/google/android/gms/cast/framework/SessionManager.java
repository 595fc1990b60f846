// Stand-in for com.google.android.gms.cast.framework.SessionManager (play-services-cast-framework,
// not served): starts a CastSession when a cast route is selected and ends it when the route is
// unselected, telling the registered listeners of each step.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastStatusCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Only starting, started, ending and ended are ever reported here, each synchronously within one
 * call; the real SessionManager also reports start failures, suspends and resumes, and reaches
 * started only once the device connects.
 */
public class SessionManager {
    private final Context context;
    private final String category;
    private final List<ListenerRecord> listeners = new ArrayList<>();
    private CastSession currentSession;
    private MediaRouter.RouteInfo sessionRoute;
    private Runnable stateChanged;

    SessionManager(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    void setStateObserver(Runnable stateChanged) {
        this.stateChanged = stateChanged;
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        if (sessionClass == null) {
            throw new NullPointerException("SessionClass can't be null");
        }
        for (ListenerRecord record : listeners) {
            if (record.listener == listener && record.sessionClass == sessionClass) {
                return;
            }
        }
        listeners.add(new ListenerRecord(listener, sessionClass));
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ListenerRecord record = listeners.get(i);
            if (record.listener == listener && record.sessionClass == sessionClass) {
                listeners.remove(i);
            }
        }
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    void startSession(MediaRouter.RouteInfo route) {
        if (currentSession != null) {
            endSession(CastStatusCodes.SUCCESS, false);
        }
        CastDevice device = CastDevice.getFromBundle(route.getExtras());
        if (device == null) {
            device = new CastDevice(route.getId(), route.getName(), route.getDescription(), null);
        }
        CastSession session = new CastSession(context, category, UUID.randomUUID().toString(), device);
        session.state = Session.STATE_CONNECTING;
        currentSession = session;
        sessionRoute = route;
        notifyStateChanged();
        for (ListenerRecord record : matching(session)) {
            record.<CastSession>get().onSessionStarting(session);
        }
        session.onConnected();
        notifyStateChanged();
        for (ListenerRecord record : matching(session)) {
            record.<CastSession>get().onSessionStarted(session, session.getSessionId());
        }
    }

    void onRouteUnselected(MediaRouter.RouteInfo route, int reason) {
        if (currentSession != null && route == sessionRoute) {
            endSession(CastStatusCodes.SUCCESS, reason == MediaRouter.UNSELECT_REASON_STOPPED);
        }
    }

    private void endSession(int error, boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        session.state = Session.STATE_DISCONNECTING;
        for (ListenerRecord record : matching(session)) {
            record.<CastSession>get().onSessionEnding(session);
        }
        session.onEnded(stopCasting);
        currentSession = null;
        sessionRoute = null;
        notifyStateChanged();
        for (ListenerRecord record : matching(session)) {
            record.<CastSession>get().onSessionEnded(session, error);
        }
    }

    private void notifyStateChanged() {
        if (stateChanged != null) {
            stateChanged.run();
        }
    }

    private List<ListenerRecord> matching(Session session) {
        List<ListenerRecord> result = new ArrayList<>();
        for (ListenerRecord record : listeners) {
            if (record.sessionClass.isInstance(session)) {
                result.add(record);
            }
        }
        return result;
    }

    private static final class ListenerRecord {
        final SessionManagerListener<?> listener;
        final Class<?> sessionClass;

        ListenerRecord(SessionManagerListener<?> listener, Class<?> sessionClass) {
            this.listener = listener;
            this.sessionClass = sessionClass;
        }

        @SuppressWarnings("unchecked")
        <T extends Session> SessionManagerListener<T> get() {
            return (SessionManagerListener<T>) listener;
        }
    }
}
