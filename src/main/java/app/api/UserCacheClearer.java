/*
 * Resets user-specific state across managers in one static call: config-store user data, EPG data,
 * subscriptions, token refresh, channels, watchlist and bookmarks, with commit on the config store
 * called last.
 */
package app.api;

import app.dialogs.AppConfigStore;
import app.migration.EpgRepository;

public class UserCacheClearer {



    public static void clearAllUserCaches(){
        AppConfigStore.getInstance().clearUserData();

        EpgRepository.getInstance().clear();

        SubscriptionManager.getInstance().clearSubscriptions();
        UserClient.getInstance().stopTokenRefresh();
        ChannelManager.getInstance().resetAll();
        WatchlistManager.getInstance().clearWatchlist();
        BookmarkManager.getInstance().clearBookmarks();
        AppConfigStore.getInstance().commit();
    }
}
