/*
 * Turns the app's remote configuration into lists of FilterItem for filter, sort, provider and
 * explore-more screens, and picks default entries from those lists. The config objects come from
 * RocketTVApplication.detailedConfig, from AppConfigManager and from the caller. Each is passed
 * through one of the mapToFilterItem overloads. The get…List functions then keep the entries that
 * pass their checks and sort them by order. getExploreMoreList and getUserProviderList also read
 * the user's operator from UserClient and the subscription state, so their results depend on who
 * is signed in when they are called.
 */
package net.telmeria.rockettv.view.filter

import app.api.AppConfigManager
import app.api.UserClient
import app.util.AppUtils
import app.util.Translator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AddOnsConfig
import net.telmeria.rockettv.model.config.AppsConfig
import net.telmeria.rockettv.model.config.ConfigItemDataSource
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.config.FilterEntity
import net.telmeria.rockettv.model.config.SectionDataItem
import net.telmeria.rockettv.model.config.SectionFilter
import net.telmeria.rockettv.model.config.SectionSort
import net.telmeria.rockettv.model.config.SortEntity
import java.util.Locale

const val ARG_IS_ADD_HOME = "add_home"
const val ARG_FILTER_TYPE = "filter_type"
const val ARG_FILTER_DATA_LIST = "filter_items"
const val ARG_FILTER_LISTENER = "filter_listener"
const val ARG_SELECTED_ITEM = "selected_item"

/**
 * Matches the add-on config by id in lowercase under the default locale, and returns the first
 * match mapped to an ExploreMoreItem. If the filter item or its id is null, only an add-on with a
 * null id compares equal.
 */
fun getAddonsExploreItem(providerFilterItem: FilterItem?): ExploreMoreItem? {
    return RocketTVApplication.detailedConfig.appLayoutsConfig?.exploreMoreConfig?.addOnsConfig?.firstOrNull() {it.id?.lowercase(Locale.getDefault()) == providerFilterItem?.id?.lowercase(Locale.getDefault()) }?.mapToExploreMoreItem()
}

/**
 * Matches apps by id ignoring case, and returns null when no app config matches or any part of the
 * config chain is null.
 */
fun getAppsExploreItem(filterItem: FilterItem?): ExploreMoreItem? {
    return RocketTVApplication.detailedConfig.appLayoutsConfig?.exploreMoreConfig?.appsConfig?.firstOrNull {it.id.equals(filterItem?.id,true)}?.mapToExploreMoreItem()
}

/**
 * Copies the filter item's endpoint, request key, query params and dlDevices into a
 * ConfigItemDataSource, together with the provider and add-on arguments. The arguments are
 * positional, so their order has to stay in step with the ConfigItemDataSource constructor.
 */
fun getDataSource(filterItem: FilterItem, providerGuid: String?, includeAddOns: Boolean?,addOnPackageGuid:String = ""): ConfigItemDataSource {
    return ConfigItemDataSource(
        filterItem.endpointID,
        filterItem.requestKey,
        filterItem.queryParams,
        filterItem.dlDevices,
        providerGuid,
        includeAddOns,
        addOnPackageGuid
    )
}

/**
 * Searches in three steps: the id match from getFilterItemById first, then the first isDefault
 * item, then the first item. For example, with items [a, b(default)] and id "x", nothing matches
 * the id, so b is returned.
 */
fun getDefaultFilterItem(filterItems: ArrayList<FilterItem>?,selectedFilterId:String? = null): FilterItem? {

    val filterItem:FilterItem? = getFilterItemById(filterItems,selectedFilterId)

    return filterItem?:getShowAllFilterItem(filterItems)
}

/**
 * Returns the index of the first item flagged isDefault. The result is -1 for a null or empty
 * list, and also when no item is flagged.
 */
fun getDefaultFilterPos(filterItems: ArrayList<FilterItem>?): Int {
    if (filterItems == null || filterItems.isEmpty()) {
        return -1
    }
    for (i in filterItems.indices) {
        if (filterItems[i].isDefault) {
            return i
        }
    }
    return -1
}

/**
 * Builds a mixed list that alternates a title key String with the ArrayList of FilterItem for that
 * group. The groups come in a fixed order: providers, add-ons, apps. A group and its title are
 * added only when the group is non-empty, so callers must read the list in pairs and check each
 * element's type.
 */
