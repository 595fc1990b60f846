/*
 * Binds the change password screen, whose root includes a toolbar sub-layout at slot 1 and nine
 * id-mapped views at slots 2 to 10. The toolbar binding is the single observed local field: a
 * change to it reaches onFieldChange, sets bit 0x1 and is reported as handled. invalidateAll sets
 * 0x4 and also invalidates the toolbar. executeBindings clears the flags and runs the toolbar
 * binding, and hasPendingBindings checks both this binding and the toolbar.
 */
package app.databinding;

import android.view.View;

import net.jawwy.tv.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits directly under the root (slot 0) and takes slot 1. That is why the
        // id-mapped views start at slot 2 and mapBindings needs 11 slots.
        sIncludes.setIncludes(0, new String[]{"more_screen_toolbar"}, new int[]{1}, new int[]{R.layout.more_screen_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.editText_current_password, 3);
        sViewsWithIds.put(R.id.editText_new_password, 4);
        sViewsWithIds.put(R.id.editText_confirm_password, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.change_password_validation, 8);
        sViewsWithIds.put(R.id.change_password_button, 9);
        sViewsWithIds.put(R.id.change_password_button_loading, 10);
    }

    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private boolean onChangeMoreScreenToolbar(
            ToolbarFragmentBinding MoreScreenToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other ids return false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from the toolbar is replaced. The toolbar
            // itself is invalidated directly on the next line.
            mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMoreScreenToolbar((ToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in the toolbar alone
        // still counts as pending here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange. The views are passed in
        // the base constructor's parameter order, so the slot numbers are not ascending.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (ToolbarFragmentBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar include to this binding before invalidateAll, which calls into it.
        this.setContainedBinding(includedHeader);
        this.setRootTag(root);
        invalidateAll();
    }

}
