/*
 * Holds one intro item mapped by Gson: its order, title and description resource keys, and banner
 * image URL.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AppIntro(
    val order: Int = 0,

    @SerializedName("title_res_key")
    val titleResKey: String = "",
    @SerializedName("desc_res_key")
    val descResKey: String = "",
    @SerializedName("banner_image_url")
    val bannerImageUrl: String = "",
)
