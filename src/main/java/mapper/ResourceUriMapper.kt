package mapper

import android.content.ContentResolver
import android.net.Uri
import request.RequestOptions

internal class ResourceUriMapper : Mapper<Uri, Uri> {

    private fun Uri.isAndroidResourceUri(): Boolean {
        return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !authority.isNullOrBlank() && pathSegments.size == 2
    }

    override fun map(data: Uri, options: RequestOptions): Uri? {
        if (!data.isAndroidResourceUri()) {
            return null
        }
        val packageName = data.authority ?: ""
        val resources = options.context.packageManager.getResourcesForApplication(packageName)
        val resType = data.pathSegments[0]
        val resName = data.pathSegments[1]
        val id = resources.getIdentifier(resName, resType, packageName)
        // An unknown type or name gives 0, and this throws IllegalStateException.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
    }
}
