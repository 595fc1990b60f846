/*
 * Exposes the subscription add-ons card views as public final fields, including two ToolbarBinding
 * includes, includedFirst and includedSecond, and binds an existing view to them. bind(View)
 * supplies the default binding component and delegates to bind(View, Object). That method asks
 * ViewDataBinding to bind the view as subscription_add_ons_card and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SubscriptionAddOnsCardBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final app.databinding.ToolbarBinding includedFirst;
    public final android.widget.RelativeLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    public final app.databinding.ToolbarBinding includedSecond;
    // end views

    protected SubscriptionAddOnsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , app.databinding.ToolbarBinding includedFirst
        , android.widget.RelativeLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView primaryText
        , androidx.appcompat.widget.AppCompatTextView secondaryText
        , app.databinding.ToolbarBinding includedSecond
    ) {
        // The subclass hands in views it has already mapped; each one is assigned once into a
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includedFirst = includedFirst;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.includedSecond = includedSecond;
    }

    public static SubscriptionAddOnsCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionAddOnsCardBinding bind(View view, Object component) {
        // The view must be the root of an inflated subscription_add_ons_card layout. The layout id
        // picks the binding class that gets created, and the cast requires that class to extend
        // this one.
        return (SubscriptionAddOnsCardBinding)bind(component, view, R.layout.subscription_add_ons_card);
    }
}
