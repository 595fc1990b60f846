/*
 * Converts RemoteControlConfig to and from a flat JSON object in which "receiverStylesheetUrl"
 * sits next to the custom receiver entries rather than in a nested object. Deserialization treats
 * every key other than the stylesheet one as a custom entry, so the two directions mirror each
 * other.
 */
package com.bitmovin.player.json;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class RemoteControlConfigAdapter implements JsonSerializer<RemoteControlConfig>, JsonDeserializer<RemoteControlConfig>
{

    @Override
    public JsonElement serialize(RemoteControlConfig remoteControlConfig, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();
        if (remoteControlConfig.getReceiverStylesheetUrl() != null)
        {
            object.addProperty("receiverStylesheetUrl", remoteControlConfig.getReceiverStylesheetUrl());
        }
        Map<String, String> customReceiverConfig = remoteControlConfig.getCustomReceiverConfig();
        if (customReceiverConfig == null)
        {
            return object;
        }
        // Custom entries go in at top level; a custom key named "receiverStylesheetUrl" would
        // replace the stylesheet value already added, since addProperty overwrites.
        for ( Map.Entry<String, String> entry : customReceiverConfig.entrySet() )
        {
            object.addProperty(entry.getKey(), entry.getValue());
        }

        return object;
    }

    @Override
    public RemoteControlConfig deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException
    {
        RemoteControlConfig remoteControlConfig = new RemoteControlConfig();

        JsonObject object = json.getAsJsonObject();
        if (object.has("receiverStylesheetUrl"))
        {
            remoteControlConfig.setReceiverStylesheetUrl(object.getAsJsonPrimitive("receiverStylesheetUrl").getAsString());
        }
        Map<String, String> customReceiverConfig = new HashMap<String, String>();
        for ( String key : object.keySet() )
        {
            if (key.equals("receiverStylesheetUrl"))
            {
                continue;
            }
            // Every value must be a JSON primitive; a nested object or array under a custom key
            // makes getAsJsonPrimitive fail.
            customReceiverConfig.put(key, object.getAsJsonPrimitive(key).getAsString());
        }
        // An empty map is left unset, so a config serialized with no custom entries comes back
        // with the custom config not set instead of an empty map.
        if (customReceiverConfig.size() > 0)
        {
            remoteControlConfig.setCustomReceiverConfig(customReceiverConfig);
        }
        return remoteControlConfig;
    }

}
