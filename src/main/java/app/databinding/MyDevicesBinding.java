/*
 * Concrete binding for a devices screen whose root view is a MaterialToolbar holding a
 * RelativeLayout and three text views. It has no variables or observed fields, so rebinding only
 * clears the dirty flag. The constructor maps five slots, passes slots 1 to 4 to the superclass
 * and keeps slot 0 as the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class MyDevicesBinding extends ThreeTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Ids map to slots 1 to 4 and slot 0 is the root, which is why mapBindings is asked for 5
        // slots.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_mydevices, 1);
        VIEWS_WITH_IDS.put(R.id.tv_header, 2);
        VIEWS_WITH_IDS.put(R.id.tv_explore, 3);
        VIEWS_WITH_IDS.put(R.id.tv_edit, 4);
    }

    private final com.google.android.material.appbar.MaterialToolbar toolbar;
      private long dirtyFlags = -1;
    public MyDevicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
    INCLUDES, VIEWS_WITH_IDS));
    }

private MyDevicesBinding (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    // Arguments follow the superclass parameter order: the layout from slot 1, then the edit,
    // explore and header texts from slots 4, 3 and 2.
    super(_bindingComponent, _root,  0
        ,(android.widget.RelativeLayout) bindings[1]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The toolbar is the root view, so it comes from slot 0 rather than from the id table.
    this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
    this.toolbar.setTag(null);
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
