/*
 * Holds the views of the parental PIN settings screen and inflates its layout into a binding. The
 * screen has a PIN entry, a title and subtitle, an error text, a submit button with its own
 * progress display, a separate progress bar, a scroll container and an included header binding. A
 * content group and two guidelines shape the layout. Callers inflate through the three-argument
 * factory, which forwards to the deprecated one with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class ParentalPinFragmentBinding extends ViewDataBinding {

    public final ButtonWithProgressBar submitButton;
    /**
     * Binding of an included layout, so its views are reached through it rather than as fields
     * here.
     */
    public final ImagePairBinding headerLayout;
    public final JawwyTextView titleText;
    public final JawwyTextView subtitleText;
    public final Guideline guidelineBottom;
    /**
     * A constraint Group, which lets the views it references be shown or hidden together.
     */
    public final Group contentGroup;
    public final Guideline guidelineTop;
    public final AppCompatTextView errorText;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final OtpTextView otpView;

    /**
     * Subclasses must pass views in this parameter order, not field order. Several neighbours
     * share a type, such as the two guidelines and the two text views, so a swap would compile
     * silently.
     */
    protected ParentalPinFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ButtonWithProgressBar submitButton
            , Guideline guidelineTop
            , Guideline guidelineBottom
            , Group contentGroup
            , ImagePairBinding headerLayout
            , OtpTextView otpView
            , JawwyTextView titleText
            , JawwyTextView subtitleText
            , AppCompatTextView errorText
            , ProgressBar progressBar
            , ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.contentGroup = contentGroup;
        this.headerLayout = headerLayout;
        this.otpView = otpView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @Deprecated
    public static app.databinding.ParentalPinFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (app.databinding.ParentalPinFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_parental_pin, root, attachToParent, bindingComponent);
    }

    public static app.databinding.ParentalPinFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
