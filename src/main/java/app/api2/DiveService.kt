/*
 * Fetches carousel data from a caller-supplied absolute URL through the shared Retrofit client and
 * returns the body unparsed.
 */
package app.api2

import app.api.RetrofitClient
import net.telmeria.rockettv.RocketTVApplication
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Tag
import retrofit2.http.Url

interface DiveService {
    /**
     * Header defaults are evaluated from the detailed config on every call, and passing both
     * headers explicitly skips those lookups.
     */
    @GET
    suspend fun getCarouselDive(
        @Url fullUrl: String,
        @Tag tag: Any,
        @Header("x-api-key") xApiKey: String = RocketTVApplication.getDetailedConfig().appInfo.dive_api_key,
        @Header("client-id") clientId: String = RocketTVApplication.getDetailedConfig().appInfo.dive_client_id,
    ): ResponseBody

    companion object {
        fun getService(): DiveService {
            return RetrofitClient.getOrCreate().retrofit.create(DiveService::class.java)
        }
    }
}
