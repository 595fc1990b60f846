package app.api;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.UserDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config.DataSourcePolicy;
import app.config.RequestExecutor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;
import net.telmeria.rockettv.view.auth.SubscriptionExpiredFragment;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: the subscriber's active plans as the app reads them from the backend (SUBSCRIPTIONS_USER);
 * a purchase through the app's own purchase path (the details screen's purchase dialog) and the
 * renewal of an expired subscription: the store never confirms a payment, so both end unpaid and
 * the user's entitlement stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @Test
    public void activeSubscriberKeepsHisPlans() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        Object[] answer = TestApp.call(SubscriptionManager.getInstance()::fetchUserSubscriptions);

        assertNull(answer[2]);
        assertTrue(SubscriptionManager.getInstance().hasSubscriptions());
        assertNotEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
    }

    @Test
    public void addOnPurchaseEndsUnpaidAndGrantsNothing() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        refreshStatus();
        // Cinema Plus, an add-on of ali's tier that he has not got, offered on the details screen of
        // one of its films (Falcon Heights) through the purchase dialog the add-on screens open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("MOVIE_TO_DISPLAY", "1003");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        AtomicReference<String> bought = new AtomicReference<>();
        PurchaseDialog dialog = (PurchaseDialog) PurchaseDialog.LAUNCHER.create(details, "SUB_CINEMA", (watchNow, guid) -> bought.set(guid));
        dialog.show();
        ((TextView) dialog.findViewById(R.id.password_input_et)).setText("Rocket#2024");
        dialog.findViewById(R.id.btn_payment).performClick();
        TextView error = dialog.findViewById(R.id.textView_error);
        TestApp.waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals("The payment could not be verified with the store", error.getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(bought.get());
        refreshStatus();
        assertFalse(active("SUB_CINEMA"));
        assertTrue(active("SUB_BASE"));
    }

    @Test
    public void expiredUsersRenewalEndsRefusedAndStaysExpired() throws Exception {
        TestApp.start();
        TestApp.signIn("sara@example.com", "Sara#2024");
        refreshStatus();
        assertEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("MOVIE_TO_DISPLAY", "1001")).setup().get();
        SubscriptionExpiredFragment expired = new SubscriptionExpiredFragment(screen);
        expired.show();
        expired.findViewById(R.id.reactivate).performClick();

        // Sara renews through the store (her operator is the in-app one): billing has no purchase,
        // its failure is shown, and nothing is bought.
        TestApp.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != expired);
        android.app.Dialog told = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        assertTrue(expired.findViewById(R.id.reactivate).isEnabled());

        refreshStatus();
        assertEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
        assertFalse(active("SUB_BASE"));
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
