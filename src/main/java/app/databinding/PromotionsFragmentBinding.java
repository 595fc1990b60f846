/*
 * Declares the abstract base binding for the promotions fragment layout and exposes its header,
 * content area, progress bar, page indicator and view pager as final fields. The two static
 * inflate methods lead to ViewDataBinding.inflateInternal with the promotions layout, which
 * returns the binding that the data binding mapper picks for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.telmeria.rockettv.view.custom.InkPageIndicator;

public abstract class PromotionsFragmentBinding extends ViewDataBinding {
    public final View headerView;
    public final View contentView;
    public final ProgressBar progressBar;
    public final InkPageIndicator pageIndicator;
    public final ViewPager2 viewPager;

    protected PromotionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View headerView, View contentView, ProgressBar progressBar, InkPageIndicator pageIndicator,
                                        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Passes along the default binding component that was set through DataBindingUtil.
     */
    public static PromotionsFragmentBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionsFragmentBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root. The result is typed as this
        // class, so the layout must bind to a subclass of it.
        return ViewDataBinding.<PromotionsFragmentBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_promotions,
                root, attachToRoot, component);
    }
}
