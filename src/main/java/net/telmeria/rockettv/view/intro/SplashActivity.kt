/*
 * Splash screen that plays an intro video while the app picks a build config and tenant, loads its
 * base config and finds out which screen to open first. Control runs onCreate (notification
 * permission, video setup), then onStart to the Branch callback onInitFinished and
 * initializeSession. For tablets it goes on through runAfterInitialization, resolveBuildConfig,
 * optional tenant selection and initAfterConfig. For other devices it takes the cached login path
 * in login. MainConfigsViewModel posts a navigation event, but handleStartScreen acts on it only
 * once isVideoFinished is true, so routing waits for the video to end or fail. Every route ends in
 * MainActivity or another screen, and then this activity finishes.
 */
package net.telmeria.rockettv.view.intro

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import analytics2.AnalyticsParam
import analytics2.CastAnalytics
import analytics2.TrackingManager
import app.api.AppConfigManager
import app.api.UserClient
import app.config.DataSourcePolicy
import app.config.RequestExecutor
import app.databinding.SplashActivityBinding
import app.dialogs.AppConfigStore
import app.home.request.ConfigCache
import app.home.request.ConfigType
import app.main.ErrorDisplayType
import app.main.MainConfigsViewModel
import app.navigation2.AppUiHelper
import app.util.AnnouncementManager
import app.util.AppUtils
import app.util.AppUtils3
import app.util.DeepLinkRouter
import app.util.SplashRepository
import app.util.Translator
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.ApiError
import net.telmeria.rockettv.model.config.BaseConfig
import net.telmeria.rockettv.model.config.BuildConfigs
import net.telmeria.rockettv.model.config.configsList
import net.telmeria.rockettv.model.config.prod
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import security.RootDetector
import tracking.AppTracker

class SplashActivity : AppCompatActivity(), Branch.BranchReferralInitListener {
    lateinit var binding: SplashActivityBinding

    /**
     * Set from the param_is_notification extra in initAfterConfig. When true, routing uses
     * routeToStartScreen and deepLinkParams instead of the view model's event.
     */
    private var isDeepLinking : Boolean = false

    private var isAppOpen : Boolean = false

    /**
     * Parsed from the deepLinkingReferringParams extra. It stays null when the extra is absent or
     * is not valid JSON.
     */
    private var deepLinkParams: JSONObject? = null
    /**
     * Read in onCreate. When true, the saved tenant is ignored and the startup flow is set up for
     * a guest.
     */
    private var isFromLogout: Boolean = false
    /**
     * Gate for handleStartScreen. The video's completion and error listeners both set it, so a
     * broken video cannot block startup.
     */
    private var isVideoFinished = false

    /**
     * Set in onPause so onResume knows to start the video again.
     */
    private var wasPaused = false
    private val langManager by lazy { Translator.getInstance() }
    private val repositoryLazy: Lazy<SplashRepository> = lazy { SplashRepository() }
    /**
     * Lazy, so the system service is looked up only if a notification channel is actually created.
     */
    private val notificationManagerLazy = lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    companion object {
        /**
         * Kept in the companion object so it outlives this activity and other code can read it
         * through getTopInset. It stays 0 below Android P or when there is no cutout.
         */
        private var safeTopInset = 0

        @JvmStatic
        fun newIntent(context: Context, isPushNotification: Boolean, deepLinkingReferringParams: String?): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("param_is_notification", true)
            intent.putExtra("deepLinkingReferringParams", deepLinkingReferringParams)
            return intent
        }

