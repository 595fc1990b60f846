package net.telmeria.rockettv.model.userprofile

import com.google.gson.annotations.SerializedName

/**
 * The version counters of an account's profiles, subscriptions and forced logout. A server value
 * greater than the stored one means that part must be refreshed (or the user logged out).
 */
data class UserProfileVersion(
    @SerializedName("profileVersion")
    var profileVersion: Int,
    @SerializedName("forceLogoutVersion")
    var forceLogoutVersion: Int,
    @SerializedName("subscriptionVersion")
    var subscriptionVersion: Int
)
