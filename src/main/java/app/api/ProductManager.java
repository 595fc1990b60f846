/*
 * Keeps product details per media id in a map saved in AppConfigStore under "MEDIA_PRODUCT_MAP",
 * and loads user entitlements. loadProductDetails answers from the map or sends a PRODUCTS request
 * tagged with the media id, and storeResponse uses that tag as the map key. Entitlement replies
 * are parsed but not stored here.
 */
package app.api;

import android.text.TextUtils;

import api.json.JsonApiParser;
import app.dialogs.RequestCallback;
import java.util.HashMap;

import app.network.ApiRequest;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.ProductDetails;

public class ProductManager extends ApiRequestManager {
    private static ProductManager instance;
    private HashMap<String, ProductDetails> productMap;

    private ProductManager() {
    }

    public static ProductManager getInstance() {
        if (instance == null) {
            instance = new ProductManager();

        }
        return instance;
    }

    @Override
    public void initialize() {
        // Called from the base constructor; restores the saved map, or creates an empty one and
        // saves it.
        productMap = (HashMap<String, ProductDetails>) preferences.getObject("MEDIA_PRODUCT_MAP");
        if (productMap == null) {
            productMap = new HashMap<>();
            preferences.putObject("MEDIA_PRODUCT_MAP", productMap);
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        switch (requestId) {
            case PRODUCTS:
                return JsonApiParser.parseProductDetails(response);
            case USER_ENTITLEMENT_TVODS:
                return JsonApiParser.parseTvodEntitlements(response);
            case USER_ENTITLEMENT:
                return JsonApiParser.parseEntitlements(response);
        }
        return null;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObj, Object optional) {
        switch (requestId) {
            case PRODUCTS:
                // The tag set in loadProductDetails is the key. The whole map is saved again after
                // each put, so the cache outlives the instance.
                String mediaId = (String) optional;
                ProductDetails productDetails = (ProductDetails) responseObj;
                productMap.put(mediaId, productDetails);
                preferences.putObject("MEDIA_PRODUCT_MAP", productMap);
                break;
        }
    }

    /**
     * On a cache hit the callback runs at once on the caller's thread; on a miss it runs later on
     * the main thread through executeRequest.
     */
    public void loadProductDetails(MovieDetails movie, RequestCallback callback) {
        String key = movie.getMedia().getId();
        if (productMap.containsKey(key)) {
            callback.onRequestResponse(RocketRequestID.PRODUCTS, productMap.get(key), null);
        } else {
            ApiRequest request = RequestFactory.createRequest(RocketRequestID.PRODUCTS);
            request.addQueryParam("fields", "id,:subscriptionGuids");
            request.addQueryParam("byScopeIds", movie.getMedia().getId());
            request.setTag(movie.getMedia().getId());

            executeRequest(request, callback);
        }
    }

    public void loadUserEntitlements(RequestCallback callback) {
        ApiRequest request = RequestFactory.createRequest(RocketRequestID.USER_ENTITLEMENT_TVODS);
        // Falls back to the general entitlement request when no TVOD entitlement URL is
        // configured.
        if (TextUtils.isEmpty(request.getUrl())) {
            request = RequestFactory.createRequest(RocketRequestID.USER_ENTITLEMENT);
        }
        executeRequest(request, callback);
    }
}
