/*
 * Granted only when status is exactly "granted"; null or other casing fails.
 */
package com.bitmovin.player.core.licensing

internal fun LicenseCallResponse.isGranted(): Boolean = "granted" == status
