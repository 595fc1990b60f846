package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

/**
 * Binding for packages_content_carousel_layout; tabsInclude is the nested binding of an included
 * layout.
 */
public abstract class CarouselLayoutBinding2 extends ViewDataBinding {

    public final RecyclerView carouselRecycler;

    public final FrameLayout carouselContainer;

    public final ConstraintTextBinding tabsInclude;

    public final View divider;

    public final LinearLayout bottomLayout;

    /**
     * Views arrive in parameter order: recycler, container, included tabs, divider, bottom layout.
     */
    protected CarouselLayoutBinding2(Object obj, View view, int i, RecyclerView recyclerView, FrameLayout frameLayout, ConstraintTextBinding constraintTextBinding, View view2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.carouselRecycler = recyclerView;
        this.carouselContainer = frameLayout;
        this.tabsInclude = constraintTextBinding;
        this.divider = view2;
        this.bottomLayout = linearLayout;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static CarouselLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout resource must match this class, or the cast fails at run time.
        return (CarouselLayoutBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.packages_content_carousel_layout, viewGroup, z, obj);
    }
}
