/*
 * Suspends while passing the shared user client's details to fetchSubscriptionStatus.
 */
package net.telmeria.rockettv.view.tvseries

import app.api.UserClient
import app.config.RequestExecutor

object ActiveUserLoader {

    suspend fun load() {
        RequestExecutor.fetchSubscriptionStatus(UserClient.getInstance().userDetails)
    }
}
