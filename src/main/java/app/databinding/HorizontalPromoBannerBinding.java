/*
 * Binding for the horizontal_promo_banner layout, which exposes its ConstraintLayout container and
 * an ImageView. It declares no bindable variables, so any content has to be set on the two views
 * directly after inflating through either overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class HorizontalPromoBannerBinding extends ViewDataBinding {

    public final ConstraintLayout promoLayout;
    public final ImageView promoImage;

    protected HorizontalPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout promoLayout, ImageView promoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoLayout = promoLayout;
        this.promoImage = promoImage;
    }

    public static HorizontalPromoBannerBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HorizontalPromoBannerBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot,
                                                       Object component) {
        // inflateInternal inflates R.layout.horizontal_promo_banner, and the cast holds only while
        // that layout maps to this class.
        return (HorizontalPromoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_promo_banner, root, attachToRoot, component);
    }
}
