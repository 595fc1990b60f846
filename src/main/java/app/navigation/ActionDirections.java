/*
 * Builds the navigation requests that move the app between its screens. Each static factory
 * returns a NavDirections: an action id from the generated R class, plus a Bundle of inputs from
 * getArguments. Actions that take no inputs use ActionOnlyNavDirections, which carries just the
 * id. The others are nested classes with private constructors, so the matching factory is the only
 * way to build one. Each nested class fills a private map once in its constructor, and its
 * getters, getArguments, equals, hashCode and toString all read that map. The result is what
 * NavController.navigate accepts; navigate reads the id and then the bundle.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.config.ExploreMoreItem;
import net.telmeria.rockettv.model.config.LayoutSectionData;
import net.telmeria.rockettv.model.config.SignInConfig;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.view.filter.FilterItem;
import net.telmeria.rockettv.view.filter.FilterListener;
import net.jawwy.tv.R;

/**
 * Holds no state of its own and only groups the factories with the argument classes they return.
 * The key strings in each class are the only link between a value and the name it carries in the
 * bundle. Renaming a key here changes what a destination finds under the old name, even though
 * everything still compiles.
 */
public class ActionDirections {

    /**
     * Returns the library's action-only direction, whose argument bundle is empty, so the
     * destination receives none of the keys used by the typed classes below.
     */
    public static NavDirections toNotifications() {
        return new ActionOnlyNavDirections(R.id.action_global_to_notificationsFragment);
    }

    public static NavDirections toSubscriptions() {
        return new ActionOnlyNavDirections(R.id.action_global_to_subscriptionsFragment);
    }

    /**
     * Like the other action-only factories, this builds a new object on each call and holds only
     * the id; nothing about the current screen is attached.
     */
    public static NavDirections toTvGuide() {
        return new ActionOnlyNavDirections(R.id.action_global_tv_guide);
    }

    /**
     * Forwards the flag to the private constructor, which boxes it into the argument map. The
     * returned type lets a caller read the flag back through getIsDeviceLimt before navigating.
     */
    public static DeviceSettingsAction toDeviceSettings(boolean isDeviceLimt) {
        return new DeviceSettingsAction(isDeviceLimt);
    }

    /**
     * Takes no inputs yet returns a typed object rather than an action-only one, because its
     * bundle is never empty: getArguments puts an int under source_screen on every call, which
     * falls back to 1.
     */
    public static HomeLoginAction toLoginFragment() {
        return new HomeLoginAction();
    }

    /**
     * Stores the three flags under the keys isFromQuickProfile, isDeeplink and OpenEditMode; the
     * last key starts with a capital letter even though the parameter does not. Boolean parameters
     * cannot be null, so no checks are needed.
     */
    public static HomeProfileSelectionAction toHomeProfileSelection(boolean isFromQuickProfile, boolean isDeeplink, boolean openEditMode) {
        return new HomeProfileSelectionAction(isFromQuickProfile, isDeeplink, openEditMode);
    }

    /**
     * The home-screen version of the rewind action; it shares the selected_section_id key with
     * toRewind and differs only in action id. A null section id is accepted and reaches the bundle
     * as a null string.
     */
    public static HomeRewindAction toHomeRewind(String selectedSectionId) {
        return new HomeRewindAction(selectedSectionId);
    }

    /**
     * Both userPassword and screenState must be non-null, or the constructor throws
     * IllegalArgumentException before any object is returned. fromWhere may be null. toParentalPin
     * takes the same three strings but uses a different action id.
     */
    public static HomeSettingsParentalPinAction toHomeSettingsParentalPin(String userPassword,
                                                                          String screenState,
                                                                          String fromWhere) {
        return new HomeSettingsParentalPinAction(userPassword, screenState, fromWhere);
    }

    /**
     * The id names the action directly rather than through the global_ prefix used by most of this
     * file; the destination therefore depends on that action being reachable from the current
     * graph position.
     */
    public static NavDirections toReminders() {
        return new ActionOnlyNavDirections(R.id.action_remindersFragment);
    }

    /**
     * Same argument as toHomeRewind under the same key. The separate class means the two results
     * never compare equal, because equals checks the exact class first.
     */
    public static RewindAction toRewind(String selectedSectionId) {
        return new RewindAction(selectedSectionId);
    }

    public static NavDirections toWatchlist() {
        return new ActionOnlyNavDirections(R.id.action_watchlistFragment);
    }

    /**
     * addonItem is required: a null value throws IllegalArgumentException in the constructor, so a
     * built action always holds a non-null item under addon_item.
     */
    public static AddonsDetailsAction toAddonsDetails(ExploreMoreItem addonItem) {
        return new AddonsDetailsAction(addonItem);
    }

    /**
     * crewPerson is required; the constructor rejects null, so getCrewPerson on a built action
     * never returns null.
     */
    public static CastCrewDetailsAction toCastCrewDetails(CrewPerson crewPerson) {
        return new CastCrewDetailsAction(crewPerson);
    }

    /**
     * Wraps a single flag. Its key, comingFromLogin, is also used by the sign-up action, but each
     * class builds its own bundle, so the two never share state.
     */
    public static ContentNotAllowedAction toContentNotAllowed(boolean comingFromLogin) {
        return new ContentNotAllowedAction(comingFromLogin);
    }

    /**
     * sectionType and screenType are required, and either one being null throws. The other three
     * object parameters may be null. Three of the String parameters sit next to each other, so a
     * call that swaps them still compiles; keep the argument order in step with the constructor.
     */
    public static ContentSectionAction toContentSection(String sectionType, String screenType, String selectedGenreId, boolean showContentListFragment, boolean comingFromDeepLink, String menuId, LayoutSectionData selectedLayoutSectionData) {
        return new ContentSectionAction(sectionType, screenType, selectedGenreId, showContentListFragment, comingFromDeepLink, menuId, selectedLayoutSectionData);
    }

    /**
     * Action-only: the downloads destination gets an empty bundle, so any setup it needs must come
     * from somewhere other than these arguments.
     */
    public static NavDirections toDownloads() {
        return new ActionOnlyNavDirections(R.id.action_global_downloads_screen);
    }

    /**
     * filterItems, filterType and filterListener are required, while selectedItem may be null. An
     * empty filterItems array passes the null check, so zero items is a valid input here.
     */
    public static FilterAction toFilter(FilterItem[] filterItems, String filterType, boolean addHome, FilterListener filterListener, FilterItem selectedItem) {
        return new FilterAction(filterItems, filterType, addHome, filterListener, selectedItem);
    }

    /**
     * Returns an action-only direction. Each call builds a new object, so callers can use the
     * result once and let it go.
     */
    public static NavDirections toHome() {
        return new ActionOnlyNavDirections(R.id.action_global_home_screen);
    }

    public static NavDirections toLoginSignup() {
        return new ActionOnlyNavDirections(R.id.action_global_home_to_login_signup);
    }

    /**
     * Stores two independent flags. Both are always present in the map, so both getters and both
     * bundle entries are always defined.
     */
    public static JawwySignUpAction toJawwySignUp(boolean comingFromLogin, boolean comingFromHome) {
        return new JawwySignUpAction(comingFromLogin, comingFromHome);
    }

    /**
     * layoutSectionData is required and is stored under the upper-case key LAYOUT_SECTION_DATA.
     * That is a different key from the one the content-section action uses for the same type.
     */
    public static LiveTvCatalogueAction toLiveTvCatalogue(LayoutSectionData layoutSectionData) {
        return new LiveTvCatalogueAction(layoutSectionData);
    }

    /**
     * Only comingFromHome is caller-supplied; getArguments adds source_screen as well, taking the
     * value 1 when none is in the map.
     */
    public static LoginAction toLogin(boolean comingFromHome) {
        return new LoginAction(comingFromHome);
    }

    /**
     * ScreenEnum is a plain String despite its name and must be non-null, or the constructor
     * throws. The parameter keeps its capitalised spelling as the bundle key.
     */
    public static MainActivityAction toMainActivity(String ScreenEnum, boolean isDeviceLimt) {
        return new MainActivityAction(ScreenEnum, isDeviceLimt);
    }

    /**
     * Only movieId is checked for null, and it is stored under movieID with upper-case ID. The
     * three referral and use-case strings may be null; both booleans are always stored.
     */
    public static MovieDetailsAction toMovieDetails(String movieId, boolean isTvod, String referrerType, String referrerName, String useCaseId, boolean continueTrailerPlay) {
        return new MovieDetailsAction(movieId, isTvod, referrerType, referrerName, useCaseId, continueTrailerPlay);
    }

    /**
     * Action-only: selecting this destination passes no item, unlike toAddonsDetails, which
     * carries an ExploreMoreItem.
     */
    public static NavDirections toNetflixAddonsDetails() {
        return new ActionOnlyNavDirections(R.id.action_global_netflixAddonsDetailsFragment);
    }

    public static NavDirections toNetflixAddonsDetailsDialog() {
        return new ActionOnlyNavDirections(R.id.action_global_netflixAddonsDetailsFragmentDialog);
    }

    /**
     * The global counterpart of toHomeSettingsParentalPin, with the same keys and null rules. Only
     * getActionId differs, so the destination graph decides which screen receives the same bundle.
     */
    public static ParentalPinAction toParentalPin(String userPassword, String screenState, String fromWhere) {
        return new ParentalPinAction(userPassword, screenState, fromWhere);
    }

    /**
     * Same three flags and keys as toHomeProfileSelection, but it returns a separate class with a
     * global action id. The two results are never equal, even for identical flags.
     */
    public static GlobalProfileSelectionAction toGlobalProfileSelection(boolean isFromQuickProfile, boolean isDeeplink, boolean openEditMode) {
        return new GlobalProfileSelectionAction(isFromQuickProfile, isDeeplink, openEditMode);
    }

    /**
     * providerItem must be non-null; the two id strings may be null and are still written to the
     * bundle, where they appear as keys with null values.
     */
    public static ProviderListAction toProviderList(ExploreMoreItem providerItem, String providerSectionId, String providerFilterId) {
        return new ProviderListAction(providerItem, providerSectionId, providerFilterId);
    }

    public static NavDirections toQuickProfileCreation() {
        return new ActionOnlyNavDirections(R.id.action_global_quickProfileCreation);
    }

    /**
     * Action-only, so the reels destination starts with an empty argument bundle.
     */
    public static NavDirections toReelsView() {
        return new ActionOnlyNavDirections(R.id.action_global_reelsViewFragment);
    }

