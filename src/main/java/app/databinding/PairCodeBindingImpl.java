/*
 * Binds the settings pair-device layout, which includes a toolbar layout, to
 * FragmentSettingsPairDeviceBinding. Unlike a plain binding, it treats header as a child: the
 * child is registered as contained and invalidated together with this binding, its bindings run
 * inside executeBindings, and its pending state counts toward hasPendingBindings. One local field
 * is declared for the included toolbar, and a change reported on it sets its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.jawwy.tv.R;

public class PairCodeBindingImpl extends FragmentSettingsPairDeviceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the seven-entry bindings array. The setIncludes call says that the view
        // in slot 0, the root, contains an include of more_screen_toolbar whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"more_screen_toolbar"}, new int[] {1}, new int[] {R.layout.more_screen_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 6, because slot 1 is already reserved for the included layout's
        // binding.
        sViewsWithIds.put(R.id.textInputLayoutPairCode, 2);
        sViewsWithIds.put(R.id.button_pair, 3);
        sViewsWithIds.put(R.id.textView_hint, 4);
        sViewsWithIds.put(R.id.startMargin, 5);
        sViewsWithIds.put(R.id.endMargin, 6);
    }
    private final ConstraintLayout rootLayout;

    public PairCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PairCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here because one child binding can report changes; the
        // arguments come from slots 1 to 6 in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (ButtonWithProgressBar) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (JawwyInputField) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (ToolbarFragmentBinding) bindings[1]
            );
        // The root is not a superclass parameter, so it is kept in this class's own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers header as a child of this binding, so the two are handled as one unit rather
        // than independently.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the child's pending bindings only after this binding's flags are cleared, so both
        // are brought up to date in one pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because header guards its own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it, so any earlier 0x1 bit is replaced.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next rebind refreshes the toolbar as well as this
        // layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarFragmentBinding toolbar, int fieldId) {
        // fieldId 0 is data binding's id for all properties. For example, a call with localFieldId
        // 0 and fieldId 0 ORs in 0x1 and returns true so that a rebind is scheduled, while any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // bit 0x1: the included toolbar changed; bit 0x2: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
