/*
 * Contract for loading cast queue items by index with suspension, exposing the count and closable.
 */
package com.bitmovin.player.core.cast

import com.google.android.gms.cast.MediaQueueItem
import java.io.Closeable

internal interface MediaQueueLoader : Closeable {
    suspend fun getItem(itemIndex: Int): MediaQueueItem?
    val size: Int
}
