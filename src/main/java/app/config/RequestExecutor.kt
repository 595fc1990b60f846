/*
 * Loads the user's subscription status from the local repository or from the purchase service. A
 * fetched status is pushed into the user details, the channel list, the download rules, LiveData
 * observers and analytics. fetchSubscriptionStatus picks the source from a DataSourcePolicy, and
 * on the cache path it may suspend on awaitProfileRefresh, whose callback resumes with whether the
 * profile is up to date. currentStatus holds the last status loaded and feeds getUserPlanLabel and
 * the analytics properties. updateSubscriptionState builds guidFilter from the active subscription
 * guids, then appendProviderGuids adds add-on provider guids taken from config.
 */
package app.config

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.ChannelManager
import app.api.ProfilesClient
import app.api.UserClient
import app.api2.PurchaseApi
import app.api2.getServiceUrl
import app.dialogs.RequestCallback
import app.downloads.ui.DownloadUtil
import app.home.request.SubscriptionRepository
import app.network.NetworkError
import app.telemetry.Logger
import app.util.AppUtils
import app.util.SubscriptionUtils
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.UserDetails.UserProfileState
import net.telmeria.rockettv.model.config.InAppPurchaseConfig
import net.telmeria.rockettv.model.config.InvalidParametersError
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatusLocal

object RequestExecutor {

    /**
     * Last status loaded from cache or server; while it is null, getUserPlanLabel reports
     * "Inactive".
     */
    private var currentStatus: UserSubscriptionStatus? = null
    /**
     * Posted only after a successful server fetch; postValue allows posting from the coroutine's
     * thread.
     */
    private val statusLiveData = MutableLiveData<UserSubscriptionStatus>()
    /**
     * Receives every UserProfileState delivered to ProfileRefreshCallback.
     */
    private val profileStateLiveData = MutableLiveData<UserDetails.UserProfileState>()

    /**
     * The repository is created on first access, whether that is a read, a save or a clear.
     */
    private val cacheStore by lazy {
        SubscriptionRepository()
    }

    /**
     * Read once when the object initializes, falling back to an empty string when the config or
     * any field on the path is null; it is also the starting and reset value of guidFilter.
     */
    private val defaultSubscriptionType: String =
        RocketTVApplication.getDetailedConfig()?.appInfo?.subscriptionType?.defaultSubscriptionType
            ?: ""

    private val iapConfigLazy: InAppPurchaseConfig? by lazy {
        RocketTVApplication.getDetailedConfig()?.getIapConfig()
    }

    /**
     * Non-tablet devices always use Cache, whatever dataSource says. Under Cache, the cached
     * status is returned, or an empty ApiResponse when nothing is cached. Under any policy other
     * than Cache or Remote, the cached status is used only if awaitProfileRefresh reports the
     * profile up to date; otherwise the server is called.
     */
    suspend fun fetchSubscriptionStatus(
        activeUser: UserDetails,
        dataSource: DataSourcePolicy = DataSourcePolicy.UpdateOnVersionChange
    ) : ApiResponse<UserSubscriptionStatus>? {
        // Without this condition only the cached status is used
        val usePolicy = if (RocketTVApplication.isTablet) dataSource else DataSourcePolicy.Cache

        if (usePolicy != DataSourcePolicy.Remote) {
            val status = cache.getUserSubscription()?.let {
                if (usePolicy == DataSourcePolicy.Cache || awaitProfileRefresh()) {
                    Logger.info("Subscriptions_Repo", "Loading user subscriptions status from cache...")
                    currentStatus = it.fromRealm()
                    UserClient.getInstance().userDetails.setUserSubscriptionStatus(currentStatus, true)
                    ApiResponse(data = currentStatus)
                } else {
                    null
                }
            }

            // Falls through to the server only when the cache was empty or stale under a non-Cache
            // policy; e.g. with UpdateOnVersionChange and no cached row, status is null and the
            // request below runs.
            if (status != null || usePolicy == DataSourcePolicy.Cache) {
                return status ?: ApiResponse()
            }
        }

        Logger.info("Subscriptions_Repo", "Loading user subscriptions status from server...")

        // The request needs all four credentials, so a null or empty one returns
        // InvalidParametersError without any network call.
        if (activeUser.identityToken.isNullOrEmpty() || activeUser.userName.isNullOrEmpty()
            || activeUser.apiKey.isNullOrEmpty() || activeUser.userToken.isNullOrEmpty()
        ) {
            return ApiResponse<UserSubscriptionStatus>(error = InvalidParametersError())
        }

        Log.d("SubscriptionsInfo",
            " User Subscription Url -> " + AppUtils.getUrlForRequest(RocketRequestID.SUBSCRIPTIONS_USER)
        )

        val response = PurchaseApi.service.getUserSubStatus(fillUrlPlaceholders(AppUtils.getUrlForRequest(RocketRequestID.SUBSCRIPTIONS_USER), activeUser),
                activeUser.userToken,
                activeUser.identityToken
        )

        // A null or failed response is returned as is, and the cache, currentStatus and observers
        // keep their previous values.
        if (response == null || !response.isSuccess()) {
            return response
        }

        // The !! relies on data being non-null once isSuccess is true. The status is saved locally
        // before the in-memory copies are updated.
        cache.saveUserSubscription(UserSubscriptionStatusLocal().toRealm(response.data!!))

        UserClient.getInstance().userDetails.setUserSubscriptionStatus(
            response.data,
            true
        )

        currentStatus = response.data
        if (currentStatus != null) {
            UserClient.getInstance().saveIdentityToken(
                currentStatus?.identityToken
            )
            // A missing subRev is stored as version 1.
            UserClient.getInstance().updateSubscriptionVersion(
                currentStatus?.subRev ?: 1
            )
        }

        Logger.info("Subscriptions_Repo", "Update all channels accordingly...")
        // Channels, download eligibility, observers and analytics are then refreshed, in that
        // order, from the new status.
        ChannelManager.getInstance().loadUserChannels(null)

        if (UserClient.getInstance().isDownloadRestricted) {
            Logger.info("Subscriptions_Repo", "User not eligible to downloads, deleting all downloads if any...")
            DownloadUtil.restoreDownloads()
        }

        currentStatus?.apply { statusLiveData.postValue(this) }

        sendSubscriptionAnalytics()

        return response
    }


