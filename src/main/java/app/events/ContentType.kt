/*
 * Maps each content kind to its lowercase string form, such as VOD to "vod".
 */
package app.events

enum class ContentType(val type: String) {

    CHANNEL("channel"), VOD("vod")

}
