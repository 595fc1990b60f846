package net.telmeria.rockettv.model.config

/**
 * Data class representing the purchase configuration.
 * @param isPurchaseEnabled Flag indicating if purchases are enabled.
 * @param purchaseDisabledMessage Message to display when purchases are disabled.
 * @param redirectionDeeplink Deep link for redirection.
 * @param staticBundleSaveRedirectionLink Static redirection link for bundle save.
 * @param staticPickChooseRedirectionLink Static redirection link for pick and choose.
 */
data class PurchaseConfig(
    val isPurchaseEnabled: Boolean? = false,
    val purchaseDisabledMessage: String? = null,
    val redirectionDeeplink: String? = null,
    val staticBundleSaveRedirectionLink: String? = null,
    val staticPickChooseRedirectionLink: String? = null
)
