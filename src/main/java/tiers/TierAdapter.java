package tiers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TvGuideFilterItemBinding;
import app.network.ViewClickTracker;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.TvGuideFilterTabletModel;
import net.telmeria.rockettv.view.filter.FilterListener;

/**
 * The tablet TV guide's day strip: one tv_guide_filter_item cell per day (day name and number),
 * the selected day marked by its bottom line. A tap on another day reports onFilterSelected with
 * the day's position, a tap on the selected day onSameFilterSelected (no FilterItem is passed).
 */
public class TierAdapter extends RecyclerView.Adapter<TierAdapter.ViewHolder> {

    private final List<TvGuideFilterTabletModel> items = new ArrayList<>();
    private final FilterListener listener;

    public TierAdapter(List<TvGuideFilterTabletModel> items, FilterListener listener) {
        this.listener = listener;
        setItems(items);
    }

    /** Copies the list, because the caller refills its own list in place before calling this. */
    public void setItems(List<TvGuideFilterTabletModel> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_guide_filter_item, parent, false);
        return new ViewHolder(TvGuideFilterItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TvGuideFilterTabletModel item = items.get(position);
        holder.binding.filterSubtitle.setText(item.getDayName());
        holder.binding.filterTitle.setText(item.getDayNumber());
        holder.binding.filterBackground.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(view -> {
            ViewClickTracker.trackClick(view);
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION || listener == null) {
                return;
            }
            if (items.get(index).isSelected()) {
                listener.onSameFilterSelected(null, index);
            } else {
                listener.onFilterSelected(null, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TvGuideFilterItemBinding binding;

        ViewHolder(TvGuideFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
