/*
 * Binds the card indication layout, locating four view slots by id and passing three of them to
 * the base class while keeping the root card in a private field. It has no variables, so
 * invalidateAll, executeBindings and hasPendingBindings only track a single pending pass through
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import net.jawwy.tv.R;

public class CardIndicationBinding extends ImageLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.indicationImage, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public CardIndicationBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root) {
        // Array size 4 covers the root at slot 0 and the three id-mapped views at slots 1 to 3.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts nonzero and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CardIndicationBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The root card is held here rather than in the base class. Its tag is cleared after
        // mapBindings has used it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
