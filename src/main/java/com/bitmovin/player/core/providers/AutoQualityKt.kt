package com.bitmovin.player.core.providers

/**
 * Checks if a given quality ID is the "auto" quality, ignoring case.
 */
internal fun isAutoQualityId(id: String?) = id.isAutoId()
/**
 * A null id is not auto; "AUTO" and "Auto" are.
 */
private fun String?.isAutoId() = this.equals("auto", ignoreCase = true)
