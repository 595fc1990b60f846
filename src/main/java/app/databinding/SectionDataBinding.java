/*
 * Binds a section layout onto SeasonsCarouselBinding. It uses a LinearLayout at slot 0, a
 * RelativeLayout at slot 1 that hosts a section_header include at slot 4, a FrameLayout at slot 2,
 * and a loading view and data list found by id at slots 3 and 5. The header include is the only
 * observed field: its full changes set bit 0x1, a full invalidation sets 0x2, and each pass clears
 * the flags and then runs sectionHeader's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class SectionDataBinding extends SeasonsCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries for six slots. The include is registered under slot 1 because the
        // RelativeLayout there is its parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"section_header"}, new int[] {4}, new int[] {R.layout.section_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_loading, 3);
        sViewsWithIds.put(R.id.section_data_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout loadingLayout;
    @NonNull
    private final RelativeLayout dataLayout;

    public SectionDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SectionDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the ConstraintTextBinding from bindings[4].
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ConstraintTextBinding) bindings[4]
            , (View) bindings[3]
            );
        this.loadingLayout = (LinearLayout) bindings[0];
        this.loadingLayout.setTag(null);
        this.dataLayout = (RelativeLayout) bindings[1];
        this.dataLayout.setTag(null);
        // The container field comes from the superclass; its tag is cleared along with those of
        // the two private layouts.
        this.container.setTag(null);
        setContainedBinding(sectionHeader);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionHeaderChanged((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a fieldId 0 callback while the flags are 0 leaves them at 0x1, so
     * hasPendingBindings is true and the next pass reruns the header's bindings. Other ids change
     * nothing.
     */
    private boolean onSectionHeaderChanged(ConstraintTextBinding SectionHeader, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties changed"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionHeader);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
