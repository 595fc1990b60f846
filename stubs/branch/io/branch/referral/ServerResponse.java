/*
 * Stand-in for io.branch.referral.ServerResponse (Branch deep-linking SDK): the answer to a
 * request. No Branch server is reached, so the stand-in makes none.
 */
package io.branch.referral;

import org.json.JSONObject;

public class ServerResponse {
    private final int statusCode;
    private final JSONObject object;

    public ServerResponse(int statusCode, JSONObject object) {
        this.statusCode = statusCode;
        this.object = object;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public JSONObject getObject() {
        return object;
    }
}
