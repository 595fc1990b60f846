/*
 * Runs the main screen: binds the layout, ties a NavController to the bottom navigation bar and
 * turns incoming intents into navigation, either from a serialized ScreenName value or from
 * deep-link and details extras passed to DeeplinkNavigator. Download sync and verification-mail
 * requests report back through onRequestFinished and onRequestResponse, where lastApiAction and
 * offlinePlaybackGuid tell one download reply from another. The email verification dialog moves
 * between views through updateVerifyEmailState, while network, profile-state, verification-state
 * and shake events arrive from LiveData observers and a sensor listener. initViews must bind the
 * layout and find the nav host before setupNavigation or any navigation runs.
 */
package net.telmeria.rockettv.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;
import app.api.BookmarkManager;
import app.api.DownloadsClient;
import app.api.ProfilesClient;
import app.api.UserClient;
import app.ui.carousel.BaseSearchActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import cast.ui.CastVisibility;
import app.network.ViewClickTracker;
import app.dialogs.AppConfigStore;
import app.dialogs.RequestCallback;
import database.DatabaseHelper;
import app.databinding.MainActivityBinding;
import app.navigation.ActionDirections;
import app.downloads.ui.DownloadUtil;
import net.telmeria.downloadmanager.download.offline.DownloadItem;
import feedback.FeedbackDialog;
import header.HeaderDirections;
import ui.header.SeeAllCallback;
import app.navigation2.AppUiHelper;
import app.filters.DeeplinkNavigator;
import app.filters.HomeToolbarManager;
import injection.ActivityListener;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import listeners.ResultListener;
import app.telemetry.Logger;
import app.main.ErrorDisplayType;
import app.main.MainConfigsViewModel;
import androidx.navigation.ui.NavigationUI;
import app.network.NetworkError;
import app.config.AppInfoStore;
import review.ReviewHelper;
import ui.search.SearchResultType;
import sensors.ShakeDetector;
import session.SessionTracker;
import app.downloads.DownloadStore;
import app.util.AppInfoProvider;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.AppUtils3;
import app.util.DataLoaderScheduler;
import app.util.InputHelper;
import app.util.Translator;
import app.util.NetworkLiveData;
import app.util.SafeParser;
import app.util.UpdateChecker;
import app.util.ViewUtilsKt;
import app.verification.ResendVerificationRequest;
import app.verification.VerifyEmailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;

import net.telmeria.downloadmanager.download.offline.BitmovinService;
import net.telmeria.downloadmanager.download.offline.NotificationStrings;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.FeedbackPopupV2Config;
import net.telmeria.rockettv.model.config.LayoutSectionData;
import net.telmeria.rockettv.model.download.ApiAction;
import net.telmeria.rockettv.model.download.GetAccountDownloadResponse;
import net.telmeria.rockettv.model.userprofile.UserProfileData;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.utils.casting.RocketCastManager;
import net.telmeria.rockettv.view.auth.JawwySignUpFragment;
import net.telmeria.rockettv.view.auth.LoginFragment;
import net.telmeria.rockettv.view.auth.LoginSignupDialogFragment;
import net.telmeria.rockettv.view.auth.ProfileSelectionFragmentDialog;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.custom.CastingFloatingWidget;
import net.telmeria.rockettv.view.guest.GuestActivity;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.home.UserRatingV2Fragment;
import net.telmeria.rockettv.view.home.HomeMainFragment;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.telmeria.rockettv.view.more.MoreFragment;
import net.telmeria.rockettv.view.notification.NotificationVerifyEmailViewHelper;
import net.telmeria.rockettv.view.player.AbstractPlayerController;
import net.telmeria.rockettv.view.providers.ProviderListFragment;
import net.telmeria.rockettv.view.reels.ReelsViewFragment;
import net.telmeria.rockettv.view.search.SearchFragment;
import net.telmeria.rockettv.view.tvseries.SeriesDetailFragment;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;
import net.telmeria.rockettv.view.vod.MoviesDetailFragment;
import net.jawwy.tv.R;

public class MainActivity extends BaseSearchActivity implements SeeAllCallback, ActivityListener, ResultListener {
    String navigationMenuFragTag = "navigation_menu_frag_tag";
    String profileSelectionTag = "ProfileSelection";
    /**
     * Read by the VerifyEmailViewModel observer set up in onResume, which forwards states 0 to 3
     * to it and does nothing while it is null.
     */
    NotificationVerifyEmailViewHelper verifyEmailHelper = null;
    /**
     * updateVerifyEmailState returns without touching the dialog when the requested state equals
     * this value, which starts at 0.
     */
    int verificationState = 0;
    /**
     * Set by showDownloadsScreen when the activity opens straight onto the downloads tab.
     */
    boolean downloadsRequested = false;
    private String deepLinkUrl;
    private MainConfigsViewModel mainViewModel;
    private Dialog verifyEmailDialog;
    private MainActivityBinding binding;
    private NavHostFragment navHostFragment;
    private NavController navController;
    private ResendVerificationRequest verifyEmailRequest;
    private DatabaseHelper databaseHelper;
    private AbstractPlayerController playerHost;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ShakeDetector shakeDetector;
    /**
     * Set to the ApiAction name just before a manage-download request goes out; onRequestResponse
     * reads it to decide whether a MANAGE_DOWNLOAD success means deletions or playback positions
     * were synced.
     */
    private String lastApiAction = null;
    /**
     * Guid of the most recently sent playback-position request; onRequestResponse flags this guid
     * as synced when a PLAYBACK reply succeeds.
     */
    private String offlinePlaybackGuid = null;
    /**
     * Holds menu item ids, not positions. onNavigated moves the old value into currentTab and
     * stores the newly selected id, so after going from home to search currentTab is the home id
     * and lastSelectedTab the search id; selectBottomTab(-1) reselects lastSelectedTab.
     */
    private int lastSelectedTab = -1;
    private int currentTab = -1;
    private HomeToolbarManager lockState = HomeToolbarManager.INSTANCE;
    /**
     * Last known connectivity; onOnlineStateChanged acts only when a reported value differs from
     * it.
     */
    private boolean isOnline = true;
    /**
     * Menu position from 0 to 4 that restoreBottomNavChecked re-checks; updateSelectedTabIndex
     * maps item ids onto it.
     */
    private int tabIndex = 0;
    private String lastScreenName = "";
    /**
     * True between onResume and onPause; checkGooglePlayServices only shows its dialog while this
     * is set.
     */
    private boolean resumed = false;
    private boolean emailNotificationShown = false;
    private ReviewHelper reviewHelper = null;
    private ReviewInfo reviewInfo = null;
    private UserRatingV2Fragment userRatingFragment = null;
    /**
     * Referral parameters taken from the deepLinkingReferringParams extra of the latest intent,
     * refreshed in onNewIntent.
     */
    public String deepLinkReferringParams = "";
    /**
     * Public handle on the floating cast widget, assigned from the binding in initViews.
     */
    public CastingFloatingWidget castingWidget;
    /**
     * Profile list loaded by navigateAfterProfile from AppConfigStore; findSelectedProfile reads
     * it.
     */
    private UserProfileData userProfileData = null;
    /**
     * Set from the isLanguageChanged extra in initViews; it widens the guid match in
     * findSelectedProfile and changes the profile-selection branch of handleScreenNameIntent.
     */
    private boolean kidsEnabled = false;
    private VerifyEmailViewModel emailVerificationViewModel;
    /**
     * Lets the first deep-link or details intent after each onStart be dispatched once; onStart
     * clears it again.
     */
    private boolean intentHandled = false;
    /**
     * onNewIntent skips details handling while this is true; it starts false.
     */
    private boolean screenIntentHandled = false;

    DispatchingAndroidInjector<Activity> activityInjector;

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Factory passed to ViewModelProviders when onResume obtains VerifyEmailViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Dismiss callback for the force-logout dialog; however the dialog closes, the user lands on
     * the login destination with the flag false.
     */
    private void navigateToLoginOnDismiss(DialogInterface dialog) {
        navController.navigate(
                ActionDirections.toLogin(false)
        );
    }

