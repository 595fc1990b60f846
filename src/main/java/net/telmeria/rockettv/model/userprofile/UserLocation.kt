package net.telmeria.rockettv.model.userprofile

import com.google.gson.annotations.SerializedName

/**
 * The user's location as the geolocation service returns it; only the country code is used.
 */
data class UserLocation(
    @SerializedName("countryCode")
    val countryCode: String? = null
)
