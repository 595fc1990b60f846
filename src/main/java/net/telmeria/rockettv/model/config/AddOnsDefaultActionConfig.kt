/*
 * Gson-mapped, Serializable description of an add-on's default action: its type, call-to-action,
 * title keys for subscribed and unsubscribed packages, and an optional nested active block.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep
 * these defaults, while explicit JSON nulls still arrive as null.
 */
data class AddOnsDefaultActionConfig(
    @SerializedName("type")
    val type: String? = "",

    @SerializedName("cta")
    val cta: String? = "",

    @SerializedName("title_key_package_subscribed")
    val title_key_package_subscribed: String? = "",

    @SerializedName("title_key_package_unsubscribed")
    val title_key_package_unsubscribed: String? = "",

    @SerializedName("active")
    val active: AddOnsDefaultActionActiveConfig? = null

) : Serializable
