package analytics2

import app.navigation2.AppUiHelper

/**
 * What is watched and on which kind of device: the "Device Type" super property, the screen the
 * VOC survey was opened from, and the watched event sent when playback starts.
 */
object CastAnalytics {

    /** The screen tracked last, reported as the source of VOC (survey / app review) events. */
    @JvmStatic
    val currentScreenName2: String?
        get() = TrackingManager.getInstance().currentScreen

    @JvmStatic
    fun getDeviceType(): String = if (AppUiHelper.isTablet) "Tablet" else "Mobile"

    /** The "Device Type" value as the platform of a VOC device record, e.g. "Android Mobile". */
    @JvmStatic
    fun getDeviceTypeSuperPropertyValue(): String = "Android " + getDeviceType()

    /** Playback of a VOD item started; contentType is AnalyticsProperties.contentTypeName. */
    @JvmStatic
    fun trackCast(contentType: String?, title: String?) {
        send(AnalyticsParam("Content Type", contentType, 0), AnalyticsParam("Content Name", title, 0))
    }

    /** Playback started; the status tells how it is watched (Live, Rewind, VOD, Download). */
    @JvmStatic
    fun trackWatched(watchedStatus: String?, title: String?) {
        send(AnalyticsParam("Watched Status", watchedStatus, 0), AnalyticsParam("Content Name", title, 0))
    }

    private fun send(what: AnalyticsParam, title: AnalyticsParam) {
        val tracking = TrackingManager.getInstance()
        tracking.trackEvent("Content - Watched", what, title, AnalyticsParam("Device Type", getDeviceType(), 0))
        // type 1: one more watched item on the people counter
        tracking.updatePeopleProperties(AnalyticsParam("# of Content Watched", 1, 1))
    }
}
