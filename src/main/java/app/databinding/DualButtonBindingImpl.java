/*
 * Binds a layout that includes rewind_filter_item twice and drives the two child bindings, the
 * superclass's firstButton and secondButton, through every rebind, pending check and invalidation.
 * Local field changes set bits 0x1 and 0x2, and a full invalidation sets 0x4. executeBindings
 * clears all bits and then runs each child in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class DualButtonBindingImpl extends DualButtonBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Three binding slots; setIncludes on slot 0, the root, places the two rewind_filter_item
        // includes in slots 1 and 2.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"rewind_filter_item", "rewind_filter_item"},
            new int[] {1, 2},
            new int[] {R.layout.rewind_filter_item,
                R.layout.rewind_filter_item});
        // No views are looked up by ID alone, so only the root and the two includes fill the
        // array.
        viewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;

    public DualButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DualButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one for each case handled in onFieldChange.
        super(bindingComponent, root, 2
            , (CardLayoutBinding) bindings[1]
            , (CardLayoutBinding) bindings[2]
            );
        // The root is not passed to the superclass, so it is kept here; clearing its tag removes
        // the tag mapBindings used to find it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each child to this binding, so a rebind that a child requests is routed through
        // this one.
        this.setContainedBinding(this.firstButton);
        this.setContainedBinding(this.secondButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after the flags are cleared; the first button's bindings run before the second's.
        executeBindingsOn(firstButton);
        executeBindingsOn(secondButton);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child can be dirty while this binding is clean, so both children are checked after the
        // local flags.
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above the per-field bits 0x1 and 0x2; assigning rather than OR-ing
            // replaces any partial marks.
            dirtyFlags = 0x4L;
        }
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterItem0Changed((CardLayoutBinding) variable, fieldId);
            case 1 :
                return onFilterItem1Changed((CardLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onFilterItem0Changed(CardLayoutBinding FilterItem02, int fieldId) {
        // Field id 0 means the whole object changed, and other ids are ignored. For example, local
        // field 1 with fieldId 0 ORs 0x2 into dirtyFlags and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterItem1Changed(CardLayoutBinding FilterItem12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