fun getExploreMoreList() : ArrayList<Any> {
    val exploreMoreList = ArrayList<Any>()
    val configLayout = RocketTVApplication.detailedConfig.appLayoutsConfig
    val exploreMoreConfig = configLayout?.exploreMoreConfig
    RocketTVApplication.detailedConfig.configuration.uiConfigs.exploreMoreSection?.let {
        val providerList = arrayListOf<FilterItem>()
        it.filter { item -> item.isActive }
            .forEach { item ->
                val operators = item.operatorConfig
                // If an entry has an operator filter, it is kept only when its operators list
                // holds the user's operator, compared ignoring case. Entries with no filter are
                // always kept.
                if (operators != null && operators.applyFilter == true) {
                    val operator = operators.operators?.firstOrNull {it.equals(UserClient.getInstance().userDetails.operator,true)}
                    operator?.let {
                        val providerItem = mapToFilterItem(item)
                        if(providerItem != null) providerList.add(providerItem)
                    }
                } else {
                    val providerItem = mapToFilterItem(item)
                    if(providerItem != null) providerList.add(providerItem)
                }
            }
        // sortedBy is stable, so providers with the same order keep their config order.
        providerList.sortedBy { it.order }.toCollection(ArrayList()).let {filterItem->
            if(filterItem.isNotEmpty()) {
                exploreMoreList.add("explore_more_providers_title")
                exploreMoreList.add(filterItem)
            }
        }
    }

    val userdetails = UserClient.getInstance().userDetails
    val subscriptionResponses = RocketTVApplication.subscriptions
    val adsOnList = exploreMoreConfig?.addOnsConfig
    // The add-on group is built only for an active user, and only when both the subscription list
    // and the add-on config are present.
    if(subscriptionResponses != null && adsOnList != null && AppUtils.isActiveUser())
    {
        // An add-on must be active, and its guid must equal the subscriptionGUID of one of the
        // user's subscriptions, before the operator check runs.
        adsOnList
            .filter { it.active == true &&
                    subscriptionResponses.firstOrNull { subs ->
                        subs.subscriptionGUID == it.guid
                    } != null
            }
            .filter {
                val operators = it.operatorConfig
                if (operators != null && operators.applyFilter == true) {
                    operators.operators?.firstOrNull { operator -> operator.equals(userdetails.operator,true) } != null

                } else {
                    true
                }
            }
            .sortedBy { itemLocal ->
                itemLocal.order
        }?.map {
            mapToFilterItem(it)
        }?.let {
            if(it.isNotEmpty()) {
                exploreMoreList.add("explore_more_addons_title")
                exploreMoreList.add(it)
            }
        }
    }

    // Apps use the same active and operator steps as add-ons. Here, though, the operator is
    // matched with contains, which is case-sensitive, while providers and add-ons match ignoring
    // case.
    exploreMoreConfig?.appsConfig
        ?.filter { it.active == true }
        ?.filter {
            val operators = it.operatorsConfig
            if (operators != null && operators.applyFilter == true) {
                operators.operators?.contains(UserClient.getInstance().userDetails.operator) == true
            } else {
                true
            }
        }
        ?.map {
            mapToFilterItem(it)
        }
        ?.filterNotNull()
        ?.sortedBy { it.order }?.toCollection(ArrayList())?.let {
        if(it.isNotEmpty()) {
            exploreMoreList.add("explore_more_apps_title")
            exploreMoreList.add(it)
        }
    }
    return exploreMoreList
}

/**
 * Compares the ids in lowercase under the default locale. When filterId is null, the first item
 * whose id is also null is returned, because null == null.
 */
fun getFilterItemById(filterItems: ArrayList<FilterItem>?, filterId:String?): FilterItem? {
    filterItems?.let {
        for (item in it) {
            if (item.id?.lowercase(Locale.getDefault()) == filterId?.lowercase(Locale.getDefault())) {
                return item
            }
        }
    }
    return null
}

/**
 * Skips inactive entities, maps the rest and sorts them by order. Each title is translated once,
 * at mapping time.
 */
fun getFilterList(filterEntities: ArrayList<FilterEntity>): ArrayList<FilterItem> {
    val filterListItems = ArrayList<FilterItem>()
    filterEntities?.forEach { filterEntity ->
        if (filterEntity.isActive) {
            filterListItems.add(mapToFilterItem(filterEntity))
        }
    }
    return filterListItems.sortedBy { it.order }.toCollection(ArrayList())
}

/**
 * The SectionFilter mapping sets order to 0 for every item, so the stable sort keeps the active
 * filters in input order.
 */
