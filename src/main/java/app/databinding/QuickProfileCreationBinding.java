/*
 * Holds references to a quick profile creation screen: guidelines, title and action texts, a
 * progress bar, a layout, and three nested bindings for included parts. It also declares a click
 * listener variable. Static inflate methods create the quick_profile_creation_fragment layout and
 * return its binding. A concrete subclass supplies the views and implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import net.jawwy.tv.R;

public abstract class QuickProfileCreationBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final ClickableButtonBinding avatarView;
    public final ListSectionBinding inputView;
    public final AppCompatTextView actionView;
    public final HeaderWithBackButtonBinding switchView;
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleView;
    public final Guideline guidelineBottom;

    /**
     * Protected so the subclass's setClickListener can store the listener here for its bind step
     * to read.
     */
    protected View.OnClickListener mClickListener;

    protected QuickProfileCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Guideline guideline, HeaderWithBackButtonBinding switchView,
                                          ConstraintLayout layout, ClickableButtonBinding avatarView,
                                          ListSectionBinding inputView, ProgressBar progressBar,
                                          AppCompatTextView titleView, Guideline guidelineBottom, AppCompatTextView actionView) {
        // The argument order (guideline, header, layout, avatar, input, progress, title, bottom
        // guideline, action) differs from the field order above. A subclass must follow the
        // constructor's order.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.switchView = switchView;
        this.layout = layout;
        this.avatarView = avatarView;
        this.inputView = inputView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.guidelineBottom = guidelineBottom;
        this.actionView = actionView;
    }

    public static QuickProfileCreationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickProfileCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object bindingComponent) {
        // The cast fails if a different binding class is registered for this layout.
        return (QuickProfileCreationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quick_profile_creation_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Each concrete binding decides how the listener reaches the views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
