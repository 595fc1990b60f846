/*
 * Builds the ordered header menus for the home and kids screens from the detailed app config. The
 * home menu drops the sports entry unless the operator and segment allow it, and drops the TVOD
 * entry unless the TVOD operator filter passes. Both menus keep only active items, sorted by
 * display order.
 */
package app.filters

import app.api.UserClient
import app.util.AppUtils
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.HeaderItem
import net.jawwy.tv.R

object HomeHeaderMenus {

@JvmStatic
fun getHomeHeaderItems(): ArrayList<HeaderItem>? {
    // toMutableList makes a new list, so the removals below leave the config list untouched. If
    // any link in the chain is null, the method returns null.
    val items = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.uiAppConfig?.homeHeaderMenu?.toMutableList()
    val HOME_TOOLBAR_SPORTS_TAG = AppUtils.getStringByIdFromLocale(R.string.home_toolbar_sports_tag)
    val HOME_TOOLBAR_TVODS_TAG = AppUtils.getStringByIdFromLocale(R.string.home_toolbar_tvods_tag)
    // firstOrNull finds only the first entry with the tag, so a second entry with the same key
    // would survive removal.
    val sportsItem =
        items?.firstOrNull {
            it.titleResourceKey == HOME_TOOLBAR_SPORTS_TAG
        }

    val tvodItem =
        items?.firstOrNull {
            it.titleResourceKey == HOME_TOOLBAR_TVODS_TAG
        }

    // The sports tab is shown only for a matching operator when the active segment enables it
    if (!isSportsOperatorMatch() ||
        !(AppUtils.getActiveSegment()?.configs?.isSportsHeaderTabEnable == true)
    ) {
        sportsItem?.let {
            items?.remove(it)
        }
    }

    if (!AppUtils.isTvodOperatorFiltered()) {
        tvodItem?.let {
            items?.remove(it)
        }
    }


    // sortedBy is stable, so items with display orders 3, 1 and 1 come out as 1, 1, 3, with the
    // two 1s in config order.
    return items?.filter { it.isActive }
            ?.sortedBy { it.displayOrder }
            ?.let { ArrayList(it) }
}

@JvmStatic
fun isSportsOperatorMatch() =
    AppUtils.getActiveSegment()?.sportsOperators?.any {
        it == UserClient.getInstance().getUserDetails().operator
    } ?: false

@JvmStatic
fun getKidsHeaderItems(): ArrayList<HeaderItem> {
    // Unlike the home menu, a missing config gives an empty list rather than null.
    return RocketTVApplication.getDetailedConfig().appLayoutsConfig?.kidsSectionConfig?.homeHeaderMenu
            ?.filter { it.isActive }
            ?.sortedBy { it.displayOrder }
            ?.let { ArrayList(it) }
            ?: arrayListOf()
}
}
