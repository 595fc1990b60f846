/*
 * Lazily compiles one shared regex matching comma-separated KEY=value attribute pairs.
 */
package com.bitmovin.player.core.util

private val lazyRegex = lazy { "(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))".toRegex() }

internal val attributeRegex: Regex get() = lazyRegex.value
