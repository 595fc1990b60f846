/*
 * Base type for store actions. Sub-actions run after their parent and are empty by default.
 */
package com.bitmovin.player.core.provider

sealed class StoreAction {
    open val subActions: List<StoreAction> = emptyList()
}
