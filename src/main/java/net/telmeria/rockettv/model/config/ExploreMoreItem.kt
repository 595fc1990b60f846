/*
 * Describes one explore-more entry read from configuration: its display text and images, sort
 * order, active flag, sections, provider identity and optional actions, filter, deep link and
 * partner package settings. Gson annotations map the snake_case JSON keys onto the camelCase
 * properties, and the Java Serializable marker allows whole instances to be serialized.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import net.telmeria.rockettv.view.filter.FilterListType

import com.google.gson.annotations.SerializedName

/**
 * Properties without a SerializedName annotation are read by Gson under their own property names.
 * Java serialization of an instance succeeds only if every non-null nested object, such as each
 * SectionDataItem, is itself serializable.
 */
data class ExploreMoreItem(
    val id: String,
    val titleKey: String,
    val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("thumb_url") val thumbUrl: String,
    @SerializedName("vertical_image_url") val verticalImageUrl: String = "",
    val order: Int,
    @SerializedName("is_active") val isActive: Boolean,
    val sections: ArrayList<SectionDataItem>,
    @SerializedName("provider_type") val providerType: String,
    @SerializedName("action") val action: String,
    @SerializedName("provider_guid") val providerGuid: String,
    @SerializedName("use_provider_guid") val useProviderGuid: Boolean,
    @SerializedName("operators_config") val operatorConfig: UiFilterConfig? = null,
    @SerializedName("sub_details_screen") val subDetailsScreen: AddOnsSubDetailsScreenConfig? = AddOnsSubDetailsScreenConfig(),
    @SerializedName("deeplink_url") val deepLink: String? = null,
    @SerializedName("package_name") val packageName: String? = null,
    val filterListType: FilterListType = FilterListType.PROVIDERS,
    val addOnsActionConfig: AddOnsActionConfig? = null,
    val addOnsDefaultActionConfig: AddOnsDefaultActionConfig? = null,
    val partneredPackages: ArrayList<String> = arrayListOf(),
    val onClickAction: String? = null,
    val displayUrl: String? = null
) : Serializable {

    // The provider GUID is only exposed when the item is flagged to use it.
    fun getProviderGuidIfAddon(): String? = if (useProviderGuid) providerGuid else null
}
