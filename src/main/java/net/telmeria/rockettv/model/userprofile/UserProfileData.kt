package net.telmeria.rockettv.model.userprofile

import java.io.Serializable

import util.AppUtils

import vd.c_2

/**
 * The profile list for an account, with the most profiles it may hold and the parental lock state.
 */
data class UserProfileData(
    @c_2("prev")
    var prev: Long,
    @c_2("profiles")
    var profiles: ArrayList<UserProfileObject>,
    @c_2("profilesLimit")
    val maxProfileQuota: Int,
    @c_2("parentalLockOn")
    var parentalLockOn: Boolean?
) : Serializable {

    // return true in case the profile is not existing in the profile list for a certain account
    fun isCurrentProfileDeleted() = !profiles.any { it.profileGuid == AppUtils.getProfileUserGuid() }
}
