/*
 * Holds typed references to the subscription settings fragment layout: its RelativeLayout root, a
 * ConstraintLayout content area, two guidelines, a subscribe button, a plans RecyclerView, a
 * loading bar and a nested ToolbarFragmentBinding for an included layout. A concrete subclass
 * supplies them through the protected constructor. Callers create instances through inflate, whose
 * three-argument form forwards the default binding component to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class SettingSubscriptionBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final Guideline topGuideline;
    public final ConstraintLayout contentLayout;
    public final Button subscribeButton;
    public final RecyclerView plansList;
    public final ProgressBar loadingBar;
    public final Guideline bottomGuideline;
    /**
     * This is a nested binding rather than a view, so the included layout's own views are reached
     * through it.
     */
    public final ToolbarFragmentBinding subscriptionStatusBinding;

    protected SettingSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , Guideline topGuideline
            , ConstraintLayout contentLayout
            , Button subscribeButton
            , RecyclerView plansList
            , ProgressBar loadingBar
            , Guideline bottomGuideline
            , ToolbarFragmentBinding subscriptionStatusBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.contentLayout = contentLayout;
        this.subscribeButton = subscribeButton;
        this.plansList = plansList;
        this.loadingBar = loadingBar;
        this.bottomGuideline = bottomGuideline;
        this.subscriptionStatusBinding = subscriptionStatusBinding;
    }
    public static SettingSubscriptionBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingSubscriptionBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component
    ) {
        // The result is the binding that data binding registers for fragment_setting_subscription,
        // cast to this type; the cast fails if that binding is not a subclass.
        return (SettingSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_subscription, root, attachToRoot, component);
    }
}
