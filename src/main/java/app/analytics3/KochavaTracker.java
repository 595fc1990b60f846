/*
 * Wraps the Kochava tracker SDK behind a lazily created singleton. initialize starts the SDK with
 * the app GUID from the build configs, and setCustomData registers identity links. sendEvent packs
 * the non-null parameter values into a JSON object and sends it under the event name.
 * trackViewership builds a fixed five-field Viewership event, skips guest users, and routes the
 * event through sendEvent. getStreamTypeName turns a player stream type into a text label.
 */
package app.analytics3;

import android.content.Context;

import app.api.UserClient;

import analytics2.AnalyticsParam;

import com.kochava.tracker.Tracker;
import com.kochava.tracker.events.Events;

import app.telemetry.Logger;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class KochavaTracker {


    /**
     * Set on the first getInstance call and reused afterwards; because the constructor is private,
     * getInstance is the only source of an instance.
     */
    private static KochavaTracker instance;

    private KochavaTracker() {
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return KochavaTracker
     */
    public static KochavaTracker getInstance() {
        if (instance == null) {
            instance = new KochavaTracker();
        }
        return instance;
    }

    /**
     * CATCH_UP maps to "Rewind" rather than a name of its own. Any constant not listed falls to
     * the default and yields an empty string, and a null argument throws NullPointerException at
     * the switch.
     */
    public String getStreamTypeName(AbsPlayerFragment.StreamType streamType) {
        switch (streamType) {
            case LIVE:
                return "Live";
            case START_OVER:
                return "Startover";
            case CATCH_UP:
                return "Rewind";
            case VOD:
                return "Vod";
            case TRAILER:
                return "Trailer";
            case OFFLINE:
                return "Offline";
            default:
                return "";
        }
    }

    public void initialize(Context context) {
        Logger.debug("KOCHAVA", "Kochava   id   "+RocketTVApplication.getBuildConfigs().getKochavaGuid() + "  selected tenant  "+RocketTVApplication.getBuildConfigs().getTitle());

        Tracker.getInstance()
                .startWithAppGuid(context, RocketTVApplication.getBuildConfigs().getKochavaGuid());
    }

    //Set metadata
    public void setCustomData(String key, String value) {

        Tracker.getInstance()
                .registerIdentityLink(key, value);

    }

    public void sendEvent(String name, AnalyticsParam... params) {
        JSONObject data = new JSONObject();

        // A parameter whose value is null is left out, so its key is absent from the event rather
        // than sent as null. A key given twice keeps the later value. A put that throws is only
        // printed, which drops that one parameter while the rest are still sent.
        for (AnalyticsParam param : params) {
            Object value = param.value;
            if (value != null) {
                try {
                    data.put(param.key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.debug("KOCHAVA", name + "    " + data);

        Events.getInstance()
                .sendWithDictionary(name, data);
    }

    public void trackViewership(String id, String title, String programType, String channelLang, String titleID) {

        // Guest sessions send nothing. For other users, a null argument is dropped by sendEvent;
        // for example, a null titleID yields an event without "title tag".
        if (UserClient.getInstance().isGuest()) {
            return;
        }
        KochavaTracker.getInstance().sendEvent("Viewership",
                new AnalyticsParam("id", id, 0),
                new AnalyticsParam("title", title, 0),
                new AnalyticsParam("program type", programType, 0),
                new AnalyticsParam("language", channelLang, 0),
                new AnalyticsParam("title tag", titleID, 0));
    }

}
