/*
 * Describes one navigation menu entry, which may hold nested sub-menus, and decides whether it is
 * shown for the current device, country and subscription. Fields are filled through setters or
 * deserialization and read through getters, and getSortOrder returns order so items can be ordered
 * as OrderComparator.Sortable. The two visibility checks read global state (UserClient,
 * AppUiHelper.isTablet, the application's DetailedConfig and SubscriptionManager), so their
 * answers can change between calls even when the item itself is unchanged.
 */
package net.telmeria.rockettv.model.config;

import app.api.SubscriptionManager;
import app.api.UserClient;
import app.navigation2.AppUiHelper;

import java.io.Serializable;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.OrderComparator;

public class NavMenuItem implements Serializable, OrderComparator.Sortable {

    private String path;
    private int order;
    private boolean active;
    private String titleResourceKey;
    /**
     * Nested items of the same type; null when none were set.
     */
    private List<NavMenuItem> subMenus;
    private String imageResourceKey;
    private String imageResourceKeySelected;
    private ConfigItemVisibility visibility;
    private NavMenuConfigProvider configProvider;
    /**
     * Subscription identifiers this item is limited to. For logged-in users, null or empty means
     * no restriction; for guests, only null lifts the restriction (see
     * isMySubscriptionTypeEnabledForThisSection).
     */
    private List<String> enabledSubscriptionTypes;
    /**
     * Phone and tablet country lists, picked by AppUiHelper.isTablet; a null or empty list lets
     * every country through.
     */
    private List<String> enabledPhoneDeviceCountries;
    private List<String> enabledTabletDeviceCountries;
    private boolean showLargeIcon;

    public NavMenuConfigProvider getConfigProvider() {
        return configProvider;
    }

    public List<String> getEnabledSubscriptionTypes() {
        return enabledSubscriptionTypes;
    }

    public String getImageResourceKey() {
        return imageResourceKey;
    }

    public String getImageResourceKeySelected() {
        return imageResourceKeySelected;
    }

    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int getSortOrder() {
        return getOrder();
    }

    public List<NavMenuItem> getSubMenus() {
        return subMenus;
    }

    public String getTitleResourceKey() {
        return titleResourceKey;
    }

    public ConfigItemVisibility getVisibility() {
        return visibility;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Example: on a phone with encryption enabled and enabledPhoneDeviceCountries = [FR, DE],
     * myCountry DE gives true and US gives false; the tablet list is not consulted.
     */
    public boolean isEnableForMyDeviceAndCountry(String myCountry) {

        // When UserClient reports encryption disabled, country filtering is skipped and the item
        // is always allowed.
        if (!UserClient.getInstance().isEncryptionEnabled()) {
            return true;
        }
        // An unknown country also passes, so a null argument never reaches the list comparison.
        if (myCountry == null) {
            return true;
        }

        if (AppUiHelper.isTablet) {
            return enabledTabletDeviceCountries == null || enabledTabletDeviceCountries.isEmpty() || isMyCountryEnabledForThisSection(enabledTabletDeviceCountries, myCountry);
        } else {
            return enabledPhoneDeviceCountries == null || enabledPhoneDeviceCountries.isEmpty() || isMyCountryEnabledForThisSection(enabledPhoneDeviceCountries, myCountry);
        }
    }

    /**
     * Falls through a chain of early true returns: no subscription-type config, filtering switched
     * off, or a guest while guest filtering is off. A guest is then matched against the configured
     * default type, and a subscribed user passes when UserClient reports a subscription to any
     * entry of enabledSubscriptionTypes.
     */
    public boolean isEnableForMySubscriptionType() {

        // Assumes getDetailedConfig and its app info are non-null; only the subscription type
        // itself is null-checked.
        final DetailedConfig detailedConfig = RocketTVApplication.getDetailedConfig();
        SubscriptionType subscriptionType = detailedConfig.getAppInfo().getSubscriptionType();
        if (subscriptionType == null) {
            return true;
        }
        if (!subscriptionType.getEnableSubscriptionType()) {
            return true;
        }
        // No subscriptions in SubscriptionManager counts as a guest; guests are filtered by the
        // default subscription type only when the config asks for it.
        if (!SubscriptionManager.getInstance().hasSubscriptions()) { //Guest subscription type
            if (!subscriptionType.getFilterGuestByDefaultSubscriptionType()) {
                return true;
            }
            return isMySubscriptionTypeEnabledForThisSection(subscriptionType.getDefaultSubscriptionType());
        }

        //if Logged-In user:
        boolean isEnabled = enabledSubscriptionTypes == null || enabledSubscriptionTypes.isEmpty();
        // A restricted item passes on the first listed type the user is subscribed to; with [A, B]
        // and a subscription to B only, the loop stops at index 1 with true.
        if (!isEnabled) {
            for (int i = 0; i < enabledSubscriptionTypes.size(); i++) {
                if (UserClient.getInstance().isSubscribedTo(enabledSubscriptionTypes.get(i))) {
                    isEnabled = true;
                    break;
                }
            }
        }
        return isEnabled;

    }

    /**
     * Exact, case-sensitive match using contentEquals, scanning the list in order and stopping at
     * the first hit.
     */
    private boolean isMyCountryEnabledForThisSection(List<String> deviceCountries, String myCountry) {
        for (int i = 0; i < deviceCountries.size(); i++) {
            if (deviceCountries.get(i).contentEquals(myCountry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks one type string for a guest: a null list, or a null or empty type, means allowed,
     * while a non-null empty list matches nothing and yields false.
     */
    private boolean isMySubscriptionTypeEnabledForThisSection(String subscriptionType) {

        if (enabledSubscriptionTypes == null) {
            return true;
        }
        if (subscriptionType == null || subscriptionType.isEmpty()) {
            return true;
        }

        for (int i = 0; i < enabledSubscriptionTypes.size(); i++) {
            if (enabledSubscriptionTypes.get(i).contentEquals(subscriptionType)) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowLargeIcon() {
        return showLargeIcon;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setConfigProvider(NavMenuConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    public void setEnabledPhoneDeviceCountries(List<String> enabledPhoneDeviceCountries) {
        this.enabledPhoneDeviceCountries = enabledPhoneDeviceCountries;
    }

    public void setEnabledSubscriptionTypes(List<String> enabledSubscriptionTypes) {
        this.enabledSubscriptionTypes = enabledSubscriptionTypes;
    }

    public void setEnabledTabletDeviceCountries(List<String> enabledTabletDeviceCountries) {
        this.enabledTabletDeviceCountries = enabledTabletDeviceCountries;
    }

    public void setImageResourceKey(String imageResourceKey) {
        this.imageResourceKey = imageResourceKey;
    }

    public void setImageResourceKeySelected(String imageResourceKeySelected) {
        this.imageResourceKeySelected = imageResourceKeySelected;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShowLargeIcon(boolean showLargeIcon) {
        this.showLargeIcon = showLargeIcon;
    }

    public void setSubMenus(List<NavMenuItem> subMenus) {
        this.subMenus = subMenus;
    }

    public void setTitleResourceKey(String titleResourceKey) {
        this.titleResourceKey = titleResourceKey;
    }

    public void setVisibility(ConfigItemVisibility visibility) {
        this.visibility = visibility;
    }

}
