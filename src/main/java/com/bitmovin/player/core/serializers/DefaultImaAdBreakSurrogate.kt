/*
 * Concrete ImaAdBreak that kotlinx.serialization can construct. AdTag values, both the single tag
 * and each fallback entry, are resolved through contextual serializers, so a serializer for AdTag
 * must be registered in the module used. The serial name comes from @SerialName rather than the
 * class path and must match what is encoded on the other side. Equality, hashing and toString are
 * written out field by field.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate")
@Suppress("UNUSED")
internal class DefaultImaAdBreakSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val scheduleTime: Double,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    @Contextual override val tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = mutableListOf(),
) : ImaAdBreak {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultImaAdBreakSurrogate) return false

        // Nullable doubles are compared with equals(), not numerically
        if ((replaceContentDuration as Any?) != other.replaceContentDuration) return false
        if (id != other.id) return false
        // compareTo treats NaN as equal to NaN and distinguishes 0.0 from -0.0, unlike a primitive
        // == comparison.
        if (scheduleTime.compareTo(other.scheduleTime) != 0) return false
        // Arrays are compared by reference
        if (fallbackTags != other.fallbackTags) return false
        if (position != other.position) return false
        if ((skippableAfter as Any?) != other.skippableAfter) return false
        if (tag != other.tag) return false
        if (currentFallbackIndex != other.currentFallbackIndex) return false
        if (ads != other.ads) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual multiplier of 31; nullable fields contribute 0
        // when null.
        var result = replaceContentDuration?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + scheduleTime.hashCode()
        result = 31 * result + fallbackTags.contentHashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (skippableAfter?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        result = 31 * result + (currentFallbackIndex?.hashCode() ?: 0)
        result = 31 * result + ads.hashCode()
        return result
    }

    /**
     * fallbackTags is printed through contentToString so the individual tags appear instead of the
     * array's identity string.
     */
    override fun toString(): String =
        "DefaultImaAdBreakSurrogate(replaceContentDuration=$replaceContentDuration, id=$id, " +
            "scheduleTime=$scheduleTime, fallbackTags=${fallbackTags.contentToString()}, position=$position, " +
            "skippableAfter=$skippableAfter, tag=$tag, currentFallbackIndex=$currentFallbackIndex, ads=$ads)"
}
