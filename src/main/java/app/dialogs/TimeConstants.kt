package app.dialogs

/** Time unit factors. */
object TimeConstants {
    /** Milliseconds in a second. */
    const val ONE_THOUSAND = 1000
}
