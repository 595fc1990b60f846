/*
 * Binds the header_item layout, exposing an icon ImageView, a label text view and the root
 * ConstraintLayout. Callers create it with inflate(inflater, root, attachToRoot), which supplies
 * the default binding component and inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class HeaderItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters come as iconImage, rootLayout, labelText, unlike the field order. A subclass must
     * pass them positionally in exactly this order.
     */
    protected HeaderItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout rootLayout, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding registered for R.layout.header_item is a subclass of this
        // type.
        return (HeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_item, root, attachToRoot, component);
    }

}
