/*
 * Holds a see-all screen's display settings parsed by Gson, including a nested BgImage; every
 * field is nullable, so absent keys arrive as null.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults and it is not Serializable, unlike the other config classes here; JSON
 * keys mix snake_case with camelCase (bgImage), so each annotation must match the payload exactly.
 */
data class SeeAll(
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("imagepdf") val imagepdf: String?,
    @SerializedName("imagepng") val imagepng: String?,
    @SerializedName("layout_url") val layoutUrl: String?,
    @SerializedName("layout_title") val layoutTitle: String?,
    @SerializedName("layout_title_img_pdf") val layoutTitleImgpdf: String?,
    @SerializedName("layout_title_img_svg") val layoutTitleImgsvg: String?,
    @SerializedName("bgImage") val bgImage: BgImage?,
)