    /**
     * programToDisplay is required and stored under the upper-case key PROGRAM_TO_DISPLAY; a null
     * argument throws before an action exists.
     */
    public static RewindDetailsAction toRewindDetails(ProgramViewData programToDisplay) {
        return new RewindDetailsAction(programToDisplay);
    }

    /**
     * seasonList must be non-null but may be empty. The array reference is kept as given, so later
     * changes to its elements show up in the bundle built at navigation time.
     */
    public static SeasonSelectorAction toSeasonSelector(TVSeason[] seasonList) {
        return new SeasonSelectorAction(seasonList);
    }

    /**
     * countryCode is not checked, so a null code is stored and sent as a null string under
     * country_code.
     */
    public static SelectCountryAction toSelectCountry(String countryCode) {
        return new SelectCountryAction(countryCode);
    }

    /**
     * countryItem is required. Like the login actions, the resulting bundle also carries
     * source_screen, defaulting to 1.
     */
    public static SelectLoginAction toSelectLogin(SignInConfig.Countries countryItem) {
        return new SelectLoginAction(countryItem);
    }

    /**
     * No argument here is checked for null: a null seriesId or seriesGuid is accepted and sent as
     * null. seasonNumber is boxed into an Integer and read back as an int.
     */
    public static SeriesDetailAction toSeriesDetail(String seriesId, int seasonNumber, String seriesGuid, String referrerType, String referrerName, String useCaseId, boolean continueTrailerPlay) {
        return new SeriesDetailAction(seriesId, seasonNumber, seriesGuid, referrerType, referrerName, useCaseId, continueTrailerPlay);
    }

    /**
     * Shares the isDeviceLimt key with toDeviceSettings but uses a global action id, so it can be
     * used from screens other than home.
     */
    public static SettingsDevicesAction toSettingsDevices(boolean isDeviceLimt) {
        return new SettingsDevicesAction(isDeviceLimt);
    }

    /**
     * Carries one flag to the device-settings destination reached from the home screen; its action
     * id is fixed by getActionId.
     */
    public static class DeviceSettingsAction implements NavDirections {
        /**
         * Raw map from key string to boxed value. Only the constructor writes to it, so the key
         * set is fixed once the object exists, and each read casts back to the type the
         * constructor stored.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so toDeviceSettings is the only entry point; the boolean is autoboxed to
         * Boolean when it is put into the map.
         */
        private DeviceSettingsAction(boolean isDeviceLimt) {
            this.arguments.put("isDeviceLimt", isDeviceLimt);
        }

        @Override
        public int getActionId() {
            return R.id.action_home_screen_to_deviceSettings;
        }

        /**
         * Builds a new Bundle on every call, so edits a caller makes to one returned bundle never
         * reach the map or later calls.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isDeviceLimt")) {
                // The stored value is a Boolean, so this cast succeeds, and unboxing cannot meet
                // null because the constructor always puts the key.
                boolean isDeviceLimt = (Boolean) this.arguments.get("isDeviceLimt");
                __outBundle.putBoolean("isDeviceLimt", isDeviceLimt);
            }
            return __outBundle;
        }

        /**
         * The (boolean) cast on an Object first casts to Boolean and then unboxes; the key is
         * always present, so no NullPointerException can come from a missing entry.
         */
        public boolean getIsDeviceLimt() {
            return (boolean) this.arguments.get("isDeviceLimt");
        }

        /**
         * Two actions are equal when they have the same class, the same key presence and value for
         * every argument, and the same action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Uses an exact class match rather than instanceof, so this never equals a
            // SettingsDevicesAction even when both carry the same isDeviceLimt value.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            DeviceSettingsAction that = (DeviceSettingsAction) object;
            // Both objects were built by the same constructor, which always puts this key, so
            // presence matches and the value test below decides the result.
            if (arguments.containsKey("isDeviceLimt") != that.arguments.containsKey("isDeviceLimt")) {
                return false;
            }
            if (getIsDeviceLimt() != that.getIsDeviceLimt()) {
                return false;
            }
            // The action id is a constant of the class, so once the class check above has passed
            // this test cannot fail; it keeps the comparison aligned with hashCode.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Mixes each argument with the action id using the 31-multiplier pattern. For isDeviceLimt
         * true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId. For false the first step
         * gives 31, then 961 + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsDeviceLimt() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * The label names the action rather than this Java class, so a log search for the class
         * name will not find these strings.
         */
        @Override
        public String toString() {
            return "ActionHomeScreenToDeviceSettings(actionId=" + getActionId() + "){"
                    + "isDeviceLimt=" + getIsDeviceLimt()
                    + "}";
        }
    }

    /**
     * Carries no caller-supplied input; its only bundle entry is source_screen, added by
     * getArguments.
     */
    public static class HomeLoginAction implements NavDirections {
        /**
         * Stays empty for the life of the object, because the constructor puts nothing and no
         * other method writes to it.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Leaves the map empty, so every containsKey test for source_screen in this class is false
         * and the default applies.
         */
        private HomeLoginAction() {
        }

        @Override
        public int getActionId() {
            return R.id.action_home_screen_to_loginFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Whichever branch runs, the bundle ends up with an int under source_screen, so the
            // destination always finds that key.
            if (this.arguments.containsKey("source_screen")) {
                int sourceScreen = (Integer) this.arguments.get("source_screen");
                __outBundle.putInt("source_screen", sourceScreen);
            } else {
                // No source screen was set, so the default one is passed on
                __outBundle.putInt("source_screen", 1);
            }
            return __outBundle;
        }

        /**
         * Reads straight from the map, not from the bundle, and falls back to the same default of 1
         * that getArguments writes.
         */
        public int getSourceScreen() {
            return this.arguments.containsKey("source_screen") ? (int) this.arguments.get("source_screen") : 1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            HomeLoginAction that = (HomeLoginAction) object;
            // Both maps are empty, so key presence matches, both getSourceScreen calls return 1,
            // and any two instances of this class therefore compare equal.
            if (arguments.containsKey("source_screen") != that.arguments.containsKey("source_screen")) {
                return false;
            }
            if (getSourceScreen() != that.getSourceScreen()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Every instance gets the same hash: 31*1+1 = 32, then 31*32 + actionId = 992 +
            // actionId, which agrees with equals treating all instances as equal.
            int result = 1;
            result = 31 * result + getSourceScreen();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeScreenToLoginFragment(actionId=" + getActionId() + "){"
                    + "sourceScreen=" + getSourceScreen()
                    + "}";
        }
    }

    /**
     * Opens the profile-selection dialog from the home screen with three flags;
     * GlobalProfileSelectionAction holds the same keys under a different action id.
     */
    public static class HomeProfileSelectionAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private HomeProfileSelectionAction(boolean isFromQuickProfile, boolean isDeeplink,
                                           boolean openEditMode) {
            // All three keys are put unconditionally, so each containsKey check later in this
            // class is true for every instance.
            this.arguments.put("isFromQuickProfile", isFromQuickProfile);
            this.arguments.put("isDeeplink", isDeeplink);
            // The bundle key is OpenEditMode with a capital O, while the factory parameter and
            // getter use lower camel case; a reader of the bundle must use the capitalised key.
            this.arguments.put("OpenEditMode", openEditMode);
        }

        @Override
        public int getActionId() {
            return R.id.action_home_screen_to_profileSelectionFragmentDialog;
        }

        @Override
        public Bundle getArguments() {
            // Copies the three flags into the bundle in constructor order; each branch always runs
            // because the constructor put every key.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isFromQuickProfile")) {
                boolean isFromQuickProfile = (Boolean) this.arguments.get("isFromQuickProfile");
                __outBundle.putBoolean("isFromQuickProfile", isFromQuickProfile);
            }
            if (this.arguments.containsKey("isDeeplink")) {
                boolean isDeeplink = (Boolean) this.arguments.get("isDeeplink");
                __outBundle.putBoolean("isDeeplink", isDeeplink);
            }
            if (this.arguments.containsKey("OpenEditMode")) {
                boolean OpenEditMode = (Boolean) this.arguments.get("OpenEditMode");
                __outBundle.putBoolean("OpenEditMode", OpenEditMode);
            }
            return __outBundle;
        }

        public boolean getIsFromQuickProfile() {
            return (boolean) this.arguments.get("isFromQuickProfile");
        }

        public boolean getIsDeeplink() {
            return (boolean) this.arguments.get("isDeeplink");
        }

