/*
 * Keeps the chosen section, filter and sort for the rewind filter and reports user changes through
 * filterEvents. initRewind must run first: it builds rewindFilter, stores the section list the
 * lateinit field needs, and picks the default section, filter and sort without emitting events.
 * Later calls to setSelectedFilter or setSelectedSort with postValue true emit FILTER or SORT.
 */
package app.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ItemKind
import app.util.AppUtils
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getDefaultFilterItem
import net.jawwy.tv.R

class FilterViewModel : ViewModel() {
    var selectedSection: FilterItem? = null
        private set
    var selectedFilter: FilterItem? = null
        private set
    var selectedSort: FilterItem? = null
        private set
    var rewindFilter: FilterItem? = null
        private set
    /**
     * Assigned in initRewind, and reading it before that throws.
     */
    lateinit var selectedFilterSections: ArrayList<FilterItem>
    val filterEvents = MutableLiveData<ItemKind>()

    private fun findDefaultFilter(selectedSectionId:String?): FilterItem? {
        return getDefaultFilterItem(selectedFilterSections,selectedSectionId)
    }

    private fun applySection(filterSection: FilterItem?) {
        // A null default section leaves every selection unchanged.
        if (filterSection != null) {
            selectedSection = filterSection
            selectedSort = getDefaultFilterItem(filterSection.sortingList)
            // postValue false keeps this setup from firing filterEvents.
            setSelectedFilter(getDefaultFilterItem(selectedFilterSections), false)
            setSelectedSort(getDefaultFilterItem(filterSection.sortingList), false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        rewindFilter=null
    }

    fun setSelectedFilter(filterItem: FilterItem?, postValue: Boolean) {
        // Null is ignored and the previous selection stays.
        if (filterItem != null) {
            selectedFilter = filterItem
            if (postValue) {
                // Setting the value directly is synchronous, so this must run on the main thread.
                filterEvents.value = ItemKind.FILTER
            }
        }
    }

    fun setSelectedSort(sortItem: FilterItem?, postValue: Boolean) {
        if (sortItem != null) {
            selectedSort = sortItem
            if (postValue) {
                filterEvents.setValue(ItemKind.SORT)
            }
        }
    }

    fun initRewind(rewindItems: ArrayList<FilterItem>, selectedSectionId:String?) {
        rewindFilter = FilterItem(
            "id_rewind",AppUtils.getStringByIdFromLocale(R.string.home_toolbar_rewind_tag),
            AppUtils.getStringById(R.string.home_toolbar_rewind_tag)
        )
        // Must be stored before findDefaultFilter, which reads it.
        selectedFilterSections = rewindItems
        val defaultSection = findDefaultFilter(selectedSectionId)
        applySection(defaultSection)
    }
}
