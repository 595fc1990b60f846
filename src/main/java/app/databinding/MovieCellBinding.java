/*
 * Binds a movie cell layout: image, title, subtitle, renting status, a price block with amount and
 * currency, a bookmark progress bar, a rental progress view and loading and lock overlays. The
 * constructor maps the tree into 14 slots and passes 13 views to the superclass. The root
 * FrameLayout is slot 0. It keeps the inner ConstraintLayout at slot 1 itself and clears the tags
 * of both. invalidateAll only marks the binding dirty, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class MovieCellBinding extends MediaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        // Slot 1 is absent from this map, so mapBindings fills it from the view's binding tag
        // rather than its id.
        sViewsWithIds.put(R.id.loading_view_carosal, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.movie_cell_content, 4);
        sViewsWithIds.put(R.id.movie_cell_image, 5);
        sViewsWithIds.put(R.id.priceContainerLL, 6);
        sViewsWithIds.put(R.id.amountText, 7);
        sViewsWithIds.put(R.id.currencyText, 8);
        sViewsWithIds.put(R.id.tvod_progress, 9);
        sViewsWithIds.put(R.id.movie_cell_bookmark_progress, 10);
        sViewsWithIds.put(R.id.movie_cell_title, 11);
        sViewsWithIds.put(R.id.movie_cell_subtitle, 12);
        sViewsWithIds.put(R.id.movie_cell_renting_status, 13);
    }

    private final ConstraintLayout priceContainer;
    /**
     * Starts with every bit set, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1;

    public MovieCellBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: the root, the tagged view at 1, and the twelve ids mapped at 2 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private MovieCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, goes to the superclass in the fifth position. Every other
        // view is cast to its declared type, so a layout change to any of them surfaces here as a
        // ClassCastException.
        super(bindingComponent, root, 0, (JawwyTextView) bindings[7],
                (JawwyTextView) bindings[8], (View) bindings[2], (View) bindings[3],
                (FrameLayout) bindings[0], (ProgressBar) bindings[10], (LinearLayout) bindings[4],
                (ShapeableImageView) bindings[5], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11],
                (LinearLayout) bindings[6], (TVODProgress) bindings[9]);
        this.priceContainer = (ConstraintLayout) bindings[1];
        this.priceContainer.setTag(null);
        // mediaContainer is the inherited field set by the superclass call above, so it is only
        // valid after that call.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once every view reference is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no change notification ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears pending work without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
