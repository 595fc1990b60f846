/*
 * Stand-in for io.branch.referral.PrefHelper (Branch deep-linking SDK): Branch's stored settings.
 * Of them the app's requests read only the partner parameters, which it never sets.
 */
package io.branch.referral;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefHelper {

    private static PrefHelper instance;

    private final Map<String, String> partnerParams = new TreeMap<>();

    public static synchronized PrefHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefHelper();
        }
        return instance;
    }

    /** Puts the partner parameters, when there are any, into a request's body. */
    public void loadPartnerParams(JSONObject body) throws JSONException {
        if (!partnerParams.isEmpty()) {
            body.put("partner_data", new JSONObject(partnerParams));
        }
    }
}
