/*
 * Declares the abstract base binding for the provider layout and holds a recycler view, its
 * container layout and an included binding as final fields. The static inflate methods inflate the
 * provider layout through ViewDataBinding.inflateInternal, and the shorter one supplies the
 * default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class ProviderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout containerLayout;
    /**
     * Holds the nested binding of an included layout, not a view. A subclass supplies it from its
     * mapped slots.
     */
    public final ConstraintTextBinding providerBinding;

    protected ProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, RelativeLayout containerLayout, ConstraintTextBinding providerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.providerBinding = providerBinding;
    }

    public static ProviderBinding inflate(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProviderBinding inflate(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding is typed as ProviderBinding, so the provider layout must map to a
        // subclass of it.
        return ViewDataBinding.<ProviderBinding>inflateInternal(inflater, R.layout.provider_layout,
                root, attachToRoot, component);
    }
}
