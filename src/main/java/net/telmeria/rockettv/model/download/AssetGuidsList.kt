/*
 * Pairs an asset GUID with an expiry time; both fields may be null.
 */
package net.telmeria.rockettv.model.download

data class AssetGuidsList(
        val assetGuid: String? = null,

        val expiryTime: Long? = null
)
