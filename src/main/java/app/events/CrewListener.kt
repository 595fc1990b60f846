/*
 * Serializable callback passing the crew person that the user selected.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.CrewPerson

interface CrewListener : Serializable {
    fun onCrewSelected(movieDetails: CrewPerson)
}
