/*
 * Gives typed access to packages_content_carousel_layout: a RecyclerView inside a frame, an
 * included tabs binding, a divider and a bottom bar. Static helpers inflate the layout through
 * data binding.
 */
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

public abstract class PackagesContentCarouselLayoutBinding extends ViewDataBinding {

    public final RecyclerView carouselRecycler;

    public final FrameLayout carouselContainer;

    /**
     * A nested binding for an included layout rather than a plain view, so the included layout's
     * variables are set through this object.
     */
    public final ConstraintTextBinding tabsInclude;

    public final View divider;

    public final LinearLayout bottomLayout;

    protected PackagesContentCarouselLayoutBinding(Object obj, View view, int i, RecyclerView recyclerView, FrameLayout frameLayout, ConstraintTextBinding constraintTextBinding, View view2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.carouselRecycler = recyclerView;
        this.carouselContainer = frameLayout;
        this.tabsInclude = constraintTextBinding;
        this.divider = view2;
        this.bottomLayout = linearLayout;
    }

    /**
     * Uses the default component from DataBindingUtil; z is the usual attach-to-root flag.
     */
    public static PackagesContentCarouselLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackagesContentCarouselLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the layout, builds its binding and casts it to this type; obj is the binding
        // component.
        return (PackagesContentCarouselLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.packages_content_carousel_layout, viewGroup, z, obj);
    }
}
