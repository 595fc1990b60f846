/*
 * Binder contract for one cast session. It exposes status flags, an int type and state, and a
 * wrapped object, and it takes int settings for input, standby and volume. Every call can throw
 * RemoteException.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.WrappedObject;

public interface SessionInterface extends IInterface {
   boolean isConnected() throws RemoteException;

   int getSessionType() throws RemoteException;

   int getSessionState() throws RemoteException;

   WrappedObject getWrappedObject() throws RemoteException;

   void setActiveInputState(int state) throws RemoteException;

   boolean isConnecting() throws RemoteException;

   boolean isResuming() throws RemoteException;

   void setStandbyState(int state) throws RemoteException;

   void setVolumeLevel(int level) throws RemoteException;
}
