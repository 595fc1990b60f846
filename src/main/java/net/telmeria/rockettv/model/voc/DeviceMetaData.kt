/*
 * Holds a device's make, model and platform, where platform defaults from CastAnalytics.
 */
package net.telmeria.rockettv.model.voc

import analytics2.CastAnalytics

data class DeviceMetaData(
    val make: String,
    val model: String,
    val platform: String = CastAnalytics.getDeviceTypeSuperPropertyValue()
)
