/*
 * Receiving side of the session provider binder contract. Its r method decodes codes 1 to 4
 * through nested checks, and any other code returns false.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.o0_2;
import com.google.android.gms.internal.cast.v_2;
import dynamic.WrappedObject;

public abstract class SessionProviderStub extends v_2 implements SessionProviderInterface {
   public SessionProviderStub() {
      super("com.google.android.gms.cast.framework.ISessionProvider");
   }

   @Override
   protected final boolean r(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      WrappedObject session;
      // Code 1 reads one string and writes back the session from createSession. Code 2 writes
      // isSessionSupported as a boolean, and code 3 writes getProviderName as a string.
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  return false;
               }

               // reports the framework version
               reply.writeNoException();
               reply.writeInt(12451000);
            } else {
               String providerName = this.getProviderName();
               reply.writeNoException();
               reply.writeString(providerName);
            }
         } else {
            boolean supported = this.isSessionSupported();
            reply.writeNoException();
            o0_2.b(reply, supported);
         }
      } else {
         session = this.createSession(data.readString());
         reply.writeNoException();
         o0_2.e(reply, session);
      }

      // Reached only for handled codes, after each one has written its result.
      return true;
   }
}
