/*
 * Declares the Retrofit endpoints for localization, base and detailed config, config versioning,
 * device pairing, user location, parental PIN management, guest and trusted login, and VOC tokens.
 * Most calls take an absolute endpoint through @Url, so the caller decides where each request
 * goes. Every call except getLimitedAssets attaches a RocketRequestID tag to the OkHttp request
 * and parses its reply as an ApiResponse. Default arguments that read build configs, device type
 * or language are evaluated again on every call.
 */
package app.api2

import app.api.RetrofitClient
import app.util.AppUtils
import app.util.Translator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.CreateParentalPinResponse
import net.telmeria.rockettv.model.LimitedAssets
import net.telmeria.rockettv.model.PairDeviceResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.ViewParentalPinResponse
import net.telmeria.rockettv.model.config.AuthGuestUserBody
import net.telmeria.rockettv.model.config.BaseConfig
import net.telmeria.rockettv.model.config.ConfigVersion
import net.telmeria.rockettv.model.config.CreateParentalPinReqBody
import net.telmeria.rockettv.model.config.DetailedConfig
import net.telmeria.rockettv.model.config.LocalizationConfig
import net.telmeria.rockettv.model.config.ResetParentalPinReqBody
import net.telmeria.rockettv.model.config.TrustedLoginReqBody
import net.telmeria.rockettv.model.userprofile.UserLocation
import net.telmeria.rockettv.model.voc.VOCToken
import net.telmeria.rockettv.model.voc.VOCTokenReqBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

interface MainApiService {
    companion object {
        /**
         * Each call creates a new Retrofit proxy from the client returned by
         * RetrofitClient.getOrCreate().
         */
        fun getService(): MainApiService = RetrofitClient.getOrCreate().retrofit.create(
            MainApiService::class.java
        )
    }

    /**
     * The tag defaults to LOCALIZATION, and the Content-Type header is sent even though this GET
     * has no body.
     */
    @GET
    suspend fun getTranslations(
        @Url url: String = "",
        @Header("Content-Type") contentType: String = "application/json",
        @Tag requestID: RocketRequestID = RocketRequestID.LOCALIZATION
    ): ApiResponse<LocalizationConfig>


    /**
     * Only platform and deviceType have defaults, so callers must pass the other five query
     * values. Retrofit URL-encodes each value and appends it to the given URL.
     */
    @GET
    suspend fun getDetailedConfig(
        @Url url: String = "",
        @Query(value = "platform") platform: String = "android",
        @Query(value = "deviceType") deviceType: String = AppUtils.getDeviceType(),
        @Query(value = "appVersion") appVersion: String,
        @Query(value = "appBuildTime") appBuildTime: String,
        @Query(value = "userClusterKey") userClusterKey: String,
        @Query(value = "operator") operator: String,
        @Query(value = "segment") segment: String,
        @Tag requestID: RocketRequestID = RocketRequestID.LOAD_APP_DETAILED_CONFIG
    ): ApiResponse<DetailedConfig>


    /**
     * Sends two credentials, the Authorization header and the identity token, with no request
     * body.
     */
    @PUT
    suspend fun pairDevice(
        @Url url: String = "",
        @Header("Authorization") authHeader: String,
        @Header("identityToken") idToken: String,
        @Tag requestID: RocketRequestID = RocketRequestID.PAIR_DEVICE_BOLT
    ): ApiResponse<PairDeviceResponse>

    @GET
    suspend fun getUserLocation(
        @Url url: String = "",
        @Tag requestID: RocketRequestID = RocketRequestID.USER_LOCATION
    ): ApiResponse<UserLocation>

    /**
     * The encPassword and epochMs headers travel together, and Retrofit turns the Long epochMs
     * into its decimal string.
     */
    @GET
    suspend fun viewParentalPin(
        @Url url: String = "",
        @Header("identityToken") idToken: String,
        @Header("encPassword") encPassword: String,
        @Header("epochMs") epochMs: Long,
        @Tag requestID: RocketRequestID = RocketRequestID.VIEW_PARENTAL_LOCK
    ): ApiResponse<ViewParentalPinResponse>

