/*
 * Turns an HLS attribute string into a name-to-value map, with surrounding double quotes stripped
 * from values.
 */
package com.bitmovin.player.core.util

internal class AttributeStringParser : HlsManifestParser {

    override fun parseAttributes(attributesString: String): Map<String, String> {
        val attributeRegex = attributeRegex
        return attributeRegex.findAll(attributesString).map {
            val name = it.groupValues[1]
            val value = it.groupValues[2].trim('"')
            // When a name repeats, toMap keeps the last value.
            name to value
        }.toMap()
    }
}
