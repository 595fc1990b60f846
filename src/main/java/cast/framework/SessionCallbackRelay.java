/*
 * Passes session requests from a SessionCallbackBase to the owning CastSession's CastClient. Each
 * message method does nothing when the owner has no client. Otherwise it builds a call through
 * g_2.a() from a lambda or a SendMessageCall plus a fixed integer given to e(), and hands that
 * call to runCall.
 */
package cast.framework;

import cast.CastClient;
import cast.internal.CastClientImpl;
import cast.MessageCallback;
import cast.SendMessageCall;
import com.google.android.gms.common.api.internal.g_2;
import internal.CastClientConnection;
import remote.ClientCall;

final class SessionCallbackRelay extends SessionCallbackBase {
   final CastSession owner;

   SessionCallbackRelay(CastSession owner, SessionCallbackToken token) {
      this.owner = owner;
   }

   @Override
   public final void onDisconnectReason(int reason) {
      // Only records the reason on the owner; no client call is made.
      CastSession.setDisconnectReason(this.owner, reason);
   }

   @Override
   public final void setMessageCallback(String namespace, MessageCallback callback) {
      if (CastSession.getClient(this.owner) != null) {
         CastClient client = CastSession.getClient(this.owner);
         g_2.a_2 builder = g_2.a();
         // This cast throws ClassCastException if the owner holds any other CastClient
         // implementation.
         CastClientImpl clientImpl = (CastClientImpl)client;
         // The lambda delays registerMessageCallback until runCall supplies the connection and
         // completion. RegisterListenerCallback is attached to the returned task.
         clientImpl.runCall(builder.b((ClientCall<CastClientConnection, com.google.android.gms.tasks.a_2>) (connection, completion) -> clientImpl.registerMessageCallback(namespace, callback, connection, completion)).e(8406).a()).addOnCompleteListener(new RegisterListenerCallback(this));
      }

   }

   @Override
   public final void sendMessage(String namespace, String message) {
      if (CastSession.getClient(this.owner) != null) {
         CastClient client = CastSession.getClient(this.owner);
         g_2.a_2 builder = g_2.a();
         CastClientImpl clientImpl = (CastClientImpl)client;
         clientImpl.runCall(builder.b(new SendMessageCall(clientImpl, namespace, message, null)).e(8407).a()).addOnCompleteListener(new SendMessageCallback(this));
      }

   }

   @Override
   public final void removeMessageCallback(String namespace) {
      if (CastSession.getClient(this.owner) != null) {
         CastClient client = CastSession.getClient(this.owner);
         g_2.a_2 builder = g_2.a();
         CastClientImpl clientImpl = (CastClientImpl)client;
         // Unlike the other two calls, no completion listener is attached here, so the outcome of
         // unregistering is never observed.
         clientImpl.runCall(builder.b((ClientCall<CastClientConnection, com.google.android.gms.tasks.a_2>) (connection, completion) -> clientImpl.unregisterMessageCallback(namespace, connection, completion)).e(8409).a());
      }

   }
}
