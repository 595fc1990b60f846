/*
 * Drives one MainActivity through sign-up and first sign-in with the SignInTest helpers, which
 * find views by resource name or shown text. It checks results through the sheet's
 * BottomSheetBehavior, the latest dialog from ShadowDialog, the navigation controller and the
 * UserClient singleton. Each step relies on the screen the step before it left open. Signing out
 * after the test keeps the signed-in user from carrying into later tests.
 */
package net.telmeria.rockettv.view.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserClient;
import app.main.ErrorDisplayType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.guest.GuestTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-up and its quick profile set-up: the sign-up screen shows its countries sheet, registers a new
 * e-mail and starts the store purchase, which the store answers unpaid; the new account's first
 * sign-in opens the quick profile creation, which adds a profile and goes on to "Who is watching?".
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void signOut() {
        GuestTest.signOut();
    }

    @Test
    public void aNewEmailRegistersTheStoreAnswersUnpaidAndTheFirstSignInSetsUpProfiles() throws Exception {
        ActivityController<MainActivity> main = SignInTest.open(ErrorDisplayType.SignUp);
        // The behavior sits on the list's parent, so BottomSheetBehavior.from gets that parent and
        // not the list.
        View sheet = (View) SignInTest.await(main.get(), "RVCountries").getParent();
        SignInTest.tapText(main.get(), "Available in");
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        assertNotNull(SignInTest.withText(main.get(), "United Arab Emirates"));
        SignInTest.tap(main.get(), "imageView5"); // the sheet's close button
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).getState());
        String email = "new" + System.nanoTime() + "@example.com";
        SignInTest.type(main.get(), "input_account_id_layout", email);
        SignInTest.type(main.get(), "input_account_password_layout", "Newbie#2024");
        SignInTest.tap(main.get(), "landing_subscribe_button");
        // The dialog comes only after the store answers, so the test waits until one exists and is
        // showing.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The positive button closes the unpaid dialog so that the header taps below can reach the
        // screen.
        Dialog unpaid = ShadowDialog.getLatestDialog();
        ((AlertDialog) unpaid).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignInTest.tap(main.get(), "textView_top_end_tablet"); // the header's switch to sign-in
        SignInTest.type(main.get(), "jif_email", email);
        // The sign-in form takes the e-mail and the password in two steps, and the same button
        // sends each one.
        SignInTest.tap(main.get(), "login_button");
        SignInTest.type(main.get(), "jif_password", "Newbie#2024");
        SignInTest.tap(main.get(), "login_button");
        TestApp.assertScreen(SignInTest.next(main), MainActivity.class.getName(), "QuickProfileScreen");
        // The account is checked only once the nav graph has reached quickProfileCreation.
        TestApp.waitFor(() -> Navigation.findNavController(main.get(), R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.quickProfileCreation);
        assertEquals(email, UserClient.getInstance().getUserDetails().getUserName());
        // The new account holds no SUB_BASE subscription, as the store did not confirm payment.
        assertFalse(UserClient.getInstance().isSubscribedTo("SUB_BASE"));

        RecyclerView rows = (RecyclerView) SignInTest.await(main.get(), "profile_entry_list");
        TestApp.waitFor(() -> rows.getChildCount() == 1); // the account's own profile
        SignInTest.tapText(main.get(), "Add profile");
        TestApp.waitFor(() -> rows.getChildCount() == 2);
        // Row 1 is the profile just added, and its EditText takes the name.
        TestApp.find(rows.getChildAt(1), EditText.class).setText("Mina");
        SignInTest.tapText(main.get(), "Finish");
        TestApp.assertScreen(SignInTest.next(main), MainActivity.class.getName(), "ProfileSelection");
        // The added name appears once the profile list loads.
        TestApp.waitFor(() -> SignInTest.withText(main.get(), "Mina") != null);
    }
}