    /**
     * Uses the same encPassword and epochMs header pair as viewParentalPin, plus a body that the
     * configured converter serializes.
     */
    @PUT
    suspend fun resetParentalPin(
        @Url url: String = "",
        @Header("identityToken") idToken: String,
        @Body reqBody: ResetParentalPinReqBody,
        @Header("encPassword") encPassword: String,
        @Header("epochMs") epochMs: Long,
        @Tag requestID: RocketRequestID = RocketRequestID.RESET_PARENTAL_LOCK
    ): ApiResponse<CreateParentalPinResponse>

    /**
     * The PIN is carried only in the encLock header, next to epochMs, and the request has no body.
     */
    @PUT
    suspend fun validateParentalPin(
        @Url url: String = "",
        @Header("identityToken") idToken: String,
        @Header("encLock") encLock: String,
        @Header("epochMs") epochMs: Long,
        @Tag requestID: RocketRequestID = RocketRequestID.VALIDATE_PARENTAL_LOCK
    ): ApiResponse<CreateParentalPinResponse>

    /**
     * The client query value defaults to the build config, while Timestamp and Signature must be
     * computed by the caller.
     */
    @POST
    suspend fun authenticateGuestUser(
        @Url url: String = "",
        @Query("client") client: String = RocketTVApplication.getBuildConfigs().client,
        @Header("Timestamp") timestamp: String,
        @Header("Signature") signature: String,
        @Body reqBody: AuthGuestUserBody,
        @Tag requestID: RocketRequestID = RocketRequestID.AUTHENTICATOR_API
    ): ApiResponse<UserDetails>

    @POST
    suspend fun generateVOCToken(
        @Url url: String = "",
        @Header("Authorization") authHeader: String,
        @Header("identityToken") idToken: String,
        @Body reqBody: VOCTokenReqBody,
        @Tag requestID: RocketRequestID = RocketRequestID.VOC_TOKEN_API
    ): ApiResponse<VOCToken>

    /**
     * This is the only endpoint with a relative path. For example, gateway "gw" resolves against
     * the base URL as gw/public/v2/config?platform=android&client=…&appKey=…&deviceType=….
     * Retrofit encodes the path value by default, so a slash inside it becomes %2F.
     */
    @GET("{gateway_param}/public/v2/config?platform=android")
    suspend fun getBaseConfig(
        @Path("gateway_param") gateway: String = RocketTVApplication.getBuildConfigs().gatewayParam,
        @Query("client") client: String = RocketTVApplication.getBuildConfigs().client,
        @Query("appKey") appKey: String = RocketTVApplication.getBuildConfigs().appKey,
        @Query("deviceType") deviceType: String = AppUtils.getDeviceType(),
        @Header("Accept-Language") lang: String = Translator.getInstance().language.code,
        @Tag requestID: RocketRequestID = RocketRequestID.LOAD_APP_BASE_CONFIG
    ): ApiResponse<BaseConfig>

    /**
     * Unlike resetParentalPin, this call sends only the identity token and the body, with no
     * encPassword or epochMs headers.
     */
    @POST
    suspend fun createParentalPin(
        @Url url: String = "",
        @Header("identityToken") idToken: String,
        @Body reqBody: CreateParentalPinReqBody,
        @Tag requestID: RocketRequestID = RocketRequestID.CREATE_PARENTAL_LOCK
    ): ApiResponse<CreateParentalPinResponse>

    /**
     * The tag comes first and url has no default, so callers pass url by name or after an explicit
     * tag.
     */
    @GET
    suspend fun getConfigVersioning(
        @Tag requestID: RocketRequestID = RocketRequestID.CONFIG_VERSION,
        @Url url: String
    ): ApiResponse<ConfigVersion>


    /**
     * Returns LimitedAssets directly, with no ApiResponse wrapper and no request tag.
     */
    @GET
    suspend fun getLimitedAssets(@Url url: String): LimitedAssets

    /**
     * Here epochMs is a String, unlike the Long in the parental PIN calls. Accept-Language has no
     * default, unlike getBaseConfig.
     */
    @POST
    suspend fun trustedLogin(
        @Url url: String = "",
        @Header("Accept-Language") lang: String,
        @Header("epochMs") epochMs: String,
        @Header("signature") signature: String,
        @Body body: TrustedLoginReqBody,
        @Tag requestID: RocketRequestID = RocketRequestID.TRUSTED_LOGIN
    ): ApiResponse<UserDetails>
}
