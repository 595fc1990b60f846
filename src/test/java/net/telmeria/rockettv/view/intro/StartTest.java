package net.telmeria.rockettv.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.UserClient;
import app.main.MainConfigsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start loads the configs from the backend, signs in as the guest and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guestStartOpensHomeWithTheBackendsConfigs() throws Exception {
        TestApp.assertScreen(TestApp.start(), "net.telmeria.rockettv.view.MainActivity", "Home");
        assertEquals("RocketTV", RocketTVApplication.getDetailedConfig().getAppInfo().getProductName());
        assertTrue(UserClient.getInstance().isGuest());
    }

    /** The base config fails once (the backend does not answer); the error dialog's retry loads it. */
    @Test
    public void aBaseConfigThatFailedOnceLoadsOnTheRetry() throws Exception {
        TestApp.start();
        // A start that has no base config yet, as a fresh start has.
        RocketTVApplication.setBaseConfig(null);
        String base = BackendServer.baseUrl();
        int port = BackendServer.start(0);
        MainConfigsViewModel vm = new MainConfigsViewModel();
        BackendServer.stop();
        System.setProperty(BackendServer.ADDRESS_PROPERTY, base);
        try {
            assertFalse(baseConfig(vm).isSuccess());
        } finally {
            BackendServer.start(port);
        }
        assertTrue(baseConfig(vm).isSuccess());
    }

    private static ApiResponse<?> baseConfig(MainConfigsViewModel vm) throws Exception {
        Deferred<Object> answer = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> vm.loadBaseConfig(cont));
        TestApp.waitFor(answer::isCompleted);
        return (ApiResponse<?>) answer.getCompleted();
    }
}
