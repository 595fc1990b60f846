/*
 * Stand-in for io.branch.referral.ServerRequest (Branch deep-linking SDK): one request for
 * Branch's server, built by the app's subclasses and queued by Branch.handleNewRequest. No Branch
 * server is reached, so a queued request stays queued.
 */
package io.branch.referral;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServerRequest {

    public enum BRANCH_API_VERSION { V1, V2 }

    protected final PrefHelper prefHelper_;
    private final Defines.RequestPath requestPath;
    private JSONObject post = new JSONObject();

    protected ServerRequest(Context context, Defines.RequestPath requestPath) {
        this.prefHelper_ = PrefHelper.getInstance(context);
        this.requestPath = requestPath;
    }

    protected void setPost(JSONObject post) throws JSONException {
        this.post = post;
    }

    /** Adds what Branch reports of the device to a request's body. */
    protected void updateEnvironment(Context context, JSONObject post) {
        try {
            post.put("os", "Android");
            post.put("os_version", Build.VERSION.SDK_INT);
            post.put("app_package", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract BRANCH_API_VERSION getBranchRemoteAPIVersion();

    protected boolean shouldUpdateLimitFacebookTracking() {
        return false;
    }

    public boolean shouldRetryOnFail() {
        return false;
    }

    public abstract boolean isGetRequest();

    public abstract void handleFailure(int statusCode, String causeMsg);

    public abstract void clearCallbacks();

    public abstract void onRequestSucceeded(ServerResponse response, Branch branch);
}
