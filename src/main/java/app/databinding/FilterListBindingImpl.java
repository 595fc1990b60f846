/*
 * Binds a filter-list layout that has no data variables to the fields of FilterLayoutBinding.
 * mapBindings fills a six-entry array using the static id table, and the private constructor hands
 * those slots to the superclass in its own parameter order. The dirty flag records only whether a
 * rebind is pending, being set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;

import net.jawwy.tv.R;

public class FilterListBindingImpl extends FilterLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids occupy slots 1 to 5, with slot 0 held by the root, so mapBindings is asked for 6
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_list_sub_container, 1);
        sViewsWithIds.put(R.id.filter_list, 2);
        sViewsWithIds.put(R.id.close_filter, 3);
        sViewsWithIds.put(R.id.close_filter_explore_more, 4);
        sViewsWithIds.put(R.id.go_to_home_explore_more, 5);
    }

    public FilterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's, not slot order. For example, slot 3
        // (close_filter) comes first and the root from slot 0 comes fourth, so each cast must
        // match the parameter at its position or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[0]
            , (FadingEdgeLayout) bindings[1]
            , (ImageView) bindings[5]
            );
        // Removes the tag left on the root, seen as filterContainer, before tagging it with this
        // binding.
        this.filterContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame after construction
        // runs executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Overwritten with 0x1 by the constructor's invalidateAll, since the initializer runs before
     * the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
