package net.telmeria.rockettv.model.subscriptions

import java.util.HashMap

import vd.c_2

/**
 * planConfig may be null, so callers must check it. Each tiers entry maps a string key to its
 * TierDetails.
 */
data class TiersWithPlanConfigData(
    @c_2("planConfig") val planConfig: PlanConfig?,
    @c_2("tiers") val tiers: HashMap<String, TierDetails>

)
