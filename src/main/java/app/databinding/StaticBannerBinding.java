/*
 * Concrete binding for a banner cell made of a MaterialCardView root with one ImageView inside. It
 * declares no observed fields, so its rebind pass only resets the dirty flag. The card (slot 0)
 * and the image (slot 1) go straight to the superclass constructor; this class then clears the
 * card's tag and stores itself as the root's tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class StaticBannerBinding extends StaticAddOnsBannerCellBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The image is the only view looked up by id; the card needs no entry because it is the
        // root in slot 0.
        VIEWS_WITH_IDS.put(R.id.static_banner, 1);
    }

      private long dirtyFlags = -1;
    /**
     * Two slots: 0 for the root card and 1 for the view with id static_banner.
     */
    public StaticBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
    INCLUDES, VIEWS_WITH_IDS));
    }

private StaticBannerBinding (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    // The 0 means this binding observes no local fields, which matches onFieldChange always
    // returning false.
    super(_bindingComponent, _root,  0
        ,(com.google.android.material.card.MaterialCardView) bindings[0]
        ,(android.widget.ImageView) bindings[1]
        );
    this.cardView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
