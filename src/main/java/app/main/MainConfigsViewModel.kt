/*
 * Runs app startup as an Android ViewModel: it loads the base config, picks how the user should be
 * signed in, runs that sign-in chain (first login call, authentication, detailed config), and then
 * reports a destination screen or error through navigationEvent for the UI to observe.
 * initiateStartupFlow is the entry point, and it must set baseConfig before resolveLoginType runs,
 * because the Direct Access decision and the MSISDN lookup read baseConfig.directAccessConfigs.
 * The chosen LoginType, the resolved stcMsisdn and the cached base config are fields shared across
 * these suspend calls, so once a login type is cached, later resolutions return it without
 * checking again, including the one in the watermark refresh. Every successful detailed-config
 * load also hands the config and user to the application object, loads translations and starts a
 * subscription refresh. Errors appear either as dialogs whose buttons retry startup or close the
 * app, or as specific navigation events.
 */
package app.main

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CoroutineApi
import app.api.ProfilesClient
import app.api.UserClient
import app.api2.MainApiService
import app.api2.getServiceUrl
import app.config.AppInfoStore
import app.config.ConfigRepository
import app.config.OfflineManagerFactory
import app.config.RequestExecutor
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.filters.HomeToolbarManager
import app.home.request.ConfigType
import app.telemetry.Logger
import app.main.MainConfigsViewModel.LoginType.AuthToken_Login
import app.main.MainConfigsViewModel.LoginType.DirectAccessFirstLogin
import app.main.MainConfigsViewModel.LoginType.DirectAccessRefreshLogin
import app.main.MainConfigsViewModel.LoginType.Guest
import app.main.MainConfigsViewModel.LoginType.OTP_Login
import app.main.MainConfigsViewModel.LoginType.Password_Login
import app.navigation2.AppUiHelper
import app.network.NetworkError
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.util.AnnouncementManager
import app.util.AppUtils
import app.util.AppUtils2
import app.util.AppUtils3
import app.util.DataLoaderScheduler
import app.util.CountryGate
import app.util.SmartLibSessionManager
import app.util.Translator
import watermark.WaterMarkManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.ApiError
import net.telmeria.rockettv.model.config.BaseConfig
import net.telmeria.rockettv.model.config.DetailedConfig
import net.telmeria.rockettv.model.config.GeneralError
import net.telmeria.rockettv.model.config.LocalizationConfig
import net.telmeria.rockettv.model.config.NoNetworkConnectionError

/**
 * The lint suppression covers the WebView field, a View kept for the whole lifetime of the view
 * model.
 */
@SuppressLint("StaticFieldLeak")
class MainConfigsViewModel : ViewModel() {

    /**
     * Selects which startup sign-in chain initiateStartupFlow runs. resolveLoginType itself only
     * assigns AuthToken_Login, DirectAccessRefreshLogin or DirectAccessFirstLogin, and returns
     * Guest otherwise. Other values arrive through setLoginType or through a direct call to
     * startAutoLoginFlow.
     */
    enum class LoginType {
        Guest,
        DirectAccessFirstLogin,
        DirectAccessRefreshLogin,
        OTP_Login,
        Password_Login,
        AuthToken_Login
    }

    /**
     * Written by generateVocToken on the main dispatcher; it stays unset when the generator
     * returns null.
     */
    val vocToken: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the latest successful detailed config response. It is written with value, so writes
     * must happen on the main thread.
     */
    private val detailedConfigResult = MutableLiveData<ApiResponse<DetailedConfig>>()

    /**
     * Holds the latest successful translation response from either translation loader; the later
     * of the two calls wins.
     */
    private val translationConfigResult = MutableLiveData<ApiResponse<LocalizationConfig>>()

    /**
     * Set only when resolveLoginType reaches the MSISDN lookup. startDirectAccessFirstLogin and
     * trackLoginFailure read it, and reading it before that lookup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stcMsisdn: String

    /**
     * Off-screen WebView, used only to load the enrichment URL. It is created eagerly when the
     * view model is constructed, so construction has to happen on the main thread.
     */
    private val webView =
        WebView(RocketTVApplication.getAppContext()).apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

    /**
     * The single channel for every destination and error outcome. Some paths set value, which must
     * run on the main thread. Dialog callbacks and navigateToProfileScreen use postValue, so two
     * quick posts can reach observers as only the last one.
     */
    private var navigationEvent = MutableLiveData<ErrorDisplayType>()

    /**
     * Null until the first loadBaseConfig call, and null again after a failed one.
     */
    private var baseConfigResponse: ApiResponse<BaseConfig>? = null

    /**
     * Set only from successful base config responses; resolveLoginType, fetchMsisdn and
     * handleNavigation read it.
     */
    private var baseConfig: BaseConfig? = null

    /**
     * Set from outside through setStartupHandled. On production builds it makes handleNavigation
     * skip guest authentication and go straight to navigateToStartScreen.
     */
    private var startupHandled: Boolean = false

    /**
     * The cached result of resolveLoginType. Once it is non-null, later resolutions return it
     * unchanged until setLoginType replaces it.
     */
    private var loginType: LoginType? = null

