/*
 * Turns a view's touch events into taps, double taps, swipes and holds for a GestureCallback.
 * ACTION_DOWN stores the start point and time and posts holdStart after the long-press timeout.
 * Moving past the touch slop cancels that post, and ACTION_UP then ends a hold, reports a swipe,
 * or counts a tap against the previous tap's time. The down fields, holding and lastTapTime carry
 * state between the events of one gesture and between gestures.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for a player view: tells taps, double taps (by side), swipes (by direction) and
 * long holds apart and reports them to a GestureCallback.
 */
public class GestureTouchListener implements View.OnTouchListener {

    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_UP = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_RIGHT = 4;

    private GestureCallback callback;
    private float downX;
    private float downY;
    private long downTime;
    private long lastTapTime;
    private boolean holding;
    /**
     * Runs on the view's thread once a press outlasts the long-press timeout without passing the
     * slop; direction and velocity are reported as 0.
     */
    private final Runnable holdStart = new Runnable() {
        @Override
        public void run() {
            holding = true;
            if (callback != null) {
                callback.onHoldStart(0, ViewConfiguration.getLongPressTimeout(), 0);
            }
        }
    };

    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With no callback the event is not consumed, so the view handles touches as usual.
        if (callback == null) {
            return false;
        }
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                holding = false;
                view.postDelayed(holdStart, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                // The gesture stays consumed after moving past the slop, so ACTION_UP can still
                // report it as a swipe.
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    view.removeCallbacks(holdStart);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.removeCallbacks(holdStart);
                return finishHold(event);
            case MotionEvent.ACTION_UP:
                view.removeCallbacks(holdStart);
                if (holding) {
                    return finishHold(event);
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                long duration = event.getEventTime() - downTime;
                if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    double distance = Math.hypot(dx, dy);
                    // Pixels per millisecond. For dx 30, dy 40 and 50 ms the distance is 50 and
                    // the velocity is 1.0. A zero duration reports the distance itself.
                    double velocity = duration > 0 ? distance / duration : distance;
                    int direction;
                    // Ties go to the vertical axis: dx 20 and dy -20 give DIRECTION_UP.
                    if (Math.abs(dy) >= Math.abs(dx)) {
                        direction = dy < 0 ? DIRECTION_UP : DIRECTION_DOWN;
                    } else {
                        direction = dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
                    }
                    return callback.onSwipe(direction, duration, velocity);
                }
                long now = event.getEventTime();
                if (now - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    // Clearing the time makes a third quick tap count as a new single tap rather
                    // than another double tap.
                    lastTapTime = 0;
                    boolean endSide = event.getX() > view.getWidth() / 2f;
                    // In right-to-left layouts the left half is the end side.
                    if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        endSide = !endSide;
                    }
                    return endSide ? callback.onDoubleTapEnd(2) : callback.onDoubleTapBack(2);
                }
                lastTapTime = now;
                // A single tap is reported at once, so a double tap first produces onTap and then
                // onDoubleTapEnd or onDoubleTapBack.
                return callback.onTap(1);
            default:
                return false;
        }
    }

    private boolean finishHold(MotionEvent event) {
        if (!holding) {
            return false;
        }
        holding = false;
        return callback.onHoldEnd(0, event.getEventTime() - downTime, 0);
    }
}
