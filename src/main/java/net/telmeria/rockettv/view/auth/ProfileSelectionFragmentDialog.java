/*
 * Shows the account's user profiles so the user can pick one, add one or edit one, and then moves
 * on to the main screen. On resume, refreshProfiles asks ProfilesClient for either a full fetch or
 * a revision check, with this fragment as the callback. onRequestResponse then sorts the list,
 * appends an "ADD_PROFILE" placeholder while the account is under quota, and installs a
 * ProfileSelectionAdapter. A tap reaches onItemSelected2, which may go through a password dialog
 * or the parental PIN screen before onProfileChosen saves the profile, starts data loading and
 * registers a local broadcast receiver. When the channel-load broadcast arrives,
 * openSelectedProfile chooses between deep-link handling, MainActivity and a content-not-allowed
 * screen; child dialogs report back through onActivityResult using the request codes held in
 * fields.
 */
package net.telmeria.rockettv.view.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.AppConfigManager;
import app.api.ProfilesClient;
import app.api.UserClient;
import app.api.WatchlistManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.carousel.LoopingAdapter;
import app.config.AppInfoStore;
import app.databinding.CheckableListBinding;
import app.network.NetworkError;
import app.login.ProfileSelectionAdapter;
import app.navigation.ActionDirections;
import pin.PinAction;
import app.dialogs.RequestCallback;
import app.network.ViewClickTracker;
import app.navigation2.AppUiHelper;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.DataLoaderScheduler;
import app.util.DeepLinkRouter;
import app.util.Translator;

import com.google.android.material.snackbar.Snackbar;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.userprofile.UpdateStatus;
import net.telmeria.rockettv.model.userprofile.UserProfileData;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.intro.SplashActivity;
import net.telmeria.rockettv.view.multiprofile.AddProfileDetailDialogFragment;
import net.telmeria.rockettv.view.multiprofile.ProfilePasswordDFragment;
import net.telmeria.rockettv.view.multiprofile.SelectProfileActivity;
import net.telmeria.rockettv.view.settings.SettingsParentalPinFragment;
import net.jawwy.tv.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener: adapter item taps, ProfilesClient replies through RequestCallback, and
 * clicks from the bound layout all arrive at methods of this class.
 */
