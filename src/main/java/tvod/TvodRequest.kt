/*
 * A JsonObjectRequest that sends the caller's header map instead of Volley's defaults. When that
 * map is null, getHeaders falls back to the parent's headers.
 */
package tvod

import org.json.JSONObject

import com.android.volley.AuthFailureError
import com.android.volley.Response

import com.android.volley.toolbox.JsonObjectRequest

internal class TvodRequest(method: Int, url: String?, jsonRequest: JSONObject?,
                           listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener?,
                           headers: MutableMap<String, String>?) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {
    private val headers: MutableMap<String, String>?

    init {
        this.headers = headers
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // The stored map itself is returned, so any later change to it shows up in the request.
        return headers ?: super.getHeaders()
    }
}
