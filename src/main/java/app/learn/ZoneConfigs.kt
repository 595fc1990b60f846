package app.learn

/**
 * Construction throws IllegalArgumentException when percentage is outside 0 to 100 inclusive.
 */
data class ZoneConfigs(
    val percentage: Int = 0,
    val enabled: Boolean = false
) {
    init {
        require(percentage in 0..100) { "Percentage must be between 0 and 100" }
    }
}
