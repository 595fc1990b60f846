/*
 * Concrete binding for a welcome panel: a RelativeLayout root with a welcome message, a
 * description and a login button, all text views. The constructor maps four slots, gives slots 3,
 * 2 and 1 to the superclass in that order, keeps slot 0 as the root and schedules the first
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class WelcomeBinding extends SignInBannerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.welcome_message, 1);
        VIEWS_WITH_IDS.put(R.id.description, 2);
        VIEWS_WITH_IDS.put(R.id.btn_login, 3);
    }

    private final android.widget.RelativeLayout rootLayout;
      /**
       * Starts with all bits set; invalidateAll sets 0x1 and executeBindings clears it. This is
       * all the state this binding tracks, since it has no variables.
       */
      private long dirtyFlags = -1;
    public WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root in slot 0 and the three views from VIEWS_WITH_IDS in slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
    INCLUDES, VIEWS_WITH_IDS));
    }

private WelcomeBinding (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    super(_bindingComponent, _root,  0
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
