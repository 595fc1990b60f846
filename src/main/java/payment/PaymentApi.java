/*
 * Sends the begin, end and verify calls of a subscription purchase to a backend through Volley and
 * reports each outcome to a Callback2 with txType 0, 1 or 2. Begin and end POST a JSON body while
 * verify is a GET; every request carries headers with a time-stamped hashed Authorization value,
 * gets the same retry policy and is added to ActivityResultRouter's queue under a tag that
 * cancelAll uses. beginTransaction stores a transaction reference in the static lastTxRef, which
 * endTransaction sends, so end has to follow begin in the same process to carry it. A response
 * counts as a result when it has a "data" object, as an error when it has an "error" object, and
 * otherwise reports "IAPP_DE".
 */
package payment;

import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.ActivityResultRouter;
import app.billing.IapProduct;

public class PaymentApi {
    /**
     * Shared by all calls: null until the first beginTransaction, overwritten by each one, and
     * read by buildEndBody.
     */
    private static String lastTxRef = null;
    public static String beginTrxTag = "beginTrxReq";
    public static String endTrxTag = "endTrxReq";
    public static String verifyTrxTag = "endTrxReq";


    /**
     * Passes each of the three tag fields to ActivityResultRouter.cancelRequests.
     */
    public static void cancelAll() {
        cancelRequest(beginTrxTag);
        cancelRequest(endTrxTag);
        cancelRequest(verifyTrxTag);
    }

    private static void cancelRequest(String tag) {
        ActivityResultRouter.getInstance().cancelRequests(tag);
    }

    public static void beginTransaction(final String email, String API_BASE_URL, String serviceId, String productId, String bundleId, final String language, final Callback2 callback) {

        // Seconds since the epoch; the same value goes into the body and into the Authorization
        // hash so the two agree.
        final int epochTs = (int) (System.currentTimeMillis() / 1000L);
        try {

            // method 1 is POST
            HeaderRequest beginTrxReq = new HeaderRequest(1, API_BASE_URL, buildBeginBody(email, serviceId, productId, bundleId, epochTs),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The status text is compared ignoring case, so "Accepted" gives
                            // onResult(0, true) and any other text, including a missing one read
                            // as "", gives onResult(0, false) rather than onError.
                            if (hasData(response) && parseStatus(response, false) != null) {
                                callback.onResult(0, (parseStatus(response, false).getStatus()).equalsIgnoreCase("accepted"));
                            } else if (parseError(response) != null) {
                                // The code can be "" when the error object has no code, since
                                // optString and getCode both fall back to it.
                                callback.onError(0, parseError(response).getCode());
                            } else
                                callback.onError(0, "IAPP_DE");
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network, timeout and HTTP-status failures reported by Volley all map
                            // to the same code as an unrecognised body.
                            callback.onError(0, "IAPP_DE");
                            error.printStackTrace();
                        }
                    }, buildHeaders(epochTs, language));

