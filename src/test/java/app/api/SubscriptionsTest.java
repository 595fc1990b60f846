package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.config.DataSourcePolicy;
import app.config.RequestExecutor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;
import net.telmeria.rockettv.view.auth.SubscriptionExpiredFragment;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The subscriber's active plans as the app reads them from the backend (SUBSCRIPTIONS_USER);
 * the details screens' "watch" offers the add-on that carries a film and the rental of a rented
 * title, and the expired user the renewal: the store never confirms a payment, so each ends unpaid
 * and the user's entitlement stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    @Test
    public void activeSubscriberKeepsHisPlans() throws Exception {
        Details.home("ali@example.com", "Rocket#2024");
        Object[] answer = TestApp.call(SubscriptionManager.getInstance()::fetchUserSubscriptions);

        assertNull(answer[2]);
        assertTrue(SubscriptionManager.getInstance().hasSubscriptions());
        assertNotEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
    }

    @Test
    public void theAddOnOfAFilmIsOfferedAndItsPurchaseEndsUnpaid() throws Exception {
        // Falcon Heights is in Cinema Plus, an add-on of ali's tier that he has not got
        Activity details = Details.open(Details.home("ali@example.com", "Rocket#2024"), "home_new", "1003");
        PurchaseDialog dialog = (PurchaseDialog) watch(details);
        assertEquals("Cinema Plus", text(dialog, R.id.text_subscription_title));
        assertEquals("Subscribe to Cinema Plus to watch this title and the rest of the package.", text(dialog, R.id.text_subscription_description));
        assertEquals("Enter your account password to confirm", text(dialog, R.id.text_enter_pin_password_label));
        assertEquals("Forgot your password?", text(dialog, R.id.text_forgot_pin_link));
        paysUnpaid(dialog, "Subscribe");
        refreshStatus();
        assertFalse(active("SUB_CINEMA"));
        assertTrue(active("SUB_BASE"));
    }

    @Test
    public void aTitleOfTheRentCarouselOffersItsRentalWhichEndsUnpaid() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        // the carousel marks its rentals once their prices have come
        RecyclerView rent = Details.carousel(main, "home_rent");
        TextView price = Details.card(rent, 0).findViewById(R.id.amountText);
        TestApp.waitFor(() -> price.length() > 0);
        Activity details = Details.open(main, "home_rent", "1006");
        assertTrue(details.getIntent().getBooleanExtra("isTvod", false));
        PurchaseDialog dialog = (PurchaseDialog) watch(details);
        assertEquals("Midnight Souk", text(dialog, R.id.text_subscription_title));
        assertEquals("Rent Midnight Souk for SAR 17.25.", text(dialog, R.id.text_subscription_description));
        paysUnpaid(dialog, "Rent now");
    }

    @Test
    public void theExpiredUserIsOfferedTheRenewalWhichEndsRefusedAndStaysExpired() throws Exception {
        Activity details = Details.open(Details.home("sara@example.com", "Sara#2024"), "home_new", "1001");
        assertEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
        SubscriptionExpiredFragment expired = (SubscriptionExpiredFragment) watch(details);
        expired.findViewById(R.id.reactivate).performClick();

        // Sara renews through the store (her operator is the in-app one): billing has no purchase,
        // its failure is shown, and nothing is bought.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != expired);
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        assertTrue(expired.findViewById(R.id.reactivate).isEnabled());

        refreshStatus();
        assertEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
        assertFalse(active("SUB_BASE"));
    }

    /** Taps the details screen's watch button once the access check has answered; returns the dialog it shows. */
    private static Dialog watch(Activity details) throws Exception {
        View watch = Details.showing(details, R.id.movie_details_name).findViewById(R.id.movie_details_watch_button_holder);
        TestApp.waitFor(watch::isEnabled);
        Dialog before = ShadowDialog.getLatestDialog();
        watch.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // the screen's buttons take the next tap once the looper has run (their debouncing)
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Pays in the purchase dialog with the account password through its pay button (the button inside btn_payment takes the tap): the store does not confirm it. */
    private static void paysUnpaid(PurchaseDialog dialog, String pay) throws Exception {
        ((TextView) dialog.findViewById(R.id.password_input_et)).setText("Rocket#2024");
        TextView button = dialog.findViewById(R.id.btn_payment).findViewById(R.id.button);
        assertEquals(pay, button.getText().toString());
        button.performClick();
        TextView error = dialog.findViewById(R.id.textView_error);
        TestApp.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The payment could not be verified with the store", error.getText().toString());
        assertTrue(dialog.isShowing());
    }

    /** Reads the user's subscription status from the backend, as the app does after a purchase. */
    private static void refreshStatus() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RequestExecutor.INSTANCE.fetchSubscriptionStatus(
                UserClient.getInstance().getUserDetails(), DataSourcePolicy.Remote, cont));
    }

    private static boolean active(String guid) {
        for (SubscriptionDetails s : UserClient.getInstance().getUserDetails().getUserSubscriptionStatus().getSubscriptionsList()) {
            if (guid.equals(s.getSubscriptionGuid()) && s.isActive()) return true;
        }
        return false;
    }
}
