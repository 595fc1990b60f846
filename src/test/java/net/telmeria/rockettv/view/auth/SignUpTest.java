package net.telmeria.rockettv.view.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.api.UserClient;
import app.api2.ServiceUrlKt;
import app.billing.ActivityResultRouter;
import app.billing.ResponseListener;
import app.main.ErrorDisplayType;
import app.dialogs.RequestCallback;
import app.main.MainConfigsViewModel;
import app.network.NetworkError;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.SignUpInfo;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.InAppPurchaseConfig;
import net.telmeria.rockettv.view.guest.GuestTest;
import payment.ProviderConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J4: sign-up registers the account and starts the store purchase as JawwySignUpFragment does; the
 * store answers unpaid, so the new account signs in without an active subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    static NetworkError register(String email, String password) throws Exception {
        SignUpInfo info = new SignUpInfo();
        info.setUserName(email);
        info.setPassword(password);
        info.setMsisdn("");
        info.setLanguage("en");
        info.setOperator(RocketTVApplication.getDetailedConfig().getIapConfig().getOperator());
        AtomicReference<Object[]> result = new AtomicReference<>();
        UserClient.getInstance().register(info, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                if (requestID == RocketRequestID.REGISTER_V2) result.set(new Object[] {error});
            }
        });
        TestApp.waitFor(() -> result.get() != null);
        return (NetworkError) result.get()[0];
    }

    /** The purchase JawwySignUpFragment starts after registering (startPayment, then startPurchase); returns its outcome. */
    private static List<String> buy(String email) throws Exception {
        InAppPurchaseConfig iap = RocketTVApplication.getDetailedConfig().getIapConfig();
        List<String> outcome = Collections.synchronizedList(new ArrayList<>());
        ResponseListener screen = new ResponseListener() {
            public void onPurchased(String price, String currency) {
            }

            public void onError(int code, String msg) {
                outcome.add("error");
            }

            public List<String> getProductIds() {
                return new ArrayList<>(Collections.singletonList(iap.getProductId()));
            }

            public void onFinished(int code) {
                outcome.add("finished " + code);
            }

            public void onSuccess() {
                outcome.add("success");
            }

            public void onTrack(String name, HashMap<String, String> data) {
            }
        };
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityResultRouter.getInstance().init(activity, screen, new ProviderConfig(url(RocketRequestID.BEGIN_TRX),
                url(RocketRequestID.END_TRX), url(RocketRequestID.CHECK_STATUS), iap.getServiceId(), iap.getApiKey(), "en", false));
        shadowOf(Looper.getMainLooper()).idle(); // the store connects
        ActivityResultRouter.getInstance().purchase(iap.getProductId(), new ArrayList<>(), email, true);
        TestApp.waitFor(() -> !outcome.isEmpty());
        return outcome;
    }

    private static String url(RocketRequestID id) {
        return ServiceUrlKt.getServiceUrl(id.getUrlKey(), id, false);
    }

    @After
    public void signOut() {
        GuestTest.signOut();
    }

    @Test
    public void newAccountRegistersOnceAndItsUnpaidPurchaseLeavesItUnsubscribed() throws Exception {
        GuestTest.startAsGuest();
        String email = "new" + System.nanoTime() + "@example.com";
        assertNull(register(email, "Newbie#2024"));
        assertNotNull(register(email, "Newbie#2024"));
        assertEquals("[finished 9]", buy(email).toString()); // 9: the store offers nothing to buy
        assertEquals(ErrorDisplayType.QuickProfileScreen, SignInTest.login(email, "Newbie#2024", MainConfigsViewModel.LoginType.Password_Login));
        assertEquals(email, UserClient.getInstance().getUserDetails().getUserName());
        assertEquals(UserDetails.UserState.EXPIRED, UserClient.getInstance().getUserDetails().getUserState());
        assertFalse(UserClient.getInstance().isSubscribedTo("SUB_BASE"));
    }
}
