/*
 * Answers add-on and subscription queries from the app's detailed config, the app's subscription
 * list and the current user's subscription status held by UserClient. Each function reads those
 * singletons on every call, keeps no state, and returns null or false when a link in the chain is
 * missing. A shared operator rule applies in findAddOnByGuid and the hard-coded lookup: when an
 * add-on's operatorConfig has applyFilter true, the add-on counts only if the user's operator is
 * in its operators list. getDeeplinkUrl and the adapter both go through findAddOnByGuid.
 */
package app.addons

import app.api.UserClient
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AddOnsConfig
import net.telmeria.rockettv.model.config.GroupedAddonConfig
import net.telmeria.rockettv.model.config.SegmentConfig
import net.telmeria.rockettv.model.subscriptions.Subscription

object SubscriptionHelper {

    /**
     * Only the first status entry with this GUID is checked, so a later active duplicate does not
     * count.
     */
    fun hasActiveSubscription(parentGUID: String): Boolean {
        val subscription = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList?.firstOrNull {
            it.subscriptionGuid == parentGUID
        }
        return subscription != null && subscription.isActive
    }

    /**
     * Returns the first config whose guid is one of the three listed values, is active, and has
     * applyFilter true with the user's operator listed; unlike findAddOnByGuid, a config with the
     * filter off is never returned.
     */
    fun findNetflixAddOn(): AddOnsConfig? {
        val subscriptionsVisibilityConditions: List<String> = listOf(
                "NETFLIX_BASIC_SUBSCRIPTION",
                "NETFLIX_PREMIUM_SUBSCRIPTION",
                "NETFLIX_STANDARD_SUBSCRIPTION"
        )

        return RocketTVApplication.getDetailedConfig().appLayoutsConfig
                ?.exploreMoreConfig?.addOnsConfig?.firstOrNull {
                    subscriptionsVisibilityConditions.contains(it.guid) &&
                            it.active == true &&
                            it.operatorConfig?.applyFilter == true &&
                            it.operatorConfig?.operators?.contains(UserClient
                                                                          .getInstance().getUserDetails()
                                                                          .operator) == true
                }
    }

    fun findAddOnByGuid(guid: String): AddOnsConfig? {

        val addOnsConfig = RocketTVApplication.getDetailedConfig().appLayoutsConfig
                ?.exploreMoreConfig?.addOnsConfig?.firstOrNull { it.guid == guid } ?: return null
        // When applyFilter is false or null, the config is returned whatever the user's operator
        // is.
        if (addOnsConfig.operatorConfig?.applyFilter == true) {
            return if (addOnsConfig.operatorConfig?.operators?.contains(UserClient
                                                                                .getInstance().getUserDetails()
                                                                                .operator) == true)
                addOnsConfig
            else
                null
        }
        return addOnsConfig
    }

    fun getFirstGroupedAddon(): GroupedAddonConfig? {
        // Expects at least one grouped entry; an empty list makes get(0) throw instead of
        // returning null.
        return RocketTVApplication.getDetailedConfig().appLayoutsConfig?.groupedAddOnsConfig?.get(0)
    }

    /**
     * Returns the first package, in list order, that offers this GUID among its availablePackages
     * and is not a base subscription.
     */
    fun findAvailablePackage(packages: ArrayList<Subscription>, guid: String): Subscription? {
        packages.forEach {

            if (it.availablePackages.contains(guid) && !it.isBaseSubscription) {
                return it
            }
        }
        return null
    }

    fun findSubscriptionByGuid(guid: String): Subscription? {
        return RocketTVApplication.getSubscriptions()?.firstOrNull { it.subscriptionGUID == guid }
    }

    fun findSubscriptionInList(packages: ArrayList<Subscription>, guid: String): Subscription? {
        return packages.firstOrNull { it.subscriptionGUID == guid }
    }

    /**
     * A URL comes back only when the subscription is third-party and its add-on config passes the
     * operator rule in findAddOnByGuid; otherwise the result is null.
     */
    fun getDeeplinkUrl(packageGUID: String): String? {
        var deeplinkUrl : String? = null
        (RocketTVApplication.getSubscriptions() as ArrayList<Subscription>).firstOrNull{ it.subscriptionGUID == packageGUID }?.takeIf { it.isThirdPartySub }?.let {
            findAddOnByGuid(packageGUID)?.let {
                deeplinkUrl = it.deeplink_url
            }
        }
        return deeplinkUrl
    }

    /**
     * Picks the segment whose id equals the user's segment and returns its configs, or null when
     * no segment matches.
     */
    fun getSegmentConfig() : SegmentConfig? {
        RocketTVApplication.getDetailedConfig().jawwyTiersConfig?.segments?.firstOrNull{it.id == UserClient
                .getInstance().getUserDetails().segment}?.let {
                    return it.configs
                }
        return null
    }

    /**
     * Matches any active status entry whose GUID contains the partner name, ignoring case; returns
     * false when the status or its list is null.
     */
    fun hasActiveSubscriptionForPartner(itemPartnerName: String?) : Boolean{
        UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList?.let {
            return  it.firstOrNull{ it.subscriptionGuid.contains(itemPartnerName?:"",true) && it.isActive } != null
        }?: return false
    }
}
