/*
 * Gson reads the string array under the JSON key "entries" into suggestiveSearchModels; the list
 * is null when the key is absent.
 */
package net.telmeria.rockettv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SuggestiveSuggestionArrayModel {

    @SerializedName("entries")
    List<String> suggestiveSearchModels;

    public List<String> getSuggestiveSearchModels() {
        return suggestiveSearchModels;
    }

    public void setSuggestiveSearchModels(List<String> suggestiveSearchModels) {
        this.suggestiveSearchModels = suggestiveSearchModels;
    }
}
