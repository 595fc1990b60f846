/*
 * Caller side of the session manager binder contract. Each method takes a Parcel from r(), writes
 * its arguments and passes it with a fixed code. It passes it to w when a reply is read back, and
 * to A otherwise. The codes are: 1 context, 2 unregister listener, 3 register listener, 4 register
 * provider, 5 unregister provider, 6 settings, 7 manager, 8 SDK version. They must match what the
 * receiving side decodes.
 */
package cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.o0_2;
import dynamic.WrappedObject;

public final class SessionManagerProxy extends a_2 implements SessionManagerInterface {
   SessionManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.ISessionManager");
   }

   @Override
   public final int getCastSdkVersion() throws RemoteException {
      // The reply is read before recycle, because a recycled Parcel must not be used again. For
      // example, getCastSdkVersion returns the single int read from code 8's reply.
      Parcel reply = this.w(8, this.r());
      int version = reply.readInt();
      reply.recycle();
      return version;
   }

   @Override
   public final WrappedObject getWrappedContext() throws RemoteException {
      Parcel reply = this.w(1, this.r());
      WrappedObject wrapped = WrappedObject.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapped;
   }

   @Override
   public final WrappedObject getWrappedSessionManager() throws RemoteException {
      Parcel reply = this.w(7, this.r());
      WrappedObject wrapped = WrappedObject.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapped;
   }

   @Override
   public final void registerProvider(SessionProviderWrapper provider) throws RemoteException {
      Parcel data = this.r();
      o0_2.e(data, provider);
      this.A(4, data);
   }

   @Override
   public final void registerSessionManagerListener(SessionManagerListener listener) throws RemoteException {
      Parcel data = this.r();
      o0_2.e(data, listener);
      this.A(3, data);
   }

   @Override
   public final void setSessionSettings(boolean first, boolean second) throws RemoteException {
      Parcel data = this.r();
      // the first flag is always sent as true
      o0_2.b(data, true);
      // The receiver reads two booleans in this order, so the fixed value must stay ahead of
      // second.
      o0_2.b(data, second);
      this.A(6, data);
   }

   @Override
   public final void unregisterProvider(SessionProviderWrapper provider) throws RemoteException {
      Parcel data = this.r();
      o0_2.e(data, provider);
      this.A(5, data);
   }

   @Override
   public final void unregisterSessionManagerListener(SessionManagerListener listener) throws RemoteException {
      Parcel data = this.r();
      o0_2.e(data, listener);
      this.A(2, data);
   }
}
