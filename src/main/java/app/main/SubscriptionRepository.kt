/*
 * Fetches subscription tiers and the current user's subscription status, logs the data or the
 * error message, and returns the raw response unchanged, which can be null.
 */
package app.main

import androidx.lifecycle.ViewModel
import app.api.UserClient
import app.config.RequestExecutor
import app.telemetry.Logger
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus

class SubscriptionRepository : ViewModel() {
    suspend fun fetchTiers(): ApiResponse<TiersWithPlanConfigData>? {
        val response = RequestExecutor.fetchTiersWithPlans()
        // On success the log shows the data; otherwise the error message, or null when the
        // response itself is null.
        val msg = if (response?.isSuccess() == true) response.data else response?.error?.msg
        Logger.info("Subscriptions_Repo", "All subscriptions tier-> $msg")
        return response
    }

    suspend fun fetchUserSubscriptions(): ApiResponse<UserSubscriptionStatus>? {
        val userDetails = UserClient.getInstance().userDetails
        // Uses the user details held by UserClient at the moment of the call.
        val response = RequestExecutor.fetchSubscriptionStatus(userDetails)
        val msg = if (response?.isSuccess() == true) response.data else response?.error?.msg
        Logger.info("Subscriptions_Repo", "User subscriptions -> $msg")
        return response
    }
}
