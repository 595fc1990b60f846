package util

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Helpers for local file Uris. */
object UriUtils {
    private const val ASSET_FOLDER = "android_asset"

    /** A file Uri into the app's assets ("file:///android_asset/..."). */
    fun isAssetUri(uri: Uri): Boolean =
        (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) && uri.pathSegments.firstOrNull() == ASSET_FOLDER

    /** The file the Uri's path names, or null when there is no such file. */
    fun getLocalFile(uri: Uri): File? = uri.path?.let { File(it) }?.takeIf { it.exists() }
}
