package app.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import app.dialogs.RequestCallback;

import api.json.JsonApiParser;

import app.network.ApiRequest;

import app.util.AppUtils3;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.SubscriptionDetails;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.UserSubscription;
import net.telmeria.rockettv.model.config.SubscriptionType;

/**
 * Manager class for handling 'Subscription' API requests
 */
public class SubscriptionManager extends ApiRequestManager {



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /** The only instance of this class */
    private static SubscriptionManager instance;

    /** List of available subscriptions */
    private ArrayList<SubscriptionDetails> subscriptions;

    /** List of user subscription guids */
    private Set<String> subscriptionGuids;

    /** Subscription type: user subscription guids separated by '|', or the default type */
    private String subscriptionType;

    /**
     * True if any active subscription is a promotion; this takes priority over isActive in
     * getSubscriptionType2.
     */
    private boolean hasPromotion = false;

    /**
     * Holds the state of the last subscription in iteration order, not whether any subscription is
     * active.
     */
    private boolean isActive=false;

    /**
     * Taken from the last subscription in iteration order.
     */
    private long subscriptionDate;


    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Singleton constructor
     */
    private SubscriptionManager() {
        subscriptionGuids = new HashSet<>();
    }


    private void updateSubscriptions(List<UserSubscription> userSubscriptions) {
        //let's reset user's has promotion feature flag
        hasPromotion = false;
        // Guids are added to the set, never removed here; callers clear it first, as in
        // storeResponse.
        if (userSubscriptions != null && !userSubscriptions.isEmpty()) {
            for (UserSubscription subscription: userSubscriptions) {
                subscriptionGuids.add(subscription.getGUID());
                if(subscription.isActive() && subscription.isPromotion())
                    hasPromotion = true;
                isActive=subscription.isActive();
                subscriptionDate = subscription.getSubscriptionDate();

                // This needs the SUBSCRIPTIONS_ALL list loaded, otherwise included subscriptions
                // are not found.
                SubscriptionDetails details = findSubscriptionById(subscription.getId());
                //check if user subscription has included subscriptions and add them to list
                if (details != null && !AppUtils3.isNullOrEmpty(details.getIncludedSubscriptions())) {
                    subscriptionGuids.addAll(details.getIncludedSubscriptions());
                }
            }
            // Must run after the loop, since the type is built from the final guids and isActive.
            updateSubscriptionType();
        } else {
            isActive=false;
            updateSubscriptionType();
        }

        //also update user subscription type property in analytics service
        TrackingManager.getInstance().registerSuperProperties(new AnalyticsParam("Subscription Type",getSubscriptionType2(),0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Subscription Type",getSubscriptionType2(),0));
    }

    public String getSubscriptionType2() {
        // Promotion wins over active: promoted gives "Free", otherwise active gives "Paid", else
        // "Inactive".
        return hasPromotion ?  "Free" : isActive ? "Paid" : "Inactive";
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Singleton method to retrieve the only instance of this class. If it's the first instance,
     * a new one will be created.
     * @return this the only instance of this class
     */
    public static SubscriptionManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionManager();
        }
        return instance;
    }

    /**
     * Check if user has subscriptions (active or inactive)
     * @return True if user has subscriptions, otherwise false
     */
    public boolean hasSubscriptions() {
        return subscriptionGuids != null && !subscriptionGuids.isEmpty();
    }

    /**
     * Send logged in user subscriptions fetch request
     * @param listener Request callback
     */
    public void fetchSettingUserSubscriptions(RequestCallback listener) {

        ApiRequest request = RequestFactory.createRequest(RocketRequestID.SUBSCRIPTIONS_SETTING_USER);
        if (request.getUrl() == null || request.getUrl().isEmpty()) {
            request = RequestFactory.createRequest(RocketRequestID.SUBSCRIPTIONS_USER);
            // The fallback turns the active-only user endpoint into the status endpoint, which
            // returns all subscriptions.
            request.setUrl(request.getUrl().replace("?isActive=true", "/status"));
        }

        executeRequest(request, listener);
    }

    /**
     * Send logged in user subscriptions fetch request
     * @param listener Request callback
     */
    public void fetchUserSubscriptions(RequestCallback listener) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.SUBSCRIPTIONS_USER);
        executeRequest(request, listener);
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        Object result = null;

