/*
 * Builds the home-screen add-on sections as flows of SectionState. addOnsFlow and inlineAddOnsFlow
 * both read the section's first data source, resolve it to a URL, fetch tiers from PurchaseApi and
 * pick the user's tier by its GUID. Both store that tier's subscriptions on RocketTVApplication as
 * a side effect. addOnsFlow then filters and orders subscriptions by the app's add-on config.
 * inlineAddOnsFlow keeps only subscriptions named in the section's inline content, orders them by
 * that content, and may add a static banner item.
 */
package app.home.feed

import app.addons.SubscriptionHelper
import app.api.UserClient
import app.api2.PurchaseApi
import app.api2.getServiceUrl
import app.home.state.SectionState
import app.telemetry.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.Content
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.subscriptions.PlanConfig
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.home.addons.AddOnItem
import app.util.Translator

class AddOnsRepository {

    /**
     * Emits at most one state. A blank data source, an unresolved URL or an API error each emit
     * ErrorState. Null data completes the flow without emitting anything.
     */
    fun addOnsFlow(layoutSectionData: LayoutSectionData): Flow<SectionState> = flow {

        val sectionId = layoutSectionData.id
        val endPoint = layoutSectionData.dataSources?.getOrNull(0)
        if (endPoint.isNullOrBlank()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        val url = getServiceUrl(endPoint)
        if (url.isNullOrEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        val response = PurchaseApi.service.fetchTiers(url)
        val data = response?.data
        val apiError = response?.error

        if (apiError != null) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        if (data == null) return@flow

        val userDetails = UserClient.getInstance().userDetails
        val userTierGuid = userDetails.userSubscriptionStatus?.tier?.tierGuid
        val tier = userTierGuid?.let { data.tiers[it] }
        val tierSubscriptions = tier?.subscriptions

        // Runs before the add-on config is checked, so the stored list is the unfiltered tier list
        // and may be null.
        RocketTVApplication.setSubscriptions(tierSubscriptions)

        val addOnsConfig = RocketTVApplication.detailedConfig.appLayoutsConfig
            ?.exploreMoreConfig?.addOnsConfig

        // With no tier subscriptions or no add-on config, the list passes through unfiltered.
        val addOnContents = if (tierSubscriptions == null || addOnsConfig == null) {
            tierSubscriptions
        } else {
            val filtered = ArrayList<Subscription>()
            for (subscription in tierSubscriptions) {
                val config = addOnsConfig.firstOrNull { it.guid == subscription.subscriptionGUID }
                // A subscription is kept only if a config with the same GUID exists and is
                // explicitly active; a null active flag drops it.
                if (config != null && config.active == true) {
                    val operatorConfig = config.operatorConfig
                    // When applyFilter is true, the user's operator must match an entry
                    // case-insensitively. A null operators list matches nothing, so the
                    // subscription is dropped.
                    if (operatorConfig != null && operatorConfig.applyFilter == true &&
                        operatorConfig.operators?.firstOrNull { it.equals(userDetails.operator, true) } == null
                    ) {
                        continue
                    }
                    filtered.add(subscription)
                }
            }
            filtered
        }

        val addOnsData = sortAddOns(addOnContents)

        emit(SectionState.ContentLoaded(sectionId, addOnsData))
    }

    /**
     * The inline content list is stored on RocketTVApplication before any check, so error paths
     * still replace it. If the user has no tier subscriptions, ContentLoaded is emitted with an
     * empty list.
     */
    fun inlineAddOnsFlow(layoutSectionData: LayoutSectionData): Flow<SectionState> = flow {
        val allInlineContents = layoutSectionData.inlineData?.content
        RocketTVApplication.setContentList(allInlineContents)

        val viewItems = ArrayList<AddOnItem>()

        val sectionId = layoutSectionData.id
        val endPoint = layoutSectionData.dataSources?.getOrNull(0)
        if (endPoint.isNullOrBlank()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        val url = getServiceUrl(endPoint)
        if (url.isNullOrEmpty()) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }

        val response = PurchaseApi.service.fetchTiers(url)
        val data = response?.data
        val apiError = response?.error

        if (apiError != null) {
            emit(SectionState.ErrorState(sectionId))
            return@flow
        }
        if (data == null) return@flow

        val userDetails = UserClient.getInstance().userDetails
        val userTierGuid = userDetails.userSubscriptionStatus?.tier?.tierGuid
        // Logs the tier response's plan config.
        Logger.info("Subscriptions_Repo", "planconfg ---- ${data.planConfig}")

        val tier = userTierGuid?.let { data.tiers[it] }
        val tierSubscriptions = tier?.subscriptions
        RocketTVApplication.setSubscriptions(tierSubscriptions)

        val currentPlanConfig = data.planConfig
        // The banner is chosen and stored even when tierSubscriptions is null, although it is only
        // shown when they are present.
        val bannerContent = pickBannerContent(allInlineContents, currentPlanConfig, userDetails.operator)
        RocketTVApplication.setCurrentContent(bannerContent)
        val bannerPosition = bannerIndexOf(allInlineContents, bannerContent)

        if (tierSubscriptions != null) {
            val matchedIds = ArrayList<Subscription>()
            for (subscription in tierSubscriptions) {
                // Subscriptions with no inline entry carrying the same GUID are dropped, so inline
                // content acts as an allow-list.
                val existsInInline = allInlineContents?.any { it?.subscriptionGuid == subscription.subscriptionGUID } == true
                if (existsInInline) {
                    matchedIds.add(subscription)
                }
            }

            val orderedSubscriptions = sortSubscriptions(matchedIds, allInlineContents)
            val subscriptionViewItems = ArrayList<AddOnItem>(
                orderedSubscriptions.map { AddOnItem.SubscriptionItem(it) }
            )

            // Takes the second image entry: url for English, urlAr for any other language. A
            // missing second entry means no banner.
            val bannerImageUrl = if (Translator.getInstance().language.code == "en") {
                bannerContent?.imageUrls?.getOrNull(1)?.url
            } else {
                bannerContent?.imageUrls?.getOrNull(1)?.urlAr
            }

            if (bannerImageUrl != null) {
                val planNameForBanner = if (currentPlanConfig != null) {
                    currentPlanConfig.planName
                } else {
                    // Falls back to the plan name of the first inline entry; bannerImageUrl is
                    // non-null here only if a banner was found in that list, so the list is
                    // non-empty.
                    allInlineContents?.get(0)?.planName
                }
                val bannerViewItem = AddOnItem.StaticBanner(
                    imageUrl = bannerImageUrl,
                    bgColor = bannerContent?.bgColor,
                    planName = planNameForBanner,
                    bannerName = bannerContent?.bannerName,
                )
                // bannerIndexOf yields only 0 or -1, so the banner goes first when any
                // subscription items exist and is otherwise appended. With an empty list, 0 is out
                // of range and append gives the same single-item result.
                if (bannerPosition in 0 until subscriptionViewItems.size) {
                    subscriptionViewItems.add(bannerPosition, bannerViewItem)
                } else {
                    subscriptionViewItems.add(bannerViewItem)
                }
            }

            viewItems.addAll(subscriptionViewItems)
        }

        emit(SectionState.ContentLoaded(sectionId, viewItems))
    }

    // Banner position: 0 when bannerContent is one of inlineDataList, -1 otherwise
    private fun bannerIndexOf(inlineDataList: List<Content>?, bannerContent: Content?): Int {
        if (bannerContent == null) return -1
        inlineDataList?.forEach { content ->
            if (content == bannerContent) return 0
        }
        return -1
    }

    // Find banner content based on plan configuration
    private fun pickBannerContent(
        inlineDataList: List<Content>?,
        planConfig: PlanConfig?,
        operator: String?
    ): Content? {
        val planName = planConfig?.planName
        if (planName == null) {
            return inlineDataList?.firstOrNull {
                it?.planName == null && it?.isStatic == true && it?.allowedOperators?.contains(operator) == true
            }
        } else if (planName == "ENTERTAINMENT_MAX" || planName == "ENTERTAINMENT_PLUS") {
            return inlineDataList?.firstOrNull {
                it?.planName == planName && it?.isStatic == true
            }
        }
        return null
    }

    fun sortSubscriptions(subscriptions: List<Subscription>?, inlineDataList: List<Content>?): ArrayList<Subscription> {

        // Orders by the index of the first inline entry with a matching GUID. If none matches,
        // indexOf(null) returns the index of the first null entry, or -1, so unmatched items sort
        // first. When inlineDataList is null, every index is null and the order is unchanged.
        val sortedByInlineDataList = subscriptions?.sortedWith { a, b ->
            val idxA = inlineDataList?.let { list ->
                list.indexOf(list.firstOrNull { it?.subscriptionGuid == a.subscriptionGUID })
            }
            val idxB = inlineDataList?.let { list ->
                list.indexOf(list.firstOrNull { it?.subscriptionGuid == b.subscriptionGUID })
            }
            compareValues(idxA, idxB)
        } ?: emptyList()

        // sortedWith is stable, so the inline order survives within each group. For NETFLIX,
        // partner-level status from SubscriptionHelper replaces the per-GUID isActive flag.
        val sortedByStatus = sortedByInlineDataList.sortedWith { a, b ->
            val aIsActive = if ("NETFLIX".equals(a.partnerName, ignoreCase = true)) {
                SubscriptionHelper.hasActiveSubscriptionForPartner(a.partnerName)
            } else {
                UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList
                    ?.find { it.subscriptionGuid == a.subscriptionGUID }?.isActive == true
            }

            val bIsActive = if ("NETFLIX".equals(b.partnerName, ignoreCase = true)) {
                SubscriptionHelper.hasActiveSubscriptionForPartner(b.partnerName)
            } else {
                UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList
                    ?.find { it.subscriptionGuid == b.subscriptionGUID }?.isActive == true
            }

            // Move non-active before active
            aIsActive.compareTo(bIsActive)
        }

        return ArrayList(sortedByStatus)
    }

    private fun sortAddOns(addOnContents: List<Subscription>?): ArrayList<Subscription>? {

        val addOnsConfig = RocketTVApplication.detailedConfig.appLayoutsConfig
            ?.exploreMoreConfig?.addOnsConfig

        // compareValues puts null before any value, so subscriptions with no config or no order
        // come first. For orders 2, null and 1, the result is null, 1, 2.
        val addonSortedByConfig = addOnContents?.sortedWith { a, b ->
            val configA = addOnsConfig?.find { it.guid == a.subscriptionGUID }
            val orderA = configA?.order
            val configB = addOnsConfig?.find { it.guid == b.subscriptionGUID }
            val orderB = configB?.order
            compareValues(orderA, orderB)
        }

        // isActive is nullable here, so the stable sort yields unknown, then false, then true,
        // keeping config order within each group. This differs from sortSubscriptions, which
        // treats unknown as inactive.
        val sortedByStatus = addonSortedByConfig?.sortedWith { a, b ->
            val aIsActive = UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList
                ?.find { it.subscriptionGuid == a.subscriptionGUID }?.isActive
            val bIsActive = UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList
                ?.find { it.subscriptionGuid == b.subscriptionGUID }?.isActive

            compareValues(aIsActive, bIsActive)
        }
        return sortedByStatus?.let { ArrayList(it) }
    }
}
