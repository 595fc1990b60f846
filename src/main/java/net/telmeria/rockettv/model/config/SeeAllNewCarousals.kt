/*
 * Maps JSON keys menuId and filterId onto differently named properties, each defaulting to an
 * empty string.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SeeAllNewCarousals(
    @SerializedName("menuId") val navMenuPath: String? = "",
    @SerializedName("filterId") val initialContextMenuId: String? = "",
) : Serializable
