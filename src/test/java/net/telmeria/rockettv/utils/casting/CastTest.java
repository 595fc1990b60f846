package net.telmeria.rockettv.utils.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.api.BookmarkManager;
import app.api.ProfilesClient;
import app.api.VodRepository;
import app.main.ErrorDisplayType;
import app.util.AppUtils3;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.userprofile.UserProfileData;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.more.MyAccountTest;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Casting from the main screen's cast button to the one device of the Cast stand-in's
 * network: choosing it starts a session, a film then played loads on the device and the cast
 * controls open, and leaving them ends the session. With no device, the chooser tells so.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * The device's Google Play services and Play Store, which the cast manager checks for (the JVM
     * has neither): both packages, signed with the Google certificate that the served
     * play-services-basement compares them with, and as new as it needs.
     */
    public static void playServices() throws Exception {
        Field certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certificates.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) certificates.get(null))[0]));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo services = new PackageInfo();
            services.packageName = name;
            services.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            services.signatures = new Signature[] {google};
            services.applicationInfo = new ApplicationInfo();
            services.applicationInfo.packageName = name;
            services.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        }
    }

    /** Ali's main screen, signed in with Play services on the device, once its cast button shows. */
    private static MainActivity signedInMain() throws Exception {
        playServices();
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(TestApp.device(), MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup().get();
        TestApp.waitFor(() -> main.findViewById(R.id.chrome_cast_indicator) != null);
        return main;
    }

    /** The chooser that the main screen's cast button opens. */
    private static Dialog chooser(MainActivity main) throws Exception {
        main.findViewById(R.id.chrome_cast_indicator).performClick();
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.chooser_list) != null);
        return MyAccountTest.dialogWith(R.id.chooser_list);
    }

    /** A film cast, seeked near its end and paused there (as the mini controller does): its bookmark goes. */
    @Test
    public void aFilmPausedNearItsEndOnTheTvKeepsNoBookmark() throws Exception {
        MainActivity main = signedInMain();
        RecyclerView routes = chooser(main).findViewById(R.id.chooser_list);
        TestApp.waitFor(() -> routes.getChildCount() == 1);
        routes.getChildAt(0).performClick();
        RocketCastManager cast = RocketCastManager.getInstance();
        TestApp.waitFor(cast::isConnected);
        Object[] loaded = TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1001", cb));
        MovieDetails film = (MovieDetails) ((List<?>) loaded[1]).get(0);
        Robolectric.buildActivity(MoviePlayerActivity.class, MoviePlayerActivity.createIntent(main, film)).setup();
        TestApp.waitFor(cast::isMediaLoaded);

        assertTrue(cast.handleSeek(cast.getStreamDuration() - 60000));
        cast.setPlaying(false);
        cast.saveBookmarkPosition();
        assertNull(BookmarkManager.getInstance().getBookmark(film.getMedia().getId()));
        DetectChromeCastStream.Companion.getInstance().release();
        TestApp.waitFor(() -> !RocketCastManager.getInstance().isConnected());
    }

    /** Ali prefers English subtitles and English audio: the cast controls turn both on, not the audio alone. */
    @Test
    public void theCastControlsTurnOnThePreferredSubtitleAndAudioTogether() throws Exception {
        MainActivity main = signedInMain();
        RecyclerView routes = chooser(main).findViewById(R.id.chooser_list);
        TestApp.waitFor(() -> routes.getChildCount() == 1);
        routes.getChildAt(0).performClick();
        TestApp.waitFor(RocketCastManager.getInstance()::isConnected);
        Object[] profiles = TestApp.call(cb -> ProfilesClient.Companion.getInstance().fetchUserProfile(false, cb));
        UserProfileObject ali = ((UserProfileData) profiles[1]).getProfiles().get(0);
        AppUtils3.setProfileUserGuid(ali.getProfileGuid());
        ali.setProfileDefaultAudioLang("en");
        RemoteMediaClient client = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        client.load(new MediaInfo.Builder("film").setStreamDuration(600000).setMediaTracks(Arrays.asList(
                new MediaTrack.Builder(1, MediaTrack.TYPE_AUDIO).setLanguage("en").build(),
                new MediaTrack.Builder(2, MediaTrack.TYPE_TEXT).setLanguage("en").build())).build());

        Robolectric.buildActivity(CustomControllerExpanded.class).setup();
        TestApp.waitFor(() -> client.getMediaStatus().getActiveTrackIds().length > 0);
        long[] active = client.getMediaStatus().getActiveTrackIds();
        Arrays.sort(active);
        assertEquals("[1, 2]", Arrays.toString(active));
        DetectChromeCastStream.Companion.getInstance().release();
        TestApp.waitFor(() -> !RocketCastManager.getInstance().isConnected());
    }

    @Test
    public void aFilmIsCastToTheLivingRoomTvUntilTheControlsAreLeft() throws Exception {
        MainActivity main = signedInMain();
        Application app = RuntimeEnvironment.getApplication();
        Dialog chooser = chooser(main);
        RecyclerView routes = chooser.findViewById(R.id.chooser_list);
        TestApp.waitFor(() -> routes.getChildCount() == 1);
        assertTrue(MyAccountTest.withText(routes, "Living room TV") != null);
        routes.getChildAt(0).performClick();
        TestApp.waitFor(() -> !chooser.isShowing());
        RocketCastManager cast = RocketCastManager.getInstance();
        TestApp.waitFor(cast::isConnected);
        assertEquals("Living room TV", cast.getCastDeviceName());

        // A film played now loads on the TV, and the cast controls open on its title.
        Object[] loaded = TestApp.call(cb -> VodRepository.getInstance().loadMovieById("1001", cb));
        MovieDetails film = (MovieDetails) ((List<?>) loaded[1]).get(0);
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(MoviePlayerActivity.class, MoviePlayerActivity.createIntent(main, film)).setup();
        Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(CustomControllerExpanded.class.getName()));
        assertTrue(cast.isMediaLoaded());
        assertEquals(film.getMedia().getMainVideoData().getDuration(), cast.getStreamDuration());
        ActivityController<CustomControllerExpanded> controls = Robolectric.buildActivity(CustomControllerExpanded.class, next[0]).setup();
        assertEquals(film.getTitle().getDefaultValue(), ((TextView) controls.get().findViewById(R.id.title)).getText().toString());

        // Leaving the controls (back, and the screen pauses) stops the cast and ends the session.
        controls.get().onBackPressed();
        controls.pause();
        TestApp.waitFor(() -> !RocketCastManager.getInstance().isConnected());
        MediaRouter router = MediaRouter.getInstance(app);
        assertFalse(router.getSelectedRoute() != null && "Living room TV".equals(router.getSelectedRoute().getName()));

        // The TV switched off: the chooser tells that no device is found.
        for (MediaRouter.ProviderInfo provider : router.getProviders()) router.removeProvider(provider.getProviderInstance());
        Dialog empty = chooser(main);
        View none = empty.findViewById(R.id.chooser_empty_view);
        TestApp.waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.chooser_list).getVisibility());
        assertTrue(MyAccountTest.withText(none, "No devices found") != null);
    }
}
