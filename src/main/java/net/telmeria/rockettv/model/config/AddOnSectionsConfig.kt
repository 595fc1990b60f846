/*
 * Holds one add-on section's settings as read by Gson from snake_case JSON keys and turns them
 * into two other shapes: Realm lists for storage and a SectionDataItem for the UI. The Realm
 * getters wrap each filter and sorting entry in its Realm class, while mapToSectionDataItem swaps
 * null id, title key and order for "" and 0 and builds its entity lists through the private
 * mappers. A null list gives an empty result in every mapper, never null.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.AddOnSectionSortingListRealm
import app.config.realm.RealmAddOnSectionFilter
import io.realm.RealmList
import java.io.Serializable
import net.telmeria.rockettv.view.filter.FilterListType
import com.google.gson.annotations.SerializedName

/**
 * The fields stay nullable even with defaults, since a JSON null is stored as null, so the mappers
 * below fall back with ?: or skip null lists.
 */
data class AddOnSectionsConfig (

    @SerializedName("id")
    val id : String? = "" ,

    @SerializedName("title_resource_key")
    val titleResourceKey : String? = "" ,

    @SerializedName("type")
    val type : String? = "" ,

    @SerializedName("is_active")
    val isActive : Boolean = false ,

    @SerializedName("order")
    val order : Int? = 0 ,

    @SerializedName("filter_list")
    val filterList : List<AddOnSectionFilterListConfig>? = emptyList() ,

    @SerializedName("sorting_list")
    val sortingList : List<AddOnSectionSortingListConfig>? = emptyList()

) : Serializable {

    /**************************************************************************************************
    *************** Mapper Function section
     **************************************************************************************************/

    private fun mapListOfAddOnSectionFilterListConfigToListOfFilterEntity(): ArrayList<FilterEntity> {
        // A new list is built on each call, keeping config order, so a filter list of three
        // entries gives three FilterEntity items.
        val filterEntityArrList: ArrayList<FilterEntity> = ArrayList()
        this@AddOnSectionsConfig.filterList?.forEach { addOnSectionFilterListConfig: AddOnSectionFilterListConfig ->
            filterEntityArrList.add(addOnSectionFilterListConfig.mapToFilterEntity())
        }
        return filterEntityArrList
    }

    private fun mapListOfAddOnSectionSortingListConfigToListOfSortEntity(): ArrayList<SortEntity> {
        val sortEntityArrList: ArrayList<SortEntity> = ArrayList()
        this@AddOnSectionsConfig.sortingList?.forEach { addOnSectionSortingListConfig: AddOnSectionSortingListConfig ->
            sortEntityArrList.add(addOnSectionSortingListConfig.mapToSortEntity())
        }
        return sortEntityArrList
    }

    /**************************************************************************************************
     *************** Realm Mapper Functions section
     **************************************************************************************************/

    fun getFilterListRealmList(): RealmList<RealmAddOnSectionFilter> {
        val realmFilterList: RealmList<RealmAddOnSectionFilter> = RealmList()
        // The let guard skips a null list, and because filterList is a val it can be read again
        // inside without a null check; two entries give a RealmList of two.
        this.filterList?.let {
            realmFilterList.addAll(this.filterList.map {
                RealmAddOnSectionFilter(it)
            })
        }
        return realmFilterList
    }

    fun getSortingListRealmList(): RealmList<AddOnSectionSortingListRealm> {
        val realmSortingList: RealmList<AddOnSectionSortingListRealm> = RealmList()
        this@AddOnSectionsConfig.sortingList?.let {
            realmSortingList.addAll(this@AddOnSectionsConfig.sortingList.map {
                AddOnSectionSortingListRealm(it)
            })
        }
        return realmSortingList
    }

    /**************************************************************************************************
     *************** UI Mapper Functions section
     **************************************************************************************************/

    fun mapToSectionDataItem(): SectionDataItem {
        // Arguments are positional and must follow SectionDataItem's constructor order; type is
        // passed on even when null, and FilterListType.ADDONS marks the item as coming from the
        // add-on sections.
        return SectionDataItem(
                this@AddOnSectionsConfig.id ?: "",
                this@AddOnSectionsConfig.titleResourceKey ?: "",
                this@AddOnSectionsConfig.order ?: 0,
                this@AddOnSectionsConfig.isActive,
                this@AddOnSectionsConfig.mapListOfAddOnSectionFilterListConfigToListOfFilterEntity(),
                this@AddOnSectionsConfig.mapListOfAddOnSectionSortingListConfigToListOfSortEntity(),
                this@AddOnSectionsConfig.type,
                FilterListType.ADDONS
        )
    }

}
