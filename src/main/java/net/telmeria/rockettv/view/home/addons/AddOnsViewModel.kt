/*
 * Loads the subscriptions of the user's tier from a purchase service and prepares them for an
 * add-ons screen, either as a config-ordered list (loadAddOns) or as a list with an optional
 * static banner (loadInlineBanner). Both loaders record selectedId, resolve the service URL and
 * fetch tiers on viewModelScope. They then pick the tier keyed by the user's tier GUID and report
 * ERROR or DATA_LOADED through stateLiveData. Sorted results are written back into subscriptions,
 * which getFilteredSubscriptions reads, and the inline path also rebuilds items. The sort
 * comparators query UserClient's subscription status on every comparison.
 */
package net.telmeria.rockettv.view.home.addons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addons.SubscriptionHelper
import app.api.UserClient
import app.api2.PurchaseApi
import app.api2.getServiceUrl
import app.events.ViewState
import app.home.feed.AddOnsRepository
import kotlinx.coroutines.launch
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AddOnsConfig
import net.telmeria.rockettv.model.config.Content
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.subscriptions.PlanConfig
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.filter.FilterItem
import app.util.Translator

class AddOnsViewModel : ViewModel() {
    /**
     * Set only by loadAddOns; until then sortSubscriptionsByOrder sees null orders for every
     * subscription.
     */
    private var addOnsConfigs: List<AddOnsConfig>? = null
    /**
     * Rebuilt only by loadInlineBanner, which clears it before adding, so entries never accumulate
     * across loads.
     */
    val items = mutableListOf<AddOnItem>()

    /**
     * Set through value inside viewModelScope, which runs on the main dispatcher, so observers get
     * ERROR or DATA_LOADED on the main thread.
     */
    val stateLiveData = MutableLiveData<ViewState>()

    /**
     * Each call builds a new AddOnsRepository and returns its flow; nothing here collects it.
     */
    fun fetchAddOns(layoutSectionData: LayoutSectionData) = AddOnsRepository().addOnsFlow(layoutSectionData)
    fun fetchInlineBanner(layoutSectionData: LayoutSectionData) = AddOnsRepository().inlineAddOnsFlow(layoutSectionData)

    var selectedId: String? = null
        private set

    var subscriptions: ArrayList<Subscription>? = null
        private set

    init {
        subscriptions = ArrayList()
    }

    /**
     * Two stable passes: first by position in inlineDataList, then by active flag (false before
     * true), so active subscriptions move to the end while keeping inline order within each group.
     * Example: inline order [B, A] with B active and A inactive gives [A, B].
     */
    fun sortSubscriptions(
        subscriptions: List<Subscription>? = this.subscriptions,
        inlineDataList: List<Content>?
    ): ArrayList<Subscription>? {
        val sortedByBackend = subscriptions?.sortedWith(Comparator { s1, s2 ->
            val i1 = inlineDataList?.indexOf(inlineDataList.find { it?.subscriptionGuid == s1.subscriptionGUID })
            val i2 = inlineDataList?.indexOf(inlineDataList.find { it?.subscriptionGuid == s2.subscriptionGUID })
            compareValues(i1, i2)
        }) ?: emptyList()

        val sorted = sortedByBackend.sortedWith(Comparator { o1, o2 ->
            val isActive1 = if (o1.partnerName.equals("NETFLIX", ignoreCase = true)) {
                SubscriptionHelper.hasActiveSubscriptionForPartner(o1.partnerName)
            } else {
                UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList?.find {
                    it.subscriptionGuid == o1.subscriptionGUID
                }?.isActive ?: false
            }

            val isActive2 = if (o2.partnerName.equals("NETFLIX", ignoreCase = true)) {
                SubscriptionHelper.hasActiveSubscriptionForPartner(o2.partnerName)
            } else {
                UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList?.find {
                    it.subscriptionGuid == o2.subscriptionGUID
                }?.isActive ?: false
            }

            compareValues(isActive1, isActive2)
        })

        // The first pass falls back to an empty list, so this copy and the returned value are
        // non-null here.
        this.subscriptions = ArrayList(sorted)
        return this.subscriptions
    }

