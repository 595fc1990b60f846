package net.telmeria.rockettv.view.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.api.UserClient;
import app.config.AppInfoStore;
import app.dialogs.RequestCallback;
import app.main.ErrorDisplayType;
import app.main.MainConfigsViewModel;
import app.login.LoginType;
import app.network.NetworkError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserLoginStepOne;
import net.telmeria.rockettv.view.guest.GuestTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: sign in as the sign-in screen does (its view model's login flow after the user-id step). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void start() throws Exception {
        TestApp.start();
        sameDevice();
    }

    @After
    public void signOut() {
        GuestTest.signOut();
    }

    /**
     * Each test's application starts with empty preferences, so the app would take itself for a new
     * device every time and fill the account's device list; the tests sign in from one device.
     */
    public static void sameDevice() {
        AppInfoStore.INSTANCE.putString("DEVICE_GUID", "robolectric-device");
    }

    /** The screen's login: LoginSignupDialogFragment.login -> MainConfigsViewModel.startAutoLoginFlow. */
    public static ErrorDisplayType login(String user, String secret, MainConfigsViewModel.LoginType type) throws Exception {
        MainConfigsViewModel vm = new MainConfigsViewModel();
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> vm.startAutoLoginFlow(user, secret, type, "Login Form", cont));
        TestApp.waitFor(() -> vm.getNavigationEvent().getValue() != null);
        return vm.getNavigationEvent().getValue();
    }

    /** The user-id step (LOGIN_STEP_ONE_NEW) as LoginFragment sends it. */
    public static Object[] stepOne(String user) throws Exception {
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
        TestApp.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void passwordSignInOpensProfileSelection() throws Exception {
        assertEquals("VALID_USER", ((UserLoginStepOne) stepOne("ali@example.com")[0]).getStatus());
        assertEquals(ErrorDisplayType.ProfileSelection, login("ali@example.com", "Rocket#2024", MainConfigsViewModel.LoginType.Password_Login));
        assertFalse(UserClient.getInstance().isGuest());
        assertEquals("ali@example.com", UserClient.getInstance().getUserDetails().getUserName());
    }

    @Test
    public void wrongPasswordOrCodeIsRefusedAndTheSessionStays() throws Exception {
        String before = UserClient.getInstance().getUserDetails().getUserName();
        assertEquals(ErrorDisplayType.Error, login("ali@example.com", "Wrong#2024", MainConfigsViewModel.LoginType.Password_Login));
        UserClient.getInstance().setLoginType(LoginType.MOBILE);
        stepOne("966500000303");
        String wrong = "0000".equals(BackendServer.lastOtp("966500000303")) ? "1111" : "0000";
        assertEquals(ErrorDisplayType.Error, login("966500000303", wrong, MainConfigsViewModel.LoginType.OTP_Login));
        assertEquals(before, UserClient.getInstance().getUserDetails().getUserName());
    }

    @Test
    public void operatorUserSignsInWithTheOneTimeCode() throws Exception {
        UserClient.getInstance().setLoginType(LoginType.MOBILE);
        assertEquals("OTP_SUCCESS", ((UserLoginStepOne) stepOne("966500000303")[0]).getStatus());
        assertEquals(ErrorDisplayType.ProfileSelection, login("966500000303", BackendServer.lastOtp("966500000303"), MainConfigsViewModel.LoginType.OTP_Login));
        assertEquals("966500000303", UserClient.getInstance().getUserDetails().getUserName());
    }

    @Test
    public void aDeviceOverTheAccountsLimitOpensMyDevices() throws Exception {
        String email = "devices" + System.nanoTime() + "@example.com";
        assertNull(SignUpTest.register(email, "Devices#2024"));
        ErrorDisplayType event;
        int devices = 0;
        do {
            AppInfoStore.INSTANCE.putString("DEVICE_GUID", UUID.randomUUID().toString());
            event = login(email, "Devices#2024", MainConfigsViewModel.LoginType.Password_Login);
        } while (event != ErrorDisplayType.MyDevices && ++devices < 5);
        assertEquals(ErrorDisplayType.MyDevices, event);
        assertEquals(3, devices);
    }
}
