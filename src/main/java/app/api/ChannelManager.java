/*
 * Keeps the app's channel state and turns channel-related requests and their responses into that
 * state. Lists of channel ids (all known channels, the user's channels, favorites, and user and
 * guest mini EPG previews) are restored from preferences in initialize and then replaced or
 * updated in storeResponse when responses arrive. parseResponse picks a parser for each request
 * code, and storeResponse decides which in-memory list and which preferences key each result
 * updates. Tuning requests for live, start-over and catch-up playback are built in
 * sendTuningRequest and run through the base class's pending-request slot. Program-guide lookups
 * are passed on to EpgRepository over time windows computed here.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.api2.ServiceUrlKt;
import app.dialogs.RequestCallback;
import app.telemetry.Logger;
import app.migration.EpgRepository;
import app.network.ApiRequest;
import app.network.NetworkError;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.Translator;
import api.json.JsonApiParser;
import api.json.TuningResponseParser;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.model.ConcurrencyLockResponse;
import net.telmeria.rockettv.model.MPXSmilResponse;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.jawwy.tv.R;

/**
 * Handles all channel management requests
 */
public class ChannelManager extends ApiRequestManager {

    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static ChannelManager sharedInstance = null;

    /**
     * Rebuilt from scratch by each buildChannelFilters call, so callers of getChannelFilters get
     * this same list object with new contents each time.
     */
    private List<ChannelsFilter> channelFilters;
    /**
     * Every channel known from the last CHANNELS or USER_CHANNELS response, keyed by id; the other
     * id lists are checked against it or against userChannelIds.
     */
    private HashMap<String, ChannelDetails> channelsById;
    /**
     * Ids of the channels shown to the user, taken from the keys of channelsById and stored under
     * USER_CHANNELS_KEY.
     */
    private ArrayList<String> userChannelIds;
    /**
     * Mini EPG preview ids for a signed-in user; only ids also present in userChannelIds are kept.
     */
    private ArrayList<String> userMiniEpgChannelIds;
    /**
     * Mini EPG preview ids for a guest; only ids present in channelsById are kept.
     */
    private ArrayList<String> guestMiniEpgChannelIds;
    /**
     * Set to a new empty list in initialize and emptied by resetAll; getRecentChannelIds returns
     * it.
     */
    private ArrayList<String> pendingChannelIds;
    private String lastPlayedChannelId;

    /**
     * Only stored and read back through setScheduleEnabled and isScheduleEnabled.
     */
    private boolean scheduleEnabled;

    /**
     * Formats times without an offset, so callers append "+00:00" to mark the UTC value.
     */
    private SimpleDateFormat isoDateFormat;
    private SimpleDateFormat compactDateFormat;
    /**
     * Date only, used for the {date} placeholder of the schedule URL; unlike the two above it
     * keeps the device time zone.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Holds only ids that were user channels when the FAV_CHANNELS response was stored; it is
     * never written to preferences here.
     */
    private List<String> favoriteChannelIds;
    /**
     * Id sent in the last remove-favorite request, kept until that request succeeds or fails; a
     * second removal started before the first ends overwrites it.
     */
    private String removingChannelId;

