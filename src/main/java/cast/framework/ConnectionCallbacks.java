/*
 * Forwards connection events from a ConnectionListener to the session client of the owning
 * CastSession, which it reaches through CastSession's static accessors. Each callback does nothing
 * when that client is null. A RemoteException from the remote call is logged at debug level with
 * the callback name and then dropped, so it never reaches whoever raised the event. Both failure
 * and disconnect statuses go to the client's onConnectionFailed, wrapped in a_2.
 */
package cast.framework;

import android.os.RemoteException;

import cast.ConnectionListener;
import com.google.android.gms.common.a_2;
import cast.internal.TaggedLogger;

final class ConnectionCallbacks extends ConnectionListener {
   final CastSession owner;

   ConnectionCallbacks(CastSession owner, ConnectionToken token) {
      this.owner = owner;
   }

   @Override
   public final void onConnected() {
      // The session listener's i0 runs before the client is told, and only if a listener is set.
      // If i0 throws, the client's onConnected is never called.
      if (CastSession.getSessionClient(this.owner) != null) {
         try {
            if (CastSession.getSessionListener(this.owner) != null) {
               CastSession.getSessionListener(this.owner).i0();
            }

            CastSession.getSessionClient(this.owner).onConnected(null);
         } catch (RemoteException e) {
            TaggedLogger logger = CastSession.getLogger();
            // The log arguments fill the two %s slots in order: first the callback name, then the
            // simple name of SessionConnectionListener.
            Object[] args = new Object[]{"onConnected", SessionConnectionListener.class.getSimpleName()};
            logger.debugWithThrowable(e, "Unable to call %s on %s.", args);
            return;
         }
      }

   }

   @Override
   public final void onConnectionFailed(int status) {
      if (CastSession.getSessionClient(this.owner) != null) {
         try {
            CastSession.getSessionClient(this.owner).onConnectionFailed(new a_2(status));
         } catch (RemoteException e) {
            TaggedLogger logger = CastSession.getLogger();
            Object[] args = new Object[]{"onConnectionFailed", SessionConnectionListener.class.getSimpleName()};
            logger.debugWithThrowable(e, "Unable to call %s on %s.", args);
            return;
         }
      }

   }

   @Override
   public final void onConnectionSuspended(int reason) {
      if (CastSession.getSessionClient(this.owner) != null) {
         try {
            // The suspension reason is passed through as a raw int, unlike the statuses, which are
            // wrapped in a_2.
            CastSession.getSessionClient(this.owner).onConnectionSuspended(reason);
         } catch (RemoteException e) {
            TaggedLogger logger = CastSession.getLogger();
            Object[] args = new Object[]{"onConnectionSuspended", SessionConnectionListener.class.getSimpleName()};
            logger.debugWithThrowable(e, "Unable to call %s on %s.", args);
            return;
         }
      }

   }

   @Override
   public final void onDisconnected(int status) {
      if (CastSession.getSessionClient(this.owner) != null) {
         try {
            CastSession.getSessionClient(this.owner).onConnectionFailed(new a_2(status));
         } catch (RemoteException e) {
            TaggedLogger logger = CastSession.getLogger();
            Object[] args = new Object[]{"onDisconnected", SessionConnectionListener.class.getSimpleName()};
            logger.debugWithThrowable(e, "Unable to call %s on %s.", args);
            return;
         }
      }

   }
}
