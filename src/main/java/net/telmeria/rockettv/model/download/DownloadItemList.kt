/*
 * Describes one downloadable item: display details, rating, size, progress, status flags and
 * episode names, with every field nullable.
 */
package net.telmeria.rockettv.model.download

import java.io.Serializable

/**
 * Marked java.io.Serializable, and its defaults allow a no-argument construction, with rating and
 * progress starting at 0 and both flags at false.
 */
data class DownloadItemList (

        val category: Int? = null,
        val itemName: String? = null,
        val itemGuid: String? = null,
        val itemImage: String? = null,
        val itemGenre: String? = null,
        val parentalControl: String? = null,
        val contentRatingScore: Int? = 0,
        val size: String? = null,
        val downloadProgress: Int? = 0,
        val downloadStatus: Boolean? = false,
        val renewLicense: Boolean? = false,
        val episodeList: List<EpisodeNameListing>? = null
):Serializable
