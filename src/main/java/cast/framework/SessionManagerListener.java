/*
 * Binder callback contract for session lifecycle events: starting, resuming, suspending and
 * ending. Each method receives the session as a WrappedObject. Depending on the event, it also
 * gets an error or reason int, a session id string or a wasSuspended flag.
 * SessionManagerListenerStub decodes incoming transactions into these calls.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.WrappedObject;

public interface SessionManagerListener extends IInterface {
   WrappedObject getWrappedListener() throws RemoteException;

   void onSessionEnded(WrappedObject session, int error) throws RemoteException;

   void onSessionResumeFailed(WrappedObject session, int error) throws RemoteException;

   void onSessionResumed(WrappedObject session, boolean wasSuspended) throws RemoteException;

   void onSessionResuming(WrappedObject session, String sessionId) throws RemoteException;

   void onSessionStartFailed(WrappedObject session, int error) throws RemoteException;

   void onSessionStarted(WrappedObject session) throws RemoteException;

   void onSessionStarting(WrappedObject session) throws RemoteException;

   void onSessionStartedWithId(WrappedObject session, String sessionId) throws RemoteException;

   void onSessionSuspended(WrappedObject session, int reason) throws RemoteException;
}
