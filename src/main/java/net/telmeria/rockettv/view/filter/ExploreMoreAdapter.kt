/*
 * Shows the explore-more filter screen as one vertical list whose entries are either a section
 * title (a String) or a row of filter items (an ArrayList of FilterItem). getItemViewType picks
 * the holder by the entry's runtime type, and onBindViewHolder casts it back to match. Each item
 * row holds its own grid that gets a new ExploreMoreFilterAdapter on every bind, passed the same
 * filterType, selectedItem and filterListener. The context is taken when the adapter is attached
 * to its RecyclerView, and the inflate and bind calls rely on that having happened first.
 */
package net.telmeria.rockettv.view.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterListListItemBinding
import app.databinding.FilterTitleItemBinding
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import app.util.Translator

class ExploreMoreAdapter(
    dataList: ArrayList<Any>,
    private var filterType: FilterType,
    private var selectedItem: FilterItem?,
    private val filterListener: FilterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * The adapter works on its own copy, so later changes to the caller's list do not change what
     * is shown.
     */
    private var filterDataList: ArrayList<Any> = dataList.toMutableList() as ArrayList<Any>
    private var STRING_VIEW_TYPE = 0
    private var LIST_VIEW_TYPE = 1
    private lateinit var context: Context

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a String counts as an item row, so ["Genres", [a, b], "Apps", [c]]
        // gives view types 0, 1, 0, 1.
        return if (filterDataList[position] is String) {
            STRING_VIEW_TYPE
        } else {
            LIST_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return filterDataList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    class FilterItemListViewHolder(val filterBinding: FilterListListItemBinding) : RecyclerView.ViewHolder(filterBinding.root) {
        fun bind(data: ArrayList<FilterItem>, context: Context, filterType: FilterType, selectedItem: FilterItem?, filterListener: FilterListener?) {
            // The column count comes from an integer resource, so it can vary with the device
            // configuration.
            val gridLayoutManager =
                GridLayoutManager(context, context.resources.getInteger(R.integer.explore_more_grid_columns))
            filterBinding?.itemList?.layoutManager = gridLayoutManager
            // The decoration is added only once, so a recycled holder keeps the same offsets.
            if (filterBinding?.itemList?.itemDecorationCount == 0) filterBinding?.itemList?.addItemDecoration(
                ItemOffsetDecoration(context, R.dimen.explore_more_space_decoration, R.dimen.explore_more_space_decoration)
            )
            // A new inner adapter is made on each bind, so a recycled holder never keeps the
            // previous row's items or selection.
            val filterAdapter = ExploreMoreFilterAdapter(data, filterType, selectedItem, filterListener)
            filterBinding?.itemList?.adapter = filterAdapter
        }
    }

    class FilterItemListTitleViewHolder(val filterBinding: FilterTitleItemBinding) : RecyclerView.ViewHolder(filterBinding.root) {
        fun bind(data: String, context: Context) {
            // The entry is used as a key for Translator rather than shown as it is.
            filterBinding.titleText.text = Translator.getInstance().getString(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == STRING_VIEW_TYPE) {
            val itemBinding = FilterTitleItemBinding.inflate(LayoutInflater.from(context), parent, false)
            FilterItemListTitleViewHolder(itemBinding)
        } else {
            val itemBinding = FilterListListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            FilterItemListViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == STRING_VIEW_TYPE) {
            val holder = holder as FilterItemListTitleViewHolder
            val data = filterDataList[position] as String
            holder.bind(data, context)
        } else {
            val holder = holder as FilterItemListViewHolder
            // This unchecked cast relies on getItemViewType having sent only non-String entries
            // here.
            val data = filterDataList[position] as ArrayList<FilterItem>
            holder.bind(data, context, filterType, selectedItem, filterListener)
        }
    }
}