        @JvmStatic
        fun getTopInset(): Int = safeTopInset
    }

    /**
     * Registers the language, product and device super properties, then sends App Open with the
     * root check result plus a Braze event and the screen view. It sets the Splash - Time Spent
     * flag to false, and onPause later sets it to true.
     */
    private fun trackSplashOpen() {
        TrackingManager.getInstance().registerSuperProperties(AnalyticsParam("App Language", Translator.getInstance().language.name, 0))
        TrackingManager.getInstance().registerSuperProperties(AnalyticsParam("Product Name", "Jawwy TV", 0))
        TrackingManager.getInstance().registerSuperProperties(AnalyticsParam("Device Type", CastAnalytics.getDeviceType(), 0))
        val rootDetector = RootDetector(this)
        TrackingManager.getInstance().trackEvent("App Open", AnalyticsParam("Rooted", rootDetector.isRooted(), 0))

        TrackingManager.getInstance().trackBrazeEvent("App - Open", TrackingManager.getInstance().getDefaultUserProperties())
        TrackingManager.getInstance().trackScreen("Splash - View")
        TrackingManager.getInstance().setEventFlag("Splash - Time Spent", false)
    }

    /**
     * Called for each navigation event, but returns at once until the video has ended. Events that
     * arrive earlier are picked up again through restartStartFlow. A deep link ignores the event
     * and routes on its own. Otherwise each event type maps to a MainActivity screen, the landing
     * screen, an announcement, or closing the app.
     */
    private fun handleStartScreen(it: ErrorDisplayType?) {
        if (!isVideoFinished) return

        when {
            isDeepLinking -> routeToStartScreen()

            else -> when (it) {

                ErrorDisplayType.DeepLink -> {
                    isAppOpen = intent.getBooleanExtra("app_open", false)
                }

                ErrorDisplayType.LoginScreen -> {
                    openStartScreen(ErrorDisplayType.LoginScreen)
                }

                ErrorDisplayType.ProfileSelection -> {
                    openScreen(ErrorDisplayType.ProfileSelection)
                }

                ErrorDisplayType.Close_App -> {
                    finish()
                }


                ErrorDisplayType.LocationNotAllowed -> {
                    Logger.debug("App_start", "User Location not allowed")
                    openLocationNotAllowed()
                }

                ErrorDisplayType.LandingScreen -> {
                    // The same landing event opens MainActivity with LandingLogin after a logout.
                    // Otherwise it opens the landing screen directly.
                    if (intent.getBooleanExtra("isFromLogout", false)) {
                        openStartScreen(ErrorDisplayType.LandingLogin)
                    } else {
                        AppUiHelper.openLandingScreen(this)
                        finish()
                    }
                }

                ErrorDisplayType.MyDevices -> openScreen(ErrorDisplayType.MyDevices)
                ErrorDisplayType.QuickProfileScreen -> openScreen(ErrorDisplayType.QuickProfileScreen)
                ErrorDisplayType.Home -> openScreen(ErrorDisplayType.Home)

                ErrorDisplayType.ErrorAnnouncement -> {
                    AnnouncementManager.showAnnouncementIfNeeded(supportFragmentManager, listOf(AnnouncementData.AnnouncementCategory.LOGIN_FAILURE))
                }

                else -> Logger.debug("Unhandled when statement", "Unhandled when case in SplashActivity -> observeState()")
            }
        }
    }

    private fun openStartScreen(startScreen: ErrorDisplayType) {
        openScreen(startScreen)
    }

    private fun openLocationNotAllowed() {
        openScreen(ErrorDisplayType.LocationNotAllowed)
    }

    private fun openTenantSelection() {
        // Request code 1 is handled in onActivityResult, which starts the video and continues or
        // asks again.
        startActivityForResult(Intent(this, TenantSelectionActivity::class.java), 1)
    }

    /**
     * Returns true only when a LoggedIn config is cached. That config is first loaded into the
     * application with the source "Splash". When nothing is cached, it returns false and nothing
     * is loaded.
     */
    private suspend fun checkLoggedIn(): Boolean {
        val loadedConfig = ConfigCache().getConfig(ConfigType.LoggedIn)

        loadedConfig?.let {
            RocketTVApplication.loadDetailedConfig(it.toDetailedConfig(), "Splash")
            return true
        }
        return false
    }

    /**
     * Production builds use the Production entry, or prod if there is none, and go straight on.
     * Other builds use the tenant title saved earlier. When no saved title matches, tenant
     * selection opens, and the video does not start until it returns.
     */
    private fun resolveBuildConfig() {
        if (AppUtils3.isProductionBuild()) {
            RocketTVApplication.buildConfigs = findBuildConfigByTitle("Production") ?: prod
            initAfterConfig()
            return
        }

        // After a logout the title is blank, and findBuildConfigByTitle returns null for blank
        // titles, so the user always picks a tenant again.
        val savedConfigTitle = if (!isFromLogout) {
            AppConfigStore.getInstance().getString("SELECTED_TENANT_TITLE_KEY") ?: ""
        } else {
            ""
        }

        val buildConfig = findBuildConfigByTitle(savedConfigTitle)
        buildConfig?.let {
            RocketTVApplication.buildConfigs = it
            startVideo()
            initAfterConfig()
        } ?: openTenantSelection()
    }

    /**
     * Runs only after buildConfigs is set. It starts service setup off the main thread, reads any
     * deep link from the intent and loads the base config. Then it starts the view model's startup
     * flow. observeStartState runs synchronously, so the observer is in place before the launched
     * coroutine posts any event.
     */
    private fun initAfterConfig() {
        isDeepLinking = intent.getBooleanExtra("param_is_notification", false)
        Logger.debug("BRANCH", "isDeeplinking  $isDeepLinking")

        MainScope().launch { initAppData() }

        //here we handle a case when user open the app from a notification
        if (isDeepLinking) {
            try {
                // The intent extras may have been written by onInitFinished, which runs earlier in
                // the same chain, so Branch links are read here as well.
                deepLinkParams = if (intent.getStringExtra("deepLinkingReferringParams") != null) {
                    JSONObject(intent.getStringExtra("deepLinkingReferringParams"))
                } else {
                    null
                }

            } catch (e: JSONException) {
                deepLinkParams = null
                e.printStackTrace()
            }
        }

        // viewModels() returns the activity-scoped instance, so this and the delegate in
        // observeStartState refer to the same view model.
        val viewModel: MainConfigsViewModel by viewModels()

        MainScope().launch {
            val baseConfigResponse = viewModel.loadBaseConfig()

            // On a failed or null response, the base config, loading texts and remote logger are
            // left as they were, and the startup flow still starts.
            if(baseConfigResponse != null && baseConfigResponse.isSuccess()) {
                RocketTVApplication.baseConfig = baseConfigResponse.data
                setLoadingTexts()
                RocketTVApplication.configureRemoteLogger(baseConfigResponse.data?.remoteLoggerConfig)
            }

            // A logout restarts as a guest, with startup marked as already handled.
            if (isFromLogout) {
                viewModel.setLoginType(MainConfigsViewModel.LoginType.Guest)
                viewModel.setStartupHandled(isFromLogout)
            }
            viewModel.initiateStartupFlow()
        }

        observeStartState()
    }

    private fun setLoadingTexts() {
        binding.subtitle.text = langManager.getStringById(R.string.loading_title)
        binding.title.text = langManager.getStringById(R.string.loading_desc)
    }

    private fun observeStartState() {
        val viewModel: MainConfigsViewModel by viewModels()
        // One observer at a time: observing again replaces the earlier one.
        viewModel.getNavigationEvent().removeObservers(this)
        viewModel.getNavigationEvent().observe(this) {
            handleStartScreen(it)
        }
    }

    /**
     * Passes the screen to MainActivity as the ScreenName extra and finishes the splash, so Back
     * does not return here. With keepDeepLink, the raw deep link JSON string is copied along too.
     */
    private fun openScreen(screenToOpen: ErrorDisplayType, keepDeepLink: Boolean = false) {
        val openMainActivity = Intent(this, MainActivity::class.java)
        openMainActivity.putExtra("ScreenName", screenToOpen)

        if (keepDeepLink)
            openMainActivity.putExtra("deepLinkingReferringParams", intent.getStringExtra("deepLinkingReferringParams"))

        startActivity(openMainActivity)
        finish()
    }

    private fun restartStartFlow() {
        // Observing afresh makes the view model deliver its latest navigation event once more, now
        // that isVideoFinished is true.
        observeStartState()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O, so older versions skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val name = "General Notification"
        val descriptionText = "This notification contains general announcement, etc."
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        notificationManagerLazy.value.createNotificationChannel(NotificationChannel("general notification", name, importance).apply {
            description = descriptionText
        })
    }

    private fun startVideo() {
        binding.videoView.start()
        binding.videoView.visibility = View.VISIBLE
    }

    /**
     * Phones initialize services and use the cached login path in login. Tablets go through build
     * config and tenant resolution instead.
     */
    private fun initializeSession() {
        if (!RocketTVApplication.isTablet) {
            RocketTVApplication.initializeServices()
            login()
        } else {
            runAfterInitialization()
        }
    }

    /**
     * Shows the email verification dialog unless auto login is allowed, a LoggedIn config is
     * cached and a cached subscription status is returned. Only when all three hold does it open
     * the Offiline screen.
     */
    private fun login() {
        MainScope().launch {
            if(AppUtils.isAutoLoginEligible().not()){
                AppUiHelper.showEmailVerifyDialog(this@SplashActivity)
                return@launch
            }

            if (checkLoggedIn()) {
                val subscriptions: ApiResponse<*>? = RequestExecutor.fetchSubscriptionStatus(UserClient.getInstance().userDetails, DataSourcePolicy.Cache)
                if (subscriptions != null) {
                    openScreen(ErrorDisplayType.Offiline)
                } else {
                    AppUiHelper.showEmailVerifyDialog(this@SplashActivity)
                }
            } else {

                AppUiHelper.showEmailVerifyDialog(this@SplashActivity)
            }
        }
    }

    /**
     * MainScope runs on the main dispatcher, so resolveBuildConfig and anything it starts touch
     * views from the main thread.
     */
    private fun runAfterInitialization() {
        MainScope().launch {
            // makes sure that UI work is done on the main thread
            resolveBuildConfig()
        }
    }

    /**
     * Matches ignoring case, so a saved title of "production" finds an entry titled "Production".
     * A blank title returns null without searching.
     */
    private fun findBuildConfigByTitle(savedConfigTitle: String): BuildConfigs? {
        if (savedConfigTitle.isBlank()) return null

        return configsList.firstOrNull { it.title.equals(savedConfigTitle, ignoreCase = true) }
    }

    /**
     * Switches to the IO dispatcher so service setup does not block the main thread.
     */
    private suspend fun initAppData() {
        withContext(Dispatchers.IO) {
            RocketTVApplication.initializeServices()
        }
    }

    /**
     * Insets are available only once the window is attached, which is why the cutout is read here
     * rather than in onCreate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            safeTopInset = window.decorView.rootWindowInsets.displayCutout?.safeInsetTop ?: 0
        }
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * The background drawable follows the orientation at creation time. The notification
     * permission is requested only while the invoked flag is unset. Every path ends in exactly one
     * call to setupVideoSplash: at once, or from the permission callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setOrientationForDevice(this)

        AppTracker.getInstance().register(this)

        binding = SplashActivityBinding.inflate(layoutInflater)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.container.background = ContextCompat.getDrawable(this, R.drawable.splash_bg_land)
        } else {
            binding.container.background = ContextCompat.getDrawable(this, R.drawable.splash_bg_port)
        }

        setContentView(binding.root)

        isFromLogout = intent.getBooleanExtra("isFromLogout", false)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if(AppUtils3.isNotificationPermissionInvoked().not()) {
            createNotificationChannel()

            requestPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                AppUtils3.setNotificationPermissionInvoked(true)

                setupVideoSplash()
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                setupVideoSplash()
            }
        } else {
            setupVideoSplash()
        }
    }

    /**
     * Points the VideoView at the raw splash resource and registers the listeners that end the
     * wait in handleStartScreen. Production builds and logged-in users start the video after 100
     * ms.
     */
    private fun setupVideoSplash() {
        AppUiHelper.tintProgressBar(binding.progressBar, resources.getColor(R.color.Jawwy_new_orange))

        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.splash_orignal}"))

        // Other builds only prepare the video here; it starts once a saved tenant is found or
        // after tenant selection returns, so the tenant screen is not hidden behind it.
        if (AppUtils3.isProductionBuild() || UserClient.getInstance().isLoggedIn) {
            Handler().postDelayed({ startVideo() }, 100L)
        }

        binding.videoView.setOnCompletionListener {
            isVideoFinished = true
            restartStartFlow()
        }

        // Returning true marks the error as handled. Startup then continues as if the video had
        // ended.
        binding.videoView.setOnErrorListener { _, _, _ ->
            isVideoFinished = true
            restartStartFlow()
            true
        }

        // After 100 ms the view is stretched along one axis to match the video's aspect ratio.
        // Example: for a 1080x1920 video (0.5625) in a 1080x2160 view (0.5), scale is 1.125, so
        // scaleX becomes 1.125. In a 1080x1800 view (0.6), scale is 0.9375, so scaleY becomes
        // about 1.067. Tablets in portrait use height over width for the view ratio.
        binding.videoView.setOnPreparedListener {
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val mediaRatio: Float = it.videoWidth.toFloat() / it.videoHeight.toFloat()
                        val screenRatio: Float = binding.videoView.width.toFloat() / binding.videoView.height.toFloat()
                        val orginalSderRatio = if (AppUiHelper.isTablet && binding.videoView.width < binding.videoView.height) (binding.videoView.height.toFloat() / binding.videoView.width.toFloat()) else screenRatio
                        val scale: Float = mediaRatio / orginalSderRatio
                        if (scale >= 1) {
                            binding.videoView.scaleX = scale
                        } else {
                            val weight: Float = 1f / scale
                            // With zero sizes the ratios can be NaN, and then scale, and so
                            // weight, is NaN too. In that case the view is left unscaled.
                            if (!weight.isNaN()) {
                                binding.videoView.scaleY = weight
                            }
                        }
                    } catch (e: Exception) {
                    }
                }, 100)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Tracking runs on every start. Branch initialization drives the rest of startup through its
     * callback.
     */
    override fun onStart() {
        super.onStart()

        trackSplashOpen()

        // Branch answers through onInitFinished, which starts the session (initializeSession).
        Branch.sessionBuilder(this).withCallback(this).withData(intent?.data).init()
    }

    /**
     * A Branch result that has a path or type is written into the intent as a notification deep
     * link. initAfterConfig then sees param_is_notification as true. With no params, the
     * came-from-Branch flag is cleared. Startup continues with initializeSession in every case,
     * including when Branch reports an error.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        Logger.debug("BRANCH", "object  ${referringParams?.toString()}   error  ${error?.message}")
        referringParams?.let {
            AppUtils3.setComingFromBranchLink(referringParams.optBoolean("+clicked_branch_link", false))
            if (referringParams.optString("path").isNotEmpty() || referringParams.optString("type").isNotEmpty()) {
                Logger.debug("BRANCH", "branch has a path string  ${referringParams.optString("path")}")
                intent.putExtra("param_is_notification", true)
                intent.putExtra("deepLinkingReferringParams", referringParams.toString())
            }
        }

        if (referringParams == null)
            AppUtils3.setComingFromBranchLink(false)

        initializeSession()
    }

    fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Sends users from disallowed countries to the location screen. Signed-in users with no saved
     * profile guid go to profile selection. A guest with the parental_pin path goes to login with
     * the deep link kept. A guest with showContentListFragment set to true goes to the push
     * payload handler, and other guests go to Home. Signed-in users with a profile always go to
     * the push payload handler.
     */
    private fun routeToStartScreen() {
        if (AppConfigManager.getInstance().isCountryAllowed(UserClient.getInstance().country)) {
            val isGuest = UserClient.getInstance().isGuest
            if (!isGuest) {
                val isProfile = AppUtils3.getProfileUserGuid()

                if (isProfile.isNullOrEmpty()) {
                    openScreen(ErrorDisplayType.ProfileSelection)
                    return
                }
            }

            if (UserClient.getInstance().isGuest) {
                if (deepLinkParams != null && deepLinkParams!!.has("path")
                    && deepLinkParams!!.getString("path") == "ip://parental_pin"
                ) {
                    openScreen(ErrorDisplayType.LoginScreen, true)
                } else if (deepLinkParams != null && deepLinkParams!!.has("path")
                    && deepLinkParams!!.has("showContentListFragment")
                    && deepLinkParams!!.getBoolean("showContentListFragment")
                ) {
                    DeepLinkRouter.handlePushPayload(this, deepLinkParams)
                } else {
                    openScreen(ErrorDisplayType.Home)
                }
            } else {
                DeepLinkRouter.handlePushPayload(this, deepLinkParams)
            }

        } else {
            openLocationNotAllowed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The video starts whether or not a tenant was chosen. Without a tenant, the dialog
            // either reopens selection or closes the app.
            1 -> {
                startVideo()
                if (resultCode == Activity.RESULT_OK) {
                    initAfterConfig()
                } else {
                    AppUiHelper.showApiErrorDialog(this, ApiError("missing_tenant", "Please select a tenant"), true, { _, _ -> openTenantSelection() }, { _, _ -> finish() })
                }
            }

            // A cancelled or first-user result shows an update-needed dialog. Retrying runs the
            // build config step again, and the other choice finishes the activity.
            2 -> {
                if (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_FIRST_USER) {
                    val msg = getString(R.string.err_msg_app_update_needed)
                    val response = ApiError("app_update_needed", msg)
                    AppUiHelper.showApiErrorDialog(this, response, true, { _, _ ->
                        runAfterInitialization()
                    }, { _, _ -> finish() })
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        TrackingManager.getInstance().setEventFlag("Splash - Time Spent", true)
        wasPaused = true
    }

    /**
     * Starts the video again after a pause. The clip replays from wherever VideoView resumes it,
     * and its completion listener runs the start flow again.
     */
    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            startVideo()
            wasPaused = false
        }
    }
}
