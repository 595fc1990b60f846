/*
 * Hosts the download details screen for one series, with search turned off. It reads the series
 * name, guid and id from intent extras, uses the name as the title, and places a
 * DownloadDetailsFragment built from them in the container.
 */
package net.telmeria.rockettv.view.downloads

import android.os.Bundle
import app.ui.carousel.BaseSearchActivity
import net.jawwy.tv.R

class DownloadDetailsActivity : BaseSearchActivity() {

    private var seriesId: String? = null
    private var seriesGuid: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_download_details
    }

    override fun shouldShowSearch(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val name = intent.getStringExtra("series_name")

        // A missing name leaves the title empty.
        title = name ?: ""

        seriesGuid = intent.getStringExtra("series_guid")
        seriesId = intent.getStringExtra("series_id")

        supportFragmentManager.beginTransaction()
                .replace(R.id.download_details_container,
                        DownloadDetailsFragment.newInstance(name, seriesGuid.toString(), seriesId.toString()))
                .commit()
    }

    companion object
}
