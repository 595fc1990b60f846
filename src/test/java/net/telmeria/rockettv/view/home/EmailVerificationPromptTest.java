package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.dialogs.AppConfigStore;
import net.jawwy.tv.R;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * MainActivity's e-mail verification prompt: an account whose address is not verified meets it at
 * Home once the configured delay (a day) has passed since the first check; its resend is answered
 * by the backend (the success state with the address, then it closes itself) or fails (the error
 * state).
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationPromptTest {

    private static final String LAST_SHOWN = "LAST_SHOWN_NOTIFICATION_MS_TIME";

    @Test
    public void anUnverifiedAccountIsAskedAtHomeAndTheResendAnswersOrFails() throws Exception {
        HomeCarouselsTest.openMain();
        TestApp.signIn("nora@example.com", "Nora#2024");
        HomeCarouselsTest.home(HomeCarouselsTest.openMain());
        // The first check only starts the clock.
        TestApp.waitFor(() -> AppConfigStore.getInstance().getString(LAST_SHOWN) != null);

        Dialog prompt = promptADayLater();
        prompt.findViewById(R.id.btn_via_email).performClick();
        TestApp.waitFor(() -> prompt.findViewById(R.id.success_view).getVisibility() == View.VISIBLE);
        assertEquals("nora@example.com", ((TextView) prompt.findViewById(R.id.success_request_message)).getText().toString());
        TestApp.waitFor(() -> !prompt.isShowing());

        // With the backend down, the resend fails.
        Dialog again = promptADayLater();
        BackendServer.stop();
        again.findViewById(R.id.btn_via_email).performClick();
        TestApp.waitFor(() -> again.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertEquals(again.getContext().getString(R.string.verify_email_address_error_view_message),
                ((TextView) again.findViewById(R.id.error_message)).getText().toString());
    }

    /** A day after the last prompt, Home opens and shows the prompt. */
    private static Dialog promptADayLater() throws Exception {
        AppConfigStore.getInstance().putString(LAST_SHOWN, String.valueOf(System.currentTimeMillis() - 25L * 60 * 60 * 1000));
        HomeCarouselsTest.home(HomeCarouselsTest.openMain());
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_via_email) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        return prompt;
    }
}
