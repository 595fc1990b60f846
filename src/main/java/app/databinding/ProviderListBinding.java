/*
 * Binds a provider list layout onto ProviderBinding: a FrameLayout at slot 0 holding a
 * LinearLayout at slot 1 with a section_header include, plus a RelativeLayout holder and a
 * RecyclerView found by id. Slots 0 and 1 are kept in private fields with their tags cleared. The
 * include at slot 2 is observed as local field 0. Its full changes set bit 0x1 and a full
 * invalidation sets 0x2. Each pass clears the flags and runs providerBinding's pending bindings.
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

public class ProviderListBinding extends ProviderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries for five slots. Only the LinearLayout at slot 1 contains an include, the
        // section_header at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"section_header"}, new int[] {2}, new int[] {R.layout.section_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_list_holder, 3);
        sViewsWithIds.put(R.id.movies_recycler_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;

    public ProviderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProviderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the section header binding cast from bindings[2], which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ConstraintTextBinding) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setContainedBinding(providerBinding);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation also invalidates providerBinding, so it too rebinds everything on
        // the next pass.
        providerBinding.invalidateAll();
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
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids are ignored.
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
        executeBindingsOn(providerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (providerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
