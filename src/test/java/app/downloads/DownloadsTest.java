/*
 * Robolectric tests that run the app against the test backend and follow downloads from start to
 * finish. Downloads are started from a film's and an episode's details, and are checked both in
 * DownloadStore and in the account's list on the backend. The Downloads tab lists them and deletes
 * them in edit mode, and the started download services are run until the licence refusal removes
 * the record. Other tests check the expired-user path, a download service left running at
 * sign-out, header reading on image connections, and Explore's switch from films to series. The
 * helpers storage, tap and listed provide free storage, debounced taps and the backend lookup, and
 * the After method signs out after every test.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.UUID;
import java.util.function.Supplier;

import app.api.DownloadsClient;
import app.api.UserClient;
import app.network.NetworkError;
import app.network.UrlHelper;
import app.util.AppUtils3;
import net.jawwy.tv.R;
import net.telmeria.backend.BackendServer;
import net.telmeria.downloadmanager.download.offline.BitmovinService;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.model.download.AssetGuidsList;
import net.telmeria.rockettv.model.download.GetAccountDownloadResponse;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.view.auth.SubscriptionExpiredFragment;
import net.telmeria.rockettv.view.downloads.DownloadDetailsActivity;
import net.telmeria.rockettv.view.downloads.DownloadDetailsFragment;
import net.telmeria.rockettv.view.downloads.DownloadsFragment;
import net.telmeria.rockettv.view.content.ContentSectionFragment;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.telmeria.rockettv.view.more.MyAccountTest;
import net.telmeria.rockettv.view.tvseries.EpisodesAdapter;
import net.telmeria.rockettv.view.vod.Details;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Downloads started from a film's and an episode's details (DownloadButton), their records in
 * the store and on the backend, the Downloads tab that lists them, the delete of one with the tab's
 * own control, and the download itself, which the player's licence refuses; with nothing
 * downloaded, the tab's Explore lists titles to download and switches from films to series.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * FILM is the id used to open the film's details. GUID is the guid under which its download is
     * recorded in the store and on the backend.
     */
    private static final String FILM = "1001", GUID = "MOVIE_1001";

    @After
    public void signOut() throws Exception {
        Details.signOut();
    }

    @Test
    public void downloadsFromAFilmAndAnEpisodeAreListedOneIsDeletedAndTheLicenceRefusesThem() throws Exception {
        // Free storage is set up first; the download buttons are tapped only after this.
        storage();
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        // Store lookups are keyed by the account id, which is read once after sign-in.
        String account = UserClient.getInstance().getUserDetails().getAccountId();
        tap(Details.open(main, "home_new", FILM).findViewById(R.id.movie_details_download_button_holder));
        Activity series = Details.open(main, "home_series", "2001");
        // the episode's button takes the tap once the series' access check has answered
        TestApp.waitFor(() -> "Start watching".contentEquals(((TextView) series.findViewById(R.id.tvseries_watch_button)).getText()));
        RecyclerView episodes = series.findViewById(R.id.tvseries_episodes_recycler_view);
        View episodeCard = Details.card(episodes, 0);
        // The episode's guid is taken from the adapter, so later checks need no fixed value.
        String episode = ((TVEpisode) ((EpisodesAdapter) episodes.getAdapter()).getItem(0)).getGuid();
        tap(episodeCard.findViewById(R.id.episode_cell_download_holder));
        // The wait needs the episode's local record and both backend listings, so the film and the
        // episode are both recorded before the tab is opened.
        TestApp.waitFor(() -> DownloadStore.getDownload(account, episode) != null && listed(GUID) && listed(episode));

        // the Downloads tab lists both, the film's row with its title, genre and duration
        main.findViewById(R.id.downloads_screen).performClick();
        View tab = MyAccountTest.shown(main, DownloadsFragment.class).requireView();
        RecyclerView rows = tab.findViewById(R.id.rvDownloads);
        // Two rows: one for the film and one for the series that holds the episode.
        TestApp.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        View film = Details.card(rows, 0);
        assertEquals("Desert Run", text(film, R.id.tv_movie_name));
        assertEquals("Action", text(film, R.id.tv_genre));
        // Only the start of the duration text is checked.
        assertTrue(text(film, R.id.tv_movie_duration).startsWith("1h 37m"));
        // within the rating of ali's profile: the row carries no parental lock
        assertEquals(View.GONE, film.findViewById(R.id.iv_Lock).getVisibility());
        // Edit, then the film row's delete icon: the record goes, and the account's copy on the backend
        tab.findViewById(R.id.tv_edit).performClick();
        // The supplier looks up the row anew on every call, because the holder at position 0 may
        // be rebound after edit mode is switched on.
        Supplier<View> delete = () -> rows.findViewHolderForAdapterPosition(0) == null ? null
                : rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteMovie);
        TestApp.waitFor(() -> delete.get() != null && delete.get().isShown());
        tap(delete.get());
        TestApp.waitFor(() -> !listed(GUID));
        // Deleting the film removes both its backend listing and its local record, while the
        // episode is left in place.
        assertTrue(DownloadStore.getUserDownloads(account, 0, false).stream().noneMatch(d -> GUID.equals(d.getItemGuid())));
        assertTrue(listed(episode));
        // Done, then the series' row opens its downloads: the episode's row shows, the empty view does not
        tab.findViewById(R.id.tv_edit).performClick();
        Details.card(rows, 0).findViewById(R.id.rl_series).performClick();
        View seriesScreen = MyAccountTest.shown(main, DownloadDetailsFragment.class).requireView();
        assertEquals(View.GONE, seriesScreen.findViewById(R.id.download_empty_view).getVisibility());
        assertTrue(Details.card(seriesScreen.findViewById(R.id.recycler_view_episodes), 0).isShown());

        // the download service runs the episode's download: the player's licence refuses it and its record goes
        Intent service;
        // Every service the app started is built from its class name and given a start command.
        // The loop runs until none is left, so services started along the way are run too.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
        // The licence refusal removes the episode's local record, which is what this wait detects.
        TestApp.waitFor(() -> DownloadStore.getDownload(account, episode) == null);
    }

    @Test
    public void aSeriesDeletedFromTheTabLeavesTheAccountsDownloads() throws Exception {
        storage();
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        Activity series = Details.open(main, "home_series", "2001");
        TestApp.waitFor(() -> "Start watching".contentEquals(((TextView) series.findViewById(R.id.tvseries_watch_button)).getText()));
        RecyclerView episodes = series.findViewById(R.id.tvseries_episodes_recycler_view);
        String episode = ((TVEpisode) ((EpisodesAdapter) episodes.getAdapter()).getItem(0)).getGuid();
        tap(Details.card(episodes, 0).findViewById(R.id.episode_cell_download_holder));
        TestApp.waitFor(() -> listed(episode));

        // Edit, then the series row's delete icon: the backend drops the series' episodes
        main.findViewById(R.id.downloads_screen).performClick();
        View tab = MyAccountTest.shown(main, DownloadsFragment.class).requireView();
        RecyclerView rows = tab.findViewById(R.id.rvDownloads);
        // Only one row, because the series row groups its single downloaded episode.
        TestApp.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tab.findViewById(R.id.tv_edit).performClick();
        Supplier<View> delete = () -> rows.findViewHolderForAdapterPosition(0) == null ? null
                : rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteSeries);
        TestApp.waitFor(() -> delete.get() != null && delete.get().isShown());
        tap(delete.get());
        TestApp.waitFor(() -> !listed(episode));
    }

    @Test
    public void theSeriesDownloadsScreenStartedWithItsExtrasShowsTheSeriesName() throws Exception {
        Details.home("ali@example.com", "Rocket#2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadDetailsActivity.class)
                .putExtra("series_name", "City of Echoes").putExtra("series_guid", "SERIES_2001").putExtra("series_id", "2001");
        Activity screen = Robolectric.buildActivity(DownloadDetailsActivity.class, intent).setup().get();
        // With nothing downloaded for this series, the empty text carries the series name from the
        // extras.
        assertEquals("City of Echoes", text(screen.findViewById(R.id.download_details_container), R.id.download_empty_text));
    }

    @Test
    public void signOutStopsTheRunningDownloadServiceAfterTheHomeScreenWentAway() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 picks any free port. The socket is never accepted from, so a client connects but
        // gets no response and the download stays in progress.
        try (ServerSocket stalled = new ServerSocket(0)) {
            // the service runs a download whose server takes the connection and sends nothing
            ServiceController<BitmovinService> service = Robolectric.buildService(BitmovinService.class,
                    DownloadService.buildAddDownloadIntent(app, BitmovinService.class, new DownloadRequest.Builder("stalled",
                            Uri.parse("http://127.0.0.1:" + stalled.getLocalPort() + "/film.mp4")).build(), false))
                    .create().startCommand(0, 1);
            // the home screen goes (its onDestroy releases the service) while the service runs on; then the user signs out
            Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().pause().stop().destroy();
            Details.signOut();
            // Sign-out must make the service stop itself even though no activity holds it any
            // more.
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            // The stalled download is removed and the service destroyed before the socket closes,
            // ending the download at the close of the test.
            service.withIntent(DownloadService.buildRemoveDownloadIntent(app, BitmovinService.class, "stalled", false))
                    .startCommand(0, 2).destroy();
        }
    }

    @Test
    public void expiredUserIsOfferedTheRenewalInsteadOfADownload() throws Exception {
        storage();
        // The expired account taps download on the same film.
        tap(Details.open(Details.home("sara@example.com", "Sara#2024"), "home_new", FILM).findViewById(R.id.movie_details_download_button_holder));

        // The tap shows the renewal offer instead of starting anything, and no local record is
        // created.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscriptionExpiredFragment);
        assertNull(DownloadStore.getDownload(UserClient.getInstance().getUserDetails().getAccountId(), GUID));
        // The backend refuses the start call too: the subscription does not include the title.
        NetworkError refused = (NetworkError) TestApp.call(cb -> new DownloadsClient().manageDownloads(cb, GUID, AppUtils3.getDeviceGuid(), "Sara",
                "android", UserClient.getInstance().getUserDetails().getAccountId(), net.telmeria.rockettv.model.download.ApiAction.START))[2];
        // The direct start call is refused with a NetworkError carrying this code.
        assertEquals("7003", refused.getCode());
    }

    @Test
    public void theConnectionADownloadsImageComesThroughReadsItsHeadersByIndexToTheEnd() throws Exception {
        TestApp.device();
        // The connection comes from UrlHelper and points at an image on the backend address set in
        // the system property.
        HttpURLConnection image = (HttpURLConnection) UrlHelper.openConnection(
                new URL(System.getProperty(BackendServer.ADDRESS_PROPERTY) + "img/movie_1001_portrait.png?w=400&h=600"));
        // Header fields are read by index until one is null. Index 0 is the status line, so n
        // above 1 means at least one real header came through, and the key at the end index is
        // null as well.
        int n = 0;
        while (image.getHeaderField(n) != null) n++;
        assertTrue(n > 1);
        assertNull(image.getHeaderFieldKey(n));
    }

    @Test
    public void exploreSwitchesFromMoviesToSeriesAndASeriesThereOpens() throws Exception {
        FragmentActivity main = Details.home("ali@example.com", "Rocket#2024");
        main.findViewById(R.id.downloads_screen).performClick();
        // Explore appears when nothing is downloaded. It opens a content section, which is
        // filtered to films first.
        HomeCarouselsTest.tapText(MyAccountTest.shown(main, DownloadsFragment.class).requireView(), "Explore");
        ContentSectionFragment movies = MyAccountTest.shown(main, ContentSectionFragment.class);
        // The switcher is the parent of the filter label; tapping Movies there opens a sheet in
        // which Series is chosen.
        View switcher = (View) movies.requireView().findViewById(R.id.selected_filter).getParent();
        HomeCarouselsTest.tapText(switcher, "Movies");
        HomeCarouselsTest.tapInSheet(main, "Series");
        // The wait holds until a different content section replaces the films one.
        TestApp.waitFor(() -> HomeCarouselsTest.shown(main) != movies && HomeCarouselsTest.shown(main) instanceof ContentSectionFragment);
        Fragment series = HomeCarouselsTest.shown(main);
        assertEquals("series", series.requireArguments().getString("section_type"));
        // The one-slot array lets the polling lambda hand back the carousel fragment it found.
        Fragment[] rows = new Fragment[1];
        TestApp.waitFor(() -> {
            Fragment list = series.getChildFragmentManager().findFragmentById(R.id.content_carousel_container);
            // The series carousel is found inside the section's list by its tag; a null list or
            // fragment keeps the wait going.
            rows[0] = list == null ? null : list.getChildFragmentManager().findFragmentByTag("download_series");
            return HomeCarouselsTest.items(rows[0]) > 0;
        });
        Details.card(TestApp.find(rows[0].requireView(), RecyclerView.class), 0).performClick();
        Activity details = Details.next();
        assertTrue(details instanceof TvSeriesDetailsActivity);
        // The first card opens series details with that series' id as an extra.
        assertEquals("2001", details.getIntent().getStringExtra("seriesID"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A device with free storage. */
    private static void storage() {
        // Registers a mounted primary volume backed by the app's files directory. It reports 4L <<
        // 30 bytes free (4 GiB, 4,294,967,296 bytes) out of 8L << 30 bytes total.
        Application app = RuntimeEnvironment.getApplication();
        StorageManager storage = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", app.getFilesDir(), "Internal",
                Process.myUserHandle(), "mounted").setIsPrimary(true).build());
        shadowOf((android.app.usage.StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .setStorageDeviceFreeAndTotalBytes(UUID.fromString(storage.getStorageVolumes().get(0).getUuid()), 4L << 30, 8L << 30);
    }

    /** Taps a download button once it shows; it takes no tap within two seconds of the last one (the device's uptime at first). */
    private static void tap(View button) throws Exception {
        assertNotNull(button);
        TestApp.waitFor(() -> button.getVisibility() == View.VISIBLE && button.isShown());
        // Idling the main looper for two seconds moves the clock past the button's two-second
        // guard, so the click below is not ignored as a repeat.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        button.performClick();
    }

    /** Whether the backend lists the download on the account. */
    private static boolean listed(String guid) {
        GetAccountDownloadResponse downloads;
        try {
            // Slot 1 of the call result holds the response. An interruption becomes an
            // AssertionError, so the helper can be used inside the wait lambdas.
            downloads = (GetAccountDownloadResponse) TestApp.call(cb -> new DownloadsClient().fetchAccountDownloads(cb, AppUtils3.getDeviceGuid(), ""))[1];
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // A missing response, data or guid list at any level counts as not listed, so a wait keeps
        // polling instead of failing.
        if (downloads == null || downloads.getData() == null || downloads.getData().getAssetGuids() == null) return false;
        for (AssetGuidsList asset : downloads.getData().getAssetGuids()) {
            if (guid.equals(asset.getAssetGuid())) return true;
        }
        return false;
    }
}
