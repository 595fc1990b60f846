/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout, margin guidelines,
 * a text input and a progress button, and maps each of them into typed fields of the parent
 * binding. The public constructor walks the view tree once into a seven-slot array. The private
 * constructor then casts each slot into the superclass. Rebinding is driven by mDirtyFlags:
 * invalidateAll and toolbar changes set bits, and executeBindings clears them and forwards to the
 * included toolbar binding. hasPendingBindings reports work pending in either this binding or the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.jawwy.tv.R;

public class AddEmailMsisdnBindingImpl extends AddEmailMsisdnBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Seven slots: index 0 is the root, index 1 is the included toolbar placed inside the
        // root, and indexes 2 to 6 are the views listed below; the constructor casts depend on
        // exactly these positions.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, 
            new String[] {"more_screen_toolbar"},
            new int[] {1},
            new int[] {R.layout.more_screen_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.startMargin, 2);
        VIEWS_WITH_IDS.put(R.id.endMargin, 3);
        VIEWS_WITH_IDS.put(R.id.entry_field, 4);
        VIEWS_WITH_IDS.put(R.id.entry_field_et, 5);
        VIEWS_WITH_IDS.put(R.id.btn_add, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AddEmailMsisdnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private AddEmailMsisdnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ButtonWithProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ToolbarFragmentBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while a reported toolbar change uses bit 0x1, so
                // the two causes stay distinguishable.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarFragmentBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar marks this binding dirty; any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeToolbar(ToolbarFragmentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
