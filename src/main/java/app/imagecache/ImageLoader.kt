/*
 * Stores bitmaps as files in the app's private files directory: saveImage downloads a URL over
 * HTTPS on a new thread and writes it as PNG, loadImage decodes a stored file back, and the delete
 * methods remove files by name. Because saveImage returns before the download finishes, loadImage
 * may return null until the file is written; failures in either direction are only printed.
 */
package app.imagecache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.UrlHelper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.net.URLConnection
import kotlin.jvm.JvmStatic

class ImageLoader {

    companion object StorageUtilsHelper {

        @JvmStatic
        fun loadImage(context: Context, imageFileName: String): Bitmap? {
            var bitmap: Bitmap? = null
            // A missing or unreadable file ends in the catch, so the method returns null instead
            // of throwing.
            try {
                bitmap = FileInputStream(File(context.filesDir, imageFileName))
                    .use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmap
        }

        @JvmStatic
        fun deleteImage(context: Context, imageFileName: String): Boolean {
            return File(context.filesDir, imageFileName).delete()
        }

        @JvmStatic
        fun deleteImages(context: Context, imageList: ArrayList<String>) {
            if (imageList.isNotEmpty()) {
                imageList.forEach {
                    File(context.filesDir, it).delete()
                }
            }
        }

        @JvmStatic
        fun saveImage(context: Context, downloadurl: String, imageFileName: String): String {
            val httpsUrl = downloadurl.replace("http://", "https://")
            val url = URL(httpsUrl)

            // The download runs detached, so no result or error reaches the caller, and the
            // returned value is the files directory, not the full file path.
            Thread(Runnable {
                kotlin.run { downloadImageToFile(url, context, imageFileName) }
            }).start()

            // We return here the path where the image will be saved
            return context.filesDir.absolutePath
        }

        private fun downloadImageToFile(url: URL, context: Context, imageFileName: String) {
            try {
                val connection = UrlHelper.openConnection(url)
                val inputStream = (FirebasePerfUrlConnection.instrument(connection) as URLConnection).inputStream
                val bmp = inputStream.use { BitmapFactory.decodeStream(it) }
                // A location to save the image
                val stream = context.openFileOutput(imageFileName, Context.MODE_PRIVATE)
                stream.use {
                    // Quality 25 has no effect here because PNG is lossless.
                    bmp.compress(Bitmap.CompressFormat.PNG, 25, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
