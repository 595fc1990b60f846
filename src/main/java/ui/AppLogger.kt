package ui

import net.telmeria.rockettv.RocketTVApplication

/** Helpers of the promotion pages: their log tag and the provider logo of a promotion. */
object AppLogger {

    @JvmStatic
    fun getTag(): String = "PromotionViewHolder"

    /**
     * Logo (thumbnail) URL of the first configured provider named by one of the categories, in
     * provider order; "GADM" stands for "JAWWY". Null when none matches or the logo is empty.
     */
    @JvmStatic
    fun getCategoryLogo(categories: List<String>?): String? {
        if (categories.isNullOrEmpty()) return null
        val providers = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.providersList
        val names = categories.map { if (it.equals("GADM", true)) "JAWWY" else it }
        return providers.firstOrNull { it.providerTitle in names }?.thumbUrl?.takeIf { it.isNotEmpty() }
    }
}
