/*
 * Declares the Retrofit calls for tiers, price maps, price templates, subscription status, TVOD
 * and add-on purchases and web QR code generation, each one a suspend function returning its
 * payload wrapped in ApiResponse. Every call takes its address through @Url, so the caller
 * supplies the endpoint instead of a fixed path. Tokens and other headers are passed in by the
 * caller exactly as given, and nothing here adds a prefix or computes a value. The companion
 * builds the implementation from the shared RetrofitClient's Retrofit instance.
 */
package app.api2

import app.api.RetrofitClient
import java.util.HashMap
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail
import net.telmeria.rockettv.model.purchase.AddOnPurchaseRequest
import net.telmeria.rockettv.model.purchase.AddOnPurchaseResponse
import net.telmeria.rockettv.model.purchase.GenerateWebQRCodeRequest
import net.telmeria.rockettv.model.purchase.GenerateWebQRCodeResponse
import net.telmeria.rockettv.model.purchase.TVODPurchaseRequest
import net.telmeria.rockettv.model.purchase.TVODPurchaseResponse
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Tag
import retrofit2.http.Url

interface PurchaseApi {
    /**
     * The static header IdentityTokenRequired: true is added to this request, and unlike the
     * purchase calls the caller passes no token headers.
     */
    @GET
    @Headers("IdentityTokenRequired: true")
    suspend fun fetchTiers(@Url url: String): ApiResponse<TiersWithPlanConfigData>

    /**
     * The response body is decoded into a flat map of string keys to string values, with no auth
     * header sent.
     */
    @GET
    suspend fun fetchPriceMap(@Url url: String): ApiResponse<HashMap<String, String>>


    /**
     * The userToken value goes into the Authorization header unchanged, so any scheme prefix must
     * already be part of it.
     */
    @POST
    suspend fun purchaseTvod(
        @Url url: String,
        @Header("Authorization") userToken: String,
        @Body reqBody: TVODPurchaseRequest
    ): ApiResponse<TVODPurchaseResponse>

    @GET
    suspend fun getUserSubStatus(
        @Url url: String = "",
        @Header("Authorization") userToken: String,
        @Header("identityToken") identityToken: String,
        @Tag requestTag: RocketRequestID = RocketRequestID.SUBSCRIPTIONS_USER
    ): ApiResponse<UserSubscriptionStatus>

    /**
     * The epoch milliseconds and signature are sent as headers next to both tokens; the caller
     * must produce a signature that matches the epochMs value it passes.
     */
    @POST
    suspend fun generateWebQRCode(
        @Url url: String = "",
        @Header("epochMs") epochMs: Long,
        @Header("Authorization") userToken: String,
        @Header("identityToken") identityToken: String,
        @Header("signature") signature: String,
        @Body reqBody: GenerateWebQRCodeRequest,
        @Tag requestTag: RocketRequestID = RocketRequestID.GENERATE_WEB_QR_CODE
    ): ApiResponse<GenerateWebQRCodeResponse>

    /**
     * The payload is a two-level map: an outer string key, then an inner string key leading to a
     * PriceTemplateDetail.
     */
    @GET
    suspend fun fetchPriceTemplates(@Url url: String):
            ApiResponse<HashMap<String, HashMap<String, PriceTemplateDetail>>>

    @POST
    suspend fun addOnPurchase(
        @Url url: String,
        @Header("Authorization") userToken: String,
        @Body reqBody: AddOnPurchaseRequest
    ): ApiResponse<AddOnPurchaseResponse>

    /**
     * Callers reach the API through PurchaseApi.service; keep the returned instance in a local
     * when making several calls rather than reading the property each time.
     */
    companion object ServiceHolder {
        // Creates a new service instance on every access
        val service: PurchaseApi
            get() = RetrofitClient.getOrCreate().retrofit.create(PurchaseApi::class.java)
    }
}