    /**
     * Launches on viewModelScope, so the token reaches vocToken on the main dispatcher; the log
     * line masks the token instead of printing it.
     */
    fun generateVocToken() {
        viewModelScope.launch {
            val token = OfflineManagerFactory.generateToken()
            token?.let {
                vocToken.value = it
                Log.d("generateTokenForVOC =>", "generateTokenForVOC => ***")
            }
        }
    }

    suspend fun loadBaseConfig(): ApiResponse<BaseConfig>? {
        // A successful response is cached for the life of the view model; a failed response is
        // returned once and then cleared, so a later call makes a new request.
        if (baseConfigResponse == null) {
            // A base config already held by the application object is used instead of the network,
            // even on the first call.
            if (RocketTVApplication.getBaseConfig() != null) {
                Logger.info("App_start", "loading Base config from application class.......")
                baseConfigResponse = ApiResponse(data = RocketTVApplication.getBaseConfig())
            } else {
                Logger.info("App_start", "Requesting Base config.......")
                // The logged-in flag is raised only for the network request and is lowered again
                // after the cache check.
                RocketTVApplication.setLoggedIn(true)
                baseConfigResponse = MainApiService.getService().getBaseConfig()
            }
        }
        // Runs on every normal return, including cache hits, so the flag is false whenever this
        // method returns normally.
        RocketTVApplication.setLoggedIn(false)
        val result = baseConfigResponse
        result?.let { response ->
            if (response.isSuccess()) {
                baseConfig = response.data!!
            } else {
                baseConfigResponse = null
            }
        }
        return result
    }

    /**
     * Checks run in this order: the cached type; then a valid auto-login session that is not
     * Direct Access, giving AuthToken_Login; then, when directAccessConfigs is missing, Guest;
     * then stored Direct Access credentials, giving DirectAccessRefreshLogin; and finally the
     * MSISDN lookup, giving DirectAccessFirstLogin when a number is found. A Guest result is not
     * cached, so a later call repeats all checks, including the WebView lookup, for example from
     * refreshWatermarkToken.
     */
    private suspend fun resolveLoginType(): LoginType {
        loginType?.let { return loginType ?: Guest }

        val activeUser = UserClient.getInstance().userDetails

        // Check if a valid session exists and auto-login is enabled
        if (isSessionValidForAutoLogin(activeUser)) {
            loginType = AuthToken_Login
            return loginType ?: Guest
        }
        // Without directAccessConfigs both Direct Access paths are skipped and the result is
        // Guest.
        baseConfig?.directAccessConfigs ?: return loginType ?: Guest

        // Check if user has valid credentials for Direct Access refresh
        if (hasDirectAccessCredentials(activeUser)) {
            // The app-open count is tracked only on the refresh path, identified by the stored
            // user name.
            trackAppOpen(activeUser.userName)
            loginType = DirectAccessRefreshLogin
            return loginType ?: Guest
        }

        // Resolve the MSISDN for Direct Access
        Logger.info("App_start", "Getting Msisdn.....")
        // May suspend until the enrichment page finishes loading. An empty result leaves the type
        // unset, so Guest is returned.
        stcMsisdn = fetchMsisdn()
        if (stcMsisdn.isNotEmpty()) {
            loginType = DirectAccessFirstLogin
        }

        return loginType ?: Guest
    }

    /**
     * Checks if the current session is valid for automatic login.
     */
    private fun isSessionValidForAutoLogin(activeUser: UserDetails): Boolean {
        // Excluding Direct Access users here lets them fall through to the Direct Access checks in
        // resolveLoginType.
        return activeUser.isValid() &&
                activeUser.isLoginAutomatically &&
                UserClient.getInstance().userType != UserDetails.UserType.Direct_Access.name
    }

    /**
     * Checks if the session has valid credentials for a Direct Access refresh.
     */
    private fun hasDirectAccessCredentials(activeUser: UserDetails): Boolean {
        // Needs both the stored Direct Access credentials and the auto-login flag; if either is
        // missing, resolution falls through to the MSISDN lookup.
        return activeUser.hasValidDirectAccessCredentials() && activeUser.isLoginAutomatically
    }

    /**
     * Returns the mutable LiveData itself, so observers can also write to it.
     */
    fun getNavigationEvent(): MutableLiveData<ErrorDisplayType> = navigationEvent

    private suspend fun fetchMsisdn(): String {
        // Only when the tenant flag is set does it try the stored number first and then the config
        // test number. Otherwise, or when both are empty, it loads the enrichment URL and reads
        // the number from the URL of the finished page.
        if (AppInfoStore.getBoolean("SELECTED_TENANT_DIRECT_ACCESS")) {
            val storedMsisdn = AppInfoStore.getString("SELECTED_TENANT_MSISDN")
            if (storedMsisdn.isNotEmpty()) {
                return storedMsisdn
            }
            if (!baseConfig?.directAccessConfigs?.stcTestNumber.isNullOrEmpty()) {
                return baseConfig?.directAccessConfigs?.stcTestNumber.toString()
            }
        }
        // loadUrl only starts the load. The client that waits for the finished page is installed
        // right after, in the same main-thread pass, before any page callback can be delivered.
        webView.loadUrl(baseConfig?.directAccessConfigs?.enrichUrl ?: "")
        val url = fetchMsisdnFromWebView(webView)
        return extractMsisdnFromUrl(url)
    }

