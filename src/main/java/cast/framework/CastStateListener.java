/*
 * Single-method callback taking the new cast state as an int.
 */
package cast.framework;

public interface CastStateListener {
   void onCastStateChanged(int state);
}
