/*
 * Holds a data binding and uses its root view as the RecyclerView item view.
 */
package app.util;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{

    public final T binding;

    BindingViewHolder(T binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
