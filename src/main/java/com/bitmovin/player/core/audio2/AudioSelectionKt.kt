/*
 * Resolves a selection's quality: the shared auto marker when it was auto-selected, otherwise the
 * stored quality, which may be null.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.media.AudioQualities

internal fun AudioSelection.qualityOrAuto(): AudioQuality? =
    if (isQualityAutoSelected) {
        AudioQualities.auto
    } else {
        quality
    }
