package net.telmeria.rockettv.model.config

import java.io.Serializable

import net.telmeria.rockettv.view.filter.FilterListType

import vd.c_2

/**
 * Parameters with defaults may be left out when the item is built, so verticalImageUrl falls back
 * to an empty string, filterListType to PROVIDERS and partneredPackages to an empty list.
 * subDetailsScreen defaults to a fresh config object rather than null, but stays nullable, so
 * callers still need a null check. Equality and hashCode compare every constructor field.
 */
data class ExploreMoreItem(
    val id: String,
    val titleKey: String,
    val title: String,
    @c_2("image_url") val imageUrl: String,
    @c_2("thumb_url") val thumbUrl: String,
    @c_2("vertical_image_url") val verticalImageUrl: String = "",
    val order: Int,
    @c_2("is_active") val isActive: Boolean,
    val sections: ArrayList<SectionDataItem>,
    @c_2("provider_type") val providerType: String,
    @c_2("action") val action: String,
    @c_2("provider_guid") val providerGuid: String,
    @c_2("use_provider_guid") val useProviderGuid: Boolean,
    @c_2("operators_config") val operatorConfig: UiFilterConfig? = null,
    @c_2("sub_details_screen") val subDetailsScreen: AddOnsSubDetailsScreenConfig? = AddOnsSubDetailsScreenConfig(),
    @c_2("deeplink_url") val deepLink: String? = null,
    @c_2("package_name") val packageName: String? = null,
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
