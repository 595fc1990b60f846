/*
 * Holds a program reminder read from JSON through Gson and exposes it as a ProgramViewData.
 * Listing ID, station and start and end times come from the nested reminderListing, and each
 * missing time falls back to 0. The title, description and subtitle are built on first request and
 * then cached in fields. The showing status, listings and recording start are worked out from
 * those listing times. Ratings come only from the first parentalRatings entry.
 */
package net.telmeria.rockettv.model.reminder

import android.text.TextUtils
import app.util.Translator
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.ProgramListing
import net.telmeria.rockettv.model.ProgramViewData
import net.jawwy.tv.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DetailReminderModel : ProgramViewData {

    @SerializedName("channelId")
    var channelId: String? = null

    @SerializedName("channelNumber")
    var channelNumber: Int? = null

    @SerializedName("channelTitle")
    var channelTitle: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("titleLocalized")
    var contentMapTitle: HashMap<String, String>? = null

    @SerializedName("title")
    var titleDefault: String? = null

    @SerializedName("descriptionLocalized")
    var contentMapDescription: HashMap<String, String>? = null

    @SerializedName("description")
    var descriptionDefault: String? = null

    @SerializedName("seasonNumber")
    var seasonNumber: String? = null

    @SerializedName("episodeNumber")
    var episodeNumber: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("guid")
    var guid: String? = null

    @SerializedName("paId")
    var paId: String? = null

    @SerializedName("programType")
    var programType: String? = null

    @SerializedName("parentalRatings")
    var parentalRatings: ArrayList<ParentalRatings>? = null

    /**
     * Stored as parsed; none of the shown methods read it.
     */
    @SerializedName("reminderTime")
    var reminderTime: Long? = null

    @SerializedName("reminderListing")
    var reminderListing: ReminderListing? = ReminderListing()

    @SerializedName("images")
    var images: ArrayList<ImageData> = ArrayList()

    /**
     * Cache filled by getDescription; once set, later changes to contentMapDescription or
     * descriptionDefault are not picked up unless this is reset to null.
     */
    var localizedDescription: LocalizedString? = null

    var localizedTitle: LocalizedString? = null

    /**
     * Cache for getSubTitle; an empty value counts as not yet built.
     */
    private var subtitle: String? = null

    /**
     * Compares now against the listing times, e.g. start 1000, end 2000: now 2500 gives PREVIOUS
     * and now 1500 gives LIVE. With no reminderListing both times are 0, so any current time gives
     * PREVIOUS.
     */
    override fun detectShowingStatus(): ChannelProgram.ShowingStatus {
        val currentTime = System.currentTimeMillis()
        return when {
            (endTime < currentTime) -> ChannelProgram.ShowingStatus.PREVIOUS
            (startTime <= currentTime && currentTime < endTime) -> ChannelProgram.ShowingStatus.LIVE
            else -> ChannelProgram.ShowingStatus.FUTURE
        }
    }

    override fun getChannelID() = channelId

    override fun getContentRating(): ContentRating? {
        var rating: String? = ""

        // A null or empty parentalRatings gives null; otherwise only the first entry's rating
        // symbol is used, with a null rating passed on as an empty string.
        return if(parentalRatings?.isNotEmpty() == true)
        {
            rating = parentalRatings?.get(0)?.rating ?: ""
            ContentRating.fromSymbol(rating)
        } else {
            null
        }
    }

    override fun getCount(): Int {
        // Always one, matching the single listing built by getListings.
        return 1
    }

    override fun getDescription(): LocalizedString? {
        if (localizedDescription == null) {
            localizedDescription = LocalizedString().apply { addValues(contentMapDescription, descriptionDefault) }
        }
        return localizedDescription
    }

    override fun getEndTime(): Long {
        return reminderListing?.endTime?:0L
    }

    override fun getImage(): ImageData {
        // Expects at least one image; check hasImages first, since an empty list makes this index
        // fail.
        return images[0]
    }

    override fun getListingID(): String? {
        return reminderListing?.id
    }

    /**
     * Builds a new ProgramListing on each call from reminderListing, with null times turned into
     * 0.
     */
    override fun getListings(): MutableList<ProgramListing> {
        val listing = ProgramListing()
        listing.setListingID(reminderListing?.id)
        listing.setStationID(reminderListing?.stationId)
        listing.setStartTime(reminderListing?.startTime?:0L)
        listing.setEndTime(reminderListing?.endTime?:0L)

        return mutableListOf(listing)
    }

    override fun getPaID(): String? {
        return paId
    }

    /**
     * Same value as getStartTime; there is no separate recording offset.
     */
    override fun getRecordingStartTime(): Long {
        return reminderListing?.startTime?:0L
    }

    override fun getStartTime(): Long {
        return reminderListing?.startTime?:0L
    }

    /**
     * Builds the subtitle once it is needed. For an episode it is the season prefix and number, a
     * space, then the episode prefix and number. For any other type it is the content rating text.
     * When there is no rating the result is an empty string, so it is rebuilt on every call.
     */
    fun getSubTitle(): String? {
        if(TextUtils.isEmpty(subtitle)){
            val builder = StringBuilder()
            val translator = Translator.getInstance()
            // The type check ignores case; both seasonNumber and episodeNumber must then be
            // non-null integer strings.
            if (programType?.equals("episode", true) == true) {
                builder.append(translator.getStringById(R.string.tvseries_season_number_prefix))
                builder.append(Translator.formatInteger( seasonNumber!!.toInt()))
                builder.append(" ")
                builder.append(translator.getStringById(R.string.tvseries_episode_number_prefix))
                builder.append(Translator.formatInteger( episodeNumber!!.toInt()))
            }
            else{
                if(getContentRating() != null){
                    builder.append(getContentRating().toString())
                }
            }
            subtitle = builder.toString()
        }
        return subtitle
    }

    /**
     * Lazily builds and caches the title in the same way getDescription builds the description.
     */
    override fun getTitle(): LocalizedString? {
        if (localizedTitle == null) {
            localizedTitle = LocalizedString().apply { addValues(contentMapTitle, titleDefault) }
        }
        return localizedTitle
    }

    override fun hasImages(): Boolean {
        // True only when a first image exists and its url is non-empty.
        return (images.isNotEmpty() && !TextUtils.isEmpty(images[0].url))
    }

    /**
     * Nested listing data; its nullable times are turned into 0 by the outer getters.
     */
    class ReminderListing : Serializable {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("stationId")
        var stationId: String? = null

        @SerializedName("startTime")
        var startTime: Long? = null

        @SerializedName("endTime")
        var endTime: Long? = null
    }

    /**
     * One rating entry; only rating is read, through getContentRating.
     */
    class ParentalRatings : Serializable {

        @SerializedName("rating")
        var rating: String? = null

        @SerializedName("scheme")
        var scheme: String? = null

        @SerializedName("subRatings")
        var subRatings: ArrayList<String>? = null

    }
}
