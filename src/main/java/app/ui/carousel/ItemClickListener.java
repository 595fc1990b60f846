/*
 * Callback from a clicked view holder, given the clicked child view's id.
 */
package app.ui.carousel;

public interface ItemClickListener {

	void onItemClick(LoopingAdapter.ClickViewHolder clickViewHolder, int viewId);
}
