/*
 * Binds a layout of fifteen ID'd views, among them an OtpTextView, a TextInputEditText and a
 * ButtonWithProgressBar, with no data variables. mapBindings finds them plus the root, and the
 * constructor passes slots 1 to 15 to the superclass in its parameter order, keeps slot 0 as the
 * root ConstraintLayout, tags the root and marks it dirty. dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class PasswordPinBinding extends OtpVerificationBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps view ID to slot, 1 to 15 with no gaps; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.barrier, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.tvod_image, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.package_image_cl, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.package_image, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.text_subscription_title, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.text_subscription_description, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.text_enter_pin_password_label, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.password_pin_layout, 8);
        viewsWithIds.put(net.jawwy.tv.R.id.password_field_layout, 9);
        viewsWithIds.put(net.jawwy.tv.R.id.otp_view, 10);
        viewsWithIds.put(net.jawwy.tv.R.id.input_account_password, 11);
        viewsWithIds.put(net.jawwy.tv.R.id.password_input_et, 12);
        viewsWithIds.put(net.jawwy.tv.R.id.textView_error, 13);
        viewsWithIds.put(net.jawwy.tv.R.id.text_forgot_pin_link, 14);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_payment, 15);
    }
    private final ConstraintLayout rootLayout;

    public PasswordPinBinding(DataBindingComponent bindingComponent, View root) {
        // 16 covers the root plus fifteen mapped views; it must exceed every index in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private PasswordPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the views in the layout. Several slots share a type: 5, 6, 7, 13 and 14
        // are the same text-view class, and 2 and 4 are both ImageView. Swapping slots within
        // either group compiles and runs but binds the wrong view to a superclass field.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ButtonWithProgressBar) bindings[15]
            , (TextInputLayout) bindings[11]
            , (OtpTextView) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[9]
            , (TextInputEditText) bindings[12]
            , (LinearLayout) bindings[8]
            , (JawwyTextView) bindings[7]
            , (JawwyTextView) bindings[14]
            , (JawwyTextView) bindings[6]
            , (JawwyTextView) bindings[5]
            , (JawwyTextView) bindings[13]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from its initial -1 to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the pending state.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock that invalidateAll and executeBindings use to write,
                // so this check sees their latest value.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero local fields were declared, so there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
