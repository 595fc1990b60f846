/*
 * Static helpers shared by the catalog parsers that copy fields from org.json objects into model
 * objects. They use opt-style getters, so an absent key gives an empty string, zero or null
 * instead of an exception. Each helper takes the key to read plus the object, builds a fresh model
 * instance and returns it, and no state is kept between calls.
 */
package api.json;

import java.util.Iterator;

import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.LocalizedString;
import net.telmeria.rockettv.model.VideoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsonParser {


    /**
     * Treats a missing array (null from optJSONArray) and an empty array alike, so callers index
     * element 0 only after this returns true.
     */
    protected static boolean hasElements(JSONArray jsonArray) {
        return jsonArray != null && jsonArray.length() > 0;
    }

    /**
     * Only the first rating entry is used; returns null when the array is absent or empty, so
     * callers must accept a null rating.
     */
    protected static ContentRating parseRating(String ratingPath, JSONObject json) throws Exception {
        JSONArray ratingArray = json.optJSONArray(ratingPath);
        if (hasElements(ratingArray)) {
            return ContentRating.fromSymbol(ratingArray.getJSONObject(0).optString("rating"));
        }
        return null;
    }

    /**
     * Returns the title of the first category whose scheme is exactly Genre, ignoring later Genre
     * entries, and an empty string rather than null when none match.
     */
    protected static String parseGenre(String categories, JSONObject json) throws Exception {
        JSONArray categoriesArray = json.optJSONArray(categories);
        if (hasElements(categoriesArray)) {

            for (int i = 0; i < categoriesArray.length(); i++) {
                JSONObject categoryItem = categoriesArray.getJSONObject(i);
                if ("Genre".equals(categoryItem.optString("scheme"))) {
                    return categoryItem.optString("title");
                }

            }
        }
        return "";
    }

    protected static ImageData parseImage(String imageIdPath, JSONObject json) {
        ImageData imageData = new ImageData();
        // A null key skips the id, leaving ImageData's own default; the remaining fields default
        // to 0 or an empty string when absent.
        if (imageIdPath != null) {
            imageData.setImageId(json.optString(imageIdPath));
        }
        imageData.setWidth(json.optInt("width"));
        imageData.setHeight(json.optInt("height"));
        imageData.setUrl(json.optString("url"));
        imageData.setType(json.optString("type"));
        return imageData;
    }

    protected static ImageData parseDefaultImage(JSONObject json) {
        return parseImage("id", json);
    }


    /**
     * The default comes from the first key; if the second key is present it must hold an object,
     * and each of its entries is added under its own key. A non-object value there makes
     * getJSONObject throw JSONException.
     */
    public static LocalizedString parseLocalizedString(String defaultValueString,
                                                       String localizedValuesString,
                                                       JSONObject json)
            throws JSONException {
        LocalizedString localizedString = new LocalizedString();
        localizedString.setDefaultValue(json.optString(defaultValueString));
        if (json.has(localizedValuesString)) {
            JSONObject localizedValueJson = json.getJSONObject(localizedValuesString);
            Iterator keys = localizedValueJson.keys();
            while (keys.hasNext()) {
                // loop to get the dynamic key
                String currentKey = (String) keys.next();
                // get the value of the dynamic key
                localizedString.addValue(currentKey, localizedValueJson.getString(currentKey));
            }
        }

        return localizedString;
    }

    /**
     * Duration is stored exactly as read, unlike parseVideoData in CatalogParser, which multiplies
     * it by 1000.
     */
    protected static VideoData parseVideo(JSONObject json) {
        VideoData videoData = new VideoData();
        videoData.setId(json.optString("id"));
        videoData.setGuid(json.optString("guid"));
        videoData.setStreamingURL(json.optString("url"));
        videoData.setDuration(json.optLong("duration"));
        return videoData;
    }


}
