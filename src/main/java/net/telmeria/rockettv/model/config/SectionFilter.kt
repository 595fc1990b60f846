/*
 * Describes one filter option for a section; each field has a default, so absent values become
 * empty strings, false or an empty list.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SectionFilter(
    val id: String = "",
    @SerializedName("title_resource_key")
    val titleResourceKey: String = "",
    val type: String = "",
    val filterName: String = "",
    val mixpanelKey: String = "",
    val active: Boolean = false,
    val default: Boolean = false,
    val pagination: Boolean = false,
    val dataSources: List<String> = listOf()
) : Serializable