    /**
     * The loaded subscriptions; with a filter, only the one whose GUID is the filter's id.
     */
    fun getFilteredSubscriptions(filter: FilterItem?): List<Subscription>? =
        if (filter == null) subscriptions else subscriptions?.filter { it.subscriptionGUID == filter.id }

    /**
     * Orders by the order of the matching add-on config, then by active flag. compareValues puts
     * null first, so subscriptions without a config lead, and a missing status (null) sorts before
     * false, which sorts before true.
     */
    fun sortSubscriptionsByOrder(subscriptions: List<Subscription>? = this.subscriptions): ArrayList<Subscription>? {
        val sortedByBackend = subscriptions?.sortedWith(Comparator { s1, s2 ->
            val order1 = addOnsConfigs?.find { it.guid == s1.subscriptionGUID }?.order
            val order2 = addOnsConfigs?.find { it.guid == s2.subscriptionGUID }?.order
            compareValues(order1, order2)
        })
        val sorted = sortedByBackend?.sortedWith(Comparator { o1, o2 ->
            val isActive1 =
                UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList?.find {
                    it.subscriptionGuid == o1.subscriptionGUID
                }?.isActive
            val isActive2 =
                UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList?.find {
                    it.subscriptionGuid == o2.subscriptionGUID
                }?.isActive

            compareValues(isActive1, isActive2)
        })

        // Returns and stores null when the input list is null.
        this.subscriptions = sorted?.let { ArrayList(it) }
        return this.subscriptions
    }

    /**
     * A blank source id, an empty URL or a response carrying an error sets ERROR. A null response
     * or null data with no error leaves the state unchanged.
     */
    fun loadAddOns(homeCarouselContentDataSourceId: String?, id: String?) {
        selectedId = id
        viewModelScope.launch {
            if (homeCarouselContentDataSourceId.isNullOrBlank()) {
                stateLiveData.value = ViewState.ERROR
            } else {
                val url = getServiceUrl(homeCarouselContentDataSourceId)
                if (!url.isNullOrEmpty()) {
                    val tiersResponse = PurchaseApi.service.fetchTiers(url)
                    if (tiersResponse?.error == null) {
                        tiersResponse?.data?.let {
                            val userDetails = UserClient.getInstance().userDetails
                            val userTierId =
                                userDetails.userSubscriptionStatus?.tier?.tierGuid

                            // Tiers are keyed by tier GUID; a user without one looks up the null
                            // key.
                            val tier = it.tiers[userTierId]
                            val subscriptions = tier?.subscriptions
                            // The application receives the tier's full list, before the config
                            // filter below.
                            RocketTVApplication.setSubscriptions(subscriptions)
                            addOnsConfigs = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.exploreMoreConfig?.addOnsConfig
                            // A subscription stays only if its config is active and either has no
                            // operator filter or lists the user's operator, compared
                            // case-insensitively. When subscriptions or configs are null, nothing
                            // is filtered.
                            val filterSubs = if (subscriptions != null && addOnsConfigs != null) subscriptions.filter { subscription ->
                                val config =
                                    addOnsConfigs?.find { it.guid == subscription.subscriptionGUID }
                                config?.active == true && (
                                        config.operatorConfig?.applyFilter != true ||
                                                config.operatorConfig.operators?.find {
                                                    it.equals(
                                                        userDetails.operator,
                                                        true
                                                    )
                                                } != null
                                        )
                            } else subscriptions
                            // Result is ignored here; the method stores the sorted list in
                            // subscriptions itself.
                            sortSubscriptionsByOrder(filterSubs)
                            stateLiveData.value = ViewState.DATA_LOADED
                        }
                    } else {
                        stateLiveData.value = ViewState.ERROR
                    }
                } else {
                    stateLiveData.value = ViewState.ERROR
                }
            }
        }
    }

