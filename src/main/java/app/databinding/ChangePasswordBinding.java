/*
 * Abstract data-binding base for the change-password screen. It holds final references to title,
 * subtitle and footer texts, three text input layouts, a progress bar, two guidelines and an
 * included toolbar binding. Static factories inflate R.layout.fragment_change_password through the
 * data-binding library. A concrete subclass locates the views and passes them up through the
 * protected constructor, after which callers reach each widget directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.jawwy.tv.R;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final Guideline endGuideline;
    public final AppCompatTextView footerText;
    public final ToolbarFragmentBinding includedHeader;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final ProgressBar progressBar;
    public final Guideline startGuideline;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations: the title comes first
     * and the included header last. A subclass must follow this signature's order, not the field
     * order. Swapping two views of the same type, such as the guidelines or the input layouts,
     * would still compile but would wire the wrong widget.
     */
    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , ProgressBar progressBar
            , AppCompatTextView subtitleText
            , TextInputLayout emailLayout
            , TextInputLayout passwordLayout
            , TextInputLayout confirmLayout
            , Guideline startGuideline
            , Guideline endGuideline
            , AppCompatTextView footerText
            , ToolbarFragmentBinding includedHeader
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.footerText = footerText;
        this.includedHeader = includedHeader;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding the library creates for fragment_change_password extends
        // this class; otherwise a ClassCastException is thrown.
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }
}
