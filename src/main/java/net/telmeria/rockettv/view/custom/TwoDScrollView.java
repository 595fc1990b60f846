/*
 * Lets its first child be larger than the frame in both directions and keeps the scroll offset
 * between 0 and the child's size minus the inner size. A touch becomes a drag once it passes the
 * touch slop. ACTION_MOVE scrolls by the finger's movement, ACTION_UP starts a fling on the
 * OverScroller, and computeScroll replays the scroller's positions through scrollTo while drawing.
 * Every change of offset, whether from touch, fling, smoothScrollTo or code, reaches the listener
 * through onScrollChanged.
 */
package net.telmeria.rockettv.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A frame that scrolls its one child both horizontally and vertically (the programme grid), by
 * drag and fling, and tells its listener each new scroll position.
 */
public class TwoDScrollView extends FrameLayout {

    public interface TwoDScrollListener {
        void onTwoDScroll(int x, int y);
    }

    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * Created on the first touch event and recycled on up or cancel, so it holds only the current
     * gesture's movements.
     */
    private android.view.VelocityTracker velocityTracker;
    /**
     * Last finger position, updated on down, on each handled move, and when a drag begins in
     * onInterceptTouchEvent.
     */
    private float lastX;
    private float lastY;
    /**
     * Whether this view takes the current gesture from its children; it is what
     * onInterceptTouchEvent returns.
     */
    private boolean dragging;
    private TwoDScrollListener twoDScrollListener;

    public TwoDScrollView(Context context) {
        this(context, null);
    }

    public TwoDScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoDScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTwoDScrollListener(TwoDScrollListener listener) {
        twoDScrollListener = listener;
    }

    private int maxScrollX() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        // Child width minus the width inside the padding, never below 0: a 3000 px child in a 1000
        // px view with no padding gives 2000; with no child the limit is 0.
        return child == null ? 0 : Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null ? 0 : Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Both axes are UNSPECIFIED, so the child takes its full content size instead of being
        // held to the frame, which is what gives it room to scroll. measureChildWithMargins routes
        // here too, so margins and the parent's size play no part.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps every scroll in range, including the steps of flings and smoothScrollTo: with the
        // sizes above, x = -50 becomes 0 and x = 2500 becomes 2000.
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
    }

    public void smoothScrollTo(int x, int y) {
        // Stops any running fling first so that it does not keep moving the view; the target is
        // not clamped here, but each step passes through scrollTo.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), getScrollY(), x - getScrollX(), y - getScrollY());
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation is over, which ends the redraw
        // loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (twoDScrollListener != null) {
            twoDScrollListener.onTwoDScroll(l, t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // A touch that lands while a fling is still running is taken at once, so the
                // children get no tap from it.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis past the slop starts a drag; resetting the last position here stops
                // the first move from jumping by the slop distance.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            default:
                // Up, cancel and other actions end the interception.
                dragging = false;
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = android.view.VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = ev.getX();
                lastY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here even when no
                // child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left by 30 px gives dx = +30, so the scroll x grows and the
                // content follows the finger.
                int dx = (int) (lastX - ev.getX());
                int dy = (int) (lastY - ev.getY());
                lastX = ev.getX();
                lastY = ev.getY();
                scrollTo(getScrollX() + dx, getScrollY() + dy);
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second and is negated, because the offset moves
                // against the finger; the fling is bounded by the same limits as scrollTo.
                velocityTracker.computeCurrentVelocity(1000);
                scroller.fling(getScrollX(), getScrollY(),
                        (int) -velocityTracker.getXVelocity(), (int) -velocityTracker.getYVelocity(),
                        0, maxScrollX(), 0, maxScrollY());
                postInvalidateOnAnimation();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Reached after up as well as on cancel, so the tracker is released at the end of
                // every gesture.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
