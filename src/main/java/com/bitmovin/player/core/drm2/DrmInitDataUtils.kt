/*
 * Selects the DRM init data entries that match a scheme UUID and carry payload data.
 */
package com.bitmovin.player.core.drm2

import com.google.android.exoplayer2.drm.DrmInitData
import java.util.UUID

internal fun DrmInitData.getSchemeDataForUuid(uuid: UUID): List<DrmInitData.SchemeData>? {
    return this.filterSchemeData(uuid)
}

/**
 * Scans indices 0 until schemeDataCount, so zero entries yield an empty list.
 */
private fun DrmInitData.filterSchemeData(uuid: UUID): List<DrmInitData.SchemeData> {
    return (0 until schemeDataCount)
        .map {
            get(it)
        }
        .filter { schemeData ->
            schemeData.matches(uuid) &&
                    schemeData.data != null
        }
}
