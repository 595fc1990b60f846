/*
 * Binds the status dialog layout onto the fields of SubscribtionUpgradeDialogBinding. The
 * constructor asks mapBindings for a 17-slot array, slot 0 a RelativeLayout and slots 1 to 16 the
 * views listed in sViewsWithIds, then casts each slot and passes it to the superclass. The layout
 * has no expressions or observed fields, so the dirty flag only records that an invalidation is
 * still pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogStatusBinding extends SubscribtionUpgradeDialogBinding {

    /**
     * The layout has no included layouts, so null is given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. The slot numbers must match the indexes cast in the
        // private constructor; for example, main_view_title at 4 arrives as the AppCompatTextView
        // read from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_close, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.top_icon, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view_title, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.main_view_message, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_buttons, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_via_email, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view_progressbar, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_title, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_message, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.success_view, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.success_request_title, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.success_request_message, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.error_view, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.error_view_message, 16);
    }

    public DialogStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears rootLayout's view tag once the views have been mapped into their slots.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

}
