package net.telmeria.rockettv.model.userprofile

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * One profile of an account with its settings. Every field has a default, so Gson builds it through
 * the no-argument constructor and a key the server leaves out keeps its default. updateStatus and
 * updateStatusError track a pending add or update made on this device.
 */
data class UserProfileObject(
    @SerializedName("profileParentalControl")
    var profileParentalControl: String = "",
    @SerializedName("profileDefaultAudioLang")
    var profileDefaultAudioLang: String = "",
    @SerializedName("passwordProtected")
    var passwordProtected: Boolean = false,
    @SerializedName("profileDefaultSubTitleLang")
    var profileDefaultSubTitleLang: String = "",
    @SerializedName("autoPlayNextEpisode")
    var autoPlayNextEpisode: Boolean = false,
    @SerializedName("profileName")
    var profileName: String = "",
    @SerializedName("profileGuid")
    var profileGuid: String = "",
    @SerializedName("createdOn")
    var createdOn: Long = 0,
    @SerializedName("modifiedOn")
    var modifiedOn: Long = 0,
    @SerializedName("isDefaultProfile")
    var isDefaultProfile: Boolean = false,
    @SerializedName("profileColor")
    var profileColor: String? = null,
    @SerializedName("kidsMode")
    var kidsMode: Boolean? = false,
    @SerializedName("kidsDefault")
    var kidsDefault: Boolean = false
) : Serializable {

    var updateStatus: UpdateStatus = UpdateStatus.DONE

    var updateStatusError: String = ""
}
