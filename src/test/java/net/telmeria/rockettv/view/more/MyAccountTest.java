/*
 * Robolectric tests that drive MainActivity's More tab through its real views, tapping rows and
 * reading their text as a person would. Each test first signs in as a guest, Ali or Sara through
 * TestApp or ParentalPinTest, and only then calls moreTab. Sign-in state lives in the UserClient
 * singleton and TestApp, so it must be set before the tab is built. Navigation is followed by
 * polling which fragment the NavHost shows, and dialogs are found through Robolectric's
 * ShadowDialog record. Two tests hand a response to a fragment after it has left the screen and
 * check that no dialog appears.
 */
package net.telmeria.rockettv.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import app.api.UserClient;
import app.main.ErrorDisplayType;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.LoginFragment;
import net.telmeria.rockettv.view.base.WebFragment;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.settings.ParentalPinTest;
import net.telmeria.rockettv.view.settings.SettingsAddEmailMsisdnActivity;
import net.telmeria.rockettv.view.settings.SettingsAddEmailMsisdnFragment;
import net.telmeria.rockettv.view.settings.SettingsPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The More tab lists the backend's menu (config app_settings) and its rows open their
 * screens: help, a guest's sign-in, My account with the user's details, the password change, and
 * the subscriptions (a plan's card, an expired user's renewal).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Rows expected for both a guest and a signed-in user, and the guest and Ali tests check every
     * one of them; "Sign out" is left out because it appears only for a signed-in user.
     */
    private static final String[] MENU = {"My settings", "My devices", "Downloads", "My watchlist", "Reminders", "TV guide",
            "Notifications", "Rewind", "Language", "Help", "Contact us", "Terms and Conditions", "Privacy policy", "Version"};

    /** MainActivity on the home screen, as the splash screen opens it, then its More tab. */
    public static MoreFragment moreTab() throws Exception {
        Application app = TestApp.device();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup().get();
        main.selectBottomTab(R.id.more_screen_nav_graph);
        // The wait needs both conditions: the fragment can be shown before its rows are bound, and
        // returning early would make the callers' withText lookups return null.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof MoreFragment && withText(main.getWindow().getDecorView(), "Help") != null);
        return (MoreFragment) HomeCarouselsTest.shown(main);
    }

    /** The shown TextView with this text, or null. */
    public static TextView withText(View view, String text) {
        // A view that is not VISIBLE prunes its whole subtree, so a row hidden through a parent is
        // never matched; contentEquals also matches styled CharSequence text.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so when two visible views share a text, the first one
            // reached is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row showing this text (its nearest clickable parent), as a person would. */
    public static void tap(FragmentActivity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // The text is the assertion message, so a failure names the missing row.
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The screen the activity's NavHost shows once it is of this type. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        // Polls until the NavHost shows the type, then looks it up again for the cast.
        TestApp.waitFor(() -> type.isInstance(HomeCarouselsTest.shown(activity)));
        return type.cast(HomeCarouselsTest.shown(activity));
    }

    /** The showing dialog that holds this view id or text, or null. */
    public static Dialog dialogWith(Object idOrText) {
        // ShadowDialog keeps dialogs that have since been dismissed, so each one is checked with
        // isShowing before its views are searched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            View root = dialog.getWindow().getDecorView();
            // An Integer is treated as a view id and anything else is cast to String text; the
            // first matching dialog in shown order is returned.
            if (idOrText instanceof Integer ? root.findViewById((Integer) idOrText) != null : withText(root, (String) idOrText) != null) return dialog;
        }
        return null;
    }

    private static String text(Fragment screen, int id) {
        // The id must name a TextView, and requireView throws once the fragment's view is gone.
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static void type(Fragment screen, int id, String text) {
        ((com.google.android.material.textfield.TextInputLayout) screen.requireView().findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void aGuestSeesTheMenuAndIsRefusedMyAccount() throws Exception {
        // The guest session must exist before moreTab builds the activity.
        GuestTest.startAsGuest();
        MoreFragment more = moreTab();
        View screen = more.requireView();
        for (String row : MENU) assertNotNull(row, withText(screen, row));
        // A guest gets the full menu but no "Sign out" row.
        assertNull(withText(screen, "Sign out"));

        FragmentActivity main = more.requireActivity();
        tap(main, "Help");
        WebView help = TestApp.find(shown(main, WebFragment.class).requireView(), WebView.class);
        // The page loads asynchronously; String.valueOf turns a null URL into "null", so the wait
        // keeps polling until a page has loaded.
        TestApp.waitFor(() -> String.valueOf(help.getUrl()).endsWith("/pages/help.html"));
        main.onBackPressed();
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) instanceof MoreFragment && withText(main.getWindow().getDecorView(), "Help") != null);

        tap(main, "My settings");
        // For a guest, "My settings" raises an alert (found by R.id.alertTitle) instead of
        // navigating, which the next line confirms.
        TestApp.waitFor(() -> dialogWith(R.id.alertTitle) != null);
        assertTrue(HomeCarouselsTest.shown(main) instanceof MoreFragment);
        // The alert is dismissed before the header's "Sign in" is tapped.
        dialogWith(R.id.alertTitle).dismiss();
        // The guest header's sign-in button opens the sign-in screen.
        tap(main, "Sign in");
        shown(main, LoginFragment.class);
    }

    @Test
    public void aliOpensMyAccountAndChangesHisPassword() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        MoreFragment more = moreTab();
        for (String row : MENU) assertNotNull(row, withText(more.requireView(), row));
        // "Sign out" appears only once a user is signed in.
        assertNotNull(withText(more.requireView(), "Sign out"));

        FragmentActivity main = more.requireActivity();
        tap(main, "My settings");
        MySettingsFragment account = shown(main, MySettingsFragment.class);
        assertEquals("ali@example.com", text(account, R.id.textView_email_value));
        assertEquals("Account info", text(account, R.id.textView_subTitle));
        assertEquals("Settings", text(account, R.id.textView_setting));
        // His e-mail is verified: no prompt to verify it.
        assertEquals(View.GONE, account.requireView().findViewById(R.id.button_verify).getVisibility());

        // His subscriptions: the plan's card (name, the channels it includes, price).
        account.requireView().findViewById(R.id.container_subscriptions).performClick();
        View plans = shown(main, SettingsSubscriptionsFragment.class).requireView().findViewById(R.id.settings_subscriptions_list);
        // Plans arrive asynchronously; once "Classic" is bound, child 0 is that card.
        TestApp.waitFor(() -> withText(plans, "Classic") != null);
        View plan = ((ViewGroup) plans).getChildAt(0);
        assertEquals("Classic", ((TextView) plan.findViewById(R.id.settings_subscription_row_title)).getText().toString());
        assertEquals("4", ((TextView) plan.findViewById(R.id.channels_count)).getText().toString());
        assertEquals("Channels included", ((TextView) plan.findViewById(R.id.channels_info)).getText().toString());
        // The price is checked as one formatted string: currency, two decimals, then the period.
        assertEquals("SAR 49.00 / Month", ((TextView) plan.findViewById(R.id.price)).getText().toString());
        main.onBackPressed();
        // The settings screen is looked up again after back instead of reusing the earlier
        // reference.
        account = shown(main, MySettingsFragment.class);

        account.requireView().findViewById(R.id.container_change_password).performClick();
        SettingsPasswordFragment password = shown(main, SettingsPasswordFragment.class);
        // Wrong password first, then the right one; all three fields are retyped on each pass, and
        // only the wrong pass waits for the inline validation text.
        for (String current : Arrays.asList("Wrong#2024", "Rocket#2024")) {
            type(password, R.id.change_password_current, current);
            type(password, R.id.change_password_new, "Rocket#2025");
            type(password, R.id.change_password_confirm_new, "Rocket#2025");
            password.requireView().findViewById(R.id.change_password_button).performClick();
            if (current.startsWith("Wrong")) {
                TestApp.waitFor(() -> text(password, R.id.change_password_validation).length() > 0);
                assertEquals("The current password is not correct.", text(password, R.id.change_password_validation));
            }
        }
        // The right pass ends in the success dialog, found by its text.
        TestApp.waitFor(() -> dialogWith("Your password has been changed.") != null);
        // Changes the password back from Rocket#2025 to Rocket#2024 through UserClient so Ali's
        // account is left as it was; the test fails if slot 2 of the call's result is set.
        assertNull(TestApp.call(cb -> UserClient.getInstance().updatePassword("Rocket#2025", "Rocket#2024", "Rocket#2024", cb))[2]);
    }

    /** Signs Ali in and opens the password change from My settings. */
    private static SettingsPasswordFragment openPasswordChange() throws Exception {
        // Ali must be signed in before moreTab builds the activity.
        ParentalPinTest.signInAli();
        FragmentActivity main = moreTab().requireActivity();
        tap(main, "My settings");
        shown(main, MySettingsFragment.class).requireView().findViewById(R.id.container_change_password).performClick();
        return shown(main, SettingsPasswordFragment.class);
    }

    @Test
    public void aWrongCurrentPasswordIsRetypedInItsOwnField() throws Exception {
        SettingsPasswordFragment password = openPasswordChange();
        type(password, R.id.change_password_current, "Wrong#2024");
        type(password, R.id.change_password_new, "Rocket#2025");
        type(password, R.id.change_password_confirm_new, "Rocket#2025");
        password.requireView().findViewById(R.id.change_password_button).performClick();
        // The wrong current password must first produce the validation message.
        TestApp.waitFor(() -> text(password, R.id.change_password_validation).length() > 0);

        com.google.android.material.textfield.TextInputLayout current = password.requireView().findViewById(R.id.change_password_current);
        current.getEditText().requestFocus();
        // Typing again into the current-password field must keep its focus and leave no error on
        // its layout.
        current.getEditText().setText("R");
        assertTrue(current.getEditText().hasFocus());
        assertNull(current.getError());
    }

    @Test
    public void aPasswordAnswerAfterTheScreenIsLeftIsDropped() throws Exception {
        SettingsPasswordFragment password = openPasswordChange();
        FragmentActivity main = password.requireActivity();
        main.onBackPressed();
        // Waiting for My settings ensures the password screen has left before its late response is
        // delivered.
        shown(main, MySettingsFragment.class);
        // The server's answer reaches the screen after it is gone.
        password.onRequestResponse(RocketRequestID.UPDATE_PASSWORD, null, null);
        // A success dialog here would mean the late response was acted on.
        assertNull(dialogWith("Your password has been changed."));
    }

    @Test
    public void anAddEmailAnswerAfterTheScreenIsLeftIsDropped() throws Exception {
        ParentalPinTest.signInAli();
        // IS_EMAIL true opens the add-email form rather than the phone-number one.
        ActivityController<SettingsAddEmailMsisdnActivity> screen = Robolectric.buildActivity(SettingsAddEmailMsisdnActivity.class,
                new Intent().putExtra("IS_EMAIL", true)).setup();
        SettingsAddEmailMsisdnFragment add = (SettingsAddEmailMsisdnFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.add_email_msisdn_fragment_container);
        // The activity goes through its full teardown before the late response arrives.
        screen.pause().stop().destroy();
        // The server's answer reaches the screen after it is gone.
        add.onRequestResponse(RocketRequestID.ADD_EMAIL_MSISDN, null, null);
        // The fragment must not show its result dialog once it is destroyed.
        assertNull(dialogWith(R.id.btn_okay));
    }

    @Test
    public void sarasRenewalFromHerSubscriptionsIsAnsweredUnpaid() throws Exception {
        TestApp.start();
        TestApp.signIn("sara@example.com", "Sara#2024");
        MoreFragment more = moreTab();
        FragmentActivity main = more.requireActivity();
        tap(main, "My settings");
        shown(main, MySettingsFragment.class).requireView().findViewById(R.id.container_subscriptions).performClick();
        SettingsSubscriptionsFragment subscriptions = shown(main, SettingsSubscriptionsFragment.class);
        View manage = subscriptions.requireView().findViewById(R.id.manage_subscription_button);
        // The button gets its listener only after the subscription data arrives; clicking earlier
        // would do nothing.
        TestApp.waitFor(() -> manage.hasOnClickListeners());
        manage.performClick();

        // Sara's subscription has expired, so manage shows a dialog holding a reactivate button.
        Dialog expired = dialogWith(R.id.reactivate);
        assertNotNull(expired);
        expired.findViewById(R.id.reactivate).performClick();
        // Billing has no purchase of the product: its failure's message is shown and she stays expired.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != expired && ShadowDialog.getLatestDialog().isShowing());
        TextView told = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The failure message is compared verbatim; told is null if the latest dialog has no
        // message view.
        assertEquals("The purchase could not be completed. (8)", told == null ? null : told.getText().toString());
        // The expired dialog stays open with reactivate still enabled, so she can try again.
        assertTrue(expired.isShowing() && expired.findViewById(R.id.reactivate).isEnabled());
        // She remains signed in and still EXPIRED, so the failed purchase changed nothing.
        assertEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
        assertFalse(UserClient.getInstance().isGuest());
    }

    @Test
    public void theChangePasswordBindingsGuidelinesAreTheirOwn() throws Exception {
        TestApp.start();
        // Inflated with no parent and attachToRoot false, using the More tab's activity as
        // context, so the binding's fields are read without adding it to a screen.
        app.databinding.ChangePasswordBinding binding = app.databinding.ChangePasswordBinding.inflate(
                android.view.LayoutInflater.from(moreTab().requireActivity()), null, false);
        // Each guideline field of the binding must carry its own id.
        assertEquals(R.id.start_guideline, binding.startGuideline.getId());
        assertEquals(R.id.end_guideline, binding.endGuideline.getId());
    }
}
