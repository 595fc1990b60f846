/*
 * A serializable callback for genre taps that passes the genre config together with the layout
 * section it came from.
 */
package app.home2

import java.io.Serializable
import net.telmeria.rockettv.model.config.GenreConfig
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Listener interface for Tvod item clicks
 */
interface TvodsClickListener: Serializable {
    fun onGenreClick(item: GenreConfig, layoutSectionData: LayoutSectionData)
}
