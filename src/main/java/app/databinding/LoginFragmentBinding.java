/*
 * Holds typed public references to the login fragment layout's views. These include input fields
 * for email, password, phone and promo code, a one-time-password view with its progress bar and
 * its resend and countdown texts, error and loading views, and two nested bindings for included
 * layouts. A concrete subclass supplies every reference through the protected constructor, which
 * only stores them. Callers create instances through inflate, where the three-argument overload
 * forwards the default binding component to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.ui.molecule.JawwyPhoneInputField;
import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    /**
     * Guidelines are positioning anchors in a ConstraintLayout and hold no content.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * This is a nested binding for an included layout; its own views are reached through it rather
     * than through fields here.
     */
    public final ImagePairBinding headerBinding;
    public final JawwyInputField emailField;
    public final JawwyInputField passwordField;
    public final JawwyPhoneInputField phoneField;
    public final JawwyInputField promoField;
    public final LinearLayout phoneLayout;
    public final LinearLayout emailLayout;
    public final DialogButtonsBinding dialogButtons;
    public final ButtonWithProgressBar loginButton;
    public final JawwyTextView forgotPasswordText;
    public final AppCompatTextView signUpText;
    public final LinearLayout errorLayout;
    public final ProgressBar loadingBar;
    public final OtpTextView otpView;
    public final ProgressBar otpProgressBar;
    public final JawwyTextView resendText;
    public final JawwyTextView countdownText;
    public final ConstraintLayout contentLayout;
    public final JawwyTextView termsText;
    public final JawwyTextView privacyText;
    public final JawwyTextView helpText;
    public final JawwyTextView errorText;
    /**
     * A ConstraintLayout Group applies visibility changes to all of its referenced views together.
     */
    public final Group optionsGroup;
    public final JawwyTextView hintText;
    public final JawwyTextView labelText;
    public final JawwyTextView subtitleText;
    public final JawwyTextView footerText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields or included bindings the
     * subclass tracks for change notifications. The view arguments are matched by position, so
     * reordering these parameters needs the same change in the subclass's call.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
            , Guideline startGuideline
            , Guideline endGuideline
            , ImagePairBinding headerBinding
            , JawwyInputField emailField
            , JawwyInputField passwordField
            , JawwyPhoneInputField phoneField
            , JawwyInputField promoField
            , LinearLayout phoneLayout
            , LinearLayout emailLayout
            , DialogButtonsBinding dialogButtons
            , ButtonWithProgressBar loginButton
            , JawwyTextView forgotPasswordText
            , AppCompatTextView signUpText
            , LinearLayout errorLayout
            , ProgressBar loadingBar
            , OtpTextView otpView
            , ProgressBar otpProgressBar
            , JawwyTextView resendText
            , JawwyTextView countdownText
            , ConstraintLayout contentLayout
            , JawwyTextView termsText
            , JawwyTextView privacyText
            , JawwyTextView helpText
            , JawwyTextView errorText
            , Group optionsGroup
            , JawwyTextView hintText
            , JawwyTextView labelText
            , JawwyTextView subtitleText
            , JawwyTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerBinding = headerBinding;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.phoneField = phoneField;
        this.promoField = promoField;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.dialogButtons = dialogButtons;
        this.loginButton = loginButton;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;
        this.errorLayout = errorLayout;
        this.loadingBar = loadingBar;
        this.otpView = otpView;
        this.otpProgressBar = otpProgressBar;
        this.resendText = resendText;
        this.countdownText = countdownText;
        this.contentLayout = contentLayout;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.helpText = helpText;
        this.errorText = errorText;
        this.optionsGroup = optionsGroup;
        this.hintText = hintText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public static LoginFragmentBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
    ) {
        // Uses the binding component set through DataBindingUtil, which is null when none has been
        // configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFragmentBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component
    ) {
        // The cast holds only if the binding registered for fragment_login is a subclass of this
        // type. The inflated root is attached to the given parent only when attachToRoot is true.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_login, root, attachToRoot, component);
    }
}
