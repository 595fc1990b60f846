/*
 * Exposes the views of the OTP verification dialog plus an included header binding. Those views
 * are the title, subtitle, message, code entry, error, timer, resend and submit texts. A protected
 * listener field holds the dialog's action callbacks, and a concrete subclass supplies
 * setListener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment;

public abstract class OtpVerificationDialogBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final HeaderWithBackButtonBinding resendLayout;
    public final JawwyTextView messageText;
    public final OtpTextView otpView;
    public final AppCompatTextView errorText;
    public final AppCompatTextView submitText;
    public final AppCompatTextView resendText;
    public final JawwyTextView timerText;
    /**
     * Not assigned by the constructor, so it holds null until something sets it.
     */
    protected OTPVerificationDialogFragment.OtpActionListener listener;

    /**
     * Views must be passed in this parameter order, which differs from the field order: the timer
     * comes before resend, and resend before submit.
     */
    protected OtpVerificationDialogBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , HeaderWithBackButtonBinding resendLayout
            , JawwyTextView messageText
            , OtpTextView otpView
            , AppCompatTextView errorText
            , JawwyTextView timerText
            , AppCompatTextView resendText
            , AppCompatTextView submitText
    ) {
        super(bindingComponent, root, localFieldCount);


        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resendLayout = resendLayout;
        this.messageText = messageText;
        this.otpView = otpView;
        this.errorText = errorText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.submitText = submitText;
    }

    public abstract void setListener(OTPVerificationDialogFragment.OtpActionListener listener);
}
