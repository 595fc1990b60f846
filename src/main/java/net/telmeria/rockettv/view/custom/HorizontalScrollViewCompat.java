/*
 * Passes every change of the horizontal scroll offset to one listener set from outside. With no
 * listener set, it behaves as a plain HorizontalScrollView.
 */
package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView that reports each scroll change to its listener. */
public class HorizontalScrollViewCompat extends HorizontalScrollView {

    /**
     * Receives the new offsets and then the previous ones, in pixels.
     */
    public interface ScrollListener {
        void onScrolled(int x, int y, int oldX, int oldY);
    }

    /**
     * Holds at most one listener: setting another replaces it, and null stops the reports.
     */
    private ScrollListener scrollListener;

    public HorizontalScrollViewCompat(Context context) {
        super(context);
    }

    public HorizontalScrollViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super, so the view has already taken its new offset when the listener is
        // told.
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }
}
