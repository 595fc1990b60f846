package mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import request.RequestOptions

internal class ResourceIdMapper : Mapper<Int, Uri> {

    private fun Int.isValidResourceId(context: Context): Boolean {
        return try {
            // A missing id throws NotFoundException, which counts as invalid.
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Int, options: RequestOptions): Uri? {
        if (!data.isValidResourceId(options.context)) {
            return null
        }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
    }
}
