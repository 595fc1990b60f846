/*
 * Converts bitmaps to and from Base64 text through PNG bytes, and reports the display size with
 * the longer side first. All three functions are stateless.
 */
package app.display

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapCodec {

    /**
     * Encode bitmap to base64
     */
    fun encodeToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 does not change the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Get screen size with the longer side first
     */
    fun getScreenSize(): Pair<Int, Int> {
        val realWidth = Resources.getSystem().displayMetrics.widthPixels
        val realHeight = Resources.getSystem().displayMetrics.heightPixels

        // Example: a 1080x2340 portrait screen gives Pair(2340, 1080). Equal sides take the else
        // branch, which yields the same pair.
        return if (realWidth > realHeight) {
            Pair(realWidth, realHeight)
        } else {
            Pair(realHeight, realWidth)
        }
    }

    /**
     * Decode base64 to bitmap
     */
    fun decodeFromBase64(encodedString: String): Bitmap? {
        // Malformed Base64 makes decode throw, and the catch turns that into null. Valid Base64
        // that is not an image makes decodeByteArray return null without throwing.
        return try {
            val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