    /**
     * Gives null when the pricing template URL is null or empty, or when the call returns no data.
     */
    suspend fun fetchPriceTemplates(): HashMap<String, HashMap<String, PriceTemplateDetail>>? {
        return getServiceUrl(RocketRequestID.PRICING_TEMPLATE_API.urlKey)?.takeIf {
            it.isNotEmpty()
        }?.let {
            PurchaseApi.service.fetchPriceTemplates(it)?.data
        }
    }

    /**
     * Gives an empty list when the URL or the tier data is missing, but null when the user's tier
     * guid is not a key in tiers.
     */
    suspend fun fetchAddOnPackages(): List<Subscription>? {
        val url = getServiceUrl("add_on_package")
        if (url.isNullOrEmpty()) {
            return listOf()
        }

        val tiersData = PurchaseApi.service.fetchTiers(url)?.data ?: return listOf()

        val currentTierGuid = UserClient.getInstance().userDetails.userSubscriptionStatus?.tier?.tierGuid

        return tiersData.tiers[currentTierGuid]?.subscriptions
    }

    suspend fun fetchIappPriceTemplate(): HashMap<String, String>? {
        return getServiceUrl(RocketRequestID.IAPP_PRICE_TEMPLATE.urlKey)?.takeIf {
            it.isNotEmpty()
        }?.let {
            PurchaseApi.service.fetchPriceMap(it)?.data
        }
    }

    /**
     * Gives InvalidParametersError when there is no user details object or no add_on_package URL;
     * only the presence of the user is checked, not its credentials.
     */
    suspend fun fetchTiersWithPlans(): ApiResponse<TiersWithPlanConfigData> {
        val activeUser = UserClient.getInstance().userDetails ?: return ApiResponse(error = InvalidParametersError())

        Log.d(
            "SubscriptionsInfo",
            " All Subscription Info Url -> " + AppUtils.getUrlForRequest(RocketRequestID.SUBSCRIPTIONS_ALL) +
                " Query device -> MOPH Query country -> " + UserClient.getInstance().country
        )

        return getServiceUrl("add_on_package")?.let {
            PurchaseApi.service.fetchTiers(it)
        } ?: ApiResponse(error = InvalidParametersError())
    }

