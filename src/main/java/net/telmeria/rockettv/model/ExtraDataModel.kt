/*
 * Gson-mapped extra data: a tags object plus a list of subscription GUID strings.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class ExtraDataModel(@SerializedName("tags") var tags: TagsModel,
                          @SerializedName("subscriptionGuids") var subscriptionGuids: ArrayList<String>)
