/*
 * Groups language, image, country and image width data, with SerializedName mapping the snake_case
 * keys where they differ from property names.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and an
 * instance built without data holds empty lists and default objects.
 */
data class ResourceBundles (
    @SerializedName("language")
    val languagesList : ArrayList<Language> = ArrayList(),
    val images : Images = Images(),
    @SerializedName("images_ex")
    val imagesEx : ImagesEx = ImagesEx(),
    @SerializedName("country_list")
    val countryList: List<Country> = listOf(),
    @SerializedName("country_codes")
    val countryCodes: List<Country> = listOf(),
    @SerializedName("images_max_width")
    val imagesMaxWidth: ImagesMaxWidth = ImagesMaxWidth()

)
