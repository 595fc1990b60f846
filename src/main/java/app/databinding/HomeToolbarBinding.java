/*
 * Binds a home toolbar layout to the LandingBinding superclass. Five views are found by id into a
 * six-slot array and passed up, while slot 0, the root ConstraintLayout, is kept here. No fields
 * are observed and no expressions are bound, so the dirty flag only shows whether the first bind
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.ui.molecule.JawwyButtonLanding;

public class HomeToolbarBinding extends LandingBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout headerLayout;

    static {
        // There are no included layouts, so mapBindings fills the slots from viewsWithIds and the
        // root alone.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.header_layout, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.toolbar_home_logo, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_kids, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.kids_toolbar_recycler_view, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.home_toolbar_recycler_view, 5);
    }
    public HomeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private HomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reacts. The three null
        // arguments leave those superclass fields empty for this layout.
        super(bindingComponent, root, 0
            , (JawwyButtonLanding) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , null
            , null
            , null
            , (ImageView) bindings[2]
            );
        this.headerLayout = (ConstraintLayout) bindings[0];
        // Only the kept root's tag is cleared here; the views passed to super are not touched.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, executeBindings only has to reset the flag.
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
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
