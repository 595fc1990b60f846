/*
 * Wraps an already inflated media selection row, made of a root layout, an icon and a label, in a
 * typed binding. Callers go through bind, which attaches the binding registered for the row layout
 * to the given view instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class MediaSelectionRowBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    protected MediaSelectionRowBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , androidx.appcompat.widget.AppCompatImageView iconView
            , androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    /**
     * Binds an already inflated view rather than inflating.
     */
    @Deprecated
    public static MediaSelectionRowBinding bind(View root, Object bindingComponent) {
        return (MediaSelectionRowBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.media_selection_dialog_row_type);
    }

    /**
     * Uses DataBindingUtil's default component. The cast in the other overload throws
     * ClassCastException if the layout's registered binding is not this type.
     */
    public static MediaSelectionRowBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

}
