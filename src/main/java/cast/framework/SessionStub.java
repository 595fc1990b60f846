/*
 * Turns a raw IBinder into a SessionInterface. A null binder yields null. A binder whose local
 * interface for the ISession descriptor is already a SessionInterface is returned as is. Any other
 * binder is wrapped in SessionProxy. The constructor registers the same descriptor.
 */
package cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.v_2;

public abstract class SessionStub extends v_2 implements SessionInterface {
   public static SessionInterface asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
         return (SessionInterface)(localInterface instanceof SessionInterface ? (SessionInterface)localInterface : new SessionProxy(binder));
      }
   }

   protected SessionStub() {
      super("com.google.android.gms.cast.framework.ISession");
   }
}
