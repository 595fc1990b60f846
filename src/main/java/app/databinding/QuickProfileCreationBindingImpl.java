/*
 * Binds the quick profile creation screen: a LinearLayout root holding three included layouts, a
 * progress bar, a title view and a clickable layout, all driven by one click listener variable.
 * The listener is set through setClickListener, or setVariable with id 8, which marks a dirty bit
 * and requests a rebind. executeBindings then passes the listener to two of the included bindings
 * and switches visibility between those two layouts and the progress bar. The layout and title
 * view send clicks through ClickHandler instances to onClick, which calls the current listener, so
 * the listener can be replaced at any time without reattaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class QuickProfileCreationBindingImpl extends QuickProfileCreationBinding implements callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are ten slots. Slot 0 is the root, whose include fills slot 4, and slot 1 is the
        // ConstraintLayout, whose two includes fill slots 5 and 6. Slots 7 to 9 are found by ID,
        // and slots 2 and 3 by tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(
                0,
                new String[] {"header_user_login_module"},
                new int[] {4},
                new int[] {net.jawwy.tv.R.layout.header_user_login_module});
        INCLUDES.setIncludes(
                1,
                new String[] {"quick_prof_creation_main_lay", "quick_profile_creation_btns"},
                new int[] {5, 6},
                new int[] {net.jawwy.tv.R.layout.quick_prof_creation_main_lay,
                        net.jawwy.tv.R.layout.quick_profile_creation_btns});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.start_guideline, 7);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.end_guideline, 8);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView2, 9);
    }

    private final LinearLayout rootLayout;

    private final View.OnClickListener confirmClickListener;

    private final View.OnClickListener cancelClickListener;

    /**
     * Bits 0x1, 0x2 and 0x4 belong to the three observed included bindings, 0x8 to the click
     * listener and 0x10 to a full invalidation. The starting value of -1 marks everything dirty
     * before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    public QuickProfileCreationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private QuickProfileCreationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                3,
                (Guideline) bindings[8],
                (HeaderWithBackButtonBinding) bindings[4],
                (ConstraintLayout) bindings[1],
                (ClickableButtonBinding) bindings[6],
                (ListSectionBinding) bindings[5],
                (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[2],
                (Guideline) bindings[7],
                (AppCompatTextView) bindings[9]);
        setContainedBinding(switchView);
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(avatarView);
        setContainedBinding(inputView);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let onClick tell the two click origins apart. The handlers are built
        // before invalidateAll so that the first binding pass, triggered by bit 0x10, can attach
        // them.
        this.cancelClickListener = new callback.ClickHandler(this, 2);
        this.confirmClickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        switchView.invalidateAll();
        inputView.invalidateAll();
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int dirtyFlagInt, Object object, int bindingStatus) {
        // Field ids follow the order of the three observed included bindings. In each handler only
        // status 0 sets that binding's bit and returns true to request a rebind.
        switch (dirtyFlagInt) {
            case 0: {
                return onChangeHeaderLogin((HeaderWithBackButtonBinding) object, bindingStatus);
            }
            case 1: {
                return onChangeQuickProfileMain((ClickableButtonBinding) object, bindingStatus);
            }
            case 2: {
                return onChangeQuickProfileButtons((ListSectionBinding) object, bindingStatus);
            }
        }
        return false;
    }

    private boolean onChangeHeaderLogin(HeaderWithBackButtonBinding HeaderLogin, int bindingStatus) {
        switch (bindingStatus) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuickProfileMain(ClickableButtonBinding QuickProfileMain, int bindingStatus) {
        switch (bindingStatus) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuickProfileButtons(ListSectionBinding QuickProfileButtons, int bindingStatus) {
        switch (bindingStatus) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Property id 8 matches the listener property notified in setClickListener.
        if (variableId == 8) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both sources call the same listener with the clicked view, so layout and title view
        // clicks are told apart only by that view. A null listener makes the click do nothing.
        switch (sourceId) {
            case 1: {
                View.OnClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a listener change that arrives during
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.mClickListener;
        int includesVisibility = 0;
        int progressVisibility = 0;

        // Example: after setClickListener(null), the flags hold 0x8, so noClickListener is true.
        // The progress bar becomes visible, while the avatarView and inputView roots are hidden
        // and receive a null listener.
        if ((dirtyFlags & 0x18L) != 0) {

            // read clickListener != null
            boolean hasClickListener = (ClickListener) != (null);
            // read clickListener == null
            boolean noClickListener = (ClickListener) == (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasClickListener) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (noClickListener) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // included layouts are VISIBLE (0) with a listener, GONE (8) without
            includesVisibility = hasClickListener ? 0 : 8;
            // progress bar is VISIBLE (0) without a listener, GONE (8) with one
            progressVisibility = noClickListener ? 0 : 8;
        }
        // Listeners are attached only on a full invalidation, because the handlers never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(this.confirmClickListener);
            this.titleView.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarView.getRoot().setVisibility(includesVisibility);
            this.avatarView.setClickListener(ClickListener);
            this.inputView.getRoot().setVisibility(includesVisibility);
            this.inputView.setClickListener(ClickListener);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Runs each child's pending bindings in this same pass, after its listener and visibility
        // were set above.
        ViewDataBinding.executeBindingsOn(this.switchView);
        ViewDataBinding.executeBindingsOn(this.inputView);
        ViewDataBinding.executeBindingsOn(this.avatarView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.switchView.hasPendingBindings()) {
            return true;
        }
        if (this.inputView.hasPendingBindings()) {
            return true;
        }
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
