/*
 * Builds rewind requests from configured data sources and by program id, and parses their JSON
 * into RewindDetails whose channel ids are then filled in by RewindUtils. It keeps no state of its
 * own: initialize and storeResponse do nothing, so nothing parsed here is cached by this class.
 */
package app.api;

import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;

import api.json.JsonApiParser;
import app.dialogs.RequestCallback;
import app.network.ApiRequest;
import app.util.RewindUtils;

public class RewindRepository extends ApiRequestManager {
    private static RewindRepository instance;

    private RewindRepository() {}

    @Override
    public void initialize() {

    }

    public static RewindRepository getInstance() {
        if (instance == null) {
            instance = new RewindRepository();
        }
        return instance;
    }

    public void loadRewindSource(ConfigItemDataSource dataSource, boolean extractToken, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRewindRequest(dataSource);
        // The identity token is attached only when extractToken is set.
        if (extractToken) {
            RequestFactory.addIdentityToken(request);
        }
        executeRequest(request, callback);
    }

    public void loadProgramById(String programId, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.PROGRAM_BY_ID);
        // Looks up one program by id in the rewind buffer; for PROGRAM_BY_ID, parseResponse keeps
        // just the first match.
        request.addQueryParam("form", "pa_all");
        request.addQueryParam("isRewindBuffer", "true");
        request.addQueryParam("byId", programId);
        executeRequest(request, callback);
    }


    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        switch (requestId) {

            case REWIND:
                List<RewindDetails> data = JsonApiParser.parseRewindList(response);
                if(data != null) {
                    RewindUtils.assignChannelIds(data);
                }
                return data;

            case PROGRAM_BY_ID:
                List<RewindDetails> list = JsonApiParser.parseRewindList(response);
                // A null or empty list yields null rather than an empty result, so PROGRAM_BY_ID
                // callbacks receive either one RewindDetails or null.
                if(list != null && !list.isEmpty()) {
                    RewindUtils.assignChannelIds(list);
                    return list.get(0);
                } else {
                    return null;
                }
        }
        return null;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObject, Object key) {

    }

    public void loadHomeCarousel(ConfigItemDataSource dataSource, RequestCallback callback) {
        ApiRequest request = RequestFactory.createRewindRequest(dataSource);
        // Asks for the first N items, where N is the configured carousel count; with a count of 10
        // the range is 1-10.
        request.addQueryParam("range", "1-" + RocketTVApplication.getDetailedConfig().getAppInfo().getHomeCarouselItemsCount());
        executeRequest(request, callback);
    }
}