    fun loadInlineBanner(layoutSectionData: LayoutSectionData, homeCarouselContentDataSourceId: String?, id: String?) {
        selectedId = id
        val inlineDataList = layoutSectionData.inlineData?.content
        // Published before any check, so the application holds this content list even when the
        // load then fails.
        RocketTVApplication.setContentList(inlineDataList)

        viewModelScope.launch {
            if (homeCarouselContentDataSourceId.isNullOrBlank()) {
                stateLiveData.value = ViewState.ERROR
                return@launch
            }

            val url = getServiceUrl(homeCarouselContentDataSourceId)
            if (url.isNullOrEmpty()) {
                stateLiveData.value = ViewState.ERROR
                return@launch
            }

            val tiersResponse = PurchaseApi.service.fetchTiers(url)
            // Only an explicit error sets ERROR; a null response skips the block below and sets no
            // state.
            if (tiersResponse?.error != null) {
                stateLiveData.value = ViewState.ERROR
                return@launch
            }

            tiersResponse?.data?.let { data ->
                val userDetails = UserClient.getInstance().userDetails
                val userTierId = userDetails.userSubscriptionStatus?.tier?.tierGuid
                Logger.debug("Subscriptions_Repo", "planconfg ---- ${data.planConfig}")

                val tier = data.tiers[userTierId]
                val subscriptions = tier?.subscriptions
                RocketTVApplication.setSubscriptions(subscriptions)
                // Stored on the application even when no banner matches and this is null.
                val bannerContent = findBannerContent(inlineDataList, data.planConfig, userDetails.operator)
                RocketTVApplication.setCurrentContent(bannerContent)
                val bannerIdx = indexOfBanner(inlineDataList, bannerContent)

                // Keeps only subscriptions whose GUID appears in the inline content list.
                val subListToShow = subscriptions
                    ?.filter { sub -> inlineDataList?.any { c -> c?.subscriptionGuid == sub.subscriptionGUID } == true }
                subListToShow?.let { sortSubscriptions(it, inlineDataList) }?.let { subs ->
                    val addOnsList = subs.map { AddOnItem.SubscriptionItem(it) }.toMutableList<AddOnItem>()

                    bannerContent?.let {
                        // Uses the second image only: its English URL for language code "en",
                        // otherwise urlAr. With fewer than two images or a null URL, no banner is
                        // added.
                        val image = if (Translator.getInstance().language.code == "en") it.imageUrls?.getOrNull(1)?.url else it.imageUrls?.getOrNull(1)?.urlAr
                        image?.let { imageUrl ->
                            val planName = if (data.planConfig != null) data.planConfig.planName else inlineDataList?.get(0)?.planName // fallback
                            val banner = AddOnItem.StaticBanner(imageUrl, it.bgColor, planName, it.bannerName)

                            // indexOfBanner returns 0 or -1: 0 puts the banner first, and -1 falls
                            // outside the range and appends it at the end.
                            if (bannerIdx in 0..addOnsList.size) {
                                addOnsList.add(bannerIdx, banner)
                            } else {
                                addOnsList.add(banner)
                            }
                        }
                    }
                    // Replaces the contents of items with the new list.
                    addOnsList.let { list ->
                        items.clear()
                        items.addAll(list)
                    }
                }
                // Reported even when the tier had no subscriptions, in which case items keep their
                // previous contents.
                stateLiveData.value = ViewState.DATA_LOADED
            }
        }

    }

    // Gives 0 when the banner is part of the inline list, -1 otherwise
    private fun indexOfBanner(inlineDataList: List<Content>?, bannerContent: Content?): Int {
        return if (bannerContent == null) -1
        else if (inlineDataList?.any { content: Content? ->
            content == bannerContent
        } == true) 0 else -1
    }

    /**
     * With no plan name, picks the first static entry that has no plan name and whose allowed
     * operators include the user's operator. For ENTERTAINMENT_MAX or ENTERTAINMENT_PLUS, it picks
     * the first static entry with the same plan name and does no operator check. Any other plan
     * gets no banner.
     */
    private fun findBannerContent(
        inlineDataList: List<Content>?,
        planConfig: PlanConfig?,
        operator: String?
    ): Content? {
        return if (planConfig?.planName == null) {
            inlineDataList?.firstOrNull { content: Content? ->
                    content != null && content.planName == null &&
                            content.isStatic == true &&
                            content.allowedOperators?.contains(operator) == true
                }
        } else if (planConfig.planName == "ENTERTAINMENT_MAX" || planConfig.planName == "ENTERTAINMENT_PLUS") {
            inlineDataList?.firstOrNull { content: Content? ->
                    content != null && content.planName == planConfig.planName &&
                            content.isStatic == true
                }
        } else {
            null
        }
    }
}
