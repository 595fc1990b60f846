/*
 * Builds a movie model from a stored offline download record so downloaded items can be shown as
 * MovieDetails. The constructor copies record fields into its own properties, then the init block
 * fills the inherited title, media, image, genre, language, year and rating fields. Titles are
 * picked in English and Arabic from either the item or the episode fields, depending on the
 * category value.
 */
package app.downloads.ui

import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.VideoData
import net.telmeria.rockettv.model.ondemand.MediaDetails
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class DownloadedMovie @JvmOverloads constructor(downloadItem: DownloadItem) : MovieDetails() {
  val filePath: String = downloadItem.downloadPath
  val number: Int? = downloadItem.episodeNumber
  /**
   * Despite its name, this holds the item's category, and the init block compares it with 1 to
   * choose between the item and episode titles.
   */
  val languageCode: Int? = downloadItem.itemCategory
  val order: Int? = downloadItem.seasonNumber
  val progress: Int? = downloadItem.downloadProgress
  val downloadSize: String? = downloadItem.size
  val seriesName: String? = downloadItem.itemTitle
  val itemTitle: String? = downloadItem.itemTitle
  val description: String? = downloadItem.episodeDescription
  /**
   * Null if the item has no duration; otherwise the value is multiplied by 1000, e.g. 90 becomes 90000.
   */
  val durationMillis: Long? = downloadItem.duration?.let { it * 1000L }
  val imageUrl: String? = downloadItem.itemImageUrl
  val streamingUrl: String? = downloadItem.itemCastingUrl
  /**
   * Only true when the stored status string exactly equals the FINISHED constant's toString text.
   */
  var finished: Boolean = downloadItem.downloadStatus == DownloadStatus.FINISHED.toString()
    private set

  init {
    // These set identifiers on fields inherited from MovieDetails, not on properties declared
    // here.
    id = downloadItem.mediaId
    guid = downloadItem.itemGuid

    val localized = LocalizedString()

    // Category 1 (a movie) takes the item's title, any other (an episode) the episode's title.
    val localizedTitle = when (languageCode) {
      1 -> downloadItem.itemTitle
      else -> downloadItem.episodeTitle
    }

    localized.setDefaultValue(localizedTitle)
    localized.addValue("en", localizedTitle)
    // The Arabic title follows the same category rule as the default and English titles above.
    localized.addValue("ar",
      when (languageCode) {
        1 -> downloadItem.itemTitleAr
        else -> downloadItem.episodeTitleAr
      }
    )

    title = localized

    val mediaDetails = MediaDetails()
    val imageData = ImageData()

    mediaDetails.id = downloadItem.mediaId
    mediaDetails.mainVideoData = VideoData()
    // Each orientation keeps its own ImageData, so both URLs are kept.
    landscapeImageData = imageData
    portraitImageData = ImageData()
    landscapeImageData.url = downloadItem.itemLandscapeImage
    portraitImageData.url = downloadItem.itemPortraitImage

    val videoData = VideoData()

    // A missing duration becomes 0 here, whereas durationMillis stays null for the same record.
    videoData.duration = downloadItem.duration ?: 0
    videoData.streamingURL = downloadItem.itemUrl
    videoData.guid = downloadItem.itemMainMediaGuid
    mediaDetails.mainVideoData = videoData

    media = mediaDetails

    // Always a one-element list holding the record's single genre.
    this.genres = listOf(downloadItem.genre)

    // The stored language text is split on "|", so "en|ar" becomes ["en", "ar"]; a null language
    // leaves languages null.
    languages = downloadItem.language?.split("|")?.toList()
    // A missing year is stored as 0.
    year = downloadItem.mediaYear ?: 0
    parentalRating = ContentRating.fromSymbol(downloadItem.parentalControl)
  }

}
