package net.telmeria.rockettv.model.config

/**
 * One tenant the app can run against: the backend it calls and what it sends there to be known.
 * The backend's base URL is read from the system property named by baseUrlProperty each time it is
 * asked for, so a backend started after this class was loaded is still found; a tenant without a
 * property (unSet) has no base URL.
 */
data class BuildConfigs(
    val title: String,
    private val baseUrlProperty: String,
    val gatewayParam: String,
    val client: String,
    val appKey: String,
    val env: String,
    val crashlyticsEnabled: Boolean,
    val kochavaGuid: String,
    /** Mixpanel's project token; TrackingManager's client needs one. */
    val mixpanelAccountId: String? = null,
    val mixpanelActive: Boolean = false,
    /** Secrets the backend checks the guest and trusted-login tokens against; none by default. */
    val authSecureKey: String = "",
    val directAccessSecureKey: String = ""
) {
    /**
     * Retrofit needs a base URL that ends in "/", so one is added when the setting lacks it.
     */
    val ottBaseUrl: String
        get() {
            if (baseUrlProperty.isEmpty()) return ""
            val url = System.getProperty(baseUrlProperty, DEFAULT_BACKEND_URL) ?: DEFAULT_BACKEND_URL
            return if (url.endsWith("/")) url else "$url/"
        }

    companion object {
        /** The system property holding the base URL of the backend, e.g. http://127.0.0.1:8080/. */
        const val BACKEND_PROPERTY = "rockettv.backend"

        /** Used when the property is not set: the backend on this machine at its usual port. */
        const val DEFAULT_BACKEND_URL = "http://127.0.0.1:8080/"
    }
}

/** No tenant chosen yet: the app asks for one (or, in a production build, takes prod). */
val unSet = BuildConfigs("", "", "", "", "", "", false, "")

/** The tenant production builds use, and the one the start and the tests run against. */
val prod = BuildConfigs(
    title = "Production",
    baseUrlProperty = BuildConfigs.BACKEND_PROPERTY,
    gatewayParam = "gateway",
    client = "rockettv",
    appKey = "rtv-app-key",
    env = "prod",
    crashlyticsEnabled = true,
    kochavaGuid = "rockettv-android",
    // A placeholder that no Mixpanel project has (the SDK is a stand-in that sends nothing).
    mixpanelAccountId = "00000000000000000000000000000000"
)

/** The tenants offered by the tenant selection of non-production builds, in the order shown. */
val configsList: ArrayList<BuildConfigs> = arrayListOf(prod)
