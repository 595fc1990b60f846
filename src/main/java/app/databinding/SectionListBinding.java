/*
 * Holds a section layout whose data container includes a section_header layout, wrapped as a
 * nested ConstraintTextBinding, alongside a FrameLayout, a loading view and a RecyclerView. The
 * header binding is tracked as local field 0, and its change notices come through onFieldChange.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the header, so the
 * header never lags behind this binding. This class binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class SectionListBinding extends ContentCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for the six binding slots; slot 1 (the data container)
        // includes section_header, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"section_header"}, new int[]{4}, new int[]{R.layout.section_header});
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout in slot 2 has no id here and is found by its binding tag.
        sViewsWithIds.put(R.id.section_loading, 3);
        sViewsWithIds.put(R.id.section_data_list, 5);
    }

    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout dataContainer;

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for the included header.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (FrameLayout) bindings[2]
                , (ConstraintTextBinding) bindings[4]
                , (View) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataContainer = (RelativeLayout) bindings[1];
        this.dataContainer.setTag(null);
        this.container.setTag(null);
        // Makes this binding the container of the header binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is full invalidation; bit 0x1 is left for header changes.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind refreshes it too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller flushing this binding
        // also flushes the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSectionHeaderChanged((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSectionHeaderChanged(ConstraintTextBinding SectionHeader, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs regardless of which bits were set, so the header's pending bindings execute on
        // every rebind of this binding.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
