/*
 * Holds one subscription group's identifier, title and two labels read from JSON, with the
 * snake_case label keys mapped to camelCase properties.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class SubGroup(
    @SerializedName("subscriptionGUID")
    val subscriptionGUID: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("label_first")
    val labelFirst: String? = "",
    @SerializedName("label_second")
    val labelSecond: String? = ""
)
