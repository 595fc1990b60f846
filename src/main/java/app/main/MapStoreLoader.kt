/*
 * Fetches price templates and stores them on the application; a null result leaves the stored
 * templates unchanged.
 */
package app.main

import app.config.RequestExecutor
import net.telmeria.rockettv.RocketTVApplication

class MapStoreLoader {
    suspend fun load() {
        val result = RequestExecutor.fetchPriceTemplates()
        if (result != null)
            RocketTVApplication.setPriceTemplates(result)
    }
}
