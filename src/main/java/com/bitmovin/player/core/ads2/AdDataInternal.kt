/*
 * Holds the VAST and IMA metadata of one ad as immutable nullable fields. Every field defaults to
 * null, or to an empty array for wrapperAdIds, so callers set only what they know. Equality,
 * hashing and the string form are written by hand, because the class holds an array. Arrays
 * compare and print by identity unless they are handled by content, as they are here.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

@Suppress("TooManyFunctions")
internal class AdDataInternal(
    override val adTitle: String? = null,
    override val adSystem: AdSystem? = null,
    override val wrapperAdIds: Array<String> = emptyArray(),
    override val adDescription: String? = null,
    override val advertiser: Advertiser? = null,
    override val apiFramework: String? = null,
    override val creative: Creative? = null,
    override val mediaFileId: String? = null,
    override val delivery: MediaFileDeliveryType? = null,
    override val codec: String? = null,
    override val minSuggestedDuration: Double? = null,
    override val pricing: AdPricing? = null,
    override val survey: AdSurvey? = null,
    override val mimeType: String? = null,
    override val bitrate: Int? = null,
    override val minBitrate: Int? = null,
    override val maxBitrate: Int? = null,
    override val dealId: String? = null,
    override val traffickingParameters: String? = null,
) : ImaAdData {

    /**
     * Equality compares all fields, with wrapperAdIds compared by content.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        // Identity shortcut; it also makes an instance equal to itself before any field is
        // checked.
        if (this === other) return true
        // Requires the exact same runtime class, and a null other fails here through its null
        // javaClass.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check; it lets the field comparisons below read other's properties.
        other as AdDataInternal

        if (adTitle != other.adTitle) return false
        if (adSystem != other.adSystem) return false
        // Plain != on arrays would compare references, so two equal id lists in separate arrays
        // would differ.
        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false
        if (adDescription != other.adDescription) return false
        if (advertiser != other.advertiser) return false
        if (apiFramework != other.apiFramework) return false
        if (creative != other.creative) return false
        if (mediaFileId != other.mediaFileId) return false
        if (delivery != other.delivery) return false
        if (codec != other.codec) return false
        if (minSuggestedDuration != other.minSuggestedDuration) return false
        if (pricing != other.pricing) return false
        if (survey != other.survey) return false
        if (mimeType != other.mimeType) return false
        if (bitrate != other.bitrate) return false
        if (minBitrate != other.minBitrate) return false
        if (maxBitrate != other.maxBitrate) return false
        if (dealId != other.dealId) return false
        if (traffickingParameters != other.traffickingParameters) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, hashing wrapperAdIds by content.
        var result = adTitle?.hashCode() ?: 0
        // Standard 31-multiplier chain, where each null field adds 0. With every field null and no
        // wrapper ids, the empty array adds 1. The 16 later steps then give 31 to the 16th power,
        // wrapped to Int.
        result = 31 * result + (adSystem?.hashCode() ?: 0)
        result = 31 * result + wrapperAdIds.contentHashCode()
        result = 31 * result + (adDescription?.hashCode() ?: 0)
        result = 31 * result + (advertiser?.hashCode() ?: 0)
        result = 31 * result + (apiFramework?.hashCode() ?: 0)
        result = 31 * result + (creative?.hashCode() ?: 0)
        result = 31 * result + (mediaFileId?.hashCode() ?: 0)
        result = 31 * result + (delivery?.hashCode() ?: 0)
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + (minSuggestedDuration?.hashCode() ?: 0)
        result = 31 * result + (pricing?.hashCode() ?: 0)
        result = 31 * result + (survey?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        // Int fields add their own value, so a bitrate of 500 adds 500, and null adds 0.
        result = 31 * result + (bitrate ?: 0)
        result = 31 * result + (minBitrate ?: 0)
        result = 31 * result + (maxBitrate ?: 0)
        result = 31 * result + (dealId?.hashCode() ?: 0)
        result = 31 * result + (traffickingParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The array goes through contentToString so its ids are printed rather than an array
        // reference.
        return "DefaultImaAdData(adTitle=$adTitle, adSystem=$adSystem, " +
            "wrapperAdIds=${wrapperAdIds.contentToString()}, adDescription=$adDescription, advertiser=$advertiser, " +
            "apiFramework=$apiFramework, creative=$creative, mediaFileId=$mediaFileId, delivery=$delivery, " +
            "codec=$codec, minSuggestedDuration=$minSuggestedDuration, pricing=$pricing, survey=$survey, " +
            "mimeType=$mimeType, bitrate=$bitrate, minBitrate=$minBitrate, maxBitrate=$maxBitrate, " +
            "dealId=$dealId, traffickingParameters=$traffickingParameters)"
    }
}
