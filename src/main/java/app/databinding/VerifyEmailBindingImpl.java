/*
 * Binds a verify-email card layout, made of title, message, progress, success and error views and
 * with no data variables, to MovieInfoBaseBinding. mapBindings fills an 18-entry array. Slots 1 to
 * 17 go to the superclass in its parameter order, and the root card in slot 0 is kept in a private
 * field. The dirty flag only records whether a rebind is pending, set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VerifyEmailBindingImpl extends MovieInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids take slots 1 to 17, and slot 0 is the root, so mapBindings is asked for 18
        // entries; adding an id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.verify_email_view, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_close, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view_title, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view_message, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_buttons, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_via_email, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_cancel, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view_progressbar, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_title, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_message, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.success_view, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.success_request_title, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.success_request_message, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.error_view, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.error_view_message, 17);
    }
    /**
     * The superclass constructor takes no root view, so the card from slot 0 is kept here so that
     * its tag can be cleared.
     */
    private final CardView rootCard;

    public VerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots. For example, btn_cancel (slot
        // 8) comes before btn_via_email (slot 7), and verify_email_view (slot 1) comes last. A
        // mismatched cast throws a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            );
        this.rootCard = (CardView) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, before setRootTag
        // stores this binding on it.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Sets the pending flag so that the first frame runs executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Overwritten with 0x1 by the constructor's invalidateAll, since the initializer runs right
     * after the superclass constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