public class ProfileSelectionFragmentDialog extends DialogFragment implements LoopingAdapter.OnItemSelectedListener, RequestCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * When true, a tapped profile opens the edit dialog instead of being selected; the done button
     * toggles it, and onCreateView reads it from the "OpenEditMode" argument inside MainActivity.
     */
    boolean editMode = false;
    CheckableListBinding binding;
    /**
     * Read from AppInfoStore in onCreateView and applied to the checkbox in onViewCreated, once
     * the view exists.
     */
    boolean defaultProfileChecked = false;
    /**
     * Replaced by each successful reply and handed to the adapter; while under quota and not
     * editing, its last element is the "ADD_PROFILE" placeholder.
     */
    ArrayList<UserProfileObject> profiles = new ArrayList<>();
    /**
     * Set true at the end of refreshProfiles and false again in onStop.
     */
    boolean loaded = false;
    /**
     * Target request code for the password dialog; onActivityResult matches it together with
     * resultOkCode.
     */
    int editProfileRequestCode = 1000;
    /**
     * Target request code for the add/edit dialog; a result of 11 under this code triggers a full
     * refresh.
     */
    int addProfileRequestCode = 1001;
    int pinRequestCode = 2000;
    int resultOkCode = 1;
    String passwordDialogTag = "ProfilePasswordProtection";
    String addProfileTag = "addProfile";
    private ProfileSelectionAdapter adapter;
    boolean refreshOnResume = false;
    boolean autoOpenFlag = false;
    /**
     * Recorded after each reply and compared with maxProfileCount; it includes the placeholder
     * when one was appended.
     */
    int profileCount = 1;
    /**
     * Stays 1 until a reply reports a non-zero quota.
     */
    int maxProfileCount = 1;
    /**
     * Holds either a menu path forwarded to MainActivity or the marker
     * "deepLinkingReferringParams", in which case pendingNavParam holds a JSON payload; both are
     * cleared once consumed.
     */
    String pendingNavPath = "";
    String pendingNavParam = "";
    // empty constructor used when the fragment is recreated
    public ProfileSelectionFragmentDialog() {
    }
    /**
     * @param refreshOnResume if true, onResume() reloads the profile list instead of checking the user revision
     */
    public ProfileSelectionFragmentDialog(boolean refreshOnResume, boolean isAutoOpen, String openFromDeepLinkPath, String paramId, boolean editMode) {
        // The path must not be null, because isEmpty is called on it; a non-empty path is kept,
        // with its parameter, until openSelectedProfile consumes it.
        super();
        if (refreshOnResume) {
            this.refreshOnResume = true;
        }
        if (!openFromDeepLinkPath.isEmpty()) {
            pendingNavPath = openFromDeepLinkPath;
            pendingNavParam = paramId;
        }
        autoOpenFlag = isAutoOpen;
    }
    /**
     * Assigned in onCreate, which runs before onCreateView reads it for every label.
     */
    Translator stringProvider;
    /**
     * Opens the selected profile once the user's channels have finished loading.
     */
    private BroadcastReceiver loadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The loader reports failure through this extra, so a missing extra means the
                // channels loaded and the profile can be opened.
                NetworkError networkError = (NetworkError) intent.getSerializableExtra("INTENT_EXTRA_ERROR");
                if (networkError == null) {
                    openSelectedProfile();
                } else {
                    AppUiHelper.handleErrorResponse(networkError, getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Called after a profile is chosen; onResume and onStop unregister it, so it only listens
     * while a selection is waiting for its channels to load.
     */
    private void registerLoadReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loadCompletedReceiver, new IntentFilter("INTENT_ACTION_LOAD_USER_CHANNELS_COMPLETED"));
    }

    /**
     * Stores the guid app-wide and the name on the user details, then clears the watchlist so
     * items from the previous profile do not remain. With goToHomeScreen, the loading bar is shown
     * and the receiver is registered before the scheduler starts, so the completion broadcast has
     * a listener when it is sent.
     */
    private void saveSelectedProfile(boolean goToHomeScreen, String profileUserGuid, String profileName) {
        AppUtils3.setProfileUserGuid(profileUserGuid);
        UserClient.getInstance().getUserDetails().setProfileName(profileName);
        WatchlistManager.getInstance().clearWatchlist();
        if (goToHomeScreen) {
            showContent();
            registerLoadReceiver();
        }
        DataLoaderScheduler.getInstance().start();
    }

    /**
     * The dialog targets this fragment with addProfileRequestCode, so its outcome arrives in
     * onActivityResult; editMode false with a null profile means adding a new one.
     */
    private void showAddProfileDialog(boolean editMode, UserProfileObject profileObject) {
        AddProfileDetailDialogFragment addProfileDialog = AddProfileDetailDialogFragment.newInstance(editMode, profileObject);
        addProfileDialog.setTargetFragment(this, addProfileRequestCode);
        addProfileDialog.show(getFragmentManager(), addProfileTag);
    }

    /**
     * Nested checks: a disallowed country goes to the content-not-allowed screen; otherwise
     * settings or home origins reopen MainActivity on its settings entry, and all other origins
     * either route a pending deep link or start MainActivity for a pending menu path.
     */
    private void openSelectedProfile() {
        if (AppConfigManager.getInstance().isCountryAllowed(UserClient.getInstance().getCountry())) {
            // The "open_from" argument is compared case-insensitively; with no arguments this
            // branch is taken unless settings mode applies.
            if (!isSettingsMode() && (getArguments() == null || !getArguments().getString("open_from", "").equalsIgnoreCase("home"))) {
                if (!pendingNavPath.isEmpty() && pendingNavPath.equalsIgnoreCase("deepLinkingReferringParams")) {
                    try {
                        // pendingNavParam must be a JSON object string; if parsing or routing
                        // throws, openMainActivityFromDeepLink starts MainActivity and finishes
                        // the host instead.
                        JSONObject deepLinkObj = new JSONObject(pendingNavParam);
                        DeepLinkRouter.handlePushPayload(getActivity(), deepLinkObj);
                        // Only these two hosts are closed; when hosted by MainActivity the routed
                        // screen opens on top of it.
                        if (getActivity() instanceof SelectProfileActivity || getActivity() instanceof SplashActivity) {
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        openMainActivityFromDeepLink();
                    }
                    // Cleared so that a later reload cannot replay the same payload.
                    pendingNavPath = "";
                    pendingNavParam = "";
                } else {
                    Intent mainActivity = new Intent(getActivity(), MainActivity.class);
                    mainActivity.putExtra("PROFILE_SCREEN_INTENT", true);
                    // Without a pending path no activity is started here; the reload at the end
                    // reaches navigateAfterRequest, which moves to home through the nav graph when
                    // the reply is GET_USER_PROFILE.
                    if (!pendingNavPath.isEmpty()) {
                        mainActivity.putExtra("param_nav_menu_path", pendingNavPath);
                        mainActivity.putExtra("param_initial_filter_id", pendingNavParam);
                        startActivity(mainActivity);
                        if (getActivity() instanceof SelectProfileActivity || getActivity() instanceof SplashActivity) {
                            getActivity().finish();
                        }
                    }
                    pendingNavPath = "";
                    pendingNavParam = "";
                    AppInfoStore.INSTANCE.putBoolean("isDefaultProfileChecked", binding.checkBox.isChecked());//to set that the default profile option need to be checked in profile selection page
                    AppInfoStore.INSTANCE.putInt("ProfileDeleted", 0);//to set there's no profile deleted
                    loadUserProfiles();
                }
            } else {
                // The settings and home origins reopen MainActivity with the settings-profile
                // flag; only SelectProfileActivity is finished here, not SplashActivity.
                Intent settingActivity = new Intent(getActivity(), MainActivity.class);
                settingActivity.putExtra("SETTING_PROFILE_INTENT", true);
                startActivity(settingActivity);
                if (getActivity() instanceof SelectProfileActivity) {
                    getActivity().finish();
                }
                loadUserProfiles();
            }
        } else {
            // The country check uses the country stored on UserClient against AppConfigManager's
            // allowed list.
            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(ActionDirections.toContentNotAllowed(false));
        }
    }

    private void showPinDialog() {
        // Clearing the referring params on MainActivity stops onCreateView from taking the same
        // deep link a second time.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).deepLinkReferringParams = "";
        }
        // VIEW_PIN asks for an existing parental PIN; when the stored flag says none is enabled,
        // CREATE_PIN makes the user set one first.
        PinAction pinAction = PinAction.VIEW_PIN;
        if (!AppInfoStore.INSTANCE.getBoolean("parental_lock_pin_enabled")) {
            pinAction = PinAction.CREATE_PIN;
        }
        SettingsParentalPinFragment fragment = SettingsParentalPinFragment.newInstance("", pinAction.name(), "profileSelect");
        fragment.setTargetFragment(this, pinRequestCode);
        fragment.show(getFragmentManager(), "deeplink");
    }

    /**
     * Texts are layered: password wording by default, PIN wording when AppUtils reports a PIN
     * password format, then update wording in edit mode, with the same PIN check applied again.
     */
    private void showPasswordDialog(UserProfileObject userProfileObject) {
        String pinDialogDescription = stringProvider.getStringById(R.string.passwordView_open_desc);
        String pinDialogtitle = stringProvider.getStringById(R.string.passwordView_open_title);
        String pinDialogOkButton = stringProvider.getStringById(R.string.passwordView_button_open);

        if (AppUtils.hasPinCodePasswordFormat()) {
            pinDialogDescription = stringProvider.getStringById(R.string.pinView_open_desc);
            pinDialogtitle = stringProvider.getStringById(R.string.pinView_open_title);
        }

        // Edit Mode
        if (editMode) {
            pinDialogDescription = stringProvider.getStringById(R.string.passwordView_update_desc);
            pinDialogtitle = stringProvider.getStringById(R.string.passwordView_update_title);
            pinDialogOkButton = stringProvider.getStringById(R.string.passwordView_button_update);

            if (AppUtils.hasPinCodePasswordFormat()) {
                pinDialogDescription = stringProvider.getStringById(R.string.pinView_update_desc);
                pinDialogtitle = stringProvider.getStringById(R.string.pinView_open_title);
            }
        }

        ProfilePasswordDFragment pinCodeDialog = ProfilePasswordDFragment.newInstance(userProfileObject, 0, pinDialogtitle, pinDialogDescription, pinDialogOkButton, passwordDialogTag);
        // The result comes back under editProfileRequestCode, and onActivityResult either
        // continues to editing or selects the profile depending on editMode.
        pinCodeDialog.setTargetFragment(this, editProfileRequestCode);
        pinCodeDialog.show(getParentFragmentManager(), passwordDialogTag);
    }

    private void unregisterLoadReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loadCompletedReceiver);
    }

    /**
     * Static bridge used by the anonymous callback in loadUserProfiles to reach the instance
     * method.
     */
    static void handleRequestResult(ProfileSelectionFragmentDialog fragment, RocketRequestID rocketRequestID) {
        fragment.navigateAfterRequest(rocketRequestID);
    }

    static void openSelectedProfileFromReceiver(ProfileSelectionFragmentDialog fragment) {
        fragment.openSelectedProfile();
    }

    /**
     * Called from onRequestResponse only when the parental lock is enabled, so a pending deep-link
     * payload is gated behind the PIN.
     */
    private void handleDeepLinkPin() {
        if (!pendingNavPath.isEmpty() && pendingNavPath.equalsIgnoreCase("deepLinkingReferringParams")) {
            showPinDialog();
        }
    }

    private void hideProgress() {
        // The null checks let it run from onDestroy, after the view and its binding may already be
        // gone.
        if (binding != null && binding.loadingBar != null) {
            binding.loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a separate callback instead of this fragment, so the reply only drives navigation and
     * does not rebuild the grid; in settings mode the reply is ignored.
     */
    private void loadUserProfiles() {
        RequestCallback onUserProfileResponse = new RequestCallback() {
            @Override
            public void onRequestResponse(RocketRequestID rocketRequestID, Object o, NetworkError networkError) {
                if (!isSettingsMode()) {
                    handleRequestResult(ProfileSelectionFragmentDialog.this, rocketRequestID);
                }
            }

            @Override
            public void onRequestFinished(RocketRequestID rocketRequestID) {

            }
        };
        // Syncs the global kids flag with the current mode before the fetch, so the following
        // navigation picks the matching landing screen.
        AppUtils3.setKidsMode(AppUtils.isKidsMode());
        // profileManager is assigned in refreshProfiles, which onResume always calls first.
        profileManager.fetchUserProfile(false, onUserProfileResponse);
    }

    /**
     * Null until the first refreshProfiles call.
     */
    private ProfilesClient profileManager;

    private void navigateAfterRequest(RocketRequestID rocketRequestID) {
        // Only GET_USER_PROFILE replies cause navigation; every other request id is ignored.
        switch (rocketRequestID) {
            case GET_USER_PROFILE: {
                NavController navController = NavHostFragment.findNavController(this);
                // In kids mode the kids landing section opens; otherwise the nav graph's
                // profile-to-home action is used.
                if (AppUtils.isKidsMode()) {
                    navController.navigate(ActionDirections.toContentSection("kids_Landing", "home", "", false, false, null, null));
                } else {
                    navController.navigate(R.id.action_profile_to_home);
                }
                break;
            }
        }
    }

    /**
     * Selecting a profile (not editing) tracks analytics and saves it with goToHomeScreen true; in
     * edit mode the tap opens the edit dialog for that profile instead.
     */
    private void onProfileChosen(UserProfileObject userProfileObject) {
        if (!editMode) {
            // Releases the cast stream only when switching to a different profile guid, so
            // re-selecting the active profile keeps the cast session.
            if (userProfileObject.getProfileGuid() != null && !userProfileObject.getProfileGuid().equals(AppUtils3.getProfileUserGuid())) {
                DetectChromeCastStream.Companion.getInstance().release();
            }

            List<AnalyticsParam> properties = new ArrayList<>();
            properties.add(new AnalyticsParam("Profile Name", userProfileObject.getProfileName(), 0));
            properties.add(new AnalyticsParam("Remember My Profile", binding.checkBox.isChecked(), 0));
            properties.add(new AnalyticsParam("Kids Profile", userProfileObject.getKidsMode(), 0));

            // Super properties tag every later event with the active profile and its kids flag.
            TrackingManager.getInstance().registerSuperProperties(
                    new AnalyticsParam("Active Profile", userProfileObject.getProfileName(), 0),
                    new AnalyticsParam("Kids Mode", userProfileObject.getKidsMode(), 0));
            TrackingManager.getInstance().trackEventInternal("Profiles - Select", properties);
            saveSelectedProfile(true, userProfileObject.getProfileGuid(), userProfileObject.getProfileName());
        } else {
            TrackingManager.getInstance().trackEvent("Profiles - Edit", new AnalyticsParam("Profile Name", userProfileObject.getProfileName(), 0));
            // Reached only while editMode is true, so this toggle turns edit mode off before the
            // edit dialog opens.
            editMode = !editMode;
            showAddProfileDialog(true, userProfileObject);
        }
    }

    public void setProfileLimitVisibility(int visibility) {
    }

    /**
     * Shows the loading bar.
     */
    public void showContent() {
        binding.loadingBar.setVisibility(View.VISIBLE);
    }

    public void openMainActivityFromDeepLink() {
        Intent settingActivity = new Intent(getActivity(), MainActivity.class);
        settingActivity.putExtra("PROFILE_SCREEN_INTENT", true);
        pendingNavPath = "";
        pendingNavParam = "";
        startActivity(settingActivity);
        getActivity().finish();
    }

    /**
     * Shows the loading bar and disables the edit/save text until a successful onRequestResponse
     * makes it clickable again.
     */
    @Override
    public void onRequestFinished(RocketRequestID rocketRequestID) {

        showContent();
        binding.textsBinding.secondText.setClickable(false);
    }

    @Override
    public void onItemSelected2(int i, LoopingAdapter.ClickViewHolder clickViewHolder) {
        // View type 1 is the add-profile placeholder; it only opens the add dialog on tablets
        // outside kids mode, after updateAddProfileItem(true) removes the placeholder from the
        // list.
        if (clickViewHolder.getItemViewType() == 1) {
            if (RocketTVApplication.isTablet() && !AppUtils3.isInKidsMode()) {
                updateAddProfileItem(true);
                showAddProfileDialog(false, null);
            }
        } else {
            UserProfileObject item = adapter.getItem(i);
            // Password protection is checked first, in both select and edit mode, so protected
            // profiles always pass through the password dialog.
            if (item.getPasswordProtected()) {
                showPasswordDialog(item);
            } else if (item.getKidsMode() && !editMode) {
                // A kids profile can only be selected once a parental PIN exists; without one, the
                // user is sent to create it and the profile is not selected.
                if (!AppInfoStore.INSTANCE.getBoolean("parental_lock_pin_enabled")) {
                    NavController navController = NavHostFragment.findNavController(this);
                    navController.navigate(ActionDirections.toParentalPin("", PinAction.CREATE_PIN.name(), ""));
                } else {
                    onProfileChosen(item);
                }
            } else {
                onProfileChosen(item);
            }
        }
    }

    @Override
    public void onRequestResponse(RocketRequestID rocketRequestID, Object o, NetworkError networkError) {
        // The loading bar is hidden before either branch, and the password-reset snackbar check at
        // the end runs after both success and error.
        hideProgress();
        if (networkError != null) {
            AppUiHelper.handleErrorResponse(networkError, getActivity());
        } else {
            binding.textsBinding.secondText.setClickable(true);
            UserProfileData userProfileData = (UserProfileData) o;
            profiles = userProfileData.getProfiles();
            //set the parental pin status
            if(userProfileData.getParentalLockOn()!=null)
            {
                // The flag is updated only when the reply carries a value, so a missing value
                // keeps the stored state.
                AppInfoStore.INSTANCE.putBoolean("parental_lock_pin_enabled",
                        userProfileData.getParentalLockOn());
            }
            //in case of deep link with profile list screen we want to show parental pin when deep
            //linking parameter is triggered
            if(AppInfoStore.INSTANCE.getBoolean("parental_lock_pin_enabled"))
            {
                // Runs after the flag update, so a lock enabled in this reply already gates a
                // pending deep link.
                handleDeepLinkPin();
            }

            // Phones use 2 columns and tablets 5.
            int noOfColumns = 2;
            if (AppUiHelper.isTablet) {
                noOfColumns = 5;
            }
            // Used only in settings mode, where profiles sit in one horizontal row.
            LinearLayoutManager
                    layoutManager
                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

            // Layout direction follows the Translator language instead of the system locale.
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), noOfColumns) {

                @Override
                protected boolean isLayoutRTL() {
                    return Translator.getInstance().isRightToLeft();
                }
            };

            // A quota of 0 leaves the previous maxProfileCount in place.
            if(userProfileData.getMaxProfileQuota()!=0)
            {
                maxProfileCount = userProfileData.getMaxProfileQuota();
            }

            int profilesCount =userProfileData.getProfiles().size();
            if(profiles.size() <maxProfileCount)
            {
                profiles.get(profiles.size()-1).getProfileGuid().equals("ADD_PROFILE");
            }

            // On phones with an odd count the last profile spans both columns; with 3 profiles, 3
            // % 2 == 1, so position 2 gets span 2 and fills the last row alone.
            if (userProfileData.getProfiles().size() % noOfColumns == 1 && !AppUiHelper.isTablet) {
                lLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == userProfileData.getProfiles().size() - 1)
                            return 2;
                        else
                            return 1;
                    }
                });
            }

            // Each profile becomes an inner array of six values in fixed order, sent as a people
            // property alongside a view event that carries the count.
            JSONArray profilesChannels = buildProfilesJson(userProfileData.getProfiles());
            TrackingManager.getInstance().trackEvent("Profiles - View", new AnalyticsParam("Profiles Count", userProfileData.getProfiles().size(), 0));
            TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("User Profiles", profilesChannels, 0));
            if (isSettingsMode()) {
                binding.itemList.setLayoutManager(layoutManager);
            } else {
                binding.itemList.setLayoutManager(lLayout);
                binding.itemList.setHasFixedSize(true);
            }

            // Collections.sort is stable, so profiles that tie on both flags keep the order the
            // server sent.
            Collections.sort(profiles,profileComparator);
            adapter = new ProfileSelectionAdapter(profiles, this.getActivity(), editMode, isSettingsMode());
            adapter.setOnItemSelectedListener(this);
            binding.itemList.setAdapter(adapter);

            // Appends or removes the placeholder according to editMode; on phones outside settings
            // this rebuilds the grid through loadProfilesGrid, with spans recomputed for the new
            // size.
            updateAddProfileItem(editMode);
            // profileCount is taken after the placeholder step; with a quota of 5 and 3 profiles,
            // the placeholder is appended and profileCount becomes 4.
            if (profiles != null && profiles.size() >= maxProfileCount) {
                profileCount = profiles.size();
                setProfileLimitVisibility(View.GONE);
            } else {
                profileCount = profiles.size();
                if (!isSettingsMode()) {
                    setProfileLimitVisibility(View.VISIBLE);
                }
            }
        }
        String url = stringProvider.getStringById(R.string.direct_acces_password_reset_title);
        String description = stringProvider.getStringById(R.string.direct_acces_password_reset_body);

        if (UserClient.getInstance().getUserDetails().isPasswordUpdated()) {

            String passwrodResetMessage = "";
            // The message is HTML: title in white, body in grey, then the user's MSISDN in white,
            // shown as a 3000 ms snackbar.
            passwrodResetMessage = "<font color=#FFFFFF>" + url + "</font>" + " <font color=#8E8E8E>" + description + "</font>"
                    + "<font color=#FFFFFF>" + UserClient.getInstance().getUserDetails().getMsisdn() + "</font>";
            Spanned sp = Html.fromHtml(passwrodResetMessage);
            Snackbar.make(binding.itemLayout, sp, 3000).show();
        }
    }

    /**
     * Adds or removes the trailing add-profile item depending on the edit state.
     */

    public void updateAddProfileItem(boolean isEditState) {

        // The remove branch needs more than one item and a placeholder at the end. The add branch
        // reads the last element, so the list must hold at least one profile.
        if (isEditState) {
            //remove add item
            Log.d("AddRemoveDummyObject", " = isEditState");
            if (profiles.size() > 1 && profiles.get((profiles.size() - 1)).getProfileGuid().equals("ADD_PROFILE")) {
                Log.d("AddRemoveDummyObject", " = UIController.isTablet && userProfileObjectArrayList.size() > 1 && userProfileObjectArrayList.get((userProfileObjectArrayList.size() - 1)).getProfileGuid().equals(ADD_PROFILE)");
                profiles.remove(profiles.size() - 1);
                // Phones outside settings rebuild the whole grid so the odd-count span rule
                // matches the new size; elsewhere the existing adapter just receives the list.
                if (!AppUiHelper.isTablet && !isSettingsMode()) {
                    loadProfilesGrid();
                } else {
                    adapter.setItems(profiles);
                }
            }
        } else {
            Log.d("AddRemoveDummyObject", " = is edited else");
            //add item
            if (profiles.size() < maxProfileCount && !profiles.get((profiles.size() - 1)).getProfileGuid().equals("ADD_PROFILE")) {
                Log.d("AddRemoveDummyObject", " = UIController.isTablet && userProfileObjectArrayList.size() < maxProfileCount && !userProfileObjectArrayList.get((userProfileObjectArrayList.size() - 1)).getProfileGuid().equals(\"ADD_PROFILE\")");
                // The placeholder is marked DONE and uses "ADD_PROFILE" as its guid, which is how
                // both branches recognise it at the end of the list.
                UserProfileObject add = new UserProfileObject("", "", false, "", false, "ADD_PROFILE", "ADD_PROFILE", 1, 1, false, "", false, false);
                add.setUpdateStatus(UpdateStatus.DONE);
                profiles.add(add);
                if (!AppUiHelper.isTablet && !isSettingsMode()) {
                    loadProfilesGrid();
                } else {
                    adapter.setItems(profiles);
                }
            }
        }
    }

    /**
     * Interface Implementation of  onRefreshListener
     */
    @Override
    public void onRefresh() {
    }

    /**
     * Inside MainActivity, unless opened in edit mode, back finishes the activity and returns true
     * to consume the press. Any other case returns false; MainActivity hosts must supply
     * arguments, because requireArguments is used.
     */
    public boolean handleBackPressed() {
        if (getActivity() instanceof MainActivity && !requireArguments().getBoolean("OpenEditMode")) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For Edit profile as a dialogFragment
        if (requestCode == editProfileRequestCode && resultCode == resultOkCode ) {
            // The password dialog returns the verified profile under "userProfileObject"; in edit
            // mode it continues to the edit dialog, otherwise it is selected the same way
            // onProfileChosen does.
            UserProfileObject userProfileObject =
                    (UserProfileObject) data.getExtras()
                            .getSerializable("userProfileObject");

            if (editMode) {
                TrackingManager.getInstance().trackEvent("Profiles - Edit", new AnalyticsParam("Profile Name", userProfileObject.getProfileName(), 0));

                showAddProfileDialog(true, userProfileObject);
            } else {


                List<AnalyticsParam> properties = new ArrayList<>();
                properties.add(new AnalyticsParam("Profile Name", userProfileObject.getProfileName(), 0));
                properties.add(new AnalyticsParam("Remember My Profile", binding.checkBox.isChecked(), 0));
                properties.add(new AnalyticsParam("Kids Profile", userProfileObject.getKidsMode(), 0));

                TrackingManager.getInstance().registerSuperProperties(
                        new AnalyticsParam("Active Profile", userProfileObject.getProfileName(), 0),
                        new AnalyticsParam("Kids Mode", userProfileObject.getKidsMode(), 0));
                TrackingManager.getInstance().trackEventInternal("Profiles - Select", properties);

                if (userProfileObject.getProfileGuid() != null && !userProfileObject.getProfileGuid().equals(AppUtils3.getProfileUserGuid())) {
                    DetectChromeCastStream.Companion.getInstance().release();
                }

                saveSelectedProfile(true, userProfileObject.getProfileGuid(), userProfileObject.getProfileName());
            }
        } else
            // For Add profile As a Dialog
            if (requestCode == addProfileRequestCode && resultCode == 11) {

                editMode = false;
                binding.textsBinding.firstText.setText(stringProvider.getStringById(R.string.profile_selection_screeen_tittle));
                binding.textsBinding.secondText.setText(stringProvider.getStringById(R.string.text_View_edit));

                // User details are saved only when the refresh token is non-null and non-empty.
                if (UserClient.getInstance().getUserDetails().getRefreshToken() != null) {
                    if (!UserClient.getInstance().getUserDetails().getRefreshToken().equalsIgnoreCase(""))
                        UserClient.getInstance().saveUserDetails(UserClient.getInstance().getUserDetails());
                }
                refreshProfiles(true);

            } else if (resultCode == Activity.RESULT_CANCELED) {

                // Any cancelled result, whatever its request code, leaves edit mode and turns the
                // adapter's edit mode off; updateAddProfileItem(false) then re-appends the
                // placeholder if the account is under quota.
                editMode = false;
                binding.textsBinding.firstText.setText(stringProvider.getStringById(R.string.profile_selection_screeen_tittle));
                binding.textsBinding.secondText.setText(stringProvider.getStringById(R.string.text_View_edit));

                if (UserClient.getInstance().getUserDetails().getRefreshToken() != null) {
                    if (!UserClient.getInstance().getUserDetails().getRefreshToken().equalsIgnoreCase(""))
                        UserClient.getInstance().saveUserDetails(UserClient.getInstance().getUserDetails());
                }

                if (profileCount < maxProfileCount && !isSettingsMode()) {
                    setProfileLimitVisibility(View.VISIBLE);
                }
                adapter.setEditMode(editMode);
                updateAddProfileItem(editMode);
            }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The add icon opens an empty add dialog; the done button toggles edit mode, updates the
     * adapter and placeholder, and swaps the header texts.
     */
    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.imageView_addProfile:
                showAddProfileDialog(false, null);

                break;
            case R.id.tv_done:
                editMode = !editMode;
                adapter.setEditMode(editMode);
                updateAddProfileItem(editMode);
                if (editMode) {
                    binding.textsBinding.firstText.setText(stringProvider.getStringById(R.string.profile_edit_profile));
                    binding.textsBinding.secondText.setText(stringProvider.getStringById(R.string.save_string));

                } else {
                    binding.textsBinding.firstText.setText(stringProvider.getStringById(R.string.profile_selection_screeen_tittle));
                    binding.textsBinding.secondText.setText(stringProvider.getStringById(R.string.text_View_edit));
                    // The remember-profile checkbox is persisted when leaving edit mode, so the
                    // next onCreateView restores it.
                    AppInfoStore.INSTANCE.putBoolean("isDefaultProfileChecked", binding.checkBox.isChecked());
                }
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the app theme makes the dialog draw without a window frame.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar);
        stringProvider = Translator.getInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_selection_screen, container, false);
        // Inside MainActivity, edit mode comes from the arguments, and any pending referring
        // params are moved into pendingNavPath/pendingNavParam and cleared on the activity, so
        // they are consumed once.
        if (getActivity() instanceof MainActivity) {
            editMode = requireArguments().getBoolean("OpenEditMode");
            if (!((MainActivity) getActivity()).deepLinkReferringParams.isEmpty()) {
                pendingNavPath = "deepLinkingReferringParams";
                pendingNavParam = ((MainActivity) getActivity()).deepLinkReferringParams;
                ((MainActivity) getActivity()).deepLinkReferringParams = "";
            }
        }
        defaultProfileChecked = AppInfoStore.INSTANCE.getBoolean("isDefaultProfileChecked");
        if (isSettingsMode()) {
            ((ViewGroup.MarginLayoutParams) binding.itemList.getLayoutParams()).setMargins(10, 0, 10, 0);
            binding.itemList.requestLayout();
        }
        // Kids mode hides the edit button, so profiles cannot be edited from a kids session.
        binding.textsBinding.secondText.setVisibility(AppUtils3.isInKidsMode() ? View.GONE : View.VISIBLE);
        binding.textsBinding.secondText.setText(stringProvider.getStringById(R.string.text_View_edit));
        binding.textsBinding.firstText.setText(stringProvider.getStringById(R.string.profile_selection_screeen_tittle));
        binding.checkBox.setText(stringProvider.getStringById(R.string.select_as_default_profile));
        binding.setClickListener(this);
        binding.textsBinding.secondText.setOnClickListener(this);
        // The edit-mode texts overwrite the defaults set just above.
        if (editMode) {
            binding.textsBinding.firstText.setText(stringProvider.getStringById(R.string.profile_edit_profile));
            binding.textsBinding.secondText.setText(stringProvider.getStringById(R.string.save_string));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loading bar if a request was still showing it when the fragment was destroyed.
        hideProgress();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the bottom bar that onResume hides, except in settings mode, where it was never
        // hidden.
        if (getActivity() instanceof MainActivity && !isSettingsMode()) {
            ((MainActivity) getActivity()).setBottomVisible(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after construction with refreshOnResume does a full fetch; that call
        // clears the flag, so later resumes only check the user revision.
        refreshProfiles(refreshOnResume);
        if(getActivity()!=null) {
            if (getActivity() instanceof MainActivity && !isSettingsMode()) {
                ((MainActivity) getActivity()).setBottomVisible(false);
            }
        }
        try {
            // Drops any receiver left from an earlier selection when the screen returns; the
            // exception is printed and ignored.
            unregisterLoadReceiver();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        loaded = false;
        // Unregistering here stops a stopped screen from opening a profile when the channel-load
        // broadcast arrives.
        unregisterLoadReceiver();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In settings mode on tablets the list wraps its width; padding is removed in settings
        // mode on all devices.
        if (isSettingsMode()) {
            if(AppUiHelper.isTablet) {
                ViewGroup.LayoutParams layoutParams = binding.itemList.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.itemList.setLayoutParams(layoutParams);
            }
            binding.itemList.setPadding(0,0,0,0);
        }
        binding.checkBox.setChecked(defaultProfileChecked);
    }

    /**
     * Produces one inner array per profile, in list order: name, parental control, password flag,
     * audio language, subtitle language and autoplay flag; an empty list gives an empty array.
     */
    public JSONArray buildProfilesJson(ArrayList<UserProfileObject> profilesArrayList) {
        JSONArray profileJsonArray = new JSONArray();
        for (int i = 0; i < profilesArrayList.size(); i++) {
            JSONArray jasonProfile = new JSONArray();
            UserProfileObject object = profilesArrayList.get(i);
            jasonProfile.put(object.getProfileName());
            jasonProfile.put(object.getProfileParentalControl());
            jasonProfile.put(object.getPasswordProtected());
            jasonProfile.put(object.getProfileDefaultAudioLang());
            jasonProfile.put(object.getProfileDefaultSubTitleLang());
            jasonProfile.put(object.getAutoPlayNextEpisode());
            profileJsonArray.put(jasonProfile);
        }
        return profileJsonArray;
    }

    /**
     * Shows the loading bar and fetches the client before choosing the request, so callbacks can
     * always hide the bar and loadUserProfiles finds profileManager set. Settings mode hides the
     * header, checkbox and limit text and lets the list wrap its height.
     */
    public void refreshProfiles(boolean isRefresh) {
        showContent();
        profileManager = ProfilesClient.Companion.getInstance();

        if (isSettingsMode()) {
            binding.textsBinding.secondText.setVisibility(View.GONE);
            binding.textsBinding.firstText.setVisibility(View.GONE);
            binding.checkBox.setVisibility(View.GONE);
            setProfileLimitVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.itemList.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.itemList.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.itemList.getLayoutParams();
            layoutParams.height = 0;
            binding.itemList.setLayoutParams(layoutParams);
        }

        // Both paths report back to this fragment's onRequestResponse; the full fetch also clears
        // refreshOnResume.
        if (isRefresh) {
            refreshOnResume = false;
            profileManager.fetchUserProfile(false, this);
        } else {
            profileManager.checkUserRevision(this, UserDetails.UserProfileState.Refresh_Profile_Needed);
        }
        // The add-profile label text is set only on phones and only when the layout provides
        // labelText.
        if (!AppUiHelper.isTablet) {
            if (binding.labelText != null) {
                binding.labelText.setText(stringProvider.getStringById(R.string.add_profile_screen));
            }
        }
        loaded = true;
    }

    /**
     * True only when the "open_from" argument equals "settings", ignoring case; a missing bundle
     * or missing key gives false.
     */
    public boolean isSettingsMode() {
        return getArguments() != null && getArguments().getString("open_from") != null && getArguments().getString("open_from").equalsIgnoreCase("settings");
    }

    // Rebuilds the two-column grid and its adapter for the current profile list
    public void loadProfilesGrid() {
        // Always 2 columns, since it is only reached on phones; the tablet check in the span rule
        // below repeats that condition.
        int noOfColumns = 2;
        GridLayoutManager lLayout = new GridLayoutManager(getActivity(), noOfColumns) {
            @Override
            protected boolean isLayoutRTL() {
                return Translator.getInstance().isRightToLeft();
            }
        };

        if (profiles.size() % noOfColumns == 1 && !AppUiHelper.isTablet) {
            lLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == profiles.size() - 1)
                        return 2;
                    else
                        return 1;
                }
            });
        }
        binding.itemList.setLayoutManager(lLayout);
        binding.itemList.setHasFixedSize(true);
        adapter = new ProfileSelectionAdapter(profiles, this.getActivity(), editMode, isSettingsMode());
        adapter.setOnItemSelectedListener(this);
        binding.itemList.setAdapter(adapter);
    }

    // default profile first, then the default kids profile
    Comparator<UserProfileObject> profileComparator=(o1,o2)->{
        // Example: [kids-default A, regular B, default C] sorts to C, A, B; C wins on the default
        // flag, then A beats B on the kids-default flag.
        if(o1.isDefaultProfile() !=o2.isDefaultProfile())
        {
            if(o1.isDefaultProfile())
                return -1;
            return 1;
        }
        if(o1.getKidsDefault() != o2.getKidsDefault())
        {
            if(o1.getKidsDefault())
                return -1;
            return 1;
        }
        // Profiles equal on both flags compare as 0 and keep their relative order under the stable
        // sort.
        return 0;
    };

}
