/*
 * Orders layout sections by ascending displayOrder, for use with sorting calls such as sortedWith.
 */
package net.telmeria.rockettv.view.tvseries

import kotlin.comparisons.compareValues
import net.telmeria.rockettv.model.config.LayoutSectionData

class DisplayOrderComparator: Comparator<LayoutSectionData> {

    override fun compare(o1: LayoutSectionData, o2: LayoutSectionData): Int = compareValues(o1.displayOrder, o2.displayOrder)
}
