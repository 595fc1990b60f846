/*
 * Holds the title TextView of filter_list_title_item and inflates that layout through data
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class FilterTitleItemBinding extends ViewDataBinding {

    public final TextView titleText;

    protected FilterTitleItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }

    /**
     * Uses the default DataBindingComponent, and z is passed through as the attach-to-parent flag.
     */
    public static FilterTitleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterTitleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type;
        // obj is the binding component.
        return (FilterTitleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.filter_list_title_item, viewGroup, z, obj);
    }
}
