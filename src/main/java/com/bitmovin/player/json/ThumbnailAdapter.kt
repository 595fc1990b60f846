/*
 * Converts player thumbnails to and from Gson JSON trees. serialize writes the keys start, end,
 * url, text, x, y, w and h, and deserialize reads those same keys back, so any key renamed on one
 * side must be renamed on the other or stored thumbnails stop round-tripping.
 */
package com.bitmovin.player.json

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ThumbnailAdapter : JsonSerializer<Thumbnail>, JsonDeserializer<Thumbnail> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Thumbnail {
        // asJsonObject throws IllegalStateException when the element is not a JSON object.
        with(json.asJsonObject) {
            // start, end, url and text are read with a plain get, so a missing key returns null
            // and the following as... call fails instead of defaulting.
            return Thumbnail(
                start = get("start").asDouble,
                end = get("end").asDouble,
                x = getIntOrDefault("x"),
                y = getIntOrDefault("y"),
                width = getIntOrDefault("w"),
                height = getIntOrDefault("h"),
                uri = Uri.parse(get("url").asString),
                text = get("text").asString
            )
        }
    }

    override fun serialize(src: Thumbnail, typeOfSrc: Type, context: JsonSerializationContext): JsonObject {
        val tree = JsonObject()

        with(src) {
            tree.addProperty("start", start)
            tree.addProperty("end", end)
            // The Uri is stored as its string form and rebuilt with Uri.parse on read.
            tree.addProperty("url", uri.toString())
            tree.addProperty("text", text)
            // Integer fields go through addInt and are read back by getIntOrDefault; width and
            // height use the short keys w and h.
            tree.addInt("x", x)
            tree.addInt("y", y)
            tree.addInt("w", width)
            tree.addInt("h", height)
        }

        return tree
    }
}
