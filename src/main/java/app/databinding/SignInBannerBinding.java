/*
 * Holds typed references to the three text views of the home screen sign-in banner layout: a
 * title, a subtitle and an action text. A concrete subclass passes them in through the protected
 * constructor. Callers create instances through inflate, whose three-argument form forwards the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SignInBannerBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;

    protected SignInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    public static SignInBannerBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInBannerBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component
    ) {
        // Inflates banner_signin_home_screen and casts the registered binding to this type, which
        // holds only if that binding is a subclass.
        return (SignInBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_signin_home_screen, root, attachToRoot, component);
    }
}
