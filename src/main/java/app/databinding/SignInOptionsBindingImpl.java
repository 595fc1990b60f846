/*
 * Binds a sign-in options layout: a LinearLayout root, a campaign text, the sign_in_with_or text
 * and three sign-in buttons, all found by id and handed to the superclass. No values are bound, so
 * each rebind only clears mDirtyFlags. The constructor clears the root tag and calls invalidateAll
 * to queue the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyButton;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class SignInOptionsBindingImpl extends DialogButtonsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_text, 1);
        sViewsWithIds.put(R.id.sign_in_with_or, 2);
        sViewsWithIds.put(R.id.btn_sign_in_mobile, 3);
        sViewsWithIds.put(R.id.btn_sign_in_email, 4);
        sViewsWithIds.put(R.id.btn_sign_in_landline, 5);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SignInOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignInOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first, in superclass order: slot 4 (email), slot 5 (landline), slot 3
        // (mobile). Slot 1 (campaign text) and slot 2 follow. Each cast must match the view type
        // in the layout.
        super(bindingComponent, root, 0
            , (JawwyButton) bindings[4]
            , (JawwyButton) bindings[5]
            , (JawwyButton) bindings[3]
            , (JawwyTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag; setting it makes hasPendingBindings return true until
            // executeBindings runs.
            mDirtyFlags = 1L;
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
        // Only resets the flags; there are no variables to read and no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
