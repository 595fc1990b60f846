/*
 * Drives the dot row from a RecyclerView instead of a pager. An adapter observer keeps the page
 * count equal to the item count. A scroll listener, once scrolling stops, asks the snap helper
 * which view the list has settled on and highlights that view's position. setRecyclerView wires
 * both to a list and detaches them from any earlier one.
 */
package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * The page dots of InkPageIndicator for a horizontally paging RecyclerView: one dot per item, the
 * item the snap helper settles on is the selected one.
 */
public class InkPageIndicatorForRecyclerView extends InkPageIndicator {

    private RecyclerView recyclerView;
    private SnapHelper snapHelper;

    /**
     * Kept in a field so that the same instance can be unregistered when another list is set.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updatePageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updatePageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updatePageCount();
        }
    };

    /**
     * The highlight moves only when the list comes to rest, not while it is dragged or settling.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateSelectedFromSnap();
            }
        }
    };

    public InkPageIndicatorForRecyclerView(Context context) {
        super(context);
    }

    public InkPageIndicatorForRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InkPageIndicatorForRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView, SnapHelper snapHelper) {
        if (this.recyclerView != null) {
            // Detaches the listener and the observer from the previous list, so its scrolls and
            // data changes stop driving the dots.
            this.recyclerView.removeOnScrollListener(scrollListener);
            if (this.recyclerView.getAdapter() != null) {
                this.recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
            }
        }
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        recyclerView.addOnScrollListener(scrollListener);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        // The count is set now; the selected dot keeps its old value until the list first comes to
        // rest.
        updatePageCount();
    }

    private void updatePageCount() {
        RecyclerView.Adapter<?> adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        // With no list or no adapter the count is 0, which draws no dots.
        setPageCount(adapter != null ? adapter.getItemCount() : 0);
    }

    private void updateSelectedFromSnap() {
        if (recyclerView == null || snapHelper == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            int position = recyclerView.getLayoutManager().getPosition(snapView);
            // Skips a snapped view that the layout manager reports with no position, leaving the
            // previous selection.
            if (position != RecyclerView.NO_POSITION) {
                setSelectedPage(position);
            }
        }
    }
}
