/*
 * One download filter read by Gson: id, title resource, visibility and a tablet-only flag, all
 * non-null and without defaults.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class DownloadFilters(
    @SerializedName("id")
    val id:String,
    @SerializedName("title_resource")
    val title_resource:String,
    @SerializedName("visibility")
    val visibility:Boolean,
    @SerializedName("is_only_tablet")
    val is_only_tablet:Boolean
)
