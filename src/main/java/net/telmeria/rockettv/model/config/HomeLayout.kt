/*
 * Serializable wrapper mapping the JSON "content" key to a nullable LayoutContent.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeLayout(
    @SerializedName("content")
    val layoutContent: LayoutContent? = null
): Serializable
