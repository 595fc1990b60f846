/*
 * Binds the views of the login layout to typed fields without binding any data values. A static
 * table names two included layouts and 27 views located by id. The public constructor maps the
 * inflated tree into a 32-slot array, and the private one casts each slot into a superclass field
 * and registers both included bindings. From then on mDirtyFlags records which include reported a
 * change, and invalidateAll, hasPendingBindings and executeBindings all handle the header include
 * before the sign-in options include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LoginBinding extends LoginFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 32 matches the count handed to mapBindings, so every slot index used below must
        // be under 32.
        INCLUDES = new ViewDataBinding.IncludedLayouts(32);
        // The header include lives inside slot 1 and its binding is stored in slot 3; the sign-in
        // options include lives inside slot 2 and is stored in slot 4.
        INCLUDES.setIncludes(1, new String[] {"header_login_module"}, new int[] {3},
                new int[] {net.jawwy.tv.R.layout.header_login_module});
        INCLUDES.setIncludes(2, new String[] {"layout_sign_in_options"}, new int[] {4},
                new int[] {net.jawwy.tv.R.layout.layout_sign_in_options});
        // Each id maps a view to a fixed slot, 5 through 31, that the private constructor reads
        // back, so changing a slot number here means changing the matching cast as well.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.message, 5);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_heading, 6);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.guide_line_edit_texts_start, 7);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.guide_line_edit_texts_ends, 8);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.layout_input, 9);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.jif_mobile, 10);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.jif_email, 11);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.jif_landline, 12);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.tv_indication_otp_title, 13);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.tv_indication_otp, 14);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.tv_mobile_number, 15);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.otpContainer, 16);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.otp_view, 17);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.resend_pin, 18);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.login_with_password, 19);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.jif_password, 20);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.login_button, 21);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.resetPasswordOrPin, 22);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.timerLayout, 23);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.simpleText, 24);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.timerText, 25);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.layout_sign_up, 26);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.sign_up_title, 27);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.sign_up_link, 28);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.dummySpace, 29);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.otp_loading, 30);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.request_loading, 31);
    }

    private final LinearLayout rootLayout;
    private final FrameLayout loadingFrame;

    // one bit per included binding, the highest bit for a full rebind
    private long mDirtyFlags = -1L;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the array the private constructor
        // unpacks: slot 0 is the root, slots 3 and 4 hold the included bindings, and the other
        // slots hold views found by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching the two cases of
        // onFieldChange; every cast assumes the layout puts that exact type in that slot,
        // otherwise construction throws ClassCastException.
        super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (ImagePairBinding) bindings[3]
        , (net.telmeria.rockettv.ui.molecule.JawwyInputField) bindings[11]
        , (net.telmeria.rockettv.ui.molecule.JawwyInputField) bindings[12]
        , (net.telmeria.rockettv.ui.molecule.JawwyPhoneInputField) bindings[10]
        , (net.telmeria.rockettv.ui.molecule.JawwyInputField) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[26]
        , (DialogButtonsBinding) bindings[4]
        , (net.telmeria.rockettv.utils.ButtonWithProgressBar) bindings[21]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ProgressBar) bindings[30]
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[17]
        , (android.widget.ProgressBar) bindings[31]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[18]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[28]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[27]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[24]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[25]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[14]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[13]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[15]
        );
        // Registering the includes as contained bindings passes their rebind requests up to this
        // binding instead of scheduling them separately.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.dialogButtons);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrame = (android.widget.FrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls invalidateAll on both includes, which only exist once the
        // superclass constructor above has stored them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above 0x1 for the header and 0x2 for the sign-in
            // options; assigning instead of or-ing drops those single bits, which a full rebind
            // covers anyway.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        dialogButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags hold 0x4 until the first executeBindings, and a later
            // header change leaves 0x1; any nonzero value answers true without asking the
            // includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (dialogButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 the sign-in options; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModule((ImagePairBinding) object, fieldId);
            case 1 :
                return onChangeSignInOptions((DialogButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModule(ImagePairBinding HeaderBinding, int fieldId) {
        // Only field id 0 marks this binding dirty: a header change turns flags 0x0 into 0x1 and
        // returns true, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
    }
    private boolean onChangeSignInOptions(DialogButtonsBinding SignInOptionsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported after
            // this point sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.dialogButtons);
    }
}
