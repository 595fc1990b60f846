/*
 * Carries a selection of item, section, filter, path, screen type and kids flag as nullable fields
 * that Gson reads and writes.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Fields are var and all default to null, so an instance can be created empty and filled in step
 * by step.
 */
data class SeeAllItem(
    @SerializedName("selectedItemId") var selectedItemId: String? = null,
    @SerializedName("selectedSectionId") var selectedSectionId: String? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("selectedFilterId") var selectedFilterId: String? = null,
    @SerializedName("screenType") var screenType: String? = null,
    @SerializedName("kidsEnabled") var kidsEnabled: Boolean? = null
): Serializable
