/*
 * Receiving side of the session manager listener binder contract. Its r method maps each incoming
 * transaction code to one abstract SessionManagerListener method, so subclasses only implement
 * those callbacks. Arguments are read from data in the order the caller wrote them, always
 * starting with a WrappedObject from a strong binder. Each handled call writes the no-exception
 * header to reply before any result.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.o0_2;
import com.google.android.gms.internal.cast.v_2;
import dynamic.WrappedObject;

public abstract class SessionManagerListenerStub extends v_2 implements SessionManagerListener {
   public SessionManagerListenerStub() {
      super("com.google.android.gms.cast.framework.ISessionManagerListener");
   }

   /**
    * Returns true for codes 1 to 11 and false for any other code, leaving that code unhandled
    * here.
    */
   @Override
   protected final boolean r(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      WrappedObject wrapped;
      switch(code) {
      case 1:
         wrapped = this.getWrappedListener();
         reply.writeNoException();
         o0_2.e(reply, wrapped);
         break;
      // Code 2 is onSessionStarting. Codes 3 and 5 are the two started variants, and only 3 reads
      // a session id string.
      case 2:
         this.onSessionStarting(WrappedObject.Stub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         break;
      case 3:
         this.onSessionStartedWithId(WrappedObject.Stub.asInterface(data.readStrongBinder()), data.readString());
         reply.writeNoException();
         break;
      case 4:
         this.onSessionStartFailed(WrappedObject.Stub.asInterface(data.readStrongBinder()), data.readInt());
         reply.writeNoException();
         break;
      case 5:
         this.onSessionStarted(WrappedObject.Stub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         break;
      case 6:
         this.onSessionSuspended(WrappedObject.Stub.asInterface(data.readStrongBinder()), data.readInt());
         reply.writeNoException();
         break;
      case 7:
         this.onSessionResuming(WrappedObject.Stub.asInterface(data.readStrongBinder()), data.readString());
         reply.writeNoException();
         break;
      // The binder is read first and then the boolean via o0_2.f. The read order must match the
      // write order.
      case 8:
         wrapped = WrappedObject.Stub.asInterface(data.readStrongBinder());
         boolean wasSuspended = o0_2.f(data);
         this.onSessionResumed(wrapped, wasSuspended);
         reply.writeNoException();
         break;
      case 9:
         this.onSessionResumeFailed(WrappedObject.Stub.asInterface(data.readStrongBinder()), data.readInt());
         reply.writeNoException();
         break;
      case 10:
         this.onSessionEnded(WrappedObject.Stub.asInterface(data.readStrongBinder()), data.readInt());
         reply.writeNoException();
         break;
      case 11:
         // reports the framework version
         reply.writeNoException();
         reply.writeInt(12451000);
         break;
      default:
         return false;
      }

      return true;
   }
}
