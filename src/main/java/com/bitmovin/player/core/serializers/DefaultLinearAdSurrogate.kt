package com.bitmovin.player.core.serializers

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.bitmovin.player.api.advertising.AdData

// Serializable stand-in for a linear ad.
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate")
internal data class DefaultLinearAdSurrogate(
  val width: Int,
  val height: Int,
  val isLinear: Boolean,
  val id: String?,
  val mediaFileUrl: String?,
  val clickThroughUrl: String?,
  @Contextual val data: AdData?,
  val duration: Double,
  val skippableAfter: Double?,
)
