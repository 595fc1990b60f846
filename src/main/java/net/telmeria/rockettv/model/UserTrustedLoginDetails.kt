/*
 * Holds the account and session details of a trusted login, with each property bound by Gson to
 * the JSON key of the same name and made java.io.Serializable so it can be written out with Java
 * object serialization.
 */
package net.telmeria.rockettv.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Types are mixed: msisdnVerified is a Boolean but emailVerified, like duration and
 * refreshTTLInHours, is a String, so any boolean or numeric use of those must parse them first.
 */
data class UserTrustedLoginDetails(
        @SerializedName("username")
        var username: String,

        @SerializedName("authToken")
        var authToken: String,

        @SerializedName("guid")
        var guid: String,


        @SerializedName("operator")
        var operator: String,

        @SerializedName("accountId")
        var accountId: String,


        @SerializedName("userStatus")
        var userStatus: String,


        @SerializedName("msisdn")
        var msisdn: String,


        @SerializedName("msisdnVerified")
        var msisdnVerified: Boolean,


        @SerializedName("email")
        var email: String,


        @SerializedName("emailVerified")
        var emailVerified: String,


        @SerializedName("duration")
        var duration: String,

        @SerializedName("refreshToken")
        var refreshToken: String,

        @SerializedName("refreshTTLInHours")
        var refreshTTLInHours: String,

        @SerializedName("firstLoginDate")
        var firstLoginDate: String,

        @SerializedName("secondaryProduct")
        var secondaryProduct: Boolean,

        @SerializedName("passwordUpdated")
        var passwordUpdated: Boolean

) : Serializable
