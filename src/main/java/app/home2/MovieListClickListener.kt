/*
 * Serializable callbacks for a movie carousel: one for the whole list, which may be null, and one
 * for a single movie.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails

interface MovieListClickListener : Serializable {
    fun onMovieListClicked(moviesList: ArrayList<MovieDetails>?, layoutSectionData: LayoutSectionData)
    fun onMovieClicked(movieDetails: MovieDetails, layoutSectionData: LayoutSectionData)
}