fun getFilterListFromSectionFilter(sectionFilterList: List<SectionFilter>): ArrayList<FilterItem> {
    val filterListItems = ArrayList<FilterItem>()
    sectionFilterList.forEach { filterList->
        if (filterList.active) {
            val item = mapToFilterItem(filterList)
            if(item != null)
            filterListItems.add(item)
        }
    }
    return filterListItems.sortedBy { it.order }.toCollection(ArrayList())
}

fun getFirstItem() : ExploreMoreItem? {
    // Reads the first explore-more entry directly by index, so an empty section throws instead of
    // returning null.
    return AppConfigManager.getInstance().uiConfig.exploreMoreSection[0]
}

fun getProviderExploreItem(providerFilterItem: FilterItem?): ExploreMoreItem? {
    // Uses the same lowercase id match as the String overload below, but takes the id from the
    // filter item.
    return RocketTVApplication.detailedConfig.configuration.uiConfigs.exploreMoreSection?.firstOrNull{ it.id.lowercase(Locale.getDefault()) == providerFilterItem?.id?.lowercase(Locale.getDefault()) }
}

fun getProviderSectionsList(providerSections: ArrayList<SectionDataItem>): ArrayList<FilterItem> {
    val providersList = ArrayList<FilterItem>()
    // The index is taken from the whole input list, so only the first section can be default. If
    // that section is inactive, no item is marked default. After sorting, the default item may no
    // longer be at position 0.
    providerSections.forEachIndexed { index, it ->
        if (it.isActive) {
            providersList.add(mapToFilterItem(it, index == 0))
        }
    }
    return providersList.sortedBy { it.order }.toCollection(ArrayList())
}

fun getProvidersList(): ArrayList<FilterItem> {
    val providerList = arrayListOf<FilterItem>()
    RocketTVApplication.detailedConfig.configuration.uiConfigs.exploreMoreSection?.let {
        // For a non-null entry the mapping always returns an item, so every active section entry
        // ends up in the list.
        it.forEachIndexed { index, _ ->
            if (it[index].isActive) {
                mapToFilterItem(it[index])?.let { item ->
                    providerList.add(
                        item
                    )
                }
            }
        }
        return providerList.sortedBy { providerItem: FilterItem ->
            providerItem.order
        }.toCollection(ArrayList())
    }
    // Reached only when the explore-more section is null; a fresh empty list is returned then.
    return arrayListOf()
}

/**
 * Unlike getDefaultFilterPos, this falls back to the first item when no item is flagged isDefault.
 * It returns null only for a null or empty list.
 */
fun getShowAllFilterItem(filterItems: ArrayList<FilterItem>?): FilterItem? {
    filterItems?.let {
        if (it.isEmpty()){
            return null
        }else {
            for (item in it) {
                if (item.isDefault) {
                    return item
                }
            }
        }
        return it[0]
    }
    return null
}

fun getSortingList(sortEntities: ArrayList<SortEntity>): ArrayList<FilterItem> {
    val sortingListItems = ArrayList<FilterItem>()

    // Every sort entity is kept, with no active check. Each one is mapped with isActive set to
    // true.
    sortEntities?.forEach { sortEntity ->
        sortingListItems.add(mapToFilterItem(sortEntity))
    }
    return sortingListItems.sortedBy { it.order }.toCollection(ArrayList())
}
fun getSortingListFromSectionSort(sectionSortList: List<SectionSort>): ArrayList<FilterItem> {
    val sortingListItems = ArrayList<FilterItem>()

    // Ties in the final sort keep input order, because the SectionSort mapping sets order to 0 for
    // every item.
    sectionSortList.forEach { sortEntity ->
        val item = mapToFilterItem(sortEntity)
        if(item != null)
        sortingListItems.add(item)
    }
    return sortingListItems.sortedBy { it.order }.toCollection(ArrayList())
}

