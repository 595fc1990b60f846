/*
 * Binder contract for the session manager. It returns the SDK version, a wrapped context and a
 * wrapped manager, and registers and unregisters session providers and listeners in matched pairs.
 * It also sets two boolean session settings. SessionManagerProxy implements it by sending each
 * call as a numbered transaction.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.WrappedObject;

public interface SessionManagerInterface extends IInterface {
   int getCastSdkVersion() throws RemoteException;

   WrappedObject getWrappedContext() throws RemoteException;

   WrappedObject getWrappedSessionManager() throws RemoteException;

   void registerProvider(SessionProviderWrapper provider) throws RemoteException;

   void registerSessionManagerListener(SessionManagerListener listener) throws RemoteException;

   void setSessionSettings(boolean first, boolean second) throws RemoteException;

   void unregisterProvider(SessionProviderWrapper provider) throws RemoteException;

   void unregisterSessionManagerListener(SessionManagerListener listener) throws RemoteException;
}
