/*
 * Handles only combined program-and-layout selections from a live carousel. The plain program and
 * layout callbacks are left empty.
 */
package app.home2

import analytics2.AnalyticsProperties
import androidx.fragment.app.Fragment
import app.events.ProgramListener
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.util.Translator
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData

class ProgramActionHandler(
    private val fragment: Fragment
) : ProgramListener {

    override fun onProgramSelected(program: ChannelProgram) {
        // No-op
    }

    override fun onLayoutSelected(layoutSectionData: LayoutSectionData) {
        // No-op
    }

    /**
     * Navigation happens before tracking. The tracked title is the translation of the section's
     * see-all layout title, and any link in that chain may be null.
     */
    override fun onProgramLayoutSelected(
        program: ChannelProgram,
        layoutSectionData: LayoutSectionData
    ) {
        // Without a connection the method returns before navigating, so no analytics are logged
        // either.
        if (!AppUiHelper.ensureInternetConnected(fragment.requireContext())) return

        // Navigate to rewind details
        androidx.navigation.Navigation.findNavController(fragment.requireView())
            .navigate(ActionDirections.toRewindDetails(program))

        // Track analytics
        AnalyticsProperties.trackLiveCarouselClick(
            layoutSectionData.mixpanelKey,
            Translator.getInstance().getTranslation(
                layoutSectionData.inlineData?.seeAll?.layoutTitle
            ),
            layoutSectionData.mixpanelCarouselType,
            program
        )
    }
}
