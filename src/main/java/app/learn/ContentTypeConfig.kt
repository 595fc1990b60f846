/*
 * Holds one content type's learn switch, which is on by default, and its zones.
 */
package app.learn

data class ContentTypeConfig(
    var enabled: Boolean = true,
    var zones: LearnZones = LearnZones(),
)
