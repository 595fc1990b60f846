/*
 * Stand-in for io.branch.referral.Branch (Branch deep-linking SDK). No Branch service is reached,
 * so no link is ever resolved: init() answers its listener, on the main thread, with referring
 * params that say no Branch link was clicked and with no error, as Branch does for an open that
 * came from no link. The Branch instance exists once the app has started a session;
 * handleNewRequest queues a request, which stays queued since no Branch server is reached.
 */
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch instance;

    private final List<ServerRequest> requestQueue = new ArrayList<>();

    private Branch() {
    }

    /** The Branch instance, or null before the app has started a session. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        synchronized (Branch.class) {
            if (instance == null) {
                instance = new Branch();
            }
        }
        return new InitSessionBuilder(activity);
    }

    public void handleNewRequest(ServerRequest request) {
        synchronized (requestQueue) {
            requestQueue.add(request);
        }
    }

    public static final class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        private InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            final BranchReferralInitListener listener = callback;
            if (listener == null) {
                return;
            }
            final JSONObject params = new JSONObject();
            try {
                params.put("+clicked_branch_link", false);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        }
    }
}
