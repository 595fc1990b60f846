package app.home2

import java.io.Serializable

/**
 * Callback interface for the Content Card banner actions
 */
interface ContentCardBannerCallback : Serializable {
    /**
     * Called when the banner action is triggered
     */
    fun onNavigate()
}
