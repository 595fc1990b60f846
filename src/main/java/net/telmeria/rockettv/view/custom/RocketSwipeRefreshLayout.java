/*
 * Records where each gesture starts on ACTION_DOWN. Once a move strays sideways by more than the
 * touch slop, it declines the rest of that gesture, so the refresh layout never takes it over.
 * Otherwise it leaves the decision to SwipeRefreshLayout.
 */
package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that starts only on a mostly vertical drag, so horizontal carousels inside it
 * keep their swipes.
 */
public class RocketSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The system's scaled touch slop in pixels: the sideways distance past which a drag is treated
     * as horizontal.
     */
    private final int touchSlop;
    private float startX;
    /**
     * Set for the rest of a gesture after a sideways move; cleared by the next ACTION_DOWN.
     */
    private boolean declined;

    public RocketSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public RocketSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With a 16 px slop, a move 20 px sideways declines the gesture, and it stays
                // declined even if the finger then goes straight down.
                if (declined || Math.abs(event.getX() - startX) > touchSlop) {
                    declined = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
