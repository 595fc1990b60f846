/*
 * Maps SourceConfig, and its OfflineSourceConfig subclass, to and from a JSON source format where
 * the stream URL sits under a key naming its type ("dash", "hls", "smooth", "progressive") and
 * optional poster, title, description, VR, thumbnail, metadata and DRM blocks follow.
 * Deserialization builds the base object first, choosing the offline subclass from the requested
 * type, then applies each optional key through setters. Serialization writes the same keys, adding
 * offline-only fields such as the DRM key and cache paths when given an OfflineSourceConfig.
 * Private helpers handle DRM headers and offline fields in each direction.
 */
package com.bitmovin.player.json;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.offline.OfflineFileHelper;
import com.google.android.exoplayer2.C;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class SourceConfigAdapter implements JsonSerializer<SourceConfig>, JsonDeserializer<SourceConfig>
{

    @Override
    public SourceConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = json.getAsJsonObject();

        String url;
        SourceType type;
        // The keys are tried in a fixed order and the first present wins, so an object holding
        // both "dash" and "hls" becomes a Dash source and the hls URL is ignored.
        if (object.has("dash"))
        {
            url = object.getAsJsonPrimitive("dash").getAsString();
            type = SourceType.Dash;
        }
        else if (object.has("hls"))
        {
            url = object.getAsJsonPrimitive("hls").getAsString();
            type = SourceType.Hls;
        }
        else if (object.has("smooth"))
        {
            url = object.getAsJsonPrimitive("smooth").getAsString();
            type = SourceType.Smooth;
        }
        else if (object.has("progressive"))
        {
            url = object.getAsJsonPrimitive("progressive").getAsString();
            type = SourceType.Progressive;
        }
        else
        {
            throw new JsonParseException("No source is provided");
        }

        SourceConfig c;

        // The requested type is compared exactly, so only a call asking for
        // OfflineSourceConfig.class gets the offline subclass with its drm_key, cache_dir,
        // state_file and restrict_to_offline fields; a request for SourceConfig ignores those
        // keys.
        if (typeOfT.equals(OfflineSourceConfig.class))
        {
            c = createOfflineSourceConfig(context, object, url, type);
        }
        else
        {
            c = new SourceConfig(url, type);
        }

        if (object.has("poster"))
        {
            c.setPosterSource(object.getAsJsonPrimitive("poster").getAsString());
        }

        // Only persistentPoster is read from "options"; serialize writes this block only together
        // with a poster.
        if (object.has("options"))
        {
            JsonObject options = object.getAsJsonObject("options");
            if (options.has("persistentPoster"))
            {
                c.setPosterPersistent(options.getAsJsonPrimitive("persistentPoster").getAsBoolean());
            }
        }

        if (object.has("title"))
        {
            c.setTitle(object.getAsJsonPrimitive("title").getAsString());
        }
        if (object.has("description"))
        {
            c.setDescription(object.getAsJsonPrimitive("description").getAsString());
        }

        if (object.has("vr"))
        {
            VrConfig vr = context.deserialize(object.get("vr"), VrConfig.class);
            // A "vr" key holding JSON null deserializes to null and leaves the config's VR setting
            // untouched.
            if (vr != null)
            {
                c.setVrConfig(vr);
            }
        }
        if (object.has("thumbnailTrack"))
        {
            // Unlike the vr block, a null result is not filtered out before the setter.
            ThumbnailTrack thumbnailTrack = context.deserialize(object.get("thumbnailTrack"), ThumbnailTrack.class);
            c.setThumbnailTrack(thumbnailTrack);
        }

        // Each metadata value is read with getAsString, so values must be primitives; numbers and
        // booleans become their string form, and a nested object or array fails.
        if (object.has("metadata"))
        {
            Map<String, String> metadata = new HashMap<String, String>();
            Iterator<Entry<String, JsonElement>> iterator = object.get("metadata").getAsJsonObject().entrySet().iterator();
            while (iterator.hasNext())
            {
                Entry<String, JsonElement> e = iterator.next();
                metadata.put(e.getKey(), e.getValue().getAsString());
            }
            c.setMetadata(metadata);
        }

        // Only a "widevine" entry is read; any other DRM key, including the "playready" entry that
        // serializeDrmConfigs can write, is ignored, and a widevine block without "LA_URL" fails.
        if (object.has("drm"))
        {
            JsonObject drm = object.getAsJsonObject("drm");
            if (drm.has("widevine"))
            {
                JsonObject widevine = drm.getAsJsonObject("widevine");
                String url_ = widevine.getAsJsonPrimitive("LA_URL").getAsString();

                DrmConfig drmConfig = new WidevineConfig(url_);
                if (widevine.has("headers"))
                {
                    drmConfig.setHttpHeaders(parseHeaders(widevine));
                }
                c.setDrmConfig(drmConfig);
            }
        }

        return c;
    }

    /**
     * Reads "headers" as an array of {"name","value"} objects, the same shape serializeDrmConfigs
     * writes; entries with an empty name are dropped and a repeated name keeps the last value.
     */
    private HashMap<String, String> parseHeaders(JsonObject drm)
    {
        JsonArray array = drm.getAsJsonArray("headers");
        HashMap<String, String> headers = new HashMap<String, String>();
        Iterator<JsonElement> iterator = array.iterator();
        while (iterator.hasNext())
        {
            JsonElement headerObject = iterator.next();
            JsonObject header = headerObject.getAsJsonObject();
            String name = header.getAsJsonPrimitive("name").getAsString();
            String value = header.getAsJsonPrimitive("value").getAsString();
            if (name == null || name.isEmpty() || value == null)
            {
            }
            else
            {
                headers.put(name, value);
            }
        }
        return headers;
    }

    @Override
    public JsonElement serialize(SourceConfig c, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();
        // A type outside the four cases writes no URL key, and such JSON would be rejected by
        // deserialize with "No source is provided".
        switch (c.getType())
        {
            case Dash:
                object.addProperty("dash", c.getUrl());
                break;
            case Hls:
                object.addProperty("hls", c.getUrl());
                break;
            case Smooth:
                object.addProperty("smooth", c.getUrl());
                break;
            case Progressive:
                object.addProperty("progressive", c.getUrl());
                break;
            default:
                break;
        }
        if (c.getPosterSource() != null)
        {
            if (c.getPosterSource() != null)
            {
                object.addProperty("poster", c.getPosterSource());
                // Poster and options are written together, with persistentPoster always present
                // once a poster is set.
                JsonObject options = new JsonObject();
                options.addProperty("persistentPoster", c.isPosterPersistent());
                object.add("options", options);
            }
        }

        if (c.getTitle() != null)
        {
            object.addProperty("title", c.getTitle());
        }
        if (c.getDescription() != null)
        {
            object.addProperty("description", c.getDescription());
        }
        ThumbnailTrack thumbnailTrack = c.getThumbnailTrack();
        if (thumbnailTrack != null)
        {
            object.add("thumbnailTrack", context.serialize(thumbnailTrack));
        }
        if (c.getDrmConfig() != null)
        {
            // The single DRM config is wrapped in a list so serializeDrmConfigs can emit the keyed
            // "drm" object, e.g. {"widevine":{"LA_URL":...}}.
            List<DrmConfig> drmConfigs = new ArrayList<DrmConfig>();
            drmConfigs.add(c.getDrmConfig());
            object.add("drm", serializeDrmConfigs(drmConfigs));
        }
        if (c.getVrConfig() != null)
        {
            // VR is written only for content types other than None, so a None config comes back
            // with no VR setting.
            if (c.getVrConfig().getVrContentType() != VrContentType.None)
            {
                object.add("vr", context.serialize(c.getVrConfig()));
            }
        }
        if (c.getMetadata() != null)
        {
            object.add("metadata", context.serialize(c.getMetadata()));
        }
        // Offline fields are written through the context, so their JSON shape depends on how the
        // Gson instance handles byte[] and File; the read helpers below parse them back with the
        // same context.
        if (c instanceof OfflineSourceConfig)
        {
            OfflineSourceConfig offlineConfig = (OfflineSourceConfig) c;
            byte[] drmId = offlineConfig.getDrmId();

            File cacheDir = OfflineFileHelper.getCacheDir(offlineConfig);
            File stateFile = OfflineFileHelper.getStateFile(offlineConfig);

            boolean restrictToOffline = offlineConfig.isRestrictToOffline();

            object.add("drm_key", context.serialize(drmId));
            object.add("cache_dir", context.serialize(cacheDir));
            object.add("state_file", context.serialize(stateFile));
            object.add("restrict_to_offline", context.serialize(restrictToOffline));
        }

        return object;
    }

    /**
     * Builds an object keyed by DRM name; configs whose UUID matches neither the Widevine nor the
     * PlayReady constant, or that lack a license URL, are skipped, so the result can be empty.
     */
    private JsonObject serializeDrmConfigs(List<DrmConfig> drmConfigs)
    {
        JsonObject drm = new JsonObject();
        Iterator<DrmConfig> iterator = drmConfigs.iterator();
        while (iterator.hasNext())
        {
            DrmConfig drmConfig = iterator.next();
            // Identify the DRM by its UUID
            String drmEntry = null;
            // Matching is by reference (==) against the constants, so a config counts as Widevine
            // or PlayReady only when it holds that very UUID instance.
            if (drmConfig.getUuid() == WidevineConfig.UUID)
            {
                drmEntry = "widevine";
            }
            if (drmConfig.getUuid() == C.PLAYREADY_UUID)
            {
                drmEntry = "playready";
            }

            if (drmEntry == null)
            {
                continue;
            }
            if (drmConfig.getLicenseUrl() == null)
            {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("LA_URL", drmConfig.getLicenseUrl());
            // Headers are written only when the map is non-empty, as an array of name/value
            // objects that parseHeaders reads back.
            if (drmConfig.getHttpHeaders() != null)
            {
                if (drmConfig.getHttpHeaders().size() > 0)
                {
                    JsonArray headers = new JsonArray();
                    Iterator<Entry<String, String>> iterator1 = drmConfig.getHttpHeaders().entrySet().iterator();
                    while (iterator1.hasNext())
                    {
                        Entry<String, String> header = iterator1.next();
                        JsonObject headerObject = new JsonObject();
                        headerObject.addProperty("name", header.getKey());
                        headerObject.addProperty("value", header.getValue());
                        headers.add(headerObject);
                    }
                    entry.add("headers", headers);
                }
            }
            drm.add(drmEntry, entry);
        }
        return drm;
    }

    /**
     * Missing offline keys default to null for the key, cache directory and state file and to
     * false for restrictToOffline; the last constructor argument is always passed as null.
     */
    private static OfflineSourceConfig createOfflineSourceConfig(JsonDeserializationContext context, JsonObject object, String url, SourceType type)
    {
        byte[] drmKey = readDrmKey(context, object);
        File cacheDir = readCacheDir(context, object);
        File stateFile = readStateFile(context, object);
        boolean restrictToOffline = readRestrictToOffline(object);

        return new OfflineSourceConfig(url, type, drmKey, cacheDir, stateFile, restrictToOffline, null);
    }

    private static File readStateFile(JsonDeserializationContext context, JsonObject object)
    {
        // Returns null when "state_file" is absent; otherwise the context's File handling decides
        // the parsed value.
        return object.has("state_file") ? context.deserialize(object.get("state_file"), File.class) : null;
    }

    private static File readCacheDir(JsonDeserializationContext context, JsonObject object)
    {
        return object.has("cache_dir") ? context.deserialize(object.get("cache_dir"), File.class) : null;
    }

    private static boolean readRestrictToOffline(JsonObject object)
    {
        return object.has("restrict_to_offline") ? object.getAsJsonPrimitive("restrict_to_offline").getAsBoolean() : false;
    }

    private static byte[] readDrmKey(JsonDeserializationContext context, JsonObject object)
    {
        return object.has("drm_key") ? context.deserialize(object.get("drm_key"), byte[].class) : null;
    }


}
