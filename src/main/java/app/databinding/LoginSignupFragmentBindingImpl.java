/*
 * Wraps a layout whose root holds one container view with an id and no bound expressions.
 * Construction maps both views into slots, clears the root tag, then marks the binding dirty;
 * executeBindings only resets that flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class LoginSignupFragmentBindingImpl extends LoginSignupFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 1 is the container; slot 0 is reserved for the root.
        VIEWS_WITH_IDS.put(R.id.nav_host_fragment, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
      private long dirtyFlags = -1;
    public LoginSignupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: the root plus the single id mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
    INCLUDES, VIEWS_WITH_IDS));
    }

private LoginSignupFragmentBindingImpl (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    // Zero local fields since nothing is observed, so onFieldChange always returns false.
    super(_bindingComponent, _root,  0
        ,(androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag begins at -1, so a pending binding is reported even before this first
                // call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    }
}
