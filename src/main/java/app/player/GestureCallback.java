package app.player;

/**
 * Receives the gestures GestureTouchListener recognises on a player view. Each method returns
 * whether the gesture was consumed. Swipe and hold directions: 1 down, 2 up, 3 left, 4 right.
 */
public interface GestureCallback {

    boolean onTap(int numberOfTaps);

    /** A double tap on the end side of the view (right in left-to-right layouts). */
    boolean onDoubleTapEnd(int numberOfTaps);

    /** A double tap on the start side of the view (left in left-to-right layouts). */
    boolean onDoubleTapBack(int numberOfTaps);

    boolean onSwipe(int direction, long duration, double velocity);

    boolean onHoldStart(int direction, long duration, double velocity);

    boolean onHoldEnd(int direction, long duration, double velocity);
}
