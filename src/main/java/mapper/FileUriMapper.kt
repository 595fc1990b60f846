/*
 * Turns a URI that names a local file path into a File, and returns null for any other URI.
 */
package mapper

import android.content.ContentResolver
import android.net.Uri
import request.RequestOptions
import util.UriUtils
import java.io.File

internal class FileUriMapper : Mapper<Uri, File> {

    private fun Uri.isLocalFile(): Boolean {
        // Passes only non-asset URIs with no scheme or "file", an absolute path, and a result from
        // UriUtils.getLocalFile.
        return !UriUtils.isAssetUri(this) &&
            (scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
            path?.startsWith('/') == true && UriUtils.getLocalFile(this) != null
    }

    override fun map(data: Uri, options: RequestOptions): File? {
        return if (data.isLocalFile()) {
            val uri = if (data.scheme != null) {
                data.buildUpon().scheme(null).build()
            } else {
                data
            }
            File(uri.toString())
        } else {
            null
        }
    }
}
