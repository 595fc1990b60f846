/*
 * Pairs a scheme with a title, each read from the JSON key of the same name.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class Tags(@SerializedName("scheme") var scheme: String, @SerializedName("title") var title: String)
