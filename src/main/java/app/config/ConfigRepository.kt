/*
 * Handles the app's start-up and account requests in one singleton. It signs and sends guest and
 * trusted logins, parental PIN calls, device pairing and watermark lookups through MainApiService.
 * It loads detailed config and localization from local stores (ConfigCache, Realm) or from the
 * server. Detailed config is cache-first: the cached copy is served unless the version marker is
 * missing or the server reports a different config version, and each successful remote fetch
 * rewrites the cache and the marker. HomeLayoutsLoader, run through refreshConfig, fetches the
 * home sections in parallel and stores each result in HomeScreenRepository.
 */
package app.config

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import android.util.Log
import app.api.UserClient
import app.api2.MainApiService
import app.api2.getServiceUrl
import app.config.realm.RealmDetailedConfig
import app.home.request.ConfigCache
import app.home.request.ConfigType
import app.localization.BaseRepository
import app.telemetry.Logger
import app.util.AppUtils
import app.util.Translator
import app.util.UpdateChecker
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.CreateParentalPinResponse
import net.telmeria.rockettv.model.LimitedAssets
import net.telmeria.rockettv.model.PairDeviceResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.ViewParentalPinResponse
import net.telmeria.rockettv.model.config.ApiError
import net.telmeria.rockettv.model.config.AuthGuestUserBody
import net.telmeria.rockettv.model.config.ConfigVersion
import net.telmeria.rockettv.model.config.CreateParentalPinReqBody
import net.telmeria.rockettv.model.config.DetailedConfig
import net.telmeria.rockettv.model.config.HomeLayout
import net.telmeria.rockettv.model.config.InvalidParametersError
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.LocalizationConfig
import net.telmeria.rockettv.model.config.LocalizationConfigObject
import net.telmeria.rockettv.model.config.ResetParentalPinReqBody
import net.telmeria.rockettv.model.config.TrustedLoginReqBody
import net.telmeria.rockettv.model.userprofile.UserLocation

/**
 * A Kotlin object, so the mutex and every method are shared process-wide; the mutex is the only
 * field, and no other state is kept between calls.
 */
object ConfigRepository {

    /**
     * getConfigMutex hands out this same instance, so every caller that locks it is serialized
     * against the others.
     */
    private val mutex = Mutex()

    /**
     * Fetches one home section and returns it as is. It returns null when
     * HomeScreenRepository.fetchSection gives null, and the failed response unchanged when it is
     * not a success. Otherwise it returns the same response after its layout sections are passed
     * to updateLegacyConfig. It is called from HomeLayoutsLoader, once per section type.
     */
    private suspend fun loadHomeLayout(
        configType: ConfigType,
        sectionType: String,
    ): ApiResponse<HomeLayout>? {
        Logger.error(
            "App_start",
            "Requesting  content section $sectionType  for config ${configType.name}"
        )

        val sectionResponse = HomeScreenRepository.fetchSection(sectionType) ?: return null
        if (!sectionResponse.isSuccess()) return sectionResponse
        Logger.error(
            "App_start",
            "Got section response  content section $sectionType  for config ${configType.name}"
        )

        // Because of the safe cast, a missing layout list, or one that is not an ArrayList,
        // becomes an empty list, so updateLegacyConfig always gets a non-null list.
        val layoutSections =
            sectionResponse.data?.layoutContent?.layoutSections as? ArrayList<LayoutSectionData> ?: ArrayList()

        // ✅ Update legacy detailed config
        updateLegacyConfig(configType, sectionType, layoutSections)

        return sectionResponse
    }


 //----------------------------------         AUTHENTICATION

    private fun isAuthParamsValid(username: String, envKey: String, client: String): Boolean {
        // True only when a base config exists and username, envKey and client are all non-empty;
        // an empty string in any of the three makes it false.
        return RocketTVApplication.getBaseConfig() != null &&
                username.isNotEmpty() && envKey.isNotEmpty() && client.isNotEmpty()
    }

