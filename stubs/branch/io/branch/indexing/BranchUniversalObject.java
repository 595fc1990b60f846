/*
 * Stand-in for io.branch.indexing.BranchUniversalObject (Branch deep-linking SDK): a piece of
 * content that an event names. The app adds no properties, so its JSON form holds what was put.
 */
package io.branch.indexing;

import org.json.JSONObject;

public class BranchUniversalObject {
    private final JSONObject properties = new JSONObject();

    public JSONObject convertToJson() {
        return properties;
    }
}
