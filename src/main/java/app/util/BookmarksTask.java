/*
 * Timer job that, unless already stopped, has BookmarkManager load bookmarks for signed-in users;
 * guest sessions never trigger a load.
 */
package app.util;

import app.api.BookmarkManager;
import app.api.UserClient;

class BookmarksTask extends DataLoaderScheduler.StoppableTask {
    final DataLoaderScheduler scheduler;

    BookmarksTask(DataLoaderScheduler scheduler) {
        // StoppableTask is an inner class of DataLoaderScheduler, so it needs this enclosing
        // instance.
        scheduler.super();
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if(isStopped()) {
            return;
        }

        if (!UserClient.getInstance().isGuest()) {
            BookmarkManager.getInstance().loadBookmarks(null);
        }
    }
}
