/*
 * Binds a profiles list layout whose header is an included layout with its own binding, and keeps
 * that nested binding in step with this one. includedLayouts says the root (slot 0) contains the
 * header_with_heading_backbutton include at slot 1. viewIdMap places the list, the checkbox and
 * the loading view in slots 2 to 4. invalidateAll, executeBindings and hasPendingBindings each
 * forward to the nested binding, so rebinding or checking this binding covers the header too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ProfilesBinding extends CheckableListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1l;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
                0
                , new String[]{"header_with_heading_backbutton"}
                , new int[]{1}
                , new int[]{R.layout.header_with_heading_backbutton}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView_profiles, 2);
        viewIdMap.put(R.id.cbDefaultProfile, 3);
        viewIdMap.put(R.id.profile_button_loading, 4);
    }

    public ProfilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, and field 0 is the nested header binding, as
        // onFieldChange shows. The three nulls go to superclass parameters this layout maps no
        // view for.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , null
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , null
                , (TextPairBinding) bindings[1]
                , null
        );
        this.itemLayout.setTag(null);
        // Marking the header binding as contained routes its rebind requests through this binding
        // instead of scheduling them separately.
        setContainedBinding(textsBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTextPairChanged(TextPairBinding TextPair, int fieldId) {
        // Field id 0 is the data binding id for all properties, so only a whole-object change sets
        // bit 0x1. A change to a single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        textsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextPairChanged((TextPairBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(textsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (textsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
