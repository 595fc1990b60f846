// Stand-in for org.lucasr.twowayview.TwoWayLayoutManager (twowayview 1.0, not served; the served
// 0.1.4 has only TwoWayView): a RecyclerView layout manager that scrolls along one orientation.
package org.lucasr.twowayview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoWayLayoutManager extends RecyclerView.LayoutManager {
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private final Orientation orientation;

    public TwoWayLayoutManager(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public boolean isVertical() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public boolean canScrollVertically() {
        return isVertical();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !isVertical();
    }
}
