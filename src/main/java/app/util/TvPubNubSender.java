/*
 * Publishes playback commands (live TV, on-demand, rewind, trailer) over PubNub. Each send method
 * builds a message with createMessage, which stamps the time, account and device. It then sets an
 * action and its properties and passes the message to publish with the channel id "stb_accountId".
 * publish looks up that id in the PubNub config, fills the account and device tokens into the
 * channel name, and sends the JSON with a new client; the result reaches the ErrorCallback on the
 * main thread. Any exception while building or sending is logged and reported through the same
 * callback.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import api.json.JsonApiParser;
import app.api.UserClient;

import app.telemetry.Logger;

import messaging.PNConfiguration;
import messaging.PNPublishResult;
import messaging.PNStatus;
import messaging.PubNub;
import messaging.PublishCallback;

import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.RocketPubNubMessage;
import net.telmeria.rockettv.model.config.Pubnubs;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;

public class TvPubNubSender {

    /**
     * PubNub results are posted through this main-looper handler so the ErrorCallback runs on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private static TvPubNubSender instance;
    private UserClient session;
    /**
     * Read once in the constructor, so config changes made after the first getInstance are not
     * seen.
     */
    private Pubnubs pubnubs;

    private TvPubNubSender() {
        session = UserClient.getInstance();
        pubnubs = RocketTVApplication.getDetailedConfig().getExternalIntegrations().getPubnub();
    }

    /**
     * {accountId} is replaced with the user name only when the user is logged in, and {deviceGuid}
     * only when a device GUID exists; otherwise the placeholder stays in the name. For example,
     * "cmd.{accountId}" for user "u1" becomes "cmd.u1".
     */
    private String resolveAccountTokens(String channel) {
        if (session.isLoggedIn()) {
            if (channel.contains("{accountId}")) {
                channel = channel.replace("{accountId}", session.getUserDetails().getUserName());
            }
        }
        String deviceGuid = AppUtils3.getDeviceGuid();
        if (!TextUtils.isEmpty(deviceGuid)) {
            if (channel.contains("{deviceGuid}")) {
                channel = channel.replace("{deviceGuid}", deviceGuid);
            }
        }
        return channel;
    }


    public static TvPubNubSender getInstance() {
        if (instance == null) {
            instance = new TvPubNubSender();
        }
        return instance;
    }

    /**
     * Reads the user details and current device from the session; if that throws, the calling send
     * method's catch reports the error.
     */
    private RocketPubNubMessage createMessage() {
        RocketPubNubMessage jsonRocketPubNubMessage = new RocketPubNubMessage();
        jsonRocketPubNubMessage.setTimestamp(System.currentTimeMillis());
        jsonRocketPubNubMessage.setAccountID(session.getUserDetails().getUserName());
        jsonRocketPubNubMessage.setDeviceGuid(session.getCurrentDevice().getDeviceGUID());
        return jsonRocketPubNubMessage;
    }


    public void sendPlayLiveTv(String channelId, final ErrorCallback errorCallback) {

        try {
            RocketPubNubMessage msg = createMessage();
            msg.setAction("play_livetv");
            msg.addProperty("channelId", channelId);
            // Every command goes to the same channel id, and commands are told apart by their
            // action.
            publish("stb_accountId", msg, errorCallback);
        } catch (Throwable e) {
            Logger.error("PUB_NUB_LOGS", "Failed to send play rewind on TV pubnub", e);
            if (errorCallback != null) {
                errorCallback.onError2(new NetworkError("PUBNUB_ERROR_CODE"));
            }
        }

    }


    public void sendPlayVod(MovieDetails movie, long timecode, final ErrorCallback errorCallback) {

        try {
            RocketPubNubMessage msg = createMessage();
            // Episodes and other titles get different actions, but the payload fields are the
            // same.
            if (movie instanceof TVEpisode) {
                msg.setAction("play_tvepisode");
            } else {
                msg.setAction("play_tvod");
            }


            msg.addProperty("programAvailabilityId", movie.getId());
            msg.addProperty("mediaId", movie.getMedia().getId());
            // Milliseconds become whole seconds, so 95500 becomes 95.
            msg.addProperty("timeCode", timecode / 1000);
            publish("stb_accountId", msg, errorCallback);
        } catch (Throwable e) {
            Logger.error("PUB_NUB_LOGS", "Failed to send play rewind on TV pubnub", e);
            if (errorCallback != null) {
                errorCallback.onError2(new NetworkError("PUBNUB_ERROR_CODE"));
            }
        }

    }

    public void sendPlayRewind(ChannelProgram channelProgram, long timecode, final ErrorCallback errorCallback) {
        try {
            RocketPubNubMessage msg = createMessage();
            msg.setAction("play_rewind");
            msg.addProperty("listingId", channelProgram.getListingID());
            msg.addProperty("programAvailabilityId", channelProgram.getPaID());
            msg.addProperty("channelId", channelProgram.getChannelID());
            // Start and end times are also sent in seconds.
            msg.addProperty("startTime", channelProgram.getStartTime() / 1000);
            msg.addProperty("endTime", channelProgram.getEndTime() / 1000);
            msg.addProperty("timeCode", timecode / 1000);
            publish("stb_accountId", msg, errorCallback);
        } catch (Throwable e) {
            Logger.error("PUB_NUB_LOGS", "Failed to send play rewind on TV pubnub", e);
            if (errorCallback != null) {
                errorCallback.onError2(new NetworkError("PUBNUB_ERROR_CODE"));
            }
        }
    }

    public void sendPlayRewindFromListing(ProgramViewData programViewData, int listingPosition, int timeCode, final ErrorCallback errorCallback) {
        try {
            // A position past the end of the listings reports an error without publishing.
            if (programViewData.getCount() > listingPosition) {
                ProgramListing programListing = programViewData.getListings().get(listingPosition);

                RocketPubNubMessage msg = createMessage();
                msg.setAction("play_rewind");
                msg.addProperty("listingId", programListing.getListingID());
                msg.addProperty("programAvailabilityId", programViewData.getPaID());
                msg.addProperty("channelId", programViewData.getChannelID());
                msg.addProperty("startTime", programListing.getStartTime() / 1000);
                msg.addProperty("endTime", programListing.getEndTime() / 1000);
                // Sent as given, with no millisecond conversion.
                msg.addProperty("timeCode", timeCode);
                publish("stb_accountId", msg, errorCallback);

            } else if (errorCallback != null) {
                errorCallback.onError2(new NetworkError("PUBNUB_ERROR_CODE"));
            }
        } catch (Throwable e) {
            Logger.error("PUB_NUB_LOGS", "Failed to send play rewind on TV pubnub", e);
            if (errorCallback != null) {
                errorCallback.onError2(new NetworkError("PUBNUB_ERROR_CODE"));
            }
        }
    }

    public void sendPlayTrailer(MovieDetails movie, long timecode, final ErrorCallback errorCallback) {

        try {
            RocketPubNubMessage msg = createMessage();
            msg.setAction("play_trailer");
            msg.addProperty("programAvailabilityId", movie.getId());
            msg.addProperty("mediaId", movie.getMedia().getId());
            msg.addProperty("timeCode", timecode / 1000);
            publish("stb_accountId", msg, errorCallback);
        } catch (Throwable e) {
            Logger.error("PUB_NUB_LOGS", "Failed to send play rewind on TV pubnub", e);
            if (errorCallback != null) {
                errorCallback.onError2(new NetworkError("PUBNUB_ERROR_CODE"));
            }
        }

    }

    private void publish(final String channel, final RocketPubNubMessage msg, final ErrorCallback errorCallback) {
        // When PubNub is inactive, nothing is sent and the callback is never called.
        if (pubnubs.isActive()) {
            String channelName = resolveAccountTokens(pubnubs.findChannelByID(channel).getChannelName());
            PNConfiguration configuration = new PNConfiguration()
                    .setPublishKey(pubnubs.getPublishKey())
                    .setSubscribeKey(pubnubs.getSubscribeKey())
                    .setSecure(pubnubs.isSsl());
            // The outcome is handed to the caller on the UI thread: no error once the message is
            // sent, a NetworkError carrying "PUBNUB_ERROR_CODE" otherwise.
            new PubNub(configuration).publish().channel(channelName).message(JsonApiParser.pubNubMessageToJson(msg))
                    .async(new PublishCallback() {
                        @Override
                        public void onResponse(PNPublishResult result, PNStatus status) {
                            handler.post(() -> {
                                if (errorCallback != null) {
                                    errorCallback.onError2(status.isError() ? new NetworkError("PUBNUB_ERROR_CODE") : null);
                                }
                            });
                        }
                    });
        }
    }

    public void checkShowSwipeToTv() {
        RocketTVApplication.getDetailedConfig().getAppInfo().getShowSwipeToTV();
    }

    public boolean isAvailable() {
        return false;
    }

    /** Messages are published one by one; no connection stays open, so there is none to close. */
    public void disconnect() {
    }

    /**
     * Receives null when publishing succeeds and a NetworkError otherwise. Publish results arrive
     * on the main thread, while errors caught in the send methods arrive on the caller's thread.
     */
    public interface ErrorCallback {
        void onError2(NetworkError networkError);
    }
}
