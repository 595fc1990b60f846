/*
 * Serializable callback that receives a clicked crew person together with the carousel section
 * data it came from.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.config.LayoutSectionData

interface CrewClickListener : Serializable {
    fun onCrewClicked(crewPerson: CrewPerson, layoutSectionData: LayoutSectionData)
}
