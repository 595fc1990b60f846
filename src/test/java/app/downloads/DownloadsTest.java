package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import app.api.DownloadsClient;
import app.api.ProfilesClient;
import app.api.UserClient;
import app.dialogs.RequestCallback;
import app.config.DataSourcePolicy;
import app.config.RequestExecutor;
import app.main.ListStoreLoader;
import app.network.NetworkError;
import app.util.AppUtils3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.download.AssetGuidsList;
import net.telmeria.rockettv.model.download.GetAccountDownloadResponse;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * J22: a download started from the film's details screen (MovieDetailsActivity's download button,
 * DownloadButton), its record in the store, the account's downloads list on the backend, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private static final String FILM = "1001", GUID = "MOVIE_1001";

    @Test
    public void entitledUserDownloadsListsAndDeletesAFilm() throws Exception {
        signInWithProfile("ali@example.com", "Rocket#2024");
        String account = UserClient.getInstance().getUserDetails().getAccountId();
        MovieDetailsActivity details = clickDownload();

        TestApp.waitFor(() -> DownloadStore.getDownload(account, GUID) != null && listed(accountDownloads(), GUID));
        assertTrue(DownloadStore.getUserDownloads(account, 0, false).stream().anyMatch(d -> GUID.equals(d.getItemGuid())));

        // Delete as the downloads screen does: the local record, then the account's copy on the backend.
        app.downloads.ui.DownloadUtil.INSTANCE.deleteDownloadItem(DownloadStore.getDownload(account, GUID));
        new DownloadsClient().deleteDownloads(new ArrayList<>(Collections.singletonList(GUID)));
        TestApp.waitFor(() -> !listed(accountDownloads(), GUID));
        assertTrue(DownloadStore.getUserDownloads(account, 0, false).stream().noneMatch(d -> GUID.equals(d.getItemGuid())));
        details.finish();
    }

    @Test
    public void expiredUserIsOfferedAPurchaseInsteadOfADownload() throws Exception {
        signInWithProfile("sara@example.com", "Sara#2024");
        clickDownload();

        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);
        assertNull(DownloadStore.getDownload(UserClient.getInstance().getUserDetails().getAccountId(), GUID));
        // The backend refuses the start call too: the subscription does not include the title.
        NetworkError refused = call(cb -> new DownloadsClient().manageDownloads(cb, GUID, AppUtils3.getDeviceGuid(), "Sara",
                "android", UserClient.getInstance().getUserDetails().getAccountId(), net.telmeria.rockettv.model.download.ApiAction.START)).error;
        assertEquals("7003", refused.getCode());
    }

    /** Signs in and picks the default profile as the profile screen does; the packages load as after sign-in. */
    private static void signInWithProfile(String login, String password) throws Exception {
        TestApp.start();
        TestApp.signIn(login, password);
        call(cb -> ProfilesClient.Companion.getInstance().fetchUserProfile(false, cb));
        AppUtils3.setProfileUserGuid(ProfilesClient.Companion.getInstance().getDefaultProfile().getProfileGuid());
        // As MainActivity after sign-in: the user's subscription status (read afresh: the cache may
        // hold the previous test's user) and the packages.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RequestExecutor.INSTANCE.fetchSubscriptionStatus(
                UserClient.getInstance().getUserDetails(), DataSourcePolicy.Remote, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ListStoreLoader().load(cont));
    }

    /** Opens the film's details screen (a device with free storage) and taps its download button. */
    private static MovieDetailsActivity clickDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StorageManager storage = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", app.getFilesDir(), "Internal",
                Process.myUserHandle(), "mounted").setIsPrimary(true).build());
        shadowOf((android.app.usage.StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .setStorageDeviceFreeAndTotalBytes(UUID.fromString(storage.getStorageVolumes().get(0).getUuid()), 4L << 30, 8L << 30);
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("MOVIE_TO_DISPLAY", FILM);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        View button = details.findViewById(R.id.movie_details_download_button_holder);
        TestApp.waitFor(() -> button.getVisibility() == View.VISIBLE);
        // The button takes no tap within two seconds of the last one (the device's uptime at first).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        button.performClick();
        return details;
    }

    private static boolean listed(GetAccountDownloadResponse downloads, String guid) {
        if (downloads == null || downloads.getData() == null || downloads.getData().getAssetGuids() == null) return false;
        for (AssetGuidsList asset : downloads.getData().getAssetGuids()) {
            if (guid.equals(asset.getAssetGuid())) return true;
        }
        return false;
    }

    private static GetAccountDownloadResponse accountDownloads() {
        try {
            Result r = call(cb -> new DownloadsClient().fetchAccountDownloads(cb, AppUtils3.getDeviceGuid(), ""));
            return (GetAccountDownloadResponse) r.response;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static final class Result {
        Object response;
        NetworkError error;
    }

    private static Result call(java.util.function.Consumer<RequestCallback> call) throws InterruptedException {
        Object[] answer = TestApp.call(call);
        Result r = new Result();
        r.response = answer[1];
        r.error = (NetworkError) answer[2];
        return r;
    }
}
