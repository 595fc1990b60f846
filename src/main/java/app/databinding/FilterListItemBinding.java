/*
 * Declares the views of the filter_list_item layout (three frames, two dividers, an icon and a
 * label) for a subclass to fill. Static factories inflate that layout through ViewDataBinding and
 * return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class FilterListItemBinding extends ViewDataBinding {

    public final FrameLayout leftFrame;

    public final View divider;

    public final ImageView icon;

    public final AppCompatTextView label;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final View bottomDivider;

    /**
     * Passes the binding component, root and tracked-field count up to ViewDataBinding, then
     * stores each view as given.
     */
    protected FilterListItemBinding(
        final Object bindingComponent, final View root, final int localFieldCount,
        final FrameLayout leftFrame, final View divider, final ImageView icon,
        final AppCompatTextView label, final FrameLayout topFrame, final FrameLayout bottomFrame,
        final View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.bottomDivider = bottomDivider;
    }

    /**
     * inflateInternal inflates R.layout.filter_list_item into root, attaching only when
     * attachToRoot is true. The result is cast, so that layout must yield a FilterListItemBinding.
     */
    @NonNull
    @Deprecated
    public static FilterListItemBinding inflateWith(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        return (FilterListItemBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.filter_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as inflateWith, using the component from DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    public static FilterListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot) {
        return inflateWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
