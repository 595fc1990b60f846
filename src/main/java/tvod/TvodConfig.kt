/*
 * Stores the begin and end transaction URL templates, the app key, a language and an SSL pinning
 * flag, and expands a template each time its getter is read. Each getter replaces {appKey} with
 * the key and {store} with the fixed text google, so .../{appKey}/{store} with key k1 reads as
 * .../k1/google.
 */
package tvod

class TvodConfig(beginTrxUrl: String?, endTrxUrl: String?, serviceId: String?, appKey: String?, lang: String?, enableSSLPinning: Boolean) {
    private val rawBeginTrxUrl: String?
    private val rawEndTrxUrl: String?

    private val serviceId: String?
    private val appKey: String?

    val lang: String

    val beginTrxUrl: String?
        get() {
            // A null or empty template gives an empty string, while a non-empty template with a
            // null app key gives null, so callers can get two different non-URL results.
            if (rawBeginTrxUrl == null || rawBeginTrxUrl.isEmpty()) {
                return ""
            } else if (appKey != null) {
                return rawBeginTrxUrl.replace("{appKey}", appKey).replace("{store}", "google")
            }
            return null
        }

    val endTrxUrl: String?
        get() {
            if (rawEndTrxUrl == null || rawEndTrxUrl.isEmpty()) {
                return ""
            } else if (appKey != null) {
                return rawEndTrxUrl.replace("{appKey}", appKey).replace("{store}", "google")
            }
            return null
        }

    private val sslPinningEnabled: Boolean

    val isSslPinningEnabled: Boolean
        get() = sslPinningEnabled

    init {
        this.rawBeginTrxUrl = beginTrxUrl
        this.rawEndTrxUrl = endTrxUrl

        this.serviceId = serviceId
        this.appKey = appKey

        // A null language falls back to en.
        this.lang = lang ?: "en"

        this.sslPinningEnabled = enableSSLPinning
    }
}
