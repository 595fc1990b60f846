package app.billing

import com.android.billingclient.api.ProductDetails

// Picks the pricing phase with the highest price across all subscription offers.
fun ProductDetails.selectLatestOffer(): ProductDetails.PricingPhase? {
    // An empty or absent offer list gives null; otherwise every phase of every offer is compared
    // and ties keep the first seen.
    return subscriptionOfferDetails?.takeIf { it.isNotEmpty() }
        ?.flatMap { it.pricingPhases.pricingPhaseList }
        ?.maxByOrNull { it.priceAmountMicros }
}
