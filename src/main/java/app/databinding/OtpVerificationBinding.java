/*
 * Holds the views of a verification screen: a logo and close image, title, subtitle, message, link
 * and footer texts, a TextInputEditText inside a TextInputLayout, an OtpTextView for code entry, a
 * Barrier, and a ButtonWithProgressBar with a progress container. There is no factory and no
 * bindable variable, so a concrete subclass constructs it, and each view is assigned once to a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final ImageView closeImage;
    public final LinearLayout contentLayout;
    public final FrameLayout progressContainer;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final LinearLayout actionsLayout;
    public final ImageView logoImage;
    public final OtpTextView otpView;
    public final JawwyTextView titleText;
    public final JawwyTextView subtitleText;
    public final JawwyTextView messageText;
    public final JawwyTextView linkText;
    public final JawwyTextView footerText;
    public final ButtonWithProgressBar submitButton;

    /**
     * The order differs from the field order, and the five JawwyTextViews and two ImageViews are
     * interchangeable to the compiler, so a swapped pair compiles but labels the wrong view.
     */
    protected OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, ButtonWithProgressBar submitButton, TextInputLayout inputLayout, OtpTextView otpView, ImageView closeImage, LinearLayout contentLayout, FrameLayout progressContainer, TextInputEditText inputField, LinearLayout actionsLayout, JawwyTextView titleText, JawwyTextView subtitleText, JawwyTextView messageText, JawwyTextView linkText, JawwyTextView footerText, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.progressContainer = progressContainer;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.actionsLayout = actionsLayout;
        this.logoImage = logoImage;
        this.otpView = otpView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.submitButton = submitButton;
    }

}
