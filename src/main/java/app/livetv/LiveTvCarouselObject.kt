/*
 * Pairs a layout section with its data list and a flag that tells whether the data is still
 * loading.
 */
package app.livetv

import net.telmeria.rockettv.model.config.LayoutSectionData

data class LiveTvCarouselObject<T>(val layoutSectionData: LayoutSectionData,
                                   val dataList: T,
                                   val loading: Boolean)