        switch (requestId) {
            case SUBSCRIPTIONS_ALL:
                result = JsonApiParser.parseSubscriptionList(response);
                break;
            case SUBSCRIPTIONS_USER: {
                result = JsonApiParser.parseUserSubscriptions(response);
                break;
            }
            case SUBSCRIPTIONS_SETTING_USER:
                result = JsonApiParser.parseUserSubscriptions(response);
                break;
            case SUBSCRIPTIONS_SETTING_USER_BOLT:
                result= JsonApiParser.parseSettingSubscriptionPackages(response);
                break;
        }

        return result;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object data, Object passThrough) {
        switch (requestId) {
            case SUBSCRIPTIONS_ALL: {
                //repopulate context based on data from service
                subscriptions.clear();
                List<SubscriptionDetails> pack = (List<SubscriptionDetails>) data;
                if (pack != null) {
                    subscriptions.addAll(pack);
                }
                //cache data
                preferences.putObject("ALL_SUBSCRIPTIONS_KEY", subscriptions);
                break;
            }
            case SUBSCRIPTIONS_USER: {
                // Clearing first keeps guids from an earlier response out of this one.
                subscriptionGuids.clear();
                List<UserSubscription> userSubscriptions = (List<UserSubscription>) data;
                updateSubscriptions(userSubscriptions);
                //check if all user subscriptions have expired and then update user state
                if (AppUtils3.isNullOrEmpty(userSubscriptions)) {
                    UserClient.getInstance().getUserDetails().setUserState(UserDetails.UserState.EXPIRED);
                }
                break;
            }
        }
    }

    @Override
    public void initialize() {
        // The cached list is reused if present; otherwise an empty list is stored so later clear
        // calls work.
        subscriptions = (ArrayList<SubscriptionDetails>) preferences.getObject("ALL_SUBSCRIPTIONS_KEY");
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
            preferences.putObject("ALL_SUBSCRIPTIONS_KEY", subscriptions);
        }
    }


    /**
     * Clear cached data.
     */
    public void clearSubscriptions() {
        if (subscriptions != null) {
            subscriptions.clear();
            preferences.putObject("ALL_SUBSCRIPTIONS_KEY", subscriptions);
        }
    }

    /**
     * Update user subscription type depending on current subscription guids
     */
    public String updateSubscriptionType() {
        StringBuilder builder = new StringBuilder();

        //if user is inactive, use the default subscription type from config, or empty if none

        if (!isActive) {
            // When inactive, the default type guid is also added to the guid set, so
            // hasSubscriptions becomes true.
            if(RocketTVApplication.getDetailedConfig() != null){
                SubscriptionType defaultSubscription = RocketTVApplication.getDetailedConfig().getAppInfo().getSubscriptionType();

                if(defaultSubscription != null){
                    subscriptionType = defaultSubscription.getDefaultSubscriptionType();
                    subscriptionGuids.add(defaultSubscription.getDefaultSubscriptionType());
                }else {
                    subscriptionType = "";
                }
            }
            else{
                subscriptionType = "";
            }

            return subscriptionType;
        }
        //otherwise concatenate all guids, separated by '|'

        int count = 0;
        // Set order is unspecified, so the joined string may list guids in any order; for example
        // "a|b" or "b|a".
        for (String guid: subscriptionGuids) {
            count++;
            builder.append(guid);
            if (count < subscriptionGuids.size()) {
                builder.append("|");
            }
        }

        subscriptionType = builder.toString();
        return subscriptionType;
    }

    /**
     * Find user subscription object by guid
     * @param guid Subscription guid
     */
    public SubscriptionDetails findSubscriptionByGuid(String guid) {
        if (TextUtils.isEmpty(guid)) {
            return null;
        }

        for (SubscriptionDetails details: subscriptions) {
            // Guids are compared with equals, so a null guid on a stored subscription would throw
            // here.
            if (details.getGUID().equals(guid)) {
                return details;
            }
        }
        return null;
    }

    /**
     * Find user subscription object by id
     * @param subscriptionId Subscription id
     */
    public SubscriptionDetails findSubscriptionById(String subscriptionId) {
        SubscriptionDetails result = null;

        for (SubscriptionDetails details: subscriptions) {
            // An id that is not found returns null; a null id on a stored entry would throw.
            if (details.getId().equals(subscriptionId)) {
                result = details;
                break;
            }
        }

        return result;
    }

    /**
     * Get user subscriptions
     * @return List of subscriptions
     */
    public ArrayList<SubscriptionDetails> getSubscriptions() {
        return subscriptions;
    }

}
