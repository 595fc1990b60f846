package app.downloads.ui

import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.VideoData
import net.telmeria.rockettv.model.ondemand.MediaDetails
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.downloadmanager.download.offline.DownloadItem

class DownloadedMovie @JvmOverloads constructor(downloadItem: DownloadItem) : MovieDetails() {
  val filePath: String = downloadItem.filePath()
  val number: Int = downloadItem.number()
  val languageCode: Int? = downloadItem.languageCode()
  val order: Int? = downloadItem.order()
  val progress: Int? = downloadItem.progress()
  val seriesName: String? = downloadItem.seriesName()
  val itemTitle: String? = downloadItem.title()
  val description: String? = downloadItem.description()
  /**
   * Throws if the item has no duration; the value is multiplied by 1000, e.g. 90 becomes 90000.
   */
  val durationMillis: Long? = downloadItem.durationMillis()!! * 1000L
  val imageUrl: String? = downloadItem.imageUrl()
  val streamingUrl: String? = downloadItem.streamingUrl()
  var finished: Boolean = downloadItem.finished()
    private set

  init {
    id = downloadItem.id()
    guid = downloadItem.guid()

    val localized = LocalizedString()

    // Language code 1 titles the movie with the series name, any other code with the item title.
    val localizedTitle = when (languageCode) {
      1 -> downloadItem.seriesName()
      else -> downloadItem.title()
    }

    localized.setDefaultValue(localizedTitle)
    localized.addValue("en", localizedTitle)
    localized.addValue("ar",
      when (languageCode) {
        1 -> downloadItem.arabicSeriesName()
        else -> downloadItem.arabicTitle()
      }
    )

    title = localized

    val mediaDetails = MediaDetails()
    val imageData = ImageData()

    mediaDetails.id = downloadItem.mediaId()
    // Replaced further down by the populated videoData.
    mediaDetails.mainVideoData = VideoData()
    // Both fields share one ImageData, so the portrait URL set next overwrites the landscape one.
    landscapeImageData = imageData
    portraitImageData = imageData
    landscapeImageData.url = downloadItem.landscapeImageUrl()
    portraitImageData.url = downloadItem.portraitImageUrl()

    val videoData = VideoData()

    // A missing duration becomes 0 here, unlike durationMillis above.
    videoData.duration = downloadItem.duration() ?: 0
    videoData.streamingURL = downloadItem.videoStreamingUrl()
    videoData.guid = downloadItem.videoGuid()
    mediaDetails.mainVideoData = videoData

    media = mediaDetails

    // Always a one-element list, even when genre is null.
    this.genres = listOf(downloadItem.genre())

    // Languages are stored pipe-separated; null stays null.
    languages = downloadItem.languages()?.split("|")?.toList()
    year = downloadItem.year() ?: 0
    parentalRating = ContentRating.fromSymbol(downloadItem.rating())
  }

}
