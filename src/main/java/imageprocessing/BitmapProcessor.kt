/*
 * A contract for a suspending bitmap transform, identified by a string id.
 */
package imageprocessing

import android.graphics.Bitmap
import image.ImageSize

interface BitmapProcessor {
    fun getId(): String
    suspend fun process(input: Bitmap, size: ImageSize?): Bitmap?
}