    // Suspends until the WebView client resumes with the loaded URL
    private suspend fun fetchMsisdnFromWebView(wv: WebView): String = suspendCancellableCoroutine { contd ->
        wv.webViewClient = PageFinishedClient(contd)
    }

    // Extract MSISDN from URL
    private fun extractMsisdnFromUrl(url: String): String {
        // Takes the text after the first "msisdn=" marker and keeps everything up to any second
        // marker as it is. For example, "a/b?msisdn=12345" yields "12345".
        val msisdn: String
        if ((url.contains("msisdn="))) {
            val url = url.split("msisdn=").toTypedArray()
            Logger.info("App_start", "Msisdn found -> " + url[1])
            msisdn = url[1]
            // The outcome is reported to analytics in both branches; on success the phone property
            // carries the extracted number.
            TrackingManager.getInstance()
                .trackEvent("Direct Access - Success", AnalyticsParam("\$phone", msisdn, 0))
        } else {
            Logger.info("App_start", "No Msisdn found.....")
            // An empty string signals that no number was found, and resolveLoginType then keeps
            // Guest.
            msisdn = ""
            TrackingManager.getInstance().trackEvent(
                "Direct Access - Failed",
                AnalyticsParam("Failure Reason", "No number in HE url", 0)
            )
        }
        return msisdn
    }

    /**
     * A null error is ignored entirely, so no navigation event is emitted. Other errors go through
     * handleLoginError with the Direct Access source, which always reaches the guest fallback in
     * showLoginErrorDialog.
     */
    private fun handleDirectAccessError(error: ApiError?, loginType: LoginType? = DirectAccessFirstLogin) {
        error?.let {
            handleLoginError(error, "Direct Access", loginType)
        }
    }

    /**
     * A null error shows nothing. The retry button reruns the whole initiateStartupFlow starting
     * from the base config, and the other button posts Close_App.
     */
    private fun showErrorDialog(error: ApiError?) {
        error?.let {
            AppUiHelper.showApiErrorDialog(
                RocketTVApplication.getCurrentActivity(),
                error,
                true,
                { dialog, _ -> initiateStartupFlow() },
                { dialog, _ ->
                    navigationEvent.postValue(ErrorDisplayType.Close_App)
                })
        }
    }

    /**
     * Emits Error first, even for a null error, and may then overwrite it. Non-Direct-Access
     * sources are matched in order: a login-failure announcement for the code gives
     * ErrorAnnouncement; "9937" or "9938" gives LocationNotAllowed; a no-subscription code marks
     * the user EXPIRED and continues as a success; "2010" gives MyDevices; anything else shows a
     * dialog. For example, "9938" with no matching announcement gives LocationNotAllowed.
     */
    private fun handleLoginError(
        error: ApiError?,
        mixpanelSourceParam: String,
        userLoginType: LoginType?
    ) {
        // Set synchronously, so this must run on the main thread. Observers can see Error before a
        // more specific event replaces it.
        navigationEvent.value = ErrorDisplayType.Error
        if (error == null) {
            return
        }
        if (mixpanelSourceParam != "Direct Access") {
            val code = error.code
            when {
                AnnouncementManager.hasAnnouncement(
                    listOf(AnnouncementData.AnnouncementCategory.LOGIN_FAILURE),
                    listOf(AnnouncementData.ScreenToShow.CURRENT),
                    code
                ) -> {
                    navigationEvent.value = ErrorDisplayType.ErrorAnnouncement
                }

                // The comparison ignores case, and the announcement check above takes precedence
                // for these codes as well.
                code.equals("9937", ignoreCase = true) || code.equals("9938", ignoreCase = true) -> {
                    navigationEvent.value = ErrorDisplayType.LocationNotAllowed
                }

                code.equals("ERROR_CODE_USER_HAS_NO_SUBSCRIPTION", ignoreCase = true) -> {
                    // A missing subscription is not treated as a failure: the user is marked
                    // EXPIRED and the normal success path, with profile navigation and package
                    // loading, still runs.
                    UserClient.getInstance().userDetails.setUserState(UserDetails.UserState.EXPIRED)
                    onLoginSuccess(mixpanelSourceParam, userLoginType)
                }
                // An exact, case-sensitive match, unlike the codes above.
                code == "2010" -> navigationEvent.value = ErrorDisplayType.MyDevices
                else -> {
                    showLoginErrorDialog(error, mixpanelSourceParam)
                }
            }
        }
        else {
            showLoginErrorDialog(error, mixpanelSourceParam)
        }
    }

    /**
     * For ordinary sources, the dialog's only action resets a non-guest session and sends the user
     * to the landing screen. For Direct Access no dialog is shown: the cached login type is forced
     * to Guest and guest navigation starts, so a failed Direct Access login falls back to
     * anonymous use.
     */
    private fun showLoginErrorDialog(error: ApiError, mixpanelSourceParam: String) {
        if (mixpanelSourceParam != "Direct Access") {
            AppUiHelper.showApiErrorDialog(
                RocketTVApplication.getCurrentActivity(),
                error,
                false,
                null,
                { dialog, _ ->
                    if (!UserClient.getInstance().isGuest) {
                        UserClient.getInstance().resetSession()
                    }
                    navigationEvent.value = ErrorDisplayType.LandingScreen
                })
        } else {
            viewModelScope.launch {
                // Caching Guest before handleNavigation also makes later resolveLoginType calls
                // return Guest without another MSISDN lookup.
                setLoginType(Guest)
                handleNavigation()
            }
            trackLoginFailure(error.msg, error.code)
        }
    }

