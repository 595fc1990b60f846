/*
 * Serializable callback pair telling a listener that a channel or a movie was selected.
 */
package app.events

import java.io.Serializable
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ondemand.MovieDetails

interface ChannelMovieListener : Serializable {
    fun onChannelSelected(channelDetails: ChannelDetails)

    fun onMovieSelected(movieDetails: MovieDetails)

}
