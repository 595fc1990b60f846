/*
 * Exercises the parental PIN at two levels: directly through MainConfigsViewModel's suspend calls,
 * which call runs to completion on the test thread, and through a Robolectric MainActivity, where
 * the kids landing's exit button and the My settings PIN row both lead to
 * SettingsParentalPinFragment. Every test begins with signInAli, so the configuration and sign-in
 * state are shared by all tests in the same JVM. Tests that change the account's PIN must leave it
 * at 1234, because the screen tests type or expect that value.
 */
package net.telmeria.rockettv.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import java.util.concurrent.atomic.AtomicReference;

import app.api.UserClient;
import app.config.AppInfoStore;
import app.filters.DeeplinkNavigator;
import app.main.ErrorDisplayType;
import app.util.AppUtils3;
import app.main.MainConfigsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.ViewParentalPinResponse;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.more.MyAccountTest;
import net.telmeria.rockettv.view.more.MySettingsFragment;
import net.jawwy.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The parental PIN as SettingsParentalPinFragment runs it through MainConfigsViewModel, My
 * account's PIN row behind the account password, and the PIN screen that leaves kids mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalPinTest {

    /**
     * Account password of the signed-in user; the view and set calls take it as their first
     * argument, and the My account dialog must accept it typed in full.
     */
    private static final String PASSWORD = "Rocket#2024";

    /** Runs one of the view model's suspend calls as the fragment's coroutine does. */
    public static ApiResponse<?> call(Function1<Continuation<Object>, Object> block) throws Exception {
        // The lambda hands runBlocking's own continuation to the suspend call, so a call that
        // suspends resumes inside runBlocking, which blocks this thread until the value arrives; a
        // result that is not an ApiResponse fails the cast.
        return (ApiResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> block.invoke((Continuation<Object>) cont));
    }

    /**
     * The configs once per run, the device online for this test's application, and ali signed in
     * (once: a start or a sign-in made again after a sign-in does not finish in this JVM).
     */
    public static void signInAli() throws Exception {
        // A null detailed config means TestApp.start has not run yet in this JVM; once it has,
        // only the device is set up again for the current test's application.
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        else TestApp.device();
        // The stored user name is compared, not just its presence, so a session for any other user
        // also leads to a sign-in.
        if (!"ali@example.com".equals(UserClient.getInstance().getUserDetails().getUserName())) {
            TestApp.signIn("ali@example.com", PASSWORD);
        }
    }

    @Test
    public void viewChangeAndValidateThePin() throws Exception {
        signInAli();
        MainConfigsViewModel vm = new MainConfigsViewModel();

        // The PIN comes back wrapped: encLock is Base64 text that decodes to the response's epoch
        // milliseconds, a colon and the PIN, so the assertion checks the timestamp and the current
        // PIN 1234 together.
        ViewParentalPinResponse view = (ViewParentalPinResponse) call(c -> vm.viewParentalPin(PASSWORD, c)).getData();
        String decoded = new String(Base64.decode(view.getEncLock(), Base64.NO_WRAP));
        assertEquals(view.getEpochMs() + ":1234", decoded);

        // From here the PIN is 5678; the finally block puts 1234 back even when an assertion
        // fails, so later tests still find the value they expect.
        assertTrue(call(c -> vm.setParentalPin(PASSWORD, "5678", c)).isSuccess());
        try {
            // changeParentalPin takes only a PIN: the value just set is accepted, while the value
            // it replaced is refused with an error code.
            assertTrue(call(c -> vm.changeParentalPin("5678", c)).isSuccess());
            assertEquals("6003", call(c -> vm.changeParentalPin("1234", c)).getError().getCode());
        } finally {
            call(c -> vm.setParentalPin(PASSWORD, "1234", c));
        }
    }

    @Test
    public void leavingKidsModeTakesTheRightPinOnly() throws Exception {
        signInAli();
        // Kids mode is switched on before MainActivity is built, so the Home screen opens on the
        // kids landing whose header holds btn_kids.
        AppUtils3.setKidsMode(true);
        Application app = TestApp.device();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup().get();
        // The kids landing's header button leaves kids mode through the parental PIN screen.
        View exit = MyAccountTest.shown(main, ContentSectionFragment.class).requireView().findViewById(R.id.btn_kids);
        // The elapsed-time condition lets the clock pass the exit button's one-second tap guard; a
        // click made earlier would be ignored.
        TestApp.waitFor(() -> exit.isShown() && SystemClock.elapsedRealtime() > 1000);
        exit.performClick();
        SettingsParentalPinFragment pin = MyAccountTest.shown(main, SettingsParentalPinFragment.class);
        EditText otp = TestApp.find(pin.requireView().findViewById(R.id.otp_view), EditText.class);
        // Four digits fill the OTP field, which starts the check without a submit tap; the wrong
        // PIN must leave kids mode on and show the error dialog.
        otp.setText("0000");
        TestApp.waitFor(() -> MyAccountTest.dialogWith("The PIN is not correct") != null);
        assertTrue(AppUtils3.isInKidsMode());
        // The correct PIN on the same screen then turns kids mode off.
        otp.setText("1234");
        TestApp.waitFor(() -> !AppUtils3.isInKidsMode());
    }

    @Test
    public void leavingWhileThePinIsCheckedDoesNotCrash() throws Exception {
        signInAli();
        AppUtils3.setKidsMode(true);
        Application app = TestApp.device();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup();
        MainActivity main = controller.get();
        MyAccountTest.shown(main, ContentSectionFragment.class);
        // As the kids header's exit button opens it (its one-second tap guard outlives a test).
        DeeplinkNavigator.INSTANCE.navigateToScreen(Navigation.findNavController(main, R.id.main_activity_nav_host), "EXIT_KID");
        SettingsParentalPinFragment pin = MyAccountTest.shown(main, SettingsParentalPinFragment.class);
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Any exception thrown on this thread while the answer comes back after teardown is
        // recorded here instead of ending the run; the handler is cleared in finally so later
        // tests keep the default one.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            TestApp.find(pin.requireView().findViewById(R.id.otp_view), EditText.class).setText("0000");
            // Idling the main looper lets the fragment send the check, so its answer is still
            // pending when the activity is destroyed next.
            shadowOf(Looper.getMainLooper()).idle(); // the check is sent
            controller.pause().stop().destroy(); // the user leaves before the backend answers
            // Three seconds of wall-clock time give the pending answer room to arrive and be
            // delivered after the screen is gone.
            long answered = System.currentTimeMillis() + 3000;
            TestApp.waitFor(() -> System.currentTimeMillis() > answered);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // Null means nothing was thrown on this thread during teardown or the wait.
        assertNull(crash.get());
    }

    @Test
    public void myAccountsParentalPinAsksTheAccountPasswordThenShowsThePin() throws Exception {
        signInAli();
        // As "Who is watching?" records it from the profiles of an account with a PIN.
        AppInfoStore.INSTANCE.putBoolean("parental_lock_pin_enabled", true);
        // The enabled flag written above makes My settings show the PIN row without going through
        // the profiles screen.
        FragmentActivity main = MyAccountTest.moreTab().requireActivity();
        MyAccountTest.tap(main, "My settings");
        MyAccountTest.shown(main, MySettingsFragment.class).requireView().findViewById(R.id.container_parental_pin).performClick();
        // The PIN row first asks for the account password in a dialog, found by its input field
        // rather than by its title.
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.input_account_password) != null);
        Dialog dialog = MyAccountTest.dialogWith(R.id.input_account_password);
        EditText password = TestApp.find(dialog.findViewById(R.id.input_account_password), EditText.class);
        password.setText(PASSWORD);
        // The field takes the whole password (its length is the segment's passwordLength).
        assertEquals(PASSWORD, password.getText().toString());
        // Continue sends the password; the PIN screen then fills its OTP field with the current
        // PIN, which is 1234 as viewChangeAndValidateThePin leaves it.
        MyAccountTest.withText(dialog.getWindow().getDecorView(), "Continue").performClick();
        SettingsParentalPinFragment pin = MyAccountTest.shown(main, SettingsParentalPinFragment.class);
        EditText otp = TestApp.find(pin.requireView().findViewById(R.id.otp_view), EditText.class);
        TestApp.waitFor(() -> "1234".equals(otp.getText().toString()));
    }

    @Test
    public void refusesWrongPasswordASecondPinAndAShortOne() throws Exception {
        signInAli();
        MainConfigsViewModel vm = new MainConfigsViewModel();
        // For a wrong password only an error with no data is required; its code is not compared.
        ApiResponse<?> wrongPassword = call(c -> vm.viewParentalPin("nope", c));
        assertTrue(wrongPassword.getError() != null && wrongPassword.getData() == null);
        // A second PIN is refused by createParentalPin, and a two-digit PIN by setParentalPin
        // despite the right password; each check compares the backend's error code.
        assertEquals("6002", call(c -> vm.createParentalPin("4321", c)).getError().getCode());
        assertEquals("6001", call(c -> vm.setParentalPin(PASSWORD, "12", c)).getError().getCode());
    }
}