        public boolean getOpenEditMode() {
            return (boolean) this.arguments.get("OpenEditMode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Compares the three flags pairwise in a fixed order and returns false at the first
            // difference; the presence checks always agree, as explained above.
            HomeProfileSelectionAction that = (HomeProfileSelectionAction) object;
            if (arguments.containsKey("isFromQuickProfile") != that.arguments.containsKey("isFromQuickProfile")) {
                return false;
            }
            if (getIsFromQuickProfile() != that.getIsFromQuickProfile()) {
                return false;
            }
            if (arguments.containsKey("isDeeplink") != that.arguments.containsKey("isDeeplink")) {
                return false;
            }
            if (getIsDeeplink() != that.getIsDeeplink()) {
                return false;
            }
            if (arguments.containsKey("OpenEditMode") != that.arguments.containsKey("OpenEditMode")) {
                return false;
            }
            if (getOpenEditMode() != that.getOpenEditMode()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example with flags true, false, true: 31+1 = 32, then 31*32+0 = 992, then
            // 31*992+1 = 30753, then 31*30753 + actionId = 953343 + actionId.
            result = 31 * result + (getIsFromQuickProfile() ? 1 : 0);
            result = 31 * result + (getIsDeeplink() ? 1 : 0);
            result = 31 * result + (getOpenEditMode() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the OpenEditMode label with a capital O, matching the bundle key rather than
            // the getter name.
            return "ActionHomeScreenToProfileSelectionFragmentDialog(actionId=" + getActionId() + "){"
                    + "isFromQuickProfile=" + getIsFromQuickProfile()
                    + ", isDeeplink=" + getIsDeeplink()
                    + ", OpenEditMode=" + getOpenEditMode()
                    + "}";
        }
    }

    /**
     * Sends the rewind destination an optional section id from the home screen.
     */
    public static class HomeRewindAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private HomeRewindAction(String selectedSectionId) {
            // A null id is still put, so the key is present with a null value, and containsKey
            // stays true for every instance.
            this.arguments.put("selected_section_id", selectedSectionId);
        }

        @Override
        public int getActionId() {
            return R.id.action_home_screen_to_rewindFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Because the key is always present, putString runs even for a null id, and the bundle
            // then holds selected_section_id mapped to null rather than lacking the key.
            if (this.arguments.containsKey("selected_section_id")) {
                String selectedSectionId = (String) this.arguments.get("selected_section_id");
                __outBundle.putString("selected_section_id", selectedSectionId);
            }
            return __outBundle;
        }

        public String getSelectedSectionId() {
            // May return null, since the constructor accepts a null section id.
            return (String) this.arguments.get("selected_section_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            HomeRewindAction that = (HomeRewindAction) object;
            if (arguments.containsKey("selected_section_id") != that.arguments.containsKey("selected_section_id")) {
                return false;
            }
            // Null-safe comparison: two null ids are equal, and a null and a non-null id are not;
            // non-null ids use String.equals, so equal text in different objects matches.
            if (getSelectedSectionId() != null ? !getSelectedSectionId().equals(that.getSelectedSectionId()) : that.getSelectedSectionId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null id contributes 0. For an id whose hash is h, the result is 31*(31+h) +
            // actionId, computed with int wrap-around on overflow.
            result = 31 * result + (getSelectedSectionId() != null ? getSelectedSectionId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeScreenToRewindFragment(actionId=" + getActionId() + "){"
                    + "selectedSectionId=" + getSelectedSectionId()
                    + "}";
        }
    }

    /**
     * Carries a password, a screen state and an origin string to the parental-pin screen reached
     * from the home-screen settings.
     */
    public static class HomeSettingsParentalPinAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private HomeSettingsParentalPinAction(String userPassword, String screenState,
                                              String fromWhere) {
            // Each required argument is checked right before it is stored; a throw here means the
            // half-filled map is discarded along with the object, and the factory never returns
            // it.
            if (userPassword == null) {
                throw new IllegalArgumentException("Argument \"user_password\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_password", userPassword);
            if (screenState == null) {
                throw new IllegalArgumentException("Argument \"screen_state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screen_state", screenState);
            // from_where has no check, so the key is present even when the value is null.
            this.arguments.put("from_where", fromWhere);
        }

        @Override
        public int getActionId() {
            return R.id.action_home_screen_to_settings_parental_pin_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The three string keys are always present, so all three are always written;
            // from_where may be written as null.
            if (this.arguments.containsKey("user_password")) {
                String userPassword = (String) this.arguments.get("user_password");
                __outBundle.putString("user_password", userPassword);
            }
            if (this.arguments.containsKey("screen_state")) {
                String screenState = (String) this.arguments.get("screen_state");
                __outBundle.putString("screen_state", screenState);
            }
            if (this.arguments.containsKey("from_where")) {
                String fromWhere = (String) this.arguments.get("from_where");
                __outBundle.putString("from_where", fromWhere);
            }
            return __outBundle;
        }

        public String getUserPassword() {
            return (String) this.arguments.get("user_password");
        }

        public String getScreenState() {
            return (String) this.arguments.get("screen_state");
        }

        public String getFromWhere() {
            return (String) this.arguments.get("from_where");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Compares password, screen state and origin in order with null-safe String equality,
            // then the constant action id.
            HomeSettingsParentalPinAction that = (HomeSettingsParentalPinAction) object;
            if (arguments.containsKey("user_password") != that.arguments.containsKey("user_password")) {
                return false;
            }
            if (getUserPassword() != null ? !getUserPassword().equals(that.getUserPassword()) : that.getUserPassword() != null) {
                return false;
            }
            if (arguments.containsKey("screen_state") != that.arguments.containsKey("screen_state")) {
                return false;
            }
            if (getScreenState() != null ? !getScreenState().equals(that.getScreenState()) : that.getScreenState() != null) {
                return false;
            }
            if (arguments.containsKey("from_where") != that.arguments.containsKey("from_where")) {
                return false;
            }
            if (getFromWhere() != null ? !getFromWhere().equals(that.getFromWhere()) : that.getFromWhere() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Only fromWhere can actually be null here, since the constructor rejects null for the
            // other two; a null contributes 0 to the hash.
            result = 31 * result + (getUserPassword() != null ? getUserPassword().hashCode() : 0);
            result = 31 * result + (getScreenState() != null ? getScreenState().hashCode() : 0);
            result = 31 * result + (getFromWhere() != null ? getFromWhere().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeScreenToSettingsParentalPinFragment(actionId=" + getActionId() + "){"
                    + "userPassword=" + getUserPassword()
                    + ", screenState=" + getScreenState()
                    + ", fromWhere=" + getFromWhere()
                    + "}";
        }
    }

    /**
     * Global version of the rewind action with the same single key; equals and hashCode differ
     * from HomeRewindAction's only in the action id and the class check.
     */
    public static class RewindAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private RewindAction(String selectedSectionId) {
            // Accepts null like its home-screen twin, storing the key with a null value.
            this.arguments.put("selected_section_id", selectedSectionId);
        }

        @Override
        public int getActionId() {
            return R.id.action_rewindFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is always present, so the bundle always has selected_section_id, possibly
            // mapped to null.
            if (this.arguments.containsKey("selected_section_id")) {
                String selectedSectionId = (String) this.arguments.get("selected_section_id");
                __outBundle.putString("selected_section_id", selectedSectionId);
            }
            return __outBundle;
        }

        public String getSelectedSectionId() {
            return (String) this.arguments.get("selected_section_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            RewindAction that = (RewindAction) object;
            if (arguments.containsKey("selected_section_id") != that.arguments.containsKey("selected_section_id")) {
                return false;
            }
            // Null-safe equality on the section id; two actions built with null ids are equal.
            if (getSelectedSectionId() != null ? !getSelectedSectionId().equals(that.getSelectedSectionId()) : that.getSelectedSectionId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: a null id gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
            result = 31 * result + (getSelectedSectionId() != null ? getSelectedSectionId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRewindFragment(actionId=" + getActionId() + "){"
                    + "selectedSectionId=" + getSelectedSectionId()
                    + "}";
        }
    }

    /**
     * Passes one explore-more item to the add-on details destination as a Parcelable or
     * Serializable.
     */
    public static class AddonsDetailsAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private AddonsDetailsAction(ExploreMoreItem addonItem) {
            // Rejecting null here means the null escape in getArguments below can never be the
            // reason that branch is taken.
            if (addonItem == null) {
                throw new IllegalArgumentException("Argument \"addon_item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("addon_item", addonItem);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_addonsDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("addon_item")) {
                ExploreMoreItem addonItem = (ExploreMoreItem) this.arguments.get("addon_item");
                // Picks the bundle method from the declared type, not the runtime object: if
                // ExploreMoreItem implements Parcelable, putParcelable is used; otherwise a
                // Serializable type goes through putSerializable. A null value would also take the
                // first branch, where putParcelable stores a null.
                if (Parcelable.class.isAssignableFrom(ExploreMoreItem.class) || addonItem == null) {
                    __outBundle.putParcelable("addon_item", Parcelable.class.cast(addonItem));
                } else if (Serializable.class.isAssignableFrom(ExploreMoreItem.class)) {
                    __outBundle.putSerializable("addon_item", Serializable.class.cast(addonItem));
                } else {
                    // This failure occurs when the arguments are read at navigation time, not when
                    // the action is built, so a type with neither interface only surfaces once
                    // navigation happens.
                    throw new UnsupportedOperationException(ExploreMoreItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public ExploreMoreItem getAddonItem() {
            return (ExploreMoreItem) this.arguments.get("addon_item");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            AddonsDetailsAction that = (AddonsDetailsAction) object;
            if (arguments.containsKey("addon_item") != that.arguments.containsKey("addon_item")) {
                return false;
            }
            // Delegates to ExploreMoreItem.equals; if that class keeps Object's equals, two
            // actions match only when they hold the very same item object.
            if (getAddonItem() != null ? !getAddonItem().equals(that.getAddonItem()) : that.getAddonItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The item's own hashCode feeds the hash, so it must stay consistent with
            // ExploreMoreItem.equals for this class's equals and hashCode to agree.
            result = 31 * result + (getAddonItem() != null ? getAddonItem().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalAddonsDetailsFragment(actionId=" + getActionId() + "){"
                    + "addonItem=" + getAddonItem()
                    + "}";
        }
    }

    /**
     * Sends one crew member object to the cast and crew details destination under the key
     * crewPerson.
     */
    public static class CastCrewDetailsAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private CastCrewDetailsAction(CrewPerson crewPerson) {
            // A null crew member is rejected here, so every built action holds a non-null value
            // under crewPerson.
            if (crewPerson == null) {
                throw new IllegalArgumentException("Argument \"crewPerson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("crewPerson", crewPerson);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_castCrewDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("crewPerson")) {
                CrewPerson crewPerson = (CrewPerson) this.arguments.get("crewPerson");
                // Same declared-type dispatch as the other object arguments: the interfaces of the
                // CrewPerson class decide between putParcelable and putSerializable, and neither
                // leads to the exception.
                if (Parcelable.class.isAssignableFrom(CrewPerson.class) || crewPerson == null) {
                    __outBundle.putParcelable("crewPerson", Parcelable.class.cast(crewPerson));
                } else if (Serializable.class.isAssignableFrom(CrewPerson.class)) {
                    __outBundle.putSerializable("crewPerson", Serializable.class.cast(crewPerson));
                } else {
                    throw new UnsupportedOperationException(CrewPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public CrewPerson getCrewPerson() {
            return (CrewPerson) this.arguments.get("crewPerson");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            CastCrewDetailsAction that = (CastCrewDetailsAction) object;
            if (arguments.containsKey("crewPerson") != that.arguments.containsKey("crewPerson")) {
                return false;
            }
            // Equality follows CrewPerson.equals; with Object's default, only the same instance
            // would compare equal.
            if (getCrewPerson() != null ? !getCrewPerson().equals(that.getCrewPerson()) : that.getCrewPerson() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked form: 31*(31 + crewPerson.hashCode()) + actionId, with int overflow wrapping
            // silently.
            result = 31 * result + (getCrewPerson() != null ? getCrewPerson().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalCastCrewDetailsFragment(actionId=" + getActionId() + "){"
                    + "crewPerson=" + getCrewPerson()
                    + "}";
        }
    }

    /**
     * Carries one flag to the content-not-allowed destination, which the global id makes reachable
     * from anywhere in the graph.
     */
    public static class ContentNotAllowedAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ContentNotAllowedAction(boolean comingFromLogin) {
            this.arguments.put("comingFromLogin", comingFromLogin);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_contentNotAllowedDFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("comingFromLogin")) {
                // The flag is always present, so the bundle always contains comingFromLogin.
                boolean comingFromLogin = (Boolean) this.arguments.get("comingFromLogin");
                __outBundle.putBoolean("comingFromLogin", comingFromLogin);
            }
            return __outBundle;
        }

        public boolean getComingFromLogin() {
            return (boolean) this.arguments.get("comingFromLogin");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ContentNotAllowedAction that = (ContentNotAllowedAction) object;
            if (arguments.containsKey("comingFromLogin") != that.arguments.containsKey("comingFromLogin")) {
                return false;
            }
            if (getComingFromLogin() != that.getComingFromLogin()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For comingFromLogin true the hash is 31*32 + actionId = 992 + actionId; for false it
            // is 961 + actionId.
            result = 31 * result + (getComingFromLogin() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalContentNotAllowedDFragment(actionId=" + getActionId() + "){"
                    + "comingFromLogin=" + getComingFromLogin()
                    + "}";
        }
    }

    /**
     * Carries seven inputs to the content-section destination: two required strings, two flags and
     * three optional values.
     */
    public static class ContentSectionAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ContentSectionAction(String sectionType, String screenType,
                                     String selectedGenreId, boolean showContentListFragment,
                                     boolean comingFromDeepLink, String menuId,
                                     LayoutSectionData selectedLayoutSectionData) {
            // The two required strings are checked in order, and only if sectionType passes is
            // screenType checked; whichever is null first gives the exception message.
            if (sectionType == null) {
                throw new IllegalArgumentException("Argument \"section_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("section_type", sectionType);
            if (screenType == null) {
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screen_type", screenType);
            // The remaining values are stored without checks; the nullable ones still create keys,
            // so every key from this constructor is present in the map.
            this.arguments.put("selected_genre_id", selectedGenreId);
            this.arguments.put("show_content_list_fragment", showContentListFragment);
            this.arguments.put("coming_from_deep_link", comingFromDeepLink);
            this.arguments.put("menu_id", menuId);
            this.arguments.put("selected_layout_section_data", selectedLayoutSectionData);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_contentSectionFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Each branch below always runs, because the constructor put all seven keys; the
            // nullable strings may be written as null.
            if (this.arguments.containsKey("section_type")) {
                String sectionType = (String) this.arguments.get("section_type");
                __outBundle.putString("section_type", sectionType);
            }
            if (this.arguments.containsKey("screen_type")) {
                String screenType = (String) this.arguments.get("screen_type");
                __outBundle.putString("screen_type", screenType);
            }
            if (this.arguments.containsKey("selected_genre_id")) {
                String selectedGenreId = (String) this.arguments.get("selected_genre_id");
                __outBundle.putString("selected_genre_id", selectedGenreId);
            }
            if (this.arguments.containsKey("show_content_list_fragment")) {
                boolean showContentListFragment = (Boolean) this.arguments.get("show_content_list_fragment");
                __outBundle.putBoolean("show_content_list_fragment", showContentListFragment);
            }
            if (this.arguments.containsKey("coming_from_deep_link")) {
                boolean comingFromDeepLink = (Boolean) this.arguments.get("coming_from_deep_link");
                __outBundle.putBoolean("coming_from_deep_link", comingFromDeepLink);
            }
            if (this.arguments.containsKey("menu_id")) {
                String menuId = (String) this.arguments.get("menu_id");
                __outBundle.putString("menu_id", menuId);
            }
            // selected_layout_section_data may hold null; the null test short-circuits to
            // putParcelable, which stores a null and never reaches the exception branch, whatever
            // interfaces LayoutSectionData implements.
            if (this.arguments.containsKey("selected_layout_section_data")) {
                LayoutSectionData selectedLayoutSectionData = (LayoutSectionData) this.arguments.get("selected_layout_section_data");
                // For a non-null value the choice depends only on LayoutSectionData's declared
                // interfaces, checked through the Class object on every call.
                if (Parcelable.class.isAssignableFrom(LayoutSectionData.class) || selectedLayoutSectionData == null) {
                    __outBundle.putParcelable("selected_layout_section_data", Parcelable.class.cast(selectedLayoutSectionData));
                } else if (Serializable.class.isAssignableFrom(LayoutSectionData.class)) {
                    __outBundle.putSerializable("selected_layout_section_data", Serializable.class.cast(selectedLayoutSectionData));
                } else {
                    throw new UnsupportedOperationException(LayoutSectionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public String getSectionType() {
            return (String) this.arguments.get("section_type");
        }

        public String getScreenType() {
            return (String) this.arguments.get("screen_type");
        }

        public String getSelectedGenreId() {
            return (String) this.arguments.get("selected_genre_id");
        }

        /**
         * Unboxing is guarded by the constructor always putting this key, so the getter cannot
         * throw for a missing entry.
         */
        public boolean getShowContentListFragment() {
            return (boolean) this.arguments.get("show_content_list_fragment");
        }

        public boolean getComingFromDeepLink() {
            return (boolean) this.arguments.get("coming_from_deep_link");
        }

        public String getMenuId() {
            return (String) this.arguments.get("menu_id");
        }

        public LayoutSectionData getSelectedLayoutSectionData() {
            return (LayoutSectionData) this.arguments.get("selected_layout_section_data");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Compares the seven arguments in constructor order and stops at the first mismatch;
            // the nullable object argument falls back to LayoutSectionData.equals.
            ContentSectionAction that = (ContentSectionAction) object;
            if (arguments.containsKey("section_type") != that.arguments.containsKey("section_type")) {
                return false;
            }
            if (getSectionType() != null ? !getSectionType().equals(that.getSectionType()) : that.getSectionType() != null) {
                return false;
            }
            if (arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
                return false;
            }
            if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
                return false;
            }
            if (arguments.containsKey("selected_genre_id") != that.arguments.containsKey("selected_genre_id")) {
                return false;
            }
            if (getSelectedGenreId() != null ? !getSelectedGenreId().equals(that.getSelectedGenreId()) : that.getSelectedGenreId() != null) {
                return false;
            }
            if (arguments.containsKey("show_content_list_fragment") != that.arguments.containsKey("show_content_list_fragment")) {
                return false;
            }
            if (getShowContentListFragment() != that.getShowContentListFragment()) {
                return false;
            }
            if (arguments.containsKey("coming_from_deep_link") != that.arguments.containsKey("coming_from_deep_link")) {
                return false;
            }
            if (getComingFromDeepLink() != that.getComingFromDeepLink()) {
                return false;
            }
            if (arguments.containsKey("menu_id") != that.arguments.containsKey("menu_id")) {
                return false;
            }
            if (getMenuId() != null ? !getMenuId().equals(that.getMenuId()) : that.getMenuId() != null) {
                return false;
            }
            if (arguments.containsKey("selected_layout_section_data") != that.arguments.containsKey("selected_layout_section_data")) {
                return false;
            }
            // Two actions with null layout data are equal; when only one is null they differ.
            if (getSelectedLayoutSectionData() != null ? !getSelectedLayoutSectionData().equals(that.getSelectedLayoutSectionData()) : that.getSelectedLayoutSectionData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The seven arguments enter in a fixed order, so swapping the values of two String
            // arguments normally changes the hash even though the same strings are present.
            result = 31 * result + (getSectionType() != null ? getSectionType().hashCode() : 0);
            result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
            result = 31 * result + (getSelectedGenreId() != null ? getSelectedGenreId().hashCode() : 0);
            result = 31 * result + (getShowContentListFragment() ? 1 : 0);
            result = 31 * result + (getComingFromDeepLink() ? 1 : 0);
            result = 31 * result + (getMenuId() != null ? getMenuId().hashCode() : 0);
            result = 31 * result + (getSelectedLayoutSectionData() != null ? getSelectedLayoutSectionData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalContentSectionFragment(actionId=" + getActionId() + "){"
                    + "sectionType=" + getSectionType()
                    + ", screenType=" + getScreenType()
                    + ", selectedGenreId=" + getSelectedGenreId()
                    + ", showContentListFragment=" + getShowContentListFragment()
                    + ", comingFromDeepLink=" + getComingFromDeepLink()
                    + ", menuId=" + getMenuId()
                    + ", selectedLayoutSectionData=" + getSelectedLayoutSectionData()
                    + "}";
        }
    }

    /**
     * Carries the items, type, listener and optional current selection to the filter destination.
     */
    public static class FilterAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private FilterAction(FilterItem[] filterItems, String filterType,
                             boolean addHome, FilterListener filterListener,
                             FilterItem selectedItem) {
            // Four required checks run interleaved with the puts; a null filterListener throws
            // even after items and type have been stored, and the object is still discarded.
            if (filterItems == null) {
                throw new IllegalArgumentException("Argument \"filter_items\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filter_items", filterItems);
            if (filterType == null) {
                throw new IllegalArgumentException("Argument \"filter_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filter_type", filterType);
            // addHome is a primitive and needs no check; it is boxed to Boolean in the map.
            this.arguments.put("add_home", addHome);
            if (filterListener == null) {
                throw new IllegalArgumentException("Argument \"filter_listener\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filter_listener", filterListener);
            // selectedItem is optional; null is stored with the key present.
            this.arguments.put("selected_item", selectedItem);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_filter_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("filter_items")) {
                FilterItem[] filterItems = (FilterItem[]) this.arguments.get("filter_items");
                // putParcelableArray takes a Parcelable array, so this line only compiles when
                // FilterItem implements Parcelable. The same array reference that was passed to
                // the constructor is handed to the bundle.
                __outBundle.putParcelableArray("filter_items", filterItems);
            }
            if (this.arguments.containsKey("filter_type")) {
                String filterType = (String) this.arguments.get("filter_type");
                __outBundle.putString("filter_type", filterType);
            }
            if (this.arguments.containsKey("add_home")) {
                boolean addHome = (Boolean) this.arguments.get("add_home");
                __outBundle.putBoolean("add_home", addHome);
            }
            if (this.arguments.containsKey("filter_listener")) {
                FilterListener filterListener = (FilterListener) this.arguments.get("filter_listener");
                // The test inspects the declared FilterListener type, not the passed object. A
                // listener whose class is Serializable, while the FilterListener type itself
                // extends neither interface, still reaches the exception.
                if (Parcelable.class.isAssignableFrom(FilterListener.class) || filterListener == null) {
                    __outBundle.putParcelable("filter_listener", Parcelable.class.cast(filterListener));
                } else if (Serializable.class.isAssignableFrom(FilterListener.class)) {
                    __outBundle.putSerializable("filter_listener", Serializable.class.cast(filterListener));
                } else {
                    throw new UnsupportedOperationException(FilterListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("selected_item")) {
                FilterItem selectedItem = (FilterItem) this.arguments.get("selected_item");
                // FilterItem must be Parcelable for the array line above to compile, so this
                // branch is always taken, both for a null selection and for a real one.
                if (Parcelable.class.isAssignableFrom(FilterItem.class) || selectedItem == null) {
                    __outBundle.putParcelable("selected_item", Parcelable.class.cast(selectedItem));
                } else if (Serializable.class.isAssignableFrom(FilterItem.class)) {
                    __outBundle.putSerializable("selected_item", Serializable.class.cast(selectedItem));
                } else {
                    throw new UnsupportedOperationException(FilterItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the array held in the map, which is the one the caller passed in; changes to its
         * elements after construction appear in later bundles.
         */
        public FilterItem[] getFilterItems() {
            return (FilterItem[]) this.arguments.get("filter_items");
        }

        public String getFilterType() {
            return (String) this.arguments.get("filter_type");
        }

        public boolean getAddHome() {
            return (boolean) this.arguments.get("add_home");
        }

        public FilterListener getFilterListener() {
            return (FilterListener) this.arguments.get("filter_listener");
        }

        public FilterItem getSelectedItem() {
            return (FilterItem) this.arguments.get("selected_item");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Comparisons run in constructor order: items, type, flag, listener, selection, then
            // the action id.
            FilterAction that = (FilterAction) object;
            if (arguments.containsKey("filter_items") != that.arguments.containsKey("filter_items")) {
                return false;
            }
            if (getFilterItems() != null ? !getFilterItems().equals(that.getFilterItems()) : that.getFilterItems() != null) {
                return false;
            }
            if (arguments.containsKey("filter_type") != that.arguments.containsKey("filter_type")) {
                return false;
            }
            if (getFilterType() != null ? !getFilterType().equals(that.getFilterType()) : that.getFilterType() != null) {
                return false;
            }
            if (arguments.containsKey("add_home") != that.arguments.containsKey("add_home")) {
                return false;
            }
            if (getAddHome() != that.getAddHome()) {
                return false;
            }
            if (arguments.containsKey("filter_listener") != that.arguments.containsKey("filter_listener")) {
                return false;
            }
            // The listener is compared through its own equals; for a lambda or an anonymous class
            // without an override, only the same instance matches.
            if (getFilterListener() != null ? !getFilterListener().equals(that.getFilterListener()) : that.getFilterListener() != null) {
                return false;
            }
            if (arguments.containsKey("selected_item") != that.arguments.containsKey("selected_item")) {
                return false;
            }
            if (getSelectedItem() != null ? !getSelectedItem().equals(that.getSelectedItem()) : that.getSelectedItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode combines the element hashes in order; the array here is never null,
            // because the constructor rejects null.
            result = 31 * result + Arrays.hashCode(getFilterItems());
            result = 31 * result + (getFilterType() != null ? getFilterType().hashCode() : 0);
            result = 31 * result + (getAddHome() ? 1 : 0);
            result = 31 * result + (getFilterListener() != null ? getFilterListener().hashCode() : 0);
            // A null selection contributes 0, so an action with no selected item hashes
            // differently from one whose item hashes to a nonzero value.
            result = 31 * result + (getSelectedItem() != null ? getSelectedItem().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalFilterFragment(actionId=" + getActionId() + "){"
                    + "filterItems=" + getFilterItems()
                    + ", filterType=" + getFilterType()
                    + ", addHome=" + getAddHome()
                    + ", filterListener=" + getFilterListener()
                    + ", selectedItem=" + getSelectedItem()
                    + "}";
        }
    }

    /**
     * Carries two origin flags to the global sign-up destination.
     */
    public static class JawwySignUpAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private JawwySignUpAction(boolean comingFromLogin, boolean comingFromHome) {
            // Both flags are stored on every construction, so neither getter can meet a missing
            // key.
            this.arguments.put("comingFromLogin", comingFromLogin);
            this.arguments.put("comingFromHome", comingFromHome);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_jawwySignUpFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Writes the two flags in a fixed order; bundle key order does not affect what the
            // destination reads.
            if (this.arguments.containsKey("comingFromLogin")) {
                boolean comingFromLogin = (Boolean) this.arguments.get("comingFromLogin");
                __outBundle.putBoolean("comingFromLogin", comingFromLogin);
            }
            if (this.arguments.containsKey("comingFromHome")) {
                boolean comingFromHome = (Boolean) this.arguments.get("comingFromHome");
                __outBundle.putBoolean("comingFromHome", comingFromHome);
            }
            return __outBundle;
        }

        public boolean getComingFromLogin() {
            return (boolean) this.arguments.get("comingFromLogin");
        }

        public boolean getComingFromHome() {
            return (boolean) this.arguments.get("comingFromHome");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            JawwySignUpAction that = (JawwySignUpAction) object;
            if (arguments.containsKey("comingFromLogin") != that.arguments.containsKey("comingFromLogin")) {
                return false;
            }
            if (getComingFromLogin() != that.getComingFromLogin()) {
                return false;
            }
            if (arguments.containsKey("comingFromHome") != that.arguments.containsKey("comingFromHome")) {
                return false;
            }
            if (getComingFromHome() != that.getComingFromHome()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example with both flags true: 31+1 = 32, then 31*32+1 = 993, then 31*993 +
            // actionId = 30783 + actionId.
            result = 31 * result + (getComingFromLogin() ? 1 : 0);
            result = 31 * result + (getComingFromHome() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalJawwySignUpFragment(actionId=" + getActionId() + "){"
                    + "comingFromLogin=" + getComingFromLogin()
                    + ", comingFromHome=" + getComingFromHome()
                    + "}";
        }
    }

    /**
     * Sends one layout-section object to the live TV catalogue destination under an upper-case
     * key.
     */
    public static class LiveTvCatalogueAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private LiveTvCatalogueAction(LayoutSectionData layoutSectionData) {
            // Required here, unlike ContentSectionAction, where a LayoutSectionData of the same
            // type is optional.
            if (layoutSectionData == null) {
                throw new IllegalArgumentException("Argument \"LAYOUT_SECTION_DATA\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("LAYOUT_SECTION_DATA", layoutSectionData);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_liveTvCatalogueFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("LAYOUT_SECTION_DATA")) {
                LayoutSectionData layoutSectionData = (LayoutSectionData) this.arguments.get("LAYOUT_SECTION_DATA");
                // Since the constructor rejected null, only the LayoutSectionData interfaces
                // decide the branch; the same check in ContentSectionAction can also pass on null.
                if (Parcelable.class.isAssignableFrom(LayoutSectionData.class) || layoutSectionData == null) {
                    __outBundle.putParcelable("LAYOUT_SECTION_DATA", Parcelable.class.cast(layoutSectionData));
                } else if (Serializable.class.isAssignableFrom(LayoutSectionData.class)) {
                    __outBundle.putSerializable("LAYOUT_SECTION_DATA", Serializable.class.cast(layoutSectionData));
                } else {
                    throw new UnsupportedOperationException(LayoutSectionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public LayoutSectionData getLayoutSectionData() {
            return (LayoutSectionData) this.arguments.get("LAYOUT_SECTION_DATA");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            LiveTvCatalogueAction that = (LiveTvCatalogueAction) object;
            if (arguments.containsKey("LAYOUT_SECTION_DATA") != that.arguments.containsKey("LAYOUT_SECTION_DATA")) {
                return false;
            }
            if (getLayoutSectionData() != null ? !getLayoutSectionData().equals(that.getLayoutSectionData()) : that.getLayoutSectionData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLayoutSectionData() != null ? getLayoutSectionData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label has the underscores removed from the key name, so it does not match the
            // bundle key LAYOUT_SECTION_DATA exactly.
            return "ActionGlobalLiveTvCatalogueFragment(actionId=" + getActionId() + "){"
                    + "LAYOUTSECTIONDATA=" + getLayoutSectionData()
                    + "}";
        }
    }

    /**
     * Carries the comingFromHome flag plus a source_screen value that is filled in by default.
     */
    public static class LoginAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private LoginAction(boolean comingFromHome) {
            // Only comingFromHome is put; source_screen is never stored by this class, so its
            // default branch is the one that runs.
            this.arguments.put("comingFromHome", comingFromHome);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_loginFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("comingFromHome")) {
                boolean comingFromHome = (Boolean) this.arguments.get("comingFromHome");
                __outBundle.putBoolean("comingFromHome", comingFromHome);
            }
            // The else branch gives the bundle the same value of 1 that getSourceScreen returns,
            // so the getter and the bundle agree.
            if (this.arguments.containsKey("source_screen")) {
                int sourceScreen = (Integer) this.arguments.get("source_screen");
                __outBundle.putInt("source_screen", sourceScreen);
            } else {
                // No source screen was set, so the default one is passed on
                __outBundle.putInt("source_screen", 1);
            }
            return __outBundle;
        }

        public boolean getComingFromHome() {
            return (boolean) this.arguments.get("comingFromHome");
        }

        /**
         * Reads the map first and falls back to 1; because no key is stored, this returns 1 for
         * every instance.
         */
        public int getSourceScreen() {
            return this.arguments.containsKey("source_screen") ? (int) this.arguments.get("source_screen") : 1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            LoginAction that = (LoginAction) object;
            if (arguments.containsKey("comingFromHome") != that.arguments.containsKey("comingFromHome")) {
                return false;
            }
            if (getComingFromHome() != that.getComingFromHome()) {
                return false;
            }
            // Both maps lack source_screen, so presence matches and both getters return 1;
            // equality rests on comingFromHome alone.
            if (arguments.containsKey("source_screen") != that.arguments.containsKey("source_screen")) {
                return false;
            }
            if (getSourceScreen() != that.getSourceScreen()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With comingFromHome true: 31+1 = 32, then 31*32+1 = 993 from the defaulted source
            // screen, then 31*993 + actionId = 30783 + actionId.
            result = 31 * result + (getComingFromHome() ? 1 : 0);
            result = 31 * result + getSourceScreen();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalLoginFragment(actionId=" + getActionId() + "){"
                    + "comingFromHome=" + getComingFromHome()
                    + ", sourceScreen=" + getSourceScreen()
                    + "}";
        }
    }

    /**
     * Carries a screen string and a flag to a destination whose action id refers to an activity
     * rather than a fragment.
     */
    public static class MainActivityAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private MainActivityAction(String ScreenEnum, boolean isDeviceLimt) {
            // A null ScreenEnum throws before isDeviceLimt is stored, so no object with only the
            // flag can be returned.
            if (ScreenEnum == null) {
                throw new IllegalArgumentException("Argument \"ScreenEnum\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ScreenEnum", ScreenEnum);
            this.arguments.put("isDeviceLimt", isDeviceLimt);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_mainActivity;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is written with its capitalised spelling, ScreenEnum; the destination must
            // read the same case.
            if (this.arguments.containsKey("ScreenEnum")) {
                String ScreenEnum = (String) this.arguments.get("ScreenEnum");
                __outBundle.putString("ScreenEnum", ScreenEnum);
            }
            if (this.arguments.containsKey("isDeviceLimt")) {
                boolean isDeviceLimt = (Boolean) this.arguments.get("isDeviceLimt");
                __outBundle.putBoolean("isDeviceLimt", isDeviceLimt);
            }
            return __outBundle;
        }

        public String getScreenEnum() {
            return (String) this.arguments.get("ScreenEnum");
        }

        public boolean getIsDeviceLimt() {
            return (boolean) this.arguments.get("isDeviceLimt");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            MainActivityAction that = (MainActivityAction) object;
            if (arguments.containsKey("ScreenEnum") != that.arguments.containsKey("ScreenEnum")) {
                return false;
            }
            // ScreenEnum is compared with String.equals, so the same text from different sources
            // matches.
            if (getScreenEnum() != null ? !getScreenEnum().equals(that.getScreenEnum()) : that.getScreenEnum() != null) {
                return false;
            }
            if (arguments.containsKey("isDeviceLimt") != that.arguments.containsKey("isDeviceLimt")) {
                return false;
            }
            if (getIsDeviceLimt() != that.getIsDeviceLimt()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // ScreenEnum is never null here, so it always contributes its String hash; the flag
            // then adds 0 or 1 before the action id is mixed in.
            result = 31 * result + (getScreenEnum() != null ? getScreenEnum().hashCode() : 0);
            result = 31 * result + (getIsDeviceLimt() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalMainActivity(actionId=" + getActionId() + "){"
                    + "ScreenEnum=" + getScreenEnum()
                    + ", isDeviceLimt=" + getIsDeviceLimt()
                    + "}";
        }
    }

    /**
     * Carries a movie id, a flag and referral details to the movie details destination.
     */
    public static class MovieDetailsAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private MovieDetailsAction(String movieId, boolean isTvod, String referrerType,
                                   String referrerName, String useCaseId,
                                   boolean continueTrailerPlay) {
            // Only the movie id is mandatory; the message and key use movieID, with upper-case ID,
            // which differs from the getMovieId accessor.
            if (movieId == null) {
                throw new IllegalArgumentException("Argument \"movieID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("movieID", movieId);
            this.arguments.put("isTvod", isTvod);
            // The three strings are stored even when null, so their keys always exist and
            // getArguments always writes them.
            this.arguments.put("referrerType", referrerType);
            this.arguments.put("referrerName", referrerName);
            this.arguments.put("useCaseId", useCaseId);
            this.arguments.put("continueTrailerPlay", continueTrailerPlay);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_movieDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // All six keys are written on every call, in the order the constructor stored them;
            // the nullable strings may be written as null.
            if (this.arguments.containsKey("movieID")) {
                String movieId = (String) this.arguments.get("movieID");
                __outBundle.putString("movieID", movieId);
            }
            if (this.arguments.containsKey("isTvod")) {
                boolean isTvod = (Boolean) this.arguments.get("isTvod");
                __outBundle.putBoolean("isTvod", isTvod);
            }
            if (this.arguments.containsKey("referrerType")) {
                String referrerType = (String) this.arguments.get("referrerType");
                __outBundle.putString("referrerType", referrerType);
            }
            if (this.arguments.containsKey("referrerName")) {
                String referrerName = (String) this.arguments.get("referrerName");
                __outBundle.putString("referrerName", referrerName);
            }
            if (this.arguments.containsKey("useCaseId")) {
                String useCaseId = (String) this.arguments.get("useCaseId");
                __outBundle.putString("useCaseId", useCaseId);
            }
            if (this.arguments.containsKey("continueTrailerPlay")) {
                boolean continueTrailerPlay = (Boolean) this.arguments.get("continueTrailerPlay");
                __outBundle.putBoolean("continueTrailerPlay", continueTrailerPlay);
            }
            return __outBundle;
        }

        /**
         * Never null, because the constructor rejects a null id.
         */
        public String getMovieId() {
            return (String) this.arguments.get("movieID");
        }

        public boolean getIsTvod() {
            return (boolean) this.arguments.get("isTvod");
        }

        public String getReferrerType() {
            return (String) this.arguments.get("referrerType");
        }

        public String getReferrerName() {
            return (String) this.arguments.get("referrerName");
        }

        public String getUseCaseId() {
            return (String) this.arguments.get("useCaseId");
        }

        public boolean getContinueTrailerPlay() {
            return (boolean) this.arguments.get("continueTrailerPlay");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            MovieDetailsAction that = (MovieDetailsAction) object;
            if (arguments.containsKey("movieID") != that.arguments.containsKey("movieID")) {
                return false;
            }
            // Each string argument is compared null-safely, so two actions with the same movie and
            // no referral data compare equal.
            if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
                return false;
            }
            if (arguments.containsKey("isTvod") != that.arguments.containsKey("isTvod")) {
                return false;
            }
            if (getIsTvod() != that.getIsTvod()) {
                return false;
            }
            if (arguments.containsKey("referrerType") != that.arguments.containsKey("referrerType")) {
                return false;
            }
            if (getReferrerType() != null ? !getReferrerType().equals(that.getReferrerType()) : that.getReferrerType() != null) {
                return false;
            }
            if (arguments.containsKey("referrerName") != that.arguments.containsKey("referrerName")) {
                return false;
            }
            if (getReferrerName() != null ? !getReferrerName().equals(that.getReferrerName()) : that.getReferrerName() != null) {
                return false;
            }
            if (arguments.containsKey("useCaseId") != that.arguments.containsKey("useCaseId")) {
                return false;
            }
            if (getUseCaseId() != null ? !getUseCaseId().equals(that.getUseCaseId()) : that.getUseCaseId() != null) {
                return false;
            }
            if (arguments.containsKey("continueTrailerPlay") != that.arguments.containsKey("continueTrailerPlay")) {
                return false;
            }
            if (getContinueTrailerPlay() != that.getContinueTrailerPlay()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Six arguments plus the id are mixed in constructor order; null strings count as 0
            // and each boolean as 0 or 1, with int overflow wrapping.
            result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
            result = 31 * result + (getIsTvod() ? 1 : 0);
            result = 31 * result + (getReferrerType() != null ? getReferrerType().hashCode() : 0);
            result = 31 * result + (getReferrerName() != null ? getReferrerName().hashCode() : 0);
            result = 31 * result + (getUseCaseId() != null ? getUseCaseId().hashCode() : 0);
            result = 31 * result + (getContinueTrailerPlay() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalMovieDetailsFragment(actionId=" + getActionId() + "){"
                    + "movieID=" + getMovieId()
                    + ", isTvod=" + getIsTvod()
                    + ", referrerType=" + getReferrerType()
                    + ", referrerName=" + getReferrerName()
                    + ", useCaseId=" + getUseCaseId()
                    + ", continueTrailerPlay=" + getContinueTrailerPlay()
                    + "}";
        }
    }

    /**
     * Global parental-pin action with the same keys and checks as HomeSettingsParentalPinAction;
     * only the action id and the class differ.
     */
    public static class ParentalPinAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ParentalPinAction(String userPassword, String screenState,
                                  String fromWhere) {
            // Same two required strings as the home-screen twin; the first null found decides the
            // exception message.
            if (userPassword == null) {
                throw new IllegalArgumentException("Argument \"user_password\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_password", userPassword);
            if (screenState == null) {
                throw new IllegalArgumentException("Argument \"screen_state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screen_state", screenState);
            this.arguments.put("from_where", fromWhere);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_parental_pin_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Writes all three keys, because each was put by the constructor; from_where may be
            // null.
            if (this.arguments.containsKey("user_password")) {
                String userPassword = (String) this.arguments.get("user_password");
                __outBundle.putString("user_password", userPassword);
            }
            if (this.arguments.containsKey("screen_state")) {
                String screenState = (String) this.arguments.get("screen_state");
                __outBundle.putString("screen_state", screenState);
            }
            if (this.arguments.containsKey("from_where")) {
                String fromWhere = (String) this.arguments.get("from_where");
                __outBundle.putString("from_where", fromWhere);
            }
            return __outBundle;
        }

        public String getUserPassword() {
            return (String) this.arguments.get("user_password");
        }

        public String getScreenState() {
            return (String) this.arguments.get("screen_state");
        }

        public String getFromWhere() {
            return (String) this.arguments.get("from_where");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Because the class check comes first, this never equals
            // HomeSettingsParentalPinAction, even when all three strings match.
            ParentalPinAction that = (ParentalPinAction) object;
            if (arguments.containsKey("user_password") != that.arguments.containsKey("user_password")) {
                return false;
            }
            if (getUserPassword() != null ? !getUserPassword().equals(that.getUserPassword()) : that.getUserPassword() != null) {
                return false;
            }
            if (arguments.containsKey("screen_state") != that.arguments.containsKey("screen_state")) {
                return false;
            }
            if (getScreenState() != null ? !getScreenState().equals(that.getScreenState()) : that.getScreenState() != null) {
                return false;
            }
            if (arguments.containsKey("from_where") != that.arguments.containsKey("from_where")) {
                return false;
            }
            if (getFromWhere() != null ? !getFromWhere().equals(that.getFromWhere()) : that.getFromWhere() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Matches the twin's hash formula, so the two classes can give equal hashes; equals
            // still keeps them apart through the class check.
            result = 31 * result + (getUserPassword() != null ? getUserPassword().hashCode() : 0);
            result = 31 * result + (getScreenState() != null ? getScreenState().hashCode() : 0);
            result = 31 * result + (getFromWhere() != null ? getFromWhere().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalParentalPinFragment(actionId=" + getActionId() + "){"
                    + "userPassword=" + getUserPassword()
                    + ", screenState=" + getScreenState()
                    + ", fromWhere=" + getFromWhere()
                    + "}";
        }
    }

    /**
     * Global profile-selection dialog action with the same three flags and keys as
     * HomeProfileSelectionAction.
     */
    public static class GlobalProfileSelectionAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private GlobalProfileSelectionAction(boolean isFromQuickProfile, boolean isDeeplink,
                                             boolean openEditMode) {
            this.arguments.put("isFromQuickProfile", isFromQuickProfile);
            this.arguments.put("isDeeplink", isDeeplink);
            // The key is OpenEditMode with a capital O, as in the home-screen twin.
            this.arguments.put("OpenEditMode", openEditMode);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_profileSelectionFragmentDialog;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The three keys are always present, so every branch runs and the bundle always
            // carries all three flags.
            if (this.arguments.containsKey("isFromQuickProfile")) {
                boolean isFromQuickProfile = (Boolean) this.arguments.get("isFromQuickProfile");
                __outBundle.putBoolean("isFromQuickProfile", isFromQuickProfile);
            }
            if (this.arguments.containsKey("isDeeplink")) {
                boolean isDeeplink = (Boolean) this.arguments.get("isDeeplink");
                __outBundle.putBoolean("isDeeplink", isDeeplink);
            }
            if (this.arguments.containsKey("OpenEditMode")) {
                boolean OpenEditMode = (Boolean) this.arguments.get("OpenEditMode");
                __outBundle.putBoolean("OpenEditMode", OpenEditMode);
            }
            return __outBundle;
        }

        public boolean getIsFromQuickProfile() {
            return (boolean) this.arguments.get("isFromQuickProfile");
        }

        public boolean getIsDeeplink() {
            return (boolean) this.arguments.get("isDeeplink");
        }

        public boolean getOpenEditMode() {
            return (boolean) this.arguments.get("OpenEditMode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            GlobalProfileSelectionAction that = (GlobalProfileSelectionAction) object;
            if (arguments.containsKey("isFromQuickProfile") != that.arguments.containsKey("isFromQuickProfile")) {
                return false;
            }
            if (getIsFromQuickProfile() != that.getIsFromQuickProfile()) {
                return false;
            }
            if (arguments.containsKey("isDeeplink") != that.arguments.containsKey("isDeeplink")) {
                return false;
            }
            if (getIsDeeplink() != that.getIsDeeplink()) {
                return false;
            }
            if (arguments.containsKey("OpenEditMode") != that.arguments.containsKey("OpenEditMode")) {
                return false;
            }
            if (getOpenEditMode() != that.getOpenEditMode()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For flags false, false, false: 31, then 961, then 29791, then 31*29791 + actionId =
            // 923521 + actionId.
            result = 31 * result + (getIsFromQuickProfile() ? 1 : 0);
            result = 31 * result + (getIsDeeplink() ? 1 : 0);
            result = 31 * result + (getOpenEditMode() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalProfileSelectionFragmentDialog(actionId=" + getActionId() + "){"
                    + "isFromQuickProfile=" + getIsFromQuickProfile()
                    + ", isDeeplink=" + getIsDeeplink()
                    + ", OpenEditMode=" + getOpenEditMode()
                    + "}";
        }
    }

    /**
     * Carries a provider item plus optional section and filter ids to the provider list
     * destination.
     */
    public static class ProviderListAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ProviderListAction(ExploreMoreItem providerItem, String providerSectionId,
                                   String providerFilterId) {
            // Only the item is checked; the ids after it may be null and are stored regardless.
            if (providerItem == null) {
                throw new IllegalArgumentException("Argument \"provider_item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("provider_item", providerItem);
            this.arguments.put("provider_section_id", providerSectionId);
            this.arguments.put("provider_filter_id", providerFilterId);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_providerListFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("provider_item")) {
                ExploreMoreItem providerItem = (ExploreMoreItem) this.arguments.get("provider_item");
                // The item is non-null after the constructor check, so the ExploreMoreItem
                // interfaces alone pick putParcelable or putSerializable.
                if (Parcelable.class.isAssignableFrom(ExploreMoreItem.class) || providerItem == null) {
                    __outBundle.putParcelable("provider_item", Parcelable.class.cast(providerItem));
                } else if (Serializable.class.isAssignableFrom(ExploreMoreItem.class)) {
                    __outBundle.putSerializable("provider_item", Serializable.class.cast(providerItem));
                } else {
                    throw new UnsupportedOperationException(ExploreMoreItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Both id keys always exist in the map, so the bundle gets both strings, possibly
            // null.
            if (this.arguments.containsKey("provider_section_id")) {
                String providerSectionId = (String) this.arguments.get("provider_section_id");
                __outBundle.putString("provider_section_id", providerSectionId);
            }
            if (this.arguments.containsKey("provider_filter_id")) {
                String providerFilterId = (String) this.arguments.get("provider_filter_id");
                __outBundle.putString("provider_filter_id", providerFilterId);
            }
            return __outBundle;
        }

        public ExploreMoreItem getProviderItem() {
            return (ExploreMoreItem) this.arguments.get("provider_item");
        }

        public String getProviderSectionId() {
            return (String) this.arguments.get("provider_section_id");
        }

        public String getProviderFilterId() {
            return (String) this.arguments.get("provider_filter_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ProviderListAction that = (ProviderListAction) object;
            if (arguments.containsKey("provider_item") != that.arguments.containsKey("provider_item")) {
                return false;
            }
            // The item is compared through ExploreMoreItem.equals and the ids through null-safe
            // String equality.
            if (getProviderItem() != null ? !getProviderItem().equals(that.getProviderItem()) : that.getProviderItem() != null) {
                return false;
            }
            if (arguments.containsKey("provider_section_id") != that.arguments.containsKey("provider_section_id")) {
                return false;
            }
            if (getProviderSectionId() != null ? !getProviderSectionId().equals(that.getProviderSectionId()) : that.getProviderSectionId() != null) {
                return false;
            }
            if (arguments.containsKey("provider_filter_id") != that.arguments.containsKey("provider_filter_id")) {
                return false;
            }
            if (getProviderFilterId() != null ? !getProviderFilterId().equals(that.getProviderFilterId()) : that.getProviderFilterId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The item's hash, then the two ids with null as 0, then the action id, each step
            // multiplying the running value by 31.
            result = 31 * result + (getProviderItem() != null ? getProviderItem().hashCode() : 0);
            result = 31 * result + (getProviderSectionId() != null ? getProviderSectionId().hashCode() : 0);
            result = 31 * result + (getProviderFilterId() != null ? getProviderFilterId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalProviderListFragment(actionId=" + getActionId() + "){"
                    + "providerItem=" + getProviderItem()
                    + ", providerSectionId=" + getProviderSectionId()
                    + ", providerFilterId=" + getProviderFilterId()
                    + "}";
        }
    }

    /**
     * Passes one program object to the rewind details destination under an upper-case key.
     */
    public static class RewindDetailsAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private RewindDetailsAction(ProgramViewData programToDisplay) {
            // A null program throws IllegalArgumentException before the key is stored.
            if (programToDisplay == null) {
                throw new IllegalArgumentException("Argument \"PROGRAM_TO_DISPLAY\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("PROGRAM_TO_DISPLAY", programToDisplay);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_rewindDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("PROGRAM_TO_DISPLAY")) {
                ProgramViewData programToDisplay = (ProgramViewData) this.arguments.get("PROGRAM_TO_DISPLAY");
                // Only the ProgramViewData interfaces decide the branch here, since null was
                // excluded at construction.
                if (Parcelable.class.isAssignableFrom(ProgramViewData.class) || programToDisplay == null) {
                    __outBundle.putParcelable("PROGRAM_TO_DISPLAY", Parcelable.class.cast(programToDisplay));
                } else if (Serializable.class.isAssignableFrom(ProgramViewData.class)) {
                    __outBundle.putSerializable("PROGRAM_TO_DISPLAY", Serializable.class.cast(programToDisplay));
                } else {
                    throw new UnsupportedOperationException(ProgramViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public ProgramViewData getProgramToDisplay() {
            return (ProgramViewData) this.arguments.get("PROGRAM_TO_DISPLAY");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            RewindDetailsAction that = (RewindDetailsAction) object;
            if (arguments.containsKey("PROGRAM_TO_DISPLAY") != that.arguments.containsKey("PROGRAM_TO_DISPLAY")) {
                return false;
            }
            // Equality follows ProgramViewData.equals; without an override, only the same object
            // matches.
            if (getProgramToDisplay() != null ? !getProgramToDisplay().equals(that.getProgramToDisplay()) : that.getProgramToDisplay() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getProgramToDisplay() != null ? getProgramToDisplay().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label removes the underscores from PROGRAM_TO_DISPLAY, so it does not match the
            // bundle key exactly.
            return "ActionGlobalRewindDetailsFragment(actionId=" + getActionId() + "){"
                    + "PROGRAMTODISPLAY=" + getProgramToDisplay()
                    + "}";
        }
    }

    /**
     * Sends an array of seasons to the season selector dialog.
     */
    public static class SeasonSelectorAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private SeasonSelectorAction(TVSeason[] seasonList) {
            // Rejects a null array but accepts an empty one; the dialog then gets a zero-length
            // array.
            if (seasonList == null) {
                throw new IllegalArgumentException("Argument \"seasonList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("seasonList", seasonList);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_seasonSelectorDialog;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("seasonList")) {
                TVSeason[] seasonList = (TVSeason[]) this.arguments.get("seasonList");
                // putParcelableArray takes a Parcelable array, so this compiles only when TVSeason
                // implements Parcelable; the stored array reference is handed over as is.
                __outBundle.putParcelableArray("seasonList", seasonList);
            }
            return __outBundle;
        }

        /**
         * Returns the caller's original array, not a copy, so element changes after construction
         * appear here and in later bundles.
         */
        public TVSeason[] getSeasonList() {
            return (TVSeason[]) this.arguments.get("seasonList");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SeasonSelectorAction that = (SeasonSelectorAction) object;
            if (arguments.containsKey("seasonList") != that.arguments.containsKey("seasonList")) {
                return false;
            }
            if (getSeasonList() != null ? !getSeasonList().equals(that.getSeasonList()) : that.getSeasonList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the seasons in order through Arrays.hashCode; reordering the same seasons
            // generally changes the result.
            result = 31 * result + Arrays.hashCode(getSeasonList());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSeasonSelectorDialog(actionId=" + getActionId() + "){"
                    + "seasonList=" + getSeasonList()
                    + "}";
        }
    }

    /**
     * Carries an optional country code to the country selection destination.
     */
    public static class SelectCountryAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private SelectCountryAction(String countryCode) {
            // No null check, so the key is present even when the code is null.
            this.arguments.put("country_code", countryCode);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_selectCountryFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("country_code")) {
                String countryCode = (String) this.arguments.get("country_code");
                // Writes the code even when null; the bundle then maps country_code to null rather
                // than lacking the key.
                __outBundle.putString("country_code", countryCode);
            }
            return __outBundle;
        }

        public String getCountryCode() {
            return (String) this.arguments.get("country_code");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SelectCountryAction that = (SelectCountryAction) object;
            if (arguments.containsKey("country_code") != that.arguments.containsKey("country_code")) {
                return false;
            }
            // Two actions with null codes are equal; otherwise the codes are compared as strings.
            if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSelectCountryFragment(actionId=" + getActionId() + "){"
                    + "countryCode=" + getCountryCode()
                    + "}";
        }
    }

    /**
     * Carries a required country entry and a defaulted source_screen value to the login selection
     * destination.
     */
    public static class SelectLoginAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private SelectLoginAction(SignInConfig.Countries countryItem) {
            // A null country entry throws before anything is stored.
            if (countryItem == null) {
                throw new IllegalArgumentException("Argument \"country_item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("country_item", countryItem);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_selectLoginFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("country_item")) {
                SignInConfig.Countries countryItem = (SignInConfig.Countries) this.arguments.get("country_item");
                // The interfaces of the nested Countries type pick the bundle method; the null
                // part of the test cannot be true after the constructor check.
                if (Parcelable.class.isAssignableFrom(SignInConfig.Countries.class) || countryItem == null) {
                    __outBundle.putParcelable("country_item", Parcelable.class.cast(countryItem));
                } else if (Serializable.class.isAssignableFrom(SignInConfig.Countries.class)) {
                    __outBundle.putSerializable("country_item", Serializable.class.cast(countryItem));
                } else {
                    throw new UnsupportedOperationException(SignInConfig.Countries.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Like the login actions, source_screen is never stored here, so the bundle always
            // receives the default value of 1.
            if (this.arguments.containsKey("source_screen")) {
                int sourceScreen = (Integer) this.arguments.get("source_screen");
                __outBundle.putInt("source_screen", sourceScreen);
            } else {
                // No source screen was set, so the default one is passed on
                __outBundle.putInt("source_screen", 1);
            }
            return __outBundle;
        }

        public SignInConfig.Countries getCountryItem() {
            return (SignInConfig.Countries) this.arguments.get("country_item");
        }

        public int getSourceScreen() {
            // Returns 1 for every instance, since no code in this class puts source_screen into
            // the map.
            return this.arguments.containsKey("source_screen") ? (int) this.arguments.get("source_screen") : 1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SelectLoginAction that = (SelectLoginAction) object;
            if (arguments.containsKey("country_item") != that.arguments.containsKey("country_item")) {
                return false;
            }
            if (getCountryItem() != null ? !getCountryItem().equals(that.getCountryItem()) : that.getCountryItem() != null) {
                return false;
            }
            // Presence of source_screen is false on both sides, so this test passes and equality
            // rests on the country entry.
            if (arguments.containsKey("source_screen") != that.arguments.containsKey("source_screen")) {
                return false;
            }
            if (getSourceScreen() != that.getSourceScreen()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With the default source screen of 1, the hash is 31*(31*(31 + countryHash) + 1) +
            // actionId.
            result = 31 * result + (getCountryItem() != null ? getCountryItem().hashCode() : 0);
            result = 31 * result + getSourceScreen();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSelectLoginFragment(actionId=" + getActionId() + "){"
                    + "countryItem=" + getCountryItem()
                    + ", sourceScreen=" + getSourceScreen()
                    + "}";
        }
    }

    /**
     * Carries a series id, a season number, a second identifier and referral details to the series
     * detail destination.
     */
    public static class SeriesDetailAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private SeriesDetailAction(String seriesId, int seasonNumber,
                                   String seriesGuid, String referrerType,
                                   String referrerName, String useCaseId, boolean continueTrailerPlay) {
            // No argument is checked, so a null seriesId is stored as is and reaches the
            // destination under seriesID.
            this.arguments.put("seriesID", seriesId);
            // The int is boxed to Integer; it is the only integer value a caller supplies anywhere
            // in this file.
            this.arguments.put("seasonNumber", seasonNumber);
            this.arguments.put("seriesGuid", seriesGuid);
            this.arguments.put("referrerType", referrerType);
            this.arguments.put("referrerName", referrerName);
            this.arguments.put("useCaseId", useCaseId);
            this.arguments.put("continueTrailerPlay", continueTrailerPlay);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_seriesDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // All seven keys exist for every instance, so every branch runs; the string arguments
            // may be written as null.
            if (this.arguments.containsKey("seriesID")) {
                String seriesId = (String) this.arguments.get("seriesID");
                __outBundle.putString("seriesID", seriesId);
            }
            if (this.arguments.containsKey("seasonNumber")) {
                // The stored value is an Integer, so the cast succeeds and putInt receives the
                // plain int.
                int seasonNumber = (Integer) this.arguments.get("seasonNumber");
                __outBundle.putInt("seasonNumber", seasonNumber);
            }
            if (this.arguments.containsKey("seriesGuid")) {
                String seriesGuid = (String) this.arguments.get("seriesGuid");
                __outBundle.putString("seriesGuid", seriesGuid);
            }
            if (this.arguments.containsKey("referrerType")) {
                String referrerType = (String) this.arguments.get("referrerType");
                __outBundle.putString("referrerType", referrerType);
            }
            if (this.arguments.containsKey("referrerName")) {
                String referrerName = (String) this.arguments.get("referrerName");
                __outBundle.putString("referrerName", referrerName);
            }
            if (this.arguments.containsKey("useCaseId")) {
                String useCaseId = (String) this.arguments.get("useCaseId");
                __outBundle.putString("useCaseId", useCaseId);
            }
            if (this.arguments.containsKey("continueTrailerPlay")) {
                boolean continueTrailerPlay = (Boolean) this.arguments.get("continueTrailerPlay");
                __outBundle.putBoolean("continueTrailerPlay", continueTrailerPlay);
            }
            return __outBundle;
        }

        public String getSeriesId() {
            return (String) this.arguments.get("seriesID");
        }

        public int getSeasonNumber() {
            // Casts the Object to Integer and unboxes it; the key is always present, so no null
            // unboxing can occur.
            return (int) this.arguments.get("seasonNumber");
        }

        public String getSeriesGuid() {
            return (String) this.arguments.get("seriesGuid");
        }

        public String getReferrerType() {
            return (String) this.arguments.get("referrerType");
        }

        public String getReferrerName() {
            return (String) this.arguments.get("referrerName");
        }

        public String getUseCaseId() {
            return (String) this.arguments.get("useCaseId");
        }

        public boolean getContinueTrailerPlay() {
            return (boolean) this.arguments.get("continueTrailerPlay");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SeriesDetailAction that = (SeriesDetailAction) object;
            if (arguments.containsKey("seriesID") != that.arguments.containsKey("seriesID")) {
                return false;
            }
            // Both id strings are compared null-safely; a season number of 0 is treated like any
            // other value.
            if (getSeriesId() != null ? !getSeriesId().equals(that.getSeriesId()) : that.getSeriesId() != null) {
                return false;
            }
            if (arguments.containsKey("seasonNumber") != that.arguments.containsKey("seasonNumber")) {
                return false;
            }
            if (getSeasonNumber() != that.getSeasonNumber()) {
                return false;
            }
            if (arguments.containsKey("seriesGuid") != that.arguments.containsKey("seriesGuid")) {
                return false;
            }
            if (getSeriesGuid() != null ? !getSeriesGuid().equals(that.getSeriesGuid()) : that.getSeriesGuid() != null) {
                return false;
            }
            if (arguments.containsKey("referrerType") != that.arguments.containsKey("referrerType")) {
                return false;
            }
            if (getReferrerType() != null ? !getReferrerType().equals(that.getReferrerType()) : that.getReferrerType() != null) {
                return false;
            }
            if (arguments.containsKey("referrerName") != that.arguments.containsKey("referrerName")) {
                return false;
            }
            if (getReferrerName() != null ? !getReferrerName().equals(that.getReferrerName()) : that.getReferrerName() != null) {
                return false;
            }
            if (arguments.containsKey("useCaseId") != that.arguments.containsKey("useCaseId")) {
                return false;
            }
            if (getUseCaseId() != null ? !getUseCaseId().equals(that.getUseCaseId()) : that.getUseCaseId() != null) {
                return false;
            }
            if (arguments.containsKey("continueTrailerPlay") != that.arguments.containsKey("continueTrailerPlay")) {
                return false;
            }
            if (getContinueTrailerPlay() != that.getContinueTrailerPlay()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSeriesId() != null ? getSeriesId().hashCode() : 0);
            // The season number enters the hash directly. Worked example: a null seriesId gives
            // 31, then season 3 gives 31*31+3 = 964, before the remaining arguments are mixed in.
            result = 31 * result + getSeasonNumber();
            result = 31 * result + (getSeriesGuid() != null ? getSeriesGuid().hashCode() : 0);
            result = 31 * result + (getReferrerType() != null ? getReferrerType().hashCode() : 0);
            result = 31 * result + (getReferrerName() != null ? getReferrerName().hashCode() : 0);
            result = 31 * result + (getUseCaseId() != null ? getUseCaseId().hashCode() : 0);
            result = 31 * result + (getContinueTrailerPlay() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSeriesDetailFragment(actionId=" + getActionId() + "){"
                    + "seriesID=" + getSeriesId()
                    + ", seasonNumber=" + getSeasonNumber()
                    + ", seriesGuid=" + getSeriesGuid()
                    + ", referrerType=" + getReferrerType()
                    + ", referrerName=" + getReferrerName()
                    + ", useCaseId=" + getUseCaseId()
                    + ", continueTrailerPlay=" + getContinueTrailerPlay()
                    + "}";
        }
    }

    /**
     * Global device-settings action with the same isDeviceLimt key as DeviceSettingsAction but a
     * different action id.
     */
    public static class SettingsDevicesAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private SettingsDevicesAction(boolean isDeviceLimt) {
            // The flag is always stored, so getIsDeviceLimt and getArguments never meet a missing
            // key.
            this.arguments.put("isDeviceLimt", isDeviceLimt);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_settingsDevicesFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isDeviceLimt")) {
                boolean isDeviceLimt = (Boolean) this.arguments.get("isDeviceLimt");
                __outBundle.putBoolean("isDeviceLimt", isDeviceLimt);
            }
            return __outBundle;
        }

        public boolean getIsDeviceLimt() {
            return (boolean) this.arguments.get("isDeviceLimt");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Never equals a DeviceSettingsAction carrying the same flag, because the class check
            // comes first.
            SettingsDevicesAction that = (SettingsDevicesAction) object;
            if (arguments.containsKey("isDeviceLimt") != that.arguments.containsKey("isDeviceLimt")) {
                return false;
            }
            if (getIsDeviceLimt() != that.getIsDeviceLimt()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For isDeviceLimt true the hash is 992 + actionId; for false it is 961 + actionId,
            // the same formula as DeviceSettingsAction with a different id.
            result = 31 * result + (getIsDeviceLimt() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSettingsDevicesFragment(actionId=" + getActionId() + "){"
                    + "isDeviceLimt=" + getIsDeviceLimt()
                    + "}";
        }
    }
}
