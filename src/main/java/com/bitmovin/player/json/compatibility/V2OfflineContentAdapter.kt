/*
 * Reads offline content records kept in an older layout whose fields sit under the short keys a, b
 * and c, and rebuilds an OfflineContent from them. Only deserialization is provided.
 */
package com.bitmovin.player.json.compatibility

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.offline.OfflineContent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class V2OfflineContentAdapter(
    private val sourceConfigDeserializer: JsonDeserializer<SourceConfig>
) : JsonDeserializer<OfflineContent> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): OfflineContent {
        with(json.asJsonObject) {
            val id = getOrThrow("c").asString
            val rootFolderName = getOrThrow("b").asString
            // The nested source config under a is handed to the injected deserializer, passing the
            // same context along.
            val sourceConfig = sourceConfigDeserializer.deserialize(getOrThrow("a"), SourceConfig::class.java, context)

            return OfflineContent.create(id, rootFolderName, sourceConfig)
        }
    }
}
