/*
 * Static helpers used around login and profiles: text checks for digit runs, emails, phone numbers
 * and numbers, a minutes:seconds formatter, a Snackbar pinned to the top, and analytics reporting.
 * trackLoginSuccess reads the current user from UserClient. It sends the same values to
 * TrackingManager three ways: as a "Login - Success" event, as super properties and as people
 * properties. It then sends them to KochavaTracker and Conviva, and in production builds to an
 * EventBuilder LOGIN event. updateProfileName switches the active profile and restarts data
 * loading, and trackProfileSelected reports such a switch.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import app.analytics3.KochavaTracker;
import app.api.UserClient;
import app.api.WatchlistManager;
import app.dialogs.DialogNavigator;
import app.main.MainConfigsViewModel;
import app.tracker.ConvivaManager;
import analytics.EventBuilder;
import analytics.EventType;
import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;

public class AppUtils2
{

    public static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    );

    /**
     * Splits on every non-digit character and returns the first digit run whose length is exactly
     * length, or null if none. For "Code 12345, ref 1234" with length 4, "12345" is skipped and
     * "1234" is returned.
     */
    public static String findDigitsOfLength(String text, int length)
    {
        for (String str : text.split("[^0-9]"))
        {
            if (str.length() == length)
                return str;
        }

        return null;
    }

    /**
     * Minutes are not wrapped into hours, and the seconds are what is left after whole minutes.
     * 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, "02:05", while 3725000 ms gives
     * "62:05". The fixed Locale.ENGLISH keeps the digits independent of the device locale.
     */
    public static String formatDuration(long millis)
    {
        return String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                (TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
        );
    }

    public static boolean isValidEmail(String email)
    {
        // Uses the platform's Patterns.EMAIL_ADDRESS and requires the whole string to match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Anything Double.parseDouble accepts counts, so "1e3", "-0.5", "NaN" and " 7 " all return
     * true. A null argument throws NullPointerException, which this catch does not handle.
     */
    public static boolean isNumeric(String str)
    {
        try
        {
            Double.parseDouble(str);
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }

    public static boolean isValidPhone(String target)
    {
        // A whole-string match against the platform's loose Patterns.PHONE, so spaces, dashes,
        // dots and parentheses are accepted along with digits.
        return Patterns.PHONE.matcher(target).matches();
    }

    public static void trackLoginSuccess(String loginMethod, MainConfigsViewModel.LoginType loginType)
    {
        // UserClient must already hold user details, because their fields are read with no null
        // check.
        final UserDetails user = UserClient.getInstance().getUserDetails();
        String username = user.getUserName();
        String userId = user.getAccountId();
        // True only for the two direct-access login types; a null loginType yields false because
        // neither comparison matches null.
        boolean isDirectAccess = (loginType != null &&
                loginType == MainConfigsViewModel.LoginType.DirectAccessFirstLogin ||
                loginType == MainConfigsViewModel.LoginType.DirectAccessRefreshLogin);

        // The comparison ignores case, so "in-app purchase" also sets the flag, and a null
        // loginMethod sets it to false.
        TrackingManager.getInstance().setInAppPurchaseLogin((loginMethod != null && loginMethod.equalsIgnoreCase("In-App Purchase")));
        List<AnalyticsParam> params = new ArrayList<>();
        params.add(new AnalyticsParam("Email", user.getEmail(), 0));
        params.add(new AnalyticsParam("Phone", user.getMsisdn(), 0));
        params.add(new AnalyticsParam("Guest User", Boolean.FALSE, 0));
        params.add(new AnalyticsParam("User ID", username, 0));
        params.add(new AnalyticsParam("Operator Name", user.getOperator(), 0));
        params.add(new AnalyticsParam("Direct Access", isDirectAccess, 0));
        params.add(new AnalyticsParam("User Segment", user.getSegment(), 0));
        params.add(new AnalyticsParam("App Language", Translator.getInstance().getLanguage().getCode().toUpperCase(), 0));
        // The session token is sent as OTFP only when it is non-null and not blank after trimming,
        // and Source only when loginMethod is neither null nor empty.
        if (UserClient.getInstance().getSessionToken() != null && !UserClient.getInstance().getSessionToken().trim().isEmpty())
            params.add(new AnalyticsParam("OTFP", UserClient.getInstance().getSessionToken(), 0));
        if (!TextUtils.isEmpty(loginMethod))
            params.add(new AnalyticsParam("Source", loginMethod, 0));
        TrackingManager.getInstance().trackEventInternal("Login - Success", params);

        // The super properties use "$email" and "$phone" keys rather than "Email" and "Phone", and
        // leave out User Segment. User Segment goes only with the event and as a people property.
        TrackingManager.getInstance().registerSuperProperties(
                new AnalyticsParam("User ID", username, 0),
                new AnalyticsParam("Guest User", Boolean.FALSE, 0),
                new AnalyticsParam("$email", user.getEmail(), 0),
                new AnalyticsParam("$phone", user.getMsisdn(), 0),
                new AnalyticsParam("Operator Name", user.getOperator(), 0),
                new AnalyticsParam("Direct Access", isDirectAccess, 0),
                new AnalyticsParam("App Language", Translator.getInstance().getLanguage().getCode().toUpperCase(), 0)
        );

        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Guest User", Boolean.FALSE, 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("User ID", username, 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("$email", user.getEmail(), 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("$phone", user.getMsisdn(), 0));
        TrackingManager.getInstance().updatePeopleProperties(
                new AnalyticsParam("Operator Name", user.getOperator(), 0),
                new AnalyticsParam("User Segment", user.getSegment(), 0)
        );
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Direct Access", isDirectAccess, 0));
        // Primary App and Secondary App swap the two configured product names. A secondary-product
        // user gets the secondary name as primary and the main product name as secondary.
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Primary App",
                user.isSecondaryProduct() ?
                        RocketTVApplication.getDetailedConfig().getAppInfo().getSecondaryProductName() :
                        RocketTVApplication.getDetailedConfig().getAppInfo().getProductName(), 0));

        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Secondary App",
                user.isSecondaryProduct() ?
                        RocketTVApplication.getDetailedConfig().getAppInfo().getProductName() :
                        RocketTVApplication.getDetailedConfig().getAppInfo().getSecondaryProductName(), 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("App Language", Translator.getInstance().getLanguage().getCode().toUpperCase(), 0));
        // Flush runs only after every people-property update above has been queued.
        TrackingManager.getInstance().flush();

        KochavaTracker.getInstance().sendEvent("Login - Success", new AnalyticsParam("User ID", username, 0));
        KochavaTracker.getInstance().setCustomData("userId", username);

        // set user id in Conviva
        new ConvivaManager().setUserId(userId);

        // Sent only in production builds and never for "Auto Login"; a null loginMethod still
        // sends it.
        if (AppUtils3.isProductionBuild() && !"Auto Login".equals(loginMethod))
        {
            new EventBuilder(EventType.LOGIN)
                    .addCustomData("User ID", username)
                    .track(RocketTVApplication.getCachedContext());
        }
    }

    public static void showPopupFragment(Activity activity)
    {
        final DialogNavigator dialogNavigator = new DialogNavigator();
        // The activity must be a FragmentActivity; any other Activity throws ClassCastException at
        // this cast.
        dialogNavigator.showContentNotAllowed(((FragmentActivity) activity).getSupportFragmentManager());
    }

    public static void updateProfileName(String profileUuid, String profileName)
    {
        // The new profile id is stored before the watchlist refresh and the loader start are
        // triggered.
        AppUtils3.setActiveProfileId(profileUuid);
        UserClient.getInstance().getUserDetails().setProfileName(profileName);
        WatchlistManager.getInstance().refreshWatchlistIds(null);
        DataLoaderScheduler.getInstance().start();
    }

    public static void showSnackbar(View view, int duration, String message)
    {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        // Either branch moves the bar from its default bottom position to top-centre. The else
        // branch assumes FrameLayout params.
        if (params instanceof CoordinatorLayout.LayoutParams)
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        else
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        // Setting the modified params again makes the view apply the new gravity.
        snackbar.getView().setLayoutParams(params);
        snackbar.show();
    }

    public static void trackProfileSelected(UserProfileObject profile)
    {
        List<AnalyticsParam> params = new ArrayList<>();
        // A null profile is still reported, with a null Profile Name; Remember My Profile is
        // always false here.
        params.add(new AnalyticsParam("Profile Name", profile != null ? profile.getProfileName() : null, 0));
        params.add(new AnalyticsParam("Remember My Profile", Boolean.FALSE, 0));

        // Active Profile is registered as a super property before the Profiles - Select event is
        // tracked.
        TrackingManager.getInstance().registerSuperProperties(
                new
                        AnalyticsParam("Active Profile", profile != null ? profile.getProfileName() : null, 0)
        );
        TrackingManager.getInstance().trackEventInternal("Profiles - Select", params);
    }
}
