/*
 * Carries active and maximum download counts, both defaulting to 0, plus asset GUID entries.
 */
package net.telmeria.rockettv.model.download

data class ResponseData(
        val activeDls: Int? = 0,

        val maxDls: Int? = 0,

        val assetGuids: List<AssetGuidsList>? = null
)
