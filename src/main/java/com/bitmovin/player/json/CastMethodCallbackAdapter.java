/*
 * Parses a method callback in two steps: first the methodCallData, whose method name is then
 * looked up in CastMethodRegistry to learn the Java type that "returnValue" must be parsed into.
 * The lookup needs methodCallData already parsed, so the order cannot be swapped; a name absent
 * from the registry or a missing key throws JsonParseException.
 */
package com.bitmovin.player.json;

import com.bitmovin.player.casting.data.message.CastMethodCallData;
import com.bitmovin.player.casting.data.message.CastMethodCallback;
import com.bitmovin.player.casting.data.message.CastMethodDescriptor;
import com.bitmovin.player.casting.data.message.CastMethodRegistry;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CastMethodCallbackAdapter implements JsonDeserializer<CastMethodCallback>
{

    @Override
    public CastMethodCallback deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = json.getAsJsonObject();

        // Parse methodCallData
        CastMethodCallData methodCallData;
        if (object.has("methodCallData"))
        {
            methodCallData = (CastMethodCallData) context.deserialize(object.get("methodCallData"), CastMethodCallData.class);
        }
        else
        {
            throw new JsonParseException("Could not find methodCallData");
        }

        // Parse returnValue
        Object returnValue;
        // check for method in the registry and parse the callback data
        CastMethodDescriptor methodDescriptor = CastMethodRegistry.methods.get(methodCallData.getMethod());
        if (methodDescriptor != null)
        {
            if (object.has("returnValue"))
            {
                // The target type comes from the descriptor, so the same JSON value can become
                // different classes for different methods; a JSON null here yields a null
                // returnValue, which is not rejected.
                returnValue = context.deserialize(object.get("returnValue"), methodDescriptor.getReturnType());
            }
            else
            {
                throw new JsonParseException("Could not find returnValue");
            }
        }
        else
        {
            throw new JsonParseException("Unsupported method callback");
        }
        return new CastMethodCallback(methodCallData, returnValue);
    }

}
