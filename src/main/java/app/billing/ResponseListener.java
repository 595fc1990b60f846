/*
 * Receives purchase outcomes, prices, errors and tracking events from ActivityResultRouter, and
 * supplies the product ids it queries.
 */
package app.billing;

import java.util.HashMap;
import java.util.List;

public interface ResponseListener {
    void onPurchased(String price, String currency);
    void onError(int code, String msg);
    List<String> getProductIds();
    void onFinished(int code);
    void onSuccess();
    void onTrack(String name, HashMap<String, String> data);
}
