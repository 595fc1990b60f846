package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializable surrogate for [AdConfig].
 *
 * @property replaceContentDuration the duration of the content that can be replaced.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate")
internal data class DefaultAdConfigSurrogate(
    override val replaceContentDuration: Double?,
) : AdConfig
