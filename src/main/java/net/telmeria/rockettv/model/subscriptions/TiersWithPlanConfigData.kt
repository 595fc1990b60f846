/*
 * Gson target holding planConfig, which may be null, and a string-keyed map of TierDetails.
 */
package net.telmeria.rockettv.model.subscriptions

import java.util.HashMap

import com.google.gson.annotations.SerializedName

data class TiersWithPlanConfigData(
    @SerializedName("planConfig") val planConfig: PlanConfig?,
    @SerializedName("tiers") val tiers: HashMap<String, TierDetails>

)
