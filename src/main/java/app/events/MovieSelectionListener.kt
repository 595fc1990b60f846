/*
 * Serializable callback for a tapped movie, giving its id, series and TVOD flags, and details.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.ondemand.MovieDetails

interface MovieSelectionListener : Serializable {

        fun onMovieTapped(id: String, isSeries: Boolean, isTVOD: Boolean, movieDetails: MovieDetails)

}
