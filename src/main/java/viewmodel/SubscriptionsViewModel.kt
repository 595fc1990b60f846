package viewmodel

import androidx.lifecycle.ViewModel
import app.api.UserClient
import app.config.DataSourcePolicy
import app.config.RequestExecutor
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus

/**
 * Loads what the My Subscriptions screen shows: the user's subscription status, fresh from the
 * server, and all tiers with their plans.
 */
class SubscriptionsViewModel : ViewModel() {

    suspend fun getUserSubscriptionStatus(): ApiResponse<UserSubscriptionStatus>? =
        RequestExecutor.fetchSubscriptionStatus(UserClient.getInstance().userDetails, DataSourcePolicy.Remote)

    suspend fun fetchTiers(): ApiResponse<TiersWithPlanConfigData> = RequestExecutor.fetchTiersWithPlans()
}
