/*
 * Gson-mapped settings for one sub-details tab: id, title resource key, default and active flags,
 * sort order, data source id, type and an optional action.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Defaults cover only absent keys; every field is nullable, so readers must still handle null from
 * explicit JSON nulls.
 */
data class AddOnsSubDetailsScreenTabsConfig(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("title_res_key")
    val titleResKey: String? = "",

    @SerializedName("default")
    val default: Boolean? = false,

    @SerializedName("active")
    val active: Boolean? = false,

    @SerializedName("order")
    val order: Int? = 0,

    @SerializedName("data_source_id")
    val dataSourceId: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("action")
    val action: AddOnsDefaultActionConfig? = null
) : Serializable
