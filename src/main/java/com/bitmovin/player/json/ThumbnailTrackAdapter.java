/*
 * Writes a ThumbnailTrack as an object with url, id, label and default, but reads back only the
 * url, so the other three fields fall back to whatever the one-argument constructor sets.
 */
package com.bitmovin.player.json;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ThumbnailTrackAdapter implements JsonSerializer<ThumbnailTrack>, JsonDeserializer<ThumbnailTrack>
{
    @Override
    public JsonElement serialize(ThumbnailTrack thumbnailTrack, Type type, JsonSerializationContext context)
    {
        JsonObject urlObject = new JsonObject();
        urlObject.addProperty("url", thumbnailTrack.getUrl());
        urlObject.addProperty("id", thumbnailTrack.getId());
        urlObject.addProperty("label", thumbnailTrack.getLabel());
        urlObject.addProperty("default", thumbnailTrack.isDefault());
        return urlObject;
    }

    @Override
    public ThumbnailTrack deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject objects = json.getAsJsonObject();
        // A missing "url" key makes get return null and this chain throw, and a non-primitive
        // value fails the cast to JsonPrimitive.
        JsonElement urlObject = objects.get("url").getAsJsonPrimitive();
        String url = urlObject.getAsString();
        return new ThumbnailTrack(url);
    }
}
