/*
 * Turns a JSON object with "type" and "data" keys into a CastCallbackMessage, reading the type
 * first because it decides which class the data payload is parsed into. Missing keys, an unknown
 * type and a data payload that parses to null all end in JsonParseException, so a returned message
 * always carries both fields.
 */
package com.bitmovin.player.json;

import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.casting.data.RemoteControlMessage;
import com.bitmovin.player.casting.data.message.CastCallbackMessage;
import com.bitmovin.player.casting.data.message.CastMethodCall;
import com.bitmovin.player.casting.data.message.CastMethodCallback;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CastCallbackAdapter implements JsonDeserializer<CastCallbackMessage>
{

    @Override
    public CastCallbackMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = json.getAsJsonObject();

        // Parse type
        int type;
        if (object.has("type"))
        {
            type = object.get("type").getAsInt();
        }
        else
        {
            throw new JsonParseException("Could not find type");
        }

        // Parse data
        Object data;
        if (object.has("data"))
        {
            // Type 1 (PLAYER_API_METHODCALL) yields a CastMethodCallback, 0 (SOURCE_SETUP) a
            // PlayerState and 2 (CUSTOM_DATA) a CastMethodCall; e.g. {"type":0,"data":{...}} is
            // parsed with PlayerState.class.
            switch (type)
            {
                case RemoteControlMessage.PLAYER_API_METHODCALL:
                    data = context.deserialize(object.get("data"), CastMethodCallback.class);
                    break;
                case RemoteControlMessage.SOURCE_SETUP:
                    data = context.deserialize(object.get("data"), PlayerState.class);
                    break;
                case RemoteControlMessage.CUSTOM_DATA:
                    data = context.deserialize(object.get("data"), CastMethodCall.class);
                    break;
                default:
                    throw new JsonParseException("Invalid message type");
            }
        }
        else
        {
            throw new JsonParseException("Could not find data");
        }
        // A "data" key holding JSON null passes the has() check but deserializes to null, which
        // this rejects.
        if (data == null)
        {
            throw new JsonParseException("Invalid message data");
        }

        CastCallbackMessage message = new CastCallbackMessage(type, data);
        return message;
    }

}
