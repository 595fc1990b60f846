package net.telmeria.rockettv;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import net.telmeria.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): starts the backend stand-in on a free localhost port, runs the app
 * from SplashActivity under Robolectric, follows every activity the app starts, and writes what the
 * screen it reaches shows under target/app-start: screen.txt (the view tree), screen.png (where
 * Robolectric's native graphics draw) and report.txt (the activities passed through, and the
 * error that stopped the run, if any). Not a test (no *Test name), so the normal test run skips it:
 *
 *     mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Like a person at the device, it is online, grants the notification permission when asked and
 * lets the splash video end (Robolectric plays no video).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final long TIMEOUT_MS = 90_000;
    private static final long QUIET_MS = 8_000;
    private static final long STEP_MS = 50;
    private static final String SPLASH = "net.telmeria.rockettv.view.intro.SplashActivity";

    private final StringBuilder report = new StringBuilder();

    @Test
    public void start() throws Throwable {
        File out = new File("target/app-start");
        out.mkdirs();
        // The app's own log (android.util.Log) goes to the output too.
        ShadowLog.stream = System.out;
        int port = BackendServer.start(0);
        log("backend stand-in on " + System.getProperty(BackendServer.ADDRESS_PROPERTY) + " (port " + port + ")");

        Application app = RuntimeEnvironment.getApplication();
        log("application " + app.getClass().getName());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        goOnline(app);
        createContentProviders(app);

        Activity current = null;
        ActivityController<? extends Activity> controller = null;
        Throwable failure = null;
        try {
            // By name, so that this class compiles while the start's classes are still out of the build.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(SPLASH);
            controller = Robolectric.buildActivity(splash).setup();
            current = controller.get();
            log("started " + current.getClass().getName());
            boolean videoEnded = false;
            // Counted in steps of real waiting, each also moving the app's clock on by one step, so
            // that both the backend calls on other threads and the app's delayed work get done.
            long lastChange = 0;
            for (long step = 0; step < TIMEOUT_MS / STEP_MS; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                if (!videoEnded && isSplash(current)) {
                    videoEnded = endSplashVideo(current);
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    Class<?> cls = Class.forName(next.getComponent().getClassName());
                    log("the app starts " + cls.getName() + describeExtras(next));
                    if (current != null && cls == current.getClass() && isSingleInstance(app, next)) {
                        // singleTop / singleTask: Android hands the intent to the running activity.
                        controller.newIntent(next);
                        log("new intent for " + cls.getName());
                        lastChange = step;
                        continue;
                    }
                    if (Activity.class.isAssignableFrom(cls)) {
                        @SuppressWarnings("unchecked")
                        Class<? extends Activity> activityClass = (Class<? extends Activity>) cls;
                        controller = Robolectric.buildActivity(activityClass, next).setup();
                        current = controller.get();
                        log("started " + current.getClass().getName());
                        lastChange = step;
                        continue;
                    }
                }
                if (!(isSplash(current)) && (step - lastChange) * STEP_MS > QUIET_MS) {
                    break;
                }
                Thread.sleep(STEP_MS);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable t) {
            failure = t;
            StringWriter trace = new StringWriter();
            t.printStackTrace(new PrintWriter(trace));
            log("stopped by " + trace);
        }

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            log("dialog showing: " + dialog.getClass().getName());
            dumpScreen(dialog.getWindow().getDecorView(), dialog.getClass().getName(), new File(out, "dialog"));
        }
        if (current != null) {
            log("screen reached: " + current.getClass().getName());
            dumpScreen(current, out);
        }
        Files.write(new File(out, "report.txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer.stop();
        if (failure != null) {
            throw failure;
        }
    }

    /**
     * The device is on a network that reaches the internet (Robolectric's default network has no
     * internet capability). The app reads this when its process comes to the foreground.
     */
    private void goOnline(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities != null) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            log("network: online");
        }
    }

    /**
     * Android creates the manifest's content providers before the application; Robolectric does
     * not, so the start creates them (androidx.startup's starts ProcessLifecycleOwner, Picasso's
     * gives Picasso its context).
     */
    @SuppressWarnings("unchecked")
    private void createContentProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            log("content provider " + provider.name);
        }
    }

    private static boolean isSingleInstance(Application app, Intent intent) throws Exception {
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        return mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
    }

    private static boolean isSplash(Activity activity) {
        return activity != null && activity.getClass().getName().equals(SPLASH);
    }

    private void log(String line) {
        report.append(line).append('\n');
        System.out.println("[AppStart] " + line);
    }

    private static String describeExtras(Intent intent) {
        if (intent.getExtras() == null) return "";
        StringBuilder s = new StringBuilder(" with");
        for (String key : intent.getExtras().keySet()) {
            s.append(' ').append(key).append('=').append(intent.getExtras().get(key));
        }
        return s.toString();
    }

    /** Ends the splash video the way a finished playback does: the VideoView's completion listener runs. */
    private boolean endSplashVideo(Activity activity) {
        VideoView video = find(activity.getWindow().getDecorView(), VideoView.class);
        if (video == null || shadowOf(video).getOnCompletionListener() == null) return false;
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        log("splash video ended");
        return true;
    }

    private static <T extends View> T find(View view, Class<T> type) {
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

    private void dumpScreen(Activity activity, File out) throws Exception {
        dumpScreen(activity.getWindow().getDecorView(), activity.getClass().getName(), out);
    }

    private void dumpScreen(View root, String title, File out) throws Exception {
        out.mkdirs();
        StringBuilder tree = new StringBuilder(title).append('\n');
        describe(root, 0, tree);
        Files.write(new File(out, "screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        log("view tree written to " + new File(out, "screen.txt"));
        try {
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            log("picture written to " + new File(out, "screen.png"));
        } catch (Throwable t) {
            log("no picture: " + t);
        }
    }

    private static void describe(View view, int depth, StringBuilder s) {
        for (int i = 0; i < depth; i++) s.append("  ");
        s.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                s.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                s.append(" #").append(view.getId());
            }
        }
        s.append(' ').append(view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.INVISIBLE ? "invisible" : "gone");
        s.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) {
            s.append(" \"").append(((TextView) view).getText()).append('"');
        }
        s.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, s);
            }
        }
    }
}
