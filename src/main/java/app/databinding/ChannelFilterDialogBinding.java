/*
 * Declares the view handles of the channel filter dialog layout (an icon, a container and a list)
 * and inflates that layout through the data-binding library. The three-argument inflate supplies
 * the default binding component and delegates to the deprecated overload, which inflates the
 * layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class ChannelFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterIcon;
    @NonNull
    public final android.widget.LinearLayout filterContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterList;
    /**
     * Stores the views supplied by a concrete subclass. The field count is passed on to the base,
     * which sizes its observer slots from it.
     */
    protected ChannelFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView filterIcon, android.widget.LinearLayout filterContainer, androidx.recyclerview.widget.RecyclerView filterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterIcon = filterIcon;
        this.filterContainer = filterContainer;
        this.filterList = filterList;
    }

    @NonNull
    public static ChannelFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChannelFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_filter_dialog, root, attachToRoot, component);
    }
}
