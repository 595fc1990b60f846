/*
 * Feeds a RecyclerView with filter rows, drawn as text labels or image tiles depending on
 * filterType, plus an extra Home row at adapter position 0 when isAddHome is true. Adapter
 * positions map to indices in a private copy of the data through getCorrectPosition, which
 * subtracts one whenever the Home row exists. The selection is kept as an adapter position in
 * selectedPos. It is recomputed whenever the data is replaced and compared during binding to set
 * pressed state and bold text. Clicks report the chosen FilterItem, or null for Home, to the
 * FilterListener.
 */
package net.telmeria.rockettv.view.filter

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.AppUiHelper
import app.databinding.FilterListItemBinding
import app.util.ImageLoader
import app.telemetry.Logger
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.Translator
import net.jawwy.tv.R

class FilterAdapter(
    dataList : ArrayList<FilterItem>,
    private var filterType: FilterType,
    private var isAddHome : Boolean,
    private var selectedItem: FilterItem?,
    private val filterListener:FilterListener?
) : RecyclerView.Adapter<FilterAdapter.FilterItemViewHolder>() {

    private var filterDataList : ArrayList<FilterItem>
    /**
     * Adapter positions, so they already include the Home offset when isAddHome is true; a value
     * of -1 matches no row.
     */
    private var defaultFilterPos: Int

    private var selectedPos: Int
    private var prevSelectedPos: Int
    /**
     * Set in onAttachedToRecyclerView and read by onCreateViewHolder and setTextSelectionState, so
     * holders must not be created or bound before the adapter is attached.
     */
    private lateinit var context: Context

    init {
        // Copies dataList, so the later clear and addAll calls never change the caller's list.
        filterDataList = ArrayList(dataList)
        defaultFilterPos = getStartSelectedPos()
        selectedPos = defaultFilterPos
        prevSelectedPos = defaultFilterPos
    }

    override fun getItemCount(): Int {
       // One extra row for Home; for example, 5 items with isAddHome give 6 rows.
       return if (isAddHome) filterDataList.size +1 else filterDataList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    /**
     * Replaces the type, the Home flag, the selected item and the data together, recomputes the
     * selection from nSelectedItem, then redraws every row.
     */
    fun refreshAdapterData(
        nFilterType: FilterType,
        nIsAddHome : Boolean,
        nDataList: ArrayList<FilterItem>,
        nSelectedItem: FilterItem?
    ) {
        filterType = nFilterType
        isAddHome = nIsAddHome
        selectedItem = nSelectedItem
        filterDataList.clear()
        filterDataList.addAll(nDataList)
        defaultFilterPos = getStartSelectedPos()
        selectedPos = defaultFilterPos
        prevSelectedPos = defaultFilterPos
        notifyDataSetChanged()
    }

    /**
     * Keeps filterType, isAddHome and selectedItem, but resets the selection to the default item.
     * Unlike getStartSelectedPos, the Home offset is always added here, so a default at data index
     * 0 becomes position 1.
     */
    fun updateFilterData(updatedDataList: ArrayList<FilterItem>) {
        filterDataList.clear()
        filterDataList.addAll(updatedDataList)
        defaultFilterPos = if (isAddHome) {
            getDefaultFilterPos(filterDataList) +1
        }else{
            getDefaultFilterPos(filterDataList)
        }
        selectedPos = defaultFilterPos
        prevSelectedPos = defaultFilterPos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
            // The Home row has no FilterItem behind it. Its label comes from the translated Home
            // string, and in image mode its selection shows on topFrame instead of bottomFrame.
            if (isAddHome && position == 0) {
                // default menu item Home
                holder.filterBinding.label.visibility = View.VISIBLE
                holder.filterBinding.bottomFrame.visibility = View.GONE
                holder.filterBinding.label.text = Translator.getInstance().getStringById(R.string.home_nav_menu_home)
                setTextSelectionState(holder, position)
                if (filterType == FilterType.IMAGE_FILTER) {
                    holder.filterBinding.topFrame.visibility = View.VISIBLE
                    holder.filterBinding.topFrame.isPressed = position == selectedPos
                } else {
                    holder.filterBinding.topFrame.visibility = View.GONE
                }

            }else {
                // With Home, position 3 reads data index 2.
                val filterItem: FilterItem = filterDataList[getCorrectPosition(position)]

                if (showProviderToUser(filterItem)) {
                    applyActiveTheme(holder)
                } else {
                    applyLockedTheme(holder)
                }


                // Compared case-insensitively, so "external" also shows the divider.
                if(filterItem.providerType.equals("EXTERNAL",true)) {
                    applyExternalTheme(holder)
                } else {
                    applyInternalTheme(holder)
                }

                binding(holder, position)
            }

        // position is captured when the row is bound. Only the indices change here and nothing is
        // notified, so pressed and bold states change on screen only when rows are rebound.
        holder.filterBinding.root.setOnClickListener {
            ViewClickTracker.trackClick(it)
            if (selectedPos != position) {
                prevSelectedPos = selectedPos
                selectedPos = position
                filterListener?.onFilterSelected(if (isAddHome && position== 0) null else filterDataList[getCorrectPosition(position)],position)
            } else {
                filterListener?.onSameFilterSelected(if (isAddHome && position== 0) null else filterDataList[getCorrectPosition(position)],position)
            }
        }
    }

    private fun binding(holder: FilterItemViewHolder,position: Int) {
        when(filterType) {

            FilterType.EGP_TEXT_FILTER-> {
                holder.filterBinding.label.visibility = View.VISIBLE
                holder.filterBinding.bottomFrame.visibility = View.GONE
                holder.filterBinding.label.text = filterDataList[getCorrectPosition(position)].title
                        setTextSelectionState(holder,position)
            }

            //Same as EGP_TEXT_FILTER for text.
            FilterType.TEXT_FILTER-> {
                holder.filterBinding.label.visibility = View.VISIBLE
                holder.filterBinding.bottomFrame.visibility = View.GONE
                holder.filterBinding.label.text = filterDataList[getCorrectPosition(position)].title
                        setTextSelectionState(holder,position)
            }

            // Explore's partners are image tiles too (their rows drew nothing before).
            FilterType.IMAGE_FILTER, FilterType.EXPLORE_MORE_FILTER-> {
                holder.filterBinding.bottomFrame.visibility = View.VISIBLE
                holder.filterBinding.label.visibility = View.GONE
                ImageLoader.loadUri(holder.filterBinding.icon, filterDataList[getCorrectPosition(position)].imageUrl)
                setImageSelectionState(holder,position)
            }
            else->{
                // Other filter types set neither label nor bottomFrame visibility, so a recycled
                // holder keeps whatever it last showed.
                Logger.debug("Unhandled when statement","Unhandled when case in FilterAdapter -> onDownloadConcurrentLimitSuccess()")
            }
        }
    }

    private fun getCorrectPosition(pos: Int) : Int {
        return if (isAddHome) pos -1 else pos
    }
    /**
     * Returns an adapter position: the row whose id matches selectedItem, or otherwise the default
     * item from getDefaultFilterPos.
     */
    private fun getStartSelectedPos(): Int {
        var pos = 0
        if (selectedItem != null) {
            // -1 when the selected item is not in the list
            pos = filterDataList.indexOfFirst { item -> item.id == selectedItem?.id }

            // With Home, a missing item (-1) becomes 0 and selects the Home row, and index 2
            // becomes 3. Without Home, -1 stays as it is and no row is shown as selected.
            return if (isAddHome) ++pos else pos
        }
        else {
            pos = getDefaultFilterPos(filterDataList)
            // With Home, a default at data index 0 maps to position 0, the Home row, not the first
            // data row; a default at index 2 maps to 3.
            return if (isAddHome && pos == 0) {
                pos
            } else if (isAddHome) {
                ++pos
            } else {
                pos
            }
        }
    }

    private fun setImageSelectionState(holder: FilterItemViewHolder, position: Int) {
        // Image tiles show selection only through bottomFrame's pressed state.
        holder.filterBinding.bottomFrame.isPressed = position == selectedPos
    }

    private fun setTextSelectionState(holder: FilterItemViewHolder, position: Int) {
        // The Home row and the Home label are both skipped. Without a Home row, position 0 is a
        // data item and is styled like any other row.
        if(holder.filterBinding.label.text != Translator.getInstance().getStringById(R.string.home_nav_menu_home)
            && !(isAddHome && position == 0)) {
            holder.filterBinding.label.isPressed = position == selectedPos
            // Both the bold and the regular font are set explicitly, so a recycled holder never
            // keeps the weight of a previously selected row.
            holder.filterBinding.label.typeface = ResourcesCompat.getFont(
                context,
                AppUtils.getFontResId(if (position == selectedPos) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            )
        }
    }

    // This function will set applyActiveTheme Layout.
    private fun applyActiveTheme(holder: FilterItemViewHolder) {
        holder.filterBinding.bottomDivider.visibility = View.GONE
        // We are not changing any text theme Color.
    }
    // This function will set applyLockedTheme Layout.
    private fun applyLockedTheme(holder: FilterItemViewHolder) {
        // Locked rows show bottomDivider, shrunk to 80% on tablets. applyActiveTheme only hides
        // the divider and leaves the scale as it is.
        holder.filterBinding.bottomDivider.visibility = View.VISIBLE
        if(AppUiHelper.isTablet)
        {
            holder.filterBinding.bottomDivider.scaleX = 0.8f
            holder.filterBinding.bottomDivider.scaleY = 0.8f
        }
        // We are not changing any text theme Color.
    }

    // This function will set Externaltheme Layout.
    private fun applyExternalTheme(holder: FilterItemViewHolder) {
        // External providers show the divider, likewise shrunk to 80% on tablets;
        // applyInternalTheme only hides it.
        holder.filterBinding.divider.visibility = View.VISIBLE
        if(AppUiHelper.isTablet)
        {
            holder.filterBinding.divider.scaleX = 0.8f
            holder.filterBinding.divider.scaleY = 0.8f
        }
        // We are not changing any text theme Color.
    }


    // This function will set InternalTheme Layout.
    private fun applyInternalTheme(holder: FilterItemViewHolder) {
        holder.filterBinding.divider.visibility = View.GONE
        // We are not changing any text theme Color.
    }

    class FilterItemViewHolder(filterListItemBinding: FilterListItemBinding) : RecyclerView.ViewHolder(
        filterListItemBinding.root) {
        val filterBinding = filterListItemBinding
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        // Inflates with the context saved at attach time rather than parent.context.
        val itemBinding = FilterListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FilterItemViewHolder(itemBinding)
    }
}
