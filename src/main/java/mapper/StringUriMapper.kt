/*
 * Parses any string into a Uri without checking that it is valid.
 */
package mapper

import android.net.Uri
import request.RequestOptions

internal class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: RequestOptions): Uri = Uri.parse(data)
}
