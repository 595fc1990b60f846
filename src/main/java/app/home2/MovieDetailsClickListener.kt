/*
 * Serializable callback for a movie or series item click, passing its id, the series and TVOD
 * flags, its details and the section data.
 */
package app.home2

import java.io.Serializable

import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails

interface MovieDetailsClickListener : Serializable {
    fun onMovieDetailsClicked(
        id: String,
        isSeries: Boolean,
        isTVOD: Boolean,
        movieDetails: MovieDetails,
        layoutSectionData: LayoutSectionData
    )
}
