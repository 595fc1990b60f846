/*
 * Holds one search result record decoded by Gson, with each property filled from the JSON key in
 * its SerializedName annotation rather than from the Kotlin property name.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var in the primary constructor, so equals, hashCode and copy cover all 28
 * fields, including the nested Tags and both lists. Changing any field after using an instance as
 * a HashSet entry or HashMap key changes its hash, so it is no longer found there. The JSON key
 * "ratings" fills ratingsList. The part, season, episode, year and count fields are typed String,
 * and Gson's String adapter also accepts a JSON number for them, storing its text form.
 */
data class PersonalizeSearch(
        @SerializedName("id")
        var id:String,

        @SerializedName("guid")
        var guid:String,

        @SerializedName("updated")
        var updated:String,

        @SerializedName("title")
        var title:String,

        @SerializedName("description")
        var description:String,

        @SerializedName("added")
        var added:String,

        @SerializedName("ownerId")
        var ownerId:String,

        @SerializedName("addedByUserId")
        var addedByUserId:String,

        @SerializedName("updatedByUserId")
        var updatedByUserId:String,

        @SerializedName("version")
        var version: Int,

        @SerializedName("locked")
        var locked: Boolean,

        @SerializedName("approved")
        var approved: Boolean,

        @SerializedName("descriptionLocalized")
        var descriptionLocalized:String,

        @SerializedName("languages")
        var languages:List<String>,

        @SerializedName("partNumber")
        var partNumber:String,

        @SerializedName("partTotal")
        var partTotal:String,

        @SerializedName("programType")
        var programType:String,

        @SerializedName("ratings")
        var ratingsList:List<ContentRatings>,

        @SerializedName("sortTitle")
        var sortTitle:String,

        @SerializedName("tagIds")
        var tagIds:List<String>,

        @SerializedName("tags")
        var tags: Tags,

        @SerializedName("titleLocalized")
        var titleLocalized:String,

        @SerializedName("tvSeasonEpisodeNumber")
        var tvSeasonEpisodeNumber:String,

        @SerializedName("tvSeasonNumber")
        var tvSeasonNumber:String,

        @SerializedName("year")
        var year:String,

        @SerializedName("mediaCount")
        var mediaCount:String,

        @SerializedName("listingCount")
        var listingCount:String,

        @SerializedName("assetType")
        var assetType:String
)