    /**
     * runBlocking holds the calling thread while the repository read runs on the IO dispatcher;
     * the result is null when nothing is cached.
     */
    fun getCachedUserSubStatus(): UserSubscriptionStatus? {
        Logger.info("Subscriptions_Repo", "getCachedUserSubStatus")
        var userSubStatus: UserSubscriptionStatus? = null
        // Blocks the caller until the cached status has been read
        runBlocking(Dispatchers.IO) {
            val cachedUserSubscriptions: UserSubscriptionStatusLocal? =
                cacheStore.getUserSubscription()
            userSubStatus = cachedUserSubscriptions?.fromRealm()

            Logger.info(
                "Subscriptions_Repo",
                "getCachedUserSubStatus cachedUserSubscriptions is null " + (userSubStatus == null).toString()
            )
        }
        return userSubStatus
    }

    /**
     * The mutable object itself is returned, so holders can post to it as well as observe it.
     */
    fun getStatusLiveData(): MutableLiveData<UserSubscriptionStatus> {
        return statusLiveData
    }

    fun getGuidFilter(): String {
        return guidFilter
    }

    fun getProfileStateLiveData(): MutableLiveData<UserProfileState> {
        return profileStateLiveData
    }

    /**
     * tierDetails.isActive false or an empty subscription list gives "Inactive". Otherwise inPromo
     * true gives "Free", and anything else gives "Paid", including a null tierDetails with
     * subscriptions present.
     */
    fun getUserPlanLabel(): String {
        return if (currentStatus?.tierDetails?.isActive == false
                || currentStatus?.subscriptionsList.isNullOrEmpty() == true) {
            "Inactive"
        } else {
            if (currentStatus?.tierDetails?.inPromo == true) {
                "Free"
            } else {
                "Paid"
            }
        }
    }

    private fun getIapConfig(): InAppPurchaseConfig? {
        return iapConfigLazy
    }

    /**
     * An alias for cacheStore, so every use shares the one lazily created repository.
     */
    private val cache: SubscriptionRepository get() = cacheStore

    /**
     * Every occurrence of the two tokens is replaced; other placeholders are left untouched.
     */
    private fun fillUrlPlaceholders(urlWithPlaceHolder: String, activeUser: UserDetails): String {
        return urlWithPlaceHolder
            .replace("{apiKey}", activeUser.apiKey)
            .replace("{username}", activeUser.userName)
    }

    /**
     * Joins the active guids with "|", with the set dropping duplicates; e.g. active A, inactive B
     * and active A again gives "A". A null status or list gives an empty string, which
     * updateSubscriptionState treats as having no active plan.
     */
    private fun getActiveSubscriptionGuids(userSubscriptionStatus: UserSubscriptionStatus?): String {
        val guids = HashSet<String?>()
        userSubscriptionStatus?.subscriptionsList?.forEach { details ->
            if (details.isActive) {
                guids.add(details.subscriptionGuid)
            }
        }
        return guids.joinToString("|")
    }


    /**
     * True only when the user's operator matches the in-app purchase operator and that first entry
     * is inactive, paid through that operator and has statusName exactly "SUSPENDED", compared
     * case-sensitively.
     */
    private fun isSuspended(userSubscriptionStatus: UserSubscriptionStatus?): Boolean {
        userSubscriptionStatus?.subscriptionsList?.let {
            val iapp =
                UserClient.getInstance().userDetails.operator.equals(
                    getIapConfig()?.operator,
                    ignoreCase = true
                )

            if (iapp) {
                // only the first subscription is checked
                for (details in it) {
                    val iap = !details.isActive && details.paymentMethod.equals(
                        getIapConfig()?.operator, ignoreCase = true
                    ) && details.statusName
                        .equals("SUSPENDED")

                    if (iap) return true

                    break
                }
            }
        }

        return false
    }

    /**
     * Restores the default filter without appending provider guids and clears the cached status,
     * so a later Cache-policy fetch returns an empty response.
     */
    fun resetStateAndFilterCache() {
        guidFilter = defaultSubscriptionType
        cache.clearUserSubscription()
    }

    /**
     * With no active guid, the state becomes SUSPEND or EXPIRED and the filter restarts from the
     * default. Otherwise the state is ACTIVE and the filter is the active guids, e.g. "A|B".
     * Either way, provider guids are appended afterwards.
     */
    fun updateSubscriptionState(userSubscriptionStatus: UserSubscriptionStatus?) {
        val subscriptions = getActiveSubscriptionGuids(userSubscriptionStatus)

        if (subscriptions.isEmpty()) {
            UserClient.getInstance().userDetails.setUserState(
             if (isSuspended(userSubscriptionStatus)) {
                 UserDetails.UserState.SUSPEND
             } else {
                 UserDetails.UserState.EXPIRED
             })
            guidFilter = defaultSubscriptionType
            appendProviderGuids()
        } else {
            UserClient.getInstance().userDetails.setUserState(UserDetails.UserState.ACTIVE)
            guidFilter = subscriptions
            appendProviderGuids()
        }
    }

