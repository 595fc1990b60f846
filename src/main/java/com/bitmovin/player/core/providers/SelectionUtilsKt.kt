/*
 * Treats a track selection as video when its selected format's sample MIME type contains "video";
 * a null MIME type gives false.
 */
package com.bitmovin.player.core.providers

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

internal fun ExoTrackSelection.isVideoSelection() = selectedFormat.hasVideoMimeType()

private fun Format.hasVideoMimeType() = sampleMimeType?.contains("video") ?: false
