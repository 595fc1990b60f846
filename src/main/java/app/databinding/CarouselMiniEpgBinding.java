/*
 * Abstract binding for carousel_mini_epg_layout. It holds the tab header and section view-model
 * includes as nested bindings, next to the grid view, the sized carousel pager and the divider.
 * Views are fixed at construction, and inflate creates an instance from the layout, with the
 * three-argument overload supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.base.ViewPagerSized;
import net.jawwy.tv.R;

public abstract class CarouselMiniEpgBinding extends ViewDataBinding {

    /**
     * header and sectionViewModel are nested bindings of included layouts, so their inner views
     * are reached through those bindings' own fields rather than directly here.
     */
    @NonNull
    public final TabHeaderBinding header;

    @NonNull
    public final View gridView;

    @NonNull
    public final ViewPagerSized carouselPager;

    @NonNull
    public final ConstraintTextBinding sectionViewModel;

    @NonNull
    public final View divider;

    protected CarouselMiniEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TabHeaderBinding header, View gridView,
                                     ViewPagerSized carouselPager, ConstraintTextBinding sectionViewModel,
                                     View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.gridView = gridView;
        this.carouselPager = carouselPager;
        this.sectionViewModel = sectionViewModel;
        this.divider = divider;
    }

    @NonNull
    public static CarouselMiniEpgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselMiniEpgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument lets a caller supply its own DataBindingComponent; this overload
        // is deprecated in favour of the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_mini_epg_layout,
                    root, attachToRoot, component);
    }

}
