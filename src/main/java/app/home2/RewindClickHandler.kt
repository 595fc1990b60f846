/*
 * Handles rewind carousel clicks for a fragment. A null model is ignored. Otherwise an item-click
 * event named after the section title is sent; the same parameter list is then extended with
 * carousel base properties and sent again as "Carousel - Item Click". Finally details.count
 * chooses whether to open the program listing or the rewind details screen.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import app.navigation.ActionDirections
import app.navigation2.ProgramNavigator
import analytics2.AnalyticsPage
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.config.LayoutSectionData

class RewindClickHandler(
    private val fragment: Fragment
) : RewindClickListener {

    override fun onRewindClicked(clickModel: RewindDetails?, layoutSectionData: LayoutSectionData, position: Int) {
        clickModel?.let { details ->
            // Track the click event
            val analyticsParams = ArrayList(AnalyticsProperties.rewindProperties(position + 1, details))
            // A null section title becomes an empty string before the event name is built.
            TrackingManager.getInstance().trackEventList(AnalyticsProperties.itemClickName(layoutSectionData.getTitle(true) ?: ""), analyticsParams)

            // Prepare tracking parameters for Carousel - Item Click
            val carouselName = AnalyticsPage.HOME.value
            // analyticsParams is extended in place after the first event, so the second event
            // carries both the rewind properties and the carousel base properties.
            analyticsParams.addAll(AnalyticsProperties.carouselBaseProperties(
                AnalyticsProperties.showingStatusLabel(details.detectShowingStatus()),
                carouselName,
                layoutSectionData.mixpanelCarouselType
            ))
            TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", analyticsParams)

            // Handle navigation based on the count of items in details
            when (details.count) {
                // A count of exactly one opens that program listing directly at index 0.
                1 -> {
                    ProgramNavigator.openProgramListing(fragment.activity, details, 0)
                }
                else -> {
                    Navigation.findNavController(fragment.requireView())
                        .navigate(ActionDirections.toRewindDetails(details))
                }
            }
        }
    }
}
