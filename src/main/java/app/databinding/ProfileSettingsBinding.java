/*
 * Binds the profile settings screen: a scroll view wrapping a container, three lists found by id,
 * and three included layouts (a toolbar, a more item and a guest buttons row) held as child
 * bindings. Changes in the children arrive through onFieldChange, which maps local field ids 0, 1
 * and 2 to bits 0x1, 0x2 and 0x4, while invalidateAll sets 0x10 and invalidates every child.
 * executeBindings clears the flags without binding any value here and then lets each child run its
 * own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProfileSettingsBinding extends MoreScreenBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots. Each setIncludes call names the slot whose view holds an
        // included layout and the slot its binding goes to: the toolbar sits in slot 1 and binds
        // to slot 4, the more item sits in slot 2 and binds to slot 6, and the guest buttons sit
        // in slot 3 and bind to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"more_screen_toolbar"},
            new int[]{4},
            new int[]{net.jawwy.tv.R.layout.more_screen_toolbar});
        sIncludes.setIncludes(2, new String[]{"more_item"},
            new int[]{6},
            new int[]{net.jawwy.tv.R.layout.more_item});
        sIncludes.setIncludes(3, new String[]{"guest_screen_buttons_lay"},
            new int[]{5},
            new int[]{net.jawwy.tv.R.layout.guest_screen_buttons_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.profile_settingContainers, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.top_section_list, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.middle_section_list, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottom_section_list, 10);
    }
    /**
     * These two root views have no field in the parent class, so they are kept here and filled
     * from slots 0 and 1 after the super call.
     */
    @NonNull
    private final RelativeLayout profileContainer;
    @NonNull
    private final NestedScrollView scrollView;

    private long mDirtyFlags = -1L;
    public ProfileSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each included binding, with ids
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[10]
            , (MoreItemBinding) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[7]
            , (PageIndicatorBinding) bindings[5]
            , (ToolbarFragmentBinding) bindings[4]
            , (RecyclerView) bindings[8]
            );
        // Links the banner binding to this one as its container; the header and loading bindings
        // get the same call further down.
        setContainedBinding(this.bannerBinding);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The scroll view in slot 0 and the container in slot 1 have their layout tags cleared in
        // the same way as the parent's views.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.profileContainer = (RelativeLayout) bindings[1];
        this.profileContainer.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        invalidateAll();
    }
    

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 stands for a full rebind, while 0x1 to 0x4 are
            // the per-child bits set by the onChange methods.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so the next pass rebinds each of them fully.
        this.loadingBinding.invalidateAll();
        this.bannerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any bit set or if any child is pending, checked in that
        // order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 return false, so the change does not lead to a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeMoreItem((MoreItemBinding) object, fieldId);
        case 1 :
            return onChangeToolbar((ToolbarFragmentBinding) object, fieldId);
        case 2 :
            return onChangeGuestButtons((PageIndicatorBinding) object, fieldId);
        }
        return false;
        }
    /**
     * Only field id 0 marks this binding dirty and returns true; any other field id is ignored,
     * and the same holds for the two methods below.
     */
    private boolean onChangeMoreItem(MoreItemBinding MoreItem, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarFragmentBinding Toolbar, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onChangeGuestButtons(PageIndicatorBinding GuestButtons, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }

    // The listener is only stored; it does not trigger a rebind.
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no value in this layout depends on them;
        // the children still run their own pending bindings after that.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
        ViewDataBinding.executeBindingsOn(this.bannerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
