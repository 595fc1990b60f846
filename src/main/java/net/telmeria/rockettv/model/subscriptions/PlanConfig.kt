/*
 * Gson-mapped plan details where each JSON key equals its Kotlin name and no field has a default.
 */
package net.telmeria.rockettv.model.subscriptions

import com.google.gson.annotations.SerializedName

data class PlanConfig(
    @SerializedName("freeAddOnsCount")
    val freeAddOnsCount: Int,
    @SerializedName("orderStatus")
    val orderStatus: String,
    @SerializedName("planName")
    val planName: String,
    @SerializedName("stcRatePlanId")
    val stcRatePlanId: String
)
