/*
 * Holds the views of provider_list_layout: a divider, the emptyLayout container, a RecyclerView,
 * an included toolbar binding and a title. It also inflates that layout through data binding, and
 * the concrete subclass fills the fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class ProviderListLayoutBinding extends ViewDataBinding {

    public final View headerDivider;

    public final LinearLayout emptyLayout;

    public final RecyclerView listRecycler;

    /**
     * A nested binding for an included toolbar layout, not a view.
     */
    public final AppBarToolbarBinding headerInclude;

    public final AppCompatTextView titleText;

    protected ProviderListLayoutBinding(Object obj, View view, int i, View view2, LinearLayout linearLayout, RecyclerView recyclerView, AppBarToolbarBinding appBarToolbarBinding, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.headerDivider = view2;
        this.emptyLayout = linearLayout;
        this.listRecycler = recyclerView;
        this.headerInclude = appBarToolbarBinding;
        this.titleText = appCompatTextView;
    }

    /**
     * Delegates with DataBindingUtil's default component; z says whether to attach the root to
     * viewGroup.
     */
    public static ProviderListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProviderListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj is passed to inflateInternal as the binding component.
        return (ProviderListLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.provider_list_layout, viewGroup, z, obj);
    }
}
