/*
 * Exposes the views of fragment_promotions_new: a divider, an overlay, a progress bar, a page
 * indicator and a RecyclerView. It also inflates that layout through data binding, and a subclass
 * constructor supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.view.custom.InkPageIndicatorForRecyclerView;
import net.jawwy.tv.R;

public abstract class FragmentPromotionsNewBinding extends ViewDataBinding {

    public final View topDivider;

    public final View overlayView;

    public final ProgressBar loadingBar;

    public final InkPageIndicatorForRecyclerView pageIndicator;

    public final RecyclerView promotionsRecycler;

    /**
     * The views are assigned once here and never change for the life of the binding.
     */
    protected FragmentPromotionsNewBinding(Object obj, View view, int i, View view2, View view3, ProgressBar progressBar, InkPageIndicatorForRecyclerView inkPageIndicatorForRecyclerView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.topDivider = view2;
        this.overlayView = view3;
        this.loadingBar = progressBar;
        this.pageIndicator = inkPageIndicatorForRecyclerView;
        this.promotionsRecycler = recyclerView;
    }

    /**
     * Short form that uses DataBindingUtil's default component; z decides whether the inflated
     * root is attached to viewGroup.
     */
    public static FragmentPromotionsNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromotionsNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates fragment_promotions_new and casts the result; obj is passed on as the binding
        // component.
        return (FragmentPromotionsNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_promotions_new, viewGroup, z, obj);
    }
}
