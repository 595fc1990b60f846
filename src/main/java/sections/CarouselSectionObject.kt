package sections

import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * One row of the home list: the section's layout data with the items loaded for it, and the
 * horizontal position the row was left at.
 */
data class CarouselSectionObject<T>(
    val sectionData: LayoutSectionData,
    val items: T,
    val scrollPosition: Int = 0
) {
    /** Number of items, put in place of a title's "{content}" (English and Arabic title alike). */
    val englishCount: Int get() = (items as? Collection<*>)?.size ?: 0
    val arabicCount: Int get() = englishCount
}
