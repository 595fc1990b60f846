/*
 * POSTs a LearnAction body to a caller-supplied URL with an identity token header, and parses the
 * reply as an ApiResponse wrapping LearnActionResponse.Data.
 */
package app.api2

import app.api.RetrofitClient
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.player.LearnAction
import net.telmeria.rockettv.model.player.LearnActionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LearnActionService {

    /**
     * The Content-Type parameter has no default, so every caller must choose the value that is
     * sent with the converter-serialized body.
     */
    @POST
    suspend fun postLearnAction(
        @Url url: String,
        @Header("identityToken") idToken: String,
        @Header("Content-Type") contentType: String,
        @Body reqBody: LearnAction
    ): ApiResponse<LearnActionResponse.Data>

    companion object {

        fun getService(): LearnActionService {
            return RetrofitClient.getOrCreate()
                .retrofit
                .create(LearnActionService::class.java)
        }
    }
}
