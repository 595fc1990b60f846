/*
 * Sends analytics to Mixpanel and Braze through one shared instance. initialize (or reinitialize)
 * must run first: it creates the Mixpanel client, the weekday formatter and the people and Braze
 * identities. Until then isTrackingDisabled reports true and most public methods return at once.
 * Events go through trackEventInternal, which turns AnalyticsParam lists into JSON and then
 * refreshes time and last-event super properties. Screens, login changes and people-profile
 * updates build on that same path, while identity is kept in step across Mixpanel, Braze and the
 * people id stored through AppUtils3.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.api.UserClient;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils2;
import app.util.AppUtils3;
import app.util.FeatureFlags;
import app.util.SubscriptionUtils;
import app.util.Translator;

import app.telemetry.Logger;

public class TrackingManager {
    /**
     * Prefix for every debug log line this class writes.
     */
    private String logTag = "Mixpanel ";
    /**
     * Lazily created by getInstance; the private constructor leaves mixpanel null, so tracking
     * stays off until initialize runs.
     */
    private static TrackingManager instance;
    /**
     * Formats the weekday name for the "Day of Week" super property; it is set only in initialize
     * and reinitialize, so trackEventInternal needs one of them to have run.
     */
    private SimpleDateFormat dayFormat;
    private MixpanelAPI mixpanel;
    /**
     * Updated after each trackScreen; on the next call it becomes previousScreen and is sent as
     * "Previous Screen".
     */
    private String currentScreen;
    private String previousScreen;
    /**
     * Tags waiting for the next qualifying screen; trackScreen attaches them as "~tags" once and
     * then clears them.
     */
    public static String pendingTags;
    /**
     * While false, a "Home - View" screen leaves pendingTags in place; any other screen consumes
     * them and resets the flag.
     */
    public static boolean homeScreenFlag;

    /**
     * Marks the profile for the current stored id as a ghost pointing at accountID, so the old
     * profile can be linked to the account it became; nothing is sent when that id is empty, an
     * email or a phone number.
     */
    private void trackMigration(String accountID) {
        if (hasValidUserId()) {
            JSONObject json = new JSONObject();
            try {
                json.put("ghost", "true");
                json.put("migrated_to", accountID.toLowerCase());
                mixpanel.getPeople().set(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static TrackingManager getInstance() {
        if (instance == null) {
            instance = new TrackingManager();
        }
        return instance;
    }

    private TrackingManager() {
    }

    /**
     * Copies keys and values into JSON, skipping params whose value is null so they never reach
     * Mixpanel as JSON nulls.
     */
    private JSONObject listToJson(List<AnalyticsParam> params) {
        JSONObject json = new JSONObject();
        for (AnalyticsParam param : params) {
            if (param.value != null) {
                try {
                    json.put(param.key, param.value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    private JSONObject varargsToJson(AnalyticsParam... params) {
        JSONObject json = new JSONObject();
        for (AnalyticsParam param : params) {
            if (param.value != null) {
                try {
                    json.put(param.key, param.value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * Chooses the payload: when the list is non-empty, non-null varargs are appended to that same
     * list and the list becomes the JSON, so the caller's list must be mutable and grows by each
     * call; otherwise the varargs alone are used, and with neither the event is sent with null
     * properties.
     */
    public void trackEventInternal(String eventName, List<AnalyticsParam> params, AnalyticsParam... varargParams) {
        if (isTrackingDisabled()) return;
        // The time is read before tracking, so "Hour of Day" and "Day of Week" describe the moment
        // this event was sent.
        Calendar calendar = Calendar.getInstance();
        JSONObject json = null;
        if (!AppUtils3.isNullOrEmpty(params)) {
            if (varargParams != null) {
                for (AnalyticsParam p : varargParams) {
                    if (p.value != null) {
                        params.add(p);
                    }
                }
            }
            json = listToJson(params);

        } else if (varargParams != null) {
            json = varargsToJson(varargParams);
        }

        mixpanel.track(eventName, json);

        // Registered after track, so these super properties ride on the next event, not this one;
        // "Previous Event" therefore names the event before it.
        registerSuperProperties(new AnalyticsParam("Hour of Day", calendar.get(Calendar.HOUR_OF_DAY), 0),
                new AnalyticsParam("Day of Week", dayFormat.format(calendar.getTime()), 0),
                new AnalyticsParam("Previous Event", eventName, 0));
        Logger.debug(logTag, eventName + json);
    }

    public void trackEvent(String eventName, AnalyticsParam... params) {
        trackEventInternal(eventName, null, params);
    }

    public void trackEventList(String eventName, List<AnalyticsParam> paramList) {
        trackEventInternal(eventName, paramList, (AnalyticsParam[]) null);
    }

    public void trackScreen(String screenName, AnalyticsParam... params) {
        if (isTrackingDisabled()) return;
        // Saved before the check below so the screen left behind is reported; on the first screen
        // currentScreen is null and nothing is registered.
        previousScreen = currentScreen;
        if (!TextUtils.isEmpty(previousScreen)) {
            registerSuperProperties(new AnalyticsParam("Previous Screen", previousScreen, 0));
        }
        // Example: pendingTags "promo" with screen "Home - View" and homeScreenFlag false skips
        // this block and keeps the tags; a screen "Settings" adds "~tags"="promo" as an extra
        // param and clears both fields.
        if (pendingTags != null && !(screenName.contentEquals("Home - View") && homeScreenFlag == false)) {
            AnalyticsParam paramTags = new AnalyticsParam("~tags", pendingTags, 0);
            if (params.length < 1) {
                params = new AnalyticsParam[]{paramTags};
            } else {
                // copyOf gives a new, longer array, so the caller's array is never changed.
                params = Arrays.copyOf(params, params.length + 1);
                params[params.length - 1] = paramTags;
            }
            pendingTags = null;
            homeScreenFlag = false;
        }
        trackEvent(screenName, params);
        currentScreen = screenName;
        // Sent to updatePeopleProperties, where a param of type 1 is incremented by its numeric
        // value rather than overwritten.
        AnalyticsParam paramScreenCount = new AnalyticsParam("# of Screen opened", 1, 1);
        updatePeopleProperties(paramScreenCount);
    }

    public void trackScreenList(String screenName, List<AnalyticsParam> params) {
        if (isTrackingDisabled()) return;
        // A null or empty list becomes an empty varargs array, which trackScreen treats as no
        // extra params.
        if (AppUtils3.isNullOrEmpty(params)) {
            trackScreen(screenName);
        } else {
            trackScreen(screenName, params.toArray(new AnalyticsParam[params.size()]));
        }
    }

    public void setEventFlag(String event, boolean value) {
        if (isTrackingDisabled()) return;
        // Mixpanel's timeEvent starts a timer for the event name; tracking that name later adds
        // the elapsed duration, which getUsageHours also reads.
        if (value)
            mixpanel.track(event);
        else
            mixpanel.timeEvent(event);
    }

    /**
     * Updates the people profile: type 1 increments, type 2 appends to an array, anything else is set.
     *
     * @param params
     */
    public void updatePeopleProperties(AnalyticsParam... params) {
        if (isTrackingDisabled()) return;
        // Returns before calling Mixpanel, so an empty call sends no empty profile update.
        if (params.length == 0) return;
        try {
            JSONObject json = new JSONObject();
            for (AnalyticsParam param : params) {
                if (param.type == 1) {
                    mixpanel.getPeople().increment(param.key, param.getNumericValue());
                } else if (param.type == 2) {
                    // Type 2 wraps the single value in an array for union, which adds it to the
                    // profile list only if not already there.
                    JSONArray arrayValue = new JSONArray();
                    arrayValue.put(param.value);
                    mixpanel.getPeople().union(param.key, arrayValue);
                } else {
                    json.put(param.key, param.value);
                }
            }
            // All plain values collected in the loop go out in one set call; the catch covers any
            // failure, so a bad param drops the rest of the batch.
            mixpanel.getPeople().set(json);
            Logger.debug(logTag, "Updating people properties - " + json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void incrementPeopleProperties(AnalyticsParam... params) {
        if (isTrackingDisabled()) return;
        if (params.length == 0) return;
        try {
            JSONObject json = new JSONObject();
            for (AnalyticsParam param : params) {
                if (param.type == 1) {
                    // The value is cast straight to int; a non-Integer value throws, is caught
                    // below, and stops the remaining params.
                    mixpanel.getPeople().increment(param.key, (int) param.value);
                } else {
                    json.put(param.key, param.value);
                }

            }

            // setOnce writes a property only when the profile lacks it, so values here act as
            // first-seen defaults.
            mixpanel.getPeople().setOnce(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerSuperProperties(AnalyticsParam... superParams) {
        if (isTrackingDisabled()) return;
        try {
            // Existing super properties are merged with the new ones and re-registered as a whole.
            JSONObject superJson = mixpanel.getSuperProperties();
            for (AnalyticsParam param : superParams) {
                // counters are added to the value already registered
                if (param.type == 1 && superJson.has(param.key)) {
                    // Example: a stored counter 3 plus a type 1 param of value 2 registers 5; if
                    // the key is absent the value is stored as given.
                    int existing = mixpanel.getSuperProperties().getInt(param.key);
                    superJson.put(param.key, existing + (int) param.value);
                } else {
                    superJson.put(param.key, param.value);
                }
            }
            Logger.debug(logTag, "Updating super properties - " + superJson.toString());
            mixpanel.registerSuperProperties(superJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Whether the user signed in through an in-app purchase, sent with every later event. */
    public void setInAppPurchaseLogin(boolean inAppPurchaseLogin) {
        registerSuperProperties(new AnalyticsParam("In-App Purchase Login", inAppPurchaseLogin, 0));
    }

    public void onAppOpen() {
        if (mixpanel != null)
            mixpanel.track("$app_open");
        // "4K Support" goes through setOnce, so the profile keeps its first recorded value.
        if (FeatureFlags.isHevcSupported()) {
            AnalyticsParam paramScreenCount = new AnalyticsParam("4K Support", Boolean.TRUE, 0);
            incrementPeopleProperties(paramScreenCount);
        }
    }

    /**
     * Needs non-null user details from UserClient, since userName and operator are read without a
     * check.
     */
    public Map<String, Object> getUserProperties() {
        UserDetails userDetails = UserClient.getInstance().getUserDetails();

        String userId = userDetails.getUserName();
        String operator = userDetails.getOperator();
        List<String> guids = SubscriptionUtils.getAddOnGuids();
        // Example: add-on guids [a, b] become the string "[a, b]"; a null or empty list becomes
        // "".
        String packages = guids != null && guids.size() > 0 ? guids.toString() : "";
        String status = "";
        if (userDetails.getUserSubscriptionStatus() != null && userDetails.getUserSubscriptionStatus().getTierDetails() != null) {
            status = StatusFormatter.format(userDetails.getUserSubscriptionStatus().getTierDetails().getStatusName());
        }

        Map<String, Object> userProperties = new HashMap<>();
        userProperties.put("User ID", userId);
        userProperties.put("Operator", operator);
        userProperties.put("Subscription Packages", packages);
        userProperties.put("Device Type", "android");
        userProperties.put("Status", status);

        if (userDetails.getUserSubscriptionStatus() != null) {
            SubscriptionDetails subscriptionDetails = userDetails.getUserSubscriptionStatus().getTierDetails();
            if (subscriptionDetails != null) {
                Long subscriptionStartDate = subscriptionDetails.getSubscriptionDate();
                Long renewalDate = subscriptionDetails.getNextRenewalDate();

                Locale locale = Translator.currentLocale();
                // The pattern carries no zone, so dates come out in the device's default time
                // zone.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);

                // Null and zero timestamps are both treated as missing and leave the date key out
                // of the map.
                if (subscriptionStartDate != null && subscriptionStartDate != 0) {
                    userProperties.put("Subscription Start Date", formatter.format(new Date(subscriptionStartDate)));

                }
                if (renewalDate != null && renewalDate != 0) {
                    userProperties.put("Subscription End Date", formatter.format(new Date(renewalDate)));
                }
            }
        }
        return userProperties;
    }

    /**
     * Starts every key as an empty string so guests still send the full key set; only non-guests
     * get their user name and operator.
     */
    public Map<String, Object> getDefaultUserProperties() {
        UserDetails userDetails = UserClient.getInstance().getUserDetails();
        Map<String, Object> userProperties = new HashMap<>();
        userProperties.put("User ID", "");
        userProperties.put("Operator", "");
        userProperties.put("Subscription Packages", "");
        userProperties.put("Status", "");
        if (!UserClient.getInstance().isGuest()) {
            String userId = userDetails.getUserName();
            String operator = userDetails.getOperator();
            userProperties.put("User ID", userId);
            userProperties.put("Operator", operator);

        }
        return userProperties;
    }

    /**
     * The map is wrapped as JSON for BrazeProperties; any failure, including a null map, is caught
     * and printed, so the event is dropped without an error reaching the caller.
     */
    public void trackBrazeEvent(String key, Map<String, Object> parameters) {
        Logger.debug("Braze-Tracking", "triggered brazeTrackingEvents \t key =" + key + "properties" + parameters);
        try {
            JSONObject userPrepertiesJson = new JSONObject(parameters);
            BrazeProperties properties = new BrazeProperties(userPrepertiesJson);
            Braze.getInstance(RocketTVApplication.getCachedContext()).logCustomEvent(key, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackConfigUpdate(String source, String version, String url) {
        trackEvent("Details Config Update",
                new AnalyticsParam("Source", source, 0),
                new AnalyticsParam("Version", version, 0),
                new AnalyticsParam("Url", url, 0));
    }

    public void flush() {
        if (mixpanel != null)
            mixpanel.flush();
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Zero when initialize has not run, so callers never see a failure here.
     */
    public double getUsageHours(String range) {
        if (mixpanel == null) return 0;
        // Example: 5400 elapsed seconds returns 1.5 hours.
        double seconds = mixpanel.eventElapsedTime(range);
        // seconds to hours
        return seconds / 60d / 60d;
    }

    public MixpanelAPI createMixpanel(Context context) {
        String accountId = RocketTVApplication.getBuildConfigs().getMixpanelAccountId();
        Logger.info("mixpanel", "accountID -> " + accountId + RocketTVApplication.getBuildConfigs().getTitle());
        // The instance comes from MixpanelAPI.getInstance for the configured account id.
        MixpanelAPI mixPanel = MixpanelAPI.getInstance(context, accountId);
        // clear the private field "j" of the instance through reflection
        try {
            // A failed field lookup or set is only printed; the instance is returned either way.
            Field field = MixpanelAPI.class.getDeclaredField("j");
            field.setAccessible(true);
            field.set(mixPanel, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mixPanel;

    }

    public String getUserId() {
        // The stored people id wins; the Mixpanel distinct id is used only when no id has been
        // stored.
        String mixPanelId = AppUtils3.getMixpanelPeopleId();
        if (mixPanelId == null && mixpanel != null) {
            return mixpanel.getDistinctId();
        }
        return mixPanelId;
    }

    /**
     * True only for a non-empty id that is neither an email nor a phone number.
     */
    private boolean isValidId(String id) {
        return !TextUtils.isEmpty(id) && !AppUtils2.isValidEmail(id) && !AppUtils2.isValidPhone(id);
    }

    public void onLoginChanged(boolean loggedIn) {
        UserDetails user = UserClient.getInstance().getUserDetails();
        // userName is only read when user is present.
        String userName = user != null ? user.getUserName() : null;
        if (user != null) {
            if (loggedIn) {
                // migrate ghost to login
                if (hasValidUserId() && mixpanel != null) {
                    mixpanel.alias(userName.toLowerCase(), mixpanel.getDistinctId());
                    changeBrazeUser(user.getAccountId());
                } else {
                    identifyUser(userName, user.getAccountId());
                }
            } else {
                if (mixpanel != null) {
                    // Runs before reset so the ghost flag lands on the old profile.
                    trackMigration(userName);
                    // reset wipes identity and super properties; the saved copy is registered back
                    // so context such as "Previous Screen" survives logout.
                    JSONObject prevProps = mixpanel.getSuperProperties();
                    mixpanel.reset();
                    mixpanel.registerSuperProperties(prevProps);
                    identifyUser(userName, user.getAccountId());
                }
            }

            // Stored lowercased so later getUserId and hasValidUserId calls see the same id that
            // was sent to Mixpanel.
            AppUtils3.setMixpanelPeopleId(userName.toLowerCase());
            if (mixpanel != null) {
                setPeopleName(mixpanel.getPeople(), mixpanel.getDistinctId());
            }
        }

    }

    private void identifyUser(String userName, String accountId) {
        changeBrazeUser(accountId);
        identifyPeople(userName);
    }

    private void setPeopleName(MixpanelAPI.People person, String name) {
        person.identify(name.toLowerCase());
    }


    /**
     * Same test as isValidId, applied to getUserId, so it checks the stored id first and falls
     * back to the distinct id.
     */
    private boolean hasValidUserId() {
        String id = getUserId();
        return !TextUtils.isEmpty(id) && !AppUtils2.isValidEmail(id) && !AppUtils2.isValidPhone(id);
    }


    /**
     * Tracking is off until mixpanel exists and also whenever the build config turns Mixpanel off.
     */
    private boolean isTrackingDisabled() {
        return !isMixpanelReady() || !RocketTVApplication.getBuildConfigs().getMixpanelActive();
    }

    private void changeBrazeUser(String id) {
        Braze.getInstance(RocketTVApplication.getCachedContext()).changeUser(id);
    }

    public void initialize(Context context) {
        // Without an account id nothing is created, and every tracking call stays a no-op.
        if (RocketTVApplication.getBuildConfigs().getMixpanelAccountId() == null)
            return;
        Logger.info("mixpanel", "accountID -> " + RocketTVApplication.getBuildConfigs().getMixpanelAccountId() + RocketTVApplication.getBuildConfigs().getTitle());
        mixpanel = createMixpanel(context);
        // Locale.ENGLISH keeps "Day of Week" values such as "Monday" the same whatever the device
        // language.
        dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);


        String peopleId = AppUtils3.getDeviceGuid();
        String userDistinctId;

        // When the distinct id is empty, an email or a phone number, it is still used as the
        // people id and Braze gets the account id; otherwise the device guid is used for both.
        if (!isValidId(mixpanel.getDistinctId()) ) {
            peopleId = mixpanel.getDistinctId();
            UserDetails userDetails = UserClient.getInstance().getUserDetails();
            userDistinctId = userDetails.getAccountId();
        }else{
            userDistinctId = peopleId;
        }
        Logger.debug("BRAZE","braze id value  "+userDistinctId);
        changeBrazeUser(userDistinctId);
        mixpanel.getPeople().identify(peopleId.toLowerCase());
        identifyPeople(peopleId);
        // Saves the lowercased id only if none is stored, so an id saved at login is not
        // overwritten on a later start.
        AppUtils3.saveMixpanelPeopleIdIfAbsent(peopleId.toLowerCase());
    }

    /**
     * Same client setup as initialize, but without the account-id guard or the Braze user change.
     */
    public void reinitialize(Context context) {

        mixpanel = createMixpanel(context);
        dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String peopleId = AppUtils3.getDeviceGuid();
        if (!isValidId(mixpanel.getDistinctId())) peopleId = mixpanel.getDistinctId();

        mixpanel.getPeople().identify(peopleId.toLowerCase());
        identifyPeople(peopleId);
        AppUtils3.saveMixpanelPeopleIdIfAbsent(peopleId.toLowerCase());
    }

    public boolean isMixpanelReady() {
        return mixpanel != null;
    }

    /**
     * Display labels for subscription states; UNKNOWN carries an empty label.
     */
    public enum SubscriptionStatus {
        ACTIVE_PROMO("Active Promo"),
        ACTIVE("Active"),
        INACTIVE_SUSPENDED("Inactive Suspended"),
        INACTIVE_TERMINATED("Inactive Terminated"),
        ACTIVE_CANCELLED("Active Cancelled"),
        INACTIVE_CANCELLED("Inactive Cancelled"),
        UNKNOWN("");

        private final String label;

        SubscriptionStatus(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

    }

    public void identifyPeople(String userName) {
        if (isTrackingDisabled()) return;
        if (userName == null) {
            return;
        }

        // Lowercased once here so the distinct id, people id and $name all match the ids stored
        // elsewhere in this class.
        userName = userName.toLowerCase();
        mixpanel.identify(userName);
        MixpanelAPI.People people = mixpanel.getPeople();
        setPeopleName(people, userName);
        people.set("$name", userName);
        Logger.debug("BRAZE","id value  "+Braze.getInstance(RocketTVApplication.getCachedContext()).getCurrentUser().getUserId());
        // Copies Braze's current user id onto the Mixpanel profile so both services point at the
        // same user.
        people.set("$braze_external_id", Braze.getInstance(RocketTVApplication.getCachedContext()).getCurrentUser().getUserId());

        UserDetails userDetails = UserClient.getInstance().getUserDetails();
        if (userDetails != null && userDetails.getUserName() != null) {
            people.set("$phone", userDetails.getMsisdn());
            // A non-empty email is lowercased; null or empty values are passed through unchanged.
            people.set("$email", userDetails.getEmail() != null && !userDetails.getEmail().isEmpty() ? userDetails.getEmail().toLowerCase() : userDetails.getEmail());
        }
    }

    public void showInAppMessages(Activity activity) {
        // Does nothing if initialize has not created mixpanel.
        if (mixpanel == null) return;
        mixpanel.getPeople().showNotificationIfAvailable(activity);
    }
}
