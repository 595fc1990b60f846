/*
 * Binds a layout of nineteen id-bearing views plus its root into the fields of
 * ContentDetailsBinding, with no observed fields and nothing to set on the views. The static id
 * map tells mapBindings which array slot each view lands in, and the private constructor casts
 * those slots to the parent's field types. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock, and a binding pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class AccountSettingsBindingImpl extends ContentDetailsBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the 19
     * ids fill slots 1 through 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.settings_header_account_info, 2);
        sViewsWithIds.put(R.id.settings_username_icon, 3);
        sViewsWithIds.put(R.id.settings_username_title, 4);
        sViewsWithIds.put(R.id.settings_username_value, 5);
        sViewsWithIds.put(R.id.main_view, 6);
        sViewsWithIds.put(R.id.main_view_title, 7);
        sViewsWithIds.put(R.id.main_view_message, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.btn_via_email, 10);
        sViewsWithIds.put(R.id.in_progress_view, 11);
        sViewsWithIds.put(R.id.inprogress_request_title, 12);
        sViewsWithIds.put(R.id.inprogress_request_message, 13);
        sViewsWithIds.put(R.id.in_progress_view_progressbar, 14);
        sViewsWithIds.put(R.id.success_view, 15);
        sViewsWithIds.put(R.id.success_request_title, 16);
        sViewsWithIds.put(R.id.success_request_message, 17);
        sViewsWithIds.put(R.id.error_view, 18);
        sViewsWithIds.put(R.id.error_view_message, 19);
    }

    public AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 20-element array, one slot for
        // the root and one per id in the map; the count must cover the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its parameters, not in
        // slot order, so reordering either side puts views into the wrong fields; the 0 is the
        // local field count, as nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view, once it has been read.
        this.toolbar.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing them to 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        // With a local field count of 0 there is nothing to observe, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag, which stops hasPendingBindings
            // reporting work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
