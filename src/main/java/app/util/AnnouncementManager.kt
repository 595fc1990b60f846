/*
 * Decides whether a configured announcement should be shown and, if so, shows it and records the
 * showing. findAnnouncement picks the first config entry that matches the categories and screens.
 * It then picks the details for the user's customer base and filters them by error code, time
 * since the last showing and a show count limit. It sets the two key fields, which
 * showAnnouncementIfNeeded then uses to store the show time and count before clearing them.
 */
package app.util

import androidx.fragment.app.FragmentManager
import app.api.UserClient
import app.config.AppInfoStore
import app.dialogs.DialogNavigator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.AnnouncementData.AnnouncementCategory
import net.telmeria.rockettv.model.config.AnnouncementDetails

object AnnouncementManager {
    /**
     * Key Duration_<category>_<screenToShow> for the last show time, so entries with the same
     * category and screen share one timestamp.
     */
    private lateinit var announcementDurationSaveKey: String
    private lateinit var announcementFrequencySaveKey: String

    private fun isDurationReached(announcementData: AnnouncementData): Boolean {
        // Whole minutes since the stored time. elapsedUnits truncates, so 29 min 59 s counts as
        // 29, and with durationInMin 30 the announcement stays hidden.
        val holdTime = TimeUtils.elapsedUnits(
            type = "min",
            firstDate = AppUtils3.getFirstTimeDate(announcementDurationSaveKey),
            currentDate = TimeUtils.nowTruncatedToSeconds()
        )
        return holdTime >= announcementData.durationInMin
    }

    private fun findAnnouncement(
        categoriesToSelect: List<AnnouncementCategory>,
        screensToShow: List<AnnouncementData.ScreenToShow>?,
        errorCode: String?
    ): AnnouncementDetails? {
        // Each check that fails yields null: config present and enabled, a matching entry, details
        // for this customer base, error code, duration, then frequency.
        val announcementConfig = RocketTVApplication.getDetailedConfig().appInfo.announcementConfig
        if (announcementConfig != null) {
            if (announcementConfig.enabled) {
                val announcementData: AnnouncementData?
                announcementData = selectAnnouncementData(
                    announcementConfig.announcementData,
                    categoriesToSelect,
                    screensToShow
                )
                if (announcementData != null) {
                    val announcementDetails = selectAnnouncementDetails(announcementData.announcementList)
                    if (announcementDetails != null) {
                        // A null or empty errorCode skips this check; otherwise it must equal the
                        // details' errorCode.
                        if (!errorCode.isNullOrEmpty() && errorCode != announcementDetails.errorCode) {
                            return null // error code differs from the announcement's, no need to show the announcement
                        }
                        announcementDurationSaveKey =
                            "Duration_" + announcementData.category + "_" + announcementData.screenToShow

                        if (!isDurationReached(announcementData)) {
                            return null  // duration is not reached, no need to show the announcement
                        }
                        // Set only after the duration check passes, so isFrequencyExceeded and the
                        // later count write use this entry's key.
                        announcementFrequencySaveKey =
                            "Frequency_" + announcementData.category + "_" + announcementData.screenToShow

                        if (isFrequencyExceeded(announcementData)) {
                            return null  // frequency is exceeded, no need to show the announcement
                        }
                    }
                    return announcementDetails
                }
            }
        }
        return null
    }

    // pick the first entry matching the categories and the screens
    private fun selectAnnouncementData(
        announcementData: List<AnnouncementData>?,
        categoriesToSelect: List<AnnouncementCategory>,
        screensToShow: List<AnnouncementData.ScreenToShow>?
    ): AnnouncementData? {

        // Matches when the category is listed and the screen is either in screensToShow or
        // CURRENT; with screensToShow null only CURRENT entries match. The first match in config
        // order wins.
        val selectedAnnouncementData = announcementData?.firstOrNull { data ->
            categoriesToSelect.contains(data.category) && ((screensToShow?.contains(data.screenToShow) == true) || data.screenToShow == AnnouncementData.ScreenToShow.CURRENT)
        }

        return selectedAnnouncementData
    }

    // select the details based on the user type
    private fun selectAnnouncementDetails(announcementDetailsList: List<AnnouncementDetails>?): AnnouncementDetails? {
        val selectedAnnouncementDetails = announcementDetailsList?.firstOrNull { details ->
            // select based on logged customer base
            val customerBase = when {
                !UserClient.getInstance().isLoggedIn() -> {
                    AnnouncementDetails.CustomerBase.ANONYMOUS
                }
                UserClient.getInstance().getUserDetails().isSecondaryProduct -> {
                    AnnouncementDetails.CustomerBase.SECONDARY
                }
                else -> {
                    AnnouncementDetails.CustomerBase.PRIMARY
                }
            }
            details.customerBase == customerBase
        }

        return selectedAnnouncementDetails
    }

    private fun isFrequencyExceeded(announcementData: AnnouncementData): Boolean {
        if (announcementData.frequency == -1) {
            return false // -1: no frequency limit
        }

        // With frequency 3, a stored count of 3 blocks the announcement, while 2 lets it show once
        // more.
        val exceeded = AppInfoStore.getInt(announcementFrequencySaveKey) >= announcementData.frequency
        return exceeded
    }

    fun hasAnnouncement(
        categoriesToSelect: List<AnnouncementCategory>,
        screensToShow: List<AnnouncementData.ScreenToShow>,
        errorCode: String?
    ): Boolean {
        // Sets the key fields but records nothing, so the show time and count stay unchanged.
        return findAnnouncement(categoriesToSelect, screensToShow, errorCode) != null
    }

    fun showAnnouncementIfNeeded(
        fragmentManager: FragmentManager?,
        categoriesToSelect: List<AnnouncementCategory>,
        screensToShow: List<AnnouncementData.ScreenToShow>? = null,
        errorCode: String? = null
    ): Boolean {

        val announcementDetails = findAnnouncement(categoriesToSelect, screensToShow, errorCode)
        var announcementFound = false
        if (announcementDetails != null) {
            announcementFound = true
            DialogNavigator().showAnnouncement(fragmentManager, announcementDetails)
            // Stored at whole-second precision, the same clock isDurationReached compares against;
            // the count then grows by one.
            AppInfoStore.putLong(announcementDurationSaveKey, TimeUtils.nowTruncatedToSeconds())
            AppInfoStore.putInt(
                announcementFrequencySaveKey,
                AppInfoStore.getInt(announcementFrequencySaveKey) + 1
            )
        }

        // Cleared even when nothing was shown, so keys from this lookup are not carried into a
        // later call.
        announcementDurationSaveKey = ""
        announcementFrequencySaveKey = ""

        return announcementFound
    }

}
