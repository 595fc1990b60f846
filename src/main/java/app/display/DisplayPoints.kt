/*
 * Timing and repeat settings, each of which may be null.
 */
package app.display

data class DisplayPoints(
    val type: String?,
    val startAfter: Long?,
    val beforeEnd: Long?,
    val waitTime: Long?,
    val duration: Long?,
    val repeat: Int?
)
