/*
 * Enumerates three DRM schemes: Widevine, PlayReady and ClearKey.
 */
package com.bitmovin.player.core.drm2

import bj.j_2

@j_2
internal enum class ContentProtectionSystem {
    Widevine,
    Playready,
    Clearkey,
}