    /**
     * Profile navigation is posted before the data loads begin. The package loaders are chosen by
     * whether the operator uses in-app purchases, and they run in their own coroutines, so this
     * method returns without waiting for them.
     */
    private fun onLoginSuccess(valueSourceDirectAccess: String, userLoginType: LoginType?) {
        trackLoginSuccess(valueSourceDirectAccess, userLoginType)
        navigateToProfileScreen()
        refreshUserData()
        if (AppUtils.isIapOperator()) {
            loadIapPackages()
        } else {
            loadPackages()
        }

        HomeToolbarManager.reloadHeaderItems()

        // Only non-production builds store the tenant title, and the store is committed
        // immediately.
        if (!AppUtils3.isProductionBuild()) {
            // remember the selected tenant title
            val appConfig = AppConfigStore.getInstance()
            appConfig.putString(
                "SELECTED_TENANT_TITLE_KEY",
                RocketTVApplication.getBuildConfigs().title
            )
            appConfig.commit()
        }
    }

    /**
     * Reads the detailed config held by the application object, which loadDetailedConfig stores
     * there, so it must run after a successful config load. The country gate wins first. Example:
     * showAppLanding true, showAppLandingAlways false, a returning user and showLoginOrHome false
     * give Home.
     */
    private fun navigateToStartScreen() {
        // show location not allowed screen
        if (!CountryGate.isAllowedCountry()) {
            navigationEvent.value = ErrorDisplayType.LocationNotAllowed
        } else {
            // When landing is enabled, it is shown if set to always or on the first app open;
            // otherwise the user goes to login or home.
            if (RocketTVApplication.getDetailedConfig().appInfo.showAppLanding
            ) {
                if (RocketTVApplication.getDetailedConfig().appInfo.showAppLandingAlways ||
                    (UserClient.getInstance().isFirstTimeOpenApp)
                ) {
                    navigationEvent.value = ErrorDisplayType.LandingScreen
                } else {
                    if (RocketTVApplication.getDetailedConfig().appInfo.showLoginOrHome) {
                        navigationEvent.value = ErrorDisplayType.LoginScreen
                    } else {
                        navigationEvent.value = ErrorDisplayType.Home
                    }
                }

            } else {
                if (RocketTVApplication.getDetailedConfig().appInfo.showLoginOrHome) {
                    navigationEvent.value = ErrorDisplayType.LoginScreen
                } else {
                    navigationEvent.value = ErrorDisplayType.Home
                }
            }
        }
    }

    /**
     * Reports success to the shared helper and also sends a separate event through
     * trackBrazeEvent, using the user property map with the login type added.
     */
    private fun trackLoginSuccess(valueSourceDirectAccess: String, userLoginType: LoginType?) {
        AppUtils2.trackLoginSuccess(valueSourceDirectAccess, userLoginType)
        val getUserProperties: MutableMap<String, Any> =
            TrackingManager.getInstance().getUserProperties()
        getUserProperties["Login Type"] = valueSourceDirectAccess
        TrackingManager.getInstance().trackBrazeEvent(
            "Login - Success",
            getUserProperties
        )
    }

    /**
     * Identifies the analytics user by user name and updates the app-open people property.
     */
    private fun trackAppOpen(userId: String) {
        TrackingManager.getInstance().identifyPeople(userId)
        TrackingManager.getInstance().updatePeopleProperties(
            AnalyticsParam("# of App Open", 1, 1)
        )
    }

    /**
     * The reason is formatted as "msg ( code )", for example "Timeout ( 500 )". It reads
     * stcMsisdn, so it needs the MSISDN lookup to have run first.
     */
    private fun trackLoginFailure(errorMsg: String?, errorCode: String?) {
        val failedReason = "$errorMsg ( $errorCode )"
        TrackingManager.getInstance().trackEvent(
            "Login - Failed",
            *AnalyticsProperties.loginFailureProperties(
                "Server",
                failedReason,
                stcMsisdn,
                "Direct Access"
            )
        )
        val props = TrackingManager.getInstance().getDefaultUserProperties()
        props["Failure Reason"] = failedReason
        TrackingManager.getInstance().trackBrazeEvent("Login - Failed", props)
        TrackingManager.getInstance().flush()
    }

    private fun trackOtpAttempt(username: String) {
        TrackingManager.getInstance().trackEvent(
            "Login - OTP Verification - Attempt",
            *AnalyticsProperties.loginIdentifierProperties(username)
        )
    }

    /**
     * Formatted without the inner spaces, for example "Invalid (401)", unlike the login failure
     * reason.
     */
    private fun trackOtpFailure(networkError: ApiError) {
        val failReason = "${networkError.msg} (${networkError.code})"
        TrackingManager.getInstance().trackEvent(
            "Login - OTP Verification - Failed",
            *AnalyticsProperties.failureDetailProperties("Server", failReason)
        )
    }

