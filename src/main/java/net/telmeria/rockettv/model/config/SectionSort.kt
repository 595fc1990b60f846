/*
 * Holds one sort option parsed by Gson from JSON, with one option marked by `default`.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps the
 * empty strings and false for absent keys.
 */
data class SectionSort(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("title_resource_key") val titleResourceKey: String = "",
    @SerializedName("default") val default: Boolean = false,
): Serializable
