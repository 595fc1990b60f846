/*
 * Binds an announcement dialog layout with a constraint layout root at slot 0 and ten id-mapped
 * views in slots 1 to 10: images, texts, a dismiss button and two guidelines. It has no includes
 * and no observed fields, so its binding cycle is a single dirty bit that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PromoBannerBinding extends AnnouncementDialogBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(net.jawwy.tv.R.id.banner, 1);
        VIEW_IDS.put(net.jawwy.tv.R.id.close_btn, 2);
        VIEW_IDS.put(net.jawwy.tv.R.id.logo_icon, 3);
        // This id comes from the butterknife R class, while the others come from the app's R
        // class. Either way it maps to slot 4.
        VIEW_IDS.put(butterknife.R.id.title, 4);
        VIEW_IDS.put(net.jawwy.tv.R.id.description, 5);
        VIEW_IDS.put(net.jawwy.tv.R.id.cta_text, 6);
        VIEW_IDS.put(net.jawwy.tv.R.id.google_play_badge, 7);
        VIEW_IDS.put(net.jawwy.tv.R.id.dismiss_button, 8);
        VIEW_IDS.put(net.jawwy.tv.R.id.icon_guideline, 9);
        VIEW_IDS.put(net.jawwy.tv.R.id.text_guideline, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PromoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. The base-class views follow the base constructor's
        // parameter order, so slot 1 goes first and slot 4 last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        // The root is not one of the base-class views, so it is kept here and its tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets, and it stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag, which ends the pending
            // state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