    /**
     * Signs a guest login with the SHA-256 hex of authSecureKey, millis, username and envKey
     * joined by colons. For example, millis 1000, username guest1 and envKey E sign
     * "<authSecureKey>:1000:guest1:E". The same millis string must also go out as the timestamp
     * header.
     */
    private fun buildGuestAuthToken(username: String, envKey: String, millis: String): String {
        return AppUtils.sha256Hex(
            "${RocketTVApplication.getBuildConfigs().authSecureKey}:" +
                    "$millis:" +
                    "$username:" +
                    envKey
        )
    }

    /**
     * Same scheme for trusted login, keyed with directAccessSecureKey: the hex SHA-256 of
     * "<key>:<millis>:<msisdn>", so millis 1000 and msisdn 555 sign "<key>:1000:555".
     */
    private fun buildTrustedLoginToken(msisdn: String, millis: String): String {
        return AppUtils.sha256Hex(
            "${RocketTVApplication.getBuildConfigs().directAccessSecureKey}:$millis:$msisdn"
        )
    }

    /**
     * Authenticates a guest user and saves the received API key
     * @param username the user name of the guest
     * @return the login response
     */
    suspend fun guestLogin(username: String): ApiResponse<UserDetails> {
        val app = RocketTVApplication.getBaseConfig()
        isAuthParamsValid(username, app.envKey, app.client)
        // Read once and used both as the timestamp header and inside the signature, so the two
        // always agree.
        val timestamp = System.currentTimeMillis().toString()
        // {appKey} in the auth URL template is replaced by the build's appKey before the call.
        val response = MainApiService.getService().authenticateGuestUser(
            url = app.authApiUrl.replace("{appKey}", RocketTVApplication.getBuildConfigs().appKey),
            timestamp = timestamp,
            signature = buildGuestAuthToken(username, app.envKey, timestamp),
            reqBody = AuthGuestUserBody(username, app.envKey, app.client)
        )
        // Only a successful response stores the API key; a success without data stores an empty
        // string.
        if (response?.isSuccess() == true) {
            UserClient.getInstance().saveApiKey(response.data?.apiKey ?: "")
        }
        // A null service result becomes a response carrying InvalidParametersError, so callers
        // never get null from this method.
        return response ?: ApiResponse<UserDetails>("", null, InvalidParametersError())
    }

    /**
     * creates parental control pin
     * @param pin new pin code
     * @return the server response
     */
    suspend fun createParentalPin(pin: String): ApiResponse<CreateParentalPinResponse> {
        // Resolves the endpoint from the request id; a null URL skips the call.
        val url = getServiceUrl(
            RocketRequestID.CREATE_PARENTAL_LOCK.urlKey,
            RocketRequestID.CREATE_PARENTAL_LOCK
        )
        val userDetails = UserClient.getInstance().userDetails
        val timestamp = System.currentTimeMillis()

        // Base64 of "<millis>:<pin>", so timestamp 1000 and PIN 1234 encode "1000:1234". The same
        // timestamp goes in epochMs, so the encoded value and epochMs carry the same number.
        val hashedPin = AppUtils.base64Encode("$timestamp:$pin")

        // Both a missing URL and a null service result end as an InvalidParametersError response.
        return if (url != null) {
            MainApiService.getService().createParentalPin(
                url = url,
                idToken = userDetails.identityToken,
                reqBody = CreateParentalPinReqBody(
                    encLock = hashedPin,
                    epochMs = timestamp
                )
            ) ?: ApiResponse<CreateParentalPinResponse>("", null, InvalidParametersError())
        } else {
            ApiResponse<CreateParentalPinResponse>("", null, InvalidParametersError())
        }
    }

 //----------------------------------       SECTION UPDATE AND CACHE CLEAR

    private suspend fun updateLegacyConfig(
        configType: ConfigType,
        sectionType: String,
        contentSectionCarousels: ArrayList<LayoutSectionData>,
    ) {
        Logger.error("App_start", "Updating legacy config  $sectionType  for config ${configType.name}")
        runBlocking {
        }
    }
    /**
     * Clears the detailed config that ConfigCache holds for this config type.
     */
    fun clearConfigCache(configType: ConfigType) {
        ConfigCache()
        ConfigCache().clear(configType)
    }


