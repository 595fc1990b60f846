/*
 * Holds per-segment account, password and purchase settings as a serializable data class. Every
 * field is nullable and has a default, so a SegmentConfig can be built with no arguments.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SegmentConfig(
    @field:SerializedName("isSportsHeaderTabEnable") val isSportsHeaderTabEnable: Boolean? = false,
    val allowDeleteProfile: Boolean? = false,
    val allowChangePassword: Boolean? = false,
    val allowForgetPassword: Boolean? = false,
    val allowForgetPasswordTemp: Boolean? = false,
    val passwordLength: Int? = 0,
    val passwordFormat: String? = null,
    val showManageSubscriptionButton: Boolean? = true,
    val allowEditProfileName: Boolean? = true,
    val allowDeleteDeviceforSTB: Boolean? = true,
    val add_on_purchase_config: PurchaseConfig? = null,
    val tvod_purchase_config: PurchaseConfig? = null,
    val allowForgetParentalPin: Boolean? = true,
    val resetPasswordForAccountPinAuthentication: Boolean? = true
) : Serializable
