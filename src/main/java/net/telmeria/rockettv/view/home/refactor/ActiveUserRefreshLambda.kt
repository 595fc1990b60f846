/*
 * Fetches the current user's details from the UserClient singleton and passes them to
 * RequestExecutor.fetchSubscriptionStatus, requesting the Remote data source policy.
 */
package net.telmeria.rockettv.view.home.refactor

import app.api.UserClient
import app.config.DataSourcePolicy
import app.config.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import net.telmeria.rockettv.model.UserDetails

internal class ActiveUserRefreshLambda : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val userDetails: UserDetails = UserClient.getInstance().userDetails
        // The Remote policy is passed on every invocation; no cached lookup is chosen here.
        RequestExecutor.fetchSubscriptionStatus(userDetails, DataSourcePolicy.Remote)
    }
}
