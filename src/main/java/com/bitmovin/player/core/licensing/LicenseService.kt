/*
 * Disposable license check exposing current status and a release call.
 */
package com.bitmovin.player.core.licensing

import com.bitmovin.player.base.internal.Disposable

internal interface LicenseService : Disposable {
    val status: LicenseStatus
    fun release()
}
