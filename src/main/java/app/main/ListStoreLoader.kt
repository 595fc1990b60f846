/*
 * Fetches add-on packages and stores them as the application's subscriptions, skipping the update
 * when the fetch returns null.
 */
package app.main

import app.config.RequestExecutor
import net.telmeria.rockettv.RocketTVApplication

class ListStoreLoader {
    suspend fun load() {
        val result = RequestExecutor.fetchAddOnPackages()
        if (result != null)
            RocketTVApplication.setSubscriptions(result)
    }
}
