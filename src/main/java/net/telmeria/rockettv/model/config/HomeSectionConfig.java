/*
 * Configuration for one home-screen section: type, order, title and see-all keys, an optional
 * see-all target, and a carousel data source. Two checks decide whether the section shows for the
 * current user. isEnableForMyDeviceAndCountry reads the encryption state and device form factor.
 * isEnableForMySubscriptionType reads the app-wide subscription settings and the user's
 * subscriptions. Both checks default to showing the section whenever the needed input or
 * configuration is absent.
 */
package net.telmeria.rockettv.model.config;

import app.navigation2.AppUiHelper;

import app.api.SubscriptionManager;
import app.api.UserClient;

import java.io.Serializable;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.OrderComparator;

public class HomeSectionConfig implements Serializable, OrderComparator.Sortable {

  private String sectionType;
  private int order;
  private String titleResKet;
  private String seeAllResKey;
  private HomeSectionSeeAllTarget seeAllTarget;
  private boolean enabled;

  private ConfigItemVisibility visibility;
  private boolean isFirstItemAsPromotion;
  private String promotionAreaID;
  /**
   * Country codes allowed on tablets; null or empty means no country restriction.
   */
  private List<String> enabledTabletDeviceCountries;
  /**
   * Country codes allowed on phones; null or empty means no country restriction.
   */
  private List<String> enabledPhoneDeviceCountries;
  /**
   * Subscription type names that may see the section. A null list allows everyone. The guest path
   * and the subscribed path treat an empty list differently.
   */
  private List<String> enabledSubscriptionTypes;

  private ConfigItemDataSource carouselDataSource;
  /**
   * Starts at 0; set externally through setListIndex.
   */
  private int listIndex = 0;

  private boolean isMyCountryEnabledForThisSection(List<String> enabledDeviceCountries, String myCountry) {
    for (int i = 0; i < enabledDeviceCountries.size(); i++) {
      // Exact, case-sensitive match; "sa" does not match "SA".
      if (enabledDeviceCountries.get(i).contentEquals(myCountry)) {
        return true;
      }
    }
    return false;
  }

  private boolean isMySubscriptionTypeEnabledForThisSection(String mySubscriptionType) {
    // A null list allows every type, but a non-null empty list falls through to the loop and
    // returns false.
    if (enabledSubscriptionTypes == null) {
      return true;
    }
    // A guest with no default type configured is allowed.
    if (mySubscriptionType == null || mySubscriptionType.isEmpty()) {
      return true;
    }
    for (int i = 0; i < enabledSubscriptionTypes.size(); i++) {
      if (enabledSubscriptionTypes.get(i).contentEquals(mySubscriptionType)) {
        return true;
      }
    }
    return false;
  }

  public ConfigItemDataSource getCarouselDataSource() {
    return carouselDataSource;
  }

  public List<String> getEnabledSubscriptionTypes() {
    return enabledSubscriptionTypes;
  }

  public int getListIndex() {
    return listIndex;
  }

  public int getOrder() {
    return order;
  }

  public String getPromotionAreaID() {
    return promotionAreaID;
  }

  public String getSectionType() {
    return sectionType;
  }

  public String getSeeAllResKey() {
    return seeAllResKey;
  }

  public HomeSectionSeeAllTarget getSeeAllTarget() {
    return seeAllTarget;
  }

  @Override
  public int getSortOrder() {
    return getOrder();
  }

  public String getTitleResKet() {
    return titleResKet;
  }

  public ConfigItemVisibility getVisibility() {
    return visibility;
  }

  public boolean isEnableForMyDeviceAndCountry(String mCountry) {

    boolean isUserEncrypted = UserClient.getInstance().isEncryptionEnabled();

    // Country filtering applies only when the user client reports encryption enabled; otherwise
    // every section is shown.
    if (!isUserEncrypted)
      return true;

    if (mCountry == null) {
      return true;
    }
    // The device form factor picks which list is consulted. The section is hidden only when that
    // list is non-empty and lacks the country. Example: a phone with country "EG" and phone list
    // ["SA","AE"] gets false, and the same phone with an empty list gets true.
    if (AppUiHelper.isTablet) {
      return !((enabledTabletDeviceCountries != null && !enabledTabletDeviceCountries.isEmpty()) &&
        !isMyCountryEnabledForThisSection(enabledTabletDeviceCountries, mCountry));
    } else {
      return !((enabledPhoneDeviceCountries != null && !enabledPhoneDeviceCountries.isEmpty()) &&
        !isMyCountryEnabledForThisSection(enabledPhoneDeviceCountries, mCountry));
    }
  }

  public boolean isEnableForMySubscriptionType() {
    SubscriptionType subscriptionType = RocketTVApplication.getDetailedConfig().getAppInfo().getSubscriptionType();
    // With no app-wide subscription settings, or with the feature switched off, no subscription
    // filtering happens.
    if (subscriptionType == null) {
      return true;
    }
    boolean appContainsSubscriptionType = subscriptionType.getEnableSubscriptionType();
    if (!appContainsSubscriptionType) {
      return true;
    }
    boolean isSubscribed = SubscriptionManager.getInstance().hasSubscriptions();
    if (!isSubscribed) {
      // Without subscriptions, the default subscription type is checked only when configured
      if (!subscriptionType.getFilterGuestByDefaultSubscriptionType()) {
        return true;
      } else {
        String defaultSubscriptionType = subscriptionType.getDefaultSubscriptionType();
        // Guests are checked against the single configured default type through
        // isMySubscriptionTypeEnabledForThisSection.
        return isMySubscriptionTypeEnabledForThisSection(defaultSubscriptionType);
      }
    } else {
      // For subscribed users, a null or empty list shows the section. Otherwise any one listed
      // type the user holds is enough. Example: list ["basic","sport"] and a user subscribed to
      // "sport" gets true.
      if (enabledSubscriptionTypes == null || enabledSubscriptionTypes.isEmpty()) {
        return true;
      }
      for (int i = 0; i < enabledSubscriptionTypes.size(); i++) {
        if (UserClient.getInstance().isSubscribedTo(enabledSubscriptionTypes.get(i))) {
          return true;
        }
      }
      return false;
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isFirstItemAsPromotion() {
    return isFirstItemAsPromotion;
  }

  public void setCarouselDataSource(ConfigItemDataSource carouselDataSource) {
    this.carouselDataSource = carouselDataSource;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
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

  public void setFirstItemAsPromotion(boolean isFirstItemAsPromotion) {
    this.isFirstItemAsPromotion = isFirstItemAsPromotion;
  }

  public void setListIndex(int listIndex) {
    this.listIndex = listIndex;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public void setPromotionAreaID(String promotionAreaID) {
    this.promotionAreaID = promotionAreaID;
  }

  public void setSectionType(String sectionType) {
    this.sectionType = sectionType;
  }

  public void setSeeAllResKey(String seeAllResKey) {
    this.seeAllResKey = seeAllResKey;
  }

  public void setSeeAllTarget(HomeSectionSeeAllTarget seeAllTarget) {
    this.seeAllTarget = seeAllTarget;
  }

  public void setTitleResKet(String titleResKet) {
    this.titleResKet = titleResKet;
  }

  public void setVisibility(ConfigItemVisibility visibility) {
    this.visibility = visibility;
  }


}
