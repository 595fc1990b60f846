/*
 * Holds typed references to the views of the catalogue carousel fragment layout: a RecyclerView, a
 * FrameLayout container, a divider view and a nested ConstraintTextBinding for an included layout.
 * A concrete subclass passes these in through the protected constructor. Callers get an instance
 * through inflate, where the three-argument overload supplies the default binding component to the
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class CatalogueCarouselBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout frameContainer;
    public final ConstraintTextBinding carouselContent;
    public final View divider;

    protected CatalogueCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , FrameLayout frameContainer
            , ConstraintTextBinding carouselContent
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.carouselContent = carouselContent;
        this.divider = divider;
    }
    public static CatalogueCarouselBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CatalogueCarouselBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component
    ) {
        // The cast succeeds only when the binding that data binding registers for
        // fragment_catalogue_carousel is a subclass of this type.
        return (CatalogueCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_catalogue_carousel, root, attachToRoot, component);
    }
}
