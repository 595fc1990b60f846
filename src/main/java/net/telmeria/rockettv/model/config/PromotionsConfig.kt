/*
 * Groups the banner settings for the home, series, movies, tvod, sports and kids sections, plus
 * the asset-details settings, into one object that Gson maps from JSON.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key series fills tvShows. Each banner section defaults to its own new
 * PromoBannerConfig, so a missing section reads as false flags and zero timings.
 */
data class PromotionsConfig(
    @SerializedName("home")
    val home: PromoBannerConfig? = PromoBannerConfig(),
    @SerializedName("series")
    val tvShows: PromoBannerConfig? = PromoBannerConfig(),
    @SerializedName("movies")
    val movies: PromoBannerConfig? = PromoBannerConfig(),
    @SerializedName("tvod")
    val tvod: PromoBannerConfig? = PromoBannerConfig(),
    @SerializedName("sports")
    val sports: PromoBannerConfig? = PromoBannerConfig(),
    @SerializedName("kids")
    val kids: PromoBannerConfig? = PromoBannerConfig(),
    @SerializedName("asset_details")
    val assetDetails: AssetDetailsConfig? = AssetDetailsConfig()
)
