/*
 * Holds process-wide app state in static fields and exposes it through static getters and setters:
 * build settings, the detailed config, user details, localized strings, price templates,
 * subscriptions and the current activity. onCreate selects the build configs and installs a crash
 * handler that chains to the previous one. It then sets appContext and runs initializeApp, which
 * sets up injection, network observation, downloads, SDKs, trackers, Realm and Braze. The static
 * initializeServices, loadDetailedConfig and configureRemoteLogger read appContext, so they need
 * onCreate to have run first. As activity lifecycle callbacks, the class tracks the resumed
 * activity and, when no config is in memory, requests one when MainActivity starts.
 */
package net.telmeria.rockettv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.AnalyticsHelper;
import app.analytics3.KochavaTracker;
import app.api.AppConfigManager;
import app.api.BookmarkManager;
import app.api.ChannelManager;
import app.api.ProductManager;
import app.api.PromotionRepository;
import app.api.RewindRepository;
import app.api.SearchRequestManager;
import app.api.SubscriptionManager;
import app.api.UserClient;
import app.api.VodRepository;
import app.api.WatchlistManager;
import app.api.WatchlistRepository;
import app.config.AppRealmMigration;
import app.config.realm.RealmDetailedConfig;
import app.crashreport.CrashReporter;
import app.dialogs.AppConfigStore;
import app.downloads.ui.DownloadUtil;
import app.home.request.ConfigCache;
import app.home.request.ConfigType;
import app.injection.AppInjector;
import app.main.MainConfigsViewModel;
import app.migration.EpgRepository;
import app.money.RevenueTracker;
import app.navigation2.AppUiHelper;
import app.net.LoggerFactory;
import app.tracker.ConvivaManager;

import app.telemetry.AnalyticsSession;
import app.telemetry.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.android.DispatchingAndroidInjector;
import provider.ActivityProviderOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import net.telmeria.downloadmanager.download.offline.DeleteQueueManager;
import net.telmeria.downloadmanager.realm.modules.DownloadManagerModule;
import net.telmeria.rockettv.model.LimitedAssets;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.BaseConfig;
import net.telmeria.rockettv.model.config.BuildConfigs;
import net.telmeria.rockettv.model.config.BuildConfigsKt;
import net.telmeria.rockettv.model.config.Content;
import net.telmeria.rockettv.model.config.DetailedConfig;
import net.telmeria.rockettv.model.config.RemoteLoggerConfig;
import net.telmeria.rockettv.model.config.WaterMarking;
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail;
import net.telmeria.rockettv.model.subscriptions.Subscription;
import net.telmeria.rockettv.utils.AppLifeCycleObserver;
import net.telmeria.rockettv.view.MainActivity;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.ConnectivityUtils;
import app.util.FeatureFlags;
import app.util.LocaleContextWrapper;
import app.util.PushwooshManager;
import app.util.NetworkLiveData;
import app.util.SessionUtils;
import app.util.Translator;

import support.BaseApplication;
import support.ContextInstaller;

import sdk.SdkInitializer;
import services.ServiceManager;
import app.remotelog.RemoteLogConfig;

/**
 * The static fields below hold a Context and the current Activity, which is what this lint
 * suppression covers.
 */
@SuppressLint("StaticFieldLeak")
public class RocketTVApplication extends BaseApplication implements ActivityProviderOwner, Application.ActivityLifecycleCallbacks {

    /**
     * The user identity strings start empty and are filled only by setUserDetails.
     */
    public static String userClusterKey = "";

    public static String segment = "";

    public static String operator = "";

    public static String tenantName = "";

    public static boolean isLoggedIn = false;

    /**
     * Starts as the unset build configs; onCreate replaces it with the production set when
     * AppUtils3 reports a production build.
     */
    public static BuildConfigs buildConfigs = BuildConfigsKt.getUnSet();
    /**
     * onCreate adds this as an observer of the process lifecycle.
     */
    public static AppLifeCycleObserver appLifeCycleObserver = new AppLifeCycleObserver();
    /**
     * Set in onCreate and initializeApp, and replaced with a locale-wrapped context on
     * configuration changes; static methods such as initializeServices and configureRemoteLogger
     * read it.
     */
    private static Context appContext;
    private static NetworkLiveData networkStatus;
    public static List<Subscription> subscriptions = new ArrayList<>();
    private static List<Content> contentList = new ArrayList<>();

