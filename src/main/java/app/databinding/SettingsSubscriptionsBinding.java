/*
 * Maps an eight-slot layout into superclass fields. The layout holds a root ConstraintLayout
 * containing an included toolbar layout, a RecyclerView, a progress bar, two guidelines, a
 * relative layout and a button. The included toolbar's binding is the one observed field: its
 * changes set bit 0x1, invalidateAll sets the full-rebind bit 0x2, and executeBindings clears both
 * before running the toolbar binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SettingsSubscriptionsBinding extends SettingSubscriptionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits inside the root at slot 0, and its binding is stored in slot 1.
        INCLUDES.setIncludes(0, new String[] {"more_screen_toolbar"}, new int[] {1},
                new int[] {net.jawwy.tv.R.layout.more_screen_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.settings_subscriptions_list, 2);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.settings_subscriptions_loading, 3);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.startMargin, 4);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.endMargin, 5);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.button_container, 6);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.manage_subscription_button, 7);
    }

    // one bit for the included toolbar, the highest bit for a full rebind
    private long mDirtyFlags = -1L;

    public SettingsSubscriptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private SettingsSubscriptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, handled by case 0 of onFieldChange; the include's
        // binding in slot 1 is passed up as a ToolbarFragmentBinding.
        super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (ToolbarFragmentBinding) bindings[1]
        );
        this.contentLayout.setTag(null);
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.subscriptionStatusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated directly; with 0x2 set here as
        // well, hasPendingBindings reports true until executeBindings runs.
        subscriptionStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarFragmentBinding Toolbar, int fieldId) {
        // A toolbar change with field id 0 turns flags 0x0 into 0x1 and returns true; other field
        // ids leave the flags alone and return false.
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
        executeBindingsOn(this.subscriptionStatusBinding);
    }
}
