/*
 * Offers two GET calls against caller-supplied absolute URLs: one converts the reply into an
 * ApiResponse wrapping HomeLayout, and the other returns the raw body with headers chosen by the
 * caller.
 */
package app.api2

import app.api.RetrofitClient
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.config.HomeLayout
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Tag
import retrofit2.http.Url

interface LayoutService {
    /**
     * Retrofit stores the tag object on the OkHttp request, where it can be read back by its
     * class, and does not send it to the server.
     */
    @GET
    suspend fun getHomeLayout(
        @Url fullUrl: String,
        @Tag tag: Any
    ): ApiResponse<HomeLayout>

    /** Raw OkHttp ResponseBody */
    @GET
    suspend fun getRawBody(
        @Url fullUrl: String,
        @Tag tag: Any,
        @HeaderMap headers: Map<String, String>
    ): ResponseBody

    companion object {
        fun getService(): LayoutService {
            return RetrofitClient.getOrCreate()
                .retrofit
                .create(LayoutService::class.java)
        }
    }
}
