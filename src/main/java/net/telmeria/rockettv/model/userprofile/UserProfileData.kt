package net.telmeria.rockettv.model.userprofile

import java.io.Serializable

import app.util.AppUtils3

import com.google.gson.annotations.SerializedName

/**
 * The profile list for an account, with the most profiles it may hold and the parental lock state.
 */
data class UserProfileData(
    @SerializedName("prev")
    var prev: Long,
    @SerializedName("profiles")
    var profiles: ArrayList<UserProfileObject>,
    @SerializedName("profilesLimit")
    val maxProfileQuota: Int,
    @SerializedName("parentalLockOn")
    var parentalLockOn: Boolean?
) : Serializable {

    // return true in case the profile is not existing in the profile list for a certain account
    fun isCurrentProfileDeleted() = !profiles.any { it.profileGuid == AppUtils3.getProfileUserGuid() }
}
