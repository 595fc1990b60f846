/*
 * Inflates provider_space_view and returns its binding, which exposes no view fields. The shorter
 * inflate supplies the default binding component and delegates to the overload that takes a
 * component, which passes the layout id to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class ProviderSpaceBinding extends ViewDataBinding {

    protected ProviderSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ProviderSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProviderSpaceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root still supplies
        // layout parameters either way.
        return (ProviderSpaceBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.provider_space_view, root, attachToRoot, bindingComponent);
    }
}
