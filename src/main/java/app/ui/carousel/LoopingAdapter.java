package app.ui.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ViewClickTracker;

import app.util.AppUtils3;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter over a {@link List} of items that can loop indefinitely
 * and can keep track of a single selected item.
 */
public abstract class LoopingAdapter<T, VH extends LoopingAdapter.ClickViewHolder> extends RecyclerView.Adapter<VH>
		implements ItemClickListener {

	/**
	 * Selection mode to be used by the adapter.
	 */
	public enum SelectionMode {
		NONE,
		SINGLE
	}

	/**
	 * Interface used to notify classes about item selection.
	 */
	public interface OnItemSelectedListener {

		void onItemSelected2(int position, ClickViewHolder cellHolder);

	}

	/**
	 * When true, getItemCount reports Integer.MAX_VALUE and every adapter position is reduced
	 * modulo the data size, so the list appears endless.
	 */
	protected boolean looping;
	protected List<T> items;
	private OnItemSelectedListener selectionListener;
	/**
	 * Holds a data index, not an adapter position; -1 means nothing is selected.
	 */
	private int selectedPosition = -1;
	private SelectionMode selectionMode;

	/**
	 * Defaults to no selection and no looping. A null list leaves the adapter empty rather than
	 * failing.
	 */
	public LoopingAdapter(List<T> items) {
		this(items, SelectionMode.NONE, false);
	}

	public LoopingAdapter(List<T> items, SelectionMode selectionMode, boolean looping) {
		this.selectionMode = selectionMode;
		this.looping = looping;
		// The list is copied, so later changes to the caller's list do not reach the adapter.
		this.items = new ArrayList<>();
		if (items != null) {
			this.items.addAll(items);
		}
	}

	/**
	 * Creates the view holder for an inflated item view.
	 *
	 * @return the view holder for an item
	 */
	public abstract VH createViewHolder(View v);

	/**
	 * Binds the data on the given view.
	 *
	 * @param holder the viewHolder
	 */
	protected abstract void bindItem(VH holder, int position);

	/**
	 * Get the layout ID for a specific item.
	 *
	 * @return layout id
	 */
	@LayoutRes
	protected abstract int getItemLayoutId();

	@Override
	public void onItemClick(ClickViewHolder clickViewHolder, int viewId) {
		// The holder's own flag is checked here, not selectedPosition; the adapter never sets that
		// flag itself.
		if (clickViewHolder.isSelected()) {
			return;
		}

		// With no selection mode every click is forwarded and no selection state is stored.
		if (selectionMode == SelectionMode.NONE) {
			if (selectionListener != null) {
				selectionListener.onItemSelected2(toDataPosition(clickViewHolder.getAdapterPosition()), clickViewHolder);
			}

		} else {
			int currentPos = selectedPosition;
			selectedPosition = toDataPosition(clickViewHolder.getAdapterPosition());
			if (currentPos != selectedPosition) {
				if (currentPos != -1) {
					if (looping) {
						// Recovers the old selection's adapter position near the clicked one. For
						// example, with 5 items, a click at adapter position 12 gives data 2; an
						// old data index of 4 maps to 14, and 9 and 19 are refreshed as well
						// because copies on either side may be on screen.
						int adapterPos = clickViewHolder.getAdapterPosition() + (currentPos - selectedPosition);
						notifyItemChanged(adapterPos - items.size());
						notifyItemChanged(adapterPos);
						notifyItemChanged(adapterPos + items.size());

					} else {
						notifyItemChanged(currentPos);
					}
				}

				// The new cell is activated at once instead of waiting for a rebind. The listener
				// is not null-checked on this path, so one must be registered when SINGLE mode is
				// used.
				clickViewHolder.itemView.setActivated(true);
				selectionListener.onItemSelected2(selectedPosition, clickViewHolder);
			}
		}
	}

	/**
	 * Remove all items from the adapter.
	 */
	public void clearItems() {
		// Resets the selection so a stale index cannot activate a cell in later data.
		clearSelection();
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Clear the current selection.
	 */
	public void clearSelection() {
		selectedPosition = -1;
	}

	@Override
	public final int getItemCount() {
		// Integer.MAX_VALUE stands in for an endless list; getDataCount gives the real size.
		return looping && !items.isEmpty() ? Integer.MAX_VALUE : getDataCount();
	}

	protected int toDataPosition(int position) {
		// An empty list skips the modulo, which would otherwise divide by zero.
		return looping && !items.isEmpty() ? position % items.size() : position;
	}

	public T getItem(int position) {
		return items.get(toDataPosition(position));
	}

	public int getInitialPosition() {
		// Starts far from position 0 at a multiple of the size, so the first item shows and the
		// user can scroll back. With 3 items this is 300000, which maps to data 0.
		return looping && !items.isEmpty() ? 100000 * items.size() : 0;
	}

	public int getDataCount() {
		return AppUtils3.isNullOrEmpty(items) ? 0 : items.size();
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	protected void updateSelectedState(View itemView, int position) {
		if (selectionMode != SelectionMode.NONE) {
			// Compares data positions, so every looping copy of the selected item is activated.
			if (toDataPosition(position) == selectedPosition) {
				itemView.setActivated(true);
			} else {
				itemView.setActivated(false);
			}
		}
	}

	@Override
	public final void onBindViewHolder(VH holder, int position) {
		bindItem(holder, position);
		updateSelectedState(holder.itemView, position);
	}

	@Override
	public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing false to attachToRoot lets RecyclerView attach the view itself while the
		// parent's layout params still apply.
		View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
		VH vh = createViewHolder(view);
		vh.setClickListener(this);
		return vh;
	}

	public void removeItem(int idx) {
		// Clears the selection because later indices shift down by one after the removal.
		clearSelection();
		items.remove(idx);
		notifyItemRemoved(idx);
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	/**
	 * Register a selection listener.
	 */
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.selectionListener = listener;
	}

	/**
	 * Set the current selection to the given position.
	 */
	public void setSelectedPosition(int pos) {
		if (selectionMode == SelectionMode.NONE || selectedPosition == pos) {
			return;
		}

		int oldPos = selectedPosition;
		selectedPosition = pos;
		// When looping, any copy of either item may be on screen, so every row is rebound.
		// Otherwise both positions are used directly as adapter positions, and oldPos may be -1.
		if (looping) {
			notifyDataSetChanged();
		} else {
			notifyItemChanged(oldPos);
			notifyItemChanged(selectedPosition);
		}
	}

	public void setItems(List<T> invalidateItems) {
		clearSelection();
		items.clear();
		items.addAll(invalidateItems);
		notifyDataSetChanged();
	}

	public static class ClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private ItemClickListener clickListener;
		private boolean selected;

		public ClickViewHolder(@NonNull View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
		}

		public boolean isSelected() {
			return selected;
		}

		/**
		 * Add click listener for a child view
		 *
		 * @param resId Id of the child view
		 */
		public void addChildClickListener(int resId) {
			View view = itemView.findViewById(resId);
			if (view != null) {
				view.setOnClickListener(this);
			}
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public void setClickListener(ItemClickListener listener) {
			this.clickListener = listener;
		}

		@Override
		public void onClick(View v) {
			ViewClickTracker.trackClick(v);

			if (clickListener != null) {
				// Clicks on the row itself report -1; clicks on a child report that child's id.
				int childId = v != itemView ? v.getId() : -1;
				clickListener.onItemClick(this, childId);
			}
		}

	}

}
