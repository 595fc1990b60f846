package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

import net.telmeria.rockettv.view.filter.FilterListType

/**
 * One external app entry from config, keyed by snake_case JSON names. Most fields are nullable
 * because the payload may omit them.
 */
data class AppsConfig(

    @SerializedName(value = "id")
    val id: String = "",

    @SerializedName(value = "title")
    val title: String? = "",

    @SerializedName(value = "img_url")
    val imgUrl: String? = "",

    @SerializedName(value = "package_name")
    val packageName: String? = "",

    @SerializedName(value = "deeplink")
    val deepLink: String? = "",

    @SerializedName(value = "deeplink_huawei")
    val huaweiDeepLink: String? = "",

    @SerializedName(value = "active")
    val active: Boolean? = false,

    @SerializedName(value = "operators_config")
    val operatorsConfig: UiFilterConfig? = null
) {
    /**
     * Builds an "EXTERNAL" explore item tagged with the APPS filter type. A null title or image
     * becomes an empty string and a null active flag becomes false. The title fills both the name
     * and its key. No sections are set, and neither deep link is carried over.
     */
    fun mapToExploreMoreItem() =
        ExploreMoreItem(
            id = id,
            titleKey = title ?: "",
            title = title ?: "",
            imageUrl = imgUrl ?: "",
            thumbUrl = "",
            order = 0,
            isActive = active ?: false,
            sections = arrayListOf(),
            providerType = "EXTERNAL",
            action = "",
            providerGuid = "",
            useProviderGuid = false,
            operatorConfig = operatorsConfig,
            packageName = packageName,
            filterListType = FilterListType.APPS
        )
}