    private fun trackOtpSuccess(username: String) {
        TrackingManager.getInstance().trackEvent(
            "Login - OTP Verification - Success",
            *AnalyticsProperties.loginIdentifierProperties(username)
        )
    }

    /**
     * Uses postValue, so it can be called from any thread. A firstLoginDate of -1 selects the
     * quick profile screen, and any other value selects profile selection.
     */
    private fun navigateToProfileScreen() {
        if (CountryGate.isAllowedCountry()) {
            // show profile selection
            if (UserClient.getInstance().userDetails.firstLoginDate == -1L) {
                navigationEvent.postValue(ErrorDisplayType.QuickProfileScreen)
            } else {
                navigationEvent.postValue(ErrorDisplayType.ProfileSelection)
            }
        } else {
            // show location error
            navigationEvent.postValue(ErrorDisplayType.LocationNotAllowed)
        }
    }

    /**
     * Copies only the authentication fields onto the shared active user instead of replacing it,
     * so other stored fields such as the user name are kept.
     */
    private fun updateUserDetails(userDetails: UserDetails) {
        val activeUser = UserClient.getInstance().userDetails
        activeUser.apiKey = userDetails.apiKey
        activeUser.userClusterKey = userDetails.userClusterKey
        activeUser.setTenantName(userDetails.getTenantName())
        activeUser.segment = userDetails.segment
        activeUser.setUserExists(userDetails.isUserExists())
    }