    static {
        // enable vector
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Package-visible so ActivityHolderSetter can assign it; getActivityProvider returns it, and
     * it is null until assigned.
     */
    DispatchingAndroidInjector<Activity> activityHolder;
    /**
     * Set on every resume except Braze's notification trampoline, and cleared only when that same
     * activity is destroyed.
     */
    public static Activity currentActivity;
    public static BaseConfig baseConfig;
    public static boolean isTablet;
    private static LimitedAssets limitedAssets = null;
    private static HashMap<String, String> localizedStrings;
    private static HashMap<String, String> settingsStrings;
    /**
     * Set by loadDetailedConfig, or filled lazily from the Realm config cache by
     * getDetailedConfig.
     */
    public static DetailedConfig detailedConfig;
    private static Content currentContent = null;
    /**
     * The outer key is the plan id and the inner key is the lowercased operator; getPriceTemplate
     * reads it.
     */
    private static HashMap<String, HashMap<String, PriceTemplateDetail>> priceTemplates = new HashMap<>();
    private static HashMap<String, String> localizedUrls = new HashMap<>();
    private static boolean isWatermarkApplied = false;
    private static boolean isPipActive = false;
    /**
     * Compared against the watermark's session limit in shouldApplyWatermark.
     */
    public static int appSessionCount = 0;
    /**
     * Becomes true once initConviva runs with a config present, after which loadDetailedConfig no
     * longer calls initConviva.
     */
    private static boolean convivaReady = false;

    /**
     * Without a config, convivaReady stays false so the next loadDetailedConfig retries. With a
     * config, it is marked ready before the enabled flag is checked, so a disabled or incomplete
     * Conviva config is not checked again on later loads.
     */
    public static void initConviva() {
        if (getDetailedConfig() == null) {
            convivaReady = false;
            return;
        }

        convivaReady = true;

        if (getDetailedConfig().getConvivaConfig() != null && detailedConfig.getConvivaConfig().getEnabled()) {
            String customerKey = detailedConfig.getConvivaConfig().getCustomerKey();
            String appName = detailedConfig.getConvivaConfig().getAppName();

            if (appName != null && customerKey != null) {
                ConvivaManager.Companion.init(getAppContext(), appName, customerKey);

                // Guest users get the fixed user id "GUEST"; no user id is set here for other
                // users.
                if (UserClient.getInstance().isGuest()) {
                    new ConvivaManager().setUserId("GUEST");
                }
            }
        }
    }

    /**
     * Realm.init must run before the configuration is built; the result becomes the default
     * configuration for later Realm instances.
     */
    private void initRealm() {
        Realm.init(getApplicationContext());

        // One Realm file holds both the app's default module and the download manager module at
        // schema version 32. A model change in either module needs a higher version and a matching
        // step in AppRealmMigration.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("TelmeriaDownload.realm")
                .modules(Realm.getDefaultModule(), new DownloadManagerModule())
                .schemaVersion(32)
                .migration(new AppRealmMigration())
                .build();

        Realm.setDefaultConfiguration(realmConfiguration);
    }

    public static boolean isLoggedIn() {
        return isLoggedIn;
    }

    public static boolean isTablet() {
        return isTablet;
    }

    public static boolean isWatermarkApplied() {
        return isWatermarkApplied;
    }

    /**
     * Returns true only when the config enables watermarking and the session count is still below
     * the limit.
     */
    public static boolean shouldApplyWatermark() {
        boolean isWaterMarkEnabled = false;
        int appSessionLimit = 0;
        boolean isReachedLimit = false;

        // getDetailedConfig can return null when neither memory nor the cache holds a config; no
        // watermark applies then.
        DetailedConfig config = getDetailedConfig();
        WaterMarking waterMarking = config != null ? config.getWaterMarking() : null;

        if (waterMarking != null) {
            isWaterMarkEnabled = waterMarking.getEnable();
            // A null limit leaves appSessionLimit at 0, so any count of 0 or more makes
            // isReachedLimit true.
            if (waterMarking.getAppSessionLimit() != null)
                appSessionLimit = waterMarking.getAppSessionLimit();
            // A limit of -1 means no limit. Otherwise the test means count >= limit: with a limit
            // of 3, counts 0 to 2 still apply the watermark and count 3 stops it.
            if (appSessionLimit != -1)
                isReachedLimit = appSessionCount > appSessionLimit - 1;
        }

        Log.d("applyWatermark", "isWaterMarkEnabled " + isWaterMarkEnabled + " " + appSessionLimit + " - " + appSessionCount);

        // Without a WaterMarking block both flags stay false, so the result is false.
        return isWaterMarkEnabled && !isReachedLimit;
    }

    private static void updateNetworkStatus(Boolean status) {
        isTablet = status;
    }

    private static void logRetrofit(String s) {
        Logger.debug("Retrofit", s);
    }

    /**
     * Pauses all downloads and records the exception, after unwrapping by
     * AppUtils.unwrapHttpException, to Crashlytics. It then passes that unwrapped throwable to the
     * handler that was installed before this one.
     */
    private static void handleUncaughtException(Thread.UncaughtExceptionHandler previousHandler, Thread t, Throwable e) {
        DownloadUtil.INSTANCE.pauseAllDownloads(false, "RocketApp");
        Throwable unwrapped = AppUtils.unwrapHttpException(e);
        FirebaseCrashlytics.getInstance().recordException(unwrapped);
        previousHandler.uncaughtException(t, unwrapped);
    }

    public static void setAppSessionCount(int appSessionCount) {
        RocketTVApplication.appSessionCount = appSessionCount;
    }

    public static void setBaseConfig(BaseConfig baseConfig) {
        RocketTVApplication.baseConfig = baseConfig;
    }

    public static void setLoggedIn(boolean isLoggedIn) {
        RocketTVApplication.isLoggedIn = isLoggedIn;
    }

    /**
     * Stores the config first, so later reads see it. The carousel logging sits in try blocks, so
     * missing nested sections only skip that log line; from names the caller in the log.
     */
    public static void loadDetailedConfig(DetailedConfig detailedConfig, String from) {
        RocketTVApplication.detailedConfig = detailedConfig;

        try {
            if (AppUtils.hasSections(detailedConfig.getConfiguration().getUiConfigs().getMoviesSection()))
                Logger.info("App_start", "movies carousels   " + detailedConfig.getConfiguration().getUiConfigs().getMoviesSection().getSections().size() + "   from   " + from);
        } catch (Exception ignored) {
        }

        try {
            if (AppUtils.hasSections(detailedConfig.getConfiguration().getUiConfigs().getSeriesSection()))
                Logger.info("App_start", "series carousels   " + detailedConfig.getConfiguration().getUiConfigs().getSeriesSection().getSections().size() + "   from   " + from);
        } catch (Exception ignored) {
        }

        // Passes the offline download settings and the notification icon resource to DownloadUtil.
        DownloadUtil.INSTANCE.applyDownloadConfig(detailedConfig.getOffline().getDownload(), R.drawable.pw_icon);

        // Conviva is set up on the first load where a config is found.
        if (!convivaReady) {
            initConviva();
        }
    }

    public static void setSettingsStrings(HashMap<String, String> settingsStrings) {
        RocketTVApplication.settingsStrings = settingsStrings;
    }

    public static void setContentList(List<Content> contentList) {
        RocketTVApplication.contentList = contentList;
    }

    public static void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    /** Whether the player is showing in picture-in-picture (MoviePlayerActivity keeps it up to date). */
    public static void setPipActive(boolean pipActive) {
        isPipActive = pipActive;
    }

    public static void setWatermarkApplied(boolean watermarkApplied) {
        isWatermarkApplied = watermarkApplied;
    }

    public static void setLimitedAssets(LimitedAssets limitedAssets) {
        RocketTVApplication.limitedAssets = limitedAssets;
    }

    public static void setLocalizedStrings(HashMap<String, String> localizedStrings) {
        RocketTVApplication.localizedStrings = localizedStrings;
    }

    public static void setPriceTemplates(HashMap<String, HashMap<String, PriceTemplateDetail>> priceTemplates) {
        RocketTVApplication.priceTemplates = priceTemplates;
    }

    public static void setBuildConfigs(BuildConfigs buildConfigs) {
        RocketTVApplication.buildConfigs = buildConfigs;
    }

    public static void setCurrentContent(Content currentContent) {
        RocketTVApplication.currentContent = currentContent;
    }

    /**
     * A null argument becomes a new empty list, so this setter never leaves subscriptions null.
     */
    public static void setSubscriptions(List<Subscription> subscriptions) {
        if (subscriptions == null) {
            RocketTVApplication.subscriptions = new ArrayList<>();
        } else {
            RocketTVApplication.subscriptions = subscriptions;
        }

    }

    public static void setLocalizedUrls(HashMap<String, String> localizedUrls) {
        RocketTVApplication.localizedUrls = localizedUrls;
    }

    /**
     * Copies four fields into the public statics; userDetails must be non-null.
     */
    public static void setUserDetails(UserDetails userDetails) {
        userClusterKey = userDetails.getUserClusterKey();
        segment = userDetails.getSegment();
        operator = userDetails.getOperator();
        tenantName = userDetails.getTenantName();
    }

    /**
     * Returns the same field as getCachedContext; it is null until onCreate runs.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static AppLifeCycleObserver getAppLifeCycleObserver() {
        return appLifeCycleObserver;
    }

    public static BaseConfig getBaseConfig() {
        return baseConfig;
    }

    public static Context getCachedContext() {
        return appContext;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static int getAppSessionCount() {
        return appSessionCount;
    }

    /**
     * When nothing is in memory, loads from ConfigCache: the LoggedIn config if the user details
     * are valid, otherwise the Guest config. A found config is kept in the field. If the cache is
     * empty this returns null, and the next call looks again.
     */
    public static DetailedConfig getDetailedConfig() {
        if (detailedConfig == null) {
            @Nullable
            RealmDetailedConfig realmDetailedConfig = new ConfigCache().getConfig(UserClient.getInstance().getUserDetails().isValid() ? ConfigType.LoggedIn : ConfigType.Guest);

            if (realmDetailedConfig != null) {
                detailedConfig = realmDetailedConfig.toDetailedConfig();
            }
        }
        return detailedConfig;
    }

    public static HashMap<String, String> getSettingsStrings() {
        return settingsStrings;
    }

    public static List<Content> getContentList() {
        return contentList;
    }

    public static LimitedAssets getLimitedAssets() {
        return RocketTVApplication.limitedAssets;
    }

    public static HashMap<String, String> getLocalizedStrings() {
        return localizedStrings;
    }

    public static NetworkLiveData getNetworkStatus() {
        return RocketTVApplication.networkStatus;
    }

    /**
     * Returns null for a null, empty or literal "null" plan, or when the plan has no templates.
     * Otherwise it looks up the current user's lowercased operator: plan "p1" with operator "ABC"
     * reads priceTemplates.get("p1").get("abc").
     */
    public static PriceTemplateDetail getPriceTemplate(String plan) {
        PriceTemplateDetail priceTemplate = null;

        if (plan != null && !plan.equals("null") && !plan.isEmpty()) {
            HashMap<String, PriceTemplateDetail> priceTemplateDetails = priceTemplates.get(plan);
            if (priceTemplateDetails != null) {
                priceTemplate = priceTemplateDetails.get(UserClient.getInstance().getUserDetails().getOperator().toLowerCase());
            }
        }

        return priceTemplate;
    }

    public static BuildConfigs getBuildConfigs() {
        return buildConfigs;
    }

    public static Content getCurrentContent() {
        return currentContent;
    }

    public static List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Uses the same guards as getPriceTemplate; an id with no entry also gives null.
     */
    public static String getLocalizedUrl(String urlId) {
        String localizedUrl = null;
        if (urlId != null && !urlId.equals("null") && !urlId.isEmpty()) {
            localizedUrl = localizedUrls.get(urlId);
        }
        return localizedUrl;
    }

    /**
     * Reads appContext, so it must run after onCreate. The EPG repository and config store are set
     * up before the file cache and the eager singletons, and the config store is refreshed last,
     * after push registration.
     */
    public static void initializeServices() {
        EpgRepository.getInstance().initialize(appContext);

        AppConfigStore appConfig = AppConfigStore.getInstance();
        appConfig.initialize();
        initCache();

        // These calls only create the singletons up front; their return values are discarded.
        AppConfigManager.getInstance();
        VodRepository.getInstance();
        ChannelManager.getInstance();
        PromotionRepository.getInstance();
        UserClient.getInstance();
        RewindRepository.getInstance();
        WatchlistManager.getInstance();
        WatchlistRepository.getInstance();
        SubscriptionManager.getInstance();
        SearchRequestManager.getInstance();
        BookmarkManager.getInstance();
        ProductManager.getInstance();

        CrashReporter.getInstance().reportCollectionState();
        SessionUtils.resetSessionState();

        PushwooshManager.getInstance().registerForPush();


        // Logs the current Braze user id, which depends on configureBraze having already run from
        // initializeApp.
        Logger.debug("BRAZE", "id value  " + Braze.getInstance(getCachedContext()).getCurrentUser().getUserId());
        appConfig.refresh();
    }

    /**
     * Copies the remote logger settings into a RemoteLogConfig field by field and starts the
     * analytics session with it, only when isTablet() is true.
     */
    public static void configureRemoteLogger(RemoteLoggerConfig remoteLoggerConfig) {
        if (isTablet()) {
            RemoteLogConfig logConfig = new RemoteLogConfig(
                    remoteLoggerConfig.getUrl(),
                    remoteLoggerConfig.getMaxBufferTTL(),
                    remoteLoggerConfig.getMaxBufferSize(),
                    remoteLoggerConfig.getLocalFileRotationTTL(),
                    remoteLoggerConfig.getLocalFileRotationBuffer()
            );

            AnalyticsSession.init(appContext, logConfig);
        }
    }

    /**
     * Runs from onCreate after appContext is set. It starts with AppInjector.init, then sets up
     * network status, screen metrics, downloads, SDKs and trackers, Realm and Braze.
     */
    private void initializeApp() {
        AppInjector.init(this);

        networkStatus = new NetworkLiveData(this);

        isTablet = ConnectivityUtils.isNetworkAvailable(appContext);

        // Observed against the process lifecycle owner, so the observer stays registered for the
        // life of the process; each emitted value goes to updateNetworkStatus.
        networkStatus.observe(ProcessLifecycleOwner.get(), RocketTVApplication::updateNetworkStatus);

        AppUiHelper.initScreenMetrics(appContext);

        DownloadUtil.INSTANCE.initialize(appContext);
        DeleteQueueManager deleteQueueManager = DeleteQueueManager.INSTANCE;
        appContext = this;
        deleteQueueManager.init(this);

        SdkInitializer.initialize(this);
        RevenueTracker.init(this);
        AnalyticsHelper.initialize(this);
        ServiceManager.getInstance().initialize(this);

        // These callbacks keep currentActivity current and trigger the config request in
        // onActivityStarted.
        registerActivityLifecycleCallbacks(this);

        // The Realm default configuration is set before the trackers and Braze below.
        initRealm();

        configureBraze();

        analytics2.TrackingManager.getInstance().initialize(this);
        KochavaTracker.getInstance().initialize(this);
        // The app-open event is sent only after both trackers are initialized.
        analytics2.TrackingManager.getInstance().onAppOpen();
        Translator.getInstance().init(appContext);

        // Braze's own listener is registered alongside this class's callbacks.
        registerActivityLifecycleCallbacks(
                new BrazeActivityLifecycleCallbackListener(true, false)
        );

        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(appContext);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the application passed to install already has its
        // base context.
        ContextInstaller.install(this);
    }

    /**
     * Builds the Braze configuration with the API key and FCM sender id from string resources, the
     * notification icon and accent colour, location collection on, HTML link targets on and
     * automatic push deep-link handling off. After applying it, it sets the Braze user's language
     * to Translator's current language code.
     */
    private void configureBraze() {
        Braze.configure(getAppContext(), null);

        BrazeConfig.Builder brazeConfigBuilder = new BrazeConfig.Builder()
                .setApiKey(getString(R.string.braze_api_key))
                .setCustomEndpoint("sdk.fra-01.braze.eu")
                .setSmallNotificationIcon(getResources().getResourceName(R.drawable.pw_icon))
                .setDefaultNotificationAccentColor(getResources().getColor(R.color.notification_color))
                .setIsLocationCollectionEnabled(true)
                .setIsHtmlInAppMessageHtmlLinkTargetEnabled(true)
                .setHandlePushDeepLinksAutomatically(false);

        brazeConfigBuilder
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey(getString(R.string.fcm_sender_id));

        Braze.configure(getAppContext(), brazeConfigBuilder.build());
        String preferredLanguage = Translator.getInstance().getLanguage().getCode();
        Braze.getInstance(appContext).getCurrentUser().setLanguage(preferredLanguage);
    }

    /**
     * The cache file lives in the app cache directory; Retrofit log lines go through logRetrofit
     * to Logger.debug under the "Retrofit" tag.
     */
    private static void initCache() {
        File file = new File(getCachedContext().getCacheDir(), "ROCKETTV_CACHE.db");
        LoggerFactory.getLogger().logToFile(file, RocketTVApplication::logRetrofit);
    }

    /**
     * Returns what ActivityHolderSetter stored, or null if it was never called.
     */
    @Override
    public DispatchingAndroidInjector<Activity> getActivityProvider() {
        return activityHolder;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so an older activity
        // finishing after a newer one has resumed leaves the newer one tracked.
        if (activity.equals(currentActivity)) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The Braze notification trampoline is skipped, so it never replaces the previously
        // resumed activity.
        if (activity instanceof NotificationTrampolineActivity) return;
        RocketTVApplication.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {

        // Reads the field directly rather than getDetailedConfig, so the Realm cache is not
        // consulted before a refresh is requested for MainActivity.
        if (detailedConfig == null) {

            boolean isValidActivity = activity != null;
            boolean isMeetCriteria = activity instanceof MainActivity & isValidActivity;

            if (isMeetCriteria) {
                // The continuation runs in the empty coroutine context and discards whatever the
                // refresh resumes with.
                new MainConfigsViewModel().refreshConfigRequest(new Continuation<Unit>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {

                    }
                });
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Runs in this order: build configs, lifecycle observer, then diagnostic logging, where any
     * Throwable is printed rather than stopping startup. Next comes the crash handler, chained to
     * the previous default handler before super.onCreate, and finally appContext and
     * initializeApp.
     */
    @Override
    public void onCreate() {
        if (AppUtils3.isProductionBuild())
            buildConfigs = BuildConfigsKt.getProd();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifeCycleObserver);

        try {
            String deviceInfo = AppUtils.getDeviceInfo("\n");
            Logger.debug("DEVICE_INFO", deviceInfo);

            FeatureFlags.logCodecInfo();

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Captured before the replacement, so the new handler can pass exceptions on to it.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handleUncaughtException(previousHandler, t, e));

        AppUtils3.isProductionBuild();
        super.onCreate();

        appContext = getApplicationContext();
        initializeApp();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Wraps the stored context with the current language code and re-initializes Translator
        // with it, so later reads of appContext use that locale.
        appContext = LocaleContextWrapper.wrap(appContext, Translator.getInstance().getLanguage().getCode());
        Translator.getInstance().init(appContext);
    }
}
