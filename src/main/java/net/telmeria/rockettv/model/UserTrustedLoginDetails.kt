package net.telmeria.rockettv.model

import java.io.Serializable

import json.JsonName

data class UserTrustedLoginDetails(
        @JsonName("username")
        var username: String,

        @JsonName("authToken")
        var authToken: String,

        @JsonName("guid")
        var guid: String,


        @JsonName("operator")
        var operator: String,

        @JsonName("accountId")
        var accountId: String,


        @JsonName("userStatus")
        var userStatus: String,


        @JsonName("msisdn")
        var msisdn: String,


        @JsonName("msisdnVerified")
        var msisdnVerified: Boolean,


        @JsonName("email")
        var email: String,


        @JsonName("emailVerified")
        var emailVerified: String,


        @JsonName("duration")
        var duration: String,

        @JsonName("refreshToken")
        var refreshToken: String,

        @JsonName("refreshTTLInHours")
        var refreshTTLInHours: String,

        @JsonName("firstLoginDate")
        var firstLoginDate: String,

        @JsonName("secondaryProduct")
        var secondaryProduct: Boolean,

        @JsonName("passwordUpdated")
        var passwordUpdated: Boolean

) : Serializable
