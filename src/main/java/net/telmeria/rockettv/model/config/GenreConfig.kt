/*
 * Gson-mapped genre entry. The name property holds the value of the JSON key name_resource_key,
 * and every field is a nullable string that defaults to an empty string.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class GenreConfig(

    @field:SerializedName("genreId")
    val genreId: String? = "",

    @field:SerializedName("path")
    val path: String? = "",

    @field:SerializedName("name_resource_key")
    val name: String? = "",

    @field:SerializedName("background_url")
    val backgroundUrl: String? = "",

    @SerializedName("providerId")
    val providerId: String? = "",

    @SerializedName("sectionId")
    val sectionId: String? = ""
)
