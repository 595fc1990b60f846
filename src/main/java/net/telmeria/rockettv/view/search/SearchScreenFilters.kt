/*
 * A ConstraintLayout that shows a filter picker and a sort picker for either the search screen or
 * the watchlist. The binding is inflated at construction, but init must be called next, since it
 * builds the fixed filter and sort lists, sets the first of each as the default and attaches the
 * click listeners. Tapping a picker sets isSortMode and, only when FilterCallbacks are registered,
 * opens a shared filter screen through DeeplinkNavigator with the matching FilterItem array and
 * this view as the FilterListener. When a choice comes back, onFilterSelected uses isSortMode to
 * decide which list the position refers to, rebuilds the items' selected flags from
 * selectedFilterId or selectedSortId, updates the label and notifies the callbacks.
 */
package net.telmeria.rockettv.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import app.databinding.SearchFragmentFiltersBinding
import app.filters.DeeplinkNavigator
import app.network.ViewClickTracker
import app.util.Translator

import net.telmeria.rockettv.model.config.FilterEntity
import net.telmeria.rockettv.model.config.SortEntity
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType

class SearchScreenFilters(mContext: Context, attributeSet: AttributeSet) : ConstraintLayout(mContext, attributeSet),
    FilterListener {


    /**
     * Assigned in the init block, so it is ready before any other member runs.
     */
    lateinit var binding: SearchFragmentFiltersBinding
    /**
     * Compared with contentEquals when items are built to set their selected flags; it is empty
     * from reset until setDefaultSelections stores the first filter's id.
     */
    private var selectedFilterId: String = ""
    private var selectedSortId: String = ""
    /**
     * Set to the first filter by setDefaultSelections and cleared to null by reset.
     */
    var currentSelectedFilter: FilterEntity? = null
    private var callbacks: FilterCallbacks? = null
    private val filters = mutableListOf<FilterEntity>()
    private val sortList = mutableListOf<SortEntity>()
    /**
     * Rebuilt from filters whenever the filter selection changes, and passed as an array to the
     * navigator.
     */
    private var filterItems = arrayListOf<FilterItem>()
    private var sortItems = arrayListOf<FilterItem>()
    private var isWatchlist = false
    /**
     * Records which picker was opened last, because the same onFilterSelected callback serves both
     * pickers.
     */
    private var isSortMode = false

    /**
     * Linear scan of filters for the first entry whose id matches; returns an empty string when
     * none matches.
     */
    private val String.filterTitleKeyFromId: String
        get() {
            for (i in filters.indices) {
                if (filters[i].id.contentEquals(this)) {
                    return filters[i].titleResourceKey
                }
            }
            return ""
        }
    private val String.sortTitleKeyFromId: String
        get() {
            for (i in sortList.indices) {
                if (sortList[i].id.contentEquals(this)) {
                    return sortList[i].titleResourceKey
                }
            }
            return ""
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = SearchFragmentFiltersBinding.inflate(inflater, this, true)
    }

    /**
     * isWatchlist must be stored before reset, because populateFilters reads it to choose which
     * ids to add.
     */
    fun init(isWatchlist: Boolean) {
        this.isWatchlist = isWatchlist
        reset()
        setupClickListeners()
    }

    /**
     * The lists are cleared before they are filled again, since the populate methods only append.
     * They must also be filled before setDefaultSelections reads index 0.
     */
    fun reset() {
        selectedFilterId = ""
        currentSelectedFilter = null
        filters.clear()
        sortList.clear()
        populateFilters()
        rebuildFilterItems()
        populateSorts()
        rebuildSortItems()
        setDefaultSelections()
    }

    /**
     * Both boolean flags come from the same id comparison, and the title is translated when the
     * item is built, so a rebuild also refreshes the translated text.
     */
    private fun buildFilterItem(filterItem: FilterEntity) =
        FilterItem(
            filterItem.id,
            filterItem.titleResourceKey,
            Translator.getInstance().getString(filterItem.titleResourceKey),
            null,
            filterItem.id.contentEquals(selectedFilterId),
            filterItem.id.contentEquals(selectedFilterId),
            0,
            null, null, null, null, null
        )

    private fun rebuildFilterItems() {
        filterItems.clear()
        filters.forEach { filterItems.add(buildFilterItem(it)) }
    }

    private fun buildSortItem(filterItem: SortEntity) =
        FilterItem(
            filterItem.id,
            filterItem.titleResourceKey,
            Translator.getInstance().getString(filterItem.titleResourceKey),
            null,
            filterItem.id.contentEquals(selectedSortId),
            filterItem.id.contentEquals(selectedSortId),
            0,
            null, null, null, null, null
        )

    private fun rebuildSortItems() {
        sortItems.clear()
        sortList.forEach { sortItems.add(buildSortItem(it)) }
    }

    /**
     * The watchlist gets three entries whose ids differ from the four search ids, although the
     * title keys are shared. Returns the same mutable list it fills.
     */
    private fun populateFilters(): List<FilterEntity> {

        if (!isWatchlist) {
            filters.add(FilterEntity().apply {
                id = "SEARCH_FILTER_ID_ALL"
                titleResourceKey = "search_filter_all"
            })

            filters.add(FilterEntity().apply {
                id = "SEARCH_FILTER_ID_VOD"
                titleResourceKey = "search_filter_vod"
            })

            filters.add(FilterEntity().apply {
                id = "SEARCH_FILTER_ID_REWIND"
                titleResourceKey = "search_filter_rewind"
            })
            filters.add(FilterEntity().apply {
                id = "SEARCH_FILTER_ID_CREW"
                titleResourceKey = "search_filter_crew"
            })
        } else {
            filters.add(FilterEntity().apply {
                id = "ALL"
                titleResourceKey = "search_filter_all"
            })

            filters.add(FilterEntity().apply {
                id = "ON_DEMAND"
                titleResourceKey = "search_filter_vod"
            })

            filters.add(FilterEntity().apply {
                id = "REWIND"
                titleResourceKey = "search_filter_rewind"
            })
        }



        return filters
    }

    /**
     * Appends the same two sort entries in both modes, and the latest sort comes first, so it
     * becomes the default.
     */
    private fun populateSorts(): List<SortEntity> {

        sortList.add(SortEntity().apply {
            id = "SEARCH_SORT_ID_LATEST"
            titleResourceKey = "search_sort_latest"
        })

        sortList.add(SortEntity().apply {
            id = "SEARCH_SORT_ID_A_Z"
            titleResourceKey = "search_sort_a_to_z"
        })

        return sortList
    }

    companion object {
        /**
         * isSortMode is set before navigating, so the choice that comes back is treated as a sort.
         * With no callbacks registered, nothing opens.
         */
        private fun onSortClicked(filters: SearchScreenFilters, view: View) {
            ViewClickTracker.trackClick(view)
            filters.isSortMode = true
            filters.callbacks?.let { cb ->
                cb.onSortOpened()
                DeeplinkNavigator.navigateToFilter(
                    Navigation.findNavController(filters),
                    filters.sortItems.toTypedArray(),
                    FilterType.TEXT_FILTER,
                    false,
                    null,
                    filters
                )
            }
        }

        /**
         * Tracks the click, then hands off to applyFilters, which leaves sort mode and opens the
         * filter list.
         */
        private fun onFilterClicked(filters: SearchScreenFilters, view: View) =
            run {
                ViewClickTracker.trackClick(view)
                filters.applyFilters()
            }
    }

    private fun applyFilters() {
        isSortMode = false
        callbacks?.let { cb ->
            cb.onFiltersApplied()
            DeeplinkNavigator.navigateToFilter(
                Navigation.findNavController(this),
                filterItems.toTypedArray(),
                FilterType.TEXT_FILTER,
                false,
                null,
                this
            )
        }
    }

    private fun setupClickListeners() {
        binding.sortOptions.empty.setOnClickListener { view -> onSortClicked(this@SearchScreenFilters, view) }
        binding.filters.rootLayout.setOnClickListener { view -> onFilterClicked(this@SearchScreenFilters, view) }
    }

    /**
     * Requires both lists to be non-empty. Index 0 is the default: the all filter in either mode
     * and the latest sort.
     */
    private fun setDefaultSelections() {
        binding.filters.labelText.text = Translator.getInstance().getString(filters[0].titleResourceKey)
        selectedFilterId = filters[0].id
        currentSelectedFilter = filters[0]

        selectedSortId = sortList[0].id
        binding.sortOptions.text.text = Translator.getInstance().getString(sortList[0].titleResourceKey)
    }

    /**
     * position indexes sortList or filters directly, so the picker must show items in list order.
     * For example, in sort mode position 1 gives SEARCH_SORT_ID_A_Z and the sort label becomes the
     * translated search_sort_a_to_z.
     */
    override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
        if (isSortMode) {
            selectedSortId = filterItem!!.id.toString()
            rebuildSortItems()
            binding.sortOptions.text.text = Translator.getInstance().getString(sortList[position].titleResourceKey)
            callbacks?.onSortChosen(sortList[position])
        } else {
            selectedFilterId = filterItem!!.id.toString()
            rebuildFilterItems()
            binding.filters.labelText.text = Translator.getInstance().getString(filters[position].titleResourceKey)
            callbacks?.onFilterChosen(filters[position])
        }
    }

    override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
    }

    fun setInstanceForCallbacks(callBackListener: FilterCallbacks?) {
        callbacks = callBackListener
    }

    /**
     * Selects a filter by id without notifying the callbacks and without changing
     * currentSelectedFilter.
     */
    fun setTextFilter(id: String) {
        val key = id.filterTitleKeyFromId
        selectedFilterId = id
        binding.filters.labelText.text = Translator.getInstance().getString(key)
        rebuildFilterItems()
    }

    /**
     * Selects a sort by id without notifying the callbacks. The label is looked up from the id,
     * and the sort items are rebuilt so their selected flags follow.
     */
    fun setTextSorting(id: String) {
        val key = id.sortTitleKeyFromId
        selectedSortId = id
        binding.sortOptions.text.text = Translator.getInstance().getString(key)
        rebuildSortItems()
    }

    /**
     * Implemented by the hosting screen. onSortOpened and onFiltersApplied run just before
     * navigation, and the chosen methods run after a selection.
     */
    interface FilterCallbacks {
        fun onFilterChosen(selectedFilter: FilterEntity)
        fun onSortChosen(selectedSort: SortEntity)
        fun onSortOpened()
        fun onFiltersApplied()
    }

    override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
        /* no-op */
    }

    override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
    }
}
