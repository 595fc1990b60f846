/*
 * Binds a layout of fourteen ID'd views that has no data variables. mapBindings fills a
 * fifteen-slot array, and the constructor passes slots 1 to 14 to the superclass in its parameter
 * order, keeps slot 0 as the root ConstraintLayout, tags the root and invalidates. dirtyFlags
 * alone tracks pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No field changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EpisodeSelectorBinding extends PlayerEpisodeFragmentBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Keys are view IDs and values are array slots; the slots run 1 to 14 with no gaps, leaving 0
     * for the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.topScreenMargin, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.bottomScreenMargin, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.header, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.closeButton, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.episode_title, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.backgroundOfSelector, 8);
        viewsWithIds.put(net.jawwy.tv.R.id.season_selector, 9);
        viewsWithIds.put(net.jawwy.tv.R.id.season_layout, 10);
        viewsWithIds.put(net.jawwy.tv.R.id.season_recycler_view, 11);
        viewsWithIds.put(net.jawwy.tv.R.id.tvseries_episodes_not_available, 12);
        viewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_start, 13);
        viewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_end, 14);
    }
    /**
     * Holds the root ConstraintLayout taken from slot 0, which the superclass constructor does not
     * receive.
     */
    private final ConstraintLayout rootLayout2;

    public EpisodeSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover the root plus fourteen mapped views; any smaller count would leave no
        // slot for bottom_fragments_guide_line_end at index 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private EpisodeSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: slot 8 is passed first and slot
        // 14 second. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (Guideline) bindings[3]
            , (AppCompatTextView) bindings[12]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag stores this
        // binding on it.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so a new binding reports pending work until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the pass.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero local fields were declared, so every change report is ignored.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
