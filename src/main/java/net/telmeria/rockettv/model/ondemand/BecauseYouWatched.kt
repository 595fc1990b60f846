/*
 * Groups a mutable list of MovieDetails under two title strings, titleEn and titleAr.
 */
package net.telmeria.rockettv.model.ondemand

data class BecauseYouWatched(
    var titleEn: String,
    var titleAr: String,
    var list: List<MovieDetails>
)
