/*
 * Keeps the tenant list loaded by LOAD_TENANTS_LIST and answers settings and user-state questions,
 * either from the application's detailed config or from UserClient. It is a lazily created
 * singleton; the base constructor runs initialize, which does nothing here.
 */
package app.api;

import java.util.HashMap;
import java.util.List;

import api.json.JsonApiParser;
import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.Country;
import net.telmeria.rockettv.model.config.Tenant;
import net.telmeria.rockettv.model.config.UiConfig;

public class AppConfigManager extends ApiRequestManager {

    private static AppConfigManager instance;
    private List<Country> countries;
    private List<Country> allowedCountries;
    private List<Tenant> tenants;
    private Tenant tenant;
    private HashMap<String, Boolean> userContext;


    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    @Override
    public void initialize() {
    }

    @Override
    protected void onRequestFailed(RocketRequestID requestId, NetworkError error) {
        switch (requestId) {
            case LOAD_TENANTS_LIST:
                break;
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Exception {
        // Only LOAD_TENANTS_LIST is parsed. Other ids return null, which storeResponse ignores
        // because it too handles only that id.
        switch (requestId) {
            case LOAD_TENANTS_LIST:
                return JsonApiParser.parseTenants(response);
        }
        return null;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObj, Object optional) {
        switch (requestId) {
            case LOAD_TENANTS_LIST:
                tenants = (List<Tenant>) responseObj;
                break;
        }
    }

    public Tenant getTenant() {
        return tenant;
    }

    /**
     * With no tenant, the callback must be non-null: it is called at once with a null id and an
     * empty NetworkError.
     */
    public void loadCurrentTenant(final RequestCallback callback) {
        if (tenant == null) {
            callback.onRequestResponse(null, null, new NetworkError());
        } else {
            loadTenantConfig(tenant, callback);
        }
    }

    public void loadTenantConfig(Tenant tenant, RequestCallback callback) {

    }




    public String getSupportEmail() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getSupportEmail();
    }

    public int getBookmarksAddFrequencySec() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getBookmarksAddFrequencySec();
    }

    public int getMaxPasswordLength() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getMaxPasswordLength();
    }

    public int getMinPasswordLength() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getMinPasswordLength();
    }

    public int getDevicePairingCodeLength() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getDeviceManagement().getDevicePairingCodeLength();
    }

    /**
     * Guests and users with no state cannot play. Otherwise the lowercased server value of the
     * state is looked up in the config's play rules.
     */
    public boolean canUserPlay() {
        if (UserClient.getInstance().isGuest()) {
            return false;
        }
        UserDetails.UserState userState = UserClient.getInstance().getUserDetails().getUserState();

        if (userState == null) {
            return false;
        }

        return RocketTVApplication.getDetailedConfig().getAppInfo().
                isUserCanPlay(userState.serverValue().toLowerCase());
    }

    public UiConfig getUiConfig() {
        return RocketTVApplication.getDetailedConfig().getConfiguration().getUiConfigs();
    }

    public List<Country> getCountries() {
        return countries;
    }

    /**
     * With no user details, or with a state other than SUSPEND or EXPIRED, the result is the
     * opposite of canUserPlay; SUSPEND and EXPIRED return false.
     */
    public boolean isAccountActive() {
        if (UserClient.getInstance().getUserDetails() != null) {
            if (UserClient.getInstance().getUserDetails().getUserState() != UserDetails.UserState.SUSPEND &&
                    UserClient.getInstance().getUserDetails().getUserState() != UserDetails.UserState.EXPIRED) {
                return !canUserPlay();
            } else {
                return false;
            }
        } else {
            return !canUserPlay();
        }
    }

    public boolean isOfflineEnabled() {
        return RocketTVApplication.getDetailedConfig().getOffline().getEnable();
    }

    /**
     * Every country is allowed when encryption is off, when no allowed list is set, or when the
     * code is null. Otherwise the code must match an entry's country code exactly.
     */
    public boolean isCountryAllowed(String countryCode) {
        if (!UserClient.getInstance().isEncryptionEnabled())
            return true;

        if (allowedCountries == null || allowedCountries.isEmpty() || countryCode == null) {
            return true;
        }
        for (int index = 0; index < allowedCountries.size(); index++) {
            if (allowedCountries.get(index).getCountryCode().contentEquals(countryCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAccountIdValidatedAsEmail() {
        return RocketTVApplication.getDetailedConfig().getAppInfo().getValidateAccountIDAsEmail();
    }

    /**
     * Reads the user context from config on each call. An empty map returns false, and a null or
     * empty feature reads "global". A feature missing from the map also falls back to "global":
     * with {"global":true,"x":false}, "x" gives false and "y" gives true.
     */
    public boolean isFeatureEnabled(String feature) {
        userContext = RocketTVApplication.getDetailedConfig().getConfiguration().getUserContext();
        if(userContext.isEmpty()) {
            return false;
        } else if (feature == null || feature.isEmpty()) {
            return userContext.get("global");
        } else {
            if(userContext.containsKey(feature)) {
                return userContext.get(feature);
            } else {
                return userContext.get("global");
            }
        }
    }

}
