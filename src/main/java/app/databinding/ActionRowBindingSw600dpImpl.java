/*
 * Binds the sw600dp action row layout to typed view references. mapBindings walks the inflated
 * tree once and fills a six-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 5
 * hold the views keyed in sViewsWithIds. The private constructor casts those slots and passes them
 * to the base class. Nothing is observed, so the only state is a dirty-flag word that
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class ActionRowBindingSw600dpImpl extends ActionRowBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, so R.id.ivEllipse lands in slot 1
        // and R.id.button_explore_content in slot 5. The size 6 given to mapBindings must exceed
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEllipse, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.download_empty_text, 3);
        sViewsWithIds.put(R.id.btn_via_explore_content, 4);
        sViewsWithIds.put(R.id.button_explore_content, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // end views

    private long mDirtyFlags = -1L;

    public ActionRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 2 comes
        // first and slot 1 comes last. A local field count of 0 means no field is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the views get a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
}
