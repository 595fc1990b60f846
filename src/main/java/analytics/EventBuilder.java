package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qh.k0_2;
import qh.s_2;
import qh.u_2;
import qh.z_2;

/**
 * Builds one analytics event. The event counts as standard only when its name equals the name of
 * some EventType, so a custom name that collides with a standard one is still sent as standard.
 */
public class EventBuilder {

    private final String eventName;

    private final HashMap<String, Object> extras = new HashMap<>();
    private final JSONObject eventData = new JSONObject();
    private final JSONObject customData = new JSONObject();
    //whether standard or custom
    private final boolean standard;
    /**
     * Each item is serialized with a() into the ContentItems array when the event is tracked.
     */
    private final List<ph.a_2> contentItems;

    public EventBuilder(EventType eventType) {
        this(eventType.getName());

    }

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

    public EventBuilder addCustomData(String key, String value) {
        try {
            customData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Returns false only when qh.c_2.V() is null, meaning nothing was queued. True means the
     * request was handed over, not that it was delivered.
     */
    public boolean track(Context context) {
        boolean result = false;
        u_2 trackType = standard ? u_2.TrackStandardEvent : u_2.TrackCustomEvent;

        if (qh.c_2.V() != null) {
            qh.c_2.V().e0(new StandardEventRequest(context, trackType));
            result = true;
        }

        return result;
    }


    private class StandardEventRequest extends z_2 {

        StandardEventRequest(Context context, u_2 type) {
            super(context, type);

            // A JSONException partway through leaves the fields put so far in place, and H still
            // runs on that partial object.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(s_2.Name.b(), eventName);

                // Empty objects are left out, so the payload has no CustomData or EventData key
                // rather than an empty one.
                if (customData.length() > 0) {
                    jsonObject.put(s_2.CustomData.b(), customData);
                }
                if (eventData.length() > 0) {
                    jsonObject.put(s_2.EventData.b(), eventData);
                }


                if (extras.size() > 0) {
                    // Extras go in after the named fields, so an extra whose key matches Name,
                    // CustomData or EventData replaces that field.
                    for (Map.Entry<String, Object> extraEntry : extras.entrySet()) {
                        jsonObject.put(extraEntry.getKey(), extraEntry.getValue());
                    }
                }
                if (contentItems.size() > 0) {
                    JSONArray items = new JSONArray();
                    // The array is attached before it is filled. JSONObject keeps the reference,
                    // so the items added below still appear in the payload.
                    jsonObject.put(s_2.ContentItems.b(), items);

                    for (ph.a_2 item : contentItems) {
                        items.put(item.a());
                    }
                }
                A(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            H(context, jsonObject);
        }

        @Override
        protected void A(JSONObject jsonObject) throws JSONException {
            super.A(jsonObject);
            c.d0(jsonObject);
        }

        @Override
        public z_2.a_2 f() {
            return z_2.a_2.V2;
        }

        @Override
        protected boolean C() {
            return true;
        }


        @Override
        public boolean B() {
            return true;
        }


        @Override
        public boolean p() {
            return false;
        }


        @Override
        public void n(int code, String message) {

        }

        @Override
        public void b() {

        }

        @Override
        public void v(k0_2 response, qh.c_2 client) {

        }
    }
}
