/*
 * Exposes the views of the carousel layout and inflates that layout into a binding through two
 * static factories. Those views are a list, a container, a divider and an included loading layout,
 * and the component-less factory delegates to the other one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class CarouselLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View divider;
    /**
     * loadingLayout is itself a binding for an included layout, so its views are reached through
     * it rather than as fields here.
     */
    public final ConstraintTextBinding loadingLayout;
    public final FrameLayout container;

    protected CarouselLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , FrameLayout container
            , ConstraintTextBinding loadingLayout
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.divider = divider;
    }

    @Deprecated
    public static CarouselLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // The cast relies on the binding registered for carousel_layout being this type; otherwise
        // it throws ClassCastException.
        return (CarouselLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carousel_layout, root, attachToParent, bindingComponent);
    }

    public static CarouselLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
