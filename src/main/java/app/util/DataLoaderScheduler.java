/*
 * Runs background data refresh on one java.util.Timer with two jobs, each on its own config period
 * in minutes. The data task rebuilds and starts a loader queue for favorites, user channels, mini
 * EPG and per-day channel schedules, and the bookmarks task loads bookmarks. start() begins the
 * jobs and stops any earlier timer first. stop() halts the queues, flags both tasks and cancels
 * the timer. DataTask reaches the shared queue list through static accessors, and start() also
 * purges EPG data older than the configured range.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.api.ChannelManager;
import app.loader.ChannelsScheduleLoadTask;
import app.loader.FavoritesLoadTask;
import app.loader.LoadTaskQueue;
import app.loader.MiniEpgLoadTask;
import app.loader.UserChannelsLoadTask;
import app.migration.EpgRepository;
import app.navigation2.AppUiHelper;

import net.telmeria.rockettv.RocketTVApplication;

public class DataLoaderScheduler {
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static DataLoaderScheduler instance;
    private Context context;
    private List<LoadTaskQueue> loaders;
    private Timer timer;
    /**
     * Kept so stop() can flag and cancel the current timer's tasks before start() replaces them.
     */
    private StoppableTask dataTask;
    private StoppableTask bookmarksTask;

    private DataLoaderScheduler() {
        this.context = RocketTVApplication.getCachedContext();
    }

    // accessors used by the timer tasks
    static List<LoadTaskQueue> getLoaders(DataLoaderScheduler scheduler) {
        // Returns the live list, so it reflects the latest resetLoaders call.
        return scheduler.loaders;
    }

    static void reloadLoaders(DataLoaderScheduler scheduler) {
        scheduler.resetLoaders();
    }

    public static DataLoaderScheduler getInstance() {
        if (instance == null) {
            instance = new DataLoaderScheduler();
        }
        return instance;
    }

    /**
     * Queue order is favorites, user channels, mini EPG, then one schedule task per day in
     * getGuideDays order: today, yesterday, tomorrow, later days, earlier days.
     */
    private LoadTaskQueue buildLoaders() {
        LoadTaskQueue loader = new LoadTaskQueue(context);

        loader.enqueue(new FavoritesLoadTask());
        loader.enqueue(new UserChannelsLoadTask());
        loader.enqueue(new MiniEpgLoadTask());

        for (Calendar day : getGuideDays()) {
            loader.enqueue(new ChannelsScheduleLoadTask(day));
        }

        return loader;
    }

    /**
     * Each Calendar keeps the current time of day. Today and tomorrow are always included.
     * Yesterday and other days in range are included only when EpgRepository has not cached them
     * for the user's channels. Example: after 3 and before 2 with nothing cached gives today,
     * yesterday, tomorrow, +2, +3, -2. An after value below 2 adds no later days.
     */
    private ArrayList<Calendar> getGuideDays() {
        List<String> channelIds = ChannelManager.getInstance().getUserChannelIds();

        ArrayList<Calendar> days = new ArrayList<>();

        days.add(Calendar.getInstance());

        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, -1);

        if (!(EpgRepository.getInstance().isDayCached(date.getTimeInMillis(), channelIds))) {
            days.add(date);
        }

        date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, 1);

        days.add(date);

        // get epg day range from config
        int dayRangeEnd = RocketTVApplication.getDetailedConfig().getAppInfo().getTvGuideDayRangeAfter();
        //i = 2 because yesterday and tomorrow are already handled above
        for (int i = 2; i <= dayRangeEnd; ++i) {
            date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_YEAR, i);
            if (!(EpgRepository.getInstance().isDayCached(date.getTimeInMillis(), channelIds))) {
                days.add(date);
            }
        }

        // get epg day range from config
        int daysBefore = RocketTVApplication.getDetailedConfig().getAppInfo().getTvGuideDayRangeBefore();
        // Past days also start at 2 because yesterday was handled above; a value below 2 adds
        // nothing.
        for (int i = 2; i <= daysBefore; ++i) {
            date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_YEAR, (i) * (-1));
            if (!(EpgRepository.getInstance().isDayCached(date.getTimeInMillis(), channelIds))) {
                days.add(date);
            }
        }

        return days;
    }

    /**
     * Reuses the list object. Afterwards it holds exactly one freshly built queue, whose guide
     * days are recomputed against the current cache.
     */
    private void resetLoaders() {
        if (loaders == null) {
            loaders = new ArrayList<>();
        } else {
            loaders.clear();
        }

        loaders.add(buildLoaders());
    }

    public void start() {

        TvPubNubSender.getInstance().checkShowSwipeToTv();

        int freq = RocketTVApplication.getDetailedConfig().getAppInfo().getDataLoaderFrequencyMin();
        int bookmarkFreq = RocketTVApplication.getDetailedConfig().getAppInfo().getBookmarksLoaderFrequencyMin();

        // Stopping first means a repeated start() replaces the timer and tasks instead of adding
        // more.
        stop();

        timer = new Timer();

        dataTask = new DataTask(this);
        // Zero delay runs the task at once; minutes become milliseconds, e.g. 30 gives 1,800,000.
        // Timer rejects a period that is zero or negative, so both frequencies must be positive.
        timer.schedule(dataTask, 0, freq * 60000L);

        bookmarksTask = new BookmarksTask(this);
        timer.schedule(bookmarksTask, 0, bookmarkFreq * 60000L);


        int daysBefore = RocketTVApplication.getDetailedConfig().getAppInfo().getTvGuideDayRangeBefore();//number in the config represents the day back to
        // Example: 3 days back gives now minus 259,200,000 ms, then clearTimeOfDay is applied to
        // that day before deleteBefore is called with it.
        long daysInMillis = daysBefore * 86400000L;
        long daysAgoMillis = System.currentTimeMillis() - daysInMillis;
        Calendar daysAgo = Calendar.getInstance();
        daysAgo.setTimeInMillis(daysAgoMillis);
        AppUiHelper.clearTimeOfDay(daysAgo);

        EpgRepository.getInstance().deleteBefore(daysAgo.getTimeInMillis());
    }

    /**
     * Every field is null-checked, so a call before any start() does nothing.
     */
    public void stop() {
        if (loaders != null) {
            for (LoadTaskQueue loader : loaders) {
                loader.stop();
            }
        }

        if (dataTask != null) {
            // Flagging before cancel lets a run already in progress see isStopped and end early;
            // cancel alone does not interrupt a running task.
            dataTask.markStopped();
            dataTask.cancel();
        }

        if (bookmarksTask != null) {
            bookmarksTask.markStopped();
            bookmarksTask.cancel();
        }

        if (timer != null) {
            // A cancelled Timer takes no new tasks, which is why start() always builds a new one.
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Non-static inner class, so subclasses must be constructed with an enclosing scheduler. The
     * flag is never reset once set, and it only affects code that checks isStopped.
     */
    abstract class StoppableTask extends TimerTask {
        private boolean stopped;

        public boolean isStopped() {
            return stopped;
        }

        public void markStopped() {
            this.stopped = true;
        }
    }
}
