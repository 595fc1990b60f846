/*
 * Thumbnail lookup outcome: Success may hold a null thumbnail, while Failure holds an error
 * message.
 */
package com.bitmovin.player.core.dashthumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal sealed class ThumbnailResult {
    data class Success(val thumbnail: Thumbnail?) : ThumbnailResult()
    data class Failure(val message: String) : ThumbnailResult()
}
