/*
 * Declares the four view fields of the fragment_horizontal_promo_banner layout (a
 * ConstraintLayout, a progress bar, a page indicator and a ViewPager2) plus static inflate
 * factories. The concrete subclass maps the views and passes them to the constructor. The
 * three-argument inflate supplies the default DataBindingComponent to the four-argument form,
 * which inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.telmeria.rockettv.view.custom.InkPageIndicator;
import net.jawwy.tv.R;

public abstract class PromoBannerFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final InkPageIndicator pageIndicator;
    public final ViewPager2 pager;

    protected PromoBannerFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, ConstraintLayout layout, ProgressBar progressBar, InkPageIndicator pageIndicator, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.layout = layout;
        this.progressBar = progressBar;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    public static PromoBannerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PromoBannerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return androidx.databinding.ViewDataBinding.<PromoBannerFragmentBinding>inflateInternal(inflater, R.layout.fragment_horizontal_promo_banner, root, attachToRoot, component);
    }
}
