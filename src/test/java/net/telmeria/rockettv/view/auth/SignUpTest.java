package net.telmeria.rockettv.view.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import app.api.UserClient;
import app.main.ErrorDisplayType;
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
 * J4 and J5's quick profile set-up: the sign-up screen registers a new e-mail and starts the store
 * purchase, which the store answers unpaid; the new account's first sign-in opens the quick profile
 * creation.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void signOut() {
        GuestTest.signOut();
    }

    @Test
    public void aNewEmailRegistersTheStoreAnswersUnpaidAndTheFirstSignInOpensQuickProfileCreation() throws Exception {
        ActivityController<MainActivity> main = SignInTest.open(ErrorDisplayType.SignUp);
        String email = "new" + System.nanoTime() + "@example.com";
        SignInTest.type(main.get(), "input_account_id_layout", email);
        SignInTest.type(main.get(), "input_account_password_layout", "Newbie#2024");
        SignInTest.tap(main.get(), "landing_subscribe_button");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog unpaid = ShadowDialog.getLatestDialog();
        ((AlertDialog) unpaid).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignInTest.tap(main.get(), "textView_top_end_tablet"); // the header's switch to sign-in
        SignInTest.type(main.get(), "jif_email", email);
        SignInTest.tap(main.get(), "login_button");
        SignInTest.type(main.get(), "jif_password", "Newbie#2024");
        SignInTest.tap(main.get(), "login_button");
        TestApp.assertScreen(SignInTest.next(main), MainActivity.class.getName(), "QuickProfileScreen");
        TestApp.waitFor(() -> Navigation.findNavController(main.get(), R.id.main_activity_nav_host).getCurrentDestination().getId() == R.id.quickProfileCreation);
        assertEquals(email, UserClient.getInstance().getUserDetails().getUserName());
        assertFalse(UserClient.getInstance().isSubscribedTo("SUB_BASE"));
    }
}
