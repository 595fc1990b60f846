/*
 * Binds the content_carousel_list layout and exposes its single LinearLayout as listLayout. The
 * three-argument inflate supplies the default binding component and delegates to the deprecated
 * overload, which inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class ContentCarouselListBinding extends ViewDataBinding {

    public final LinearLayout listLayout;

    /**
     * Stores the single view once. A concrete subclass passes it in, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ContentCarouselListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listLayout = listLayout;
    }

    public static ContentCarouselListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCarouselListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ContentCarouselListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_carousel_list, root, attachToRoot, component);
    }

}