 //----------------------------------        Device Pairing

    suspend fun pairDevice(paringCode: String): ApiResponse<PairDeviceResponse>? {
        // {code} in the pairing URL template is filled with the given code; if no template is
        // configured, the method returns null without making a request.
        val pairDeviceurl = getServiceUrl(
            RocketRequestID.PAIR_DEVICE_BOLT.urlKey,
            RocketRequestID.PAIR_DEVICE_BOLT
        )?.replace("{code}", paringCode)
        Logger.debug("Device Pairing", "paring code & url -- $pairDeviceurl")
        val userDetails = UserClient.getInstance().userDetails

        // Sends the user token as the auth header together with the identity token; the result can
        // still be null if the service returns null.
        return pairDeviceurl?.let {
            MainApiService.getService().pairDevice(
                url = it,
                authHeader = userDetails.userToken,
                idToken = userDetails.identityToken
            )
        }
    }


 //----------------------------------         Watermarking
    /**
     * Returns validity info for a license assets
     */
    suspend fun fetchLimitedAssets(): LimitedAssets? {

        // Returns null without a request when no detailed config is available or it has no
        // watermarking limitedAssetsApi URL.
        val detailedConfig = DetailedConfigProvider.fetchDetailedConfig()
        val  limitedAssetsApi = detailedConfig?.waterMarking?.limitedAssetsApi ?: return null
        return  MainApiService.getService().getLimitedAssets(limitedAssetsApi)
    }



 //----------------------------------        Configs and Localization

