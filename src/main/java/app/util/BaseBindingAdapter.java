/*
 * A generic RecyclerView adapter for data-binding rows. Subclasses supply createBinding to build a
 * row and bindItem to fill it. The final onCreateViewHolder and onBindViewHolder wrap these in
 * BindingViewHolder, so every row shares one view type.
 */
package app.util;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseBindingAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>>
{

    public List<T> items;

    private int lastPosition = 0;

    @Override
    public final void onBindViewHolder(BindingViewHolder<V> holder, int position)
    {
        bindItem(holder, holder.binding, items.get(position));
        // Pending binding expressions are evaluated now, so the row shows the new item at once.
        holder.binding.executePendingBindings();
    }

    protected abstract void bindItem(BindingViewHolder<V> holder, V binding, T items);

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final V binding = createBinding(parent);
        return new BindingViewHolder<>(binding);
    }


    protected abstract V createBinding(ViewGroup parent);


    @Override
    public int getItemCount()
    {
        // A null items list shows as empty.
        return items == null ? 0 : items.size();
    }
}
