/*
 * Binds a package card layout that has no data variables and no includes, so it only resolves 22
 * views and keeps one dirty flag that it sets and clears. viewIdMap assigns slots 1 to 21 by view
 * id, slot 0 is the card root, and the private constructor casts each slot to the type the parent
 * binding expects. Because executeBindings only clears the flag, the views' content is left to
 * code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PackageCardBinding extends AddOnsCellBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Id-to-slot table read by mapBindings. Each number is the array index the constructor later
     * casts, so changing an entry here means changing the matching cast as well.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.banner_image, 1);
        viewIdMap.put(R.id.package_image_ll, 2);
        viewIdMap.put(R.id.package_image, 3);
        viewIdMap.put(R.id.btn_details, 4);
        viewIdMap.put(R.id.text_description, 5);
        viewIdMap.put(R.id.un_subscribed_details, 6);
        viewIdMap.put(R.id.text_amount, 7);
        viewIdMap.put(R.id.text_currency, 8);
        viewIdMap.put(R.id.text_amount_description, 9);
        viewIdMap.put(R.id.subscribed_details, 10);
        viewIdMap.put(R.id.status_image, 11);
        viewIdMap.put(R.id.text_channel_count, 12);
        viewIdMap.put(R.id.text_channel_label, 13);
        viewIdMap.put(R.id.dot_separator_vod, 14);
        viewIdMap.put(R.id.text_vod_count, 15);
        viewIdMap.put(R.id.text_vod_label, 16);
        viewIdMap.put(R.id.text_status, 17);
        viewIdMap.put(R.id.dot_separator_renewal, 18);
        viewIdMap.put(R.id.text_status_renewal, 19);
        viewIdMap.put(R.id.barrier, 20);
        viewIdMap.put(R.id.btn_subscribe_renew_watch, 21);
    }
    private long mDirtyFlags = -1L;

    public PackageCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 22 is slot 0 plus the 21 mapped ids. It must cover the highest slot,
        // 21, or the later casts would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }
    private PackageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here is watched. The arguments follow the
        // parent constructor's order, not slot order: for example, slot 20 comes third and slot 4
        // fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[7]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[9]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[12]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[13]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[8]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[5]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[17]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[19]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[15]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Slot 0 is not in viewIdMap, so it is resolved as the root. Its tag is cleared once the
        // reference is stored, since mapBindings may have used that tag to find it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no observed fields, no reported change can mark this binding
        // dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
