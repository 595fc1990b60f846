// Stand-in for the player SDK's public API (not served): casting settings.
package com.bitmovin.player.api.casting

data class RemoteControlConfig @JvmOverloads constructor(
    var receiverStylesheetUrl: String? = null,
    var customReceiverConfig: Map<String, String> = emptyMap(),
    var sendManifestRequestsWithCredentials: Boolean = false,
    var sendSegmentRequestsWithCredentials: Boolean = false,
    var sendDrmLicenseRequestsWithCredentials: Boolean = false,
)
