/*
 * Reads a window's manifest as HlsManifest, giving null for any other type.
 */
package com.bitmovin.player.core.wiring

import com.google.android.exoplayer2.Timeline
import com.bitmovin.player.core.wiring.HlsManifest

internal val Timeline.Window.hlsManifest: HlsManifest?
    get() = manifest as? HlsManifest
