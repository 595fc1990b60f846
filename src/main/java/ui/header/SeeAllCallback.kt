package ui.header

import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Implemented by the activity hosting the home carousels (MainActivity): a carousel's "see all"
 * opens the section named by its path, with the given filter/context menu id preselected.
 */
interface SeeAllCallback {

    fun openContentSection(title: String?, categoryId: String?, isSeeAll: Boolean, sectionData: LayoutSectionData?)

    fun openSection(title: String?, categoryId: String?)

    fun openSectionWithFlag(title: String?, categoryId: String?, isSeeAll: Boolean)
}