    /**
     * The id lists other than favorites stay null until initialize runs, so initialize must be
     * called before the other methods read them.
     */
    private ChannelManager() {
        scheduleEnabled = false;
        favoriteChannelIds = new ArrayList<>();
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        compactDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ENGLISH);
        // The ISO and compact formatters are set to UTC so the tuning query parameters do not
        // depend on the device time zone.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        compactDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    public static ChannelManager getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ChannelManager();
        }
        return sharedInstance;
    }

    /**
     * The order follows the HashMap's key iteration, so it is not the server's order and not
     * channel-number order.
     */
    private ArrayList<String> toChannelIdList(HashMap<String, ChannelDetails> channelsMap) {
        return new ArrayList<>(channelsMap.keySet());
    }

    /**
     * Builds filter 0 for all user channels and filter 1 for favorites, then one filter for each
     * distinct category title among the user's channels, numbered from 2 upwards.
     */
    private void buildChannelFilters() {

        // Ids and orders 0 and 1 are taken by the two fixed filters below, so category filters
        // start at 2.
        int order = 2;

        if (channelFilters == null) {
            channelFilters = new ArrayList<>();
        } else {
            channelFilters.clear();
        }

        ChannelsFilter filter = new ChannelsFilter();
        filter.setId(0);
        filter.setOrder(0);
        filter.setTitle(AppUtils.getStringById(R.string.channel_filter_all_channels));
        filter.setChannelsIDs(userChannelIds);
        channelFilters.add(filter);

        ChannelsFilter fav = new ChannelsFilter();
        fav.setId(1);
        fav.setOrder(1);
        fav.setTitle(AppUtils.getStringById(R.string.channel_filter_favorites));
        fav.setChannelsIDs(favoriteChannelIds);
        channelFilters.add(fav);

        // Every id in userChannelIds is looked up in channelsById here, so the two must agree
        // before this runs.
        for (String channelId : userChannelIds) {
            ChannelDetails channel = channelsById.get(channelId);
            List<String> categories = channel.getCategories();
            for (String currCategory : categories) {
                // A category "Sports News" becomes "Sports_News"; without the prefix it becomes
                // "channel_filter_sports_news", which is then passed to Translator to get the
                // shown title.
                currCategory = currCategory.replace(" ", "_");

                if (!currCategory.contains("channel_filter_")) {
                    currCategory = ("channel_filter_" + currCategory).toLowerCase();
                    currCategory = Translator.getInstance().getString(currCategory);
                }

                boolean filtered = false;

                // Categories are grouped by their translated title, so two raw categories that
                // translate to the same text share one filter; the loop does not stop at the first
                // match, so every filter with that title gets the id.
                for (ChannelsFilter filter1 : channelFilters) {
                    if (filter1.getTitle().equals(currCategory)) {
                        filter1.getChannelsIDs().add(channel.getId());
                        filtered = true;
                    }
                }

                if (!filtered) {
                    ChannelsFilter filter2 = new ChannelsFilter();
                    filter2.setId(order);
                    filter2.setOrder(order);
                    filter2.setTitle(currCategory);
                    filter2.getChannelsIDs().add(channel.getId());
                    channelFilters.add(filter2);
                    ++order;
                }
            }
        }
    }

    /**
     * Keeps the order of the input, drops ids missing from channelsById and drops repeats:
     * ["a","b","a","x"] with "x" unknown gives ["a","b"].
     */
    private ArrayList<String> filterKnownChannels(List<String> channelIds) {
        ArrayList<String> channels = new ArrayList<>();
        for (String channelId : channelIds) {
            if (channelsById.containsKey(channelId)) {
                if (!channels.contains(channelId)) {
                    channels.add(channelId);
                }
            }
        }
        return channels;
    }

    /**
     * Same as filterKnownChannels, but checks against userChannelIds, the user's own channels,
     * instead of every known channel.
     */
    private ArrayList<String> filterUserChannels(List<String> channelIds) {
        ArrayList<String> channels = new ArrayList<>();
        for (String channelId : channelIds) {
            if (userChannelIds.contains(channelId)) {
                if (!channels.contains(channelId)) {
                    channels.add(channelId);
                }
            }
        }
        return channels;
    }

    /**
     * Only builds the request and stores it in pendingRequest, replacing any request stored there
     * before; it does not send it.
     */
    private void sendTuningRequest(
            boolean CheckSubscriptionOnTuning,
            final String channelId,
            final ChannelProgram targetProgram,
            boolean isLiveProgram,
            RequestCallback callback) {

        Logger.debug("NEW", "setPendingRequest");

        ChannelDetails targetChannel = getChannelDetails(channelId);

        // With an unknown channel id nothing is stored, so pendingRequest keeps its earlier value.
        if(targetChannel == null) {

            return;

        }

        // Pinning counts as enabled only when the pinning config exists and reports enabled; a
        // missing config means false.
        boolean sslEnable = (RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning()!=null) ? RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable() : false ;

        ApiRequest request = new ApiRequest(RocketRequestID.TUNING_URL_DETECT, sslEnable);

        /* live */
        if (targetProgram == null)
            request.setUrl(targetChannel.getLiveURL(), ApiRequest.RequestSequence.NORMAL_SEQ); // default live

            /* start-over */
        else if (isLiveProgram) {

            // A null program means live tuning, isLiveProgram means start-over with start
            // parameters only, and anything else is catch-up with start and end parameters.
            request.setUrl(targetChannel.getStartOverURL(), ApiRequest.RequestSequence.NORMAL_SEQ);

            // ISO date format
            request.addQueryParam(
                    "startTimeStr",
                    isoDateFormat.format(targetProgram.getStartTime()) + "+00:00");

            // compact
            request.addQueryParam(
                    "startTimeBP",
                    compactDateFormat.format(targetProgram.getStartTime()));

            // epoch seconds
            request.addQueryParam(
                    "startTimeEp",
                    String.valueOf(targetProgram.getStartTime() / 1000));

            // epoch in 100-nanosecond units
            request.addQueryParam(
                    "start_time",
                    String.valueOf(targetProgram.getStartTime() * 10000));

        }

        /* catch-up */
        else {

            request.setUrl(targetChannel.getCatchUpURL(), ApiRequest.RequestSequence.NORMAL_SEQ);

            // ISO date format
            request.addQueryParam(
                    "startTimeStr",
                    isoDateFormat.format(targetProgram.getStartTime())
                            + "+00:00");

            request.addQueryParam(
                    "endTimeStr",
                    isoDateFormat.format(targetProgram.getEndTime())
                            + "+00:00");

            // compact
            request.addQueryParam(
                    "startTimeBP",
                    compactDateFormat.format(targetProgram.getStartTime()));

            request.addQueryParam(
                    "endTimeBP",
                    compactDateFormat.format(targetProgram.getEndTime()));

            // epoch seconds
            request.addQueryParam(
                    "startTimeEp",
                    String.valueOf(targetProgram.getStartTime() / 1000));

            request.addQueryParam(
                    "endTimeEp",
                    String.valueOf(targetProgram.getEndTime() / 1000));

            // epoch in 100-nanosecond units
            request.addQueryParam(
                    "start_time",
                    String.valueOf(targetProgram.getStartTime() * 10000));

            request.addQueryParam(
                    "end_time",
                    String.valueOf(targetProgram.getEndTime() * 10000));

        }

        // Auth parameters are added after the URL and time parameters are set.
        AppUtils3.addAuthParams(request, CheckSubscriptionOnTuning);

        // The switch parameter is added only when the app-wide switch is on.
        if (AppUtils.isSwitchEnabled()) {

            request.addQueryParam("switch", AppUtils.getSwitchValue());

        }

        pendingRequest = new ApiRequestManager.PendingRequest(request, callback);

    }

    /**
     * Calculate the GMT offset in hours from the device's timezone.
     *
     * @return -n/+n based on the timezone.
     */
    private int getGmtOffsetHours() {
        // TimeUnit conversion truncates toward zero, so a +5:30 zone (19,800,000 ms) gives 5 and a
        // -3:30 zone gives -3.
        TimeZone timeZone = TimeZone.getDefault();
        // offset in milliseconds
        int offset = timeZone.getOffset(System.currentTimeMillis());
        // convert to hours
        int offsetHours = (int) TimeUnit.HOURS.convert(offset, TimeUnit.MILLISECONDS);
        return offsetHours;
    }

    /**
     * Retrieve the channel with the specified id.
     *
     * @param id
     *            Channel id.
     * @return <code>ChannelDetails</code> object.
     */
    public ChannelDetails getChannelDetails(String id) {

        // A null or empty id returns null before the map is read.
        if (TextUtils.isEmpty(id))
            return null;

        if (channelsById.containsKey(id))
            return channelsById.get(id);
        return null;

    }

    /**
     * Load channel data from provider
     */
    public void requestChannelInfo(
            boolean CheckSubscriptionOnTuning,
            String channelId,
            RequestCallback callback) {

        requestChannelInfoAt(CheckSubscriptionOnTuning, channelId, null, false, callback);

    }

    /**
     * Load channel data from provider at certain time
     */
    public void requestChannelInfoAt(
            boolean CheckSubscriptionOnTuning,
            String channelId,
            ChannelProgram targetProgram,
            boolean isLiveProgram,
            RequestCallback callback) {

        // Both branches store the new tuning request; only when no pending request is running is
        // it executed at once.
        Logger.debug("NEW", "getChannelInfo isRunning  "+pendingInProgress);

        if(!pendingInProgress) {
            sendTuningRequest(
                    CheckSubscriptionOnTuning,
                    channelId,
                    targetProgram,
                    isLiveProgram,
                    callback);
            executePendingRequest();
        } else {
            sendTuningRequest(
                    CheckSubscriptionOnTuning,
                    channelId,
                    targetProgram,
                    isLiveProgram,
                    callback);
        }
    }

    /**
     * returns filter information
     *
     */
    public List<ChannelsFilter> getChannelFilters() {
        // The filters are rebuilt on each call, so they reflect the current user channels,
        // favorites and categories.
        buildChannelFilters();
        return channelFilters;
    }


    /**
     * Returns the <code>channelsIDs</code> of the favorites channels.
     *
     * @return A <code>List</code> of favorite channels ids.
     */
    public List<String> getFavoriteChannelIds() {
        // The live list is returned, so a caller's changes affect this manager's favorites.
        return favoriteChannelIds;
    }

    /**
     * Returns the current channel ID.
     * If the last played channel ID is null, an available value will be assigned.
     *
     * @return The channel id.
     */
    public String getCurrentChannelId() {
        // When no channel is remembered, one is picked from favorites, then user channels, then
        // mini EPG ids, then any known channel, in that order, and stored through
        // setLastPlayedChannel.
        if (lastPlayedChannelId == null) {
            String channelId = null;
            if (!favoriteChannelIds.isEmpty()) {
                channelId = favoriteChannelIds.get(0);
            }
            else if (!userChannelIds.isEmpty()) {
                channelId = userChannelIds.get(0);
            }
            else if (!getMiniEpgChannelIds().isEmpty()) {
                channelId = getMiniEpgChannelIds().get(0);
            }
            else if (channelsById != null && channelsById.size() > 0) {
                channelId = channelsById.values().iterator().next().getId();
            }
            // If nothing was found this stores null and removes the saved key, so the next call
            // searches again.
            setLastPlayedChannel(channelId);
        }
        return lastPlayedChannelId;
    }

    /**
     * Asks for the program's channel over 24 hours centred on its start: a start of 100,000,000 ms
     * asks for 56,800,000 to 143,200,000 ms.
     */
    public HashMap<String, List<ChannelProgram>> getEpgAroundProgram(ChannelProgram program) {
        long halfDayInMilis = TimeUnit.HOURS.toMillis(12);
        long startTime = program.getStartTime();
        List<String> ids = new ArrayList<>(1);
        ids.add(program.getChannelID());
        return EpgRepository.getInstance().getPrograms(
                startTime - halfDayInMilis,
                startTime + halfDayInMilis,
                ids);
    }

    /**
     * Returns channel ID -> List&lt;ChannelProgram&gt; mapping
     * that contains EPG information for +-12 hours
     *
     * @return The channelID -> List&lt;ChannelPrograms&gt; mapping
     */
    public HashMap<String, List<ChannelProgram>> getEpgForUserChannels() {
        // Returns null rather than an empty map before initialize has set the list.
        if (userChannelIds == null) {
            return null;
        }
        long halfDayInMilis = TimeUnit.HOURS.toMillis(12);
        long currTime = System.currentTimeMillis();
        long startTime = currTime - halfDayInMilis;
        long endTime = currTime + halfDayInMilis;
        return EpgRepository.getInstance().getPrograms(startTime, endTime, userChannelIds);
    }

    /**
     * Which list is returned depends on the sign-in state at the time of the call, not on when the
     * lists were loaded.
     */
    public List<String> getMiniEpgChannelIds() {
        if(UserClient.getInstance().isLoggedIn()) {
            return userMiniEpgChannelIds;
        } else {
            return guestMiniEpgChannelIds;
        }
    }

    public ChannelProgram getProgramAt(String channelID, long time) {
        return EpgRepository.getInstance().getProgramAt(channelID, time);
    }

    public ChannelProgram getCurrentProgram(String channelID) {
        return EpgRepository.getInstance().getCurrentProgram(channelID);
    }

    /**
     * Reads the day of the current device time from EpgRepository and keeps only programs whose
     * end time is at or before now.
     */
    public List<ChannelProgram> getRecentPrograms(String channelId) {

        long halfDayInMilis = TimeUnit.HOURS.toMillis(12);
        long currTime = System.currentTimeMillis();

        List<String> ids = new ArrayList<>(1);
        ids.add(channelId);

        List<ChannelProgram> recentPrograms = new ArrayList<>();
        List<ChannelProgram> totalPrograms = new ArrayList<>();

        totalPrograms = EpgRepository.getInstance().getProgramsForDay(Calendar.getInstance(), ids).get(channelId);

        // collect ended programs, most recent first
        if (totalPrograms != null && !totalPrograms.isEmpty()) {

            // Walking from the end returns the programs in the reverse of the repository's order.
            for (int i = totalPrograms.size() - 1; i >= 0; i--) {

                if (totalPrograms.get(i).getEndTime() <= currTime) {

                    recentPrograms.add(totalPrograms.get(i));

                }

            }

        }

        // return last 10 programs
        if (recentPrograms.size() > 10)
            recentPrograms.subList(10, recentPrograms.size()).clear();

        return recentPrograms;

    }

    public ArrayList<String> getRecentChannelIds() {
        return pendingChannelIds;
    }

    /**
     * Lists of one to three ids are returned unchanged; for four or more, ret.size() - 1 is at
     * least 3, so the first three ids are copied into a new list.
     */
    public List<String> getMiniEpgPreviewIds() {
        List<String> ret = getMiniEpgChannelIds();
        if (AppUtils3.isNullOrEmpty(ret)) {
            ret = Collections.emptyList();
        } else if (ret.size() >= 4) {
            ret = new ArrayList<>(ret.subList(0, Math.min(ret.size() - 1, 3)));
        }
        return ret;
    }

    /**
     * Returns list of channels sorted by their channel numbers.
     *
     * @return  {@code List} of {@code ChannelDetails}.
     * @see net.telmeria.rockettv.model.ChannelDetails.ChannelNumberComparator
     */
    public List<ChannelDetails> getSortedChannels() {
        // Each user channel id is looked up in channelsById, so an id missing from that map adds a
        // null entry before sorting.
        if (userChannelIds == null) {
            return null;
        }
        List<ChannelDetails> sortedChannels = new ArrayList<>();
        for (String channelId : userChannelIds) {
            sortedChannels.add(channelsById.get(channelId));
        }
        Collections.sort(sortedChannels, new ChannelDetails.ChannelNumberComparator());
        return sortedChannels;
    }


    /**
     * Returns the <code>channelsIDs</code> of the channels visible to the user.
     *
     * @return A <code>List</code> of channels ids.
     */
    public List<String> getUserChannelIds() {
        Log.d("TAG","getUserChannelsIDs " + userChannelIds.isEmpty());
        // An empty in-memory list is replaced by the persisted one, when one is persisted (after a
        // sign-out cleared the store there is none).
        if (userChannelIds.isEmpty()) {
            // The persisted list replaces the field itself, so later changes go to that restored
            // list.
            ArrayList<String> saved = (ArrayList<String>) preferences.getObject("USER_CHANNELS_KEY");
            if (saved != null) userChannelIds = saved;
        }
        return userChannelIds;
    }

    /**
     * @return {@code scheduleEnabled} flag value.
     */
    public boolean isScheduleEnabled() {
        return scheduleEnabled;
    }

    /**
     * Load favorite channels ID's
     */
    public void loadFavoriteChannels(RequestCallback callback) {
        // Guests get an immediate empty result through storeResponse, which empties
        // favoriteChannelIds, and the callback sees onRequestFinished before onRequestResponse, in
        // the same order as a network reply.
        if(UserClient.getInstance().isLoggedIn()) {
            executeRequest(RequestFactory.createRequest(RocketRequestID.FAV_CHANNELS), callback);
        } else {
            callback.onRequestFinished(RocketRequestID.FAV_CHANNELS);
            ArrayList<String> ids = new ArrayList<>();
            storeResponse(RocketRequestID.FAV_CHANNELS, ids, null);
            callback.onRequestResponse(RocketRequestID.FAV_CHANNELS, ids, null);
        }
    }

    /**
     * storeResponse calls this with a null callback after a favorite is added or removed, so the
     * previews are reloaded after each favorites change.
     */
    public void loadMiniEpgChannels(RequestCallback callback) {
        if (UserClient.getInstance().isLoggedIn()) {
            // This flag comes from getSslEnabled, while sendTuningRequest reads the pinning
            // settings, so the two requests can differ in this setting.
            boolean sslEnable = RocketTVApplication.getDetailedConfig() != null
                    && RocketTVApplication.getDetailedConfig().getAppInfo() != null
                    ? RocketTVApplication.getDetailedConfig().getAppInfo().getSslEnabled() : false;
            final RocketRequestID requestCode = RocketRequestID.USER_MINI_EPG_CHANNELS;
            final String url = ServiceUrlKt.getServiceUrl("user_mini_epg", requestCode);
            // When no URL is configured the method returns without sending anything or calling the
            // callback.
            if(TextUtils.isEmpty(url)) {
                return;
            }
            ApiRequest request = new ApiRequest(requestCode, sslEnable);
            request.setUrl(url);
            RequestFactory.addProductKey(request);
            AppUtils3.addAuthParams(request, true);
            executeRequest(request,callback);
        } else {
            // Guests load the catalog previews, which storeResponse checks against every known
            // channel instead of the user's channels.
            executeRequest(RequestFactory.createRequest(RocketRequestID.CATALOG_MINI_EPG_CHANNELS), callback);
        }
    }

    /**
     * Load user channels data from provider
     */
    public void loadUserChannels(RequestCallback callback) {
        // The response goes through storeResponse, which replaces channelsById, userChannelIds and
        // the filters.
        executeRequest(RequestFactory.createRequest(RocketRequestID.USER_CHANNELS), callback);
    }

    /**
     * Gets the EPG data for all the channels for one day.
     */
    public void loadChannelsSchedule(Calendar c, RequestCallback callback) {

        if (userChannelIds == null)
            return; // no channels loaded yet.

        // The date uses the device time zone, so the requested day matches the local calendar of
        // c.
        String date = dateFormat.format(c.getTime());

        Logger.debug("RocketTV_Log", "Loading channels schedule [" + date + "]");

        ApiRequest req = RequestFactory.createRequest(RocketRequestID.CHANNELS_SCHEDULE_CONTENT);
        String url = req.getUrl();
        url = url.replace("{date}", date);
        // The server gets the offset in whole hours from getGmtOffsetHours, so any extra minutes
        // of the zone are dropped.
        int gmtOffsetHours = getGmtOffsetHours();
        url = url.replace("{gmtOffset}", String.valueOf(gmtOffsetHours));

        req.setUrl(url);
        // storeResponse casts extra to Calendar for CHANNELS_SCHEDULE_CONTENT and passes it to
        // EpgRepository with the programs.
        req.setTag(c); // extra param
        executeRequest(req, callback);

    }

    /**
     * Removes a channel from the <code>channelsIDs</code> favorite channels list.
     *
     * @param channelId The channel ID to remove.
     * @param callback Request callback.
     */
    public void removeFavoriteChannel(String channelId, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.FAV_REMOVE_CHANNELS);
        request.addQueryParam("id", channelId);
        // storeResponse reads this id on success to drop it from favoriteChannelIds, because the
        // removal response is not parsed into ids.
        removingChannelId = channelId;
        executeRequest(request, callback);
    }

    /**
     * Updates the current schedule status.
     *
     * @param enabled true if enabled; otherwise, false.
     */
    public void setScheduleEnabled(boolean enabled) {
        scheduleEnabled = enabled;
    }

    public void setLastPlayedChannel(String channelId) {
        // The id is also written to preferences, so initialize can restore it after a restart;
        // null removes the key.
        lastPlayedChannelId = channelId;

        if (lastPlayedChannelId == null) {
            preferences.remove("LAST_PLAYED_CHANNEL_KEY");
        } else {
            preferences.putString("LAST_PLAYED_CHANNEL_KEY", lastPlayedChannelId);
        }


    }

    @Override
    protected void onRequestFailed(RocketRequestID requestCode, NetworkError error) {
        // Only FAV_REMOVE_CHANNELS needs cleanup on failure; other codes leave state unchanged.
        switch (requestCode) {
            // Clears the id when the request fails. storeResponse clears it after using it on
            // success.
            case FAV_REMOVE_CHANNELS:
                removingChannelId = null;
            default:
                break;
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestCode, String response)
            throws Throwable {
        // Each code gets the parser matching its response shape; codes not listed return null.
        switch (requestCode) {
            // CHANNELS and USER_CHANNELS both give an id-to-channel map, which storeResponse then
            // casts back.
            case CHANNELS:
            case USER_CHANNELS:
                HashMap<String, ChannelDetails> channels = JsonApiParser.parseChannelMapHash(response);
                return channels;
            case FAV_CHANNELS:
                List<String> favChannelIds = JsonApiParser.parseIdList(response);
                return favChannelIds;
            case FAV_ADD_CHANNELS:
                List<String> addedToFavIds = JsonApiParser.parseIdList(response);
                return addedToFavIds;
            case USER_MINI_EPG_CHANNELS:
                return JsonApiParser.parseIdList(response);
            case CATALOG_MINI_EPG_CHANNELS:
                return JsonApiParser.parseIdList(response);
            case CHANNELS_SCHEDULE_CONTENT:
                List<ChannelProgram> programs = JsonApiParser.parseChannelPrograms(response);
                return programs;
            case CHANNELS_SCHEDULE_CONTENT_REWIND:
                return JsonApiParser.parseChannelPrograms(response);
            case REWIND_CHANNEL_HISTORY:
                // The channels the user watched last, by id in the server's order (Home's recent
                // channels row reads the map's values).
                return JsonApiParser.parseChannelMap(response);
            case CHANNELS_INFO:
                // The raw response is logged before parsing.
                Log.d("payloda",response);
                return JsonApiParser.parseChannelListFromData(response);
            case ADDONS_CHANNELS:
                HashMap<String, ChannelDetails> addionsChannels = JsonApiParser.parseChannelMapHash(response);
                return addionsChannels;
            // The parsed tuning response is later read in storeResponse for its concurrency data.
            case TUNING_URL_DETECT:
                return TuningResponseParser.parse(response);
            case CONCURRENCY_LOCK:
                return JsonApiParser.parseConcurrencyLockResponse(response);
            default:
                return null;
        }
    }

    @Override
    public void storeResponse(RocketRequestID requestCode, Object value, Object extra) {
        // The value passed in is what parseResponse returned for the same code, cast back to that
        // type.
        switch (requestCode)
        {
            // CHANNELS has no break, so it runs on into the USER_CHANNELS steps and also rebuilds
            // the user list and filters.
            case CHANNELS:
                channelsById = (HashMap<String, ChannelDetails>)value;
                preferences.putObject("ALL_CHANNELS_KEY", channelsById);

            case USER_CHANNELS:
                channelsById = (HashMap<String, ChannelDetails>)value;
                preferences.putObject("ALL_CHANNELS_KEY", channelsById);

                // update user channels list
                userChannelIds.clear();
                // userChannelIds is rebuilt from every key of the new map, so every known channel
                // becomes a user channel and the list follows HashMap key order.
                userChannelIds.addAll(toChannelIdList(channelsById));
                preferences.putObject("USER_CHANNELS_KEY", userChannelIds);
                // Maintain last played channel validity
                if (lastPlayedChannelId != null
                        && !userChannelIds.contains(lastPlayedChannelId)) {
                    setLastPlayedChannel(null);
                }
                buildChannelFilters();
                break;

            case FAV_CHANNELS:
                List<String> favChannelIds = (List<String>) value;
                favoriteChannelIds.clear();
                // Favorites are kept only if they are current user channels, so this must run
                // after USER_CHANNELS has been stored or every favorite is dropped.
                favoriteChannelIds.addAll(filterUserChannels(favChannelIds));
                break;

            case FAV_ADD_CHANNELS:
                List<String> addedToFavIds = (List<String>) value;
                // Added ids are appended without the user-channel check or a duplicate check.
                favoriteChannelIds.addAll(addedToFavIds);
                loadMiniEpgChannels(null);
                break;

            case USER_MINI_EPG_CHANNELS:
                List<String> userPreviewIds = (List<String>) value;
                userMiniEpgChannelIds.clear();
                userMiniEpgChannelIds.addAll(filterUserChannels(userPreviewIds));
                preferences.putObject("USER_MINI_EPG_CHANNELS_KEY", userMiniEpgChannelIds);
                break;

            case CATALOG_MINI_EPG_CHANNELS:
                List<String> guestPreviewIds = (List<String>) value;
                guestMiniEpgChannelIds.clear();
                guestMiniEpgChannelIds.addAll(filterKnownChannels(guestPreviewIds));
                preferences.putObject("GUEST_MINI_EPG_CHANNELS_KEY", guestMiniEpgChannelIds);
                break;

            case CHANNELS_SCHEDULE_CONTENT:
                List<ChannelProgram> rawPrograms = (List<ChannelProgram>) value;
                Calendar calendar = (Calendar) extra;
                EpgRepository.getInstance().storePrograms(rawPrograms, calendar);
                break;

            case TUNING_URL_DETECT:
                // concurrency is kept from the last tuning response so a later CONCURRENCY_LOCK
                // response can update it.
                concurrency = ((MPXSmilResponse) value).getConcurrencyResponse();
                break;

            case CONCURRENCY_LOCK:
                // A lock response is ignored unless a tuning response came first and the lock
                // reports success.
                if (concurrency != null) {
                    ConcurrencyLockResponse concurrencyLock = ((ConcurrencyLockResponse) value);
                    if (concurrencyLock.isSuccess()) {
                        concurrency.updateValues(concurrencyLock.getId(),
                                concurrencyLock.getSequenceToken(),
                                concurrencyLock.getEncryptedLock());
                    }
                }
                break;

            case FAV_REMOVE_CHANNELS:
                // Uses the id saved by removeFavoriteChannel, then clears it so a later success
                // cannot remove it again.
                favoriteChannelIds.remove(removingChannelId);
                removingChannelId = null;
                loadMiniEpgChannels(null);
                break;

            default:
                break;
        }
    }

    @Override
    public void initialize() {
        // Each list is restored from its preferences key, and an empty one is created and saved
        // when the key holds nothing, so none of these fields stays null after this runs.
        channelsById = (HashMap<String, ChannelDetails>)
                preferences.getObject("ALL_CHANNELS_KEY");
        if (channelsById == null) {
            channelsById = new HashMap<>();
            preferences.putObject("ALL_CHANNELS_KEY", channelsById);
        }
        userChannelIds = (ArrayList<String>) preferences.getObject("USER_CHANNELS_KEY");
        if (userChannelIds == null) {
            userChannelIds = new ArrayList<>();
            preferences.putObject("USER_CHANNELS_KEY", userChannelIds);
        }
        userMiniEpgChannelIds = (ArrayList<String>) preferences.getObject("USER_MINI_EPG_CHANNELS_KEY");
        if (userMiniEpgChannelIds == null) {
            userMiniEpgChannelIds = new ArrayList<>();
            preferences.putObject("USER_MINI_EPG_CHANNELS_KEY", userMiniEpgChannelIds);
        }

        guestMiniEpgChannelIds = (ArrayList<String>) preferences.getObject(
                "GUEST_MINI_EPG_CHANNELS_KEY");
        if (guestMiniEpgChannelIds == null) {
            guestMiniEpgChannelIds = new ArrayList<>();
            preferences.putObject("GUEST_MINI_EPG_CHANNELS_KEY", guestMiniEpgChannelIds);
        }
        // May be null on first run; getCurrentChannelId then picks one.
        lastPlayedChannelId  = preferences.getString("LAST_PLAYED_CHANNEL_KEY");
        // Not persisted, so it starts empty on every initialize.
        pendingChannelIds = new ArrayList<>();
    }

    public void addFavoriteChannel(final String channelId, final RequestCallback callback) {
        // The add request is sent once the profile revision check answers, whatever its response
        // or error, and errors while building it go to handleParseError with the caller's
        // callback.
        ProfilesClient.Companion.getInstance().checkUserRevision(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestCode) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestCode, Object response, NetworkError error) {
                try {
                    ApiRequest req = RequestFactory.createRequest(RocketRequestID.FAV_ADD_CHANNELS);
                    // The body is a JSON list holding the one channel id.
                    String jsonParam = JsonApiParser.idsToJsonRequest(new String[]{channelId});
                    req.setBody(jsonParam.getBytes());
                    ChannelManager.this.executeRequest(req, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ChannelManager.this.handleParseError(e, RocketRequestID.FAV_ADD_CHANNELS, callback);
                }
            }
        }, UserDetails.UserProfileState.Refresh_Profile_Needed);
    }

    /**
     * Empties every channel list, clears the remembered channel, and saves the four persisted
     * lists as empty so initialize restores nothing afterwards.
     */
    public void resetAll() {
        if (this.channelsById == null) {
            this.channelsById = new HashMap<>();
        } else {
            this.channelsById.clear();
        }
        if (this.userChannelIds == null) {
            this.userChannelIds = new ArrayList<>();
        } else {
            this.userChannelIds.clear();
        }
        if (this.userMiniEpgChannelIds == null) {
            this.userMiniEpgChannelIds = new ArrayList<>();
        } else {
            this.userMiniEpgChannelIds.clear();
        }
        if (this.guestMiniEpgChannelIds == null) {
            this.guestMiniEpgChannelIds = new ArrayList<>();
        } else {
            this.guestMiniEpgChannelIds.clear();
        }
        setLastPlayedChannel(null);
        if (this.pendingChannelIds != null) {
            this.pendingChannelIds.clear();
        }
        if (this.favoriteChannelIds != null) {
            this.favoriteChannelIds.clear();
        }
        preferences.putObject("ALL_CHANNELS_KEY", this.channelsById);
        preferences.putObject("USER_CHANNELS_KEY", this.userChannelIds);
        preferences.putObject("USER_MINI_EPG_CHANNELS_KEY", this.userMiniEpgChannelIds);
        preferences.putObject("GUEST_MINI_EPG_CHANNELS_KEY", this.guestMiniEpgChannelIds);
    }

    /**
     * Unlike resetAll, only USER_CHANNELS_KEY is written here; the mini EPG lists are emptied in
     * memory while their saved copies stay until the next store, and channelsById and the
     * remembered channel are kept.
     */
    public void clearUserChannels() {
        if (userChannelIds != null) {
            userChannelIds.clear();
            preferences.putObject("USER_CHANNELS_KEY", userChannelIds);
        }
        if (favoriteChannelIds != null) {
            favoriteChannelIds.clear();
        }
        if (userMiniEpgChannelIds != null) {
            userMiniEpgChannelIds.clear();
        }
        if (guestMiniEpgChannelIds != null) {
            guestMiniEpgChannelIds.clear();
        }
        if (channelFilters != null) {
            channelFilters.clear();
        }
    }

    /**
     * Scans every known channel and returns the first match in HashMap order; TextUtils.equals
     * treats two nulls as equal, so a null station id matches a channel whose station id is null.
     */
    public ChannelDetails getChannelByStationId(String stationID) {
        for (ChannelDetails channel : channelsById.values()) {
            if (TextUtils.equals(channel.getStationID(), stationID)){
                return channel;
            }
        }
        return null;
    }
}
