/*
 * Skips the value present when collection starts and any null values, passing each later window
 * information to action.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.core.latency.WindowInformation
import com.bitmovin.player.core.provider.SourceState
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SourceState.collectWindowInformation(
    action: (WindowInformation) -> Unit,
) {
    windowInformation.asFlow()
        .drop(1)
        .filterNotNull()
        .collect { action(it) }
}
