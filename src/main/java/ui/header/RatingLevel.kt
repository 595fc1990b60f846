package ui.header

/** The five emoji levels of the in-app rating, worst to best. */
enum class RatingLevel {
    Worst,
    Poor,
    Average,
    Good,
    Excellent
}
