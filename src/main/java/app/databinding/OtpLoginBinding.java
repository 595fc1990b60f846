/*
 * Binds an OTP verification dialog. A relative layout root at slot 0 holds a linear layout at slot
 * 1, which includes a header layout at slot 5, and texts and an OTP input fill the other slots.
 * Three click handlers, created once with source ids 1 to 3, are attached to three text views on a
 * full rebind, and every click passes through onClick to the current listener. setListener stores
 * the listener and schedules a rebind. The included header is the single observed local field and
 * is invalidated, checked and bound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment;
import callback.ClickHandler;

public class OtpLoginBinding extends OtpVerificationDialogBinding implements ClickHandler.Listener {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(10);
        // The header include sits under slot 1, and its binding is stored at slot 5.
        INCLUDES.setIncludes(1, new String[]{"header_user_login_module"}, new int[]{5}, new int[]{net.jawwy.tv.R.layout.header_user_login_module});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(net.jawwy.tv.R.id.textView_heading, 6);
        VIEW_IDS.put(net.jawwy.tv.R.id.enter_pin_code_text, 7);
        VIEW_IDS.put(net.jawwy.tv.R.id.user_username, 8);
        VIEW_IDS.put(net.jawwy.tv.R.id.otp_view, 9);
    }

    private final android.widget.RelativeLayout layoutRelative;
    private final android.widget.LinearLayout layoutLinear;
    private final android.view.View.OnClickListener onClickSubmit;
    private final android.view.View.OnClickListener onClickResend;
    private final android.view.View.OnClickListener onClickBack;
    private long dirtyFlags = -1;

    public OtpLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private OtpLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth base-class view is passed as null, so that base field is null for this
        // layout. The one observed local field is the header include.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (HeaderWithBackButtonBinding) bindings[5]
                , null
                , (in.aabhasjindal.otptextview.OtpTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.titleText.setTag(null);
        // Makes the header include a contained binding, so this binding drives its rebinds.
        setContainedBinding(resendLayout);
        this.layoutRelative = (android.widget.RelativeLayout) bindings[0];
        this.layoutRelative.setTag(null);
        this.layoutLinear = (android.widget.LinearLayout) bindings[1];
        this.layoutLinear.setTag(null);
        this.errorText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Each handler carries a source id that picks its case in onClick: id 3 reaches
        // onResendAction, id 1 reaches onBackAction and id 2 reaches onChangeNumberAction.
        onClickSubmit = new ClickHandler(this, 3);
        onClickResend = new ClickHandler(this, 1);
        onClickBack = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit, and executeBindings needs it before it attaches the
            // click listeners.
            dirtyFlags = 0x4L;
        }
        resendLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (resendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so the pass works on a stable
            // snapshot and later changes set bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after the constructor's invalidateAll the flags are 0x4, so all three
            // listeners are set, whereas a pass after only setListener sees 0x2 and skips this
            // block. titleText gets source id 1, so a tap on it calls onBackAction.
            this.titleText.setOnClickListener(this.onClickResend);
            // errorText gets id 2, which leads to onChangeNumberAction, and submitText gets id 3,
            // which leads to onResendAction.
            this.errorText.setOnClickListener(this.onClickBack);
            this.submitText.setOnClickListener(this.onClickSubmit);
        }
        // The header include is bound after this binding's own flags are cleared.
        executeBindingsOn(resendLayout);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderLoginChanged((HeaderWithBackButtonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListener(OTPVerificationDialogFragment.OtpActionListener Listener) {
        // onClick reads this field on every tap, so a new listener takes effect at once, without
        // waiting for a rebind.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    private boolean onHeaderLoginChanged(HeaderWithBackButtonBinding HeaderLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case first copies the listener into a local, so the null check and the call use the
        // same reference. A null listener makes the tap do nothing, and any unknown source id also
        // does nothing.
        switch (sourceId) {
            // Source id 1 comes from onClickResend, which is attached to titleText.
            case 1: {
                net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment.OtpActionListener listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBackAction();
                }
                break;
            }
            // Source id 2 comes from onClickBack, which is attached to errorText.
            case 2: {
                net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment.OtpActionListener listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onChangeNumberAction();
                }
                break;
            }
            // Source id 3 comes from onClickSubmit, which is attached to submitText.
            case 3: {
                net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment.OtpActionListener listener = this.listener;
                boolean listenerJavaLangObjectNull;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onResendAction();
                }
                break;
            }
        }
    }
}