    suspend fun fetchConfigVersion(): ApiResponse<ConfigVersion>? {
        Logger.debug("App_start", "Checking config version.......")
        // Any exception from the URL lookup or the request is caught and printed, and the method
        // falls through to return null, so callers see a network failure the same way as a missing
        // URL.
        try {
            val url = getServiceUrl("config_version", RocketRequestID.CONFIG_VERSION)
                .also { Logger.debug("App_start", " url of config versioning == $it") }
            // The elvis inside the argument returns null from the whole method, before any
            // request, when no URL is configured for config_version.
            return MainApiService.getService().getConfigVersioning(
                url = url ?: return null
            ).also { response ->
                if (response?.isSuccess() == true) {
                    Logger.debug("App_start", "Config version -> ${response.data?.version}")
                    response.data?.let {
                        // On success the config version is registered with TrackingManager as the
                        // super property App Config Version.
                        TrackingManager.getInstance().registerSuperProperties(
                            AnalyticsParam(
                                "App Config Version",
                                it.version,
                                0
                            )
                        )
                    }
                } else {
                    Logger.debug("App_start", "Config version failed -> ${response?.error?.message}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception was caught.
        return null
    }
    /**
     * This is used to build detailed config url
     * @param userDetail User Details
     * @return Detailed Config url
     */
    fun buildDetailedConfigUrl(userDetail: UserDetails?): String? {
        // Returns null when the user, the API key or the base config is missing. Otherwise it
        // fills {apiKey} in detailedConfigUrl and appends platform, device type, a fixed app
        // version, the current millis, and the user's cluster key, operator and segment. For
        // example, template base/{apiKey}/cfg with apiKey k1 starts as
        // base/k1/cfg?platform=android&deviceType=...
        return if (userDetail == null || userDetail.apiKey.isNullOrEmpty()
            || RocketTVApplication.getBaseConfig() == null) null else
            "${RocketTVApplication.getBaseConfig().detailedConfigUrl.replace(
                "{apiKey}",
                userDetail.apiKey
            )}" +
                    "?platform=android" +
                    "&deviceType=${AppUtils.getDeviceType()}" +
                    "&appVersion=2.9.0" +
                    "&appBuildTime=${System.currentTimeMillis()}" +
                    "&userClusterKey=${userDetail.userClusterKey}" +
                    "&operator=${userDetail.operator}" +
                    "&segment=${userDetail.segment}"
    }

    /**
     * Returns the detailed config, cache first. With no cached entry for configType it goes
     * straight to fetchRemoteDetailedConfig. On a cache hit, the cached value is loaded into the
     * application first. After that, a missing version marker forces a subscription refresh and a
     * remote fetch, and a failed or null version check returns the cache. A matching version also
     * returns the cache, while a different version fetches remotely. For example, cached version 5
     * with server 5 gives the cached copy with isFromCache true; server 6 gives a fresh remote
     * fetch.
     */
    @Throws(ApiError::class)
    suspend fun getDetailedConfig(
        userDetail: UserDetails?,
        configType: ConfigType,
    ): ApiResponse<DetailedConfig>? {
        val cachedVersionObject = ConfigCache().getConfig(configType) ?: return fetchRemoteDetailedConfig(userDetail,configType)
        Logger.debug("App_start", "Cached version found ....... version is " + cachedVersionObject.version)
        val value = cachedVersionObject.toDetailedConfig()
        // The cached config is installed before any network check, so the app already runs on it
        // even when a remote fetch follows.
        RocketTVApplication.loadDetailedConfig(value, "getDetailedConfig Cache")

        // fetchRemoteDetailedConfig writes this marker after each successful fetch. While it is
        // missing, the cache is bypassed and the subscription is also refreshed from the remote
        // source.
        if (UpdateChecker.isVersionMarkerMissing()) {
            UserClient.getInstance().refreshSubscription(DataSourcePolicy.Remote)
            Log.d("APIHIT", "Local Api is hitting")
            return fetchRemoteDetailedConfig(userDetail, configType)
        }

        // fetchConfigVersion returns null on any exception, which leads to the cached branch below
        // rather than to a remote fetch.
        val versionApiResponse = fetchConfigVersion()
        Log.d("APIHIT", "Api is not hitting")
        if (versionApiResponse != null && versionApiResponse.isSuccess()) {
            val latestVersion = versionApiResponse.data
            // data is asserted non-null after a successful version response; a success without
            // data throws here.
            if (latestVersion!!.version == cachedVersionObject.version) return ApiResponse(
                data = value,
                isFromCache = true
            )
        } else {
            Logger.debug(
                "App_start",
                "versionApiResponse is null or not successful Returning cached version ......."
            )
            return ApiResponse(
                data = value,
                isFromCache = true
            )
        }

        // Reached only when the server version differs from the cached one.
        return fetchRemoteDetailedConfig(userDetail, configType)

    }
     /**
      * Loads the settings strings. With fetchFromCache it first tries the Realm row whose
      * languageCode is empty and, if that row is found, serves it without a request. Otherwise it
      * requests the English locale template; on success it sets the settings strings and stores
      * them under the EN code. It returns null when no localization URL is configured.
      */
     @Throws(ApiError::class)
     suspend fun getLocalizationConfig(fetchFromCache: Boolean): ApiResponse<LocalizationConfig>? {
         val baseRepostiratory = BaseRepository()
        if (fetchFromCache) {
            // copyFromRealm detaches the result, so it stays usable after use closes the Realm
            // instance.
            var cachedLocalization: LocalizationConfigObject? = Realm.getDefaultInstance().use {
                it.where(LocalizationConfigObject::class.java)
                    .equalTo("languageCode","")
                    .findAll()
                    ?.run(it::copyFromRealm)?.firstOrNull() }
            if (cachedLocalization != null) {
                Logger.debug("App_start", "Cached version found .......")

                val localizedStringsSettings = HashMap<String, String>()
                // Null entries in the stored list are skipped; a repeated key keeps the last
                // value.
                for (pair in cachedLocalization.localizationlist) {
                    if (pair != null) localizedStringsSettings[pair.key] = pair.value
                }
                val emptyLangCode = ""

                RocketTVApplication.setSettingsStrings(localizedStringsSettings)

                return ApiResponse(
                    data = LocalizationConfig(
                        languageCode = emptyLangCode,
                        localization = localizedStringsSettings
                    )
                )
            }
        }
        val locale = getServiceUrl("locale_language_en", RocketRequestID.LOCALIZATION)
        // Each placeholder is filled with a request value: the API key, platform, device type, a
        // fixed app version, the current millis, a fixed make, and the cluster key, operator and
        // segment held by the application class. {model} and {app} become empty. A placeholder
        // absent from the template is left as is, because replace finds nothing to change.
        var localSubstituiion = locale?.let {
            it.replace(
                "{apiKey}",
                UserClient.getInstance().apiKey
            ).replace(
                "{platform}",
                "android"
            ).replace("{deviceType}", AppUtils.getDeviceType()).replace(
                "{model}",""
            ).replace(
                "{appVersion}",
                "2.9.0"
            ).replace(
                "{appBuildTime}",
                System.currentTimeMillis().toString()
            ).replace(
                "{app}", ""
            ).replace("{make}", "Samsung")
                .replace(
                    "{userClusterKey}",
                    RocketTVApplication.userClusterKey
                )
                .replace(
                    "{operator}",
                    RocketTVApplication.operator
                )
                .replace(
                    "{segment}",
                    RocketTVApplication.segment
                )
        }
        Logger.debug("App_start", "Requesting Localization from server url is .......$localSubstituiion")

            val api = MainApiService.getService()
            // A null URL returns null from the method before the request.
            val localisationConfigResponse = api.getTranslations(
                url = localSubstituiion ?: return null
            )
            if (localisationConfigResponse != null && localisationConfigResponse.isSuccess() ) {
                val data = localisationConfigResponse.data?.localization
                // Strings are applied to the app before being saved, and only on a successful
                // response; a failure is returned unchanged.
                RocketTVApplication.setSettingsStrings(data)
                baseRepostiratory.saveLocalizationForLanguage(localisationConfigResponse, Translator.Language.EN.code)
            }

            return localisationConfigResponse

    }

    /**
     * Every call returns the same shared mutex instance.
     */
    fun getConfigMutex(): Mutex {
        return mutex
    }

    /**
     * Runs the home layout load on the IO dispatcher. withContext returns only after every async
     * started by the loader has completed, and a failure in any of them propagates to the caller.
     */
    suspend fun refreshConfig(configType: ConfigType){
        withContext(Dispatchers.IO){
            HomeLayoutsLoader(configType).load(this)
        }
    }
     /**
      * Loads strings for the current Translator language. With fetchFromCache, a Realm row for
      * that language code is used if present: its map becomes the localized strings and, when the
      * language code is empty, also the settings strings. Otherwise it picks the Arabic template
      * for AR and the English one for every other language. The URL is filled as in
      * getLocalizationConfig, and a successful response is saved through saveLocalization.
      */
     @Throws(ApiError::class)
     suspend fun fetchLocalization(fetchFromCache: Boolean): ApiResponse<LocalizationConfig>? {
        val baseRepostiratory = BaseRepository()
        if (fetchFromCache) {
            val language = Translator.getInstance().language.code
            var localizationConfigObject: LocalizationConfigObject? = Realm.getDefaultInstance().use {
                it.where(LocalizationConfigObject::class.java)
                    .equalTo("languageCode",language)
                    .findAll()
                    ?.run(it::copyFromRealm)?.firstOrNull() }
            if (localizationConfigObject != null) {
                Logger.debug("App_start", "Cached version found .......")
                val localizationMap = HashMap<String, String>()
                for (pair in localizationConfigObject.localizationlist) {
                    if (pair != null) localizationMap[pair.key] = pair.value
                }
                RocketTVApplication.setLocalizedStrings(localizationMap)
                if(Translator.getInstance().language.code == ""){
                    RocketTVApplication.setSettingsStrings(localizationMap)
                }

                return ApiResponse(
                    data = LocalizationConfig(
                        languageCode = Translator.getInstance().language.code,
                        localization = localizationMap
                    )
                )
            }
        }

        var locale = getServiceUrl("locale_language_en", RocketRequestID.LOCALIZATION)
        // This is an identity check on the enum constant; every other language keeps the English
        // template.
        if (Translator.getInstance().language === Translator.Language.AR) {
            locale = getServiceUrl("locale_language_ar", RocketRequestID.LOCALIZATION)
        }

        var localUrlSubstitution = locale?.replace("{apiKey}", UserClient.getInstance().apiKey)?.replace(
            "{platform}",
            "android")?.replace("{deviceType}", AppUtils.getDeviceType())?.replace(
            "{model}","")?.replace(
            "{appVersion}","2.9.0")?.replace(
            "{appBuildTime}",System.currentTimeMillis().toString())?.replace(
            "{app}", ""
            )?.replace("{make}", "Samsung")
            ?.replace(
                "{userClusterKey}",
                RocketTVApplication.userClusterKey
            )
            ?.replace(
                "{operator}",
                RocketTVApplication.operator
            )
            ?.replace(
                "{segment}",
                RocketTVApplication.segment
            )

        Logger.debug("App_start", "Requesting Localization from server url is .......$localUrlSubstitution")

        val api = MainApiService.getService()
        // A null URL returns null without a request. Unlike getLocalizationConfig, this path only
        // saves the strings and does not set them on the app.
        val localisationConfigResponse = api.getTranslations(
            url = localUrlSubstitution ?: return null
        )
        if (localisationConfigResponse != null && localisationConfigResponse.isSuccess() ) {
            baseRepostiratory.saveLocalization(localisationConfigResponse)
        }

        return localisationConfigResponse
    }
  /**
   * Requests the user's location from the base config's geoLocationApiUrl and returns the service
   * result as is.
   */
  @Throws(Exception::class)
  suspend fun getGeoLocation(): ApiResponse<UserLocation>? {
      val api = MainApiService.getService()
      return api.getUserLocation(
          url = RocketTVApplication.getBaseConfig().geoLocationApiUrl
      )
  }
    /**
     * Always goes to the server. A missing user, API key or base config gives an
     * InvalidParametersError response instead of null. A successful response is saved in
     * ConfigCache under configType and the version marker is set, which getDetailedConfig checks
     * before trusting its cache. A failed or null response is returned without touching either.
     */
    @Throws(ApiError::class)
    suspend fun fetchRemoteDetailedConfig(
        userDetail: UserDetails?,
        configType: ConfigType
    ): ApiResponse<DetailedConfig>? {
        var detailedConfigResponse: ApiResponse<DetailedConfig>?

            if (userDetail == null || userDetail.apiKey.isNullOrEmpty() || RocketTVApplication.getBaseConfig() == null) {
                Logger.debug("App_start", "Error requesting detailed config .......")
                return ApiResponse(error = InvalidParametersError())
            }
            Logger.debug("App_start", "Requesting detailed config from server .......")
            // {apiKey} is filled into detailedConfigUrl, and the other user values go as separate
            // arguments; appVersion is passed as an empty string and appBuildTime is the current
            // millis.
            detailedConfigResponse = MainApiService.getService().getDetailedConfig(
                url = RocketTVApplication.getBaseConfig().detailedConfigUrl.replace(
                    "{apiKey}",
                    userDetail.apiKey
                ),
                appVersion = "",
                appBuildTime = System.currentTimeMillis().toString(),
                userClusterKey = userDetail.userClusterKey,
                operator = userDetail.operator,
                segment = userDetail.segment
            )
            if (detailedConfigResponse != null && detailedConfigResponse.isSuccess()) {
                // data is asserted non-null on success; a success without data throws before the
                // marker is saved.
                ConfigCache().save(RealmDetailedConfig(configType, detailedConfigResponse.data!!))
                Log.d("APIHIT"," Remote Api is hitting")
                UpdateChecker.saveVersionMarker()
            }
        return detailedConfigResponse
    }
    /**
     * Both the current password and the new PIN are Base64 encoded with the same timestamp, and
     * that timestamp goes in epochMs. For example, timestamp 1000, password abc and PIN 4321
     * encode "1000:abc" and "1000:4321". A missing URL and a null service result both become an
     * InvalidParametersError response, so despite the nullable type this method never returns
     * null.
     */
    suspend fun resetParentalPin(
        password: String,
        newPin: String
    ): ApiResponse<CreateParentalPinResponse>? {
        val url = getServiceUrl(
            RocketRequestID.RESET_PARENTAL_LOCK.urlKey,
            RocketRequestID.RESET_PARENTAL_LOCK
        )
        val userDetails = UserClient.getInstance().userDetails

        // Kept as a string for the encoded values and parsed back with toLong for epochMs, so both
        // carry the same number.
        val timestamp = System.currentTimeMillis().toString()

        val newHashedPin = AppUtils.base64Encode("$timestamp:$newPin")
        val oldHashedPin = AppUtils.base64Encode("$timestamp:$password")

        return url?.let {
            MainApiService.getService().resetParentalPin(
                url = it,
                idToken = userDetails.identityToken,
                reqBody = ResetParentalPinReqBody(newEncLock = newHashedPin),
                encPassword = oldHashedPin,
                epochMs = timestamp.toLong()
            )
        } ?: ApiResponse("", null, InvalidParametersError())
    }
    /**
     * Logs in by phone number with a signed request. The signature from buildTrustedLoginToken and
     * the epochMs value share one timestamp, and the current Translator language code is sent as
     * lang. Any response with non-null data is handed to UserClient.onLoginSuccess with false, and
     * the response is returned unchanged, possibly null.
     */
    @Throws(Exception::class)
    suspend fun trustedLogin(msisdn: String): ApiResponse<UserDetails>? {
        val timestamp = System.currentTimeMillis().toString()
        val url = RocketTVApplication.getBaseConfig().trustedLoginUrl.replace("{appKey}", RocketTVApplication.getBuildConfigs().appKey)
        val traceLocale = Translator.getInstance().language.code
        val traceId = buildTrustedLoginToken(msisdn, timestamp)

        val response = MainApiService.getService().trustedLogin(
            url = url,
            lang = traceLocale,
            epochMs = timestamp,
            signature = traceId,
            body = TrustedLoginReqBody(msisdn = msisdn, platform = "android")
        )
        response?.let {
            if (it.data != null) {
                UserClient.getInstance().onLoginSuccess(it.data, false)
            }
        }
        return response
    }
    /**
     * Fetches strings for an explicit language code without a cache lookup, using the Arabic
     * template when the code equals AR's code and English otherwise. A successful response is
     * saved for that code, and nothing is set on the app. A missing URL returns null.
     */
    @Throws(ApiError::class)
    suspend fun fetchLocalizationForLanguage(languageCode: String): ApiResponse<LocalizationConfig>? {
        val baseRepostiratory = BaseRepository()
        var locale = getServiceUrl("locale_language_en", RocketRequestID.LOCALIZATION)
        if (languageCode == Translator.Language.AR.code) {
            locale = getServiceUrl("locale_language_ar", RocketRequestID.LOCALIZATION)
        }
        val localUrlSubstitution = locale?.replace(
            "{apiKey}", UserClient.getInstance().apiKey
        )?.replace(
            "{platform}", "android"
        )?.replace("{deviceType}", AppUtils.getDeviceType())?.replace(
            "{model}", ""
        )?.replace(
            "{appVersion}", "2.9.0"
        )?.replace(
            "{appBuildTime}", System.currentTimeMillis().toString()
        )?.replace(
            "{app}", ""
        )?.replace("{make}", "Samsung")?.replace(
            "{userClusterKey}", RocketTVApplication.userClusterKey
        )?.replace(
            "{operator}", RocketTVApplication.operator
        )?.replace(
            "{segment}", RocketTVApplication.segment
        )
        Logger.debug("App_start", "Requesting Localization from server url is .......$localUrlSubstitution")
        val api = MainApiService.getService()
        val localisationConfigResponse = api.getTranslations(
            url = localUrlSubstitution ?: return null
        )
        if (localisationConfigResponse != null && localisationConfigResponse.isSuccess()) {
            baseRepostiratory.saveLocalizationForLanguage(localisationConfigResponse, languageCode)
        }
        return localisationConfigResponse
    }
    /**
     * Sends the PIN Base64 encoded as "<millis>:<pin>", with the same millis in epochMs. A missing
     * URL or a null service result gives an InvalidParametersError response.
     */
    suspend fun validateParentalPin(pin: String): ApiResponse<CreateParentalPinResponse>? {
        val url = getServiceUrl(
            RocketRequestID.VALIDATE_PARENTAL_LOCK.urlKey,
            RocketRequestID.VALIDATE_PARENTAL_LOCK
        )
        val userDetails = UserClient.getInstance().userDetails

        val timestamp = System.currentTimeMillis().toString()
        val hashedPin = AppUtils.base64Encode("$timestamp:$pin")

        return url?.let {
            MainApiService.getService().validateParentalPin(
                url = it,
                idToken = userDetails.identityToken,
                encLock = hashedPin,
                epochMs = timestamp.toLong()
            )
        } ?: ApiResponse("", null, InvalidParametersError())
    }
    /**
     * Applies the same encoding to the account password, with the timestamp kept as a Long and
     * passed directly as epochMs. A missing URL or a null result yields an InvalidParametersError
     * response.
     */
    suspend fun viewParentalPin(password: String): ApiResponse<ViewParentalPinResponse>? {
        val url = getServiceUrl(
            RocketRequestID.VIEW_PARENTAL_LOCK.urlKey,
            RocketRequestID.VIEW_PARENTAL_LOCK
        )
        val userDetails = UserClient.getInstance().userDetails

        val timestamp = System.currentTimeMillis()
        val token = AppUtils.base64Encode("$timestamp:$password")

        return url?.let {
            MainApiService.getService().viewParentalPin(
                url = it,
                idToken = userDetails.identityToken,
                encPassword = token,
                epochMs = timestamp
            )
        } ?: ApiResponse("", null, InvalidParametersError())
    }

    /**
     * Loads all home sections for one config type in a scope the caller supplies. Seven sections
     * start at once with async, and while they run, the two download sections are fetched one
     * after another in the calling coroutine. Each async is then awaited in a fixed order. Its
     * result overwrites the matching HomeScreenRepository field, even when the fetch returned null
     * or a failed response.
     */
    class HomeLayoutsLoader(private val configType: ConfigType) {
        suspend fun load(scope: CoroutineScope) {
            // Started in the given scope, so cancelling that scope cancels every pending section
            // fetch.
            val movieTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "movie"
                )
            }

            val seriesTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "series"
                )
            }

