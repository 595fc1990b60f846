/*
 * Builds one AutoPlayItem shape from either a ChannelProgram or a MovieDetails, so both sources
 * can be handled alike. Each secondary constructor maps its source onto the primary fields, and
 * only the MovieDetails path keeps its source object in itemObject.
 */
package net.telmeria.rockettv.model.player

import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.util.AppUtils

data class AutoPlayItem(
    val listingId: String,
    val paId: String,
    val title: LocalizedString,
    val description: String,
    val thumbnailData: ImageData?,
    val parentalControl: ContentRating?,
    val itemType: ItemType,
    val itemObject: MovieDetails?
) {
    constructor(channelProgram: ChannelProgram, itemType: ItemType) : this(
        listingId = channelProgram.listingID,
        paId = channelProgram.paID,
        title = channelProgram.title,
        description = if (channelProgram.startTime != 0L && channelProgram.endTime != 0L) {
            AppUtils.formatDateTime(channelProgram.startTime) + " — " + AppUtils.formatDateTime(channelProgram.endTime)
        }  else "",
        thumbnailData = channelProgram.image,
        parentalControl = channelProgram.contentRating,
        itemType = itemType,
        itemObject = null
    )

    /**
     * The movie id fills both listingId and paId, and the description is a TVEpisode's subTitle or
     * empty.
     */
    constructor(movieDetails: MovieDetails, itemType: ItemType) : this(
        listingId = movieDetails.id,
        paId = movieDetails.id,
        title = movieDetails.title,
        description = movieDetails.getEpisodeNumber(),
        thumbnailData = movieDetails.landscapeImageData,
        parentalControl = movieDetails.parentalRating,
        itemType = itemType,
        itemObject = movieDetails
    )
}
