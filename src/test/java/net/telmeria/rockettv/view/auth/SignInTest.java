/*
 * Exercises sign-in end to end through MainActivity: a guest start from GuestTest, then
 * MainActivity opened on a chosen screen, then the user's steps. Steps find views by id name or by
 * text, type into them and tap them, idling the main looper after each tap. Lookups search showing
 * dialogs before the activity and follow only fully visible branches. The next screen is read from
 * the application's queue of started activities, and an intent for MainActivity is fed back into
 * the running one with newIntent. After each test the operator number is cleared and the user
 * signed out; login and stepOne instead call the view model and UserClient directly and wait for
 * their results.
 */
package net.telmeria.rockettv.view.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import androidx.navigation.Navigation;

import app.api.UserClient;
import app.config.AppInfoStore;
import app.dialogs.RequestCallback;
import app.main.ErrorDisplayType;
import app.main.MainConfigsViewModel;
import app.network.NetworkError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import net.jawwy.tv.R;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.PageLoadingWebView;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.ui.molecule.JawwyButton;
import net.telmeria.rockettv.ui.molecule.JawwyPhoneInputField;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in through the sign-in screen (LoginFragment) as a guest opens it from the guest
 * screen: password, one-time code, the device limit, forgot password, the sign-in options and the
 * country picker, and direct access at the start.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Runs after every test, including the direct-access one that sets operatorMsisdn.
     */
    @After
    public void signOut() {
        // A leftover operator number could make the next test's start sign in by direct access.
        PageLoadingWebView.operatorMsisdn = null;
        GuestTest.signOut();
    }

    /**
     * Each test's application starts with empty preferences, so the app would take itself for a new
     * device every time and fill the account's device list; the tests sign in from one device.
     */
    public static void sameDevice() {
        // aDeviceOverTheAccountsLimitOpensMyDevices overwrites this key with random GUIDs to count
        // as new devices on purpose.
        AppInfoStore.INSTANCE.putString("DEVICE_GUID", "robolectric-device");
    }

    /** The screen's login: LoginSignupDialogFragment.login -> MainConfigsViewModel.startAutoLoginFlow. */
    public static ErrorDisplayType login(String user, String secret, MainConfigsViewModel.LoginType type) throws Exception {
        MainConfigsViewModel vm = new MainConfigsViewModel();
        // The coroutine runs on MainScope, so startAutoLoginFlow progresses only as the main
        // thread does.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> vm.startAutoLoginFlow(user, secret, type, "Login Form", cont));
        // The first value posted to navigationEvent is returned; a flow that never posts one is
        // never returned from.
        TestApp.waitFor(() -> vm.getNavigationEvent().getValue() != null);
        return vm.getNavigationEvent().getValue();
    }

    /** The user-id step (LOGIN_STEP_ONE_NEW) as LoginFragment sends it. */
    public static Object[] stepOne(String user) throws Exception {
        // The AtomicReference carries the callback's result out of the anonymous class as a pair
        // of response then error.
        AtomicReference<Object[]> result = new AtomicReference<>();
        UserClient.getInstance().loginStepOne(user, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                result.set(new Object[] {response, error});
            }
        }, "en");
        // Waits until the response callback has stored its pair.
        TestApp.waitFor(() -> result.get() != null);
        return result.get();
    }

    // ---- the screens, as a user finds and taps them

    /** A guest's start, then MainActivity opened on a screen as the guest screen opens it. */
    public static ActivityController<MainActivity> open(ErrorDisplayType screen) throws Exception {
        GuestTest.startAsGuest();
        sameDevice();
        // Dropping the launches made by the guest start means next() sees only what this test
        // causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // ScreenName picks the screen MainActivity opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ScreenName", screen);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The first shown view with this id name, in the dialogs first, then in the activity. */
    public static View find(Activity activity, String id) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Inserting at index 0 places each dialog iterated later ahead of those before it, so
            // the latest shown is searched first.
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        // getIdentifier turns the id name into a resource id, and returns 0 when the name is
        // unknown.
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        for (View root : roots) {
            View found = shown(root, v -> v.getId() == res);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view with this text, in the dialogs first, then in the activity. */
    public static View withText(Activity activity, String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Unlike find, dialogs are searched in the order getShownDialogs gives them;
            // contentEquals compares characters only, so styled text matches as well.
            View found = dialog.isShowing() && dialog.getWindow() != null ? shown(dialog.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) : null;
            if (found != null) return found;
        }
        return shown(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View shown(View view, java.util.function.Predicate<View> match) {
        // A view that is not visible ends the search of its whole branch, even where a child is
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A matching parent is taken before any of its children are tried.
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View await(Activity activity, String id) throws Exception {
        // Waits until the view exists, then looks it up again, since the wait only reports
        // success.
        TestApp.waitFor(() -> find(activity, id) != null);
        return find(activity, id);
    }

    public static void type(Activity activity, String id, String text) throws Exception {
        // The id may name a wrapper such as the app's input fields, so the EditText inside it is
        // the one that receives the text.
        TestApp.find(await(activity, id), EditText.class).setText(text);
    }

    /** A tap on a view, or on the inner button of a ButtonWithProgressBar; then the app runs on. */
    public static void tap(Activity activity, String id) throws Exception {
        View view = await(activity, id);
        // A ButtonWithProgressBar exposes its inner button under the id button; a view without
        // such a child takes the click itself.
        View button = view.findViewById(R.id.button);
        (button != null ? button : view).performClick();
        // Idling runs the work the click posted before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A tap on the text shown (its clickable parent takes it). */
    public static void tapText(Activity activity, String text) throws Exception {
        TestApp.waitFor(() -> withText(activity, text) != null);
        View view = withText(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next screen the app opens (MainActivity is single-task: it gets the intent). */
    public static Intent next(ActivityController<MainActivity> main) throws Exception {
        AtomicReference<Intent> next = new AtomicReference<>();
        TestApp.waitFor(() -> {
            // The intent is read only once: getNextStartedActivity removes it from the queue, so
            // polling again after a hit would lose it.
            if (next.get() == null) next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        // A started MainActivity is not rebuilt; the intent goes to the running one through
        // newIntent.
        if (next.get().getComponent().getClassName().equals(MainActivity.class.getName())) main.newIntent(next.get());
        return next.get();
    }

    /** The sign-in screen with the user id given and its next step shown. */
    public static ActivityController<MainActivity> userId(String user) throws Exception {
        ActivityController<MainActivity> main = open(ErrorDisplayType.LoginScreen);
        // The id is typed first, and the login button submits it and brings up the next step.
        type(main.get(), "jif_email", user);
        tap(main.get(), "login_button");
        return main;
    }

    // ---- the jobs

    @Test
    public void passwordSignInShowsWhoIsWatchingOnceThenHome() throws Exception {
        ActivityController<MainActivity> main = userId("ali@example.com");
        type(main.get(), "jif_password", "Rocket#2024");
        tap(main.get(), "login_button");
        // A correct password routes MainActivity to ProfileSelection before Home.
        TestApp.assertScreen(next(main), MainActivity.class.getName(), "ProfileSelection");
        tapText(main.get(), "Ali");
        TestApp.waitFor(() -> Navigation.findNavController(main.get(), R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.home_screen);
        // No further activity starts: picking the profile stays inside MainActivity's navigation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("ali@example.com", UserClient.getInstance().getUserDetails().getUserName());
    }

    @Test
    public void aGuestWhoLeftALandingWithBackSignsInToHome() throws Exception {
        Intent home = GuestTest.startAsGuest();
        sameDevice();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        // Opening a landing from Home's toolbar and going back sets up the path this test covers
        // before signing in.
        HomeCarouselsTest.tapText(HomeCarouselsTest.home(main.get()).getView().findViewById(R.id.home_toolbar_recycler_view), "Movies");
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main.get()) instanceof ContentSectionFragment);
        main.get().onBackPressed(); // the landing goes back Home
        HomeCarouselsTest.home(main.get());
        // Home's sign-in button brings the guest to the sign-in screen.
        tap(main.get(), "btn_login");
        type(main.get(), "jif_email", "ali@example.com");
        tap(main.get(), "login_button");
        type(main.get(), "jif_password", "Rocket#2024");
        tap(main.get(), "login_button");
        TestApp.assertScreen(next(main), MainActivity.class.getName(), "ProfileSelection");
        tapText(main.get(), "Ali");
        HomeCarouselsTest.home(main.get());
        assertEquals("ali@example.com", UserClient.getInstance().getUserDetails().getUserName());
    }

    @Test
    public void aWrongPasswordShowsTheAppsMessage() throws Exception {
        ActivityController<MainActivity> main = userId("ali@example.com");
        type(main.get(), "jif_password", "Wrong#2024");
        tap(main.get(), "login_button");
        // The message appears as text on screen, in a dialog or in the activity.
        TestApp.waitFor(() -> withText(main.get(), "The user name or password is not correct") != null);
        // A failed password leaves the user a guest.
        assertTrue(UserClient.getInstance().isGuest());
    }

    @Test
    public void theOperatorUserSignsInWithTheCodeSentToHisNumber() throws Exception {
        ActivityController<MainActivity> main = open(ErrorDisplayType.LoginScreen);
        tap(main.get(), "btn_sign_in_mobile");
        // The number is typed without a country code, while the code is looked up under
        // 966500000303, so the preset country code 966 is prefixed to 500000303.
        type(main.get(), "jif_mobile", "500000303");
        tap(main.get(), "login_button");
        TestApp.waitFor(() -> BackendServer.lastOtp("966500000303") != null && find(main.get(), "otp_view") != null);
        // Typing the full code into otp_view is enough to submit it; no verify tap follows.
        type(main.get(), "otp_view", BackendServer.lastOtp("966500000303"));
        TestApp.assertScreen(next(main), MainActivity.class.getName(), "ProfileSelection");
        assertEquals("966500000303", UserClient.getInstance().getUserDetails().getUserName());
    }

    @Test
    public void aDeviceOverTheAccountsLimitOpensMyDevices() throws Exception {
        ActivityController<MainActivity> main = open(ErrorDisplayType.LoginScreen);
        // Three sign-ins from three fresh device GUIDs fill the account's device list, leaving the
        // fourth device below over the account's limit.
        for (int device = 0; device < 3; device++) {
            AppInfoStore.INSTANCE.putString("DEVICE_GUID", UUID.randomUUID().toString());
            TestApp.trySignIn("sara@example.com", "Sara#2024");
        }
        // The last of those sessions ends, so the screen's own sign-in starts from a guest.
        GuestTest.signOut();
        AppInfoStore.INSTANCE.putString("DEVICE_GUID", UUID.randomUUID().toString());
        type(main.get(), "jif_email", "sara@example.com");
        tap(main.get(), "login_button");
        type(main.get(), "jif_password", "Sara#2024");
        tap(main.get(), "login_button");
        TestApp.assertScreen(next(main), MainActivity.class.getName(), "MyDevices");
        // The MyDevices screen name must land on the devices settings destination.
        TestApp.waitFor(() -> Navigation.findNavController(main.get(), R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.settingsDevicesFragment);
    }

    @Test
    public void forgotPasswordSendsASixDigitResetCodeThatVerifies() throws Exception {
        ActivityController<MainActivity> main = userId("ali@example.com");
        tap(main.get(), "resetPasswordOrPin");
        // Forgot password sends a code and opens the OTP verification dialog; both must be present
        // before the code is read.
        TestApp.waitFor(() -> BackendServer.lastOtp("ali@example.com") != null
                && Navigation.findNavController(main.get(), R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.OTPVerificationDialogFragment);
        String code = BackendServer.lastOtp("ali@example.com");
        // The reset code has exactly six characters.
        assertEquals(6, code.length());
        type(main.get(), "otp_view", code);
        tapText(main.get(), "Verify");
        // Verifying returns to loginFragment with the OTP view gone.
        TestApp.waitFor(() -> Navigation.findNavController(main.get(), R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.loginFragment
                && find(main.get(), "otp_view") == null);
        // After the verified reset the user is no longer a guest.
        assertFalse(UserClient.getInstance().isGuest());
    }

    @Test
    public void theSignInOptionsLeadToEmailAndTheCountryPickerListsTheCountries() throws Exception {
        ActivityController<MainActivity> main = open(ErrorDisplayType.LoginScreen);
        assertNotNull(await(main.get(), "jif_email"));
        tap(main.get(), "btn_sign_in_mobile");
        // In mobile mode the email field is no longer among the shown views.
        assertNull(find(main.get(), "jif_email"));
        tap(main.get(), "btn_sign_in_email");
        assertNotNull(find(main.get(), "jif_email"));
        tap(main.get(), "btn_sign_in_mobile");
        ((JawwyPhoneInputField) await(main.get(), "jif_mobile")).getCountryCodeLayoutReference().performClick();
        tapText(main.get(), "United Arab Emirates");
        // Picking the country must set the field's code to 971; the field is found again because
        // the view may be rebuilt.
        TestApp.waitFor(() -> find(main.get(), "jif_mobile") != null
                && "971".equals(((JawwyPhoneInputField) find(main.get(), "jif_mobile")).getCountryCode()));
    }

    @Test
    public void onTheOperatorsNetworkTheStartSignsInByDirectAccess() throws Exception {
        GuestTest.signOut();
        // With an operator number set, TestApp.start signs in directly as that number and lands on
        // ProfileSelection.
        PageLoadingWebView.operatorMsisdn = "966500000303";
        TestApp.assertScreen(TestApp.start(), MainActivity.class.getName(), "ProfileSelection");
        assertFalse(UserClient.getInstance().isGuest());
        assertEquals("966500000303", UserClient.getInstance().getUserDetails().getUserName());
    }

    /** A sign-in option button made in code (no XML attributes) takes its text and its enabled state. */
    @Test
    public void aButtonMadeInCodeTakesTextAndState() throws Exception {
        // ContextThemeWrapper applies AppTheme, so the button's themed attributes resolve without
        // any XML.
        JawwyButton button = new JawwyButton(new android.view.ContextThemeWrapper(TestApp.device(), R.style.AppTheme));
        button.setText(R.string.done_word_profiles);
        button.setEnabled(false);
        // The text goes to the inner jawwyTextView, and the disabled state leaves that view
        // unclickable.
        assertEquals("Done", button.jawwyTextView.getText().toString());
        assertFalse(button.jawwyTextView.isClickable());
    }
}
