package repository

import app.api.ProfilesClient
import app.util.AppUtils3

/**
 * The preferred audio and subtitle languages ("ar", "en" or "off") of the profile in use, as set
 * in its profile details; empty when no profile is in use.
 */
class UserPreferences private constructor() {

    fun getSubtitleLanguage(): String = currentProfile()?.profileDefaultSubTitleLang ?: ""

    fun getAudioLanguage(): String = currentProfile()?.profileDefaultAudioLang ?: ""

    private fun currentProfile() =
        AppUtils3.getProfileUserGuid()?.let { ProfilesClient.getInstance().getProfileByGuid(it) }

    companion object {
        private val instance = UserPreferences()

        @JvmStatic
        fun getInstance(): UserPreferences = instance
    }
}
