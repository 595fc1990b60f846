/*
 * Download settings mapped by Gson, each field with a default; maxConcurrentDownloads is a string
 * read from the maxConcurrentDownloads_forQ key.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class Download (

    val enable:Boolean=false,
    val mpxKey:String="",
    val expirePeriodAfterFirstWatch:Long=0,
    val resolutionProfile:Int=0,
    @SerializedName("maxConcurrentDownloads_forQ")
    val maxConcurrentDownloads:String="",
    val maxQueuedDownloads:Int=0
)
