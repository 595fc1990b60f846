// Stand-in for org.lucasr.twowayview.widget.SpannableGridLayoutManager (twowayview 1.0, not served;
// the served 0.1.4 lacks it): a grid of square cells in lanes (columns when vertical, rows when
// horizontal). Each item covers colSpan x rowSpan cells, as its LayoutParams say, and is placed in
// adapter order where the lanes it spans are least filled. Only the items in view are attached.
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.lucasr.twowayview.TwoWayLayoutManager;

public class SpannableGridLayoutManager extends TwoWayLayoutManager {
    private final int numColumns;
    private final int numRows;
    private final Rect decor = new Rect();
    private Rect[] itemRects = new Rect[0];
    private int scrollOffset;
    private int contentLength;

    public SpannableGridLayoutManager(Orientation orientation, int numColumns, int numRows) {
        super(orientation);
        this.numColumns = Math.max(1, numColumns);
        this.numRows = Math.max(1, numRows);
    }

    private int laneCount() {
        return isVertical() ? numColumns : numRows;
    }

    private int viewLength() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return isVertical() ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        if (count == 0) {
            itemRects = new Rect[0];
            contentLength = 0;
            scrollOffset = 0;
            return;
        }
        computeItemRects(recycler, count);
        scrollOffset = Math.max(0, Math.min(scrollOffset, Math.max(0, contentLength - viewLength())));
        fill(recycler);
    }

    /** Places every item: a skyline per lane, each item going where its lanes end earliest. */
    private void computeItemRects(RecyclerView.Recycler recycler, int count) {
        int lanes = laneCount();
        int across = isVertical() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(1, across / lanes);
        int[] laneEnds = new int[lanes];
        itemRects = new Rect[count];
        for (int position = 0; position < count; position++) {
            View view = recycler.getViewForPosition(position);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int laneSpan = Math.max(1, Math.min(lanes, isVertical() ? lp.colSpan : lp.rowSpan));
            int lengthSpan = Math.max(1, isVertical() ? lp.rowSpan : lp.colSpan);
            recycler.recycleView(view);

            int bestLane = 0;
            int bestStart = Integer.MAX_VALUE;
            for (int lane = 0; lane + laneSpan <= lanes; lane++) {
                int start = 0;
                for (int i = lane; i < lane + laneSpan; i++) {
                    start = Math.max(start, laneEnds[i]);
                }
                if (start < bestStart) {
                    bestStart = start;
                    bestLane = lane;
                }
            }
            int end = bestStart + lengthSpan;
            for (int i = bestLane; i < bestLane + laneSpan; i++) {
                laneEnds[i] = end;
            }
            int acrossStart = bestLane * cell;
            int acrossEnd = (bestLane + laneSpan) * cell;
            itemRects[position] = isVertical()
                    ? new Rect(acrossStart, bestStart * cell, acrossEnd, end * cell)
                    : new Rect(bestStart * cell, acrossStart, end * cell, acrossEnd);
        }
        int maxEnd = 0;
        for (int laneEnd : laneEnds) {
            maxEnd = Math.max(maxEnd, laneEnd);
        }
        contentLength = maxEnd * cell;
    }

    /** Attaches and lays out the items that overlap the visible part. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int visibleStart = scrollOffset;
        int visibleEnd = scrollOffset + viewLength();
        for (int position = 0; position < itemRects.length; position++) {
            Rect rect = itemRects[position];
            int start = isVertical() ? rect.top : rect.left;
            int end = isVertical() ? rect.bottom : rect.right;
            if (end <= visibleStart || start >= visibleEnd) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, decor);
            int width = rect.width() - lp.leftMargin - lp.rightMargin - decor.left - decor.right;
            int height = rect.height() - lp.topMargin - lp.bottomMargin - decor.top - decor.bottom;
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + rect.left - (isVertical() ? 0 : scrollOffset);
            int top = getPaddingTop() + rect.top - (isVertical() ? scrollOffset : 0);
            layoutDecoratedWithMargins(view, left, top, left + rect.width(), top + rect.height());
        }
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int maxOffset = Math.max(0, contentLength - viewLength());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + delta));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return isVertical() ? scrollBy(dy, recycler) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return isVertical() ? 0 : scrollBy(dx, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < itemRects.length) {
            Rect rect = itemRects[position];
            scrollOffset = isVertical() ? rect.top : rect.left;
            requestLayout();
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return isVertical() ? scrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return isVertical() ? contentLength : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return isVertical() ? viewLength() : 0;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return isVertical() ? 0 : scrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return isVertical() ? 0 : contentLength;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return isVertical() ? 0 : viewLength();
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public int rowSpan = 1;
        public int colSpan = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            // Spans set as XML attributes are not read here, so an inflated item keeps a 1 x 1
            // span; the twowayview class reads the colSpan and rowSpan attributes in this
            // constructor.
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
            if (other instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) other;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (other instanceof LayoutParams) {
                rowSpan = ((LayoutParams) other).rowSpan;
                colSpan = ((LayoutParams) other).colSpan;
            }
        }
    }
}
