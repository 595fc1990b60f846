package promotion

/**
 * Log tag of the promotion pages.
 */
object LogTags {
    @JvmStatic
    fun tag(): String = "PromotionPage"
}
