/*
 * Serializable callbacks for selecting a program or a layout section; because the combined
 * program-and-layout callback has an empty body, implementers must supply only the other two.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData

interface ProgramListener : Serializable {
    /**
     * Does nothing by default.
     */
    fun onProgramLayoutSelected(program: ChannelProgram, layoutSectionData: LayoutSectionData) {}

    fun onProgramSelected(program: ChannelProgram)

    fun onLayoutSelected(layoutSectionData: LayoutSectionData)

}
