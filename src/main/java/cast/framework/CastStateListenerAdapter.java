/*
 * Adapts a plain CastStateListener to CastStateListenerStub. Each state change is passed on
 * unchanged, and a request for the wrapped listener wraps the original listener, not the adapter
 * itself.
 */
package cast.framework;

import com.google.android.gms.dynamic.ObjectWrapper;
import dynamic.WrappedObject;

public final class CastStateListenerAdapter extends CastStateListenerStub {
   private final CastStateListener listener;

   public CastStateListenerAdapter(CastStateListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onCastStateChanged(int state) {
      this.listener.onCastStateChanged(state);
   }

   @Override
   public final WrappedObject getWrappedListener() {
      return ObjectWrapper.wrap(this.listener);
   }
}
