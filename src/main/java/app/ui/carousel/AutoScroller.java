/*
 * Advances a ViewPager or ViewPager2 one page per interval through a Handler-posted task and
 * forwards every page event to a delegate listener. The ViewPager constructor registers this
 * object as the pager's listener and steps backward under right-to-left layout; the ViewPager2
 * constructor registers an inner callback and only steps forward. The task never reposts itself:
 * the page-selected callback schedules the next step while running, so nothing scrolls until start
 * or setInterval posts the first one.
 */
package app.ui.carousel;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.TimeUnit;

import net.telmeria.rockettv.RocketTVApplication;

/**
 * Pager auto scroll implementation. The given ViewPager will scroll automatically based on a given time interval.
 */
public class AutoScroller implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener delegate;
    private Handler handler;
    private int intervalSeconds;
    /**
     * Raw pager index of the current page, set on each selection and moved by the step methods;
     * not mirrored for right-to-left.
     */
    private int position = 0;
    private boolean running;
    private Runnable scrollTask;
    private ViewPager2 viewPager2;

    public AutoScroller(ViewPager viewPager, ViewPager.OnPageChangeListener delegate, int intervalInSeconds) {
        this.delegate = delegate;
        this.viewPager = viewPager;
        this.intervalSeconds = intervalInSeconds;

        viewPager.addOnPageChangeListener(this);
        // The no-argument Handler binds to the calling thread's Looper, so this constructor needs
        // a thread that has one, normally the main thread.
        handler = new Handler();
        scrollTask = new Runnable() {
            public void run() {
                if (viewPager == null) {
                    return;
                }

                int count = viewPager.getAdapter().getCount();
                if (count == 0) {
                    return;
                }

                if (viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    stepBackward(viewPager);
                } else {
                    stepForward(viewPager);
                }
            }
        };
    }

    public int getCurrentPosition() {
        return position;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Converts a pager index to the delegate's index under right-to-left layout: with 5 pages,
     * index 1 becomes 3. On the ViewPager2 path viewPager is null, so the index passes through
     * unchanged.
     */
    private int mirrorIndex(int index) {
        // we need to translate the index;
        if (viewPager != null && viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return viewPager.getAdapter() != null ? (viewPager.getAdapter().getCount() - index - 1) : 0;
        }
        return index;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        delegate.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;

        // Restarts the full interval after every selection, so a manual swipe delays the next
        // automatic step; this is also what keeps automatic scrolling going.
        if (running) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, TimeUnit.SECONDS.toMillis(intervalSeconds));
        }

        delegate.onPageSelected(mirrorIndex(position));
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * Update interval. Changes will occur once the current interval has expired.
     *
     * @param seconds The new interval
     */
    public void setInterval(int seconds) {
        // Cancels any pending step and restarts with the new delay, leaving the scroller running
        // even if it was stopped before.
        intervalSeconds = seconds;

        if (running) {
            handler.removeCallbacks(scrollTask);
        }

        start();
    }

    public void setCurrentPosition(int position) {
        this.position = position;
    }

    /**
     * Start auto scrolling
     */
    public void start() {
        handler.postDelayed(scrollTask, TimeUnit.SECONDS.toMillis(intervalSeconds));
        running = true;
    }

    /**
     * Stop auto scrolling
     */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(scrollTask);
            running = false;
        }
    }

    private void stepForward(ViewPager viewPager) {
        position++;

        // Past the last page it jumps back to 0 without animation; with 3 pages, position 2 steps
        // to 3, which wraps to 0.
        if (position >= viewPager.getAdapter().getCount()) {
            position = 0;
            viewPager.setCurrentItem(position, false);
        } else {
            viewPager.setCurrentItem(position, true);
        }
    }

    private void stepForwardPager2(ViewPager2 viewPager) {
        position++;

        if (position >= viewPager.getAdapter().getItemCount()) {
            position = 0;
            viewPager.setCurrentItem(position, false);
        } else {
            viewPager.setCurrentItem(position, true);
        }
    }

    public AutoScroller(ViewPager2 viewPager2, ViewPager.OnPageChangeListener delegate, int intervalInSeconds, boolean tabletAutoScroll) {
        this.delegate = delegate;
        this.viewPager2 = viewPager2;
        this.intervalSeconds = intervalInSeconds;

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                delegate.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);

                // Reschedules only when both the flag and the tablet check hold; otherwise the
                // first automatic step is the last until start is called again.
                if (running) {
                    handler.removeCallbacks(scrollTask);

                    // only reschedule the next scroll on tablets when enabled
                    if (tabletAutoScroll && RocketTVApplication.isTablet()) {
                        handler.postDelayed(scrollTask, TimeUnit.SECONDS.toMillis(intervalSeconds));
                    }
                }
                delegate.onPageSelected(mirrorIndex(position));
            }
        });


        // Assigned after the callback is registered; the callback touches the handler only while
        // running, which stays false until start.
        handler = new Handler();
        scrollTask = new Runnable() {
            public void run() {
                if (viewPager2 == null) {
                    return;
                }

                if (viewPager2.getAdapter() == null) {
                    return;
                }

                int count = viewPager2.getAdapter().getItemCount();

                if (count == 0) {
                    return;
                }

                stepForwardPager2(viewPager2);
            }
        };
    }

    private void stepBackward(ViewPager viewPager) {
        position--;

        // Before the first page it wraps to the last one without animation: with 4 pages, position
        // 0 steps to -1 and becomes 3.
        if (position < 0) {
            position = viewPager.getAdapter().getCount() - 1;
            viewPager.setCurrentItem(position, false);
        } else {
            viewPager.setCurrentItem(position, true);
        }
    }
}