    /**
     * Runs this chain: trusted login with the resolved number, store the operator, authenticate
     * with the returned user name, merge the auth fields, load the logged-in config, save the
     * user, track success, then check the subscription. Failures before the config load, and a
     * failed subscription check, go through handleDirectAccessError and end in the guest fallback.
     * A failed config load shows only loadDetailedConfig's own dialog. Exceptions are mapped to a
     * GeneralError.
     */
    private suspend fun startDirectAccessFirstLogin() {
        try {
            val response = ConfigRepository.trustedLogin(stcMsisdn)
            Logger.info("App_start", "Trusted login api --> " + (response?.data ?: response?.error?.msg))
            if (response == null || !response.isSuccess()) {
                handleDirectAccessError(response?.error)
                return
            }
            val trustedUser = response.data
            AppConfigStore.getInstance().putString("USER_OPERATOR", trustedUser?.operator)
            // A missing user name is authenticated as an empty string instead of stopping the
            // chain.
            val authResponse = authenticateUser(trustedUser?.userName ?: "")
            if (!authResponse.isSuccess()) {
                handleDirectAccessError(authResponse.error)
                return
            }
            updateUserDetails(authResponse.data!!)
            // Passes the active user, which now carries the merged auth fields, not the raw auth
            // response.
            val configResponse = loadDetailedConfig(UserClient.getInstance().userDetails)
            if (configResponse == null || !configResponse.isSuccess()) {
                return
            }
            if (response.data != null) {
                UserClient.getInstance().saveUserDetails(UserClient.getInstance().userDetails)
            }
            trackLoginSuccess("Direct Access", DirectAccessFirstLogin)
            // Success is tracked before the subscription check, so a later subscription failure
            // still leaves a success event recorded.
            val subscriptionResponse = CoroutineApi.getSubscriptionStatus(false)
            if (subscriptionResponse.isSuccess()) {
                navigateToProfileScreen()
                // The Direct_Access user type is saved only after the subscription check passes,
                // and it later keeps isSessionValidForAutoLogin false for this user.
                UserClient.getInstance().saveUserType(UserDetails.UserType.Direct_Access.name)
                UserClient.getInstance().saveLoginType(app.login.LoginType.MOBILE)
            } else {
                handleDirectAccessError(subscriptionResponse.error)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleDirectAccessError(GeneralError())
        }
    }

    /**
     * Has three steps: a type-specific first call whose error stops the flow, authentication of
     * userName, then the logged-in detailed config load; success runs onLoginSuccess. The source
     * label decides which branch handleLoginError takes, so "Direct Access" gets the guest
     * fallback and other labels get the error-code matching.
     */
    suspend fun startAutoLoginFlow(
        userName: String,
        password: String = "",
        loginType: LoginType,
        mixpanelSourceParam: String
    ) {
        /************************************ first step of Autologin or Direct access login *************************************/
        val error: ApiError? = when (loginType) {
            // Only this branch and OTP_Login use the password argument; OTP_Login passes it to
            // verification as the code.
            Password_Login -> {
                CoroutineApi.login(
                    userName,
                    password,
                    mixpanelSourceParam)
            }

            AuthToken_Login -> {
                CoroutineApi.requestPasswordReset(
                    userName,
                    mixpanelSourceParam
                )
            }

            // If the first call returns no error, the subscription status error decides this step;
            // when both are null the flow continues.
            DirectAccessRefreshLogin -> {
                CoroutineApi.requestPasswordReset(
                    userName,
                    mixpanelSourceParam
                ) ?: CoroutineApi.getSubscriptionStatus(false).error
            }

            OTP_Login -> {
                // The attempt is tracked after verification has already returned.
                val otpError = CoroutineApi.verifyOtp(userName, password).error
                trackOtpAttempt(userName)
                otpError
            }

            else -> {
                Logger.info(
                    "Unhandled when statement",
                    "Unhandled when case in MainConfigsViewModel -> startAutoLoginFlow()"
                )
                // Returning null lets the remaining types skip the first step and go straight to
                // authentication.
                null
            }
        }

        if (error != null) {
            handleLoginError(error, mixpanelSourceParam, loginType)
            if (loginType == OTP_Login) {
                trackOtpFailure(error)
            }
            return
        }
        /************************************ second step of Autologin or Direct access login *************************************/
        val authResponse = authenticateUser(userName)
        if (!authResponse.isSuccess()) {
            // Authentication failures show the retry dialog instead of going through
            // handleLoginError, so no navigation event is emitted.
            showErrorDialog(authResponse.error)
            return
        }

        val userDetails = authResponse.data as UserDetails
        /************************************ third step of Autologin or Direct access login *************************************/
        val configResponse = loadDetailedConfig(userDetails)
        // A failed config load relies on the error dialog from loadDetailedConfig and does nothing
        // more here.
        if (configResponse != null && configResponse.isSuccess()) {
            onLoginSuccess(mixpanelSourceParam, loginType)
            if (loginType == OTP_Login) {
                trackOtpSuccess(userName)
            }
        }
    }

    /**
     * Overrides the cached type; resolveLoginType then returns it without running any checks.
     */
    fun setLoginType(loginType: LoginType) {
        this.loginType = loginType
    }

    fun setStartupHandled(startupHandled: Boolean) {
        this.startupHandled = startupHandled
    }

    /**
     * The entry point, which the error dialog's retry button can also rerun. After the base config
     * is loaded, the user location is fetched, the login type is resolved, and exactly one flow
     * runs. A NoNetworkConnectionError goes to the shared API error handler, whose callback closes
     * the app; any other exception shows the generic retry dialog.
     */
    fun initiateStartupFlow() {
        viewModelScope.launch {
            try {
                val response = loadBaseConfig()
                if (response == null || !response.isSuccess()) {
                    showErrorDialog(response?.error)
                    return@launch
                }
                baseConfig = response.data!!
                Logger.info("App_start", "Base Config received --> $baseConfig")
                CountryGate.fetchUserLocation()
                when (resolveLoginType()) {
                    DirectAccessFirstLogin -> {
                        Logger.info("App_start", "Starting \"DirectAccessFirstLogin\" flow.....")
                        startDirectAccessFirstLogin()
                    }

                    DirectAccessRefreshLogin -> {
                        Logger.info("App_start", "Starting \"DirectAccessRefreshLogin\" flow.....")
                        startAutoLoginFlow(
                            UserClient.getInstance().userDetails.userName,
                            loginType = DirectAccessRefreshLogin,
                            mixpanelSourceParam = "Auto Login"
                        )
                    }

                    Password_Login -> {
                        Logger.info("App_start", "Starting \"Password_Login\" flow.....")
                        startAutoLoginFlow(
                            UserClient.getInstance().userDetails.userName,
                            loginType = Password_Login,
                            mixpanelSourceParam = "Auto Login"
                        )
                    }

                    AuthToken_Login -> {
                        Logger.info("App_start", "Starting \"AuthToken_Login\" flow.....")
                        startAutoLoginFlow(
                            UserClient.getInstance().userDetails.userName,
                            loginType = AuthToken_Login,
                            mixpanelSourceParam = "Auto Login"
                        )
                    }

                    Guest -> {
                        Logger.info("App_start", "Starting \"Guest\" flow.....")
                        // Guest runs anonymous authentication and start-screen navigation
                        // directly.
                        handleNavigation()
                    }

                    else -> {
                        Logger.info(
                            "Unhandled when statement",
                            "Unhandled when case in MainConfigsViewModel -> initiateStartupFlow()"
                        )
                    }
                }
            } catch (e: NoNetworkConnectionError) {
                AppUiHelper.handleApiError(e.code, RocketTVApplication.getCurrentActivity()) {
                    navigationEvent.value = ErrorDisplayType.Close_App
                }
            } catch (e: Exception) {
                showErrorDialog(GeneralError())
                e.printStackTrace()
            }
        }
    }

    /**
     * A callback-based token refresh. Errors are only logged, and the work continues in
     * refreshWatermarkToken.
     */
    fun refreshWaterMarkToken() {
        Logger.getInstance().log("WaterMark refreshWaterMarkToken")
        UserClient.getInstance().refreshToken(object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {
            }

            override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                networkError: NetworkError?
            ) {
                Logger.getInstance().log(
                    "WaterMark refreshWaterMarkToken onCompleted " + networkError?.getErrorMessage()
                )
                // A null response, or one that is not a UserDetails, skips the watermark step.
                if (response != null && response is UserDetails) {
                    refreshWatermarkToken()
                }
            }
        })
    }

    fun refreshWatermarkToken() {
        viewModelScope.launch {
            // Skipped for guests and whenever watermarking is off. Otherwise limited assets are
            // fetched on every run, and a new watermark is fetched only when the manager reports
            // the current one invalid.
            if (resolveLoginType() == Guest || !RocketTVApplication.shouldApplyWatermark()) {
                return@launch
            }

            val context = RocketTVApplication.getAppContext()

            // Water mark
            val waterMarkManager = WaterMarkManager(context)
            fetchLimitedAssets()
            if (!waterMarkManager.isWaterMarkValid()) {
                val watermarkingApi = RocketRequestID.WATERMARKING_API
                var waterMarkUrl: String? = getServiceUrl(
                    watermarkingApi.getUrlKey(),
                    watermarkingApi
                )
                // A missing URL or token is passed on as an empty string instead of stopping the
                // fetch.
                if (waterMarkUrl == null) {
                    waterMarkUrl = ""
                }
                var waterMarkToken: String? = UserClient.getInstance().userDetails.wmToken
                if (waterMarkToken == null) {
                    waterMarkToken = ""
                }

                // Only a mask is logged, never the token itself.
                val maskedToken = if (waterMarkToken.isEmpty()) "" else "***"
                Logger.getInstance().log("WaterMark token = $maskedToken == waterMarkUrl $waterMarkUrl")

                // The callback holds this view model, and results arrive through WatermarkCallback
                // instead of a return value.
                waterMarkManager.fetchWaterMark(
                    waterMarkUrl,
                    waterMarkToken,
                    WatermarkCallback(this@MainConfigsViewModel)
                )
            }
        }
    }

    /**
     * A null result keeps whatever limited assets the application object already holds.
     */
    private suspend fun fetchLimitedAssets() {
        val limitedAssets = ConfigRepository.fetchLimitedAssets()
        limitedAssets?.let {
            RocketTVApplication.setLimitedAssets(it)
        }
    }

    /**
     * Handles guest setup. On production builds, once startup is handled, it only chooses the
     * start screen. Otherwise it authenticates the base config's anonymous user and loads the
     * guest config; on success it refreshes user data and the encryption state and starts the data
     * loader, then navigates if asked. With navigationRequired false the setup runs without
     * emitting a destination.
     */
    suspend fun handleNavigation(navigationRequired: Boolean = true) {
        if (AppUtils3.isProductionBuild() && startupHandled) {
            navigateToStartScreen()
            return
        }
        if (baseConfig == null) {
            // Loads the base config if startup did not. A failed load leaves it null, and the
            // method then returns without a dialog or navigation event.
            loadBaseConfig()
        }
        baseConfig ?: return
        // Authenticate the user
        val authResponse = authenticateUser(baseConfig!!.anonymousUser)
        // Check response and handle accordingly
        if (!authResponse.isSuccess()) {
            showErrorDialog(authResponse.error)
            return
        }

        // Load and check detailed config
        val detailedConfigResponse = loadDetailedConfig(authResponse.data as UserDetails, ConfigType.Guest)
        if (detailedConfigResponse != null && detailedConfigResponse.isSuccess()) {
            refreshUserData()
            UserClient.getInstance().refreshEncryptionState()
            DataLoaderScheduler.getInstance().start()
            if (navigationRequired) {
                navigateToStartScreen()
            }
        }
    }

    /**
     * A silent refresh: the config type follows whether the active user is valid, showError false
     * suppresses the config error dialog, and the result is discarded. The translation loaders
     * inside can still show their own dialogs.
     */
    suspend fun refreshConfigRequest() {
        val activeUser = UserClient.getInstance().userDetails
        loadDetailedConfig(
            activeUser,
            if (activeUser.isValid()) ConfigType.LoggedIn else ConfigType.Guest,
            false
        )
    }

    /**
     * Starts a user revision check marked as needing a subscription refresh, and returns without a
     * result.
     */
    fun refreshSubscriptions() {
        ProfilesClient.getInstance().checkUserRevision(
            null,
            UserDetails.UserProfileState.Refresh_Subscriptions_Needed
        )
    }

    /**
     * Runs the two loaders one after the other in a single coroutine, so the list store loads
     * after the map store.
     */
    fun loadPackages() {
        viewModelScope.launch {
            MapStoreLoader().load()
            ListStoreLoader().load()
        }
    }

    /**
     * The in-app-purchase counterpart: pricing replaces the map store, followed by the same list
     * store load.
     */
    fun loadIapPackages() {
        viewModelScope.launch {
            PricingLoader().load()
            ListStoreLoader().load()
        }
    }

    /**
     * Launches without waiting, and each call starts another subscription status fetch for the
     * current active user.
     */
    fun refreshUserData() {
        viewModelScope.launch {
            RequestExecutor.fetchSubscriptionStatus(UserClient.getInstance().userDetails)
        }
    }

    /**
     * Logs in with the active user that is already held: detailed config first, then subscription
     * status. Success runs onLoginSuccess with no login type, and a subscription error goes
     * through handleLoginError with the caller's source label.
     */
    suspend fun fetchRemoteMsisdnAndLogin(mixpanelSourceParam: String) {
        val activeUser = UserClient.getInstance().userDetails
        if (activeUser == null) {
            showErrorDialog(GeneralError())
            return
        }

        // Attempt to load the detailed configuration from the backend
        val response = loadDetailedConfig(activeUser)

        if (response == null || !response.isSuccess()) {
            // Fall back to a generic error when the response carries none
            val error = response?.error ?: GeneralError()

            showErrorDialog(error)
            return
        }

        // Call the subscription status API
        val subscriptionResponse = CoroutineApi.getSubscriptionStatus(false)

        // The decision is based on the error field, not on isSuccess.
        if (subscriptionResponse.error == null) {
            onLoginSuccess(mixpanelSourceParam, null)
        } else {
            handleLoginError(subscriptionResponse.error, mixpanelSourceParam, null)
        }
    }

    /**
     * These parental PIN and pairing calls pass straight through to ConfigRepository and return
     * its result unchanged.
     */
    suspend fun setParentalPin(userPassword: String, newPin: String) =
        ConfigRepository.resetParentalPin(userPassword, newPin)

    suspend fun createParentalPin(pin: String) = ConfigRepository.createParentalPin(pin)

    suspend fun changeParentalPin(pin: String) = ConfigRepository.validateParentalPin(pin)

    suspend fun viewParentalPin(userPassword: String) = ConfigRepository.viewParentalPin(userPassword)

    suspend fun pairDevice(code: String) = ConfigRepository.pairDevice(code)

    /**
     * Every flow, including logged-in ones, authenticates through the repository's guest login.
     * The response fields are logged with the API key masked, and the response is returned
     * unchanged whether it succeeded or not.
     */
    suspend fun authenticateUser(userName: String): ApiResponse<UserDetails> {
        val response = ConfigRepository.guestLogin(userName)
        if (response.isSuccess()) {
            val getUserDetails = response.data as UserDetails
            Logger.info(
                "App_start", "Auth api(isUserExists=${getUserDetails.isUserExists}" +
                        " operator=${getUserDetails.operator}" +
                        " apiKey=${if (getUserDetails.apiKey.isNullOrEmpty()) "" else "***"}" +
                        " segment=${getUserDetails.segment}" +
                        " userClusterKey=${getUserDetails.userClusterKey}" +
                        " tenantName=${getUserDetails.tenantName})"
            )
        } else {
            Logger.info("App_start", "Auth api error -> ${response.error?.msg}")
        }
        return response
    }

    /**
     * On failure it returns the response, possibly null, after an optional dialog. On success it
     * runs, in order: subscription refresh, reporting of the config source and version, publishing
     * the result, handing the config and user to the application object, starting the session
     * manager, two translation loads, the AR localization fetch for server configs only, and a
     * repository config refresh.
     */
    suspend fun loadDetailedConfig(
        userDetails: UserDetails,
        configType: ConfigType = ConfigType.LoggedIn,
        showError: Boolean = true
    ): ApiResponse<DetailedConfig>? {
        val response = ConfigRepository.getDetailedConfig(userDetails, configType)

        // A null response counts as a failure; the dialog then shows nothing, because
        // showErrorDialog ignores a null error.
        if (response?.isSuccess() != true) {
            if (showError) showErrorDialog(response?.error)
            Logger.info("App_start", "Detailed config error  --> ${response?.error?.msg}")
            return response // failure
        } else {
            refreshUserData()
            TrackingManager.getInstance().trackConfigUpdate(
                if (response.isFromCache) "Cache" else "Server",
                response.data?.version.toString(),
                ConfigRepository.buildDetailedConfigUrl(userDetails)
            )
            detailedConfigResult.value = response

            // Must come before readers such as navigateToStartScreen, which take the config from
            // the application object.
            RocketTVApplication.loadDetailedConfig(
                response.data,
                "getDetailedConfig  " + configType.name
            )
            // The user passed in becomes the application's user, even when it is not the active
            // user; the guest path passes the anonymous user.
            RocketTVApplication.setUserDetails(userDetails)
            SmartLibSessionManager.getInstance().init()
            Logger.info("App_start", "Detailed config is from cache  --> " + response.isFromCache)

            loadTranslationConfig(response.isFromCache)

            fetchTranslationConfig(response.isFromCache)

            // Configs that came from the cache skip the AR localization fetch.
            if (!response.isFromCache) {
                ConfigRepository.fetchLocalizationForLanguage(Translator.Language.AR.code)
            }

            ConfigRepository.refreshConfig(configType)

            Logger.info("App_start", "Detailed config received  --> ${response.data}")

            return response
        }
    }

    /**
     * Both translation loaders write to the same LiveData and show the error dialog on failure
     * whatever showError was, so a silent config refresh can still open a dialog here.
     */
    private suspend fun loadTranslationConfig(fetchFromCache: Boolean): ApiResponse<LocalizationConfig>? {
        val response = ConfigRepository.getLocalizationConfig(fetchFromCache)

        if (response?.isSuccess() == true) {
            translationConfigResult.value = response
            Logger.info("App_start", "Translation config received  --> ${response.data?.languageCode}")
        } else {
            Logger.info("App_start", "Translation config error  --> ${response?.error?.msg}")
            showErrorDialog(response?.error)
        }

        return response
    }

    /**
     * Handled the same way as loadTranslationConfig but through fetchLocalization, and it is
     * public so it can also be called on its own.
     */
    suspend fun fetchTranslationConfig(fetchFromCache: Boolean): ApiResponse<LocalizationConfig>? {
        val response = ConfigRepository.fetchLocalization(fetchFromCache)

        if (response?.isSuccess() == true) {
            translationConfigResult.value = response
            Logger.info("App_start", "Translation config received  --> ${response.data?.languageCode}")
        } else {
            Logger.info("App_start", "Translation config error  --> ${response?.error?.msg}")
            showErrorDialog(response?.error)
        }

        return response
    }

}
