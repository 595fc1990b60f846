/*
 * Holds one recommendation entry read from JSON, each property filled from the key in its
 * SerializedName annotation.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

/**
 * The score arrives as a String, not a number.
 */
data class RecommendationObject(@SerializedName("id") var mId: String, @SerializedName("userExternalProfileId") var userExternalProfileId: String, @SerializedName("type") var mtype: String, @SerializedName("score") var score: String, @SerializedName("additionalFields") var additionalFields: AdditionalFields)
