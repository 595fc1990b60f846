/*
 * Serializable callbacks for an action on a movie and for closing the view.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.ondemand.MovieDetails

interface MovieActionListener : Serializable {
    fun onMovieAction(movieDetails: MovieDetails)

    fun onClose()
}
