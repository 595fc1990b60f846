/*
 * Wraps one nullable episode number that defaults to 0 rather than null.
 */
package net.telmeria.rockettv.model.download

data class EpisodeList (

        val episodeNumber: Int? = 0
)
