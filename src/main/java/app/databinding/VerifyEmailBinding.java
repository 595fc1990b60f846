/*
 * Binds a verify-email dialog layout inside a ScrollView: seventeen views found by id are passed
 * to SubscribtionUpgradeDialogBinding, which exposes them as fields. The layout has no variables,
 * so this class only tracks the full-rebind bit. executeBindings clears that bit without changing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VerifyEmailBinding extends SubscribtionUpgradeDialogBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ScrollView rootScroll;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // The ids fill slots 1 to 17 of the eighteen-slot array, and slot 0 is the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.verify_email_view, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_close, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.top_icon, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view_title, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view_message, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_buttons, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_via_email, 8);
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

    public VerifyEmailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private VerifyEmailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base constructor takes the views in its own parameter order, not slot order: 8, 16,
        // 17, 9, 10, 12, 11, 2, 7, 3, 6, 5, 15, 14, 13, 4, 1. Adding or moving a view means
        // updating both the id table and this list.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[8], (LinearLayout) objArr[16], (AppCompatTextView) objArr[17], (LinearLayout) objArr[9], (ProgressBar) objArr[10], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[11], (AppCompatImageView) objArr[2], (LinearLayout) objArr[7], (LinearLayout) objArr[3], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[14], (LinearLayout) objArr[13], (ImageView) objArr[4], (RelativeLayout) objArr[1]);
        // All bits are set until invalidateAll below sets the single full-rebind bit.
        this.mDirtyFlags = -1;
        this.rootScroll = (ScrollView) objArr[0];
        this.rootScroll.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
