/*
 * Extension that gives AutoPlayItem its description: a TVEpisode's subTitle, otherwise an empty
 * string.
 */
@file:JvmName("AutoPlayItemKt")

package net.telmeria.rockettv.model.player

import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVEpisode

internal fun MovieDetails.getEpisodeNumber(): String {
    return when (this) {
        is TVEpisode -> {
            subTitle
        }
        else -> ""
    }
}
