/*
 * Gives each caption format a stable label, keyed by format id: its language if set, else a
 * numbered captions label.
 */
package com.bitmovin.player.core.providers

import com.google.android.exoplayer2.Format

internal class CaptionLabelProvider : FormatIdProvider {

    // Track label per format id
    private val labelsByLanguage: MutableMap<String, String> = mutableMapOf()
    private var ccCounter: Int = 1

    override fun getFormatId(format: Format): String {
        val id = format.id ?: ""

        val label = labelsByLanguage[id] ?: (format.language ?: createCcLabel())

        labelsByLanguage[id] = label
        return label
    }

    /**
     * The counter rises per generated label, so two formats without a language get CC1, then CC2.
     */
    private fun createCcLabel() = "Captions (CC%d)".format(ccCounter++)
}
