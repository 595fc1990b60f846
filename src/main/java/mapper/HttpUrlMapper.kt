/*
 * Converts an OkHttp HttpUrl into its string form.
 */
package mapper

import request.RequestOptions
import okhttp3.HttpUrl

internal class HttpUrlMapper : Mapper<HttpUrl, String> {

    override fun map(data: HttpUrl, options: RequestOptions) = data.toString()
}