            applyRetryPolicy(beginTrxReq);
            ActivityResultRouter.getInstance().getRequestQueue().add(beginTrxReq).setTag(beginTrxTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static JSONObject buildBeginBody(String email, String serviceId, String productId, String bundleId, int epochTs) throws JSONException {
        JSONObject body = new JSONObject();
        // Example: email "u" at epochTs 1000 gives "u_1000"; a null email throws
        // NullPointerException here.
        lastTxRef = email.concat("_").concat(String.valueOf(epochTs));
        body.put("txRef", lastTxRef);
        body.put("email", email);
        body.put("serviceId", serviceId);
        body.put("notifType", "SUBSCRIPTION_PURCHASED");
        body.put("epochTs", epochTs);
        body.put("productId", productId);
        body.put("bundleId", bundleId);
        return body;
    }

    private static JSONObject buildEndBody(String email, String serviceId, IapProduct iapProduct, int epochTs) throws JSONException {
        JSONObject body = new JSONObject();
        // If no beginTransaction has run, lastTxRef is null and the org.json put leaves txRef out
        // of the body.
        body.put("txRef", lastTxRef);
        body.put("email", email);
        body.put("serviceId", serviceId);
        body.put("notifType", "SUBSCRIPTION_PURCHASED");
        body.put("epochTs", epochTs);
        // With a null product only txRef, email, serviceId, notifType and epochTs are sent.
        if (iapProduct != null) {
            body.put("productId", iapProduct.getProductId());
            body.put("bundleId", iapProduct.getBundleId());
            // The purchase token is sent under the latestReceipt key.
            body.put("latestReceipt", iapProduct.getPurchaseToken());
            body.put("price", iapProduct.getPrice());
            body.put("currency", iapProduct.getCurrency());
            body.put("marketLocale", iapProduct.getCountry());
            if (iapProduct.getSubscriptionId()!=null)
                body.put("huaweiSubscriptionId", iapProduct.getSubscriptionId());

        }
        return body;
    }

    /**
     * Returns null when "data" is absent or not an object, because getJSONObject then throws.
     * isBool picks optBoolean, which reads a missing or non-boolean status as false, or optString,
     * which reads a missing one as "".
     */
    private static TransactionStatus parseStatus(JSONObject jsonObject, boolean isBool) {
        try {
            if (jsonObject.getJSONObject("data") != null) {
                if (isBool) return new TransactionStatus(jsonObject.getJSONObject("data").optBoolean("status"));
                else return new TransactionStatus(jsonObject.getJSONObject("data").optString("status"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Same pattern for the "error" object: null when it is absent, else its code and description
     * with "" for missing fields.
     */
    private static ErrorResponse parseError(JSONObject jsonObject) {
        try {
            if (jsonObject.getJSONObject("error") != null) {
                return new ErrorResponse(jsonObject.getJSONObject("error").optString("code"), jsonObject.getJSONObject("error").optString("description"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * A GET without a body; the timestamp feeds only the Authorization hash.
     */
    public static void verifyTransaction(String API_BASE_URL, final String language, final Callback2 callback) {
        // method 0 is GET
        HeaderRequest verifyTrxReq = new HeaderRequest(0, API_BASE_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (hasData(response) && parseStatus(response, true) != null) {
                            // Here status is a boolean, so true or false from the server maps
                            // straight to onResult(2, ...).
                            callback.onResult(2, parseStatus(response, true).isAccepted());
                        } else if (parseError(response) != null) {
                            callback.onError(2, parseError(response).getCode());
                        } else
                            callback.onError(2, "IAPP_DE");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(2, "IAPP_DE");
                    }
                }, buildHeaders(((int) (System.currentTimeMillis() / 1000L)), language));

        applyRetryPolicy(verifyTrxReq);
        ActivityResultRouter.getInstance().getRequestQueue().add(verifyTrxReq).setTag(verifyTrxTag);
    }

    public static void endTransaction(String email, String API_BASE_URL, String serviceId, final String language, final Purchase purchase, final IapProduct product, final Callback2 callback) {
        final int epochTs = (int) (System.currentTimeMillis() / 1000L);
        try {

            HeaderRequest endTrxReq = new HeaderRequest(1, API_BASE_URL, buildEndBody(email, serviceId, product, epochTs),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (hasData(response) && parseStatus(response, false) != null) {
                                callback.onResult(1, (parseStatus(response, false).getStatus()).equalsIgnoreCase("accepted"));
                                // The purchase is handed on for acknowledgement whenever the data
                                // block parses, even if the status is not "accepted".
                                ActivityResultRouter.getInstance().acknowledge(purchase);
                            } else if (parseError(response) != null)
                                callback.onError(1, parseError(response).getCode());
                            else
                                callback.onError(1, "IAPP_DE");
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onError(1, "IAPP_DE");
                        }
                    }, buildHeaders(epochTs, language));

            applyRetryPolicy(endTrxReq);
            ActivityResultRouter.getInstance().getRequestQueue().add(endTrxReq).setTag(endTrxTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * txType is 0 for begin, 1 for end and 2 for verify; each response or error handler above
     * makes exactly one of these calls.
     */
    public interface Callback2 {
        void onResult(int txType, boolean status);

        void onError(int txType, String err);
    }

    private static byte[] sha256(String toHash) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.reset();
        // getBytes uses the platform default charset.
        byte[] digested = md.digest(toHash.getBytes());
        return digested;
    }

    /**
     * Authorization is the SHA-256 digest, Base64 encoded without line breaks, of apiKey, ":",
     * credentials and epochTs joined; with apiKey "i", credentials "s:" and epochTs 1000 the
     * hashed text is "i:s:1000", so the value changes every second.
     */
    private static HashMap<String, String> buildHeaders(int epochTs, String language) {
        HashMap<String, String> headers = new HashMap<>();
        String credentials = "YOUR_CLIENT_SECRET:";
        String apiKey = "YOUR_CLIENT_ID";
        // HeaderRequest sends this map in place of Volley's default headers.
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", Base64.encodeToString(sha256(apiKey.concat(":").concat(credentials).concat(String.valueOf(epochTs))), Base64.NO_WRAP));
        headers.put("Accept-Language", language);
        return headers;
    }

    private static boolean hasData(JSONObject jsonObject) {
        // Logs every response body at debug level before checking it.
        Log.d("TAG", "json response " + jsonObject.toString());
        try {
            if (jsonObject.getJSONObject("data") != null) {
                return true;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void applyRetryPolicy(Request<?> request) {
        // Volley's DefaultRetryPolicy with a 60000 ms timeout, one retry and multiplier 1: the
        // retry's timeout grows by timeout times multiplier to 120000 ms, so a request can take
        // about 180 s before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
    }

}
