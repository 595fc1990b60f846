/*
 * Shows one list of FilterItem either as text labels or as image tiles, chosen by filterType, and
 * remembers which position is selected. The selected position comes from the id of selectedItem,
 * or from getDefaultFilterPos when there is none. refreshAdapterData and updateFilterData replace
 * the list in place and reset all three position fields together. Each bind sets the two dividers
 * from the item's provider fields and the pressed state from selectedPos. A click moves the
 * selection and is passed to FilterListener through a method chosen by the item's filterListType.
 * The context is set on attach and used when inflating and loading fonts, so rows can only be
 * created and bound after attachment.
 */
package net.telmeria.rockettv.view.filter

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterListItemBinding
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.ImageLoader
import app.telemetry.Logger
import app.util.AppUtils

class ExploreMoreFilterAdapter(
    dataList: ArrayList<FilterItem>,
    private var filterType: FilterType,
    private var selectedItem: FilterItem?,
    private val filterListener: FilterListener?
) : RecyclerView.Adapter<ExploreMoreFilterAdapter.FilterItemViewHolder>() {

    private var filterDataList: ArrayList<FilterItem> = dataList.toMutableList() as ArrayList<FilterItem>
    /**
     * This must stay below filterDataList, because Kotlin runs initializers in order and
     * getStartSelectedPos reads that list.
     */
    private var defaultFilterPos = getStartSelectedPos()
    private var selectedPos = defaultFilterPos
    private var prevSelectedPos = defaultFilterPos
    private lateinit var context: Context

    /**
     * The active and locked themes control only bottomDivider, while the internal and external
     * themes control only divider, so a bind applies one theme from each pair.
     */
    private fun applyActiveTheme(holder: FilterItemViewHolder) {
        holder.filterBinding.bottomDivider.visibility = View.GONE
    }

    private fun applyInternalTheme(holder: FilterItemViewHolder) {
        holder.filterBinding.divider.visibility = View.GONE

    }

    private fun applyExternalTheme(holder: FilterItemViewHolder) {
        holder.filterBinding.divider.visibility = View.VISIBLE
        if (AppUiHelper.isTablet) {
            holder.filterBinding.divider.scaleX = 0.8f
            holder.filterBinding.divider.scaleY = 0.8f
        }
    }

    /**
     * On tablets the divider is scaled to 80% in both directions.
     */
    private fun applyLockedTheme(holder: FilterItemViewHolder) {
        holder.filterBinding.bottomDivider.visibility = View.VISIBLE
        if (AppUiHelper.isTablet) {
            holder.filterBinding.bottomDivider.scaleX = 0.8f
            holder.filterBinding.bottomDivider.scaleY = 0.8f
        }
    }


    class FilterItemViewHolder(val filterBinding: FilterListItemBinding) : RecyclerView.ViewHolder(filterBinding.root)

    override fun getItemCount(): Int {
        return filterDataList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    // Adapter positions map directly to list indices.
    private fun getCorrectPosition(pos: Int): Int {
        return pos
    }

    /**
     * Returns the index of the first item whose id equals selectedItem's id. For ids [5, 7, 9] and
     * a selected id of 7 this gives 1. If no id matches it gives -1, so no row equals selectedPos
     * and none is drawn pressed.
     */
    private fun getStartSelectedPos(): Int {
        if (selectedItem != null) {
            var ind = 0
            filterDataList.forEach {
                if (it.id == selectedItem?.id) {
                    return ind
                } else {
                    ind++
                }
            }
            return -1
        } else {
            return getDefaultFilterPos(filterDataList)
        }
    }

    /**
     * Replaces the type, the selected item and the contents, then finds the selection again from
     * the new selectedItem.
     */
    fun refreshAdapterData(nFilterType: FilterType, nIsAddHome: Boolean, nDataList: ArrayList<FilterItem>, nSelectedItem: FilterItem?) {
        filterType = nFilterType
        selectedItem = nSelectedItem

        filterDataList.clear()
        filterDataList.addAll(nDataList)
        defaultFilterPos = getStartSelectedPos()
        selectedPos = defaultFilterPos
        prevSelectedPos = defaultFilterPos
        notifyDataSetChanged()
    }

    /**
     * Keeps filterType and selectedItem but takes the selection only from getDefaultFilterPos, so
     * a previously chosen item is not looked up again.
     */
    fun updateFilterData(updatedDataList: ArrayList<FilterItem>) {
        filterDataList.clear()
        filterDataList.addAll(updatedDataList)
        defaultFilterPos = getDefaultFilterPos(filterDataList)
        selectedPos = defaultFilterPos
        prevSelectedPos = defaultFilterPos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val correctedPos = getCorrectPosition(position)
        val itemData = filterDataList[correctedPos]
        if (showProviderToUser(itemData)) {
            applyActiveTheme(holder)
        } else {
            applyLockedTheme(holder)
        }

        // The comparisons ignore case, so "external" also matches. An ADD_ON item with a non-empty
        // deepLink is styled as external, while one with a null or empty deepLink, or any other
        // provider type, is styled as internal.
        if (itemData.providerType.equals("EXTERNAL", ignoreCase = true)) {
            applyExternalTheme(holder)
        } else if (itemData.providerType.equals("ADD_ON", ignoreCase = true)) {
            val deepLink = itemData.deepLink
            if (!deepLink.isNullOrEmpty()) {
                applyExternalTheme(holder)
            } else {
                applyInternalTheme(holder)
            }
        } else {
            applyInternalTheme(holder)
        }


        // The two text types render the same way: the label is shown and the image frame is
        // hidden. Any other type only logs an error and leaves the views as the recycled holder
        // had them.
        when (filterType) {
            FilterType.EGP_TEXT_FILTER -> {
                holder.filterBinding.label.visibility = View.VISIBLE
                holder.filterBinding.bottomFrame.visibility = View.GONE
                holder.filterBinding.label.text = filterDataList[getCorrectPosition(position)].title
                setTextSelectionState(holder, position)
            }
            FilterType.TEXT_FILTER -> {
                holder.filterBinding.label.visibility = View.VISIBLE
                holder.filterBinding.bottomFrame.visibility = View.GONE
                holder.filterBinding.label.text = filterDataList[getCorrectPosition(position)].title
                setTextSelectionState(holder, position)
            }
            FilterType.EXPLORE_MORE_FILTER -> {
                val item = filterDataList[getCorrectPosition(position)]
                // The content description holds the item id, such as "container_42" for id 42.
                holder.filterBinding.bottomFrame.contentDescription =
                    "container_${item.id}"
                holder.filterBinding.bottomFrame.visibility = View.VISIBLE
                holder.filterBinding.label.visibility = View.GONE
                ImageLoader.loadUri(holder.filterBinding.icon, item.imageUrl)
                Log.d("TAG ExploreMoreFilterAdapter", "image url " + item.imageUrl);
                setImageSelectionState(holder, position)
            }
            else -> {
                Logger.error("Unhandled when statement", "Unhandled when case in ExploreMoreFilterAdapter -> onBindViewHolder()")
            }
        }

        // The listener keeps the position from bind time. A click on a new position stores the old
        // one in prevSelectedPos before reporting the new one. Clicking the already selected
        // position calls onSameFilterSelected instead. Nothing is called when filterListener is
        // null.
        holder.filterBinding.root.setOnClickListener {
            ViewClickTracker.trackClick(it)
            val clickedItem = filterDataList[getCorrectPosition(position)]
            if (selectedPos != position) {
                prevSelectedPos = selectedPos
                selectedPos = position
                // ADDONS and APPS items have their own callbacks, and every other list type goes
                // to onFilterSelected.
                when (clickedItem.filterListType) {
                    FilterListType.ADDONS -> {
                        filterListener?.onFilterAddonSelected(clickedItem, selectedPos)
                    }
                    FilterListType.APPS -> {
                        filterListener?.onFilterAppSelected(clickedItem, selectedPos)
                    }
                    else -> {
                        filterListener?.onFilterSelected(clickedItem, selectedPos)
                    }
                }
            } else {
                filterListener?.onSameFilterSelected(clickedItem, position)
            }
        }
    }

    /**
     * The selected row is shown pressed, and its font resource is picked from the bold typeface
     * while the others use the default one.
     */
    private fun setTextSelectionState(holder: FilterItemViewHolder, position: Int) {
        holder.filterBinding.label.isPressed = position == selectedPos
        holder.filterBinding.label.typeface = ResourcesCompat.getFont(
            context,
            AppUtils.getFontResId(if (position == selectedPos) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        )
    }

    private fun setImageSelectionState(holder: FilterItemViewHolder, position: Int) {
        holder.filterBinding.bottomFrame.isPressed = position == selectedPos
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        // Uses the context taken in onAttachedToRecyclerView instead of the parent's context.
        return FilterItemViewHolder(FilterListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
