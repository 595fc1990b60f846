package net.telmeria.rockettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.dialogs.RequestCallback;
import app.login.LoginPresenter;
import app.network.NetworkError;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.model.RocketRequestID;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as the tests run it: the backend stand-in (one for the whole run), the device online with
 * the manifest's content providers created (as Android does before the application), the start
 * from SplashActivity up to the intent it opens MainActivity with, and a sign-in through the
 * app's own LoginPresenter.
 */
public final class TestApp {

    private static final long TIMEOUT_MS = 30_000;
    private static final String SPLASH = "net.telmeria.rockettv.view.intro.SplashActivity";

    private TestApp() {
    }

    /** Starts the backend stand-in once; later calls keep it. */
    public static synchronized void backend() {
        if (System.getProperty(BackendServer.ADDRESS_PROPERTY) == null) {
            BackendServer.start(0);
        }
    }

    /**
     * Backend up, the device's key store in place, the screen in touch mode (a person's finger, so
     * no view takes focus by itself), device online, content providers created.
     */
    public static Application device() throws Exception {
        backend();
        DeviceKeyStore.install();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // As Android does when a network is validated, the app's network callbacks hear of it.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), capabilities);
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(type, provider.authority);
        }
        return app;
    }

    /**
     * The start as a guest: SplashActivity shows, its video ends, the configs load from the
     * backend and the guest signs in; returns the intent the splash screen opens the next screen
     * with.
     */
    public static Intent start() throws Exception {
        Application app = device();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(SPLASH);
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        VideoView video = find(activity.getWindow().getDecorView(), VideoView.class);
        AtomicReference<Intent> next = new AtomicReference<>();
        AtomicBoolean ended = new AtomicBoolean();
        waitFor(() -> {
            // The video ends once, as on the device.
            if (shadowOf(video).getOnCompletionListener() != null && ended.compareAndSet(false, true)) {
                shadowOf(video).getOnCompletionListener().onCompletion(null);
            }
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /**
     * Signs in as the sign-in screen does (LoginPresenter: log in, add the device, read the
     * subscriptions); fails the test with the backend's error when it refuses.
     */
    public static void signIn(String login, String password) throws Exception {
        NetworkError error = trySignIn(login, password);
        assertNull(error == null ? null : error.getCode() + " " + error.getMessage(), error);
    }

    /** As signIn, but returns the error the app received (null when signed in). */
    public static NetworkError trySignIn(String login, String password) throws Exception {
        AtomicReference<Object[]> result = new AtomicReference<>();
        new LoginPresenter().loginWithSocial(login, password, "en", "Email", new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                if (error != null || requestID == RocketRequestID.SUBSCRIPTIONS_USER) {
                    result.compareAndSet(null, new Object[] {requestID, error});
                }
            }
        });
        waitFor(() -> result.get() != null);
        return (NetworkError) result.get()[1];
    }

    /** Runs one of the app's requests and returns {requestID, response, error} of its first answer. */
    public static Object[] call(Consumer<RequestCallback> request) throws InterruptedException {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        request.accept(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                answer.compareAndSet(null, new Object[] {requestID, response, error});
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Runs the main looper (and waits for the app's background calls) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void assertScreen(Intent intent, String activity, String screenName) {
        assertNotNull(intent);
        assertEquals(activity, intent.getComponent().getClassName());
        assertEquals(screenName, String.valueOf(intent.getSerializableExtra("ScreenName")));
    }
}
