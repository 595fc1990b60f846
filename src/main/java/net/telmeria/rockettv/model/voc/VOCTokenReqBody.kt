/*
 * The request body that pairs a mixpanelId with the device's metadata.
 */
package net.telmeria.rockettv.model.voc

data class VOCTokenReqBody(val mixpanelId: String, val deviceMetadata: DeviceMetaData)