fun getUserProviderList(providerList: Array<FilterItem>?): ArrayList<FilterItem> {
    // The result list starts out empty, because removeDisabledProviders is given an empty list.
    // Only the loops below add items to it.
    val modifiedProvidersList = removeDisabledProviders(arrayListOf())
    // When audio is enabled, a non-ADD_ON item is kept directly. An ADD_ON item is added from a
    // section entry that is ADD_ON, uses its provider guid and has the same providerGuid. For that
    // to happen, the entry must apply an operator filter, and either the provider is subscribed or
    // the user's operator is listed.
    if (AppUtils.isAudioEnabledForSession()) {
        providerList?.forEach { filterItem ->
            // provider as add_on
            if (filterItem.providerType.equals("ADD_ON",true)) {
                RocketTVApplication.detailedConfig.configuration.uiConfigs.exploreMoreSection?.let { sections ->
                    sections.forEachIndexed { _, itemAddon ->
                        if (itemAddon.providerType.equals("ADD_ON", true) && itemAddon.useProviderGuid && filterItem.providerGuid.equals(itemAddon.providerGuid)) {
                            // operator-filtered add-ons are shown when subscribed or offered to the user's operator
                            val operators = itemAddon.operatorConfig
                            if (operators != null && operators.applyFilter == true) {
                                val operator = AppUtils.isProviderSubscribed(itemAddon.providerGuid)
                                if (operator) {
                                    modifiedProvidersList.add(filterItem)
                                } else {
                                    operators.operators?.firstOrNull { it.equals(UserClient.getInstance().userDetails.operator,true) }?.let {
                                        modifiedProvidersList.add(filterItem)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                modifiedProvidersList.add(filterItem)
            }
        }
        return modifiedProvidersList
    } else {
        // Without audio, each item is kept or dropped by showProviderToUser alone, with no lookup
        // in the section config.
        providerList?.forEachIndexed { _, filterItem ->
            if (showProviderToUser(filterItem)) {
                modifiedProvidersList.add(filterItem)
            }
        }
        return modifiedProvidersList
    }
}

/**
 * Copies the active items into a new list. The input list is left unchanged, and an empty input
 * gives an empty result.
 */
fun removeDisabledProviders(filterItems: ArrayList<FilterItem>): ArrayList<FilterItem> {
    val modifiedArray = arrayListOf<FilterItem>()
    for (item in filterItems) {
        if (item.isActive) {
            modifiedArray.add(item)
        }
    }
    return modifiedArray
}

fun showProviderToUser(filterItem: FilterItem): Boolean {
    // Any item that is not an add-on is always shown. Add-ons are shown only when subscribed. The
    // type is compared case-sensitively here, while getUserProviderList ignores case.
    return filterItem.providerType != "ADD_ON" ||
            (filterItem.providerType == "ADD_ON" && AppUtils.isFilterItemSubscribed(
                filterItem
            ))
}

/**
 * Every mapping overload that takes a nullable source returns null for null input. Those results
 * are passed through null checks or filterNotNull by the list builders above.
 */
fun mapToFilterItem(sectionFilter: SectionFilter?): FilterItem? {
    return if (sectionFilter != null)
        FilterItem(
            id = sectionFilter.id,
            titleResourceKey = sectionFilter.titleResourceKey,
            title = Translator.getInstance().getString(sectionFilter.titleResourceKey),
            imageUrl = null,
            isActive = sectionFilter.active,
            isDefault = sectionFilter.default,
            order = 0,
            filterListType = FilterListType.PROVIDERS,
            pagination = sectionFilter.pagination,
            dataSources = sectionFilter.dataSources,
        )
    else null
}

/**
 * Splits on "=" and keeps the result only if there are exactly two parts. For example, "sort=asc"
 * gives {sort=asc}, while "a=b=c" (three parts) and "abc" (one part) both give an empty map.
 */
fun stringToHashmap(value: String): HashMap<String, String> {
    val list = value.split("=")
    return if (list.size == 2) hashMapOf(list[0] to list[1]) else hashMapOf()
}

fun getProviderExploreItem(providerItemId: String?): ExploreMoreItem? {
    // Compares ids in lowercase under the default locale, so "Foo" and "foo" match. A null
    // providerItemId matches no entry, because the section ids are lowercased without a null
    // check.
    return RocketTVApplication.detailedConfig.configuration.uiConfigs.exploreMoreSection?.firstOrNull{ it.id.lowercase(Locale.getDefault()) == providerItemId?.lowercase(Locale.getDefault()) }
}

/**
 * The sort key becomes the item id. The single key=value pair in value becomes queryParams through
 * stringToHashmap.
 */
fun mapToFilterItem(sectionSort: SectionSort?): FilterItem? {
    return if (sectionSort != null)
        FilterItem(
            id = sectionSort.key,
            titleResourceKey = sectionSort.titleResourceKey,
            title = Translator.getInstance().getString(sectionSort.titleResourceKey),
            imageUrl = null,
            isActive = false,
            queryParams = stringToHashmap(sectionSort.value),
            isDefault = sectionSort.default,
            order = 0
        )
    else null
}

/**
 * Explore-more entries keep their own title, with no translation, and are never default. Their
 * provider fields are copied so getUserProviderList and showProviderToUser can check them.
 */
fun mapToFilterItem(providerItem: ExploreMoreItem?): FilterItem? {
    return if (providerItem != null)
        FilterItem(
            id = providerItem.id,
            titleResourceKey = providerItem.titleKey,
            title = providerItem.title,
            imageUrl = providerItem.imageUrl,
            isActive = providerItem.isActive,
            isDefault = false,
            order = providerItem.order,
            providerGuid = providerItem.providerGuid,
            useProviderGuid = providerItem.useProviderGuid,
            filterListType = FilterListType.PROVIDERS,
            providerType = providerItem.providerType
        )
    else null
}

/**
 * The add-on title fills both the resource key and the display title. A null active becomes false
 * and a null order becomes 0. useProviderGuid and the ADD_ON type are set so the add-on filters
 * above recognize the item.
 */
fun mapToFilterItem(addOnsItem: AddOnsConfig?): FilterItem? {
    return if (addOnsItem != null) FilterItem(
        id = addOnsItem.id,
        titleResourceKey = addOnsItem.title,
        title = addOnsItem.title,
        imageUrl = addOnsItem.imgUrl,
        isActive = addOnsItem.active ?: false,
        isDefault = false,
        order = addOnsItem.order ?: 0,
        providerGuid = addOnsItem.guid,
        useProviderGuid = true,
        packageName = addOnsItem.packageName,
        deepLink = addOnsItem.deeplink_url,
        filterListType = FilterListType.ADDONS,
        providerType = "ADD_ON"
    )
    else null
}

fun mapToFilterItem(appsItem: AppsConfig?): FilterItem? {
    // The arguments are positional, so their order must match FilterItem's constructor parameters.
    return if (appsItem != null) FilterItem(
        appsItem.id,
        appsItem.title,
        appsItem.imgUrl,
        appsItem.packageName,
        appsItem.deepLink,
        appsItem.huaweiDeepLink,
        "EXTERNAL",
        FilterListType.APPS
    )
    else null
}

/**
 * Builds the nested filter and sort lists through getFilterList and getSortingList. Endpoint,
 * request key and query params stay null at this level.
 */
fun mapToFilterItem(providerSection: SectionDataItem, isDefault: Boolean): FilterItem {
    return FilterItem(
        id = providerSection.id,
        titleResourceKey = providerSection.titleResourceKey,
        title = Translator.getInstance().getString(providerSection.titleResourceKey),
        imageUrl = null,
        isActive = providerSection.isActive,
        isDefault = isDefault,
        order = providerSection.order,
        endpointID = null,
        requestKey = null,
        queryParams = null,
        filterList = getFilterList(providerSection.filterList),
        sortingList = getSortingList(providerSection.sortingList),
        type = providerSection.type,
    )
}

/**
 * The endpoint, request key, params and dlDevices come from filterDataSource. Each one is null
 * when that source is absent, and the nested lists are left null.
 */
fun mapToFilterItem(filterEntity: FilterEntity): FilterItem {
    return FilterItem(
        id = filterEntity.id,
        titleResourceKey = filterEntity.titleResourceKey,
        title = Translator.getInstance().getString(filterEntity.titleResourceKey),
        imageUrl = null,
        isActive = filterEntity.isActive,
        isDefault = filterEntity.isDefault,
        order = filterEntity.order,
        endpointID = filterEntity.filterDataSource?.endpointID,
        requestKey = filterEntity.filterDataSource?.requestKey,
        queryParams = filterEntity.filterDataSource?.paramsMap,
        filterList = null,
        sortingList = null,
        dlDevices = filterEntity.filterDataSource?.dlDeviceParam
    )
}

/**
 * Every sort entity is marked active, and its paramsMap becomes the query params. Endpoint and
 * request key stay null.
 */
fun mapToFilterItem(sortEntity: SortEntity): FilterItem {
    return FilterItem(
        id = sortEntity.id,
        titleResourceKey = sortEntity.titleResourceKey,
        title = Translator.getInstance().getString(sortEntity.titleResourceKey),
        imageUrl = null,
        isActive = true,
        isDefault = sortEntity.isDefault,
        order = sortEntity.order,
        endpointID = null,
        requestKey = null,
        queryParams = sortEntity.paramsMap
    )
}
