/*
 * Binds an OTP verification dialog layout to OtpVerificationDialogBinding and turns taps on three
 * text views into calls on a listener. Each tap goes through a ClickHandler built with a source
 * id, which calls back into onClick here. onClick reads the listener at tap time, so setListener
 * can be called before or after the handlers are attached. The contained resendLayout binding is
 * invalidated, checked and rebound along with this one. The dirty bits are 0x4 for invalidateAll,
 * 0x2 for setListener and 0x1 for a header change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment;

public class OtpVerificationDialogBindingSw600dpImpl extends OtpVerificationDialogBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    private final View.OnClickListener verifyClickListener;

    private final View.OnClickListener resendClickListener;

    private final View.OnClickListener closeClickListener;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The header layout included under the root goes into slot 4 and is cast to
        // HeaderWithBackButtonBinding.
        includes.setIncludes(0, new String[] {"header_user_login_module"}, new int[] {4}, new int[] {net.jawwy.tv.R.layout.header_user_login_module});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.otp_verif_header, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.enter_pin_code_text, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.user_username, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.otp_view, 8);
    }
    public OtpVerificationDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, and slot 0 holds the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private OtpVerificationDialogBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One of the superclass view arguments receives null, so that field stays empty in this
        // layout.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (HeaderWithBackButtonBinding) bindings[4]
            , (JawwyTextView) bindings[5]
            , (OtpTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , null
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        // resendLayout becomes the contained binding, which is why invalidateAll,
        // hasPendingBindings and executeBindings also act on it.
        setContainedBinding(resendLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        verifyClickListener = new ClickHandler(this, 2);
        resendClickListener = new ClickHandler(this, 3);
        // The source ids match the cases in onClick: 1 calls onBackAction, 2 calls
        // onChangeNumberAction and 3 calls onResendAction.
        closeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click handlers.
                dirtyFlags = 0x4L;
        }
        resendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderWithBackButtonBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, which executeBindings does not test, so a header change on
                        // its own only causes a rebind pass that reaches the child.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable OTPVerificationDialogFragment.OtpActionListener Listener) {
        // The field is set before the flag so that the rebind requested below sees the new
        // listener.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells registered callbacks about property id 8 before the rebind
        // is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the listener into a local, so the null check and the call use the same
        // reference. A null listener or an unknown source id makes the tap do nothing.
        boolean listenerAvailable = false;
        switch(sourceId) {
            case 1: {
                OTPVerificationDialogFragment.OtpActionListener listener = this.listener;
                listenerAvailable = listener != null;
                if (listenerAvailable) {
                    listener.onBackAction();
                }
                break;
            }
            case 2: {
                OTPVerificationDialogFragment.OtpActionListener listener = this.listener;
                listenerAvailable = listener != null;
                if (listenerAvailable) {
                    listener.onChangeNumberAction();
                }
                break;
            }
            case 3: {
                OTPVerificationDialogFragment.OtpActionListener listener = this.listener;
                listenerAvailable = listener != null;
                if (listenerAvailable) {
                    listener.onResendAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any bits set during the bind
            // stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Handlers are attached only on a full invalidation. For example, 0x6 after construction
        // plus setListener passes this test, but 0x2 alone does not. No reattach is needed,
        // because each handler reads this.listener at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(closeClickListener);
            this.errorText.setOnClickListener(verifyClickListener);
            this.submitText.setOnClickListener(resendClickListener);
        }
        // The child is rebound on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(resendLayout);
    }
}
