/*
 * Holds typed references to a static add-ons banner cell, a MaterialCardView and a banner
 * ImageView. A concrete subclass supplies both through the protected constructor. inflate creates
 * an instance from static_add_ons_banner_cell, with the three-argument form supplying the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.jawwy.tv.R;

public abstract class StaticAddOnsBannerCellBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView bannerImage;

    protected StaticAddOnsBannerCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , ImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.bannerImage = bannerImage;
    }
    public static StaticAddOnsBannerCellBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StaticAddOnsBannerCellBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component
    ) {
        // The cast holds only when the binding registered for this layout is a subclass of this
        // type.
        return (StaticAddOnsBannerCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.static_add_ons_banner_cell, root, attachToRoot, component);
    }
}
