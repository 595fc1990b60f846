/*
 * Wraps a list of ad items, empty by default, and binds the type to ScheduleSurrogateSerializer
 * both through the annotation and through the companion's serializer().
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ScheduleSurrogateSerializer::class)
@SuppressWarnings("UndocumentedPublicProperty")
internal data class ScheduleSurrogate(val schedule: List<AdItem> = emptyList()) {
    companion object {
        fun serializer(): KSerializer<ScheduleSurrogate> = ScheduleSurrogateSerializer
    }
}
