/*
 * Holds one event record whose ten nullable fields map to JSON keys of the same names, so every
 * value, timecodes and durations included, is carried as text.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and Gson
 * by default leaves null fields out of its output.
 */
data class LearnAction(
        @field:SerializedName("itemGuid") var itemGuid: String? = null,
        @field:SerializedName("userName") var userName: String? = null,
        @field:SerializedName("profileName") var profileName: String? = null,
        @field:SerializedName("device") var device: String? = null,
        @field:SerializedName("country") var country: String? = null,
        @field:SerializedName("timecode") var timecode: String? = null,
        @field:SerializedName("sessionDuration") var sessionDuration: String? = null,
        @field:SerializedName("useCaseId") var useCaseId: String? = null,
        @field:SerializedName("eventType") var eventType: String? = null,
        @field:SerializedName("sessionStartTs") var sessionStartTs: String? = null
) : Serializable
