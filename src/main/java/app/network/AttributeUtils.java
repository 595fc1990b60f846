/*
 * Filters a map of attributes against a JSON list of pick rules. filterAttributes walks the rules
 * in order, using matchesConditions, which relies on compareValues, to find the first condition
 * the attributes satisfy. For that rule it copies ordinary entries and narrows the four reserved
 * keys through pickKeys and extractPaths, dropping any reserved key the rule gives no pick list
 * for. When nothing matches, the result is a copy with the reserved keys removed. extractPaths,
 * pickKeys, compareValues and matchesConditions catch their own exceptions, print the trace and
 * return what they have so far or false.
 */
package app.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttributeUtils {
    /**
     * Returns a new map and only reads the input. Example: attributes {url: "/a/b", rsh:
     * {Content-Type: "json", X-Id: "7"}, rsb: {"user":{"id":5,"name":"n"}} as a string} with rules
     * [{conditions: [{url: ["/a"]}], rsh: ["content-type"], rsb: ["user.id"]}] gives {url: "/a/b",
     * rsh: {Content-Type: "json"}, rsb: {user: {id: 5}}}; with url "/c" the result is just {url:
     * "/c"}.
     */
    public static HashMap<String, Object> filterAttributes(HashMap<String, Object> attributes, JSONArray pickFilterArray) {
        // The reserved keys are kept only when a matching rule gives a non-empty pick list for
        // them, and the fallback always removes them.
        ArrayList<String> DefaultKeys = new ArrayList<>(Arrays.asList("rsb", "rqb", "rsh", "rqh"));
        HashMap<String, Object> filteredMap = new HashMap<>();
        try {
            // A null or empty rule list goes straight to the fallback copy.
            if (pickFilterArray != null && pickFilterArray.length() > 0) {
                for (int i = 0; i < pickFilterArray.length(); i++) {
                    JSONObject pickFilterElement = pickFilterArray.getJSONObject(i);
                    // A rule without conditions can never be selected, so it is passed over.
                    if (!pickFilterElement.has("conditions")) {
                        continue;
                    }
                    JSONArray conditions = pickFilterElement.getJSONArray("conditions");

                    // Iterate through the conditions
                    for (int j = 0; j < conditions.length(); j++) {
                        // Conditions of one rule are alternatives: the first one that matches
                        // decides the result, and later conditions and rules are never looked at.
                        JSONObject condition = conditions.getJSONObject(j);
                        // Check if the condition matches the keys and values in the hashmap
                        if (matchesConditions(attributes, condition)) {
                            // Conditions met, filter out the keys_to_pick from the hashmap
                            HashMap<String, Object> selectedAttributes = attributes;
                            // selectedAttributes is the caller's map itself, so this loop only
                            // reads it; all output goes into filteredMap.
                            Iterator<Map.Entry<String, Object>> iterator = selectedAttributes.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, Object> entry = iterator.next();
                                String key = entry.getKey();
                                // Reserved keys go through the rule's pick list; every other key
                                // is copied unchanged in the else branch.
                                if (DefaultKeys.contains(key) && selectedAttributes.containsKey(key)) {
                                    try {

                                        // A reserved key whose rule entry is missing, not an array
                                        // or empty is left out of the result altogether rather
                                        // than copied.
                                        if (pickFilterElement.has(key) && pickFilterElement.get(key) instanceof JSONArray) {
                                            JSONArray keys_to_pick = (JSONArray) pickFilterElement.get(key);
                                            if (keys_to_pick.length() > 0) {
                                                if (key.equals("rsh") || key.equals("rqh")) {
                                                    Object valueObject = selectedAttributes.get(key);

                                                    // A header value that isn't a HashMap is dropped;
                                                    // the copy into workingObject gives pickKeys its own
                                                    // map to read.
                                                    if (valueObject instanceof HashMap) {
                                                        HashMap<String, Object> hashMap = (HashMap<String, Object>) valueObject;
                                                        HashMap<String, Object> workingObject = new HashMap<>(hashMap.size());
                                                        Iterator<Map.Entry<String, Object>> iter = hashMap.entrySet().iterator();

                                                        while (iter.hasNext()) {
                                                            Map.Entry<String, Object> hashMapentry = iter.next();
                                                            workingObject.put(hashMapentry.getKey(), hashMapentry.getValue());
                                                        }

                                                        // Requested names match stored keys regardless of
                                                        // case, and picked headers keep their stored names.
                                                        JSONObject picked_object = pickKeys(workingObject, keys_to_pick, false);
                                                        // If no requested name matched, the key is omitted
                                                        // rather than stored as an empty object.
                                                        if (picked_object.length() > 0) {
                                                            filteredMap.put(key, picked_object);
                                                        }
                                                    }
                                                }else if (key.equals("rsb") || key.equals("rqb")) {
                                                    Object valueObject = selectedAttributes.get(key);

                                                    if (valueObject != null) {
                                                        // A non-String body value throws ClassCastException
                                                        // here, and the surrounding catch then leaves that
                                                        // key out.
                                                        String valueString = (String) valueObject;

                                                        JSONObject extracted_HashMap = extractPaths(valueString, keys_to_pick);

                                                        if (extracted_HashMap != null && extracted_HashMap.length() > 0) {
                                                            filteredMap.put(key, extracted_HashMap);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A failure on one reserved key is printed and only that
                                        // key is skipped; the remaining entries are still
                                        // processed.
                                        e.printStackTrace();
                                    }
                                } else {
                                    filteredMap.put(key, selectedAttributes.get(key));
                                }
                            }
                            // Returning here means the fallback below never runs for a matched
                            // rule, even if every reserved key was dropped.
                            return filteredMap;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback when no rule matched or the rule scan threw: a shallow copy of attributes minus
        // the reserved keys, so nested values are shared with the input.
        Object clone = attributes.clone();
        if (clone instanceof HashMap) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) clone;
            if (!hashMap.isEmpty()) {
                filteredMap = new HashMap<>(hashMap.size());
                Iterator<Map.Entry<String, Object>> iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    filteredMap.put(entry.getKey(), entry.getValue());
                }
                for (String key : DefaultKeys) {
                    filteredMap.remove(key);
                }
            }
        }
        return filteredMap;
    }

    /**
     * Builds a new object holding only the values at the given dot-separated paths, nested as in
     * the source. For source {"user":{"id":5,"name":"n"},"items":[{"sku":"a"}]} and paths
     * ["user.id","user.name","items.0.sku"] the result is
     * {"user":{"id":5,"name":"n"},"items":{"0":{"sku":"a"}}}, since arrays passed through are
     * rebuilt as objects keyed by index.
     */
    private static JSONObject extractPaths(String jsonString, JSONArray paths) {
        // Create a JSONObject to store the extracted values
        JSONObject extractedJsonObject = new JSONObject();

        try {
            // Iterate through each path in the paths array
            for (int i = 0; i < paths.length(); i++) {
                // Parse the JSON string
                Object jsonObject = null;
                // The string is parsed again for every path because the walk below replaces
                // jsonObject; if it is neither an object nor an array, the JSONArray exception
                // ends the method on the first path with an empty result.
                try {
                    jsonObject = (new JSONObject(jsonString));
                } catch (Exception e) {
                    jsonObject = (new JSONArray(jsonString));
                }

                // A path such as a.b.c splits into segments a, b and c; there is no escape for a
                // dot, so a key containing one cannot be addressed.
                String[] pathSegments = paths.getString(i).split("\\.");

                JSONObject parent = extractedJsonObject;

                // Traverse the JSON structure following the path
                for (int j = 0; j < pathSegments.length; j++) {
                    String segment = pathSegments[j];

                    // Last segment: copy the value itself
                    if (j == pathSegments.length - 1) {
                        if (parent != null) {
                            if (jsonObject instanceof JSONArray) {
                                try {
                                    // On an array source the last segment must be a numeric index;
                                    // a non-numeric one is skipped, and a found value is stored
                                    // under the index text as its key.
                                    parent.put(segment, ((JSONArray) jsonObject).opt(Integer.parseInt(segment)));
                                } catch (Exception e) {
                                }
                            } else if (jsonObject instanceof JSONObject && ((JSONObject) jsonObject).has(segment)) {
                                // A key missing from an object source adds nothing to the result.
                                parent.put(segment, ((JSONObject) jsonObject).opt(segment));
                            }
                        }
                    } else {
                        // Reuses an object created by an earlier path with the same prefix, so
                        // user.id and user.name land in one user object instead of the second
                        // replacing the first.
                        Object handleNull = new JSONObject();
                        if (parent != null && parent.has(segment)) {
                            if (parent.opt(segment) instanceof JSONObject) {
                                handleNull = parent.optJSONObject(segment);
                            } else {
                                handleNull = parent.opt(segment);
                                if (handleNull instanceof JSONArray) {
                                    // A prefix already stored as an array, for example by an
                                    // earlier path that copied the whole array, stops this path
                                    // and leaves the stored value as it is.
                                    break;
                                }
                            }
                        }

                        Object nextJsonObject = null;
                        if (jsonObject instanceof JSONArray) {
                            try {
                                nextJsonObject = ((JSONArray) jsonObject).opt(Integer.parseInt(segment));
                            } catch (Exception e) {
                                // A non-numeric segment against an array leaves nextJsonObject
                                // null, so the path stops below.
                                e.printStackTrace();
                            }
                        } else {
                            nextJsonObject = ((JSONObject) jsonObject).opt(segment);
                        }

                        // The walk continues only into objects or arrays; a missing key, bad index
                        // or scalar midway ends the path, but empty objects already added stay, so
                        // user.address.city on {"user":{"id":5}} leaves {"user":{}}.
                        if (nextJsonObject instanceof JSONObject || nextJsonObject instanceof JSONArray) {
                            if (parent != null) {
                                parent.put(segment, handleNull);
                                // If the value stored at this segment is a scalar from an earlier
                                // path, optJSONObject returns null and the remaining segments add
                                // nothing, because every write checks parent first.
                                parent = parent.optJSONObject(segment);
                                jsonObject = nextJsonObject;
                            }
                        } else {
                            // Invalid path, break the loop
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            // A failure on a later path keeps the values gathered from the earlier ones.
            e.printStackTrace();
        }
        return extractedJsonObject;
    }


    /**
     * Returns an empty object when nothing is picked or on error, never null. When not
     * case-sensitive, requested keys match keys in data regardless of case, and picked entries
     * keep the keys from data.
     */
    private static JSONObject pickKeys(HashMap<String, Object> data, JSONArray keysToPick, boolean caseSensitive) {
        JSONObject returnObject = new JSONObject();
        try {
            HashMap<String, Object> pickedData = new HashMap<>();

            for (int i = 0; i < keysToPick.length(); i++) {
                String keyToPick = keysToPick.getString(i);

                // Convert keyToPick to lowercase if case-insensitive matching is desired
                if (!caseSensitive) {
                    // In case-insensitive mode every stored key equal to the request ignoring case
                    // is taken, so stored keys Accept and accept both come back for a request of
                    // ACCEPT.
                    keyToPick = keyToPick.toLowerCase();
                }

                if (!caseSensitive) {
                    for (Map.Entry<String, Object> dataEntry : data.entrySet()) {
                        if (keyToPick.equalsIgnoreCase(dataEntry.getKey())) {
                            pickedData.put(dataEntry.getKey(), dataEntry.getValue());
                        }
                    }
                } else if (data.containsKey(keyToPick)) {
                    // Case-sensitive lookup copies only an exact key; a missing key adds nothing.
                    pickedData.put(keyToPick, data.get(keyToPick));
                }
            }

            if (!pickedData.isEmpty()) {
                return new JSONObject(pickedData);
            }

        } catch (Exception e) {
            // Any exception discards the keys picked so far and yields the empty object.
            e.printStackTrace();
        }
        return returnObject;
    }

    /**
     * True as soon as any rule object has the key, whatever its value. A null or empty list gives
     * false, and an element that isn't an object ends the scan with false even if a later element
     * has the key.
     */
    public static boolean hasKey(String key, JSONArray pickFilterArray) {
        try {
            if (pickFilterArray != null && pickFilterArray.length() > 0) {
                for (int i = 0; i < pickFilterArray.length(); i++) {
                    JSONObject pickFilterElement = pickFilterArray.getJSONObject(i);
                    if (pickFilterElement != null && pickFilterElement.has(key)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares an actual attribute value (value1) with an expected rule value (value2) under
     * matchRule; unknown rules and type mismatches give false, and a null actual value always
     * gives false because every branch reaches a method call on it or an instanceof test.
     */
    private static boolean compareValues(Object value1, String matchRule, Object value2) {
        try {
            // An expected string of * (surrounding spaces allowed) matches any String actual value
            // under any rule, even an unknown one; a non-String actual value gets no wildcard.
            if (value1 instanceof String && value2 instanceof String) {
                String s1 = (String) value2;
                if (!s1.trim().isEmpty()) {
                    if (s1.trim().equals("*")) {
                        return true;
                    }
                }
            }

            switch (matchRule) {
                case "equal":
                case "==":
                    // equals is type-strict: Integer 5 does not equal Long 5 or the string "5", so
                    // expected values need the same Java type as the attribute.
                    return value1.equals(value2);
                case "!=":
                    return !value1.equals(value2);
                case ">":
                    // Ordering rules work on Integer pairs only; Long, Double and other types fall
                    // through the break to false.
                    if (value1 instanceof Integer && value2 instanceof Integer) {
                        return (Integer) value1 > (Integer) value2;
                    }
                    break;
                case "<":
                    if (value1 instanceof Integer && value2 instanceof Integer) {
                        return (Integer) value1 < (Integer) value2;
                    }
                    break;
                case ">=":
                    if (value1 instanceof Integer && value2 instanceof Integer) {
                        return (Integer) value1 >= (Integer) value2;
                    }
                    break;
                case "<=":
                    if (value1 instanceof Integer && value2 instanceof Integer) {
                        return (Integer) value1 <= (Integer) value2;
                    }
                    break;
                case "contains":
                    // Case-insensitive substring match
                    if (value1 instanceof String && value2 instanceof String) {
                        String s2 = (String) value2;
                        // An empty expected string is rejected, so "" does not match every actual
                        // string.
                        if (!s2.isEmpty() && ((String) value1).toLowerCase().contains(s2.toLowerCase())) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // For non-strings both sides are compared as lowercased toString text, so
                        // an actual 404 contains an expected 40 because "404" contains "40".
                        return value1.toString().toLowerCase().contains(value2.toString().toLowerCase());
                    }
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Keys within a condition must all match, while the entries listed for one key are
     * alternatives. For attributes {method: "GET", status: 503} the condition {method: ["get"],
     * status: [[500, ">="]]} matches, since "GET" contains "get" ignoring case and 503 >= 500.
     */
    private static boolean matchesConditions(HashMap<String, Object> hashMap, JSONObject condition) {
        try {
            boolean matchesAny = false;
            Iterator<String> keys = condition.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object expectedValue = condition.get(key);
                Object actualValue = hashMap.get(key);

                // A key without a non-empty value list keeps the previous result
                if (expectedValue instanceof JSONArray && ((JSONArray) expectedValue).length() > 0) {
                    JSONArray array = (JSONArray) expectedValue;
                    matchesAny = false;

                    for (int i = 0; i < array.length(); i++) {
                        Object k = array.get(i);
                        // An entry is either an array of value and operator with the operator as a
                        // String, a Boolean compared with equal, or any other value compared with
                        // contains; a non-String operator throws and the whole condition fails.
                        String matchOperator = "contains";
                        if (k instanceof JSONArray && ((JSONArray) k).length() >= 2) {
                            matchOperator = (String) ((JSONArray) k).get(1);
                            k = ((JSONArray) k).get(0);
                        } else if (k instanceof Boolean) {
                            matchOperator = "equal";
                        }

                        if (compareValues(actualValue, matchOperator, k)) {
                            matchesAny = true;
                            break;
                        }
                    }
                }

                // The first key with no matching entry rejects the condition without checking the
                // rest.
                if (!matchesAny) {
                    return false;
                }
            }
            // A condition with no keys, or whose first key has no value list, returns false
            // because matchesAny starts false.
            return matchesAny;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
