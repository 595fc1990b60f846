/*
 * Lets the user's own scrolling be switched off while scrolling from code keeps working. When it
 * is off, both touch entry points return false, so the view neither takes touches away from its
 * children nor consumes the touches that reach it.
 */
package net.telmeria.rockettv.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView whose user scrolling can be switched off; scrollTo from code still works. */
public class LockableHorizontalScrollView extends HorizontalScrollView {

    private boolean scrollingEnabled = true;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, super is never called, so the event is not consumed and goes back up to
        // the parent.
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting while disabled leaves every touch to the children, such as taps on the
        // items in the row.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }
}
