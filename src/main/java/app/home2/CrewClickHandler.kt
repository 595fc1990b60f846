/*
 * Handles taps on cast and crew cards in a home carousel. It stamps the person with the section's
 * referrer data, logs two analytics events and then opens the crew details screen for that person.
 */
package app.home2

import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import androidx.fragment.app.Fragment
import app.filters.DeeplinkNavigator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.config.LayoutSectionData

class CrewClickHandler(private val fragment: Fragment) : CrewClickListener {

    override fun onCrewClicked(crewPerson: CrewPerson, layoutSectionData: LayoutSectionData) {
        // The referrer fields are set first because the events below read them back through
        // getReferrerType and getReferrerName, and the person is later passed on to the details
        // screen.
        crewPerson.apply {
            this.referrerType = layoutSectionData.referrerType
            this.referrerName = layoutSectionData.getTitle(true)
        }

        // Generic event tracking
        val properties = ArrayList<AnalyticsParam>().apply {
            add(AnalyticsParam("Carousel Name", layoutSectionData.getTitle(true), 0))
            add(AnalyticsParam("Actor name", crewPerson.name, 0))
            add(AnalyticsParam("Referrer Type", crewPerson.getReferrerType(), 0))
            add(AnalyticsParam("Referrer Name", crewPerson.getReferrerName(), 0))
        }
        TrackingManager.getInstance().trackEventInternal("Home - Carousel - Item Click", properties)

        // MixPanel tracking
        val mixpanelProperties = AnalyticsProperties.carouselBaseProperties(
            RocketTVApplication.getDetailedConfig().appInfo.castAndCrewCarouselMixPanelProperty,
            "home_carousel",
            CarouselType.BIOGRAPHY.value
        )
        // The same list is extended, so the second event carries the generic fields plus the
        // carousel base properties.
        properties.addAll(mixpanelProperties)
        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", properties)

        // Navigate to crew details
        DeeplinkNavigator.navigateToCrewDetails(
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
            crewPerson
        )
    }
}
