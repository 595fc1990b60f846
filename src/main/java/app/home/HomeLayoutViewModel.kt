/*
 * Holds the home layout's sections, read once at construction from the app's detailed config, and
 * a bundle of manager states.
 */
package app.home

import android.os.Bundle
import androidx.lifecycle.ViewModel
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.DetailedConfig
import net.telmeria.rockettv.model.config.LayoutSectionData

class HomeLayoutViewModel : ViewModel() {

    private val detailedConfig: DetailedConfig? = RocketTVApplication.getDetailedConfig()
    /**
     * Null if any step of the config chain is missing.
     */
    val sections: List<LayoutSectionData>? =  detailedConfig?.layouts?.home?.layoutContent?.layoutSections

    var managerStates: Bundle = Bundle()
}
