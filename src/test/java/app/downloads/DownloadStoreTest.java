/*
 * Robolectric tests of the static DownloadStore against a Realm file that is rebuilt before each
 * test. Three items are seeded: two users share one film guid, and one user also has a second film
 * still downloading. Each record's unique key is the user id, an underscore and the item guid. The
 * tests check that expiry, purge and clearing touch only the intended user's records. The find
 * helper reads items back by that key.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;
import net.telmeria.downloadmanager.download.offline.DownloadItem;
import net.telmeria.downloadmanager.download.offline.DownloadStatus;
import net.telmeria.downloadmanager.download.offline.LicenseState;
import net.telmeria.downloadmanager.realm.modules.DownloadManagerModule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The downloads store keeps each user's items apart, by the key user_guid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadStoreTest {

  @Before
  public void openStore() {
    // Realm must be initialised with a context before any configuration is built or opened.
    Realm.init(RuntimeEnvironment.getApplication());
    RealmConfiguration configuration = new RealmConfiguration.Builder()
        .name("DownloadStoreTest.realm")
        .modules(new DownloadManagerModule())
        .build();
    // Deleting the file before making it the default gives every test the same three seeded items.
    Realm.deleteRealm(configuration);
    Realm.setDefaultConfiguration(configuration);
    // The same film under two users gives two distinct keys, so the tests can tell whether an
    // operation crossed users.
    save("ali", "film-1", DownloadStatus.FINISHED);
    save("sara", "film-1", DownloadStatus.FINISHED);
    save("ali", "film-2", DownloadStatus.DOWNLOADING);
  }

  @After
  public void closeStore() {
    // Clearing the default configuration keeps a later test from opening this test's realm by
    // accident.
    Realm.removeDefaultConfiguration();
  }

  private static void save(String userId, String guid, DownloadStatus status) {
    try (Realm realm = Realm.getDefaultInstance()) {
      realm.executeTransaction(r -> {
        DownloadItem item = new DownloadItem();
        item.setUniqueKey(userId + "_" + guid);
        item.setUserId(userId);
        item.setItemGuid(guid);
        item.setDownloadStatus(status.toString());
        r.insertOrUpdate(item);
      });
    }
  }

  private static DownloadItem find(String uniqueKey) {
    try (Realm realm = Realm.getDefaultInstance()) {
      DownloadItem item = realm.where(DownloadItem.class).equalTo("uniqueKey", uniqueKey).findFirst();
      // copyFromRealm detaches the result, so the item can still be read after try-with-resources
      // closes the realm.
      return item == null ? null : realm.copyFromRealm(item);
    }
  }

  @Test
  public void expiryMarksOnlyThatUsersItem() {
    DownloadStore.markContentExpired("ali", "film-1");

    assertEquals(LicenseState.CONTENT_EXPIRED.toString(), find("ali_film-1").getExpiryStatus());
    assertNull(find("sara_film-1").getExpiryStatus());
  }

  @Test
  public void purgeRemovesOnlyFinishedItemsDeletedLocally() {
    DownloadStore.markItemDeletedLocally("ali", "film-1");
    DownloadStore.markItemDeletedLocally("ali", "film-2");

    // Both items of the first user are flagged, but the purge removes only the finished one. The
    // downloading item stays with its flag at 1, and the other user's copy of the same film is
    // kept.
    DownloadStore.purgeLocallyDeleted();

    assertNull(find("ali_film-1"));
    assertEquals(1, find("ali_film-2").getIsDeletedLocally());
    assertEquals("sara", find("sara_film-1").getUserId());
  }

  @Test
  public void clearingAUserLeavesTheOthers() {
    DownloadStore.clearUserDownloads("ali");

    List<DownloadItem> left = DownloadStore.getUserDownloads("sara", 0, false);
    assertEquals(1, left.size());
    assertNull(find("ali_film-2"));
  }
}
