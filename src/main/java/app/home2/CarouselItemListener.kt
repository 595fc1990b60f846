/*
 * Callback contract for carousel item clicks; isChannelFilters is false when the caller omits it.
 */
package app.home2

import net.telmeria.rockettv.model.config.LayoutSectionData

interface CarouselItemListener {
    fun onItemClicked(currentItem: Any, layoutSectionData: LayoutSectionData, isChannelFilters: Boolean = false)
}
