/*
 * Serializable callback passing the details of the selected movie.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.ondemand.MovieDetails

interface MovieListener : Serializable {
    fun onMovieSelected(movieDetails: MovieDetails)
}
