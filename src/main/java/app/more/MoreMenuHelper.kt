package app.more

import app.api.AppConfigManager
import app.api.UserClient
import app.navigation2.AppUiHelper
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.MoreItem
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.Translator

/**
 * Helper object for More menu logic
 */
object MoreMenuHelper {
    
    /**
     * Get the icon resource ID for a given more item ID
     */
    @JvmStatic
    fun getIconResId(id: String?): Int {
        // Unknown or null ids fall back to the info icon rather than failing.
        return when (id) {
            "id_account_settings" -> R.drawable.ic_settings
            "id_device_management" -> R.drawable.ic_devices
            "id_language" -> R.drawable.ic_language
            "id_watch_list" -> R.drawable.ic_watchlist
            "id_tv_guide" -> R.drawable.ic_tvguide
            "id_rewind" -> R.drawable.ic_rewind
            "id_terms" -> R.drawable.ic_terms
            "id_policy" -> R.drawable.ic_privacy_policy
            "id_version" -> R.drawable.ic_info
            "id_email_support" -> R.drawable.ic_mail
            "id_help" -> R.drawable.ic_helps
            "id_operator" -> R.drawable.ic_operator
            "id_reminders" -> R.drawable.ic_reminders
            "id_notifications" -> R.drawable.ic_notifications
            "id_my_account" -> R.drawable.ic_account
            else -> R.drawable.ic_info
        }
    }
    
    /**
     * Get the trailing icon resource ID for a given more item ID
     */
    @JvmStatic
    fun getTrailingIconResId(id: String?): Int {
        // Only the version row gets a reload icon; every other row, including null, gets the
        // arrow.
        return if (id == "id_version") {
            R.drawable.ic_reload
        } else {
            R.drawable.ic_arrow_more
        }
    }
    
    /**
     * Get more menu items filtered by section type
     */
    @JvmStatic
    fun getMoreMenuItems(sectionType: Int): ArrayList<MoreItem>? {
        val detailedConfig = RocketTVApplication.getDetailedConfig()

        // Kids mode reads the kids section menu and normal mode the old More screen list; the cast
        // fails if the config holds another list type.
        val itemsList = (if (AppUtils.isKidsMode()) {
            detailedConfig.appLayoutsConfig?.kidsSectionConfig?.moreSettingsMenu
        } else {
            detailedConfig?.configuration?.uiConfigs?.oldMoreScreenConfigs
        }) as ArrayList<MoreItem>?

        return itemsList?.let { items ->
            ArrayList<MoreItem>().apply {
                // An item is kept only if it matches the section, is active and passes all three
                // hide checks; order from the config is preserved.
                items.forEach { moreItem ->
                    if (moreItem.sectionId == sectionType &&
                        !isHiddenInKidsMode(moreItem.id) &&
                        !isPlaybackItemHidden(moreItem.id) &&
                        moreItem.isActive &&
                        !shouldHideAccountItem(moreItem)
                    ) {
                        add(moreItem)
                    }
                }
            }
        }
    }
    
    /**
     * Get the displayed value for a given more item ID
     */
    @JvmStatic
    fun getItemValue(id: String?): String {
        val translator = Translator.getInstance()
        
        // Ids without a shown value, and null, yield an empty string so the row can render with no
        // value text.
        return when (id) {
            "id_email_support" -> AppConfigManager.getInstance().supportEmail
            "id_version" -> "2.9.0 (406)"
            "id_language" -> translator.getStringById(
                if (Translator.getInstance().language == Translator.Language.EN) {
                    R.string.settings_app_settings_lang_en
                } else {
                    R.string.settings_app_settings_lang_ar
                }
            )
            "id_operator" -> "To be fixed"
            else -> ""
        }
    }
    
    /**
     * Check if account settings item should be hidden
     */
    @JvmStatic
    fun shouldHideAccountItem(moreItem: MoreItem): Boolean {
        // Account settings is hidden only while the current user is download restricted.
        return moreItem.id == "id_account_settings" &&
            UserClient.getInstance().isDownloadRestricted
    }
    
    /**
     * Check if item should be hidden in kids mode
     */
    private fun isHiddenInKidsMode(id: String?): Boolean {
        // Notifications and reminders are dropped only in kids mode.
        return (id == "id_notifications" || id == "id_reminders") && 
               AppUtils.isKidsMode()
    }
    
    /**
     * Check if rewind or watch list item should be hidden outside kids mode
     */
    private fun isPlaybackItemHidden(id: String?): Boolean {
        // On tablets outside kids mode, rewind and watch list are dropped; phones always keep
        // them.
        return AppUiHelper.isTablet &&
            (id == "id_rewind" || id == "id_watch_list") &&
            !AppUtils.isKidsMode()
    }
}
