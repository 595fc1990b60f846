/*
 * Fans CastApi.Listener events out to the listeners registered on the owning CastSession. Each
 * callback copies the owner's listeners into a new HashSet and walks that snapshot. A listener
 * that registers or unregisters during dispatch therefore changes the owner's collection, not the
 * one being walked. Duplicates collapse, and delivery order is unspecified.
 */
package cast.framework;

import java.util.HashSet;
import java.util.Iterator;

import cast.ApplicationMetadata;
import cast.CastApi;

final class SessionEventDispatcher extends CastApi.Listener {
   final CastSession owner;

   SessionEventDispatcher(CastSession owner, SessionDispatcherToken token) {
      this.owner = owner;
   }

   @Override
   public final void onActiveInputStateChanged(int state) {
      // For example, given listeners {a, b}, the copy {a, b} is walked. If a removes b from the
      // owner while handling the call, b is still notified this time.
      Iterator iterator = (new HashSet(CastSession.getListeners(this.owner))).iterator();

      while(iterator.hasNext()) {
         ((CastApi.Listener)iterator.next()).onActiveInputStateChanged(state);
      }

   }

   @Override
   public final void onApplicationDisconnected(int reason) {
      // The reason is recorded and handleError runs on the owner before any listener hears of the
      // disconnect.
      CastSession.setDisconnectReason(this.owner, reason);
      this.owner.handleError(reason);
      Iterator iterator = (new HashSet(CastSession.getListeners(this.owner))).iterator();

      while(iterator.hasNext()) {
         ((CastApi.Listener)iterator.next()).onApplicationDisconnected(reason);
      }

   }

   @Override
   public final void onApplicationMetadataChanged(ApplicationMetadata metadata) {
      Iterator iterator = (new HashSet(CastSession.getListeners(this.owner))).iterator();

      while(iterator.hasNext()) {
         ((CastApi.Listener)iterator.next()).onApplicationMetadataChanged(metadata);
      }

   }

   @Override
   public final void onApplicationStatusChanged() {
      Iterator iterator = (new HashSet(CastSession.getListeners(this.owner))).iterator();

      while(iterator.hasNext()) {
         ((CastApi.Listener)iterator.next()).onApplicationStatusChanged();
      }

   }

   @Override
   public final void onStandbyStateChanged(int state) {
      Iterator iterator = (new HashSet(CastSession.getListeners(this.owner))).iterator();

      while(iterator.hasNext()) {
         ((CastApi.Listener)iterator.next()).onStandbyStateChanged(state);
      }

   }

   @Override
   public final void onVolumeChanged() {
      Iterator iterator = (new HashSet(CastSession.getListeners(this.owner))).iterator();

      while(iterator.hasNext()) {
         ((CastApi.Listener)iterator.next()).onVolumeChanged();
      }

   }
}