    /**
     * Bridges the ProfilesClient callback to a suspended coroutine; each call to onRequestResponse
     * resumes the continuation, and resuming a suspendCoroutine continuation a second time throws.
     */
    class ProfileRefreshCallback(
            val continuation: Continuation<Boolean>
    ) : RequestCallback {

        override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                error: NetworkError?
        ) {

            // A null response resumes with false, so the status is fetched from the server.
            if (response == null) {
                continuation.resume(false)
                return
            }

            // Only Up_To_Date resumes with true. Any other profile state is still posted to
            // observers before resuming with false, and a response that is not a profile state
            // resumes with false without posting.
            when (response) {
                is UserProfileState -> {
                    RequestExecutor.getProfileStateLiveData().postValue(response)
                    continuation.resume(response == UserProfileState.Up_To_Date)
                }
                else -> {
                    continuation.resume(false)
                }
            }
        }

        override fun onRequestFinished(requestID: RocketRequestID?) {
        }
    }

    /**
     * Suspends until checkUserRevision invokes the callback, so the caller waits for as long as
     * that callback is not called.
     */
    suspend fun awaitProfileRefresh(): Boolean {
        return suspendCoroutine { continuation ->
            ProfilesClient.getInstance().checkUserRevision(ProfileRefreshCallback(continuation),
                    UserDetails.UserProfileState.Refresh_Subscriptions_Needed)
        }
    }

    /**
     * Does nothing when not logged in. Each of the two config sources appends "|guid" for an
     * add-on that is not subscribed and not already in the filter; e.g. filter "A" and add-on C
     * give "A|C". contains is a substring test, so a guid that appears inside a longer guid
     * already in the filter is skipped.
     */
    private fun appendProviderGuids() {
        if (!AppUtils.isLoggedIn()) return

        if (RocketTVApplication.getDetailedConfig().configuration.uiConfigs.exploreMoreSection != null) {
            for (config in RocketTVApplication.getDetailedConfig().configuration.uiConfigs
                    .exploreMoreSection) {
                if (config.providerType.equals("ADD_ON", ignoreCase = true) && config.useProviderGuid
                        && config.providerGuid != null
                        && !guidFilter.contains(config.providerGuid)
                        && !AppUtils.isProviderSubscribed(config.providerGuid)) {
                    // append provider guid only if not already subscribed or sent by packages
                    guidFilter += "|" + config.providerGuid
                }
            }
        }

        if (RocketTVApplication.getDetailedConfig().appLayoutsConfig != null && RocketTVApplication.getDetailedConfig().appLayoutsConfig!!.exploreMoreConfig != null
                && RocketTVApplication.getDetailedConfig().appLayoutsConfig!!.exploreMoreConfig!!.addOnsConfig != null) {
            for (config in RocketTVApplication.getDetailedConfig().appLayoutsConfig!!.exploreMoreConfig!!.addOnsConfig!!) {
                if (config.guid != null && config.active == true && !AppUtils.isProviderSubscribed(config.guid)
                        && !guidFilter.contains(config.guid)) {
                    // append provider guid only if not already subscribed or sent by packages
                    guidFilter += "|" + config.guid
                }
            }
        }
    }

    /**
     * Pipe-separated guid list returned by getGuidFilter. It starts from defaultSubscriptionType,
     * which is declared earlier and so is set first during the object's initialization.
     */
    private var guidFilter = defaultSubscriptionType

    /**
     * The label and plan name come from currentStatus, so this call follows its update; the add-on
     * and package lists come from SubscriptionUtils instead.
     */
    private fun sendSubscriptionAnalytics() {
        TrackingManager.getInstance().registerSuperProperties(
                AnalyticsParam("Subscription Type", getUserPlanLabel(), 0))

        TrackingManager.getInstance().updatePeopleProperties(
            AnalyticsParam("Subscription Type", getUserPlanLabel(), 0),
            AnalyticsParam("Subscription Plan", currentStatus?.tier?.tierName, 0),
                AnalyticsParam("Addons", SubscriptionUtils.addOnGuids, 2),
                AnalyticsParam("Packages", SubscriptionUtils.activeGuids, 2)
        )
    }
}
