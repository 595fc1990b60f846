/*
 * Serializable callback for rewind carousel clicks; the model may be null, and the handler reports
 * position plus one.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.config.LayoutSectionData

interface RewindClickListener : Serializable {
    fun onRewindClicked(clickModel: RewindDetails?, layoutSectionData: LayoutSectionData, position: Int)
}
