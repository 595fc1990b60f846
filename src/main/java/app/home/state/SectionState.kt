package app.home.state

/**
 * State of one home/catalogue section while its content loads: the section sources emit it and
 * the screens render it, keyed by the section's id.
 */
sealed class SectionState(open val sectionId: String) {

    data class LoadingState(override val sectionId: String) : SectionState(sectionId)

    /** [data] holds whatever the section's source loaded; the titles come with "because you watched" rows. */
    data class ContentLoaded(
        override val sectionId: String,
        val data: Any?,
        val titleAr: String? = null,
        val titleEn: String? = null
    ) : SectionState(sectionId)

    data class ErrorState(override val sectionId: String) : SectionState(sectionId)
}
