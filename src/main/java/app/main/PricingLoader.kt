/*
 * Loads the in-app price configuration, stores it as localized URLs, then asks the billing helper
 * to price its values as store product ids. The configuration map and a new empty templates map go
 * to PricingCallback, which fills the templates from the store response. Nothing happens when the
 * configuration fetch returns null.
 */
package app.main

import app.billing.BillingHelper
import app.config.RequestExecutor
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail
import java.util.HashMap

class PricingLoader {
    suspend fun load() {
        val result = RequestExecutor.fetchIappPriceTemplate()
        if (result != null) {
            RocketTVApplication.setLocalizedUrls(result)
            val templatesMap =
                hashMapOf<String, HashMap<String, PriceTemplateDetail>>()
            // The current activity is read at call time and given to the billing query.
            val activity = RocketTVApplication.getCurrentActivity()
            // look up store prices for the configured product ids
            BillingHelper.queryProductPricing(
                activity,
                result.values,
                PricingCallback(result, templatesMap)
            )
        }
    }
}
