/*
 * Turns store pricing results into per-key price templates and publishes them on the application
 * when the purchase-detail fetch reports success. The prices map pairs each template key with a
 * product id, and the templates map is shared with the caller: onPricingLoaded fills it and
 * onTvodSuccess hands that same map to the application. Failures are only tracked as analytics
 * events.
 */
package app.main

import android.util.Log
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.api.UserClient
import app.billing.PricingItem
import app.billing.TvodCallback
import app.billing.events.TxnEvent
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail
import java.util.ArrayList
import java.util.HashMap

class PricingCallback(
    private val prices: HashMap<String, String>,
    private val templates: HashMap<String, HashMap<String, PriceTemplateDetail>>
) : TvodCallback {

    override fun onPricingLoaded(pricingList: ArrayList<PricingItem>) {
        for ((key, value) in prices) {

            // Product ids match case-insensitively; with no match, item is null and the template
            // falls back to price 0.0 and an empty currency.
            val item = pricingList.firstOrNull { it.getProductId().equals(value, true) }
            Log.d(
                "TAG",
                "hashmap of product ${item?.getPrice()} ${item?.getCurrency()}"
            )
            val priceTemplate = PriceTemplateDetail(
                (item?.getPrice() ?: 0.0),
                item?.getCurrency() ?: "", 0, 0.0) // Create an object based on the value
            Log.d("TAG", "hashmap of Key: $key, Value: $value")
            val countryHashMap =
                hashMapOf<String, PriceTemplateDetail>()

            // Each key gets a fresh single-entry map keyed by the lowercased operator, so an
            // operator "US" is stored under "us".
            countryHashMap[UserClient.getInstance().userDetails.operator.lowercase()] =
                priceTemplate

            // An existing entry for the same key is replaced, not merged.
            templates[key] = countryHashMap // Add to HashMap
        }
    }

    override fun onTvodSuccess(iapTVOD: TxnEvent) {

        TrackingManager.getInstance().trackEvent(
            "SKU Product Details - Fetch - Success", AnalyticsParam("assetId", iapTVOD.assetId, 0),
            AnalyticsParam("Source", "IAP_GOOGLE", 0)
        )
        // Publishes whatever the map holds at this moment, which is empty if pricing has not
        // loaded yet.
        RocketTVApplication.setPriceTemplates(templates)

    }

    override fun onTvodError(iapTVOD: TxnEvent) {
        // Failure only records the event; no templates are published.
        TrackingManager.getInstance().trackEvent(
            "SKU Product Details - Fetch - Failed", AnalyticsParam("assetId", iapTVOD.assetId, 0),
            AnalyticsParam("Source", "IAP_GOOGLE", 0)
        )
    }

}