            val tvodTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "tvod"
                )
            }

            val kidsTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "kids"
                )
            }

            // The search_recommended result is stored in moviesLayout, and search_recommended_kids
            // below in searchLayout.
            val moviesTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "search_recommended"
                )
            }

            val searchTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "search_recommended_kids"
                )
            }

            val sportsTemplate = scope.async {
                loadHomeLayout(
                    configType = configType,
                    sectionType = "sports"
                )
            }

            // Download layouts are requested in sequence and their results are not kept
            loadHomeLayout(
                configType = configType,
                sectionType = "download_movie"
            )

            loadHomeLayout(
                configType = configType,
                sectionType = "download_series"
            )

            // Awaiting in this order adds no delay, because all seven requests are already
            // running; the total wait is set by the slowest one.
            movieTemplate.await().let { template ->
                HomeScreenRepository.homeLayout = template
            }

            seriesTemplate.await().let { template ->
                HomeScreenRepository.seriesLayout = template
            }

            tvodTemplate.await().let { template ->
                HomeScreenRepository.tvodLayout = template
            }

            kidsTemplate.await().let { template ->
                HomeScreenRepository.kidsLayout = template
            }

            moviesTemplate.await().let { template ->
                HomeScreenRepository.moviesLayout = template
            }

            searchTemplate.await().let { template ->
                HomeScreenRepository.searchLayout = template
            }

            sportsTemplate.await().let { template ->
                HomeScreenRepository.sportsLayout = template
            }


        }

    }
}
