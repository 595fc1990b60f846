package app.api;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import api.json.JsonApiParser;
import api.json.TuningResponseParser;
import app.dialogs.RequestCallback;
import app.dialogs.StreamConcurrencyController;
import app.network.ApiRequest;
import app.util.AppUtils;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.DeviceDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.player.DataAquireLockObject;
import net.telmeria.rockettv.model.player.PayLoadAquireLock;
import net.telmeria.rockettv.model.player.PayLoadSwitchLock;

/**
 * The player's stream lock (player_lock): takes a lock for the stream about to play, renews it
 * while it plays (the same lock, sent again) and gives it back when playback stops, so the
 * account plays no more streams at once than its tier allows.
 */
public class StreamConcurrencyClient extends ApiRequestManager {

    private static StreamConcurrencyClient instance;

    /** The lock held for the stream playing now; null when none is. */
    private String lockId;

    private StreamConcurrencyClient() {
    }

    public static synchronized StreamConcurrencyClient getInstance() {
        if (instance == null) {
            instance = new StreamConcurrencyClient();
        }
        return instance;
    }

    @Override
    public void initialize() {
    }

    /**
     * Takes the lock for the stream at url, or renews the one held. The answer (a
     * DataAquireLockObject, or the error) carries requestId, so the caller can tell an answer to
     * an old request apart.
     */
    public void acquireLock(RequestCallback callback, String url, StreamConcurrencyController.StreamType streamType,
                            ChannelProgram program, long requestId) {
        boolean renew = lockId != null;
        ApiRequest request = RequestFactory.createRequest(renew ? RocketRequestID.PLAYER_SWITCH_API : RocketRequestID.PLAYER_LOCK_API);
        if (TextUtils.isEmpty(request.getUrl())) {
            return;
        }
        request.addQueryParam("publicUrl", url);
        request.addQueryParam("type", streamType != null ? streamType.name() : null);
        if (AppUtils.isSwitchEnabled()) {
            request.addQueryParam("switch", AppUtils.getSwitchValue());
        }
        request.addHeader("Content-Type", "application/json");
        try {
            String body = renew
                    ? JsonApiParser.switchLockRequestBody(new PayLoadSwitchLock(getDeviceGuid(), getAccountId(), lockId))
                    : new GsonBuilder().create().toJson(new PayLoadAquireLock(getDeviceGuid(), getAccountId()));
            request.setBody(body.getBytes());
        } catch (Exception e) {
            handleParseError(e, request.getRequestId(), callback);
            return;
        }
        request.setTag(requestId);
        executeRequest(request, callback);
    }

    /**
     * Gives the held lock back; nothing is sent when none is held.
     */
    public void unlockStream() {
        if (lockId == null) {
            return;
        }
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.PLAYER_UNLOCK_API);
        if (!TextUtils.isEmpty(request.getUrl())) {
            RequestFactory.addAuthorizationHeader(request);
            request.addQueryParam("lockId", lockId);
            request.addQueryParam("accountId", getAccountId());
            executeRequest(request, null);
        }
        lockId = null;
    }

    private static String getDeviceGuid() {
        DeviceDetails device = UserClient.getInstance().getCurrentDevice();
        return device != null && device.getDeviceGUID() != null ? device.getDeviceGUID() : "";
    }

    private static String getAccountId() {
        String accountId = UserClient.getInstance().getUserDetails() != null
                ? UserClient.getInstance().getUserDetails().getAccountId() : null;
        return accountId != null ? accountId : "";
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        switch (requestId) {
            case PLAYER_LOCK_API:
            case PLAYER_SWITCH_API:
                DataAquireLockObject lock = JsonApiParser.parseAcquireLockData(response);
                if (lock != null && !TextUtils.isEmpty(lock.getMsmilFile())) {
                    lock.setSmilResponse(TuningResponseParser.parse(lock.getMsmilFile()));
                }
                return lock;
            case PLAYER_UNLOCK_API:
                return JsonApiParser.parseUnlock(response);
            default:
                return null;
        }
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObj, Object optional) {
        if ((requestId == RocketRequestID.PLAYER_LOCK_API || requestId == RocketRequestID.PLAYER_SWITCH_API)
                && responseObj instanceof DataAquireLockObject) {
            DataAquireLockObject lock = (DataAquireLockObject) responseObj;
            lockId = lock.getMlockId();
            if (optional instanceof Long) {
                lock.setRequestId((Long) optional);
            }
        }
    }
}