    /**
     * Asks CastVisibility whether the fragment now on top may cast and feeds the same answer to
     * both the mini controller and the floating casting widget, so the two never disagree.
     */
    private void updateCastState() {
        boolean isAllowed = CastVisibility.INSTANCE.isCastAllowed(this, getCurrentFragment());
        updateCastMiniController(isAllowed);
        binding.castingWidget.updateCastAvailability(this, isAllowed);
    }

    /**
     * Destination listener added in setupNavigation. It shifts the tab ids, refreshes tabIndex
     * from the bar's selected item, then posts the nav padding update after 300 ms and the cast
     * state update after 400 ms; both read getCurrentFragment, so they run after the listener has
     * returned rather than inside it.
     */
    private void onNavigated(NavController controller, NavDestination destination, Bundle arguments) {
        currentTab = lastSelectedTab;
        lastSelectedTab = binding.bottomNavigation.getSelectedItemId();
        updateSelectedTabIndex(lastSelectedTab);
        new Handler().postDelayed(this::updateCastState, 400);
        new Handler().postDelayed(this::updateNavPadding, 300);
    }

    /**
     * Item listener for the bottom bar; it replaces the one NavigationUI installs, so ordinary
     * tabs are forwarded to NavigationUI.onNavDestinationSelected at the end. Returning true lets
     * the bar mark the tapped item, which is why every live TV branch schedules
     * restoreNavCheckedDelayed to re-check the tab at tabIndex.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_screen) {
            // In kids mode the home tab opens the kids landing content section instead of
            // home_screen, popping back to the graph's start destination, not inclusive, with its
            // state saved.
            if (AppUtils.isKidsMode()) {
                navController.navigate(ActionDirections.toContentSection(
                        "kids_Landing", "home", "", false, false, null, null
                ), new NavOptions.Builder().setPopUpTo(navController.getGraph().getStartDestinationId(), false, true).build());
            } else {
                navController.navigate(R.id.home_screen);
            }
            return true;
        }
        if (item.getItemId() == R.id.liveTv_screen) {
            // When RocketTVApplication.isTablet() is false the live TV tab only shows the
            // no-internet dialog and does not open LiveTVActivity.
            if (!RocketTVApplication.isTablet()) {
                AppUiHelper.showNoInternetDialog(this);
                restoreNavCheckedDelayed();
                return true;
            }
            // For signed-in users a true result from checkUserAccess stops here; guests are sent
            // to GuestActivity instead.
            if (!UserClient.getInstance().isGuest() && AppUiHelper.checkUserAccess(this)) {
                restoreNavCheckedDelayed();
                return true;
            }
            if (UserClient.getInstance().isGuest()) {
                startActivity(GuestActivity.newIntent(this));
                restoreNavCheckedDelayed();
                return true;
            }
            // Sends the PIP_VOD_CLOSE local broadcast before LiveTVActivity starts; the extra
            // marks the launch as coming from this activity.
            Intent intent = new Intent("PIP_VOD_CLOSE");
            LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
            Intent intent1 = new Intent(MainActivity.this, LiveTVActivity.class);
            intent1.putExtra("COMING_FROM_MAIN_ACTIVITY", true);
            startActivity(intent1);
            restoreNavCheckedDelayed();
            return true;
        } else {
            // tabIndex is updated only for tabs that navigate here, so the live TV branches above
            // leave it on the previous tab.
            updateSelectedTabIndex(item.getItemId());
            if (RocketTVApplication.isTablet()) {
                // Under the same isTablet() gate, each such tab change also triggers a user
                // revision check through ProfilesClient.
                ProfilesClient.Companion.getInstance().checkUserRevision(null, null);
            }
            return NavigationUI.onNavDestinationSelected(item, navController);
        }
    }

    /**
     * Observer on the ProfilesClient profile state. A forced logout is acted on only for a
     * logged-in user, and the state is set back to Up_To_Date either way so the same request is
     * not handled again; that setValue calls this observer once more, which then does nothing.
     */
    private void onUserProfileStateChanged(UserDetails.UserProfileState state) {
        if (state == UserDetails.UserProfileState.Force_Logout_Needed) {
            if (UserClient.getInstance().isLoggedIn()) {
                forceLogout();
            }
            ProfilesClient.Companion.getInstance().getProfileStateLiveData().setValue(UserDetails.UserProfileState.Up_To_Date);
        }
    }

    /**
     * Network observer. On each real change it shows the connectivity dialog and enables or
     * disables the bottom tabs; coming back online also hands the most recent bookmark to
     * BookmarkManager.
     */
    private void onOnlineStateChanged(Boolean isOnline) {
        if (isOnline != this.isOnline) {
            this.isOnline = isOnline;
            AppUiHelper.showInternetStatusDialog(isOnline, this);
            setBottomNavEnabled(isOnline);
            if (isOnline) {
                BookmarkManager.getInstance().addMostRecentBookmark();
            }
        }
    }

    /**
     * Re-checks the menu item at position tabIndex, which assumes the menu order matches
     * updateSelectedTabIndex, home at 0 through more at 4.
     */
    private void restoreBottomNavChecked() {
        binding.bottomNavigation.getMenu().getItem(tabIndex).setCheckable(true);
        binding.bottomNavigation.getMenu().getItem(tabIndex).setChecked(true);
    }

