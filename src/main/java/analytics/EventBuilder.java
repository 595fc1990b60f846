/*
 * Builds one analytics event and queues it with the Branch SDK as a v2 POST request. The
 * constructor marks the event standard when its name equals some EventType name, which picks the
 * standard or custom tracking path. track creates the inner StandardEventRequest, whose
 * constructor reads the builder's fields to assemble the body, so data has to be added before
 * track is called.
 */
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.branch.referral.ServerRequest;
import io.branch.referral.ServerResponse;

public class EventBuilder {

    private final String eventName;

    private final HashMap<String, Object> extras = new HashMap<>();
    private final JSONObject eventData = new JSONObject();
    private final JSONObject customData = new JSONObject();
    //whether standard or custom
    private final boolean standard;
    /**
     * Each item is serialized with convertToJson() into the ContentItems array when the event is tracked.
     */
    private final List<BranchUniversalObject> contentItems;

    /**
     * An EventType's own name always matches itself in the constructor's scan, so this path yields
     * a standard event.
     */
    public EventBuilder(EventType eventType) {
        this(eventType.getName());

    }

    /**
     * Matching is an exact, case-sensitive equals, so a name that differs from an EventType name
     * only in case is tracked as custom; a null name throws NullPointerException.
     */
    public EventBuilder(String _eventName) {
        eventName = _eventName;
        EventType[] values = EventType.values();
        boolean isStandard = false;
        for (EventType value : values) {
            if (_eventName.equals(value.getName())) {
                isStandard = true;
                break;
            }
        }

        standard = isStandard;
        contentItems = new ArrayList<>();
    }

    /**
     * A repeated key overwrites its earlier value; a failed put is only logged, and the builder is
     * returned either way for chaining.
     */
    public EventBuilder addCustomData(String key, String value) {
        try {
            customData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Returns false only when Branch.getInstance() is null, meaning nothing was queued. True means the
     * request was handed over, not that it was delivered.
     */
    public boolean track(Context context) {
        boolean result = false;
        Defines.RequestPath trackType = standard ? Defines.RequestPath.TrackStandardEvent : Defines.RequestPath.TrackCustomEvent;

        if (Branch.getInstance() != null) {
            Branch.getInstance().handleNewRequest(new StandardEventRequest(context, trackType));
            result = true;
        }

        return result;
    }


    /**
     * Non-static, so it reads the enclosing builder's fields; its callbacks are empty, leaving
     * track's return value as the caller's only feedback.
     */
    private class StandardEventRequest extends ServerRequest {

        StandardEventRequest(Context context, Defines.RequestPath type) {
            super(context, type);

            // A JSONException partway through leaves the fields put so far in place, and updateEnvironment still
            // runs on that partial object.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(Defines.Jsonkey.Name.getKey(), eventName);

                // Empty objects are left out instead of being sent as {}.
                if (customData.length() > 0) {
                    jsonObject.put(Defines.Jsonkey.CustomData.getKey(), customData);
                }
                if (eventData.length() > 0) {
                    jsonObject.put(Defines.Jsonkey.EventData.getKey(), eventData);
                }


                // Extras go in last at the top level, so an extra whose key equals the Name key
                // replaces the event name.
                if (extras.size() > 0) {
                    for (Map.Entry<String, Object> extraEntry : extras.entrySet()) {
                        jsonObject.put(extraEntry.getKey(), extraEntry.getValue());
                    }
                }
                if (contentItems.size() > 0) {
                    JSONArray items = new JSONArray();
                    // The array is attached before it is filled; the body holds that same array,
                    // so the items added next appear in it.
                    jsonObject.put(Defines.Jsonkey.ContentItems.getKey(), items);

                    for (BranchUniversalObject item : contentItems) {
                        items.put(item.convertToJson());
                    }
                }
                // Reached only when every put succeeded, so an exception skips setPost and with it
                // the partner params loaded in the override below.
                setPost(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateEnvironment(context, jsonObject);
        }

        @Override
        protected void setPost(JSONObject jsonObject) throws JSONException {
            super.setPost(jsonObject);
            prefHelper_.loadPartnerParams(jsonObject);
        }

        @Override
        public BRANCH_API_VERSION getBranchRemoteAPIVersion() {
            return BRANCH_API_VERSION.V2;
        }

        @Override
        protected boolean shouldUpdateLimitFacebookTracking() {
            return true;
        }


        @Override
        public boolean shouldRetryOnFail() {
            return true;
        }


        @Override
        public boolean isGetRequest() {
            return false;
        }


        @Override
        public void handleFailure(int code, String message) {

        }

        @Override
        public void clearCallbacks() {

        }

        @Override
        public void onRequestSucceeded(ServerResponse response, Branch client) {

        }
    }
}
