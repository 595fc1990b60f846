// Stand-in for com.sgerges.epgview.core.EPGView (epgview library, not served): a TV guide grid.
// Channels are rows (their cells in a fixed column at the start), time runs along the row (time
// headers every 30 minutes in a fixed bar on top), and each program's cell spans its start to end
// time. A line marks the current time. The grid scrolls both ways (drag and fling); taps on a
// channel or program cell and long presses go to the listeners. Short names as the tree calls them:
//   M() redraws from the adapter; U(animate) scrolls to the current time; T(channel, program,
//   animate) scrolls to a program; H() tells whether the current time is in view; G(dayStart) says
//   where it is when not (1 before the view, 2 after it, 0 in view or not on that day);
//   r() adds a scroll listener (l_2); setOnTouchModeChangedListener (m_2: 0 idle, 1 dragging,
//   2 flinging); setmOnEPGItemSelectedListener (k_2: a() a channel cell, b() a program cell).
package com.sgerges.epgview.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EPGView extends a_2 {
    public static final int TOUCH_MODE_IDLE = 0;
    public static final int TOUCH_MODE_SCROLLING = 1;
    public static final int TOUCH_MODE_FLINGING = 2;

    private static final int TYPE_CHANNEL = 0;
    private static final int TYPE_PROGRAM = 1;
    private static final int TYPE_TIME = 2;
    private static final int TYPE_NOW_HEAD = 3;
    private static final long HALF_HOUR = 30L * 60L * 1000L;
    private static final long MINUTE = 60L * 1000L;

    private final int channelColumnWidth;
    private final int timeBarHeight;
    private final int rowHeight;
    private final float pxPerMinute;
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final Paint nowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final Map<View, Integer> viewTypes = new IdentityHashMap<>();
    private final Map<View, int[]> cellPositions = new IdentityHashMap<>();
    private final List<List<View>> pools = new ArrayList<>();
    private final List<l_2> scrollListeners = new ArrayList<>();
    private final Runnable dataObserver = this::M;
    private b_2<?, ?> adapter;
    private k_2 itemSelectedListener;
    private m_2 touchModeListener;
    private int touchMode = TOUCH_MODE_IDLE;
    private int scrollXOffset;
    private int scrollYOffset;

    public EPGView(Context context) {
        this(context, null);
    }

    public EPGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        channelColumnWidth = (int) (96 * density);
        timeBarHeight = (int) (40 * density);
        rowHeight = (int) (72 * density);
        pxPerMinute = 5 * density;
        for (int i = 0; i < 4; i++) {
            pools.add(new ArrayList<View>());
        }
        nowLinePaint.setColor(0xFFE50914);
        nowLinePaint.setStrokeWidth(2 * density);
        fillPaint.setColor(Color.BLACK);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureListener());
        setFocusable(true);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
    }

    public void setAdapter(b_2<?, ?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        M();
    }

    public b_2<?, ?> getAdapter() {
        return adapter;
    }

    public void setmOnEPGItemSelectedListener(k_2 listener) {
        this.itemSelectedListener = listener;
    }

    public void setOnTouchModeChangedListener(m_2 listener) {
        this.touchModeListener = listener;
    }

    public void r(l_2 listener) {
        if (listener != null && !scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    /** Rebuilds the cells from the adapter's current data. */
    public void M() {
        clampScroll();
        if (getWidth() > 0) {
            layoutCells();
        }
        requestLayout();
        invalidate();
    }

    /** Scrolls so that the current time stands a quarter into the program area. */
    public void U(boolean animate) {
        if (adapter == null) {
            return;
        }
        int target = timeToX(System.currentTimeMillis()) - programAreaWidth() / 4;
        scrollToPosition(target, scrollYOffset, animate);
    }

    /** Scrolls so that the program's row is at the top and its start at the start of the view. */
    public void T(int channelPosition, int programPosition, boolean animate) {
        if (adapter == null || channelPosition < 0 || channelPosition >= adapter.channelCount()) {
            return;
        }
        int x = scrollXOffset;
        if (programPosition >= 0 && programPosition < adapter.programCount(channelPosition)) {
            x = timeToX(adapter.j(channelPosition, programPosition));
        }
        scrollToPosition(x, channelPosition * rowHeight, animate);
    }

    /** True when the current time is inside the visible part of the guide. */
    public boolean H() {
        if (adapter == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (now < adapter.p() || now > adapter.k()) {
            return false;
        }
        int x = timeToX(now);
        return x >= scrollXOffset && x <= scrollXOffset + programAreaWidth();
    }

    /** 1 when the current time lies before the visible part, 2 when after it, else 0. */
    public int G(long dayStart) {
        if (adapter == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        if (now < dayStart || now >= dayStart + 24L * 60L * MINUTE) {
            return 0;
        }
        int x = timeToX(now);
        if (x < scrollXOffset) {
            return 1;
        }
        if (x > scrollXOffset + programAreaWidth()) {
            return 2;
        }
        return 0;
    }

    private int programAreaWidth() {
        return Math.max(0, getWidth() - channelColumnWidth);
    }

    private int programAreaHeight() {
        return Math.max(0, getHeight() - timeBarHeight);
    }

    private int timeToX(long time) {
        return adapter == null ? 0 : Math.round((time - adapter.p()) / (float) MINUTE * pxPerMinute);
    }

    private int contentWidth() {
        return adapter == null ? 0 : timeToX(adapter.k());
    }

    private int contentHeight() {
        return adapter == null ? 0 : adapter.channelCount() * rowHeight;
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth() - programAreaWidth());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight() - programAreaHeight());
    }

    private void clampScroll() {
        scrollXOffset = Math.max(0, Math.min(scrollXOffset, maxScrollX()));
        scrollYOffset = Math.max(0, Math.min(scrollYOffset, maxScrollY()));
    }

    private void scrollToPosition(int x, int y, boolean animate) {
        int targetX = Math.max(0, Math.min(x, maxScrollX()));
        int targetY = Math.max(0, Math.min(y, maxScrollY()));
        scroller.forceFinished(true);
        if (animate) {
            scroller.startScroll(scrollXOffset, scrollYOffset, targetX - scrollXOffset, targetY - scrollYOffset);
            postInvalidateOnAnimation();
        } else {
            setScrollOffsets(targetX, targetY);
        }
    }

    private void setScrollOffsets(int x, int y) {
        int oldX = scrollXOffset;
        int oldY = scrollYOffset;
        scrollXOffset = x;
        scrollYOffset = y;
        clampScroll();
        if (oldX != scrollXOffset || oldY != scrollYOffset) {
            layoutCells();
            invalidate();
            for (l_2 listener : new ArrayList<>(scrollListeners)) {
                listener.a(this);
            }
        }
    }

    private void setTouchMode(int mode) {
        if (mode != touchMode) {
            touchMode = mode;
            if (touchModeListener != null) {
                touchModeListener.a(mode);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setScrollOffsets(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (touchMode == TOUCH_MODE_FLINGING) {
            setTouchMode(TOUCH_MODE_IDLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        clampScroll();
        layoutCells();
    }

    /** Puts every on-screen cell back into its pool, then makes and places the visible ones. */
    private void layoutCells() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer type = viewTypes.get(child);
            if (type != null) {
                pools.get(type).add(child);
            }
        }
        removeAllViewsInLayout();
        cellPositions.clear();
        if (adapter == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int firstRow = scrollYOffset / rowHeight;
        int lastRow = Math.min(adapter.channelCount() - 1, (scrollYOffset + programAreaHeight()) / rowHeight);
        long visibleStart = adapter.p() + (long) (scrollXOffset / pxPerMinute * MINUTE);
        long visibleEnd = adapter.p() + (long) ((scrollXOffset + programAreaWidth()) / pxPerMinute * MINUTE);

        for (int row = firstRow; row <= lastRow; row++) {
            int top = timeBarHeight + row * rowHeight - scrollYOffset;
            for (int column = 0; column < adapter.programCount(row); column++) {
                long start = adapter.j(row, column);
                long end = adapter.b(row, column);
                if (end <= visibleStart || start >= visibleEnd) {
                    continue;
                }
                View cell = programView(row, column);
                int left = channelColumnWidth + timeToX(Math.max(start, adapter.p())) - scrollXOffset;
                int right = channelColumnWidth + timeToX(Math.min(end, adapter.k())) - scrollXOffset;
                place(cell, TYPE_PROGRAM, left, top, Math.max(left + 1, right), top + rowHeight);
                cellPositions.put(cell, new int[]{row, column});
            }
        }
        for (int row = firstRow; row <= lastRow; row++) {
            int top = timeBarHeight + row * rowHeight - scrollYOffset;
            View cell = channelView(row);
            place(cell, TYPE_CHANNEL, 0, top, channelColumnWidth, top + rowHeight);
            cellPositions.put(cell, new int[]{row, -1});
        }
        long firstHeader = visibleStart - ((visibleStart - adapter.p()) % HALF_HOUR);
        for (long time = firstHeader; time < visibleEnd && time < adapter.k(); time += HALF_HOUR) {
            final Long column = time;
            View cell = take(TYPE_TIME, convert -> adapter.o(column, convert, this));
            int left = channelColumnWidth + timeToX(time) - scrollXOffset;
            place(cell, TYPE_TIME, left, 0, left + timeToX(adapter.p() + HALF_HOUR), timeBarHeight);
        }
        long now = System.currentTimeMillis();
        if (now >= visibleStart && now <= visibleEnd) {
            View head = take(TYPE_NOW_HEAD, convert -> adapter.m(convert, this));
            int x = channelColumnWidth + timeToX(now) - scrollXOffset;
            head.measure(MeasureSpec.makeMeasureSpec(channelColumnWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(timeBarHeight, MeasureSpec.AT_MOST));
            int w = head.getMeasuredWidth();
            int h = head.getMeasuredHeight();
            addViewInLayout(head, -1, generateDefaultLayoutParams(), true);
            viewTypes.put(head, TYPE_NOW_HEAD);
            head.layout(x - w / 2, timeBarHeight - h, x - w / 2 + w, timeBarHeight);
        }
        for (List<View> pool : pools) {
            pool.clear();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View programView(int row, int column) {
        b_2 raw = adapter;
        Object program = raw.h(row, column);
        return take(TYPE_PROGRAM, convert -> raw.n(program, convert, this));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View channelView(int row) {
        b_2 raw = adapter;
        Object channel = raw.a(row);
        return take(TYPE_CHANNEL, convert -> raw.l(channel, convert, this));
    }

    private interface CellMaker {
        View make(View convertView);
    }

    private View take(int type, CellMaker maker) {
        List<View> pool = pools.get(type);
        View convert = pool.isEmpty() ? null : pool.remove(pool.size() - 1);
        View cell = maker.make(convert);
        viewTypes.put(cell, type);
        return cell;
    }

    private void place(View cell, int type, int left, int top, int right, int bottom) {
        LayoutParams lp = cell.getLayoutParams();
        addViewInLayout(cell, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
        cell.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        cell.layout(left, top, right, bottom);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Integer type = viewTypes.get(child);
        int save = canvas.save();
        if (type != null && type == TYPE_PROGRAM) {
            canvas.clipRect(channelColumnWidth, timeBarHeight, getWidth(), getHeight());
        } else if (type != null && type == TYPE_CHANNEL) {
            canvas.clipRect(0, timeBarHeight, channelColumnWidth, getHeight());
        } else if (type != null && type == TYPE_TIME) {
            canvas.clipRect(channelColumnWidth, 0, getWidth(), timeBarHeight);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return more;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, channelColumnWidth, timeBarHeight, fillPaint);
        super.dispatchDraw(canvas);
        if (adapter != null) {
            long now = System.currentTimeMillis();
            int x = channelColumnWidth + timeToX(now) - scrollXOffset;
            if (x >= channelColumnWidth && x <= getWidth() && now >= adapter.p() && now <= adapter.k()) {
                canvas.drawLine(x, timeBarHeight, x, Math.min(getHeight(), timeBarHeight + contentHeight() - scrollYOffset),
                        nowLinePaint);
            }
        }
    }

    /** Cells take no touches of their own: taps, presses and drags are all the guide's. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touchMode == TOUCH_MODE_SCROLLING) {
            setTouchMode(TOUCH_MODE_IDLE);
        }
        return handled || super.onTouchEvent(event);
    }

    /** The cell under a point and its [channel, program] (program -1 for a channel cell). */
    private View cellAt(float x, float y, int[] position) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int[] cell = cellPositions.get(child);
            if (cell == null) {
                continue;
            }
            boolean inColumn = cell[1] < 0;
            if (inColumn ? x >= channelColumnWidth : x < channelColumnWidth) {
                continue;
            }
            if (y < timeBarHeight) {
                continue;
            }
            Rect r = new Rect();
            child.getHitRect(r);
            if (r.contains((int) x, (int) y)) {
                position[0] = cell[0];
                position[1] = cell[1];
                return child;
            }
        }
        return null;
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
                setTouchMode(TOUCH_MODE_IDLE);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            setTouchMode(TOUCH_MODE_SCROLLING);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            setScrollOffsets(scrollXOffset + Math.round(distanceX), scrollYOffset + Math.round(distanceY));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            scroller.fling(scrollXOffset, scrollYOffset, -Math.round(velocityX), -Math.round(velocityY),
                    0, maxScrollX(), 0, maxScrollY());
            setTouchMode(TOUCH_MODE_FLINGING);
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int[] position = new int[2];
            View cell = cellAt(e.getX(), e.getY(), position);
            if (cell == null || itemSelectedListener == null) {
                return false;
            }
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
            if (position[1] < 0) {
                itemSelectedListener.a(EPGView.this, position[0]);
            } else {
                itemSelectedListener.b(EPGView.this, position[0], position[1]);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int[] position = new int[2];
            View cell = cellAt(e.getX(), e.getY(), position);
            c_2 listener = getOnItemLongClickListener();
            if (cell != null && listener != null) {
                long id = position[1] < 0 ? position[0] : ((long) position[0] << 32) | position[1];
                if (listener.a(EPGView.this, cell, position[0], position[1], id)) {
                    performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                }
            }
        }
    }

    /** Told of item taps: a() a channel cell, b() a program cell. */
    public interface k_2 {
        void a(a_2 parent, int channelPosition);

        void b(a_2 parent, int channelPosition, int programPosition);
    }

    /** Told each time the guide scrolls. */
    public interface l_2 {
        void a(EPGView view);
    }

    /** Told when the touch mode changes (TOUCH_MODE_IDLE, _SCROLLING, _FLINGING). */
    public interface m_2 {
        void a(int newMode);
    }
}
