/*
 * Shows the downloads settings screen: it supplies the layout, turns search off, and sets the
 * title, using an empty string when the resource text is missing.
 */
package net.telmeria.rockettv.view.settings

import android.os.Bundle
import app.ui.carousel.BaseSearchActivity
import net.jawwy.tv.R

class SettingsDownloadsActivity : BaseSearchActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_settings_downloads
    }

    override fun shouldShowSearch(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        title = getResourceText(R.string.settings_app_settings_downloads) ?: ""
    }
}