    /**
     * Intent that opens this activity on a navigation-menu path. Null or empty ids are left out so
     * the receiver's hasExtra checks fail for them, while the path extra is always present and
     * makes hasNavIntent true.
     */
    public static Intent newNavMenuIntent(Context context, String navMenuPath, String menuId, String subMenuId, String initialFilterId, Boolean kidsEnabled, boolean isContent) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("param_nav_menu_path", navMenuPath);
        if (menuId != null && !menuId.isEmpty()) {
            intent.putExtra("param_nav_menuId", menuId);
        }
        if (subMenuId != null && !subMenuId.isEmpty()) {
            intent.putExtra("param_nav_subMenuId", subMenuId);
        }
        if (initialFilterId != null && !initialFilterId.isEmpty()) {
            intent.putExtra("param_initial_filter_id", initialFilterId);
        }
        intent.putExtra("kidsEnabled", kidsEnabled);
        intent.putExtra("showContentListFragment", isContent);
        return intent;
    }

    /**
     * CLEAR_TOP removes activities stacked above an existing MainActivity; the details-push extra
     * makes hasNavIntent true, so DeeplinkNavigator handles the promotion.
     */
    public static Intent newProfileDetailsIntent(Context context, Promotion item, Boolean profileSent, Boolean kidsEnabled) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("PROFILE_SCREEN_INTENT", profileSent);
        intent.putExtra("param_is_details_push", true);
        intent.putExtra("param_details_obj", item);
        intent.putExtra("kidsEnabled", kidsEnabled);
        return intent;
    }

    /**
     * The mere presence of the first extra, whatever its value, is what makes
     * handleErrorMessageIntent act; the second is handed to showGuestBlockedDialog.
     */
    public static Intent newErrorCheckIntent(Context context, boolean checkErrorMessages, boolean errorAsSubscription) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("param_enable_check_error_messages", checkErrorMessages);
        intent.putExtra("param_show_error_guest_as_subscription_page", errorAsSubscription);
        return intent;
    }

    /**
     * Changes visibility only when the mini controller is in the layout and a cast session is both
     * possible and active; otherwise the view is left as it is.
     */
    private void setCastMiniControllerVisible(boolean show) {
        View view = findViewById(R.id.castMiniController);
        if (view == null) {
            return;
        }
        if (!DetectChromeCastStream.Companion.getInstance().canCast() || !DetectChromeCastStream.Companion.getInstance().isCasting()) {
            return;
        }
        if (!show) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the verify button. Only a MainActivity context sends the mail; the user name comes
     * from the stored details when they have one and otherwise from UserClient, and this activity
     * is the request listener, so progress and outcome arrive in onRequestFinished and
     * onRequestResponse.
     */
    private void onVerifyEmailClicked(Context context, View view) {
        ViewClickTracker.trackClick(view);
        if (context instanceof MainActivity) {
            TrackingManager.getInstance().trackEvent("Home - Email Verification - Verify");
            TrackingManager.getInstance().updatePeopleProperties(AnalyticsProperties.verificationAttemptProperties());
            UserDetails details = UserClient.getInstance().getUserDetails();
            String username = (details != null && !TextUtils.isEmpty(details.getUserName())) ? details.getUserName() : UserClient.getInstance().getUserName();
            String lang = Translator.getInstance().getLanguage().name();
            verifyEmailRequest = new ResendVerificationRequest();
            verifyEmailRequest.sendVerificationMail(username, lang, this);
        }
    }

    /**
     * Skip button. From MainActivity it records the skip in analytics; from any other activity it
     * finishes that activity. The dialog is dismissed in every case.
     */
    private void onVerifyEmailCancelClicked(Context context, View view) {
        ViewClickTracker.trackClick(view);
        if (context instanceof MainActivity) {
            TrackingManager.getInstance().trackEvent("Home - Email Verification - Skip");
            TrackingManager.getInstance().updatePeopleProperties(AnalyticsProperties.verificationSkippedProperties());
            verifyEmailDialog.dismiss();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        verifyEmailDialog.dismiss();
    }

    private void onVerifyEmailCloseClicked(View view) {
        ViewClickTracker.trackClick(view);
        TrackingManager.getInstance().trackEvent("Home - Email Verification - Skip");
        TrackingManager.getInstance().updatePeopleProperties(AnalyticsProperties.verificationSkippedProperties());
        verifyEmailDialog.dismiss();
    }

    /**
     * Ids not listed leave tabIndex unchanged.
     */
    private void updateSelectedTabIndex(int tab) {
        switch (tab) {
            case R.id.home_screen:
                tabIndex = 0;
                break;
            case R.id.liveTv_screen:
                tabIndex = 1;
                break;
            case R.id.search_screen:
                tabIndex = 2;
                break;
            case R.id.downloads_screen:
                tabIndex = 3;
                break;
            case R.id.more_screen_nav_graph:
                tabIndex = 4;
                break;
        }
    }

    /**
     * Switches kids mode on before fetching the profile, then on a GET_USER_PROFILE reply
     * navigates through navigateAfterProfile; replies with a null id are dropped and
     * onRequestFinished does nothing.
     */
    private void loadProfileForNavigation(NavController controller) {
        RequestCallback callback =
                new RequestCallback() {
                    @Override
                    public void onRequestFinished(RocketRequestID id) {
                    }

                    @Override
                    public void onRequestResponse(RocketRequestID id, Object object, NetworkError error) {
                        if (id != null) {
                            handleProfileResponse(id, controller);
                        }
                    }
                };
        AppUtils3.setKidsMode(true);
        ProfilesClient.Companion.getInstance().fetchUserProfile(false, callback);
    }

    /**
     * Used on the auto-login path of initViews: records the downloads deep link, navigates there
     * and marks position 3 as the tab to re-check.
     */
    private void showDownloadsScreen() {
        downloadsRequested = true;
        deepLinkUrl = "ip://downloads";
        navigateToDownloads();
        tabIndex = 3;
    }

    private void handleProfileResponse(RocketRequestID id, NavController controller) {
        if (id == RocketRequestID.GET_USER_PROFILE) {
            navigateAfterProfile(controller);
        }
    }

    /**
     * Asks the server for the account's downloads, and only when a device guid exists. The reply
     * arrives as GET_ACCOUNT_DOWNLOADS in onRequestResponse and goes to syncDownloads.
     */
    private void syncAccountDownloads() {
        DownloadsClient downloadsClient = new DownloadsClient();
        if (AppUtils3.getDeviceGuid() != null) {
            downloadsClient.fetchAccountDownloads(this, AppUtils3.getDeviceGuid(), UserClient.getInstance().getUserDetails().getAccountId());
        }
    }

    /**
     * Bound to this activity's lifecycle, so onOnlineStateChanged only runs while the activity is
     * started.
     */
    private void observeOnlineState() {
        new NetworkLiveData(this).observe(this, this::onOnlineStateChanged);
    }

    /**
     * First step of the offline sync chain: reports locally deleted downloads to the server.
     * lastApiAction is set before any early return, and a successful reply makes onRequestResponse
     * purge the local records and call syncPlaybackTimes. Nothing is sent unless isTablet() is
     * true, the user has valid auto-login details, at least one guid exists and the current
     * profile is found.
     */
    private void syncDownloadDeletions() {
        lastApiAction = ApiAction.DELETE.toString();
        if (!RocketTVApplication.isTablet()) {
            return;
        }
        UserDetails details = UserClient.getInstance().getUserDetails();
        boolean isUserLoggedIn = details != null && details.isValid() && details.isLoginAutomatically();
        if (!isUserLoggedIn) {
            return;
        }
        ArrayList<String> guids = DownloadUtil.getDownloadGuids(1, true);
        if (guids == null || guids.size() < 1) {
            return;
        }
        UserProfileObject profile = ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid());
        if (profile == null) {
            return;
        }
        DownloadsClient downloadsClient = new DownloadsClient();
        downloadsClient.manageDownloadMultiItems(this, guids, AppUtils3.getDeviceGuid(), profile.getProfileName(), "android", details.getAccountId(), ApiAction.DELETE);
    }

    /**
     * Keeps the previous value when the extra is missing or null.
     */
    private void readDeepLinkParams() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("deepLinkingReferringParams")) {
                if (getIntent().getStringExtra("deepLinkingReferringParams") != null) {
                    deepLinkReferringParams = getIntent().getStringExtra("deepLinkingReferringParams");
                }
            }
        }
    }

    /**
     * Delayed by 1000 ms so it runs after the bar has marked the tapped item.
     */
    private void restoreNavCheckedDelayed() {
        new Handler().postDelayed(this::restoreBottomNavChecked, 1000);
    }

    /**
     * Checks the extras on getIntent(), not on the argument; both callers pass that same intent.
     * intentHandled limits dispatch to one per start, but the extras are cleared every time, so a
     * repeated call with the same intent finds nothing to do.
     */
    private void handleDetailsIntent(Intent intent, boolean isAutoPlay) {
        if (intent != null && hasNavIntent()) {
            if (!intentHandled) {
                DeeplinkNavigator.handleDeeplinkIntent(this, navController, binding.bottomNavigation, intent.getBooleanExtra("param_is_details_push", false), intent, isAutoPlay);
                intentHandled = true;
            }
            clearNavIntentExtras();
        }
    }

    /**
     * Picks one of two footer drawables through AppUtils.getFlippableBitmap and sets the result as
     * the bar background.
     */
    private void applyFooterBackground() {
        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        Drawable back = new BitmapDrawable(getResources(),
                AppUtils.getFlippableBitmap(R.drawable.footer_background, R.drawable.jawwy_footer_background));
        navView.setBackground(back);
    }

    /**
     * Runs only when the error-check extra is present; if the guest-blocked dialog was shown, the
     * access check is skipped.
     */
    private void handleErrorMessageIntent(Intent intent) {
        if (intent != null && intent.hasExtra("param_enable_check_error_messages")) {
            boolean errorShown = AppUiHelper.showGuestBlockedDialog(this, intent.getBooleanExtra("param_show_error_guest_as_subscription_page", false));
            if (errorShown) {
                return;
            }
            AppUiHelper.checkUserAccess(this);
        }
    }

    private void setBottomNavLabel(int menuItemID, int textResId) {
    }

    /**
     * Builds the update prompt whenever Play services is not fully available, but shows it only
     * while resumed. The positive button tries the Play Store app link and falls back to the web
     * page when no activity handles the market scheme; Cancel just closes.
     */
    private void checkGooglePlayServices() {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RocketTVApplication.getAppContext());
        if (result != ConnectionResult.SUCCESS) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(getResourceText(R.string.Update_google_play_services_message))
                    .setTitle(getResourceText(R.string.Update_google_play_services_title));
            dialogBuilder.setPositiveButton(getResourceText(R.string.OK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.gms")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                    }
                }
            });
            dialogBuilder.setNegativeButton(getResourceText(R.string.Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            Dialog dialog = dialogBuilder.create();
            if (resumed) {
                dialog.show();
            }
        }
    }

    /**
     * Copies translated download notification texts into the download module's shared
     * NotificationStrings holder.
     */
    private void configureDownloadNotifications() {
        NotificationStrings.Companion.setPreparingText(getResourceText(R.string.download_notification_preparing));
        NotificationStrings.Companion.setPausedText(getResourceText(R.string.download_notification_paused));
        NotificationStrings.Companion.setErrorText(getResourceText(R.string.download_notification_error_downloading));
        NotificationStrings.Companion.setNetworkLostText(getResourceText(R.string.download_notification_network_lost));
        NotificationStrings.Companion.setCancelText(getResourceText(R.string.download_notification_cancel_downloading));
        NotificationStrings.Companion.setFinishedText(getResourceText(R.string.download_notification_downloaded));
    }

    /**
     * Selecting the first menu item goes through the item listener just like a tap.
     */
    private void handleSettingsIntent(Intent intent) {
        if (intent != null && intent.hasExtra("SETTING_PROFILE_INTENT")) {
            selectBottomTab(binding.bottomNavigation.getMenu().getItem(0).getItemId());
        }
    }

    /**
     * Removes exactly the two extras hasNavIntent looks for, so the same intent is not routed
     * again.
     */
    private void clearNavIntentExtras() {
        if (getIntent() != null) {
            getIntent().removeExtra("param_nav_menu_path");
            getIntent().removeExtra("param_is_details_push");
        }
    }

    /**
     * The dismiss runs on the Timer's own thread 3000 ms later, after the success or error view
     * has been shown.
     */
    private void dismissVerifyEmailAfterDelay() {
        Timer verifyEmailDialogTimer;
        verifyEmailDialogTimer = new Timer();
        verifyEmailDialogTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                verifyEmailDialog.dismiss();
            }
        }, 3000);
    }

    /**
     * The downloads item is not included, so it stays enabled whatever the connection state.
     */
    private void setBottomNavEnabled(boolean enabled) {
        getBottomNav().getMenu().findItem(R.id.home_screen).setEnabled(enabled);
        getBottomNav().getMenu().findItem(R.id.liveTv_screen).setEnabled(enabled);
        getBottomNav().getMenu().findItem(R.id.search_screen).setEnabled(enabled);
        getBottomNav().getMenu().findItem(R.id.more_screen_nav_graph).setEnabled(enabled);
    }

    /**
     * Walks the profiles in list order and returns the first hit. With kids mode on or kidsEnabled
     * set, a profile whose guid matches the current profile guid, ignoring case, is a hit; outside
     * kids mode a kids-default profile is also a hit. So with kids mode off and kidsEnabled true,
     * a kids-default profile listed first wins over a matching guid listed second. Returns null
     * without data or without a hit.
     */
    private UserProfileObject findSelectedProfile() {
        if (userProfileData != null && userProfileData.getProfiles() != null) {
            for (UserProfileObject object : userProfileData.getProfiles()) {
                if ((AppUtils.isKidsMode() || kidsEnabled)
                        && object.getProfileGuid().equalsIgnoreCase(AppUtils3.getProfileUserGuid())) {
                    return object;
                }
                if (!AppUtils.isKidsMode() && object.getKidsDefault()) {
                    return object;
                }
            }
        }
        return null;
    }

    /**
     * Ends any cast session through DetectChromeCastStream.release when the chosen profile differs
     * from the current one; a null guid leaves it running.
     */
    private void switchProfileCasting(UserProfileObject profileObject) {
        if (profileObject.getProfileGuid() != null && (!profileObject.getProfileGuid().equals(AppUtils3.getProfileUserGuid()))) {
            DetectChromeCastStream.Companion.getInstance().release();
        }

    }

    private RelativeLayout getNotificationPanel() {
        return findViewById(R.id.notification_panel_sw600);
    }

    /**
     * Reconciles local records with the server's asset guids in three cases. Local empty, server
     * non-empty: the server entries are deleted. Local non-empty, server empty: DownloadUtil syncs
     * local items to the server. Both non-empty while the download folder is empty: server entries
     * are deleted and local records cleared. Both non-empty with files in the folder: nothing
     * happens.
     */
    private void syncDownloads(GetAccountDownloadResponse response) {
        List<DownloadItem> downloadList = new ArrayList<DownloadItem>(DownloadStore.getUserDownloads(UserClient.getInstance().getUserDetails().getAccountId(), 0, false));
        ArrayList<String> accountDownloadsList = new ArrayList<String>();
        for (int i = 0; i < response.getData().getAssetGuids().size(); i++) {
            accountDownloadsList.add(response.getData().getAssetGuids().get(i).getAssetGuid());
        }
        if (downloadList.isEmpty() && accountDownloadsList.size() > 0) {
            DownloadsClient downloadsClient = new DownloadsClient();
            downloadsClient.deleteDownloads(accountDownloadsList);
        }
        if (!downloadList.isEmpty() && accountDownloadsList.isEmpty()) {
            DownloadUtil.syncDownloadsWithServer(downloadList, accountDownloadsList, this);
        }
        if (DownloadUtil.isDownloadFolderEmpty(this) && !downloadList.isEmpty() && accountDownloadsList.size() > 0) {
            DownloadsClient downloadsClient = new DownloadsClient();
            downloadsClient.deleteDownloads(accountDownloadsList);
            DownloadStore.clearUserDownloads(UserClient.getInstance().getUserDetails().getAccountId());
        }
    }

    /**
     * initViews stores this flag in kidsEnabled.
     */
    private boolean isLanguageChanged(Intent intent) {
        return intent.getBooleanExtra("isLanguageChanged", false);
    }

    /**
     * Second step of the sync chain, started after deletions succeed. Under the same gates as
     * syncDownloadDeletions it sends one playback-position request per item from
     * DownloadStore.getItemsForSync; offlinePlaybackGuid is overwritten on each pass, so after the
     * loop it holds the last item's guid, which is the guid onRequestResponse flags.
     */
    private void syncPlaybackTimes() {
        lastApiAction = ApiAction.PLAYBACK.toString();

        if (!RocketTVApplication.isTablet()) {
            return;
        }

        UserDetails details = UserClient.getInstance().getUserDetails();
        boolean isUserLoggedIn = details != null && details.isValid() && details.isLoginAutomatically();
        if (!isUserLoggedIn) {
            return;
        }
        List<DownloadItem> playbackDownloads = DownloadStore.getItemsForSync(details.getAccountId(), 0, true);
        if (playbackDownloads.size() < 1) {
            return;
        } else {
            UserProfileObject profile = ProfilesClient.Companion.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid());
            if (profile == null) {
                return;
            }
            DownloadsClient downloadsClient = new DownloadsClient();
            for (int i = 0; i < playbackDownloads.size(); i++) {
                Log.d("OfflneItemsPlaybackTime", "updateOfflineItemsPlaybackTimeCalled");
                offlinePlaybackGuid = playbackDownloads.get(i).getItemGuid();
                downloadsClient.updatePlaybackPosition(this, playbackDownloads.get(i).getItemGuid(), AppUtils3.getDeviceGuid(), profile.getProfileName(), "android", details.getAccountId(), ApiAction.PLAYBACK, playbackDownloads.get(i).getPlaybackProgressUpdateTime());
            }
        }
    }

    /**
     * Reads the profile list cached under USER_PROFILE_DATA_KEY and, when findSelectedProfile
     * finds one, ends a cast session from another profile, records the selection and profile name,
     * and opens the kids landing section. No match means no navigation.
     */
    private void navigateAfterProfile(NavController controller) {
        userProfileData = (UserProfileData) AppConfigStore.getInstance().getObject("USER_PROFILE_DATA_KEY");
        UserProfileObject profileObject = findSelectedProfile();
        if (profileObject != null) {
            profileObject = findSelectedProfile();
            switchProfileCasting(profileObject);
            AppUtils2.trackProfileSelected(profileObject);
            AppUtils2.updateProfileName(profileObject.getProfileGuid(), profileObject.getProfileName());
            controller.navigate(ActionDirections.toContentSection("kids_Landing", "home", "", false, false, null, null));
        }
    }

    /**
     * Login, sign-up, profile selection and reels get no bottom padding; every other fragment gets
     * it back.
     */
    private void updateNavPadding() {
        if (getCurrentFragment() == null) {
            return;
        }
        if (getCurrentFragment() instanceof LoginFragment || getCurrentFragment() instanceof JawwySignUpFragment || getCurrentFragment() instanceof ProfileSelectionFragmentDialog || getCurrentFragment() instanceof ReelsViewFragment) {
            setNavPadding(true);
            return;
        }
        setNavPadding(false);
    }

    /**
     * Only creates the accelerometer and shake detector; the listener is registered in onResume
     * and removed in onPause.
     */
    private void initSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(this::onShakeDetected);
    }

    private boolean hasNavIntent() {
        return getIntent() != null && (getIntent().hasExtra("param_nav_menu_path") || getIntent().hasExtra("param_is_details_push"));
    }

    private synchronized boolean hasChannelListingGuid() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            String query = "PRAGMA table_info(channel_program)";
            cursor = db.rawQuery(query, null);

            boolean hasGuid = false;

            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex("name");
                do {
                    String name = cursor.getString(nameIndex);
                    if (name.equals("listing_guid")) {
                        hasGuid = true;
                        break;
                    }
                } while (cursor.moveToNext());
            }

            // The cursor is nulled after closing so the finally block cannot close it again if the
            // method returns just below.
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }

            if (!hasGuid) {
                return true;
            }

            // query if all rows are empty
            query = "SELECT listing_guid FROM channel_program WHERE listing_guid IS NOT NULL AND listing_guid <> ''";
            Log.d("Query", query);
            cursor = db.rawQuery(query, null);
            boolean empty = true;

            // The WHERE clause already drops null and empty guids, so any first row sets empty to
            // false.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String guid = cursor.getString(0);
                    if (guid == null || guid.isEmpty()) {
                        empty = true;
                    } else {
                        empty = false;
                        break;
                    }
                } while (cursor.moveToNext());
            }

            return empty;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Puts the token into the {token} placeholder of the translated feedback URL and shows the
     * dialog only while the activity is still alive.
     */
    private void showFeedbackPopup(String token) {
        FeedbackPopupV2Config feedbackConfigs = RocketTVApplication.getDetailedConfig().getFeedbackPopupConfig();
        String uri = Translator.getInstance().getString(feedbackConfigs.getUrl())
                .replace("{token}", token);
        if (AppUtils.isActivityAlive(this)) {
            FeedbackDialog.Companion.getOrCreate(this, uri).show();
        }
    }

    /**
     * All three SeeAllCallback entry points route into the home section through DeeplinkNavigator,
     * differing only in the see-all flag and the section data.
     */
    @Override
    public void openContentSection(String title, String categoryId, boolean isSeeAll, LayoutSectionData sectionData) {
        DeeplinkNavigator.navigateToDeeplinkPath(navController, binding.bottomNavigation, "home", title, null, null, categoryId, isSeeAll, false, sectionData);
    }

    @Override
    public void openSection(String title, String categoryId) {
        DeeplinkNavigator.navigateToDeeplinkPath(navController, binding.bottomNavigation, "home", title, null, null, categoryId, false, false, null);
    }

    @Override
    public void openSectionWithFlag(String title, String categoryId, boolean isSeeAll) {
        DeeplinkNavigator.navigateToDeeplinkPath(navController, binding.bottomNavigation, "home", title, null, null, categoryId, isSeeAll, false, null);
    }

    /**
     * For eligible users, requests a feedback token and opens the feedback popup each time the
     * LiveData emits one.
     */
    public void observeVerificationState() {
        if (AppUtils.isFeedbackEligibleForUser()) {
            mainViewModel.generateVocToken();
            mainViewModel.getVocToken().observe(
                    this,
                    token -> this.showFeedbackPopup(token)
            );
        }
    }

    /**
     * A finished resend request switches the dialog to its progress view; onRequestResponse then
     * moves it to success or error.
     */
    @Override
    public void onRequestFinished(final RocketRequestID id) {
        super.onRequestFinished(id);
        if (id == RocketRequestID.RESEND_VERIFICATION_MAIL) {
            updateVerifyEmailState(1);
        }
    }

    /**
     * true strips the padding when there is bottom padding; false sets nav_host_bottom_padding
     * only when the bottom padding is zero or less. Both paths set left, top and right to 0, and
     * nothing happens before the host view exists.
     */
    public void setNavPadding(boolean status) {
        if (navHostFragment.getView() != null) {
            if (status) {
                if (navHostFragment.getView().getPaddingBottom() != 0) {
                    navHostFragment.getView().setPadding(
                            0,
                            0, 0, 0);
                }
            } else {
                if (navHostFragment.getView().getPaddingBottom() <= 0) {
                    navHostFragment.getView().setPadding(0, 0, 0,
                            (int) getResources().getDimension(R.dimen.nav_host_bottom_padding));
                }
            }
        }
    }

    /**
     * Does nothing while navController is null, as when the nav host was not found.
     */
    public void navigateToDownloads() {
        if (navController != null) {
            navController.navigate(R.id.action_global_downloads_screen);
        }
    }

    /**
     * Returns true only when the verify dialog is shown. Guests, users without an email and
     * verified users get false, as does everyone unless the show_notification_email string parses
     * as true. The delay resource is in days, turned into ms: 3 gives 3 × 86,400,000 =
     * 259,200,000. The first check with a non-zero delay stores now and waits; later checks show
     * the dialog and store now once that much time has passed. With a delay of 0 the dialog shows
     * on every check.
     */
    public boolean checkEmailVerification() {
        if (UserClient.getInstance().isGuest()) {
            return false;
        }
        final UserDetails details = UserClient.getInstance().getUserDetails();
        if (!TextUtils.isEmpty(details.getEmail())) {

            getNotificationPanel();
            if (details.isEmailVerified()) {
                hideVerifyEmailNotification(false);
                return false;
            } else {

                if (!Boolean.parseBoolean(getResourceText(R.string.show_notification_email))) {
                    hideVerifyEmailNotification(false);
                    return false;
                }

                emailNotificationShown = true;
                Long delayInDaysTimeInLong = SafeParser.parseLongOrDefault(getResourceText(R.string.show_notification_delay_in_number_of_day), 0l);
                long currentTimeInDays = delayInDaysTimeInLong * 24 * 60 * 60 * 1000;
                long lastShownNotification = SafeParser.parseLongOrDefault(AppConfigStore.getInstance().getString("LAST_SHOWN_NOTIFICATION_MS_TIME"), 0l);
                long currentDateTime = System.currentTimeMillis();

                if (lastShownNotification == 0 && currentTimeInDays != 0) {
                    emailNotificationShown = false;
                    AppConfigStore.getInstance().putString("LAST_SHOWN_NOTIFICATION_MS_TIME", System.currentTimeMillis() + "");
                    hideVerifyEmailNotification(false);
                    return false;
                } else if ((currentDateTime - lastShownNotification) < currentTimeInDays) {
                    emailNotificationShown = false;
                    hideVerifyEmailNotification(false);
                    return false;
                } else {
                    AppConfigStore.getInstance().putString("LAST_SHOWN_NOTIFICATION_MS_TIME", System.currentTimeMillis() + "");
                    showVerifyEmailDialog(this);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hides the notification panel and re-enables the fragment container and bottom bar; with
     * alsoRest it also sets the view model to state 4, whose observer calls this method again with
     * false.
     */
    public void hideVerifyEmailNotification(boolean alsoRest) {
        InputHelper.setViewVisibility(getNotificationPanel(), View.GONE);
        AppUiHelper.setEnabledSafe(binding.secondaryFragmentContainer, true);
        AppUiHelper.setEnabledSafe(binding.bottomNavigation, true);
        if (alsoRest && emailVerificationViewModel != null) {
            emailVerificationViewModel.setState(4);
        }
    }

    /**
     * Routes a ScreenName intent. Login and sign-up pick the phone flow unless they are the
     * landing variants. Profile selection goes to quick selection when IS_QUICK_PROFILE is
     * present; otherwise, if a default profile was checked with no profiles deleted, or
     * kidsEnabled is set, it only loads the kids profile in kids mode, and in any other case opens
     * full profile selection. A nav-extra intent also counts as a deep link, sending a signed-in
     * user with an empty profile guid to profile selection.
     */
    public void handleScreenNameIntent() {
        ErrorDisplayType errorDisplayType = (ErrorDisplayType) getIntent().getSerializableExtra("ScreenName");
        if (errorDisplayType.equals(ErrorDisplayType.LoginScreen) || errorDisplayType.equals(ErrorDisplayType.LandingLogin)) {
            boolean isPhoneFlow = !errorDisplayType.equals(ErrorDisplayType.LandingLogin);
            navController.navigate(ActionDirections.toLogin(isPhoneFlow));
        } else if (errorDisplayType.equals(ErrorDisplayType.ProfileSelection)) {
            if (getIntent() != null && getIntent().hasExtra("IS_QUICK_PROFILE")) {
                navController.navigate(
                        HeaderDirections.toProfileSelection(true, false, false)
                );
            } else {
                boolean defaultProfile = AppInfoStore.INSTANCE.getBoolean("isDefaultProfileChecked");
                int profileDeletedCount = AppInfoStore.INSTANCE.getInt("ProfileDeleted");
                if ((defaultProfile && profileDeletedCount == 0) || kidsEnabled) {
                    if (AppUtils3.isInKidsMode()) {
                        loadProfileForNavigation(navController);
                    }
                } else {
                    navController.navigate(
                            HeaderDirections.toProfileSelection(false, false, false)
                    );
                }
            }
        } else if (errorDisplayType.equals(ErrorDisplayType.MyDevices)) {
            // Any exception from the devices navigation is swallowed, leaving the user on the
            // current screen.
            lastScreenName= ErrorDisplayType.MyDevices.name();
            try {
                navController.navigate(
                        HeaderDirections.toMyDevices(true));
            } catch (Exception e) {
            }
        } else if (errorDisplayType.equals(ErrorDisplayType.SignUp) || errorDisplayType.equals(ErrorDisplayType.LandingSignUp)) {
            boolean isPhoneFlow = !errorDisplayType.equals(ErrorDisplayType.LandingSignUp);
            AppUtils.navigateToSignUp(this, navController, false, isPhoneFlow);
        } else if (errorDisplayType.equals(ErrorDisplayType.DeepLink) || hasNavIntent()) {
            if (!UserClient.getInstance().isGuest() && AppUtils3.getProfileUserGuid().equalsIgnoreCase("")) {
                navController.navigate(HeaderDirections.toProfileSelection(false, true, false));
            }
        } else if (errorDisplayType.equals(ErrorDisplayType.LocationNotAllowed)) {
            navController.navigate(ActionDirections.toContentNotAllowed(false));
        } else if (errorDisplayType.equals(ErrorDisplayType.QuickProfileScreen)) {
            navController.navigate(ActionDirections.toQuickProfileCreation());
        }
    }

    /**
     * Compares the destination label text, so the country-card background follows whichever
     * destination is labelled SelectCountryFragment.
     */
    public void updateSelectBackground() {
        CharSequence label = getNavController().getCurrentDestination().getLabel();
        if (label != null) {
            if (label.equals("SelectCountryFragment")) {
                binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.sign_in_country_card_background));
            } else {
                binding.coordinatorLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Hidden when either kids-mode check reports true.
     */
    public void updateDownloadsVisibility(){
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        MenuItem item = bottomNavigationView
                .getMenu()
                .findItem(R.id.downloads_screen);
        if (AppUtils.isKidsMode() || AppUtils3.isInKidsMode()) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }
    }

    @Override
    protected SearchResultType getSearchType() {
        return SearchResultType.NON;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getSearchViewId() {
        return R.id.main_activity_recyler_view;
    }

    @Override
    public AndroidInjector<Activity> getActivityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> getFragmentInjector() {
        return fragmentInjector;
    }

    public void setPlayerHost(AbstractPlayerController playerHost) {
        this.playerHost = playerHost;
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(newBase);
    }

    /**
     * Download replies only act on success. A DELETE success purges locally deleted items and
     * starts syncPlaybackTimes, which sets lastApiAction to PLAYBACK for the replies that follow;
     * a PLAYBACK success flags offlinePlaybackGuid with 1. Resend replies set state 2 on success
     * or 3 on error, then dismiss the dialog after 3 s.
     */
    @Override
    public void onRequestResponse(RocketRequestID id, Object result, NetworkError error) {
        super.onRequestResponse(id, result, error);
        if (id == RocketRequestID.MANAGE_DOWNLOAD) {
            if (error == null) {
                if (lastApiAction.equals(ApiAction.DELETE.toString())) {
                    DownloadStore.purgeLocallyDeleted();
                    syncPlaybackTimes();
                } else if (lastApiAction.equals(ApiAction.PLAYBACK.toString())) {
                    DownloadStore.setPlaybackSyncFlag(UserClient.getInstance().getUserDetails().getAccountId(), offlinePlaybackGuid, 1);
                }
            }
        } else if (id == RocketRequestID.GET_ACCOUNT_DOWNLOADS) {
            if (error == null) {
                syncDownloads((GetAccountDownloadResponse) result);
            }
        } else if (id == RocketRequestID.RESEND_VERIFICATION_MAIL) {
            if (error == null) {
                updateVerifyEmailState(2);
            } else {
                updateVerifyEmailState(3);
            }
            dismissVerifyEmailAfterDelay();
        }
    }

    /**
     * -1 means go back to lastSelectedTab. Setting the selected id fires the item listener, so
     * this navigates like a tap; currentTab is then read back from the bar.
     */
    public void selectBottomTab(int tabId) {
        binding.bottomNavigation.setSelectedItemId((tabId == -1) ? lastSelectedTab : tabId);
        currentTab = binding.bottomNavigation.getSelectedItemId();
    }

    /**
     * Skipped when the cast manager is unavailable; otherwise the visibility change is posted
     * through a Handler on the calling thread's looper.
     */
    public void updateCastMiniController(boolean show) {
        if (!RocketCastManager.getInstance().isAvailable()) {
            return;
        }
        new Handler().post(() -> setCastMiniControllerVisible(show));
    }

    /**
     * Builds a full-width, title-less dialog on the given context. From LiveTVActivity or
     * MoviePlayerActivity the verify button is hidden and cancel is restyled. Listeners are
     * attached after show, and each keeps the context so the cancel button can finish an activity
     * other than this one.
     */
    public void showVerifyEmailDialog(final Context context) {
        verifyEmailDialog = new Dialog(context);
        verifyEmailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyEmailDialog.setCancelable(true);
        verifyEmailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        verifyEmailDialog.setContentView(R.layout.notification_email_verify);
        verifyEmailDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );

        // On phones the dialog is pinned to the top with its own animation and laid out in screen
        // coordinates.
        if (!AppUiHelper.isTablet) {
            verifyEmailDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSubtitleController;
            WindowManager.LayoutParams wlp = verifyEmailDialog.getWindow().getAttributes();
            wlp.gravity = Gravity.TOP;
            verifyEmailDialog.getWindow().setAttributes(wlp);
            verifyEmailDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }

        TextView mainViewMessage = verifyEmailDialog.findViewById(R.id.main_view_message);
        mainViewMessage.setText(getResourceText(R.string.verify_email_address_main_view_message));

        TextView cancelButton = verifyEmailDialog.findViewById(R.id.btn_cancel);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);

        if (context instanceof LiveTVActivity || context instanceof MoviePlayerActivity) {
            verifyEmailDialog.findViewById(R.id.btn_via_email).setVisibility(View.GONE);
            verifyEmailDialog.findViewById(R.id.btn_cancel).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_bg_rounded, null));
        }

        verifyEmailDialog.show();
        verifyEmailDialog.findViewById(R.id.iv_close).setOnClickListener(this::onVerifyEmailCloseClicked);
        verifyEmailDialog.findViewById(R.id.btn_via_email).setOnClickListener(v -> onVerifyEmailClicked(context, v));
        verifyEmailDialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> onVerifyEmailCancelClicked(context, v));
    }

    /**
     * Bottom padding is removed first, whatever the argument.
     */
    public void setHeaderVisible(boolean visible) {
        setNavPadding(true);
        if (binding != null && binding.rootLayout != null) {
            if (visible) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Setup order matters: the view model and binding come first, the nav host must be found
     * before setupNavigation, and databaseHelper is created just before hasChannelListingGuid
     * reads it. The auto-login path returns right after opening downloads, skipping the download
     * sync, intent routing, profile-state observer and database check.
     */
    @Override
    protected void initViews(Bundle savedInstance) {
        mainViewModel = new ViewModelProvider(this)
                .get(MainConfigsViewModel.class);
        AppUtils3.incrementAppOpenedTimes();
        AppUtils3.markAppDate();
        binding = MainActivityBinding.bind(findViewById(R.id.main_activity_root));
        binding.secondaryFragmentContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        kidsEnabled = isLanguageChanged(getIntent());

        // Seeds the value onOnlineStateChanged compares against, so the first network report only
        // acts if it differs from isTablet().
        isOnline = RocketTVApplication.isTablet();
        UserClient.getInstance().markFirstTimeOpened();
        // The returned instance is discarded; the call only makes sure the cast manager exists
        // early.
        RocketCastManager.getInstance();

        observeOnlineState();

        castingWidget = binding.castingWidget;

        // navController stays null when the nav host fragment is absent, and setupNavigation then
        // does nothing.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host);

        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        setupNavigation();
        initSensors();
        configureDownloadNotifications();

        if (isAutoLoginEnabled()) {
            showDownloadsScreen();
            return;
        }

        // Signed-in users get the account download fetch and the deletion sync; both reply through
        // onRequestResponse.
        if (!UserClient.getInstance().isGuest()) {
            syncAccountDownloads();
            syncDownloadDeletions();
        }

        // A ScreenName extra takes precedence; the verification check, deep-link routing, error
        // dialogs, Play services check and search setup run only without it.
        if (getIntent().hasExtra("ScreenName")) {
            handleScreenNameIntent();
        } else {
            checkEmailVerification();
            // The first intent autoplays. Later intents arriving through onNewIntent are still
            // handled.
            handleDetailsIntent(getIntent(), true);
            handleErrorMessageIntent(getIntent());
            checkGooglePlayServices();
            onSearchCreated();
        }

        ProfilesClient.Companion.getInstance().getProfileStateLiveData().observe(this, this::onUserProfileStateChanged);
        databaseHelper = DatabaseHelper.create(getApplicationContext());
        // True here means the channel table has no usable listing guids.
        if (hasChannelListingGuid()) {
            DataLoaderScheduler.getInstance().start();
        }
    AppUtils.resetAutoPlayTrailerAudioConfigs();
    }

    public void setBottomVisible(boolean visible) {
        if (binding != null && binding.bottomNavigation != null) {
            if (visible) {
                binding.bottomNavigation.setVisibility(View.VISIBLE);
            } else {
                binding.bottomNavigation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Shows the force-logout dialog, whose dismissal opens login, closes a visible rating dialog
     * and signs the user out with the platform-initiated reason.
     */
    public void forceLogout() {
        AppUiHelper.showErrorMessageDialog(getResourceText(R.string.Force_Logout_Title), getResourceText(R.string.Force_Logout_Message), this, this::navigateToLoginOnDismiss);
        if (userRatingFragment != null) {
            if (userRatingFragment.isVisible()) {
                userRatingFragment.dismiss();
            }
        }
        boolean isTablet = AppUiHelper.isTablet;
        String message = "Force Logout due to User Revision - " + Translator.getInstance().getTranslatedById(R.string.Force_Logout_Message);
        UserClient.getInstance().signOut("Platform Initiated", message, AppInfoProvider.getNetworkName(this), "User Revision");
    }

    public BottomNavigationView getBottomNav() {
        return binding.bottomNavigation;
    }

    /**
     * Requires verifyEmailDialog to exist. For any int, state > 0 || state < 3 holds, so the early
     * return happens only when state equals verificationState. Otherwise all four views are hidden
     * and one is shown: 0 main, 1 progress with a white spinner, 2 success with the user's email,
     * 3 error with the verify button re-enabled; 4 dismisses instead.
     */
    public void updateVerifyEmailState(int state) {
        if (verificationState == state || !(state > 0 || state < 3)) {
            return;
        }
        InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.main_view), View.GONE);
        InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.in_progress_view), View.GONE);
        InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.success_view), View.GONE);
        InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.error_view), View.GONE);
        switch (state) {
            case 0:
                InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.main_view), View.VISIBLE);
                break;
            case 1:
                ((ProgressBar) verifyEmailDialog.findViewById(R.id.in_progress_view_progressbar))
                        .getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                ((TextView) verifyEmailDialog.findViewById(R.id.inprogress_request_title))
                        .setText(Translator.getInstance().getStringById(R.string.verify_email_address_inprogress_view_title));
                ((TextView) verifyEmailDialog.findViewById(R.id.inprogress_request_message))
                        .setText(Translator.getInstance().getStringById(R.string.verify_email_address_inprogress_view_message));
                InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.in_progress_view), View.VISIBLE);
                break;
            case 2:
                UserDetails details = UserClient.getInstance().getUserDetails();
                String email = (details != null && !TextUtils.isEmpty(details.getEmail())) ? details.getEmail() : UserClient.getInstance().getEmail();
                ((TextView) verifyEmailDialog.findViewById(R.id.success_request_title))
                        .setText(Translator.getInstance().getStringById(R.string.verify_email_address_success_view_title));
                ((TextView) verifyEmailDialog.findViewById(R.id.success_request_message)).setText(email);
                InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.success_view), View.VISIBLE);
                break;
            case 3:
                verifyEmailDialog.findViewById(R.id.btn_via_email).setEnabled(true);
                ((TextView) verifyEmailDialog.findViewById(R.id.error_message))
                        .setText(Translator.getInstance().getStringById(R.string.verify_email_address_error_view_message));
                InputHelper.setViewVisibility(verifyEmailDialog.findViewById(R.id.error_view), View.VISIBLE);
                break;
            case 4:
                verifyEmailDialog.dismiss();
                break;
            default:
        }
    }

    /**
     * Applied to the decor view before creation completes, so content lays out as if full screen
     * with stable insets.
     */
    @Override
    public void onBeforeCreate() {
        super.onBeforeCreate();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The nav host's first child fragment is taken as the visible destination; null when the host
     * is missing, not added or has no children.
     */
    public Fragment getCurrentFragment() {
        if (navHostFragment == null || !navHostFragment.isAdded() ||
                navHostFragment.getChildFragmentManager().getFragments() == null ||
                navHostFragment.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        return navHostFragment.getChildFragmentManager().getFragments().get(0);
    }

    public NavController getNavController() {
        return navController;
    }

    public AbstractPlayerController getPlayerHost() {
        return playerHost;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 is only logged; every result still reaches super.
        if (requestCode == 1001) {
            Log.i("MainActivity", "onActivityResult for Huawei in app review " + resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Fragments with their own back handling get it; More and Search are in that set only in
        // kids mode, where back selects home. Any other fragment, including More and Search
        // outside kids mode, goes to ViewUtilsKt.finishIfNoBackStack.
        if (getCurrentFragment() != null && getCurrentFragment() instanceof ProfileSelectionFragmentDialog || getCurrentFragment() instanceof LoginFragment
                || getCurrentFragment() instanceof HomeMainFragment || getCurrentFragment() instanceof ContentSectionFragment ||
                (getCurrentFragment() instanceof MoreFragment && AppUtils.isKidsMode()) || (getCurrentFragment() instanceof SearchFragment && AppUtils.isKidsMode())
                || getCurrentFragment() instanceof LoginSignupDialogFragment || getCurrentFragment() instanceof SeriesDetailFragment
                || getCurrentFragment() instanceof MoviesDetailFragment) {
            if (getCurrentFragment() instanceof ProfileSelectionFragmentDialog) {
                if (!((ProfileSelectionFragmentDialog) getCurrentFragment()).handleBackPressed()) {
                    ViewUtilsKt.finishIfNoBackStack(navController, this);
                }
            } else if (getCurrentFragment() instanceof LoginFragment) {
                ((LoginFragment) getCurrentFragment()).handleBackPress();
            } else if (getCurrentFragment() instanceof HomeMainFragment) {
                ((HomeMainFragment) getCurrentFragment()).handleBackPress();
                // Session clearing follows the home fragment's own back handling.
                AppUtils.clearSessionIfNeeded(false);
            } else if (getCurrentFragment() instanceof ContentSectionFragment) {
                ((ContentSectionFragment) getCurrentFragment()).handleBackPress();
                // Only clears the session when the content section's back handling finished the
                // activity.
                if (isFinishing()) AppUtils.clearSessionIfNeeded(false);
            } else if (getCurrentFragment() instanceof LoginSignupDialogFragment) {
                ((LoginSignupDialogFragment) getCurrentFragment()).handleBackPress();
            } else if (getCurrentFragment() instanceof MoreFragment || getCurrentFragment() instanceof SearchFragment) {
                selectBottomTab(R.id.home_screen);
            } else if (getCurrentFragment() instanceof MoviesDetailFragment) {
                ((MoviesDetailFragment) getCurrentFragment()).handleBack();
            } else if (getCurrentFragment() instanceof SeriesDetailFragment) {
                ((SeriesDetailFragment) getCurrentFragment()).handleBack();
            }
        } else {
            ViewUtilsKt.finishIfNoBackStack(navController, this);
        }
    }

    /**
     * Flushes analytics, clears the whole AppConfigStore and releases the player service before
     * the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        TrackingManager.getInstance().flush();
        AppConfigStore.getInstance().clear();
        BitmovinService.Companion.release();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because the helpers below read getIntent(). Later intents route
        // details without autoplay.
        setIntent(intent);
        readDeepLinkParams();
        handleSettingsIntent(intent);
        if (!screenIntentHandled) {
            handleDetailsIntent(intent, false);
        }
        if (getIntent().hasExtra("ScreenName")) {
            handleScreenNameIntent();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (sensorManager != null) {
            // Unregistered here and registered in onResume, so shakes are only sensed while the
            // activity is in front.
            sensorManager.unregisterListener(shakeDetector);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null) {
            sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        resumed = true;

        // Auto-login sessions return right after sensor registration, skipping the verification
        // observer, update check and data refreshes.
        if (isAutoLoginEnabled()) {
            return;
        }

        emailVerificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyEmailViewModel.class);
        emailVerificationViewModel.getState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (verifyEmailHelper == null) {
                    return;
                }
                // States 0 to 3 go to verifyEmailHelper; 4 hides the verification panel.
                switch (integer) {
                    case 0:
                        verifyEmailHelper.setState(0);
                        break;
                    case 1:
                        verifyEmailHelper.setState(1);
                        break;
                    case 2:
                        verifyEmailHelper.setState(2);
                        break;
                    case 3:
                        verifyEmailHelper.setState(3);
                        break;
                    case 4:
                        hideVerifyEmailNotification(false);
                        break;
                }
            }
        });

        UpdateChecker.checkForUpdate(this, false, new UpdateChecker.UpdateCallback() {
            @Override
            public void onResult(boolean needUpdate) {
                if (needUpdate) {
                    // A required update closes this activity.
                    finish();
                }
            }
        });
        mainViewModel.refreshWatermarkToken();
        mainViewModel.refreshUserData();
        // These refreshes run on every resume; IAP operators load IAP packages instead of the
        // regular ones.
        if (AppUtils.isIapOperator()) {
            mainViewModel.loadIapPackages();
        } else {
            mainViewModel.loadPackages();
        }
        mainViewModel.refreshSubscriptions();
        HomeToolbarManager.INSTANCE.reloadHeaderItems();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // From API 24 on, super is not called, so nothing is written to outState.
        if (Build.VERSION.SDK_INT < 24)
            super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Allows one deep-link dispatch per start.
        intentHandled = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        SessionTracker.getInstance().stop();
    }

    public int getSelectedTabId() {
        return binding.bottomNavigation.getSelectedItemId();
    }

    /**
     * Selects home through the bar when the top fragment is not HomeMainFragment; the listener
     * then navigates and tabIndex is set to home's position.
     */
    public void resetHomeTab() {
        if (navHostFragment != null && !(navHostFragment.getChildFragmentManager().getFragments().get(0) instanceof HomeMainFragment)) {
            binding.bottomNavigation.setSelectedItemId(R.id.home_screen);
            tabIndex = 0;
        }
    }

    /**
     * Goes straight to DeeplinkNavigator with autoplay, bypassing the intentHandled guard and the
     * extra clearing of handleDetailsIntent.
     */
    public void launchDetails(boolean isDetailsPuch, Intent intent) {
        DeeplinkNavigator.handleDeeplinkIntent(this, navController, binding.bottomNavigation, isDetailsPuch, intent, true);
    }

    /**
     * Opens alerts on a shake only outside both kids modes and auto-login, and only over home,
     * provider list or content section fragments; anywhere else, or with no fragment, the shake is
     * at most logged.
     */
    public void onShakeDetected(int count) {
        Logger.debug("ShakeDetector", "in MainActivity detect shake with count " + count);
        if (AppUtils.isKidsMode()) {
            return;
        }
        if (getCurrentFragment() != null) {
            if (!(getCurrentFragment() instanceof HomeMainFragment)
                    && !(getCurrentFragment() instanceof HomeMainFragment)
                    && !(getCurrentFragment() instanceof ProviderListFragment)
                    && !(getCurrentFragment() instanceof ContentSectionFragment)) {
                Logger.debug("ShakeDetector", "shake Detected in a blocked Fragment");
                return;
            }
            Logger.debug("ShakeDetector", "shake Detected in a allowed Fragment");
            if (!AppUtils.isKidsMode()
                    && !AppUtils3.isInKidsMode()
                    && !isAutoLoginEnabled()
            ) {
                DeeplinkNavigator.navigateToAlerts(navController);

            }
        }

    }
    /**
     * Order matters: setupWithNavController installs NavigationUI's item listener, and the later
     * setOnItemSelectedListener call replaces it with onBottomNavItemSelected, which forwards
     * plain tabs back to NavigationUI. Tabs start disabled when isTablet() is false, until
     * onOnlineStateChanged enables them.
     */
    public void setupNavigation() {
        if (navHostFragment != null) {
            applyFooterBackground();

            setBottomNavLabel(R.id.home_screen, R.string.home_bot_nav_menu_home);
            setBottomNavLabel(R.id.liveTv_screen, R.string.home_bot_nav_menu_live_tv);
            setBottomNavLabel(R.id.search_screen, R.string.home_bot_nav_menu_search);
            setBottomNavLabel(R.id.downloads_screen, R.string.home_bot_nav_menu_downloads);
            setBottomNavLabel(R.id.more_screen_nav_graph, R.string.home_bot_nav_menu_more);

            NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

            navController.addOnDestinationChangedListener(this::onNavigated);

            binding.bottomNavigation.setOnItemSelectedListener(this::onBottomNavItemSelected);

            if (!RocketTVApplication.isTablet()) {
                setBottomNavEnabled(false);
            }
        }
    }
}
